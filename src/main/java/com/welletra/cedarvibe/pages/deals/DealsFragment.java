/*
 * Shows the deal categories in a CategoriesRecycleView and opens SubDealsActivity when one is
 * tapped. Once the view exists, it registers itself as the list's click listener and as the view
 * model's navigator. It then observes the view model's category list and initialises the recycler
 * with each list that arrives. A tap on a real category with several children may first insert a
 * synthetic ALL child at the front of that category's children.
 */
package com.welletra.cedarvibe.pages.deals;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.welletra.buyandsell.models.local.Category;
import com.welletra.catalog.models.DealsMainPageRsp.Child;
import com.welletra.catalog.models.DealsMainPageRsp.DealsCategoryAllRsp;
import com.welletra.catalog.models.DealsMainPageRsp.Detail;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarFragment;
import com.welletra.cedarvibe.core.ui.recycleview.categories.CategoriesRecycleView;
import com.welletra.cedarvibe.databinding.FragmentDealsBinding;
import com.welletra.cedarvibe.pages.deals.subDeals.SubDealsActivity;

import java.util.ArrayList;

public class DealsFragment extends CedarFragment<FragmentDealsBinding, DealsViewModel> implements DealsNavigator, CategoriesRecycleView.ItemClickListener {
    public CategoriesRecycleView recyclerView;

    public DealsFragment() {
        // Required empty public constructor
    }

    public static DealsFragment newInstance() {
        DealsFragment fragment = new DealsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class getViewModel() {
        return DealsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getContext()).getSupportActionBar().setTitle(R.string.nav_deals);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deals;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = getViewDataBinding().recyclerView;
        recyclerView.setItemClickListener(this);
        mViewModel.setNavigator(this);
        // Observing with the view lifecycle owner ties the subscription to this view, so a
        // recreated view subscribes afresh, and each emitted list rebuilds the recycler.
        mViewModel.dealsLDList.observe(getViewLifecycleOwner(), (list) -> {
            recyclerView.init(list);
        });
    }

    @Override
    public void onDealsClicked(DealsCategoryAllRsp dealsRsp) {
    }

    /**
     * The synthetic All category (isAll) is passed on as the Category itself; any other category
     * is passed on as its DealsCategoryAllRsp.
     */
    @Override
    public void onItemClickListener(Category item) {

        DealsCategoryAllRsp dealsRsp = item.categoryRsp;
        // An ALL entry is only added for a real category with two or more children, because a
        // single child leaves nothing to group.
        if (!item.isAll && dealsRsp.getChildren().size() > 1) {
            // unless the first child already is the "ALL" entry,
            // prepend one that groups the guids of every child
            if (!dealsRsp.getChildren().get(0).getTag().equals("ALL")) {
                Child allChild = new Child();
                allChild.setTag("ALL");
                allChild.setDetails(new ArrayList<>());
                allChild.getDetails().add(new Detail());
                allChild.getDetails().get(0).setName("ALL");
                // The guids are collected before the insertion, so ALL's list holds only the real
                // children.
                for (Child child : dealsRsp.getChildren()) {
                    allChild.getAllGuids().add(child.getGuid());
                }

                // Example: children A, B become ALL, A, B, and ALL carries guids [A, B]. The list
                // belongs to the category response, so the change persists, and the check above
                // prevents a second ALL on the next tap.
                dealsRsp.getChildren().add(0, allChild);

            }
        }
        if (item.isAll) {
            SubDealsActivity.newIntent(getActivity(), null, item);
        } else
            SubDealsActivity.newIntent(getActivity(), dealsRsp, null);
    }
}
