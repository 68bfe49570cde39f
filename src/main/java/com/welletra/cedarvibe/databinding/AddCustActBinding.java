/*
 * Declares the typed binding for the add_cust_act layout. It holds references to six views that
 * carry ids, plus the customer view model that the layout's expressions read. Callers get an
 * instance from one of the static inflate or bind methods, all of which resolve to the
 * add_cust_act layout. They then hand it a model through setViewModel, which the concrete subclass
 * implements.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welletra.components.SingleCheckBoxInputText;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AddCustActBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Spinner countriesSpinner;

  @NonNull
  public final SingleCheckBoxInputText customSingleInputText;

  @NonNull
  public final AppCompatImageView profileImg;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by setViewModel in the subclass. Assigning it directly stores the model but requests no
   * rebind, so the views keep their old values.
   */
  @Bindable
  public CustomersViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount is
   * the number of observable slots the base class reserves for change tracking.
   */
  public AddCustActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Spinner countriesSpinner, SingleCheckBoxInputText customSingleInputText,
      AppCompatImageView profileImg, RelativeLayout rel1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.countriesSpinner = countriesSpinner;
    this.customSingleInputText = customSingleInputText;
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
  public static AddCustActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's global default component, so this form behaves like the
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCustActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates add_cust_act under root, attaches it only when attachToRoot is
    // true, and returns the binding built for the new views.
    return ViewDataBinding.<AddCustActBinding>inflateInternal(inflater, R.layout.add_cust_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddCustActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCustActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<AddCustActBinding>inflateInternal(inflater, R.layout.add_cust_act, null, false, bindingComponent);
  }

  public static AddCustActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCustActBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated. The cast relies on that view having come from
    // add_cust_act.
    return (AddCustActBinding)bind(bindingComponent, view, R.layout.add_cust_act);
  }
}
