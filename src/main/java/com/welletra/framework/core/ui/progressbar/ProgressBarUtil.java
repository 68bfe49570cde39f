/*
 * Static helpers that add an indeterminate ProgressBar centred in a layout and switch it on and
 * off from a Progress. The Progress overload of attachToView builds a square bar and delegates to
 * the general overload. The general overload picks the container by id and sets layout params that
 * match the container's type. handleVisibility then shows the bar and, when asked, hides its
 * siblings in turn.
 */
package com.welletra.framework.core.ui.progressbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welletra.framework.core.Progress;
import com.welletra.framework.util.Constants;

public class ProgressBarUtil {

    public static ProgressBar attachToView(ViewGroup parent, Progress progress) {
        Integer containerId = progress.getContainerId();
        // Constants.dp() is multiplied by 60 and truncated to int, giving the bar's side in pixels
        // for both width and height.
        int width = (int) (Constants.dp() * 60);
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        progressBar.setIndeterminate(true);
        progressBar.setId(View.generateViewId());
        attachToView(parent, progressBar, width, containerId);

        return progressBar;
    }

    public static void attachToView(ViewGroup parent, View view, Integer widthPixel,
                                     @IdRes Integer containerId) {

        if (containerId != null)
            parent = parent.findViewById(containerId);

        // Each supported container needs its own LayoutParams subclass; a null widthPixel gives
        // WRAP_CONTENT for both dimensions.
        if (parent instanceof RelativeLayout) {
            int width = widthPixel == null ? ViewGroup.LayoutParams.WRAP_CONTENT : widthPixel;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.setLayoutParams(params);
        } else if (parent instanceof ConstraintLayout) {
            int width = widthPixel == null ? ViewGroup.LayoutParams.WRAP_CONTENT : widthPixel;
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, width);
            // Tying all four edges to the parent centres the view in a ConstraintLayout.
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            view.setLayoutParams(params);
        } else if (parent instanceof FrameLayout) {
            int width = widthPixel == null ? ViewGroup.LayoutParams.WRAP_CONTENT : widthPixel;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width);
            params.gravity = Gravity.CENTER;
            view.setLayoutParams(params);
        } else {
            // Any other ViewGroup type is rejected before addView runs.
            throw new RuntimeException("adding progressbar dynamically , not supported viewGroup " + parent.getClass().getSimpleName());
        }
        parent.addView(view);
    }

    public static void handleVisibility (boolean show, ProgressBar progressBar, Progress data) {
        ViewGroup parent = (ViewGroup) progressBar.getParent();
        // Bar and siblings swap: while isProgress is true the siblings go INVISIBLE and the bar
        // VISIBLE, and the reverse when false. INVISIBLE keeps their layout space.
        if (data.getHideVisibility()) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                if (view != progressBar) {
                    view.setVisibility(data.isProgress() ? View.INVISIBLE : View.VISIBLE);
                } else {
                    view.setVisibility(data.isProgress() ? View.VISIBLE : View.INVISIBLE);
                }
            }
        } else {
            // Otherwise only the bar's own visibility changes.
            progressBar.
                    setVisibility(data.isProgress() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
