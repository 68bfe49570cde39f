/*
 * Supplies spinner rows for a list of tax entries, where a row reads the entry's first detail
 * name, a dash, its rate and a percent sign. getView and getDropDownView build rows the same way
 * from the same list, and position 0 reads "Select Tax" whatever entry sits there. The list passed
 * in is kept by reference, so the count and the rows follow later changes to it.
 */
package com.welletra.cedarvibe.pages.accounting.items.taxes;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.tax.TaxDisplayObj;
import com.welletra.cedarvibe.R;
import com.welletra.framework.util.Utils;

import java.util.ArrayList;

public class TaxesAdapter extends BaseAdapter implements SpinnerAdapter {

    public Context context;
    public ArrayList<TaxDisplayObj> items;

    public TaxesAdapter(Context context, ArrayList<TaxDisplayObj> items) {
        this.items = items;
        TaxDisplayObj taxDisplayObjObj = new TaxDisplayObj();
        taxDisplayObjObj.setRate(null);
        taxDisplayObjObj.setGuid(null);
        Detail selectTax = new Detail();
        selectTax.setName("Select Tax");
        selectTax.setDescription("Select Tax");
        ArrayList<Detail> detailsArrayList = new ArrayList<>();
        detailsArrayList.add(selectTax);
        taxDisplayObjObj.setDetails(detailsArrayList);
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TaxDisplayObj getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    // Position 0 always shows the "Select Tax" placeholder.
    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call and the recycled view argument is not used. The
        // layout must contain a TextView with id text1.
        View rowView = View.inflate(context, R.layout.customer_inf,  null);
        TextView taxTV = (TextView) rowView.findViewById(R.id.text1);
        if(position == 0) {
            taxTV.setText("Select Tax");
            taxTV.setTextColor(Color.BLACK);
        } else {
            // A row whose details are empty keeps the layout's default text. The rate keeps up to
            // two decimals, so a rate of 12.5 shows as "12.5 %".
            if (items.get(position).getDetails().size() > 0) {
                taxTV.setText(items.get(position).getDetails().get(0).getName() + " - " + Utils.Format2Decimals(items.get(position).getRate() + "", "#,###.##") + " %");
                taxTV.setTextColor(Color.BLACK);
            }
        }
        return rowView;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Renders the closed spinner exactly like a drop-down row, so the selected tax looks the
        // same in both places, and position 0 reads "Select Tax" here too.
        View rowView = View.inflate(context, R.layout.customer_inf,  null);
        TextView taxTV = (TextView) rowView.findViewById(R.id.text1);
        if(i == 0) {
            taxTV.setText("Select Tax");
            taxTV.setTextColor(Color.BLACK);
        } else {
            if (items.get(i).getDetails().size() > 0) {
                taxTV.setText(items.get(i).getDetails().get(0).getName() + " - " + Utils.Format2Decimals(items.get(i).getRate() + "", "#,###.##") + " %");
                taxTV.setTextColor(Color.BLACK);
            }
        }
        return rowView;
    }
}
