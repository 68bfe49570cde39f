/*
 * Hosts the store listing screen by supplying StoreListingViewModel and the activity_store_listing
 * layout to the base activity. onCreate adds nothing beyond the base setup, so all behavior comes
 * from the base class, the layout and the view model.
 */
package com.welletra.cedarvibe.pages.main.menu.store.storelisting;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;

import org.jetbrains.annotations.Nullable;

public final class StoreListingActivity extends CedarActivity<ViewDataBinding, StoreListingViewModel> {
    @Override
    @Nullable
    public Class<StoreListingViewModel> getViewModel() {
        return StoreListingViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_listing;
    }
}
