/*
 * Abstract base for the choose-item row binding. It holds the bindable ChooseItemsLD view model
 * and offers static inflate and bind entry points for the row_choose_item_inf layout, each
 * returning the concrete binding cast to this type. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This class is a "DataBinding" class used to initialize views when created.
 * <p />
 * It provides direct reference to the views, removing the need to
 * call findViewById() to obtain them and it takes care of databinding the
 * view with the corresponding view model.
 */
public abstract class RowChooseItemInfBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back through getViewModel; null until a
     * model is set.
     */
    @Nullable
    @Bindable
    public com.welletra.cedarvibe.pages.accounting.items.ChooseItemsLD mViewModel;

    /**
     * _localFieldCount is the number of observation slots the subclass uses.
     */
    public RowChooseItemInfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.items.ChooseItemsLD ViewModel);
    @Nullable
    public com.welletra.cedarvibe.pages.accounting.items.ChooseItemsLD getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowChooseItemInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowChooseItemInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowChooseItemInfBinding) ViewDataBinding.inflateInternal(inflater, com.welletra.cedarvibe.R.layout.row_choose_item_inf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowChooseItemInfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowChooseItemInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowChooseItemInfBinding) ViewDataBinding.inflateInternal(inflater, com.welletra.cedarvibe.R.layout.row_choose_item_inf, null, false, bindingComponent);
    }
    public static RowChooseItemInfBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowChooseItemInfBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from row_choose_item_inf; the cast
        // assumes that layout.
        return (RowChooseItemInfBinding)ViewDataBinding.bind(bindingComponent, view, com.welletra.cedarvibe.R.layout.row_choose_item_inf);
    }
}
