/*
 * Text view used as a count badge. When its parent is a CedarVibeToolbar, it moves itself over the
 * first AppCompatImageButton child of that toolbar after every layout pass, and it shows or hides
 * itself by the count it is given. Only the two attribute-taking constructors register the layout
 * listener, so a badge built with the single-argument constructor never repositions itself.
 */
package com.welletra.cedarvibe.core.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.welletra.cedarvibe.utils.CedarUtils;

public class BadgeToolbarView extends AppCompatTextView {
    public boolean isInit = false;

    public BadgeToolbarView(Context context) {
        super(context);
    }

    public BadgeToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addListener();
    }

    public BadgeToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addListener();
    }

    // Positions the badge over the toolbar's navigation button whenever the layout changes
    private void addListener() {
        addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (getParent() != null && getParent() instanceof CedarVibeToolbar) {
                    for (int t = 0; t < ((CedarVibeToolbar) getParent()).getChildCount(); t++) {
                        View toolbarChild = ((CedarVibeToolbar) getParent()).getChildAt(t);
                        if (toolbarChild instanceof AppCompatImageButton) {
                            int buttonWidth = toolbarChild.getWidth();
                            int badgeWidth = getWidth();
                            int buttonXCoord = (int) toolbarChild.getX();
                            // The badge's left edge goes to the button's horizontal center,
                            // shifted left by a tenth of the badge width; a button at x=16 and 48
                            // wide with a 20-wide badge gives 16 + 24 - 2 = 38.
                            setX(buttonXCoord + ((buttonWidth) / 2) - ((badgeWidth / 10)));
                            // The offset is measured from the button height, so for a 56-pixel
                            // button the badge sits 8.4 pixels from the top.
                            setY(toolbarChild.getHeight() * 0.15f);
                            // Raises the badge above the button it overlaps so it is drawn on top.
                            bringToFront();
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Any count of zero or below hides the badge. INVISIBLE keeps its measured space, so hiding it
     * does not shift the toolbar layout, and the old text is left in place.
     */
    public void setCount(int count) {
        if (count > 0) {
            setVisibility(VISIBLE);
            setText(CedarUtils.getBadge(count));
        } else {
            setVisibility(INVISIBLE);
        }
    }
}
