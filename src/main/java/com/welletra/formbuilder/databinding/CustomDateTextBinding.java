/*
 * Declares the binding for the custom_date_text layout: three text views (error, label, value) and
 * a bindable AttributeResponse item whose setter a subclass supplies. The inflate overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal with this layout id. bind works the same way for a view
 * that is already inflated and casts the result.
 */
package com.welletra.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public abstract class CustomDateTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  @Bindable
  public AttributeResponse mItem;

  /**
   * Keeps the three view references for callers to use directly; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  public CustomDateTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView error, AppCompatTextView label, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.label = label;
    this.value = value;
  }

  /**
   * Abstract so the concrete binding can mark the item dirty and schedule a rebind when it
   * changes.
   */
  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static CustomDateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDateTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDateTextBinding>inflateInternal(inflater, R.layout.custom_date_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomDateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<CustomDateTextBinding>inflateInternal(inflater, R.layout.custom_date_text, null, false, component);
  }

  public static CustomDateTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDateTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from custom_date_text, since bind looks the binding
    // up by that layout id.
    return (CustomDateTextBinding)bind(component, view, R.layout.custom_date_text);
  }
}
