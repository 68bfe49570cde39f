/*
 * Declares the binding for the payments_fragment layout. It holds the payments RecyclerView and
 * the toolbar, keeps the PaymentsViewModel for a subclass to bind, and offers static inflate and
 * bind helpers. Each helper ends in inflateInternal or in the base bind with
 * R.layout.payments_fragment, using the default binding component unless one is passed in.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.payments.PaymentsViewModel;
import com.welletra.happiestrecyclerview.RecyclerView;

public abstract class PaymentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paymentsRecycler;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public PaymentsViewModel mViewModel;

  public PaymentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView paymentsRecycler, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass registers, and
    // the two views are passed in already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentsRecycler = paymentsRecycler;
    this.toolbar = toolbar;
  }

  /**
   * A subclass stores the model in mViewModel and schedules a rebind; getViewModel only returns
   * that field.
   */
  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @Nullable
  public PaymentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<PaymentsFragmentBinding>inflateInternal(inflater, R.layout.payments_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the new view has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<PaymentsFragmentBinding>inflateInternal(inflater, R.layout.payments_fragment, null, false, component);
  }

  public static PaymentsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, and casts the result
    // to this type.
    return (PaymentsFragmentBinding)bind(component, view, R.layout.payments_fragment);
  }
}
