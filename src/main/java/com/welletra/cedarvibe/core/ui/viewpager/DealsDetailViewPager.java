/*
 * Adds no behaviour to ViewPager. The two-argument constructor is the one that inflation from a
 * layout XML calls.
 */
package com.welletra.cedarvibe.core.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * Image pager of the deal details screen.
 */
public class DealsDetailViewPager extends ViewPager {

    public DealsDetailViewPager(@NonNull Context context) {
        super(context);
    }

    public DealsDetailViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
