/*
 * Declares the typed binding for the item_currency layout, holding its CustomInputText view and
 * the AttributeResponse layout variable. Each inflate overload without a component argument fills
 * in DataBindingUtil's default component and forwards to a variant that passes
 * R.layout.item_currency to ViewDataBinding.inflateInternal. The bind factories forward in the
 * same way to the ViewDataBinding lookup keyed by that layout id. A concrete subclass supplies
 * setItem and the rebind work.
 */
package com.welletra.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public abstract class ItemCurrencyBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the views the subclass maps, so it refers to the
   * inflated layout's input view for the life of the binding.
   */
  @NonNull
  public final CustomInputText currency;

  /**
   * getItem reads this field directly; only the subclass's setItem assigns it.
   */
  @Bindable
  public AttributeResponse mItem;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
   * layout.
   */
  public ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomInputText currency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
  }

  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, component);
  }

  public static ItemCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_currency, so the view must come from that layout for this cast
    // to hold.
    return (ItemCurrencyBinding)bind(component, view, R.layout.item_currency);
  }
}
