/*
 * Gives typed access to the floating action button and recycler view of the customers_fragment
 * layout, and holds the CustomersViewModel bound to it. It also offers static factories that
 * inflate that layout or bind an existing view of it. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the component-taking overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.customers_fragment, and the object they
 * return is the concrete subclass that implements setViewModel.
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
import com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CustomersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton accFloatingBtn;

  @NonNull
  public final RecyclerView customersRecycler;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever is stored, null included.
   */
  @Bindable
  public CustomersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks; the concrete
   * subclass passes 1, for the emptyCustomers LiveData.
   */
  public CustomersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton accFloatingBtn, RecyclerView customersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accFloatingBtn = accFloatingBtn;
    this.customersRecycler = customersRecycler;
  }

  public abstract void setViewModel(@Nullable CustomersViewModel viewModel);

  @Nullable
  public CustomersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomersFragmentBinding>inflateInternal(inflater, R.layout.customers_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<CustomersFragmentBinding>inflateInternal(inflater, R.layout.customers_fragment, null, false, component);
  }

  @Deprecated
  public static CustomersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when view is the root of a customers_fragment layout.
    return (CustomersFragmentBinding)bind(component, view, R.layout.customers_fragment);
  }
}
