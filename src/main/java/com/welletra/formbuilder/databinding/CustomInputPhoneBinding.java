/*
 * Declares the binding for the custom_input_phone layout: a CountryCodePicker, error, label and
 * switchText text views, a SwitchCompat, an EditText for the value, and a bindable
 * AttributeResponse item whose setter a subclass supplies. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal with this layout id. bind does the same for a view that is already inflated
 * and casts the result.
 */
package com.welletra.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.hbb20.CountryCodePicker;

public abstract class CustomInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final AppCompatTextView switchText;

  /**
   * value is an EditText, so unlike the other bindings it takes typed input instead of only
   * showing text.
   */
  @NonNull
  public final EditText value;

  @Bindable
  public AttributeResponse mItem;

  /**
   * Stores the six view references that the concrete binding takes from its mapped views;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public CustomInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker countryCode, AppCompatTextView error, AppCompatTextView label,
      SwitchCompat switchCompat, AppCompatTextView switchText, EditText value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.error = error;
    this.label = label;
    this.switchCompat = switchCompat;
    this.switchText = switchText;
    this.value = value;
  }

  /**
   * Abstract so the concrete binding can mark the item dirty and request a rebind whenever it is
   * replaced.
   */
  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static CustomInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomInputPhoneBinding>inflateInternal(inflater, R.layout.custom_input_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<CustomInputPhoneBinding>inflateInternal(inflater, R.layout.custom_input_phone, null, false, component);
  }

  public static CustomInputPhoneBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomInputPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from custom_input_phone, since the lookup uses that
    // layout id.
    return (CustomInputPhoneBinding)bind(component, view, R.layout.custom_input_phone);
  }
}
