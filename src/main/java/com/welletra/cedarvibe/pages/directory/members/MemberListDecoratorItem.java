/*
 * Adds vertical gaps between rows of the member grid: each item past the first row gets height
 * pixels above it, and horizontal offsets stay zero. The column count and data size given at
 * construction are read on every offset query.
 */
package com.welletra.cedarvibe.pages.directory.members;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.framework.util.Constants;

public class MemberListDecoratorItem extends RecyclerView.ItemDecoration {
    public int betweenWidth = (int) (14 * Constants.dp());
    public int cornerWidth = (int) (20 * Constants.dp());
    /**
     * Gap above each row after the first, 11 dp converted to pixels.
     */
    public int height = (int) (11 * Constants.dp());

    public int columns;
    public int size;

    public MemberListDecoratorItem(int columns, int dataSize) {
        this.columns = columns;
        this.size = dataSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Both branches zero the side offsets, so cells sit flush; columns must be non-zero, or
        // the modulo throws.
        if (position % columns < (columns - 1)) {
            outRect.left = 0;
            outRect.right = 0;
        } else if (position % columns == (columns - 1)) {
            outRect.right = 0;
            outRect.left = 0;
        }

        if (position <= columns - 1) {
            outRect.top = 0;
        } else if (position >= size - columns) {
            outRect.bottom = 0;
        }

        // Runs last, so it overrides the first-row top of zero; with 2 columns, positions 0 and 1
        // keep top 0 and position 2 gets height.
        if (position > columns - 1) {
            outRect.top = height;
        }

    }
}
