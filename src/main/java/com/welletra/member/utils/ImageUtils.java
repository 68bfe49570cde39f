/*
 * Declares an empty class in the member utils package with no members.
 */
package com.welletra.member.utils;

public class ImageUtils {
}
