/*
 * Shows the invoice list as three swipeable tabs. Once stored user info is found, it asks the view
 * model for invoices and rebuilds the pager each time a response arrives. fillView splits the
 * invoices by status tag into unpaid, draft and all lists. initPager then hands each list to a new
 * InvoiceFilterFragment, together with the currency list last stored by the currency observer.
 * Without stored user info, the host activity is closed and the login screen is opened instead.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welletra.accounting.models.invoices.AllInvoicesRsp;
import com.welletra.accounting.models.invoices.Invoice;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.adapter.PagerAdapter;
import com.welletra.cedarvibe.pages.login.login.LoginActivity;
import com.welletra.framework.core.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class InvoicesFragment extends BaseFragment<ViewDataBinding, InvoicesViewModel> {

    /**
     * Reassigned on every pager rebuild, so it is null until the first invoices response has been
     * shown.
     */
    public ViewPager mPager;

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.invoices_fragment;
    }

    @Override
    public Class<InvoicesViewModel> getViewModel() {
        return InvoicesViewModel.class;
    }

    //region lists
    public ArrayList<Invoice> unpaidInvoicesList;
    public ArrayList<Invoice> draftInvoicesList;
    public ArrayList<Invoice> allInvoicesList;
    public ArrayList<Currency> currencies;

    //endregion

    public void loadData(AllInvoicesRsp allInvoicesRsp, boolean isSelectPage, int index) {
        fillView(allInvoicesRsp.getInvoices(), isSelectPage, index);
    }

    /**
     * The three lists are recreated before the null check, so a null invoice list leaves them
     * empty and no pager is built. Every invoice goes into All; UNSENT ones also go into Unpaid
     * and DRAFT ones into Draft, while PAID, SENT and any other tag appear only in All. Example:
     * tags PAID, UNSENT, DRAFT give Unpaid 1, Draft 1, All 3.
     */
    private void fillView(ArrayList<Invoice> invoiceArrayList, boolean isSelectPage, int index) {
        unpaidInvoicesList = new ArrayList<>();
        draftInvoicesList = new ArrayList<>();
        allInvoicesList = new ArrayList<>();

        if (invoiceArrayList == null) {
            return;
        }
        for (int i = 0; i < invoiceArrayList.size(); i++) {
            allInvoicesList.add(invoiceArrayList.get(i));
            final String status = invoiceArrayList.get(i).getQStatus().getStatusTag();
            switch (status){
                case "PAID":
                    break;
                case "SENT":
                    break;
                case "UNSENT":
                    unpaidInvoicesList.add(invoiceArrayList.get(i));
                    break;
                case "DRAFT":
                    draftInvoicesList.add(invoiceArrayList.get(i));
                    break;
            }
        }
        initPager(isSelectPage, index);
    }

    public InvoicesFragment newInstance() {
        InvoicesFragment fragment = new InvoicesFragment();
        return fragment;
    }

    /**
     * Needs the fragment's view, since the pager and the tab bar are both looked up from
     * getView(). Tab order is Unpaid 0, Draft 1, All 2, so index 1 opens Draft. The currencies
     * field is read here, so each tab gets whatever list was stored before this call, possibly
     * null.
     */
    private void initPager(boolean isSelectPage, int index) {

        mPager = getView().findViewById(R.id.invoice_id_viewpager);
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new InvoiceFilterFragment().newInstance(unpaidInvoicesList, isSelectPage, currencies), "Unpaid");
        pagerAdapter.addFragment(new InvoiceFilterFragment().newInstance(draftInvoicesList, isSelectPage, currencies), "Draft");
        pagerAdapter.addFragment(new InvoiceFilterFragment().newInstance(allInvoicesList, isSelectPage, currencies), "All");

        mPager.setAdapter(pagerAdapter);

        if (isSelectPage){
            mPager.setCurrentItem(index);
        }

        TabLayout tabLayout = getView().findViewById(R.id.invoice_id_tabs);
        ViewGroup.LayoutParams params = tabLayout.getLayoutParams();
        // LayoutParams heights are in pixels, so the tab bar is 120 px tall whatever the screen
        // density.
        params.height = 120;
        tabLayout.setLayoutParams(params);

        tabLayout.setupWithViewPager(mPager);
}

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel.getCurrency();
    }

    @Override
    public void listenToEvents(InvoicesViewModel viewModel) {
        // Returning here skips the data request and both observers.
        if (CedarPreference.getUserInfo() == null) {
            getActivity().finish();
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return;
        }

        // Passing false means the progress indicator is shown during this first fetch.
        viewModel.loadData( false);
        viewModel.getAllInvoices().observe(this, allInvoicesRsp -> {
            loadData(allInvoicesRsp, false, 0);
        });

        viewModel.currencyArrayLD.observe(this, currencies -> {
            this.currencies = currencies;
        });
    }

}
