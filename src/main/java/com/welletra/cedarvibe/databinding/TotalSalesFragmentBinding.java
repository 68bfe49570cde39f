/*
 * Gives typed access to the download button and the recycler of the total_sales_fragment layout,
 * plus a bindable ReportsViewModel. Every inflate and bind overload ends in the ViewDataBinding
 * base class with the total_sales_fragment layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a subclass decides how the
 * model reaches the views; getViewModel only reads the stored field.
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

public abstract class TotalSalesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton downloadTotalSalesBtn;

  @NonNull
  public final RecyclerView totalSalesRecycler;

  /**
   * Null until a subclass's setViewModel stores a model, so callers of getViewModel must handle
   * null.
   */
  @Bindable
  public ReportsViewModel mViewModel;

  /**
   * Both views arrive already resolved from the inflated layout and are kept as final public
   * references. _localFieldCount tells the base class how many observed fields to track.
   */
  public TotalSalesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton downloadTotalSalesBtn, RecyclerView totalSalesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadTotalSalesBtn = downloadTotalSalesBtn;
    this.totalSalesRecycler = totalSalesRecycler;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ReportsViewModel viewModel);

  @Nullable
  public ReportsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TotalSalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TotalSalesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TotalSalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here lets the base class pick the concrete binding class for
    // total_sales_fragment.
    return ViewDataBinding.<TotalSalesFragmentBinding>inflateInternal(inflater, R.layout.total_sales_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TotalSalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy whose root gets no layout
    // params from a container.
    return ViewDataBinding.<TotalSalesFragmentBinding>inflateInternal(inflater, R.layout.total_sales_fragment, null, false, component);
  }

  public static TotalSalesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalSalesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from total_sales_fragment.
    return (TotalSalesFragmentBinding)bind(component, view, R.layout.total_sales_fragment);
  }
}
