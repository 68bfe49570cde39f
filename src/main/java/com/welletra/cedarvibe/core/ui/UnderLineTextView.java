package com.welletra.cedarvibe.core.ui;

public class UnderLineTextView extends androidx.appcompat.widget.AppCompatButton {
    
    // 8 is Paint.UNDERLINE_TEXT_FLAG
    public UnderLineTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        super(context);
        // The underline flag is OR-ed into the existing flags, so default flags such as anti-aliasing
        // stay set.
        setPaintFlags(getPaintFlags() | 8);
    }
    
    public UnderLineTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | 8);
    }
    
    public UnderLineTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setPaintFlags(getPaintFlags() | 8);
    }
}
