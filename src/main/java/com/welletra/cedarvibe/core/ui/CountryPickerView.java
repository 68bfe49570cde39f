/*
 * Declares an empty class with no fields or methods.
 */
package com.welletra.cedarvibe.core.ui;

public class CountryPickerView {
}
