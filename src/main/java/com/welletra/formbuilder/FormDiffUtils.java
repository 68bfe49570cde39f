/*
 * Diffs two AttributeResponse lists for a RecyclerView. Rows match by tag, and their contents
 * count as changed only when the new item's changed flag is set.
 */
package com.welletra.formbuilder;

import android.util.Log;

import androidx.recyclerview.widget.DiffUtil;

import com.welletra.formbuilder.model.response.AttributeResponse;

import java.util.List;

public class FormDiffUtils extends DiffUtil.Callback {
    public List<AttributeResponse> oldData;
    public List<AttributeResponse> newData;
    public FormDiffUtils(List<AttributeResponse> oldData, List<AttributeResponse> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }
    @Override
    public int getOldListSize() {
        return oldData.size();
    }

    @Override
    public int getNewListSize() {
        return newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Log.d("items", "are items the same? " + oldItemPosition + "  " + newItemPosition +"  "+ oldData.get(oldItemPosition).getTag().equals(newData.get(newItemPosition).getTag()));
        // Identity rests on the tag alone, so items with equal tags are treated as one row even if
        // everything else differs.
        return oldData.get(oldItemPosition).getTag().equals(newData.get(newItemPosition).getTag());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The flag is read before both items are cleared, so a second call for the same pair
        // reports the contents as unchanged.
        boolean changed = newData.get(newItemPosition).isDataChanged();
        newData.get(newItemPosition).notifyDataChanged(false);
        oldData.get(oldItemPosition).notifyDataChanged(false);
        return !changed;

    }
}
