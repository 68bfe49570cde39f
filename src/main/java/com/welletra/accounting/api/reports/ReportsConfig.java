/*
 * Declares an empty class with no fields or methods.
 */
package com.welletra.accounting.api.reports;

public class ReportsConfig {
}
