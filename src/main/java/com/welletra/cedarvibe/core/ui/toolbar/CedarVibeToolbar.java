/*
 * Toolbar that, when inflated from XML, installs itself as the support action bar of its hosting
 * AppCompatActivity. It then reads styled attributes to turn on up navigation, set a navigation
 * icon and optionally keep the title centered. Both attribute-taking constructors run init, which
 * finds the activity by unwrapping the ContextWrapper chain and throws if none is found. Centering
 * is applied by a layout listener that re-places the first child after each layout pass.
 */
package com.welletra.cedarvibe.core.ui.toolbar;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welletra.cedarvibe.R;

import org.jetbrains.annotations.NotNull;

public final class CedarVibeToolbar extends Toolbar {



    public CedarVibeToolbar(@NotNull Context context) {
        super(context);
    }

    public CedarVibeToolbar(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);

        init(0, attrs);
    }

    public CedarVibeToolbar(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(defStyleAttr, attrs);
    }


    private final void addBadge() {
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                View toolbarChild = getChildAt(0);
                if (toolbarChild != null) {
                    int buttonWidth = toolbarChild.getWidth();
                    int toolbarWidth = getWidth();
                    // Centers the first child in the toolbar width: a 360-wide toolbar with a
                    // 120-wide child puts the child at x=120.
                    int buttonXCoord = (toolbarWidth - buttonWidth) / 2;
                    toolbarChild.setX(buttonXCoord);
                }
            }
        });
    }

    // Keeps the first child (the title) horizontally centered
    private final void centerTitle() {
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                View toolbarChild = getChildAt(0);
                if (toolbarChild != null) {
                    int buttonWidth = toolbarChild.getWidth();
                    int toolbarWidth = getWidth();
                    int buttonXCoord = (toolbarWidth - buttonWidth) / 2;
                    // Toolbar's own layout may place the child elsewhere, so this runs after every
                    // layout to put the centered position back.
                    toolbarChild.setX(buttonXCoord);
                }
            }
        });
    }

    // Walks the ContextWrapper chain until an AppCompatActivity is found
    private final AppCompatActivity getActivity(Context context) {
        // A null context or one that is not a ContextWrapper ends the search with no activity.
        if (context == null) {

            return null;

        } else if (!(context instanceof ContextWrapper)) {

            return null;

        } else {

            AppCompatActivity result = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;

            if (result == null) {
                // Recurses into the wrapped base context, one wrapper layer per call, until an
                // activity or a non-wrapper is reached.
                result = this.getActivity(((ContextWrapper) context).getBaseContext());
            }

            return result;
        }
    }

    private final void init(int defStyleAttr, AttributeSet attrs) {
        // In the layout editor there is no hosting activity, so all setup is skipped.
        if (isInEditMode()) {

        } else {
            TypedArray styledAttributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.CedarVibeToolbar, defStyleAttr, 0);
            // Attributes are read by index into the CedarVibeToolbar styleable array; -1 marks
            // that no navigation icon resource was given.
            int navIconId = styledAttributes.getResourceId(0, -1);
            boolean hasBackButton = styledAttributes.getBoolean(2, false);
            boolean centerTitle = styledAttributes.getBoolean(3, false);
            // The TypedArray is released as soon as the values are copied out.
            styledAttributes.recycle();
            AppCompatActivity activity = this.getActivity(this.getContext());
            if (activity == null) {
                // Fails fast when the toolbar is not hosted, directly or through wrappers, by an
                // AppCompatActivity.
                throw new NullPointerException();
            }

            // This must come first so that getSupportActionBar returns an ActionBar backed by this
            // toolbar.
            activity.setSupportActionBar(this);
            // A custom icon alone also turns on the up and home display, so the navigation button
            // appears even without the back-button attribute.
            if (hasBackButton || navIconId != -1) {
                ActionBar supportActionBar = activity.getSupportActionBar();
                if (supportActionBar == null) {
                    throw new NullPointerException();
                }

                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar = activity.getSupportActionBar();
                if (supportActionBar == null) {
                    throw new NullPointerException();
                }

                supportActionBar.setDisplayShowHomeEnabled(true);
            }

            if (navIconId != -1) {
                // Applied after the ActionBar display calls, so this icon is the one left on the
                // toolbar.
                this.setNavigationIcon(navIconId);
            }

            if (centerTitle) {
                this.centerTitle();
            }

        }
    }
}
