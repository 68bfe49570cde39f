/*
 * Declares an empty model class with no fields or methods.
 */
package com.welletra.member.model;

public class HomeP {
}
