/*
 * Declares the binding for the custom_input_multichecklist layout: error, label, switchText and
 * value text views, a SwitchCompat, and a bindable AttributeResponse item whose setter a subclass
 * supplies. The inflate overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal with this layout id. bind does
 * the same for a view that is already inflated and casts the result to this type.
 */
package com.welletra.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public abstract class CustomInputMultichecklistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final AppCompatTextView switchText;

  @NonNull
  public final AppCompatTextView value;

  @Bindable
  public AttributeResponse mItem;

  /**
   * Stores the five view references that the concrete binding takes from its mapped views;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public CustomInputMultichecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView error, AppCompatTextView label,
      SwitchCompat switchCompat, AppCompatTextView switchText, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.label = label;
    this.switchCompat = switchCompat;
    this.switchText = switchText;
    this.value = value;
  }

  /**
   * Abstract so the concrete binding can mark the item dirty and request a rebind whenever it
   * changes.
   */
  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static CustomInputMultichecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomInputMultichecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomInputMultichecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomInputMultichecklistBinding>inflateInternal(inflater, R.layout.custom_input_multichecklist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomInputMultichecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<CustomInputMultichecklistBinding>inflateInternal(inflater, R.layout.custom_input_multichecklist, null, false, component);
  }

  public static CustomInputMultichecklistBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomInputMultichecklistBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast holds only for a view inflated from custom_input_multichecklist, since the lookup
    // uses that layout id.
    return (CustomInputMultichecklistBinding)bind(component, view, R.layout.custom_input_multichecklist);
  }
}
