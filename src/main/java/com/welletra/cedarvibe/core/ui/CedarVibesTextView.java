/*
 * A text view that can draw a rounded, colored background and underline its text, using the
 * CedarVibesTextView styleable attributes. Attributes are read once, during construction, by the
 * constructors that receive an AttributeSet.
 */
package com.welletra.cedarvibe.core.ui;

import android.content.res.TypedArray;

import com.welletra.cedarvibe.R;
import com.welletra.xml.XmlShape;

public class CedarVibesTextView extends androidx.appcompat.widget.AppCompatTextView {
    
    private final void init(android.util.AttributeSet attrs, int defStyle) {
        // Indexes 0, 1 and 2 below are positions within the CedarVibesTextView styleable array:
        // color resource, corner radius and underline flag.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CedarVibesTextView, defStyle, 0);
        int radius = array.getDimensionPixelSize(1, 0);
        int colorId = array.getResourceId(0, 0);
        boolean underline = array.getBoolean(2, false);
        // The background is replaced only when a nonzero radius is given; a color alone, with
        // radius 0, leaves the default background.
        if (radius != 0) {
            setBackground(new XmlShape.Builder().radius(radius).solidColor(colorId).build()
                    .createShape(getContext()));
        }
        if (underline) {
            setPaintFlags(getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        }
        // The TypedArray is recycled once all three values have been read from it.
        array.recycle();
    }
    
    public CedarVibesTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        // Without attributes init is skipped, so this view gets neither a custom background nor an
        // underline.
        super(context);
    }
    
    public CedarVibesTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }
    
    public CedarVibesTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }
}
