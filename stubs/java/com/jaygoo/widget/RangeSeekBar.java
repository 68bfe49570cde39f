// Stands in for Jay-Goo's RangeSeekBar: a bar with two thumbs between a minimum and a maximum; dragging a thumb reports both values (as getRangeSeekBarState gives them) to the listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0, max = 100, minInterval = 0;
    private float left = 0, right = 100;
    private DecimalFormat format = new DecimalFormat("0");
    private OnRangeChangedListener listener;
    private boolean touchingLeft;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // Layout attributes such as the range, mode or colors are not read here, unlike the
        // library, which takes them from XML, so they must be set in code.
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    public void setRange(float min, float max, float minInterval) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min !");
        }
        this.min = min;
        this.max = max;
        this.minInterval = minInterval;
        left = min;
        right = max;
        invalidate();
    }

    public void setProgress(float leftValue, float rightValue) {
        left = clamp(leftValue, min, max);
        right = clamp(rightValue, left, max);
        notifyChanged(false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Only value is filled in each state; the library's states also carry the indicator text and
     * min and max flags.
     */
    public SeekBarState[] getRangeSeekBarState() {
        SeekBarState leftState = new SeekBarState();
        leftState.value = left;
        SeekBarState rightState = new SeekBarState();
        rightState.value = right;
        return new SeekBarState[]{leftState, rightState};
    }

    private void notifyChanged(boolean fromUser) {
        if (listener != null) {
            SeekBarState[] states = getRangeSeekBarState();
            listener.onRangeChanged(this, states[0].value, states[1].value, fromUser);
        }
        invalidate();
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    private float trackStart() {
        return getPaddingLeft() + getHeight() / 4f;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - getHeight() / 4f - trackStart());
    }

    private float xOf(float value) {
        return trackStart() + (value - min) / (max - min) * trackWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.65f;
        float radius = getHeight() / 6f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), y, trackStart() + trackWidth(), y, paint);
        paint.setColor(Color.rgb(0, 121, 107));
        canvas.drawLine(xOf(left), y, xOf(right), y, paint);
        canvas.drawCircle(xOf(left), y, radius, paint);
        canvas.drawCircle(xOf(right), y, radius, paint);
        SeekBarState[] states = getRangeSeekBarState();
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        float textY = getHeight() * 0.3f;
        drawIndicator(canvas, format.format(states[0].value), xOf(left), textY);
        drawIndicator(canvas, format.format(states[1].value), xOf(right), textY);
    }

    private void drawIndicator(Canvas canvas, String text, float x, float y) {
        float half = paint.measureText(text) / 2;
        canvas.drawText(text, Math.max(half, Math.min(getWidth() - half, x)), y, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = clamp(min + (event.getX() - trackStart()) / trackWidth() * (max - min), min, max);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchingLeft = Math.abs(value - left) <= Math.abs(value - right);
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touchingLeft);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (touchingLeft) {
                    left = clamp(value, min, right - minInterval);
                } else {
                    right = clamp(value, left + minInterval, max);
                }
                notifyChanged(true);
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, touchingLeft);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
