package com.welletra.components;

import android.content.Context;
import android.util.AttributeSet;

import h.p.a.e_2;
import h.p.a.h_2;

public class MyRangeSeekBar extends e_2 {
    public int stepCounter = 100;

    public MyRangeSeekBar(Context context) {
        super(context);
    }

    public MyRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Integer division truncates toward zero, e.g. 250 with step 100 becomes 200, and -250 becomes
     * -200.
     */
    @Override
    public h_2[] getRangeSeekBarState() {
        h_2[] states = super.getRangeSeekBarState();

        // snap both thumb values down to a multiple of the step
        states[0].b = (int) states[0].b / stepCounter * stepCounter;
        states[1].b = (int) states[1].b / stepCounter * stepCounter;
        return states;
    }

    /**
     * Must not be zero, or getRangeSeekBarState throws ArithmeticException.
     */
    public void setStepCounter(int stepCounter) {
        this.stepCounter = stepCounter;
    }
}
