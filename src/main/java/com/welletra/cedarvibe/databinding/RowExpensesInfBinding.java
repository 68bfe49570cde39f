/*
 * Declares the typed binding for the row_expenses_inf layout. It exposes the row's CardView as
 * mainItem and an ExpensesRowLD view model, and leaves setViewModel to a concrete subclass. The
 * static inflate and bind helpers all use the layout id R.layout.row_expenses_inf, so each of them
 * returns this same binding type.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.expenses.ExpensesRowLD;

public abstract class RowExpensesInfBinding extends ViewDataBinding {
  @NonNull
  public final CardView mainItem;

  /**
   * Holds the current view model. Only setViewModel in the subclass writes it, and both the bind
   * pass and the click handler read it from there.
   */
  @Bindable
  public ExpensesRowLD mViewModel;

  public RowExpensesInfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mainItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainItem = mainItem;
  }

  public abstract void setViewModel(@Nullable ExpensesRowLD viewModel);

  @Nullable
  public ExpensesRowLD getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowExpensesInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers that pass none get the same result as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowExpensesInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowExpensesInfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowExpensesInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_expenses_inf and builds its binding in one step, with the root and attach flag
    // handled as in LayoutInflater.inflate.
    return ViewDataBinding.<RowExpensesInfBinding>inflateInternal(inflater, R.layout.row_expenses_inf, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowExpensesInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowExpensesInfBinding>inflateInternal(inflater, R.layout.row_expenses_inf, null, false, component);
  }

  @Deprecated
  public static RowExpensesInfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_expenses_inf.
    return (RowExpensesInfBinding)bind(component, view, R.layout.row_expenses_inf);
  }
}
