/*
 * Declares the binding for the items_acc_fragment layout: it holds a floating action button, a
 * recycler view and one bindable AddInvoiceViewModel slot. The inflate overloads create the view
 * tree from the layout, while bind wraps a view tree that is already inflated. Both go through
 * ViewDataBinding, using the default DataBindingUtil component unless one is supplied. Writing the
 * view model is left to the subclass's setViewModel.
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
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ItemsAccFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton accFloatingBtn;
    @NonNull
    public final RecyclerView itemsRecycler;
    /**
     * Backing field returned by getViewModel; the subclass's setViewModel assigns it, and it is
     * null before that.
     */
    @Bindable
    public AddInvoiceViewModel mViewModel;

    /**
     * Views arrive already looked up from the layout; _localFieldCount is the number of observed
     * fields passed to ViewDataBinding.
     */
    public ItemsAccFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton accFloatingBtn, RecyclerView itemsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accFloatingBtn = accFloatingBtn;
        this.itemsRecycler = itemsRecycler;
    }

    public abstract void setViewModel(@Nullable AddInvoiceViewModel viewModel);

    @Nullable
    public AddInvoiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemsAccFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemsAccFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is keyed on the layout id, so ViewDataBinding picks the matching concrete
        // binding.
        return ViewDataBinding.<ItemsAccFragmentBinding>inflateInternal(inflater, R.layout.items_acc_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemsAccFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemsAccFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must attach the root.
        return ViewDataBinding.<ItemsAccFragmentBinding>inflateInternal(inflater, R.layout.items_acc_fragment, null, false, component);
    }

    public static ItemsAccFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemsAccFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed should be the root of an items_acc_fragment layout.
        return (ItemsAccFragmentBinding)bind(component, view, R.layout.items_acc_fragment);
    }
}
