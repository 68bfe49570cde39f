/*
 * Gives each home item 6 dp on its left and right and 12 dp above it, so neighbouring items sit 12
 * dp apart sideways.
 */
package com.welletra.cedarvibe.pages.home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.framework.util.Constants;

public class HomeDecorator extends RecyclerView.ItemDecoration {
    public int spaceX = (int) (6 * Constants.dp());


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = spaceX;
        outRect.right = spaceX;
        outRect.top = spaceX * 2;
    }
}
