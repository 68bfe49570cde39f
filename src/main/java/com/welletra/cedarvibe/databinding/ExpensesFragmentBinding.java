/*
 * Declares the view fields and the viewModel variable of the expenses_fragment layout, and offers
 * static inflate and bind entry points that create a binding for that layout or attach one to a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component along and end in inflateInternal or the parent bind, each with
 * R.layout.expenses_fragment.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.expenses.ExpensesViewModel;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ExpensesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addExpenseBtn;

  @NonNull
  public final AppCompatTextView addExpenseTypeBtn;

  @NonNull
  public final RecyclerView expensesRecycler;

  @NonNull
  public final LinearLayout fabContainer;

  @NonNull
  public final LinearLayout lineartest;

  @NonNull
  public final FloatingActionButton openMenuFAB;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ExpensesViewModel mViewModel;

  /**
   * Receives views already found in the layout; _localFieldCount is the number of observable slots
   * the concrete binding will track.
   */
  public ExpensesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addExpenseBtn, AppCompatTextView addExpenseTypeBtn,
      RecyclerView expensesRecycler, LinearLayout fabContainer, LinearLayout lineartest,
      FloatingActionButton openMenuFAB, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExpenseBtn = addExpenseBtn;
    this.addExpenseTypeBtn = addExpenseTypeBtn;
    this.expensesRecycler = expensesRecycler;
    this.fabContainer = fabContainer;
    this.lineartest = lineartest;
    this.openMenuFAB = openMenuFAB;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ExpensesViewModel viewModel);

  @Nullable
  public ExpensesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are used as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.expenses_fragment and returns the binding created for it with the given
    // component.
    return ViewDataBinding.<ExpensesFragmentBinding>inflateInternal(inflater, R.layout.expenses_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpensesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ExpensesFragmentBinding>inflateInternal(inflater, R.layout.expenses_fragment, null, false, component);
  }

  public static ExpensesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpensesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view inflated from expenses_fragment, using the given component.
    return (ExpensesFragmentBinding)bind(component, view, R.layout.expenses_fragment);
  }
}
