/*
 * Declares the binding for the invoice_details_act layout. It holds final references to the app
 * bar, toolbar, business name and address texts, the header edit controls, notes, status button
 * and the invoice items list, plus a bindable InvoiceDetailsViewModel. The static inflate and bind
 * overloads pass the invoice_details_act layout id to ViewDataBinding, using DataBindingUtil's
 * default component unless one is supplied. A concrete subclass implements setViewModel and
 * supplies the views in constructor order.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoiceDetailsViewModel;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class InvoiceDetailsActBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView businessAddressTxt;
    @NonNull
    public final TextView businessNameTxt;
    @NonNull
    public final LinearLayout editHeaderBtn;
    @NonNull
    public final TextView editHeaderTxt;
    @NonNull
    public final LinearLayout headerLin;
    /**
     * This RecyclerView is the welletra happiestrecyclerview type, not androidx's, so its API
     * comes from that library.
     */
    @NonNull
    public final RecyclerView invoiceItemsRV;
    @NonNull
    public final TextView invoiceSubTxt;
    @NonNull
    public final TextView notesTxt;
    @NonNull
    public final Button statusBtn;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by the subclass's setViewModel and exposed through getViewModel.
     */
    @Bindable
    public InvoiceDetailsViewModel mViewModel;

    /**
     * The subclass must pass views in exactly this parameter order, since each one is assigned to
     * the field of the same position.
     */
    public InvoiceDetailsActBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, TextView businessAddressTxt, TextView businessNameTxt,
        LinearLayout editHeaderBtn, TextView editHeaderTxt, LinearLayout headerLin,
        RecyclerView invoiceItemsRV, TextView invoiceSubTxt, TextView notesTxt, Button statusBtn,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.businessAddressTxt = businessAddressTxt;
        this.businessNameTxt = businessNameTxt;
        this.editHeaderBtn = editHeaderBtn;
        this.editHeaderTxt = editHeaderTxt;
        this.headerLin = headerLin;
        this.invoiceItemsRV = invoiceItemsRV;
        this.invoiceSubTxt = invoiceSubTxt;
        this.notesTxt = notesTxt;
        this.statusBtn = statusBtn;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable InvoiceDetailsViewModel viewModel);

    @Nullable
    public InvoiceDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static InvoiceDetailsActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, then calls the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvoiceDetailsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InvoiceDetailsActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceDetailsActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates invoice_details_act under root and returns the binding for that
        // layout id.
        return ViewDataBinding.<InvoiceDetailsActBinding>inflateInternal(inflater, R.layout.invoice_details_act, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static InvoiceDetailsActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, for callers that add the view
        // themselves.
        return ViewDataBinding.<InvoiceDetailsActBinding>inflateInternal(inflater, R.layout.invoice_details_act, null, false, bindingComponent);
    }

    @Deprecated
    public static InvoiceDetailsActBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from invoice_details_act.
        return (InvoiceDetailsActBinding)bind(bindingComponent, view, R.layout.invoice_details_act);
    }
}
