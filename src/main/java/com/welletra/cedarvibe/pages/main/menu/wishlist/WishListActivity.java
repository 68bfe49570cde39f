/*
 * Wish list screen: the overrides give CedarActivity the view model class to create and the
 * activity_wish_list layout to use, and onCreate adds nothing beyond the base call.
 */
package com.welletra.cedarvibe.pages.main.menu.wishlist;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WishListActivity extends CedarActivity<ViewDataBinding, WishListViewModel> {

    @Override
    @NotNull
    public Class<WishListViewModel> getViewModel() {
        return WishListViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wish_list;
    }
}
