/*
 * A RangeSeekBar whose reported thumb values are rounded toward zero to a whole multiple of
 * stepCounter, 100 by default.
 */
package com.welletra.components;

import android.content.Context;
import android.util.AttributeSet;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBarState;

public class MyRangeSeekBar extends RangeSeekBar {
    public int stepCounter = 100;

    public MyRangeSeekBar(Context context) {
        super(context);
    }

    public MyRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SeekBarState[] getRangeSeekBarState() {
        SeekBarState[] states = super.getRangeSeekBarState();

        // snap both thumb values down to a multiple of the step
        states[0].value = (int) states[0].value / stepCounter * stepCounter;
        // For example, 347.8 becomes 300, and -150 becomes -100 because int division truncates. A
        // stepCounter of 0 makes this int division throw ArithmeticException.
        states[1].value = (int) states[1].value / stepCounter * stepCounter;
        return states;
    }

    public void setStepCounter(int stepCounter) {
        this.stepCounter = stepCounter;
    }
}
