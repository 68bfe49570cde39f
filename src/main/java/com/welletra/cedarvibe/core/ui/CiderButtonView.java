/*
 * A button subclass that passes each constructor's arguments on to AppCompatButton. The
 * attribute-taking constructors also call init with the attributes and style, but init has an
 * empty body, so the view looks and behaves like a plain AppCompatButton.
 */
package com.welletra.cedarvibe.core.ui;

public class CiderButtonView extends androidx.appcompat.widget.AppCompatButton {
    
    private final void init(android.util.AttributeSet attrs, int defStyle) {
    }
    
    public CiderButtonView(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        super(context);
    }
    
    public CiderButtonView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }
    
    public CiderButtonView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }
}
