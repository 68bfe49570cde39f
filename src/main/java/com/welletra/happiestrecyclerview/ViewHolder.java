package com.welletra.happiestrecyclerview;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base row holder of the happiest lists.
 */
public class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Shows or hides the whole row; holders may hide only part of it instead.
     */
    public void setVisibility(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
