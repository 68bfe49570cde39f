/*
 * Adds vertical spacing above transaction rows: 22 units before the first row and 6 before each
 * later row, each multiplied by Constants.dp() and truncated to int.
 */
package com.welletra.cedarvibe.pages.main.menu.loyalitypoints;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.framework.util.Constants;

public class TransactionsDecorator extends RecyclerView.ItemDecoration {

    public int topSpace;
    public int betweenTop;

    public TransactionsDecorator() {
        topSpace = (int) ( Constants.dp() * 22);
        betweenTop = (int) ( Constants.dp() * 6);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
 // Position 0 gets topSpace, and any other adapter position, including NO_POSITION (-1), gets
 // betweenTop. For example, a dp() of 3.0 gives 66 and 18.
 if(parent.getChildAdapterPosition(view) == 0)
        outRect.top = topSpace;
 else outRect.top = betweenTop;
    }

}
