/*
 * Binding base type for the add_quot_act layout. It holds sixteen final view references handed in
 * by a subclass constructor, and bindable navigator and view-model fields whose setters the
 * subclass implements. The static inflate and bind factories either use DataBindingUtil's default
 * component or take one explicitly. They then go through ViewDataBinding's inflateInternal or bind
 * with the add_quot_act layout id.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers get a concrete subclass from the factories below and reach views through these fields
 * rather than through findViewById.
 */
public abstract class AddQuotActBinding extends ViewDataBinding {
    @NonNull
    public final com.welletra.happiestrecyclerview.RecyclerView addItemsRV;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.EditText convertFreeInput;
    @NonNull
    public final android.widget.TextView convertFreeTxt;
    @NonNull
    public final android.widget.Spinner currencySpinner;
    @NonNull
    public final android.widget.Spinner customerSpinner;
    @NonNull
    public final android.webkit.WebView editorWebview;
    @NonNull
    public final com.welletra.components.CustomInputText exchangeRateInput;
    @NonNull
    public final android.widget.LinearLayout itemAddBtn;
    @NonNull
    public final com.welletra.components.CustomInputText quotTotalPriceIfFreeInput;
    @NonNull
    public final android.widget.Button saveQuotBtn;
    @NonNull
    public final android.widget.TextView subtotalTxt;
    @NonNull
    public final android.widget.LinearLayout taxLin;
    @NonNull
    public final android.widget.TextView taxtotalTxt;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView totalTxt;
    /**
     * Both bindable fields are written only through the abstract setters and read back by the
     * plain getters.
     */
    @Bindable
    public com.welletra.cedarvibe.pages.accounting.quotations.AddQuotNavigator mNavigator;
    @Bindable
    public com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding; the view arguments must be given in
     * this exact order, since each is assigned to the field of the same name.
     */
    public AddQuotActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welletra.happiestrecyclerview.RecyclerView addItemsRV
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.EditText convertFreeInput
        , android.widget.TextView convertFreeTxt
        , android.widget.Spinner currencySpinner
        , android.widget.Spinner customerSpinner
        , android.webkit.WebView editorWebview
        , com.welletra.components.CustomInputText exchangeRateInput
        , android.widget.LinearLayout itemAddBtn
        , com.welletra.components.CustomInputText quotTotalPriceIfFreeInput
        , android.widget.Button saveQuotBtn
        , android.widget.TextView subtotalTxt
        , android.widget.LinearLayout taxLin
        , android.widget.TextView taxtotalTxt
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView totalTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItemsRV = addItemsRV;
        this.appBarLayout = appBarLayout;
        this.convertFreeInput = convertFreeInput;
        this.convertFreeTxt = convertFreeTxt;
        this.currencySpinner = currencySpinner;
        this.customerSpinner = customerSpinner;
        this.editorWebview = editorWebview;
        this.exchangeRateInput = exchangeRateInput;
        this.itemAddBtn = itemAddBtn;
        this.quotTotalPriceIfFreeInput = quotTotalPriceIfFreeInput;
        this.saveQuotBtn = saveQuotBtn;
        this.subtotalTxt = subtotalTxt;
        this.taxLin = taxLin;
        this.taxtotalTxt = taxtotalTxt;
        this.toolbar = toolbar;
        this.totalTxt = totalTxt;
    }
    /**
     * Abstract so the subclass can mark its own dirty state and rebind when the navigator changes.
     */
    public abstract void setNavigator(@Nullable com.welletra.cedarvibe.pages.accounting.quotations.AddQuotNavigator navigator);
    @Nullable
    public com.welletra.cedarvibe.pages.accounting.quotations.AddQuotNavigator getNavigator() {
        return mNavigator;
    }
    public abstract void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel viewModel);
    @Nullable
    public com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false the parent root only supplies layout parameters and the inflated
     * view is not added to it.
     */
    @NonNull
    public static AddQuotActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static AddQuotActBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an add_quot_act layout; the default component is looked up on each
     * call.
     */
    public static AddQuotActBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddQuotActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here, passing the add_quot_act layout id so the result can be
        // cast to this type.
        return androidx.databinding.ViewDataBinding.<AddQuotActBinding>inflateInternal(inflater, com.welletra.cedarvibe.R.layout.add_quot_act, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AddQuotActBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<AddQuotActBinding>inflateInternal(inflater, com.welletra.cedarvibe.R.layout.add_quot_act, null, false, bindingComponent);
    }
    @Deprecated
    public static AddQuotActBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The inherited bind returns a ViewDataBinding, so the result is cast to this type.
        return (AddQuotActBinding)bind(bindingComponent, view, com.welletra.cedarvibe.R.layout.add_quot_act);
    }
}
