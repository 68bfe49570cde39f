/*
 * Spinner adapter that shows the names from a list of customers in black text. The closed view and
 * the dropdown rows use the same customer_inf layout. The list passed in is kept as is, not
 * copied, and a null list gives a count of zero.
 */
package com.welletra.cedarvibe.pages.accounting.customers.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.welletra.accounting.models.customer.Customer;
import com.welletra.cedarvibe.R;

import java.util.ArrayList;

public class CustomersSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    public ArrayList<Customer> items;
    public Context context;

    public CustomersSpinnerAdapter(Context context, ArrayList<Customer> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored.
        View v = View.inflate(context, R.layout.customer_inf, null);
        TextView tv = v.findViewById(R.id.text1);
        tv.setText(items.get(position).getName());
        tv.setTextColor(Color.BLACK);
        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = View.inflate(context, R.layout.customer_inf, null);
        TextView tv = v.findViewById(R.id.text1);
        tv.setText(items.get(position).getName());
        tv.setTextColor(Color.BLACK);
        return tv;
    }

    @Override
    public Customer getItem(int position) {
        // Out-of-range positions throw, as with ArrayList.get.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list is reordered.
        return position;
    }
}
