/*
 * Exposes typed references to the views of the add_item_fragment layout and a single bindable
 * variable. Those views are the cost, quantity and item-code inputs, the currency and tax
 * spinners, and the edit, delete and done controls. The bindable variable is an
 * AddInvoiceViewModel, the same type the invoice screen's binding holds, so both screens can be
 * bound to one view model instance. Instances come only from the static inflate and bind methods,
 * each of which passes R.layout.add_item_fragment and a binding component to ViewDataBinding. A
 * concrete subclass implements setViewModel, and calling it is what feeds the layout's bound
 * expressions.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel;
import com.welletra.components.CustomInputText;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AddItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addTaxBtn;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ScrollView bodyScroll;

  @NonNull
  public final CustomInputText costInputText;

  @NonNull
  public final TextView currTxt;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final RelativeLayout headerRel;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CustomInputText itemCodeTxt;

  @NonNull
  public final AppCompatImageView profileImg;

  @NonNull
  public final CustomInputText qttTxt;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final Spinner taxesSpinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * There is no navigator variable here, unlike the invoice binding. This field stays null until
   * setViewModel assigns it.
   */
  @Bindable
  public AddInvoiceViewModel mViewModel;

  public AddItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addTaxBtn, AppBarLayout appbar, ScrollView bodyScroll, CustomInputText costInputText,
      TextView currTxt, Spinner currencySpinner, Button deleteBtn, ImageView doneBtn,
      Button editBtn, RelativeLayout headerRel, TextView headerTitle, CustomInputText itemCodeTxt,
      AppCompatImageView profileImg, CustomInputText qttTxt, RelativeLayout rel1,
      Spinner taxesSpinner, Toolbar toolbar) {
    // The superclass receives the component, root view and observed-field count first. The
    // seventeen view references that follow are final, so a binding keeps the same views for its
    // whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTaxBtn = addTaxBtn;
    this.appbar = appbar;
    this.bodyScroll = bodyScroll;
    this.costInputText = costInputText;
    this.currTxt = currTxt;
    this.currencySpinner = currencySpinner;
    this.deleteBtn = deleteBtn;
    this.doneBtn = doneBtn;
    this.editBtn = editBtn;
    this.headerRel = headerRel;
    this.headerTitle = headerTitle;
    this.itemCodeTxt = itemCodeTxt;
    this.profileImg = profileImg;
    this.qttTxt = qttTxt;
    this.rel1 = rel1;
    this.taxesSpinner = taxesSpinner;
    this.toolbar = toolbar;
  }

  @Nullable
  public AddInvoiceViewModel getViewModel() {
    // Returns null when no view model has been bound yet.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddInvoiceViewModel viewModel);

  @NonNull
  public static AddItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null parent and attachToRoot false, so the returned
    // root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this path can only produce an add_item_fragment binding, with or
    // without a parent.
    return ViewDataBinding.<AddItemFragmentBinding>inflateInternal(inflater, R.layout.add_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above, but with no parent and no attachment; the caller must place the
    // returned root into a view hierarchy.
    return ViewDataBinding.<AddItemFragmentBinding>inflateInternal(inflater, R.layout.add_item_fragment, null, false, component);
  }

  public static AddItemFragmentBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create for the view, which is why the
    // result can be cast to this class.
    return (AddItemFragmentBinding)bind(component, view, R.layout.add_item_fragment);
  }
}
