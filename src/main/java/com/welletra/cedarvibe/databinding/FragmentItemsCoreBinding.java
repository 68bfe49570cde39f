/*
 * Declares the view pager, tab strip and CedarVibeToolbar of the items-core layout, with static
 * entry points to inflate or bind fragment_items_core. The overloads without a component pass the
 * default one on to the deprecated variants. Those variants call the data binding inflater or
 * binder with this layout id, which decides the concrete binding returned.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar;
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentItemsCoreBinding extends ViewDataBinding {
  @NonNull
  public final FragmentViewPager buyAndSellViewpager;

  @NonNull
  public final TabLayout buyandsellTabs;

  @NonNull
  public final CedarVibeToolbar toolbarCore;

  /**
   * Parameters run pager, tabs, toolbar; a subclass must pass its located views in that order.
   */
  public FragmentItemsCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentViewPager buyAndSellViewpager, TabLayout buyandsellTabs, CedarVibeToolbar toolbarCore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAndSellViewpager = buyAndSellViewpager;
    this.buyandsellTabs = buyandsellTabs;
    this.toolbarCore = toolbarCore;
  }

  /**
   * Uses the default component; attachToParent decides whether the inflated root is added to the
   * parent.
   */
  @NonNull
  public static FragmentItemsCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root stays unattached and gets no container layout params.
   */
  @NonNull
  public static FragmentItemsCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentItemsCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemsCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id lets the data binding mapper pick the concrete binding class for
    // fragment_items_core.
    return ViewDataBinding.<FragmentItemsCoreBinding>inflateInternal(inflater, R.layout.fragment_items_core, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentItemsCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemsCoreBinding>inflateInternal(inflater, R.layout.fragment_items_core, null, false, component);
  }

  @Deprecated
  public static FragmentItemsCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_items_core layout.
    return (FragmentItemsCoreBinding)bind(component, view, R.layout.fragment_items_core);
  }
}
