/*
 * Declares the binding for the activity_deal_details layout, holding eight final views and a
 * bindable DealDetailsViewModel. The views are a progress bar, an AdView, edit and delete floating
 * action buttons, a price text, a frame layout, a TabLayout and a DealsDetailViewPager. A subclass
 * supplies the views and setViewModel. The static inflate and bind methods all pass
 * R.layout.activity_deal_details to ViewDataBinding, with either a given component or
 * DataBindingUtil's default.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.CedarVibesTextView;
import com.welletra.cedarvibe.core.ui.ad.AdView;
import com.welletra.cedarvibe.core.ui.viewpager.DealsDetailViewPager;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDealDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar addressLookingUp;

  @NonNull
  public final AdView dealsAdView;

  @NonNull
  public final FloatingActionButton dealsDelete;

  @NonNull
  public final FloatingActionButton dealsEdit;

  @NonNull
  public final CedarVibesTextView dealsPrice;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DealsDetailViewPager viewpager;

  /**
   * Filled by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  public DealDetailsViewModel mViewModel;

  /**
   * Argument order must match the parameter order: dealsDelete and dealsEdit share a type, so
   * swapping them would compile but bind the wrong button.
   */
  public ActivityDealDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar addressLookingUp, AdView dealsAdView, FloatingActionButton dealsDelete,
      FloatingActionButton dealsEdit, CedarVibesTextView dealsPrice, FrameLayout mainLayout,
      TabLayout tabLayout, DealsDetailViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLookingUp = addressLookingUp;
    this.dealsAdView = dealsAdView;
    this.dealsDelete = dealsDelete;
    this.dealsEdit = dealsEdit;
    this.dealsPrice = dealsPrice;
    this.mainLayout = mainLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable DealDetailsViewModel viewModel);

  @Nullable
  public DealDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the explicit component unchanged; the layout id decides which XML is inflated.
    return ViewDataBinding.<ActivityDealDetailsBinding>inflateInternal(inflater, R.layout.activity_deal_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached, and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityDealDetailsBinding>inflateInternal(inflater, R.layout.activity_deal_details, null, false, component);
  }

  public static ActivityDealDetailsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to this binding type.
    return (ActivityDealDetailsBinding)bind(component, view, R.layout.activity_deal_details);
  }
}
