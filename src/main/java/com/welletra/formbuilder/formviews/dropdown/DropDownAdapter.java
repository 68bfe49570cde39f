/*
 * Supplies spinner rows from a list of LookupResponse entries, showing each entry's name both in
 * the closed spinner and in its open drop-down list. Every row is a freshly inflated layout, and a
 * row's position also serves as its item id.
 */
package com.welletra.formbuilder.formviews.dropdown;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.LookupResponse;

import java.util.ArrayList;

public class DropDownAdapter extends BaseAdapter implements SpinnerAdapter {

    public ArrayList<LookupResponse> list = new ArrayList<>();
    public Context mContext;

    public DropDownAdapter(Context context, ArrayList<LookupResponse> arrayList) {
        list = arrayList;
        mContext = context;
    }

    public int getCount() {
        return list.size();
    }


    /**
     * A new row is inflated on every call and the recycled view is ignored. An entry marked as the
     * default option has its text set to zero height, so it collapses in the open list but still
     * keeps its position.
     */
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        LookupResponse itemModel = list.get(i);
        View inflate = View.inflate(mContext, R.layout.item_dropdown_view, null);
        TextView textView = inflate.findViewById(R.id.dropdown_text);
        textView.setText(itemModel.getName());
        if (itemModel.isDefaultOption()) {
            textView.setHeight(0);
        }
        return inflate;
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    public long getItemId(int i) {
        // The id is just the position, so ids change if the list is reordered.
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = View.inflate(mContext, R.layout.spinner_view, null).findViewById(R.id.spinner_title);
        textView.setText(list.get(i).getName());
        return textView;
    }
}
