/*
 * A button, built on AppCompatButton, whose text is always drawn underlined. Each of the three
 * constructors adds the underline paint flag after the superclass has applied any XML attributes
 * and style.
 */
package com.welletra.cedarvibe.core.ui;

public class UnderLineTextView extends androidx.appcompat.widget.AppCompatButton {
    
    public UnderLineTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        super(context);
        // The underline flag is OR-ed into the existing flags, so default flags such as anti-aliasing
        // stay set.
        setPaintFlags(getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
    }
    
    public UnderLineTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs) {
        // Applied after super so a style cannot drop the flag set here.
        super(context, attrs);
        setPaintFlags(getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
    }
    
    public UnderLineTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setPaintFlags(getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
    }
}
