/*
 * Declares the binding for the quotation row layout. It holds the card and status text views and
 * keeps the bound QuotationsLD in mViewModel for the concrete class to read. Its static inflate
 * and bind methods all resolve the row_quot_inf layout through ViewDataBinding, using the default
 * binding component unless one is passed.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.quotations.QuotationsLD;

public abstract class RowQuotInfBinding extends ViewDataBinding {
  @NonNull
  public final CardView quotItemCard;

  @NonNull
  public final TextView statusTxt;

  /**
   * Written only by the concrete setViewModel; it stays null until a model is assigned, and
   * getViewModel returns it as is.
   */
  @Bindable
  public QuotationsLD mViewModel;

  /**
   * The views arrive already looked up, so the fields can be final; _localFieldCount is how many
   * observed fields the concrete class tracks.
   */
  public RowQuotInfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView quotItemCard, TextView statusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quotItemCard = quotItemCard;
    this.statusTxt = statusTxt;
  }

  public abstract void setViewModel(@Nullable QuotationsLD viewModel);

  @Nullable
  public QuotationsLD getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowQuotInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
    // component-taking versions below, which do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowQuotInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowQuotInfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowQuotInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowQuotInfBinding>inflateInternal(inflater, R.layout.row_quot_inf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowQuotInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any container, so
    // the caller must place it.
    return ViewDataBinding.<RowQuotInfBinding>inflateInternal(inflater, R.layout.row_quot_inf, null, false, component);
  }

  @Deprecated
  public static RowQuotInfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_quot_inf.
    return (RowQuotInfBinding)bind(component, view, R.layout.row_quot_inf);
  }
}
