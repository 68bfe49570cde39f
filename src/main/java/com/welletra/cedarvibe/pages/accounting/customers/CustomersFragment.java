/*
 * Lists customers in a paged, swipe-to-refresh recycler and opens the add and edit screens. Loads
 * go through CustomersViewModel.getAllCustomers. Page 0 is requested on first show, on swipe, on a
 * refresh broadcast and on RESULT_OK from either screen; higher pages come from loadMore. The view
 * model keeps the rows in customersLD, which this fragment observes to fill the adapter or hide
 * the recycler. As navigator, the fragment receives row taps and starts EditCustomerActivity.
 */
package com.welletra.cedarvibe.pages.accounting.customers;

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

import com.welletra.accounting.models.customer.Customer;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.customers.adapters.CustomersAdapter;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseFragment;
import com.welletra.framework.util.GlobalVars;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.SwipeListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class CustomersFragment extends BaseFragment<ViewDataBinding, CustomersViewModel> implements SwipeListener, CustomerNavigator, View.OnClickListener {

    public RecyclerView<CustomersAdapter> customersRecycler;
    public FloatingActionButton accFloatingBtn;
    /**
     * Set by loadMore to the latest requested page.
     */
    public int pageNumber = 0;


    /**
     * Reloads page 0 when the "REFRESH_CUSTOMERS_LIST_BROADCAST" action arrives. It is registered
     * in setupView and removed in onDestroy, so each registration must be matched by that
     * unregister.
     */
    public BroadcastReceiver refreshCustomersListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                mViewModel.getAllCustomers(0, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Runs from onViewCreated because it finds views through getView(). The adapter and swipe
     * listener are attached before the first load is requested. The view model gets this fragment
     * as navigator so row taps reach EditCustomerListener.
     */
    private void setupView() {
        customersRecycler = getView().findViewById(R.id.customersRecycler);
        customersRecycler.setAdapter(new CustomersAdapter(getActivity()));
        customersRecycler.setSwipeListener(this);
        customersRecycler.setIsRefreshing(false);
        mViewModel.getAllCustomers(0, false);
        mViewModel.setNavigator(this);

        accFloatingBtn = getView().findViewById(R.id.accFloatingBtn);
        accFloatingBtn.setOnClickListener(this);
        accFloatingBtn.setBackgroundResource(R.drawable.plus_img);
        IntentFilter filter = new IntentFilter();

        filter.addAction("REFRESH_CUSTOMERS_LIST_BROADCAST");


        // Registered on the hosting activity, so onDestroy must unregister it through
        // getActivity() as well.
        getActivity().registerReceiver(refreshCustomersListReceiver, filter);


    }

    @Override
    public void EditCustomerListener(Customer customer) {
        Intent intent = new Intent(getActivity(), EditCustomerActivity.class);
        // Passing Customer as an extra requires it to be Serializable or Parcelable.
        intent.putExtra("customer", customer);
        // Request code ADD_CUSTOMER_CODE is shared with the add screen, and onActivityResult reloads
        // page 0 for either.
        startActivityForResult(intent, GlobalVars.ADD_CUSTOMER_CODE);
    }

    @Override
    public Class<CustomersViewModel> getViewModel() {
        return CustomersViewModel.class;
    }

    @Override
    public void loadMore(int pageCount) {
        pageNumber = pageCount;
        mViewModel.getAllCustomers(pageCount, false);
    }

    public CustomersFragment newInstance() {
        return new CustomersFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that is cancelled or left with back does not return RESULT_OK, so the list
        // stays as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GlobalVars.ADD_CUSTOMER_CODE) {
                mViewModel.getAllCustomers(0, false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.accFloatingBtn) {
            // Logs the screen name first, then opens the add screen with the same request code
            // used for edits.
            Events.logScreenName("CreateCustomer");
            startActivityForResult(new Intent(getActivity(), AddCustomersActivity.class), GlobalVars.ADD_CUSTOMER_CODE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in setupView.
        getActivity().unregisterReceiver(refreshCustomersListReceiver);
    }

    @Override
    public void onSwipe() {
        // Passing isRefreshing as true skips turning the progress indicator on; the view model
        // still turns it off when the load ends.
        mViewModel.getAllCustomers(0, true);
    }

    @Override
    public void onSwipeConnectionError() {

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.customers_fragment;
    }

    @Override
    public void listenToEvents(CustomersViewModel viewModel) {
        super.listenToEvents(viewModel);
        // Receives the whole accumulated list after each load, because later pages are added into
        // the same list before it is set again. An empty result hides the recycler and sets
        // emptyCustomers to true.
        viewModel.customersLD.observe(this, customersLD -> {
            if (customersLD.size() > 0) {
                customersRecycler.getAdapter().setData(customersLD);
                customersRecycler.getAdapter().addData(new ArrayList<>());

                customersRecycler.setVisibility(View.VISIBLE);

                viewModel.emptyCustomers.setValue(false);

            } else {
                viewModel.emptyCustomers.setValue(true);

                customersRecycler.setVisibility(View.GONE);

            }
        });

    }
}
