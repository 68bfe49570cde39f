/*
 * Hosts the signed-in accounting area: a view pager with one page per section, tied to a tab
 * layout. newInstance stores the haveSettings flag in the arguments, and onCreate reads it back
 * before onCreateView inflates the layout and builds the pager. The flag is therefore known before
 * the pager picks its start page. When haveSettings is false, the pager opens on the last tab.
 */
package com.welletra.cedarvibe.pages.accounting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;
import com.welletra.cedarvibe.pages.accounting.adapter.PagerAdapter;
import com.welletra.cedarvibe.pages.accounting.customers.CustomersFragment;
import com.welletra.cedarvibe.pages.accounting.expenses.ExpensesFragment;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoicesFragment;
import com.welletra.cedarvibe.pages.accounting.items.ItemsAccFragment;
import com.welletra.cedarvibe.pages.accounting.payments.PaymentsFragment;
import com.welletra.cedarvibe.pages.accounting.quotations.QuotationsFragment;
import com.welletra.cedarvibe.pages.accounting.reports.ReportsFragment;
import com.welletra.cedarvibe.pages.accounting.settings.SettingsFragment;
import com.google.android.material.tabs.TabLayout;

public class AccountingMainFragment extends Fragment {
    public View view;
    public Fragment SELECTED_FRAGMENT;
    public FragmentViewPager mPager;
    public boolean haveSettings = false;

    public AccountingMainFragment() {
    }

    private void setupView() {
        this.mPager = view.findViewById(R.id.id_viewpager);
        // The child fragment manager makes the section fragments belong to this fragment rather
        // than to the activity.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        // The order of the addFragment calls sets the tab order. Settings is added last, which the
        // start-page choice below relies on.
        adapter.addFragment((new QuotationsFragment()).newInstance(), "Quotations");
        adapter.addFragment((new InvoicesFragment()).newInstance(), "Invoices");
        adapter.addFragment((new CustomersFragment()).newInstance(), "Customers");
        adapter.addFragment((new ItemsAccFragment()).newInstance(), "Items");
        adapter.addFragment((new ExpensesFragment()).newInstance(), "Expenses");
        adapter.addFragment((new PaymentsFragment()).newInstance(), "Payments");
        adapter.addFragment((new ReportsFragment()).newInstance(), "Reports");
        adapter.addFragment((new SettingsFragment()).newInstance(), "Settings");
        SELECTED_FRAGMENT = new InvoicesFragment();
        this.mPager.setAdapter(adapter);
        TabLayout tabLayout = view.findViewById(R.id.id_tabs);
        // Links the tabs to the pager after the adapter is set, so the tabs match its pages.
        tabLayout.setupWithViewPager(this.mPager);
        if (!this.haveSettings) {
            // Example: with eight pages, getCount() - 1 is 7, the Settings tab. With haveSettings
            // true, the pager stays on its default first page.
            this.mPager.setCurrentItem(adapter.getCount() - 1);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments, so the fragment must be created through newInstance; a missing key
        // reads as false.
        this.haveSettings = this.getArguments().getBoolean("haveSettings", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_accounting, container, false);
        this.setupView();
        return this.view;
    }

    public static AccountingMainFragment newInstance(boolean haveSettings) {
        AccountingMainFragment accountingMainFragment = new AccountingMainFragment();
        Bundle args = new Bundle();
        args.putBoolean("haveSettings", haveSettings);
        accountingMainFragment.setArguments(args);
        return accountingMainFragment;
    }
}
