package com.welletra;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import h.g.a.d_2;
import h.g.a.q.c;

/**
 * Both overrides are empty, so the registry and builder are left at their defaults.
 */
public class MyGlideModule implements c {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull h.g.a.c glide, @NonNull Registry registry) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull d_2 builder) {
    }
}
