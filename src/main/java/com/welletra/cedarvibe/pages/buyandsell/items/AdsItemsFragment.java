/*
 * Shows a category's tabs in a view pager with a tab strip, and reports page changes to its view
 * model. newInstance puts the category id and the serializable tab list into the fragment
 * arguments. listenToEvents later reads the list back, hands it to the view model and observes the
 * view model's tabs event, which drives loadTabs. loadTabs connects the pager to the tab layout
 * through the child fragment manager and registers this fragment as page listener, so
 * onPageSelected forwards each selected index. The activity-scoped MainViewModel is fetched in
 * listenToEvents.
 */
package com.welletra.cedarvibe.pages.buyandsell.items;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarFragment;
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;
import com.welletra.cedarvibe.pages.main.MainViewModel;
import com.welletra.cedarvibe.pages.main.menu.myads.items.AdsItemsViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class AdsItemsFragment extends CedarFragment<ViewDataBinding, AdsItemsViewModel> implements ViewPager.OnPageChangeListener {
    public static final String ARG_CATEGORY_ID = "ARG_CATEGORY_ID";
    public static final String ARG_URL = "ARG_URL";
    public static final String ARG_TABS = "ARG_TABS";
    public static final Companion Companion = new Companion();

    @NonNull
    public MainViewModel mainViewModel;

    @Override
    public void listenToEvents(@Nullable AdsItemsViewModel viewModel) {
        // Scoping to the activity returns the same MainViewModel instance that other fragments of
        // this activity receive.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        if (viewModel != null) {
            viewModel.setData((ArrayList<ItemTab>) getArguments().getSerializable(ARG_TABS));
        }
        // Each new tab list posted to tabsEvent rebuilds the pager; with this fragment as owner,
        // delivery stops once the fragment is destroyed.
        viewModel.getTabsEvent().observe(this, tabs -> {
            loadTabs(tabs);
        });

        mainViewModel.getShowSearchEvent();

    }

    /**
     * Must run while the view exists, since every lookup goes through getView(). The listener is
     * removed before it is added because ViewPager keeps listeners in a list, and a second
     * loadTabs would otherwise register this fragment twice and call onPageSelected twice per
     * change.
     */
    public void loadTabs(@NonNull List<? extends ItemTab> tabs) {
        ((FragmentViewPager) getView().findViewById(R.id.buyAndSell_viewpager)).init(getChildFragmentManager(),
                (TabLayout) getView().findViewById(R.id.buyandsell_tabs));
        for (ItemTab tabItem : tabs) {
        }

        ((FragmentViewPager) getView().findViewById(R.id.buyAndSell_viewpager))
                .removeOnPageChangeListener(this);

        ((FragmentViewPager) getView()
                .findViewById(R.id.buyAndSell_viewpager)).addOnPageChangeListener(this);
    }

    @NonNull
    public static AdsItemsFragment newInstance(@NonNull String category, @NonNull ArrayList<ItemTab> tabs) {
        // Delegates to the companion, so callers can use either this static method or
        // Companion.newInstance.
        return Companion.newInstance(category, tabs);
    }

    @Nullable
    @Override
    public Class<AdsItemsViewModel> getViewModel() {
        return AdsItemsViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_items;
    }

    @Override
    public void onPageSelected(int position) {
        // mViewModel comes from the base class; position is zero-based, in the order the pager's
        // pages were added.
        mViewModel.onPageChanged(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @NonNull
    public final MainViewModel getMainViewModel() {
        MainViewModel model = this.mainViewModel;
        // Fails fast with the Kotlin uninitialized-property error when read before listenToEvents
        // assigns the field.
        if (model == null) { Intrinsics.throwUninitializedPropertyAccessException("mainViewModel"); }
        return model;
    }

    public final void setMainViewModel(@NonNull MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    public static final class Companion {
        @NonNull
        public final AdsItemsFragment newInstance(@NonNull String category, @NonNull ArrayList<ItemTab> tabs) {
            AdsItemsFragment frag = new AdsItemsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_CATEGORY_ID, category);
            bundle.putSerializable(ARG_TABS, tabs);
            frag.setArguments(bundle);
            return frag;
        }
    }
}
