package com.welletra.formbuilder.formviews.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.formbuilder.factory.utils.Constants;

/**
 * DynamicItemDecoration class extends RecyclerView ItemDecoration class and provides space on the right, left and bottom of Dynamic view,
 * plus top space for the first item
 */
public class DynamicItemDecoration extends RecyclerView.ItemDecoration {


    public int spaceX;
    public int spaceY;
    public DynamicItemDecoration(){
        // Horizontal space is larger than vertical so items sit inset from the list edges.
        spaceX = (int) (22 * Constants.dp());
        spaceY = (int) (12 * Constants.dp());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This is -1 for a view with no adapter position, which then gets only bottom spacing like
        // any non-first item.
        int position = parent.getChildAdapterPosition(view);
        /* the first item in the recyclerview also gets top spacing */

        if (position == 0) {
            // Only the first item gets a top gap, so consecutive items are separated by a single
            // spaceY rather than two.
            outRect.top = spaceY;
            outRect.bottom = spaceY;
        }else {
            outRect.bottom = spaceY;
        }
        outRect.right = spaceX;
        outRect.left = spaceX;
    }
}
