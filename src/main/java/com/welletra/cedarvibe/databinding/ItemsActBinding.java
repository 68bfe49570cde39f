/*
 * Declares the binding for the items_act layout: it exposes a floating add button, a recycler
 * view, an app bar with its toolbar and the root RelativeLayout, plus a bindable
 * AddInvoiceViewModel slot. The inflate overloads build the view tree from the layout, while bind
 * wraps one already inflated. The overloads without a component use DataBindingUtil's default. The
 * subclass supplies setViewModel and whatever wiring the views need.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ItemsActBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addItemFloatingBtn;
    @NonNull
    public final RecyclerView addItemsRV;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout mainRel;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Backing field for getViewModel, assigned by the subclass's setViewModel; it is null until
     * then.
     */
    @Bindable
    public AddInvoiceViewModel mViewModel;

    /**
     * Each view comes from the concrete subclass's slot array; the base class only keeps the
     * references.
     */
    public ItemsActBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton addItemFloatingBtn, RecyclerView addItemsRV, AppBarLayout appBarLayout,
        RelativeLayout mainRel, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItemFloatingBtn = addItemFloatingBtn;
        this.addItemsRV = addItemsRV;
        this.appBarLayout = appBarLayout;
        this.mainRel = mainRel;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AddInvoiceViewModel viewModel);

    @Nullable
    public AddInvoiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemsActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemsActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates items_act and returns the binding it pairs with that layout.
        return ViewDataBinding.<ItemsActBinding>inflateInternal(inflater, R.layout.items_act, root, attachToRoot, component);
    }

    @NonNull
    public static ItemsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemsActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same inflation with no parent and no attachment, so the caller places the root view.
        return ViewDataBinding.<ItemsActBinding>inflateInternal(inflater, R.layout.items_act, null, false, component);
    }

    public static ItemsActBinding bind(@NonNull View view) {
        // Wraps an existing view tree, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemsActBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an items_act layout.
        return (ItemsActBinding)bind(component, view, R.layout.items_act);
    }
}
