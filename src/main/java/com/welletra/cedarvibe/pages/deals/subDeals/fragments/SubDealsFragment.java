/*
 * Hosts one deals list screen. Its arguments carry a category guid and an optional guid list, and
 * SubdealsFragmentViewModel reads them through the navigator interface to build search requests.
 * Location, search text and filter clicks come from an activity-scoped SubDealsViewModel. The view
 * model gets its navigator in onCreate, the first load starts in onViewCreated, and
 * onActivityCreated wires scroll paging, pull-to-refresh and item taps back into it. Results reach
 * the list through LiveData observed in listenToEvents.
 */
package com.welletra.cedarvibe.pages.deals.subDeals.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welletra.catalog.models.DealsMainPageRsp.Child;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview;
import com.welletra.cedarvibe.databinding.FragmentSubDealsBinding;
import com.welletra.cedarvibe.pages.deals.subDeals.SubDealsViewModel;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsActivity;
import com.welletra.framework.core.BaseFragment;

import java.util.ArrayList;

public class SubDealsFragment extends BaseFragment<FragmentSubDealsBinding,SubdealsFragmentViewModel> implements SubDealsFragmentNavigator {
    public static final String ARG_PARAM2 = "param2";
    public static final String ARG_GUID_LIST = "ARG_GUID_LIST";

    public SubDealsViewModel subDealsViewModel;
    public SubCategoriesRecycleview subCategoriesRecycleview;
    public SwipeRefreshLayout swipeRefreshLayout;


    public static final String ARG_GUID = "ARG_GUID";

    /**
     * Both factories store the guid under ARG_GUID and the list under ARG_GUID_LIST. getArgGuid
     * and getArgGuidList read these arguments, so the fragment must be created through one of the
     * factories.
     */
    public static SubDealsFragment newInstance(Child child, String param2) {
        SubDealsFragment fragment = new SubDealsFragment();
        Bundle args = new Bundle();

        args.putString(ARG_GUID, child.getGuid());
        args.putSerializable(ARG_GUID_LIST, child.getAllGuids());

        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public static SubDealsFragment newInstance(String guid, ArrayList<String> allGuids) {
        SubDealsFragment fragment = new SubDealsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_GUID, guid);
        args.putSerializable(ARG_GUID_LIST, allGuids);
        args.putString(ARG_PARAM2, "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getArgGuid() {
        return getArguments().getString(ARG_GUID);
    }

    @Override
    public ArrayList<String> getArgGuidList() {
        return getArguments().getStringArrayList(ARG_GUID_LIST);
    }


    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_deals;
    }

    @Override
    public Class getViewModel() {
        return SubdealsFragmentViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        subCategoriesRecycleview = getView().findViewById(R.id.deals_recycleView);
        swipeRefreshLayout = getView().findViewById(R.id.swipeRefresh);

        // Paging and pull-to-refresh both go through the view model, which ignores load more while
        // a page is already loading.
        subCategoriesRecycleview.addLoadMore(showProgress -> {
            mViewModel.onLoadMore(subDealsViewModel);
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            mViewModel.onSwipe(subDealsViewModel);
        });

        // Tapping a row sets shouldRefresh on the view model and opens the deal details screen for
        // that row's id.
        subCategoriesRecycleview.setItemClickListener(category -> {
            mViewModel.shouldRefresh=true;
            DealDetailsActivity.newIntent(getActivity(), category.getId());

        });

    }

    @Override
    public void listenToEvents(SubdealsFragmentViewModel model) {
        // These observers use the view lifecycle, so the UI updates stop once the view is
        // destroyed. Each new list reinitialises the recycler view.
        model.subcategoriesEvent.observe(getViewLifecycleOwner(), subCategories -> {
            subCategoriesRecycleview.init(subCategories, "DEALS");
        });

        model.loadMoreEvent.observe(getViewLifecycleOwner(), loadMore -> {
                    subCategoriesRecycleview.setProgress(loadMore);
                }
        );

        // Any refresh event ends the swipe spinner. The view model emits one after every search
        // response, whether it succeeds or fails.
        model.refreshEvent.observe(getViewLifecycleOwner(), aBoolean -> {
            swipeRefreshLayout.setRefreshing(false);
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before any load, because onLoadMore reads the guid arguments
        // through it.
        mViewModel.setNavigator(this);

        // This observer uses the fragment itself as owner, so isDataAvailable follows the list
        // even while no view exists. An empty result sets it to false.
        mViewModel.subcategoriesEvent.observe(this, subCategories ->
                mViewModel.isDataAvailable.set(!subCategories.isEmpty()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        mViewModel.onResume(subDealsViewModel);
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subDealsViewModel = ViewModelProviders.of(getActivity()).get(SubDealsViewModel.class);
        // A filter click sets isFiltering before reloading, so the response replaces the list
        // instead of being appended to it.
        subDealsViewModel.filterClicks.observe(getViewLifecycleOwner(), aVoid -> {
            mViewModel.setIsFiltering();
            mViewModel.initData(subDealsViewModel);
        });
        mViewModel.initData(subDealsViewModel);
    }
}
