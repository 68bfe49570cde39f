/*
 * Declares the binding for the total-sales row layout. It exposes five TextViews and the bound
 * TotalSaleRowLD in mViewModel, which the concrete class fills. Its static inflate and bind
 * methods resolve the row_total_sales_inf layout through ViewDataBinding, using the default
 * binding component unless a component is passed in.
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
import com.welletra.cedarvibe.pages.accounting.reports.TotalSaleRowLD;

public abstract class RowTotalSalesInfBinding extends ViewDataBinding {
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
   * Set only through the concrete setViewModel; it is null until a model is assigned and after
   * null is assigned.
   */
  @Bindable
  public TotalSaleRowLD mViewModel;

  /**
   * The five views arrive already looked up in this parameter order, so the fields can be final.
   * _localFieldCount is the number of observed fields the concrete class tracks.
   */
  public RowTotalSalesInfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView invoiceCostTxt, TextView invoiceCustDateTxt, TextView invoiceCustIDTxt,
      TextView invoiceCustNameTxt, TextView invoiceTotalAmountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceCostTxt = invoiceCostTxt;
    this.invoiceCustDateTxt = invoiceCustDateTxt;
    this.invoiceCustIDTxt = invoiceCustIDTxt;
    this.invoiceCustNameTxt = invoiceCustNameTxt;
    this.invoiceTotalAmountTxt = invoiceTotalAmountTxt;
  }

  public abstract void setViewModel(@Nullable TotalSaleRowLD viewModel);

  @Nullable
  public TotalSaleRowLD getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowTotalSalesInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass DataBindingUtil.getDefaultComponent() to the deprecated versions below,
    // which do the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTotalSalesInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowTotalSalesInfBinding bind(@NonNull View view) {
    // bind wraps a view that has already been inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTotalSalesInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTotalSalesInfBinding>inflateInternal(inflater, R.layout.row_total_sales_inf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowTotalSalesInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any container, so
    // the caller must place it.
    return ViewDataBinding.<RowTotalSalesInfBinding>inflateInternal(inflater, R.layout.row_total_sales_inf, null, false, component);
  }

  @Deprecated
  public static RowTotalSalesInfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_total_sales_inf.
    return (RowTotalSalesInfBinding)bind(component, view, R.layout.row_total_sales_inf);
  }
}
