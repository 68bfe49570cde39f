/*
 * Declares the binding for the row_cust_stat_inf layout: five text views that callers can use
 * directly, plus a viewModel slot of type CustStateRowLD. The static inflate and bind methods
 * supply the default binding component and R.layout.row_cust_stat_inf to the library, which
 * returns the concrete binding for that layout. That subclass implements setViewModel, fills in
 * the text views and keeps them current.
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
import com.welletra.cedarvibe.pages.accounting.reports.CustStateRowLD;

public abstract class RowCustStatInfBinding extends ViewDataBinding {

    @NonNull
    public final TextView invoiceCostTxt;

    @NonNull
    public final TextView invoiceCustDateTxt;

    @NonNull
    public final TextView invoiceCustIDTxt;

    @NonNull
    public final TextView invoiceCustNameTxt;

    @NonNull
    public final TextView invoiceTotalAmountTxt;

    /**
     * Assigned by the subclass's setViewModel, which also schedules a rebind; writing this field
     * directly schedules nothing.
     */
    @Bindable
    public CustStateRowLD mViewModel;

    /**
     * Takes the five text views already located in the inflated layout; _localFieldCount is the
     * number of observed-value slots the subclass reserves.
     */
    public RowCustStatInfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView invoiceCostTxt, TextView invoiceCustDateTxt, TextView invoiceCustIDTxt,
        TextView invoiceCustNameTxt, TextView invoiceTotalAmountTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceCostTxt = invoiceCostTxt;
        this.invoiceCustDateTxt = invoiceCustDateTxt;
        this.invoiceCustIDTxt = invoiceCustIDTxt;
        this.invoiceCustNameTxt = invoiceCustNameTxt;
        this.invoiceTotalAmountTxt = invoiceTotalAmountTxt;
    }

    public abstract void setViewModel(@Nullable CustStateRowLD viewModel);

    @Nullable
    public CustStateRowLD getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the new row is added to root; with false, root only supplies layout
     * parameters. Either way the default component is used.
     */
    @NonNull
    public static RowCustStatInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row has no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static RowCustStatInfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from row_cust_stat_inf instead of inflating a new one.
     */
    public static RowCustStatInfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own binding component; the overloads above route here with the
     * default one.
     */
    @NonNull
    @Deprecated
    public static RowCustStatInfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<RowCustStatInfBinding>inflateInternal(inflater, R.layout.row_cust_stat_inf, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowCustStatInfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowCustStatInfBinding>inflateInternal(inflater, R.layout.row_cust_stat_inf, null, false, component);
    }

    @Deprecated
    public static RowCustStatInfBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCustStatInfBinding)bind(component, view, R.layout.row_cust_stat_inf);
    }
}
