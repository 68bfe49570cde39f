package com.welletra.happychat.recorderSlide;

/**
 * Called when the animation that throws away a cancelled recording has ended.
 */
public interface OnBasketAnimationEnd {

    void onAnimationEnd();
}
