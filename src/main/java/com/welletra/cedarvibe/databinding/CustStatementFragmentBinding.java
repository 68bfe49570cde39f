/*
 * Declares the typed handle for the cust_statement_fragment layout. It exposes the
 * custStatRecycler list and the downloadCustStateBtn button and holds a ReportsViewModel. Each
 * static inflate or bind overload ends at ViewDataBinding.inflateInternal or bind with that layout
 * id. CustStatementFragmentBindingImpl supplies setViewModel and the visibility updates.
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
import com.welletra.cedarvibe.pages.accounting.reports.ReportsViewModel;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CustStatementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView custStatRecycler;

  @NonNull
  public final FloatingActionButton downloadCustStateBtn;

  @Bindable
  public ReportsViewModel mViewModel;

  /**
   * The Impl passes 1 for _localFieldCount, one observed slot for viewModel.emptyCustStat. It also
   * passes the recycler and the button taken from bindings slots 3 and 2.
   */
  public CustStatementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView custStatRecycler,
      FloatingActionButton downloadCustStateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custStatRecycler = custStatRecycler;
    this.downloadCustStateBtn = downloadCustStateBtn;
  }

  /**
   * The Impl stores the model, marks it dirty and requests a rebind. getViewModel only returns the
   * stored field, which is null until a model is set.
   */
  public abstract void setViewModel(@Nullable ReportsViewModel viewModel);

  @Nullable
  public ReportsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustStatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustStatementFragmentBinding>inflateInternal(inflater, R.layout.cust_statement_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so attachToRoot is false and the caller must add the
    // root view itself.
    return ViewDataBinding.<CustStatementFragmentBinding>inflateInternal(inflater, R.layout.cust_statement_fragment, null, false, component);
  }

  public static CustStatementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustStatementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from cust_statement_fragment, because the result is cast
    // to this type.
    return (CustStatementFragmentBinding)bind(component, view, R.layout.cust_statement_fragment);
  }
}
