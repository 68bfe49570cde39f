/*
 * Declares the typed binding for the buy-and-sell child list layout. It exposes the sub-category
 * list, the swipe-refresh wrapper, the container and the no-data text, plus a bindable
 * CoreChildViewModel. The static inflate and bind factories all resolve to
 * R.layout.fragment_buysell_child_items. A subclass supplies setViewModel.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview;
import com.welletra.cedarvibe.pages.buyandsell.items.child.CoreChildViewModel;

public abstract class FragmentBuysellChildItemsBinding extends ViewDataBinding {
  @NonNull
  public final SubCategoriesRecycleview buySellSubCategories;

  @NonNull
  public final SwipeRefreshLayout buySellSwipeRefresh;

  @NonNull
  public final ConstraintLayout containerList;

  @NonNull
  public final AppCompatTextView wishNoData;

  /**
   * Returned by getViewModel; what storing it triggers depends on the subclass's setViewModel.
   */
  @Bindable
  public CoreChildViewModel mViewModel;

  /**
   * Receives views already located by mapBindings; the fields are final and never reassigned.
   */
  public FragmentBuysellChildItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubCategoriesRecycleview buySellSubCategories,
      SwipeRefreshLayout buySellSwipeRefresh, ConstraintLayout containerList,
      AppCompatTextView wishNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buySellSubCategories = buySellSubCategories;
    this.buySellSwipeRefresh = buySellSwipeRefresh;
    this.containerList = containerList;
    this.wishNoData = wishNoData;
  }

  public abstract void setViewModel(@Nullable CoreChildViewModel viewModel);

  @Nullable
  public CoreChildViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the root is added to the
   * given parent.
   */
  @NonNull
  public static FragmentBuysellChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuysellChildItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuysellChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast depends on R.layout.fragment_buysell_child_items producing this binding
    // type.
    return ViewDataBinding.<FragmentBuysellChildItemsBinding>inflateInternal(inflater, R.layout.fragment_buysell_child_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBuysellChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuysellChildItemsBinding>inflateInternal(inflater, R.layout.fragment_buysell_child_items, null, false, component);
  }

  /**
   * Binds to an existing view tree from this layout instead of inflating a new one.
   */
  public static FragmentBuysellChildItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuysellChildItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBuysellChildItemsBinding)bind(component, view, R.layout.fragment_buysell_child_items);
  }
}
