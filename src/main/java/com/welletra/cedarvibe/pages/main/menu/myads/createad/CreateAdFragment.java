/*
 * Backs the create-ad screen. The base fragment is given this layout and the view-model class,
 * while onCreateView inflates the same layout itself and returns it as the fragment's view.
 */
package com.welletra.cedarvibe.pages.main.menu.myads.createad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateAdFragment extends CedarFragment<ViewDataBinding, CreateAdViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_ad;
    }

    @Override
    @NotNull
    public Class<CreateAdViewModel> getViewModel() {
        return CreateAdViewModel.class;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the returned view to the container to the
        // fragment machinery, which avoids attaching it twice.
        return inflater.inflate(R.layout.fragment_create_ad, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
