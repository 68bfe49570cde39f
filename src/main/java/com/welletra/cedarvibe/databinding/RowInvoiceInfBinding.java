/*
 * Declares the typed binding for the row_invoice_inf layout. It exposes seven TextViews for the
 * invoice fields and an InvoicesLD view model, and a concrete subclass supplies setViewModel and
 * the bind logic. The static inflate and bind helpers all resolve to R.layout.row_invoice_inf, so
 * they return this binding type, and the two-argument forms use the default binding component.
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
import com.welletra.cedarvibe.pages.accounting.invoices.InvoicesLD;

public abstract class RowInvoiceInfBinding extends ViewDataBinding {
  @NonNull
  public final TextView invoiceAmoutDueTxt;

  @NonNull
  public final TextView invoiceCostTxt;

  @NonNull
  public final TextView invoiceCustDateTxt;

  @NonNull
  public final TextView invoiceCustIDTxt;

  @NonNull
  public final TextView invoiceCustNameTxt;

  @NonNull
  public final TextView invoiceCustStatusTxt;

  @NonNull
  public final TextView invoiceTotalAmountTxt;

  /**
   * Holds the view model read by getViewModel. Only the subclass's setViewModel assigns it.
   */
  @Bindable
  public InvoicesLD mViewModel;

  public RowInvoiceInfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invoiceAmoutDueTxt, TextView invoiceCostTxt, TextView invoiceCustDateTxt,
      TextView invoiceCustIDTxt, TextView invoiceCustNameTxt, TextView invoiceCustStatusTxt,
      TextView invoiceTotalAmountTxt) {
    // _localFieldCount sets how many observable slots the base class keeps for the subclass's
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceAmoutDueTxt = invoiceAmoutDueTxt;
    this.invoiceCostTxt = invoiceCostTxt;
    this.invoiceCustDateTxt = invoiceCustDateTxt;
    this.invoiceCustIDTxt = invoiceCustIDTxt;
    this.invoiceCustNameTxt = invoiceCustNameTxt;
    this.invoiceCustStatusTxt = invoiceCustStatusTxt;
    this.invoiceTotalAmountTxt = invoiceTotalAmountTxt;
  }

  /**
   * Implementations are expected to store the model in mViewModel and mark the bindings dirty so
   * that the next pass repaints the seven TextViews.
   */
  public abstract void setViewModel(@Nullable InvoicesLD viewModel);

  @Nullable
  public InvoicesLD getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowInvoiceInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowInvoiceInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowInvoiceInfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowInvoiceInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_invoice_inf and maps its views into a binding in one call. root and
    // attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<RowInvoiceInfBinding>inflateInternal(inflater, R.layout.row_invoice_inf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowInvoiceInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller must add the root
    // view to a parent itself.
    return ViewDataBinding.<RowInvoiceInfBinding>inflateInternal(inflater, R.layout.row_invoice_inf, null, false, component);
  }

  @Deprecated
  public static RowInvoiceInfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_invoice_inf.
    return (RowInvoiceInfBinding)bind(component, view, R.layout.row_invoice_inf);
  }
}
