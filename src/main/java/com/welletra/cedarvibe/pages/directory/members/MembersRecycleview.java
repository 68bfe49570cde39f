/*
 * Shows members in a two-column grid through MembersAdapter and passes one click listener down to
 * it. The listener may be set before or after init: init hands the stored listener to the new
 * adapter, and setItemClickListener forwards it to any adapter that already exists.
 */
package com.welletra.cedarvibe.pages.directory.members;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.buyandsell.models.local.directory.Member;

import java.util.ArrayList;

public class MembersRecycleview extends RecyclerView {

    public MembersAdapter categoriesAdapter;
    public ItemClickListener itemClickListener;

    public MembersRecycleview(@NonNull Context context) {
        super(context);
    }

    /**
     * Each call replaces the adapter with a new one holding data, so calling it again resets the
     * grid.
     */
    public void init(ArrayList<Member> data) {
        categoriesAdapter = new MembersAdapter();
        categoriesAdapter.setMemberList(data);
        setAdapter(categoriesAdapter);
        setLayoutManager(new GridLayoutManager(getContext(), 2));
        categoriesAdapter.setItemClickListener(itemClickListener);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        // Before init there is no adapter, so the listener is only stored until init passes it on.
        if (categoriesAdapter != null)
            categoriesAdapter.setItemClickListener(itemClickListener);
    }

    public MembersRecycleview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MembersRecycleview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ItemClickListener {
        void onItemClickListener(Member item);
    }
}
