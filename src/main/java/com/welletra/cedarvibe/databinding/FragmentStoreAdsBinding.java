/*
 * Wraps the fragment_store_ads layout in a typed object that holds a no-data text view and a
 * sub-categories list view. It has no view model field. Each inflate and bind factory passes the
 * fragment_store_ads layout id to a library helper. The concrete subclass supplies both views
 * through the constructor, and the references do not change after construction.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview;

public abstract class FragmentStoreAdsBinding extends ViewDataBinding {
  /**
   * The text view found by the noData id.
   */
  @NonNull
  public final AppCompatTextView noData;

  /**
   * The list view found by the storeRecycleview id.
   */
  @NonNull
  public final SubCategoriesRecycleview storeRecycleview;

  public FragmentStoreAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView noData, SubCategoriesRecycleview storeRecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.storeRecycleview = storeRecycleview;
  }

  @NonNull
  public static FragmentStoreAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot true adds the tree to root; false keeps it
    // detached while still using root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the result has no layout params from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreAdsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_store_ads, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreAdsBinding>inflateInternal(inflater, R.layout.fragment_store_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreAdsBinding>inflateInternal(inflater, R.layout.fragment_store_ads, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentStoreAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the fragment_store_ads id so the library can pick the matching binding class.
    return (FragmentStoreAdsBinding)bind(component, view, R.layout.fragment_store_ads);
  }
}
