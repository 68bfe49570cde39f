/*
 * Declares the binding type for the row_item_inf layout: it holds one TextView and an ItemsLD view
 * model, leaves setViewModel to a concrete subclass, and offers static inflate and bind factories
 * that delegate to ViewDataBinding with R.layout.row_item_inf.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.items.ItemsLD;

public abstract class RowItemInfBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel; getViewModel just returns it, so it is null until
     * one is set.
     */
    @Bindable
    public ItemsLD mViewModel;

    @NonNull
    public final TextView invoiceTotalAmountTxt;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the TextView comes
     * from the subclass's mapped views.
     */
    public RowItemInfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView invoiceTotalAmountTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceTotalAmountTxt = invoiceTotalAmountTxt;
    }

    public abstract void setViewModel(@Nullable ItemsLD viewModel);

    @Nullable
    public ItemsLD getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
     * component-taking versions below.
     */
    @NonNull
    public static RowItemInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowItemInfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowItemInfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowItemInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<RowItemInfBinding>inflateInternal(inflater, R.layout.row_item_inf, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static RowItemInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowItemInfBinding>inflateInternal(inflater, R.layout.row_item_inf, null, false, component);
    }
    @Deprecated
    @NonNull
    public static RowItemInfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for the row_item_inf layout id being of this
        // type.
        return (RowItemInfBinding)bind(component, view, R.layout.row_item_inf);
    }
}
