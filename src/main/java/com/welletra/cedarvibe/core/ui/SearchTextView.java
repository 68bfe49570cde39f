/*
 * An edit text that draws its own rounded white background with a thin bordered outline. Each
 * constructor calls init after the superclass constructor, so the shape replaces any background
 * set by XML or style.
 */
package com.welletra.cedarvibe.core.ui;

import com.welletra.cedarvibe.R;
import com.welletra.framework.util.Constants;
import com.welletra.xml.XmlShape;

public class SearchTextView extends androidx.appcompat.widget.AppCompatEditText {
    
    private final void init() {
        // Sizes are scaled by Constants.dp() and cast to int, giving a 4-unit corner radius and a
        // 1-unit stroke; the cast drops any fractional pixel.
        setBackground(new XmlShape.Builder().radius((int) (Constants.dp() * 4.0F))
                .strokeColor(R.color.buySell_search_border).strokeWidth((int) (Constants.dp() * 1.0F))
                .solidColor(android.R.color.white).build().createShape(getContext()));
    }
    
    public SearchTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context) {
        super(context);
        init();
    }
    
    public SearchTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public SearchTextView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
