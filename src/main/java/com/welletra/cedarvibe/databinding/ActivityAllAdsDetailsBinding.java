/*
 * Declares the binding for the activity_all_ads_details layout: holders for its container
 * FrameLayout and CedarVibeToolbar, plus a bindable AllAdsDetailsViewMode slot. The static inflate
 * and bind methods all end in ViewDataBinding with this layout id. A concrete subclass supplies
 * the views and the body of setViewModel.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar;
import com.welletra.cedarvibe.pages.main.menu.store.viewallads.AllAdsDetailsViewMode;

public abstract class ActivityAllAdsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CedarVibeToolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  public AllAdsDetailsViewMode mViewModel;

  /**
   * Stores the two views handed in by the subclass, which reads the toolbar from slot 1 and the
   * container from slot 2 of its mapped views; both fields are final, so they are fixed for the
   * binding's life.
   */
  public ActivityAllAdsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CedarVibeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AllAdsDetailsViewMode viewModel);

  @Nullable
  public AllAdsDetailsViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAllAdsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this overload and the four-argument one
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllAdsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllAdsDetailsBinding>inflateInternal(inflater, R.layout.activity_all_ads_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllAdsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllAdsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityAllAdsDetailsBinding>inflateInternal(inflater, R.layout.activity_all_ads_details, null, false, component);
  }

  public static ActivityAllAdsDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component; the view passed in must be the root of this layout for
    // the cast in the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllAdsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllAdsDetailsBinding)bind(component, view, R.layout.activity_all_ads_details);
  }
}
