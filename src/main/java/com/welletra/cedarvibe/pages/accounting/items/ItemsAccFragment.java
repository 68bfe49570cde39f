/*
 * Lists the user's items page by page. The first page is reloaded on start, on swipe, on a refresh
 * broadcast and after the item screen returns RESULT_OK. setupView runs from onViewCreated: it
 * loads page 0, registers this fragment as swipe listener and view-model navigator, and registers
 * the broadcast receiver that onDestroy unregisters. The chooseItemsLD observer switches between
 * the list and the empty state. Adding an item requires a stored settings flag; editing has no
 * such check.
 */
package com.welletra.cedarvibe.pages.accounting.items;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.accounting.models.items.ItemObj;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceNavigator;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel;
import com.welletra.cedarvibe.pages.accounting.items.adapters.ChooseItemsAdapter;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseFragment;
import com.welletra.framework.util.GlobalVars;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.SwipeListener;
import com.welletra.member.db.SharedPreferenceUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Paged item list with swipe-to-refresh. It opens AddItemsActivity for both add and edit under
 * request code ITEM_CODE.
 */
public class ItemsAccFragment extends BaseFragment<ViewDataBinding, AddInvoiceViewModel> implements SwipeListener, AddInvoiceNavigator, View.OnClickListener {


    public RecyclerView<ChooseItemsAdapter> itemsRecycler;
    public FloatingActionButton accFloatingBtn;
    public int pageNumber = 0;

    private void setupView() {

        // getView returns the inflated layout only after onCreateView, which is why this runs from
        // onViewCreated.
        itemsRecycler = getView().findViewById(R.id.itemsRecycler);
        itemsRecycler.setAdapter(new ChooseItemsAdapter(getActivity()));

        itemsRecycler.setSwipeListener(this);
        itemsRecycler.setIsRefreshing(false);
        // Initial load of page 0. The false flag matches the other non-swipe reloads, while
        // onSwipe passes true.
        mViewModel.getAllItems(0 ,  false);
        mViewModel.setNavigator(this);

        accFloatingBtn = getView().findViewById(R.id.accFloatingBtn);
        accFloatingBtn.setOnClickListener(this);
        accFloatingBtn.setBackgroundResource(R.drawable.plus_img);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_ITEMS_LIST_BROADCAST");
        // The receiver is registered on the host activity and unregistered from it in onDestroy.
        getActivity().registerReceiver(refreshItemsListReceiver , intentFilter);
    }


    /**
     * Any broadcast with action REFRESH_ITEMS_LIST_BROADCAST reloads page 0. Exceptions from the
     * reload are printed and swallowed, so onReceive does not throw.
     */
    public BroadcastReceiver refreshItemsListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                mViewModel.getAllItems(0 ,  false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };



    @Override
    public Class<AddInvoiceViewModel> getViewModel() {
        return AddInvoiceViewModel.class;
    }



    /**
     * This is an instance method, so creating another fragment through it needs an existing one;
     * it takes no arguments.
     */
    public ItemsAccFragment newInstance() {
        return new ItemsAccFragment();
    }

    /**
     * Navigator callbacks this screen does not use are left empty.
     */
    @Override
    public void showDateDialog(int dialogFlag) {

    }



    @Override
    public void openAddCustomer() {

    }

    @Override
    public void openAddItemFragmentDialog() {

    }

    @Override
    public void openItemsActivity() {

    }

    @Override
    public void onSwipe() {

        // Swipe-to-refresh reloads page 0 with the flag set to true, unlike the other reloads
        // here.
        mViewModel.getAllItems(0 ,  true);
    }

    @Override
    public void onSwipeConnectionError() {

    }



    @Override
    public void loadMore(int pageNum) {
        // pageNumber records the last page the recycler asked for, and the request passes the same
        // number.
        pageNumber = pageNum;
        mViewModel.getAllItems(pageNum , false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    @Override
    public void listenToEvents(AddInvoiceViewModel viewModel) {
        super.listenToEvents(viewModel);


        // A non-empty list replaces the adapter data and shows the recycler. An empty list hides
        // the recycler and sets emptyItems without touching the adapter's data.
        viewModel.chooseItemsLD.observe(this , items -> {
            if (items.size()>0) {
                itemsRecycler.getAdapter().setData(items);
                viewModel.emptyItems.setValue(false);
                itemsRecycler.setVisibility(View.VISIBLE);
            } else {
                viewModel.emptyItems.setValue(true);
                itemsRecycler.setVisibility(View.GONE);
            }


        });


    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel from the back button, leaves the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // ITEM_CODE is the request code used by both the add button and EditItemListener.
                case GlobalVars.ITEM_CODE:

                    mViewModel.getAllItems(0 , false);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.accFloatingBtn:

                // Adding requires the BOOL_HAVE_SETTINGS flag in shared preferences; without it a
                // toast is shown and no screen opens.
                if (SharedPreferenceUtil.getBoolean("BOOL_HAVE_SETTINGS")) {
                    Events.logScreenName("CreateItem");
                    Intent intent = new Intent(getActivity(), AddItemsActivity.class);
                    intent.putExtra("BOOL_EDIT_ITEM", false);
                    startActivityForResult(intent, GlobalVars.ITEM_CODE);
                }
                else
                    showToast(getString(R.string.add_settings_first));

                break;
        }
    }

    /**
     * Called through the navigator with the tapped item. The item goes into the "itemObj" extra
     * with BOOL_EDIT_ITEM set to true, which are the keys AddItemsActivity reads. No settings
     * check applies here.
     */
    @Override
    public void EditItemListener(ItemObj item) {

        Intent intent = new Intent(getActivity(), AddItemsActivity.class);
        intent.putExtra("BOOL_EDIT_ITEM",  true);
        intent.putExtra("itemObj" , item);
        startActivityForResult(intent, GlobalVars.ITEM_CODE);
    }

    @Override
    public void onResultReceived(ItemObj item) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.items_acc_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    /**
     * Unregisters the receiver that setupView registered on the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(refreshItemsListReceiver);
    }
}
