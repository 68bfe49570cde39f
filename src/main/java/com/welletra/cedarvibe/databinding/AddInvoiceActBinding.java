/*
 * Holds typed references to the views of the add_invoice_act layout, plus two bindable variables
 * that the layout's expressions read: a navigator and a view model. Callers get an instance only
 * through the static inflate and bind methods. Each of those passes the fixed
 * R.layout.add_invoice_act id to ViewDataBinding, together with a binding component that defaults
 * to DataBindingUtil's default component. A concrete subclass must implement setNavigator and
 * setViewModel, and calling them is what feeds values into the bound layout.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceNavigator;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel;
import com.welletra.components.CustomInputText;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AddInvoiceActBinding extends ViewDataBinding {
  @NonNull
  public final Button addInvoiceBtn;

  @NonNull
  public final RecyclerView addItemsRV;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SimpleDraweeView chooseImg;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final Spinner customerSpinner;

  @NonNull
  public final RecyclerView editItemsRV;

  @NonNull
  public final CustomInputText exchangeRateInput;

  @NonNull
  public final LinearLayout itemAddBtn;

  @NonNull
  public final CustomInputText subHeadingInput;

  @NonNull
  public final LinearLayout taxLin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Has no initializer, so it stays null until setNavigator assigns it; the view model field
   * behaves the same way.
   */
  @Bindable
  public AddInvoiceNavigator mNavigator;

  @Bindable
  public AddInvoiceViewModel mViewModel;

  public AddInvoiceActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addInvoiceBtn, RecyclerView addItemsRV, AppBarLayout appBarLayout,
      SimpleDraweeView chooseImg, Spinner currencySpinner, Spinner customerSpinner,
      RecyclerView editItemsRV, CustomInputText exchangeRateInput, LinearLayout itemAddBtn,
      CustomInputText subHeadingInput, LinearLayout taxLin, Toolbar toolbar) {
    // The superclass must be initialised with the component, the root view and the count of
    // observed local fields before any view field is assigned. Each view field is final and set
    // exactly once, so its reference never changes for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvoiceBtn = addInvoiceBtn;
    this.addItemsRV = addItemsRV;
    this.appBarLayout = appBarLayout;
    this.chooseImg = chooseImg;
    this.currencySpinner = currencySpinner;
    this.customerSpinner = customerSpinner;
    this.editItemsRV = editItemsRV;
    this.exchangeRateInput = exchangeRateInput;
    this.itemAddBtn = itemAddBtn;
    this.subHeadingInput = subHeadingInput;
    this.taxLin = taxLin;
    this.toolbar = toolbar;
  }

  @Nullable
  public AddInvoiceNavigator getNavigator() {
    // Returns null if no navigator has been set yet.
    return mNavigator;
  }

  public abstract void setNavigator(@Nullable AddInvoiceNavigator navigator);

  @Nullable
  public AddInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddInvoiceViewModel viewModel);

  @NonNull
  public static AddInvoiceActBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false. The caller must therefore add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddInvoiceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddInvoiceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the similar call below, and the layout id is fixed.
    // This class therefore only ever inflates add_invoice_act.
    return ViewDataBinding.<AddInvoiceActBinding>inflateInternal(inflater, R.layout.add_invoice_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddInvoiceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddInvoiceActBinding>inflateInternal(inflater, R.layout.add_invoice_act, null, false, component);
  }

  public static AddInvoiceActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddInvoiceActBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding type for an already-inflated view,
    // which is why the result is cast to this class.
    return (AddInvoiceActBinding)bind(component, view, R.layout.add_invoice_act);
  }
}
