/*
 * Supplies a currency list to a spinner, drawing the closed view and every dropdown row from the
 * same settings_curr_inf layout. Each row shows the name from the currency's first detail followed
 * by " - ", and then the currency code. A null list gives a count of 0, so the spinner shows
 * nothing.
 */
package com.welletra.cedarvibe.pages.accounting.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cedarvibe.R;

import java.util.ArrayList;

public class SettingsCurrSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    public Context context;
    public ArrayList<Currency> currencies;

    public SettingsCurrSpinnerAdapter(Context context, ArrayList<Currency> currencies) {

        this.currencies = currencies;
        this.context = context;

    }

    @Override
    public int getCount() {

        if (currencies != null) {

            return currencies.size();

        } else {

            return 0;

        }

   }

    @Override
    public Currency getItem(int position) {

        return currencies.get(position);

    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the item id, so ids follow list order rather than the currency.
        return position;

    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {

        // A new view is inflated on every call, and the passed-in view is never reused.
        view = View.inflate(context, R.layout.settings_curr_inf, null);

        TextView currName = view.findViewById(R.id.currName);
        TextView currCode = view.findViewById(R.id.currCode);

        // Reads only the first element of getDetails, cast to Detail, so every currency needs at
        // least one detail; a name of "Dollar" with code "USD" displays as "Dollar - " beside
        // "USD".
        currName.setText(((Detail) currencies.get(position).getDetails().get(0)).getName() + " - " );
        currCode.setText(currencies.get(position).getCode());

        return view;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // The selected view uses the same layout and text as the dropdown rows, so the closed
        // spinner looks like one of its rows.
        view = View.inflate(context, R.layout.settings_curr_inf, null);

        TextView currName = view.findViewById(R.id.currName);
        TextView currCode = view.findViewById(R.id.currCode);

        currName.setText(((Detail) currencies.get(position).getDetails().get(0)).getName() + " - " );
        currCode.setText(currencies.get(position).getCode());

        return view;

    }

}
