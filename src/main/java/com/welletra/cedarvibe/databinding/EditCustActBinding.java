/*
 * Gives typed access to the views of the edit_cust_act layout: app bar, toolbar, country spinner
 * and progress bar, the two custom input views, profile image, edit and delete buttons, and a
 * RelativeLayout. It also holds the CustomersViewModel for the screen, the same type the customers
 * list binding uses. Static inflate and bind overloads supply DataBindingUtil's default component
 * when none is given and pass R.layout.edit_cust_act to ViewDataBinding's inflateInternal or bind.
 * The object returned is the concrete subclass, which implements setViewModel.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel;
import com.welletra.components.CustomInputText;
import com.welletra.components.SingleCheckBoxInputText;
import com.google.android.material.appbar.AppBarLayout;

public abstract class EditCustActBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Spinner countriesSpinner;

  @NonNull
  public final ProgressBar countryProgress;

  @NonNull
  public final SingleCheckBoxInputText customSingleInputText;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final CustomInputText mobileInput;

  @NonNull
  public final AppCompatImageView profileImg;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, null included.
   */
  @Bindable
  public CustomersViewModel mViewModel;

  /**
   * Views are matched by position, in the alphabetical order of the field names. Swapping two
   * views of the same type, such as deleteBtn and editBtn, still compiles but wires the wrong
   * button.
   */
  public EditCustActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Spinner countriesSpinner, ProgressBar countryProgress,
      SingleCheckBoxInputText customSingleInputText, Button deleteBtn, Button editBtn,
      CustomInputText mobileInput, AppCompatImageView profileImg, RelativeLayout rel1,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.countriesSpinner = countriesSpinner;
    this.countryProgress = countryProgress;
    this.customSingleInputText = customSingleInputText;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.mobileInput = mobileInput;
    this.profileImg = profileImg;
    this.rel1 = rel1;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CustomersViewModel viewModel);

  @Nullable
  public CustomersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditCustActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditCustActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EditCustActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditCustActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditCustActBinding>inflateInternal(inflater, R.layout.edit_cust_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditCustActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached, with no parent layout
    // parameters.
    return ViewDataBinding.<EditCustActBinding>inflateInternal(inflater, R.layout.edit_cust_act, null, false, component);
  }

  @Deprecated
  public static EditCustActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an edit_cust_act layout.
    return (EditCustActBinding)bind(component, view, R.layout.edit_cust_act);
  }
}
