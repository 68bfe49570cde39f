/*
 * Declares the typed binding for the buy-and-sell screen's layout, holding its seven views and a
 * bindable BuySellViewModel. Callers get an instance from the inflate or bind factories, all tied
 * to R.layout.fragment_buy_sell. They then hand it a view model through setViewModel, which a
 * subclass implements. The view fields are final and set once in the constructor, so they always
 * reflect the inflated layout.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.recycleview.categories.CategoriesRecycleView;
import com.welletra.cedarvibe.pages.buyandsell.BuySellViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentBuySellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buySellCreateAd;

  @NonNull
  public final FloatingActionButton buySellFabAdd;

  @NonNull
  public final AppCompatTextView buySellViewStore;

  @NonNull
  public final CategoriesRecycleView buysellRecycle;

  @NonNull
  public final AppCompatTextView directoryCount;

  @NonNull
  public final LinearLayout fabContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @Bindable
  public BuySellViewModel mViewModel;

  /**
   * Called from the subclass after mapBindings has located each view; the local field count says
   * how many observables the subclass watches.
   */
  public FragmentBuySellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buySellCreateAd, FloatingActionButton buySellFabAdd,
      AppCompatTextView buySellViewStore, CategoriesRecycleView buysellRecycle,
      AppCompatTextView directoryCount, LinearLayout fabContainer,
      ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buySellCreateAd = buySellCreateAd;
    this.buySellFabAdd = buySellFabAdd;
    this.buySellViewStore = buySellViewStore;
    this.buysellRecycle = buysellRecycle;
    this.directoryCount = directoryCount;
    this.fabContainer = fabContainer;
    this.mainLayout = mainLayout;
  }

  /**
   * Each subclass decides what a new view model dirties and whether it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BuySellViewModel viewModel);

  @Nullable
  public BuySellViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the root and attach arguments behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_buy_sell and returns its binding; the cast is unchecked, so the layout
    // must be one that produces this binding type.
    return ViewDataBinding.<FragmentBuySellBinding>inflateInternal(inflater, R.layout.fragment_buy_sell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuySellBinding>inflateInternal(inflater, R.layout.fragment_buy_sell, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_buy_sell instead of inflating a new one.
   */
  public static FragmentBuySellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuySellBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuySellBinding)bind(component, view, R.layout.fragment_buy_sell);
  }
}
