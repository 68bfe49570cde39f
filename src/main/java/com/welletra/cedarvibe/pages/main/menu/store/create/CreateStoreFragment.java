package com.welletra.cedarvibe.pages.main.menu.store.create;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows the create-store layout and passes clicks on the create button to
 * CreateStoreViewModel.createStore. The listener is attached in onActivityCreated, after the
 * fragment's view exists, because the button is found through getView(). onDestroyView only calls
 * the base implementation. The view model class and the layout id reach the base fragment through
 * getViewModel and getLayoutId.
 */
public final class CreateStoreFragment extends CedarFragment<ViewDataBinding, CreateStoreViewModel> {
    @Override
    @NotNull
    public Class<CreateStoreViewModel> getViewModel() {
        return CreateStoreViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppCompatButton btn = (AppCompatButton) this.getView().findViewById(R.id.createStore_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CreateStoreFragment.this.mViewModel.createStore();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_store;
    }
}
