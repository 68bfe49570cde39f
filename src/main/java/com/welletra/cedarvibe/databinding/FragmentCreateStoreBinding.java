/*
 * Declares the button and image references of the fragment_create_store layout, a bindable field
 * typed as AdViewModel, and static factories. The two-argument and three-argument inflate calls
 * forward to their deprecated forms with DataBindingUtil's default component. Those inflate
 * R.layout.fragment_create_store through inflateInternal, while bind attaches to a view tree that
 * already exists. A subclass supplies the views to the constructor and implements setViewModel.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.ads.AdViewModel;

public abstract class FragmentCreateStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton createStoreBtn;

  @NonNull
  public final AppCompatImageView createStoreImg;

  /**
   * Holds the view model that getViewModel returns. It is filled only by the subclass's
   * setViewModel, so it is null before that.
   */
  @Bindable
  public AdViewModel mViewModel;

  /**
   * The subclass must pass the button first and the image second, in this fixed order.
   */
  public FragmentCreateStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton createStoreBtn, AppCompatImageView createStoreImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createStoreBtn = createStoreBtn;
    this.createStoreImg = createStoreImg;
  }

  /**
   * Whether a new view model triggers a rebind depends on the implementation.
   */
  public abstract void setViewModel(@Nullable AdViewModel viewModel);

  @Nullable
  public AdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflater layout parameters, and attachToRoot decides whether the view is also
    // added to root.
    return ViewDataBinding.<FragmentCreateStoreBinding>inflateInternal(inflater, R.layout.fragment_create_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no parent layout parameters.
    return ViewDataBinding.<FragmentCreateStoreBinding>inflateInternal(inflater, R.layout.fragment_create_store, null, false, component);
  }

  public static FragmentCreateStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view tree inflated from fragment_create_store.
    return (FragmentCreateStoreBinding)bind(component, view, R.layout.fragment_create_store);
  }
}
