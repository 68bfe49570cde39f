/*
 * Activity for the user's ads screen. It supplies the layout and the view model class to its base.
 * When events are hooked up, it reads the intent extras and asks the view model to show the ads
 * fragment, and it changes the toolbar title for the store type tag.
 */
package com.welletra.cedarvibe.pages.main.menu.myads;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyAdsActivity extends CedarActivity<ViewDataBinding, MyAdsViewModel> {

    /**
     * Intent extra keys: ARG_CREATE_AD carries a boolean, and ARG_TYPE_TAG carries an optional
     * string.
     */
    @NotNull
    public static final String ARG_CREATE_AD = "ARG_CREATE_AD";

    @NotNull
    public static final String ARG_TYPE_TAG = "ARG_TYPE_TAG";

    public static final class Companion {
        public Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ads;
    }

    @Override
    @NotNull
    public Class<MyAdsViewModel> getViewModel() {
        return MyAdsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void listenToEvents(@Nullable MyAdsViewModel viewModel) {
        // typeTag is null when the extra is absent, and ARG_CREATE_AD defaults to false.
        String typeTag = getIntent().getStringExtra(ARG_TYPE_TAG);
        viewModel.openCreateNewAds(getIntent().getBooleanExtra(ARG_CREATE_AD,false), typeTag);
        
        // Only the exact string "STORE" changes the title; any other tag, or none, keeps the
        // layout's title.
        if (typeTag != null && typeTag.equals("STORE"))
            ((CedarVibeToolbar) findViewById(R.id.createAd_toolbar)).setTitle("My CedarStore");
    }
}
