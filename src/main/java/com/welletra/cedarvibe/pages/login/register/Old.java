/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.welletra.cedarvibe.pages.login.register;

public class Old {}
