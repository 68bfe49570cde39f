/*
 * Declares the button and image references of the fragment_create_ad layout, a bindable
 * AdViewModel field, and static inflate and bind entry points. The variants without a component
 * forward to the deprecated ones, passing DataBindingUtil's default component. Those load
 * R.layout.fragment_create_ad through inflateInternal or bind an existing view tree. setViewModel
 * is left to the subclass, while getViewModel reads mViewModel directly.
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

public abstract class FragmentCreateAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton createStoreBtn;

  @NonNull
  public final AppCompatImageView createStoreImg;

  /**
   * Public and written by the subclass's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  public AdViewModel mViewModel;

  /**
   * The button comes before the image, and the subclass must pass them in this order.
   */
  public FragmentCreateAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton createStoreBtn, AppCompatImageView createStoreImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createStoreBtn = createStoreBtn;
    this.createStoreImg = createStoreImg;
  }

  /**
   * The implementation decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AdViewModel viewModel);

  @Nullable
  public AdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentCreateAdBinding>inflateInternal(inflater, R.layout.fragment_create_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is detached.
    return ViewDataBinding.<FragmentCreateAdBinding>inflateInternal(inflater, R.layout.fragment_create_ad, null, false, component);
  }

  public static FragmentCreateAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree belongs to fragment_create_ad.
    return (FragmentCreateAdBinding)bind(component, view, R.layout.fragment_create_ad);
  }
}
