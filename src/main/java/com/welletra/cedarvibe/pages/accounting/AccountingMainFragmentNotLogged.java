/*
 * Shows the accounting sections to a signed-out user as a grid of tiles instead of tabs.
 * onCreateView inflates the layout, and setupView fills an AccNotLoggedAdapter with eight
 * Sections, each a localized name and a drawable. They run in the order invoices, customers,
 * items, quotations, expenses, payments, reports, settings. Taps on the tiles are handled by the
 * adapter, which routes signed-out users to login; this fragment's own onClick does nothing.
 */
package com.welletra.cedarvibe.pages.accounting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.welletra.cedarvibe.R;

import java.util.ArrayList;

public class AccountingMainFragmentNotLogged extends Fragment implements View.OnClickListener {
    public GridView sectionsGridView;
    public View view;

    public AccountingMainFragmentNotLogged() {
    }

    /**
     * Uses getString, so it needs the fragment attached to a context; it runs from onCreateView,
     * where that holds.
     */
    private ArrayList<Sections> fillData() {
        ArrayList<Sections> items = new ArrayList<>();

        // List position is the adapter position, so the order of the add calls is the order of the
        // tiles.
        Sections invoiceSection = new Sections();
        invoiceSection.setSectionName(getString(R.string.invoice_str));
        invoiceSection.setSectionImg(R.drawable.invoices_img);
        items.add(invoiceSection);

        Sections customerSection = new Sections();
        customerSection.setSectionName(getString(R.string.customer_str));
        customerSection.setSectionImg(R.drawable.cust_img);
        items.add(customerSection);

        Sections itemSection = new Sections();
        itemSection.setSectionName(getString(R.string.items_str));
        itemSection.setSectionImg(R.drawable.items_img);
        items.add(itemSection);

        Sections quotationsSection = new Sections();
        quotationsSection.setSectionName(getString(R.string.quotations_str));
        quotationsSection.setSectionImg(R.drawable.quotations_img);
        items.add(quotationsSection);

        Sections expensesSection = new Sections();
        expensesSection.setSectionName(getString(R.string.expenses_str));
        expensesSection.setSectionImg(R.drawable.expenses_img);
        items.add(expensesSection);

        Sections paymentsSection = new Sections();
        paymentsSection.setSectionName(getString(R.string.payments_str));
        paymentsSection.setSectionImg(R.drawable.payments_img);
        items.add(paymentsSection);

        Sections reportsSection = new Sections();
        reportsSection.setSectionName(getString(R.string.reports_str));
        reportsSection.setSectionImg(R.drawable.reports_img);
        items.add(reportsSection);

        Sections settingsSection = new Sections();
        settingsSection.setSectionName(getString(R.string.settings_str));
        settingsSection.setSectionImg(R.drawable.settings_img);
        items.add(settingsSection);
        return items;
    }

    /**
     * Takes no arguments, unlike the signed-in fragment's factory, which passes haveSettings.
     */
    public static AccountingMainFragmentNotLogged newInstance() {
        return new AccountingMainFragmentNotLogged();
    }

    private void setupView() {
        this.sectionsGridView = view.findViewById(R.id.sectionsGridView);

        // The activity is passed because the adapter needs it for the window metrics that size the
        // tiles and for starting the login screen.
        AccNotLoggedAdapter myAdapter = new AccNotLoggedAdapter(getActivity(),fillData());

        this.sectionsGridView.setAdapter(myAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_accounting_not_logged, container, false);
        this.setupView();
        return this.view;
    }

    @Override
    public void onClick(View v) {
    }

}
