/*
 * A LinearLayoutCompat that gives every child added to a non-empty layout a top margin equal to
 * the spaceBetween attribute in pixels.
 */
package com.welletra.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.welletra.formbuilder.R;

public class LinearForm extends LinearLayoutCompat {

    public LinearForm(Context context) {
        super(context);
    }

    /**
     * -1 when the attribute is absent. It stays 0 with the one-argument constructor, which never
     * calls init. In both cases addView adds no margin.
     */
    public float spaceBetween;
    public float spaceTop;
    public float spaceBottom;

    private void init(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.LinearForm, defStyleAttr, 0);
        spaceBetween = array.getDimensionPixelSize(R.styleable.LinearForm_spaceBetween, -1);
        array.recycle();
    }


    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {

        // Checks the child count at the time of the call and ignores index. Adding at index 0 to a
        // non-empty form gives the new first child the margin, while the former first child keeps
        // none. With spaceBetween 16, the second and later children get topMargin 16.
        if (spaceBetween > 0 && this.getChildCount() != 0) {
            // Writes into the params object passed in, so a caller reusing that object keeps the
            // changed margin.
            LayoutParams layoutParams = (LayoutParams) params;
            layoutParams.topMargin = (int) spaceBetween;
        }

        super.addView(child, index, params);
    }

    public LinearForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LinearForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }
}
