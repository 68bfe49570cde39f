/*
 * Abstract base binding for the quotations_details_act layout. It holds final references to
 * fifteen views that the concrete subclass passes to its constructor, along with the nullable
 * bindable QuotationDetailsViewModel set through setViewModel. The static inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads work with R.layout.quotations_details_act through inflateInternal or
 * ViewDataBinding.bind, and return the subclass instance typed as this base.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.quotations.QuotationDetailsViewModel;
import com.welletra.components.CustomInputText;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class QuotationsDetailsActBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView businessAddressTxt;

  @NonNull
  public final TextView businessNameTxt;

  @NonNull
  public final EditText convertFreeInput;

  @NonNull
  public final WebView editorWebview;

  @NonNull
  public final TextView finalTotalTxt;

  @NonNull
  public final LinearLayout headerLin;

  @NonNull
  public final TextView itemsTxt;

  /**
   * The type is the imported com.welletra.happiestrecyclerview RecyclerView, not the androidx one,
   * so callers use that class's API.
   */
  @NonNull
  public final RecyclerView quotItemsRV;

  /**
   * This is a CustomInputText from com.welletra.components rather than a platform EditText, unlike
   * convertFreeInput.
   */
  @NonNull
  public final CustomInputText quotTotalPriceIfFreeInput;

  @NonNull
  public final Button sendQuotBtn;

  @NonNull
  public final Button statusBtn;

  @NonNull
  public final TextView subTotalTxt;

  @NonNull
  public final TextView taxTxt;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public QuotationDetailsViewModel mViewModel;

  public QuotationsDetailsActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView businessAddressTxt, TextView businessNameTxt,
      EditText convertFreeInput, WebView editorWebview, TextView finalTotalTxt,
      LinearLayout headerLin, TextView itemsTxt, RecyclerView quotItemsRV,
      CustomInputText quotTotalPriceIfFreeInput, Button sendQuotBtn, Button statusBtn,
      TextView subTotalTxt, TextView taxTxt, Toolbar toolbar) {
    // _localFieldCount tells the base how many observable fields the subclass will register for
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is assigned exactly once here and is final. The subclass takes the views
    // from its mapped bindings array before calling this constructor.
    this.appBarLayout = appBarLayout;
    this.businessAddressTxt = businessAddressTxt;
    this.businessNameTxt = businessNameTxt;
    this.convertFreeInput = convertFreeInput;
    this.editorWebview = editorWebview;
    this.finalTotalTxt = finalTotalTxt;
    this.headerLin = headerLin;
    this.itemsTxt = itemsTxt;
    this.quotItemsRV = quotItemsRV;
    this.quotTotalPriceIfFreeInput = quotTotalPriceIfFreeInput;
    this.sendQuotBtn = sendQuotBtn;
    this.statusBtn = statusBtn;
    this.subTotalTxt = subTotalTxt;
    this.taxTxt = taxTxt;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable QuotationDetailsViewModel viewModel);

  @Nullable
  public QuotationDetailsViewModel getViewModel() {
    // This returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static QuotationsDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This defers to the deprecated four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuotationsDetailsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QuotationsDetailsActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotationsDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<QuotationsDetailsActBinding>inflateInternal(inflater, R.layout.quotations_details_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuotationsDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the caller must place
    // binding.getRoot() into a hierarchy.
    return ViewDataBinding.<QuotationsDetailsActBinding>inflateInternal(inflater, R.layout.quotations_details_act, null, false, component);
  }

  @Deprecated
  public static QuotationsDetailsActBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the quotations_details_act layout. The result of bind is cast to
    // this base type.
    return (QuotationsDetailsActBinding)bind(component, view, R.layout.quotations_details_act);
  }
}
