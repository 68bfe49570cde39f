package com.welletra.happiestrecyclerview;

import android.view.View;

/**
 * Row clicks of a RecyclerViewAdapter, with the clicked row's position in its data.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
