/*
 * Adds vertical spacing above seat rows: 20 units before the first row and 10 before each later
 * row, each multiplied by Constants.dp() and truncated to int.
 */
package com.welletra.cedarvibe.pages.main.menu.loyalitypoints;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.framework.util.Constants;

public class SeatsDecorator extends RecyclerView.ItemDecoration {

    public int topSpace;
    public int betweenTop;

    public SeatsDecorator() {
        topSpace = (int) ( Constants.dp() * 20);
        betweenTop = (int) ( Constants.dp() * 10);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
 // Adapter position 0 gets topSpace; every other position, including NO_POSITION (-1) for a view
 // being removed, gets betweenTop. For example, a dp() of 2.625 gives 52 and 26.
 if(parent.getChildAdapterPosition(view) == 0)
        outRect.top = topSpace;
 else outRect.top = betweenTop;
    }

}
