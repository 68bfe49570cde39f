/*
 * Gives typed access to the five views of the row_buysell_item_ld layout: three CedarVibesTextView
 * fields, a SimpleDraweeView and an AppCompatTextView. It also holds the RowSubDealsLD value bound
 * to them. The static inflate methods build that layout, and the bind methods wrap a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component and
 * hand off to the @Deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.row_buysell_item_ld. setViewModel is abstract and is left to a subclass.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.CedarVibesTextView;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.RowSubDealsLD;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class RowBuysellItemLdBinding extends ViewDataBinding {

  @NonNull public final CedarVibesTextView buysellDatePosted;

  @NonNull public final CedarVibesTextView buysellLocation;

  @NonNull public final CedarVibesTextView buysellPrice;

  @NonNull public final SimpleDraweeView buysellSliderImg;

  @NonNull public final AppCompatTextView buysellTitle;

  /**
   * Public and typed as RowSubDealsLD; setting it directly does not pass through setViewModel, so
   * no rebind follows from that alone.
   */
  @Bindable
  public RowSubDealsLD mViewModel;

  public RowBuysellItemLdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CedarVibesTextView buysellDatePosted, CedarVibesTextView buysellLocation,
      CedarVibesTextView buysellPrice, SimpleDraweeView buysellSliderImg,
      AppCompatTextView buysellTitle) {
    // The local field count tells the base class how many fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.buysellDatePosted = buysellDatePosted;
    this.buysellLocation = buysellLocation;
    this.buysellPrice = buysellPrice;
    this.buysellSliderImg = buysellSliderImg;
    this.buysellTitle = buysellTitle;
  }

  public abstract void setViewModel(@Nullable RowSubDealsLD viewModel);

  @Nullable
  public RowSubDealsLD getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowBuysellItemLdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row root's layout params are resolved against the
    // parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBuysellItemLdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root is returned detached and its layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBuysellItemLdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false for attach are fixed here, whatever the caller's context.
    return ViewDataBinding.<RowBuysellItemLdBinding>inflateInternal(inflater, R.layout.row_buysell_item_ld, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowBuysellItemLdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBuysellItemLdBinding>inflateInternal(inflater, R.layout.row_buysell_item_ld, root, attachToRoot, component);
  }

  public static RowBuysellItemLdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBuysellItemLdBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id and casts it, so the view must come from row_buysell_item_ld.
    return (RowBuysellItemLdBinding)bind(component, view, R.layout.row_buysell_item_ld);
  }
}
