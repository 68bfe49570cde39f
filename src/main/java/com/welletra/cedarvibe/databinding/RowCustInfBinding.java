/*
 * Abstract base for the customer row binding. It exposes the contactImg and contactName text views
 * and the bindable CustomersLD view model. It also offers static inflate and bind helpers for
 * row_cust_inf that return the concrete binding cast to this type. Overloads without a component
 * supply DataBindingUtil's default one.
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
public abstract class RowCustInfBinding extends ViewDataBinding {
    /**
     * A TextView; the subclass sets its text from the model's contactImg string.
     */
    @NonNull
    public final android.widget.TextView contactImg;
    @NonNull
    public final android.widget.TextView contactName;
    /**
     * Set by the subclass's setViewModel and null until then.
     */
    @Nullable
    @Bindable
    public com.welletra.cedarvibe.pages.accounting.customers.CustomersLD mViewModel;

    /**
     * The two views are handed in by the subclass constructor from its mapped bindings array.
     */
    public RowCustInfBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contactImg, android.widget.TextView contactName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactImg = contactImg;
        this.contactName = contactName;
    }
    public abstract void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.customers.CustomersLD ViewModel);
    @Nullable
    public com.welletra.cedarvibe.pages.accounting.customers.CustomersLD getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowCustInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the row is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowCustInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowCustInfBinding) ViewDataBinding.inflateInternal(inflater, com.welletra.cedarvibe.R.layout.row_cust_inf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCustInfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowCustInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowCustInfBinding) ViewDataBinding.inflateInternal(inflater, com.welletra.cedarvibe.R.layout.row_cust_inf, null, false, bindingComponent);
    }
    public static RowCustInfBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowCustInfBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding already tied to a view inflated from row_cust_inf; the cast assumes
        // that layout.
        return (RowCustInfBinding)ViewDataBinding.bind(bindingComponent, view, com.welletra.cedarvibe.R.layout.row_cust_inf);
    }
}
