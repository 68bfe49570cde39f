/*
 * Declares the binding for the invoices_fragment layout: it holds the layout's tab strip and view
 * pager and one bindable InvoicesViewModel slot. The static inflate overloads build a new view
 * tree from the layout, while bind wraps a view tree that is already inflated. Both paths go
 * through ViewDataBinding, using the default DataBindingUtil component unless the caller passes
 * one. Storing the view model is left to the subclass that implements setInvoiceViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoicesViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class InvoicesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout invoiceIdTabs;
    @NonNull
    public final ViewPager invoiceIdViewpager;
    /**
     * Backing field for getInvoiceViewModel, written by the subclass's setInvoiceViewModel; it
     * stays null until a model is set.
     */
    @Bindable
    public InvoicesViewModel mInvoiceViewModel;

    /**
     * Receives views already located in the layout; _localFieldCount tells ViewDataBinding how
     * many observed fields this binding tracks.
     */
    public InvoicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout invoiceIdTabs, ViewPager invoiceIdViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceIdTabs = invoiceIdTabs;
        this.invoiceIdViewpager = invoiceIdViewpager;
    }

    public abstract void setInvoiceViewModel(@Nullable InvoicesViewModel invoiceViewModel);

    @Nullable
    public InvoicesViewModel getInvoiceViewModel() {
        return mInvoiceViewModel;
    }

    @NonNull
    public static InvoicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource id, so the object returned is the binding ViewDataBinding
        // pairs with invoices_fragment.
        return ViewDataBinding.<InvoicesFragmentBinding>inflateInternal(inflater, R.layout.invoices_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static InvoicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, for callers that add the root view themselves.
        return ViewDataBinding.<InvoicesFragmentBinding>inflateInternal(inflater, R.layout.invoices_fragment, null, false, component);
    }

    public static InvoicesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoicesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an invoices_fragment layout.
        return (InvoicesFragmentBinding)bind(component, view, R.layout.invoices_fragment);
    }
}
