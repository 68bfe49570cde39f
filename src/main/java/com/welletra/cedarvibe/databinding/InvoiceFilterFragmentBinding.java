/*
 * Declares the typed view holder for the invoice_filter_fragment layout, exposing its floating
 * button, empty-state container and invoice list as final fields, plus a bindable invoices view
 * model slot. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and uses the default binding component when none is given.
 * InvoiceFilterFragmentBindingImpl supplies setInvoiceViewModel and keeps the views in step with
 * the model.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.invoices.InvoicesViewModel;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class InvoiceFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton accFloatingBtn;

  @NonNull
  public final LinearLayout emptyInvoiceLin;

  @NonNull
  public final RecyclerView invoicesRecycler;

  /**
   * Holds the model last passed to setInvoiceViewModel; getInvoiceViewModel returns it as is, so
   * it is null until a model is set.
   */
  @Bindable
  public InvoicesViewModel mInvoiceViewModel;

  /**
   * The views arrive already looked up from the inflated layout, so they are set once here and
   * stay final; _localFieldCount tells the base class how many observable registrations to
   * reserve.
   */
  public InvoiceFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton accFloatingBtn, LinearLayout emptyInvoiceLin, RecyclerView invoicesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accFloatingBtn = accFloatingBtn;
    this.emptyInvoiceLin = emptyInvoiceLin;
    this.invoicesRecycler = invoicesRecycler;
  }

  /**
   * Implementations must store the model in mInvoiceViewModel and schedule a rebind so the layout
   * reflects it; null is allowed.
   */
  public abstract void setInvoiceViewModel(@Nullable InvoicesViewModel invoiceViewModel);

  @Nullable
  public InvoicesViewModel getInvoiceViewModel() {
    return mInvoiceViewModel;
  }

  @NonNull
  public static InvoiceFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the new view is added to root, when
    // false root only supplies layout parameters.
    return ViewDataBinding.<InvoiceFilterFragmentBinding>inflateInternal(inflater, R.layout.invoice_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvoiceFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<InvoiceFilterFragmentBinding>inflateInternal(inflater, R.layout.invoice_filter_fragment, null, false, component);
  }

  public static InvoiceFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from invoice_filter_fragment, because the layout id passed here decides
    // which binding is built for it.
    return (InvoiceFilterFragmentBinding)bind(component, view, R.layout.invoice_filter_fragment);
  }
}
