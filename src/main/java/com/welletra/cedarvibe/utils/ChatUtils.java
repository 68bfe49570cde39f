/*
 * Holds one shared instance in INSTANCE and declares no other members.
 */
package com.welletra.cedarvibe.utils;

public final class ChatUtils {

    public static final ChatUtils INSTANCE = new ChatUtils();
}
