/*
 * Hosts the main screen's sections in a pager. Once the activity exists, it finds the pager in its
 * own view and attaches it to the child fragment manager. It then adds five pages in a fixed
 * order, with the buy/sell fragment class used for two of them.
 */
package com.welletra.cedarvibe.pages.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;
import com.welletra.cedarvibe.pages.accounting.AccountingMainFragment;
import com.welletra.cedarvibe.pages.buyandsell.BuySellFragment;
import com.welletra.cedarvibe.pages.deals.DealsFragment;
import com.welletra.cedarvibe.pages.home.HomeFragment;
import com.welletra.framework.core.BaseFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainFragment extends BaseFragment<ViewDataBinding, MainViewModel> {
    public FragmentViewPager fragmentViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment's view already exists at this callback, because onActivityCreated runs
        // after onCreateView.
        fragmentViewPager = getView().findViewById(R.id.main_viewpagers);
        // This is called before any page is added, and it gives the pager this fragment's child
        // manager so the pages live under this fragment and not under the activity.
        fragmentViewPager.init(getChildFragmentManager());
        // Every page gets an empty title, and the order of these calls sets the page order, from
        // home first to directory last.
        fragmentViewPager.addFragment(new HomeFragment(), "");
        fragmentViewPager.addFragment(new DealsFragment(), "");
        fragmentViewPager.addFragment(BuySellFragment.newInstanceBuySell(), "");
        fragmentViewPager.addFragment(new AccountingMainFragment(), "");
        // The same fragment class serves both the buy/sell page and the directory page, through
        // two factory methods.
        fragmentViewPager.addFragment(BuySellFragment.newInstanceDirectory(), "");

        BottomNavigationView bottomToolbar = (BottomNavigationView) getActivity().findViewById(R.id.bottom_nav);
    }
}
