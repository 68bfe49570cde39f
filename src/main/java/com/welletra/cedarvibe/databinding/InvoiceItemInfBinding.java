/*
 * Declares the typed view holder for the invoice_item_inf layout, which has no id-bearing views to
 * expose and only a bindable InvoiceItemsLD slot. Each static inflate and bind overload resolves
 * to inflateInternal or bind with that layout id, using the default component when none is given,
 * and InvoiceItemInfBindingImpl supplies setViewModel.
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
import com.welletra.cedarvibe.pages.accounting.invoices.InvoiceItemsLD;

public abstract class InvoiceItemInfBinding extends ViewDataBinding {
  /**
   * Holds the item holder last passed to setViewModel; getViewModel returns it unchanged and it is
   * null before the first set.
   */
  @Bindable
  public InvoiceItemsLD mViewModel;

  /**
   * The base class receives the registration count from the subclass, which reserves one slot for
   * each observable field it watches.
   */
  public InvoiceItemInfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the holder and schedule a rebind; null is allowed, and with it the texts
   * show null values.
   */
  public abstract void setViewModel(@Nullable InvoiceItemsLD viewModel);

  @Nullable
  public InvoiceItemsLD getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InvoiceItemInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceItemInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceItemInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root; list rows usually pass false
    // and let the list attach them.
    return ViewDataBinding.<InvoiceItemInfBinding>inflateInternal(inflater, R.layout.invoice_item_inf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvoiceItemInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<InvoiceItemInfBinding>inflateInternal(inflater, R.layout.invoice_item_inf, null, false, component);
  }

  public static InvoiceItemInfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceItemInfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from invoice_item_inf, since that layout id selects the
    // binding created for it.
    return (InvoiceItemInfBinding)bind(component, view, R.layout.invoice_item_inf);
  }
}
