/*
 * Declares the binding for the row_payments_inf layout. It holds the card view mainItem and the
 * PaymentsRowLD view model, and its static inflate and bind helpers create an instance for that
 * layout or attach one to an existing view.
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
import com.welletra.cedarvibe.pages.accounting.payments.PaymentsRowLD;

public abstract class RowPaymentsInfBinding extends ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView mainItem;

  @Bindable
  public PaymentsRowLD mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; subclasses pass in the card found in the
   * layout.
   */
  public RowPaymentsInfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView mainItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainItem = mainItem;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentsRowLD ViewModel);

  @Nullable
  public PaymentsRowLD getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowPaymentsInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and delegate to
    // the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPaymentsInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPaymentsInfBinding>inflateInternal(inflater, R.layout.row_payments_inf, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentsInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPaymentsInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPaymentsInfBinding>inflateInternal(inflater, R.layout.row_payments_inf, null, false, component);
  }

  public static RowPaymentsInfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentsInfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_payments_inf.
    return (RowPaymentsInfBinding)bind(component, view, R.layout.row_payments_inf);
  }
}
