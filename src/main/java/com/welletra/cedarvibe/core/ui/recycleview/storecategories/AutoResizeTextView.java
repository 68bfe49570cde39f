/*
 * Fits a single line of text to the view's width. It measures normally, and only when the text is
 * wider than the space between the compound paddings does it step the paint size down one pixel at
 * a time, then measure again with the smaller size.
 */
package com.welletra.cedarvibe.core.ui.recycleview.storecategories;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shrinks its text size until one line of text fits its width.
 */
public class AutoResizeTextView extends AppCompatTextView {

    public AutoResizeTextView(@NonNull Context context) {
        super(context);
    }

    public AutoResizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoResizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Compound paddings include any drawable beside the text, so the space for glyphs is
        // smaller than the view width. A value of zero or less means there is no width yet, and
        // nothing changes.
        int available = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        String text = getText().toString();
        float size = getTextSize();
        // Text that already fits keeps its size, so text never grows here. Once shrunk, shorter
        // text set later stays at the smaller size.
        if (available <= 0 || getPaint().measureText(text) <= available) {
            return;
        }
        // The paint is changed directly, so each measureText sees the new size without a layout
        // pass, and the loop stops at 1 px. For example, 40 px text measuring 300 px in 250 px
        // stops at 33 px, where it measures about 248 px.
        while (size > 1 && getPaint().measureText(text) > available) {
            getPaint().setTextSize(--size);
        }
        // Commits the size in pixels, the unit getTextSize returns, then measures again so the
        // reported size matches the smaller text.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
