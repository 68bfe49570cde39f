/*
 * Hosts the reports tabs. When the view is created it loads all customers, then the user's
 * currencies. Only after both callbacks have run does it build a pager with a total sales tab and
 * a customer statement tab, each given both lists.
 */
package com.welletra.cedarvibe.pages.accounting.reports;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welletra.accounting.models.customer.CustomersRsp;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;
import com.welletra.cedarvibe.pages.accounting.adapter.PagerAdapter;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ReportsFragment extends BaseFragment<ViewDataBinding, ReportsViewModel> {

    public CustomersRsp customersRsp;
    public ArrayList<Currency> currenciesArray;

    public ReportsFragment newInstance(){
        ReportsFragment reportsFragment = new ReportsFragment();
        return reportsFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen name on every resume, not just when the fragment is first created.
        Events.logScreenName("Reports");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Currencies are requested from inside the customers callback, so the two calls run one
        // after the other and initPager sees both results.
        mViewModel.customerRepo.getAllCustomers(0,(CustomersRsp response, String error) -> {
            customersRsp = response;
            getCurrencies();
        });

    }

    private void getCurrencies() {
        mViewModel.customerRepo.getUserCurrency((ArrayList<Currency> response, String error) -> {
            currenciesArray = response;
            initPager();
        });
    }

    private void initPager() {

        // This runs from a repository callback, so it does nothing once the fragment's view is
        // gone.
        if (getView() == null) {
            return;
        }
        FragmentViewPager viewPager = getView().findViewById(R.id.reports_id_viewpager);
        // The child fragment manager ties the tab fragments to this fragment's lifecycle. Tabs
        // appear in the order they are added.
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new TotalSalesFragment().newInstance(customersRsp, currenciesArray), "Total Sales");
        pagerAdapter.addFragment(new CustomerStatementFragment().newInstance(customersRsp, currenciesArray), "Customer Statement");;

        viewPager.setAdapter(pagerAdapter);
        TabLayout tabs = getView().findViewById(R.id.reports_id_tabs);
        ViewGroup.LayoutParams layoutParams = tabs.getLayoutParams();
        // LayoutParams.height is in pixels, so the tab strip is 120 pixels tall at any screen
        // density.
        layoutParams.height = 120;
        tabs.setLayoutParams(layoutParams);
        tabs.setupWithViewPager(viewPager);
    }


    @Override
    public int getLayoutId() {
        return R.layout.reports_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public Class<ReportsViewModel> getViewModel() {
        return ReportsViewModel.class;
    }

    @Override
    public void listenToEvents(ReportsViewModel viewModel) {
        super.listenToEvents(viewModel);
    }
}
