/*
 * Casts the activity to AppCompatActivity and does nothing more, so a plain Activity throws
 * ClassCastException.
 */
package com.welletra.cedarvibe.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class ToolbarUtil {

    public static void showBack(Activity activity){
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;

    }
}
