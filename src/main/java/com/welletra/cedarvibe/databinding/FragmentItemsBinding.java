/*
 * Declares the tab strip and view pager of the items layout and the static entry points that
 * inflate or bind fragment_items. The overloads without a component pass the default one to the
 * deprecated variants. Those variants call the data binding inflater or binder with this layout
 * id.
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
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentItemsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentViewPager buyAndSellViewpager;

  @NonNull
  public final TabLayout buyandsellTabs;

  /**
   * A subclass passes the pager and tab views it has located; the base class receives the count of
   * observables to track.
   */
  public FragmentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentViewPager buyAndSellViewpager, TabLayout buyandsellTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAndSellViewpager = buyAndSellViewpager;
    this.buyandsellTabs = buyandsellTabs;
  }

  /**
   * Uses the default component; attachToParent decides whether the inflated root is added to the
   * parent.
   */
  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root stays unattached.
   */
  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id lets the data binding mapper choose the concrete binding class for
    // fragment_items.
    return ViewDataBinding.<FragmentItemsBinding>inflateInternal(inflater, R.layout.fragment_items, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemsBinding>inflateInternal(inflater, R.layout.fragment_items, null, false, component);
  }

  @Deprecated
  public static FragmentItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_items layout.
    return (FragmentItemsBinding)bind(component, view, R.layout.fragment_items);
  }
}
