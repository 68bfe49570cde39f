/*
 * Declares the binding for the happiest_progress layout. It holds no view fields, only a bindable
 * RowSubDealsLD view model. The static inflate and bind overloads pass the happiest_progress
 * layout id to ViewDataBinding, using DataBindingUtil's default component unless one is given. The
 * concrete subclass implements setViewModel.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.RowSubDealsLD;

public abstract class HappiestProgressBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    public RowSubDealsLD mViewModel;

    /**
     * Takes no view arguments because no view in this layout is exposed as a field.
     */
    public HappiestProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RowSubDealsLD viewModel);

    @Nullable
    public RowSubDealsLD getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HappiestProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HappiestProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HappiestProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HappiestProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates happiest_progress and creates the binding mapped to that layout
        // id.
        return ViewDataBinding.<HappiestProgressBinding>inflateInternal(inflater, R.layout.happiest_progress, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HappiestProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root and false attach leave the inflated view unparented.
        return ViewDataBinding.<HappiestProgressBinding>inflateInternal(inflater, R.layout.happiest_progress, null, false, bindingComponent);
    }

    @Deprecated
    public static HappiestProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view; the cast assumes the view came from happiest_progress.
        return (HappiestProgressBinding)bind(bindingComponent, view, R.layout.happiest_progress);
    }
}
