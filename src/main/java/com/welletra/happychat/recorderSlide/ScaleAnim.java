/*
 * Enlarges a view to twice its size on both axes with start and returns it to normal scale with
 * stop. Each is a 150 ms eased animation that runs both axes together. ObjectAnimator.ofFloat is
 * given a single target value, so each animation begins from the view's current scale; calling
 * stop partway through start shrinks the view from wherever it has reached. Each call builds a
 * fresh AnimatorSet and does not cancel one that is already running.
 */
package com.welletra.happychat.recorderSlide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ScaleAnim {

    public View view;

    public ScaleAnim(View view) {
        this.view = view;
    }

    public void start() {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 2.0f);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 2.0f);
        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playTogether(scaleYAnim, scaleXAnim);
        animatorSet.start();
    }

    public void stop() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.0f);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f);
        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playTogether(scaleYAnim, scaleXAnim);
        animatorSet.start();

    }
}
