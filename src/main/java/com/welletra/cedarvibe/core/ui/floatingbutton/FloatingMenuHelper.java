/*
 * Animates a group of views as a menu that slides up and fades in, then slides down and fades out.
 * init stores the views that showIn and showOut loop over, so it must run first. Both animations
 * reset each view to a fixed start state before animating, so a call in the middle of a running
 * animation restarts it from that state.
 */
package com.welletra.cedarvibe.core.ui.floatingbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FloatingMenuHelper {
    public View[] views;

    /**
     * Hides every view and pushes it down by its own height. A view that has not been laid out yet
     * reports height 0, so it gets no offset.
     */
    public void init(View... views) {
        this.views = views;
        for (View view : views) {
            view.setVisibility(View.GONE);
            view.setTranslationY(view.getHeight());
            view.setAlpha(0);
        }
    }


    /**
     * Each view becomes visible at alpha 0, one height below its place, then moves to 0 and alpha
     * 1 over 300 ms. Setting a listener replaces the one showOut left on the same animator, so a
     * pending hide no longer sets the view GONE.
     */
    public void showIn() {

        for (View view : views) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0);
            view.setTranslationY(view.getHeight());
            view.animate()
                    .setDuration(300)
                    .translationY(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    })
                    .alpha(1)
                    .start();
        }
    }

    /**
     * Reverses showIn. For example, a 48 px tall view moves from 0 to 48 while its alpha drops
     * from 1 to 0, and at the end it is set GONE so it takes no space or touches.
     */
    public void showOut() {
        for (View v : views) {
            v.setVisibility(View.VISIBLE);
            v.setAlpha(1);
            v.setTranslationY(0);
            v.animate()
                    .setDuration(300)
                    .translationY(v.getHeight())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            v.setVisibility(View.GONE);
                            super.onAnimationEnd(animation);
                        }
                    })
                    .alpha(0)
                    .start();
        }
    }
}
