package com.welletra.cedarvibe.core.ui;

public class UnderLineTextView extends androidx.appcompat.widget.AppCompatButton {
    
    // 8 is Paint.UNDERLINE_TEXT_FLAG
    public UnderLineTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        super(context);
        // The flags are assigned outright rather than OR-ed in, so only the underline flag remains
        // set.
        setPaintFlags(8);
    }
    
    public UnderLineTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(8);
    }
    
    public UnderLineTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setPaintFlags(8);
    }
}
