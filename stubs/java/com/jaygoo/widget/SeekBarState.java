// Stands in for RangeSeekBar's SeekBarState: the value one thumb stands at.
package com.jaygoo.widget;

public class SeekBarState {
    public float value;
}
