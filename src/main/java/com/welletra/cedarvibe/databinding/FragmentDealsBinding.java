/*
 * Declares the progress bar and category list references of the fragment_deals layout, a bindable
 * DealsViewModel, and static ways to get a binding. Each inflate form without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, which inflates
 * R.layout.fragment_deals through inflateInternal. bind does the same for a view tree that already
 * exists. A concrete subclass fills the final view fields through the constructor and implements
 * setViewModel.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.recycleview.categories.CategoriesRecycleView;
import com.welletra.cedarvibe.pages.deals.DealsViewModel;

public abstract class FragmentDealsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar addressLookingUp;

  @NonNull
  public final CategoriesRecycleView recyclerView;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until set.
   */
  @Bindable
  public DealsViewModel mViewModel;

  /**
   * The constructor expects addressLookingUp first and recyclerView second.
   */
  public FragmentDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar addressLookingUp, CategoriesRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLookingUp = addressLookingUp;
    this.recyclerView = recyclerView;
  }

  /**
   * Each implementation decides whether setting the view model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable DealsViewModel viewModel);

  @Nullable
  public DealsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDealsBinding>inflateInternal(inflater, R.layout.fragment_deals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentDealsBinding>inflateInternal(inflater, R.layout.fragment_deals, null, false, component);
  }

  public static FragmentDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_deals.
    return (FragmentDealsBinding)bind(component, view, R.layout.fragment_deals);
  }
}
