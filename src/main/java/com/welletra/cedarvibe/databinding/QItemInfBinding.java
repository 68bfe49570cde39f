/*
 * Abstract base binding for the q_item_inf layout, holding the nullable bindable QItemsLD model
 * that the concrete class stores in setViewModel. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads use R.layout.q_item_inf for inflateInternal, or cast the result of
 * ViewDataBinding.bind.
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
import com.welletra.cedarvibe.pages.accounting.quotations.QItemsLD;

public abstract class QItemInfBinding extends ViewDataBinding {
  @Bindable
  public QItemsLD mViewModel;

  public QItemInfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass will register. The
    // implementation passes 7.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable QItemsLD viewModel);

  @Nullable
  public QItemsLD getViewModel() {
    // This is null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static QItemInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QItemInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QItemInfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QItemInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<QItemInfBinding>inflateInternal(inflater, R.layout.q_item_inf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QItemInfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and no attachment, so the caller must add binding.getRoot() to
    // a parent.
    return ViewDataBinding.<QItemInfBinding>inflateInternal(inflater, R.layout.q_item_inf, null, false, component);
  }

  @Deprecated
  public static QItemInfBinding bind(@NonNull View view, @Nullable Object component) {
    return (QItemInfBinding)bind(component, view, R.layout.q_item_inf);
  }
}
