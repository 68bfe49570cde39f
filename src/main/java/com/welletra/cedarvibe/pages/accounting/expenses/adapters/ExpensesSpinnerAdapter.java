/*
 * Supplies ExpenseType items to a Spinner, labelling each one with the name of the first Detail in
 * its details list. getCount returns 0 for a null list, and the id of each item is simply its
 * position. Both the closed view and the drop-down row inflate a fresh customer_inf layout on each
 * call and draw the label in black. Every item must therefore have at least one detail, and that
 * detail must be a Detail.
 */
package com.welletra.cedarvibe.pages.accounting.expenses.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.welletra.accounting.models.expenses.ExpenseType;
import com.welletra.accounting.models.invoices.Detail;
import com.welletra.cedarvibe.R;

import java.util.ArrayList;

public class ExpensesSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    public Context context;
    public ArrayList<ExpenseType> items;
    public ExpensesSpinnerAdapter(Context activity,ArrayList<ExpenseType> items) {
        this.items=items;this.context=activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows nothing and never calls getItem.
        return items==null?0:items.size();
    }

    @Override
    public ExpenseType getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are 0 to getCount() - 1 and shift if the list
        // changes.
        return i;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // convertView is ignored, so each drop-down row is inflated anew and nothing is recycled.
        View v=View.inflate(context,
                R.layout.customer_inf,null);
        TextView ct= v.findViewById(R.id.text1);
        ct.setText(((Detail) items.get(i).getDetails().get(0)).getName());
        ct.setTextColor(Color.BLACK);
        return v;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // Builds the collapsed spinner view with the same label text and black colour as the
        // drop-down rows.
        View v=View.inflate(context,R.layout.customer_inf,null);
        TextView ct=v.findViewById(R.id.text1);
        ct.setText(((Detail) items.get(i).getDetails().get(0)).getName());
        ct.setTextColor(Color.BLACK);
        return ct;
    }


}
