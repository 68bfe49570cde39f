/*
 * Holds two shared line-count settings, both set to three.
 */
package com.welletra;

public class FormConstants {
    public static int MIN_LINE = 3;
    public static int MAX_LINE = 3;
}
