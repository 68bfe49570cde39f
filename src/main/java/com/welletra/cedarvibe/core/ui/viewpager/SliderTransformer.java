/*
 * Page transformer that fades ViewPager pages by their offset from the centered slot. A page is
 * fully opaque at offset 0, and its opacity never drops below one half. It also logs every page
 * and offset at debug level on each call.
 */
package com.welletra.cedarvibe.core.ui.viewpager;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class SliderTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {

        page.getWidth();

        // Fade pages away from the center, never below half opacity
        if (position < -1)
            page.setAlpha(0.5f);
        else if (position <= 0) {
            // Left of center, opacity rises with the offset: -0.3 gives 0.7, while -0.8 gives 0.2,
            // which is clamped to 0.5.
            float alpha = position + 1;
            page.setAlpha(alpha < 0.5f ? 0.5f : alpha);
        } else if (position <= 1) {
            // Right of center this mirrors the left side: 0.3 gives 0.7, and anything past 0.5 is
            // held at 0.5.
            float alpha = 1 - position;
            page.setAlpha(alpha < 0.5f ? 0.5f : alpha);
        } else {
            page.setAlpha(0.5f);
        }
        Log.d("fff","ffff"+page+" "+position);


    }
}
