/*
 * Shows wish-list tabs in a view pager, giving each tab a WishChildFragment built from the tab's
 * isDeal flag and labelled with its title. newInstance stores the arguments, and listenToEvents
 * reads the tab list back into the view model and observes its tabs event; every emission rebuilds
 * the pager through loadTabs. Once the view exists the tab strip is set to fixed, fill-width mode.
 * Page selections are forwarded to the view model, and the filter menu item calls the view model's
 * onFilterClicked. MainViewModel is taken from the activity, so it is shared with the activity's
 * other fragments.
 */
package com.welletra.cedarvibe.pages.buyandsell.items;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarFragment;
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;
import com.welletra.cedarvibe.pages.buyandsell.items.child.WishChildFragment;
import com.welletra.cedarvibe.pages.main.MainViewModel;
import com.welletra.cedarvibe.pages.main.menu.wishlist.items.WishItemsViewModel;
import com.welletra.framework.util.Constants;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class WishItemsFragment extends CedarFragment<ViewDataBinding, WishItemsViewModel> implements ViewPager.OnPageChangeListener  {
    public static final String ARG_CATEGORY_ID = "ARG_CATEGORY_ID";
    public static final String ARG_URL = "ARG_URL";
    public static final String ARG_TABS = "ARG_CATEGORY_ID";
    public static final Companion Companion = new Companion();


    @NonNull
    public MainViewModel mainViewModel;

    @Override
    public void listenToEvents(@Nullable WishItemsViewModel viewModel) {
        // Scoping to the activity returns the same instance that other fragments of this activity
        // receive.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        if (viewModel != null) {
            // Reads the list that newInstance stored last under ARG_CATEGORY_ID.
            viewModel.setData((ArrayList<ItemTab>) getArguments().getSerializable(ARG_CATEGORY_ID));
        }
        // Every tab list posted to tabsEvent rebuilds the pager while this fragment is alive.
        viewModel.getTabsEvent().observe(this, tabs -> {
            loadTabs(tabs);
        });

        mainViewModel.getShowSearchEvent();

    }

    /**
     * Must run while the view exists, since every lookup goes through getView(). Removing the
     * listener before adding it keeps exactly one registration when tabs are delivered again,
     * because ViewPager would otherwise call a listener that was added twice twice.
     */
    public void loadTabs(@NonNull List<? extends ItemTab> tabs) {
        ((FragmentViewPager) getView().findViewById(R.id.buyAndSell_viewpager)).init(getChildFragmentManager(),
                (TabLayout) getView().findViewById(R.id.buyandsell_tabs));
        // Pages are added in list order, so tab i sits at pager position i, the index
        // onPageSelected later reports.
        for (ItemTab tabItem : tabs) {
            ((FragmentViewPager) getView().findViewById(R.id.buyAndSell_viewpager))
                    .addFragment(WishChildFragment.Companion.newInstance(tabItem.isDeal), tabItem.getTitle());
        }

        ((FragmentViewPager) getView().findViewById(R.id.buyAndSell_viewpager))
                .removeOnPageChangeListener(this);

        ((FragmentViewPager) getView()
                .findViewById(R.id.buyAndSell_viewpager)).addOnPageChangeListener(this);
    }

    @NonNull
    public static WishItemsFragment newInstance(@NonNull String category, @NonNull ArrayList<ItemTab> tabs) {
        return Companion.newInstance(category, tabs);
    }

    @Nullable
    @Override
    public Class<WishItemsViewModel> getViewModel() {
        return WishItemsViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_items;
    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based and follows the order pages were added in loadTabs.
        mViewModel.onPageChanged(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // By this point the view has been created, so getView() is non-null. The minimum width is
        // half the screen: 540 pixels on a 1080-pixel-wide screen.
        super.onActivityCreated(savedInstanceState);
        ((TabLayout) getView().findViewById(R.id.buyandsell_tabs)).setTabGravity(TabLayout.GRAVITY_FILL);
        ((TabLayout) getView().findViewById(R.id.buyandsell_tabs)).setTabMode(TabLayout.MODE_FIXED);
        ((TabLayout) getView().findViewById(R.id.buyandsell_tabs)).setMinimumWidth(Constants.getScreenWidthPixel() / 2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returning true marks the filter item as handled; any other item falls through to the
        // default handling.
        if (item.getItemId() == R.id.menu_filter) {
            mViewModel.onFilterClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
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
        public final WishItemsFragment newInstance(@NonNull String category, @NonNull ArrayList<ItemTab> tabs) {
            WishItemsFragment frag = new WishItemsFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_CATEGORY_ID, category);
            // Uses the same key that listenToEvents reads back.
            bundle.putSerializable(ARG_CATEGORY_ID, tabs);
            frag.setArguments(bundle);
            return frag;
        }
    }
}
