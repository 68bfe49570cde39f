/*
 * Shows a paged list of subcategory items with pull-to-refresh, an empty-state label and
 * tap-through to a details screen, all driven by WishChildViewModel. listenToEvents hands the deal
 * flag from the fragment arguments to the view model, then observes its list, load-more and
 * empty-data events to update the views. onActivityCreated wires the refresh gesture, the
 * load-more hook and item clicks back into the view model. Because the flag is read from
 * getArguments(), the fragment is meant to be built through Companion.newInstance, which stores it
 * under ARG_IS_DEAL.
 */
package com.welletra.cedarvibe.pages.buyandsell.items.child;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarFragment;
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview;
import com.welletra.cedarvibe.databinding.FragmentBuysellChildItemsBinding;
import com.welletra.cedarvibe.pages.buyandsell.items.details.BuySellDetailsActivity;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsActivity;
import com.welletra.cedarvibe.pages.main.menu.wishlist.items.child.WishChildViewModel;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WishChildFragment extends CedarFragment<FragmentBuysellChildItemsBinding, WishChildViewModel>
        implements SubCategoriesRecycleview.ItemClickListener {

    public static final Companion Companion = new Companion();
    /**
     * Bundle key that newInstance writes the deal flag under and listenToEvents reads it back
     * from.
     */
    @NotNull
    public static String ARG_IS_DEAL = "ARG_IS_DEAL";

    @Override
    @NotNull
    public Class<WishChildViewModel> getViewModel() {
        return WishChildViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buysell_child_items;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewDataBinding.buySellSubCategories.setItemClickListener(this);
        SwipeRefreshLayout swipeRefresh = getView().findViewById(R.id.buySell_swipeRefresh);
        // A pull gesture asks the view model to reload; the spinner is turned off again in
        // loadData when the new list arrives.
        swipeRefresh.setOnRefreshListener(() -> mViewModel.reload());

        SubCategoriesRecycleview subCategories = getView().findViewById(R.id.buySell_subCategories);
        // Paging hook: reaching the end of the list asks the view model for the next page, whose
        // progress comes back through loadMoreEvent.
        subCategories.addLoadMore(loadMore -> mViewModel.onLoadMore());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClickListener(@NotNull SubCategory category) {
        // Both branches set shouldRefresh before leaving for a details screen, so the view model
        // keeps a record that a details page was opened.
        if (mViewModel.isDeals) {
            mViewModel.shouldRefresh = true;
            DealDetailsActivity.newIntent(getActivity(), category.getId());
        } else {
            mViewModel.shouldRefresh = true;
            // requireNonNull throws at once if the fragment is no longer attached, rather than
            // passing a null context on.
            Context context = Objects.requireNonNull(getContext());
            BuySellDetailsActivity.Companion.openNewInstance(context, category.getId());
        }
    }

    private void loadData(ArrayList<SubCategory> subCategories) {
        SwipeRefreshLayout swipeRefresh = getView().findViewById(R.id.buySell_swipeRefresh);
        // Stops the refresh spinner before the list contents are replaced with the new items
        // through init.
        swipeRefresh.setRefreshing(false);
        mViewDataBinding.buySellSubCategories.init(subCategories);
    }

    private void setloadMore(boolean loadmore) {
        // Shows or hides the list's load-more progress indicator.
        mViewDataBinding.buySellSubCategories.setProgress(loadmore);
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    public void listenToEvents(@NotNull WishChildViewModel mViewModel) {
        // The flag is set before any observer is added; Bundle.getBoolean returns false when the
        // key is absent.
        mViewModel.setData(getArguments().getBoolean(ARG_IS_DEAL));
        // Observers use the fragment itself as lifecycle owner, so updates arrive only while it is
        // at least started.
        mViewModel.getSubCategoryEvent().observe(this, subCategories -> loadData(subCategories));
        mViewModel.loadMoreEvent.observe(this, loadmore -> setloadMore(loadmore));
        mViewModel.emptyDataEvent.observe(this, visible -> {
            // A null value is ignored; INVISIBLE hides the label but keeps its layout space.
            if (visible != null) {
                AppCompatTextView noData = getView().findViewById(R.id.wish_noData);
                noData.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    public static final class Companion {
        @NotNull
        public final String getARG_IS_DEAL() {
            return ARG_IS_DEAL;
        }

        @NotNull
        public final WishChildFragment newInstance(@Nullable Boolean isDeal) {
            Bundle args = new Bundle();
            WishChildFragment fragment = new WishChildFragment();
            // isDeal is unboxed here, so a null argument throws a NullPointerException.
            args.putBoolean(getARG_IS_DEAL(), isDeal);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
