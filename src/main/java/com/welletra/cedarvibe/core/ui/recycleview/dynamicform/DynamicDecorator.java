/*
 * Adds spaceY pixels of space above every item in the list, including the first.
 */
package com.welletra.cedarvibe.core.ui.recycleview.dynamicform;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.formbuilder.factory.utils.Constants;

public class DynamicDecorator extends RecyclerView.ItemDecoration {
    /**
     * The 12 dp gap is scaled by Constants.dp() and truncated to an int, so a factor of 2.0 gives
     * 24 px.
     */
    public int spaceY = (int) (Constants.dp() * 12.0F);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = spaceY;

    }
}
