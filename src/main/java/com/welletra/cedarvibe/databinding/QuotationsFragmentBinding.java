/*
 * Gives typed access to the views of the quotations_fragment layout and holds the
 * QuotationsViewModel those views are bound to. The static inflate methods build the layout, and
 * the bind methods attach to a view that is already inflated. The overloads without a component
 * fill in DataBindingUtil's default component and hand off to the @Deprecated overloads that take
 * one. Those call ViewDataBinding's inflateInternal or bind with R.layout.quotations_fragment. A
 * subclass supplies setViewModel, which must store mViewModel and schedule a rebind.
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
import com.welletra.cedarvibe.pages.accounting.quotations.QuotationsViewModel;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class QuotationsFragmentBinding extends ViewDataBinding {

  @NonNull public final FloatingActionButton accFloatingBtn;

  @NonNull public final RecyclerView quotationsRecycler;

  @NonNull public final TextView txt1;

  /**
   * Public and read directly by the subclass's executeBindings; assigning it here instead of
   * through setViewModel skips the dirty flag and the rebind, so the views would not update.
   */
  @Bindable
  public QuotationsViewModel mViewModel;

  public QuotationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton accFloatingBtn, RecyclerView quotationsRecycler, TextView txt1) {
    // The local field count sizes the base class's table of observed fields; each slot can hold
    // one LiveData or observable that triggers a rebind when it changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.accFloatingBtn = accFloatingBtn;
    this.quotationsRecycler = quotationsRecycler;
    this.txt1 = txt1;
  }

  public abstract void setViewModel(@Nullable QuotationsViewModel viewModel);

  @Nullable
  public QuotationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuotationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument path: the default component is filled in and the four-argument overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuotationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root with no parent, and no parent layout
    // params are resolved for it.
    return ViewDataBinding.<QuotationsFragmentBinding>inflateInternal(inflater, R.layout.quotations_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QuotationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuotationsFragmentBinding>inflateInternal(inflater, R.layout.quotations_fragment, root, attachToRoot, component);
  }

  public static QuotationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it, so the view must come from
    // quotations_fragment or the cast fails.
    return (QuotationsFragmentBinding)bind(component, view, R.layout.quotations_fragment);
  }
}
