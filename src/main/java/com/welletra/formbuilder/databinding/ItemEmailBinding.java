/*
 * Declares the typed binding for the item_email layout, exposing its CustomInputText and the
 * AttributeResponse variable. The inflate and bind overloads that take no component add
 * DataBindingUtil's default component and call the deprecated variants. Those variants pass
 * R.layout.item_email to ViewDataBinding's inflateInternal or bind. The concrete subclass
 * implements setItem and the rebind step.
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

public abstract class ItemEmailBinding extends ViewDataBinding {
  /**
   * Email input view, assigned once by the constructor from the subclass's mapped views.
   */
  @NonNull
  public final CustomInputText customInputText;

  /**
   * getItem reads this field; only the subclass's setItem writes it.
   */
  @Bindable
  public AttributeResponse mItem;

  public ItemEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomInputText customInputText) {
    // The subclass passes 0 for the local field count, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.customInputText = customInputText;
  }

  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the inflated view has no parent until the caller
    // adds it to one.
    return ViewDataBinding.<ItemEmailBinding>inflateInternal(inflater, R.layout.item_email, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmailBinding>inflateInternal(inflater, R.layout.item_email, root, attachToRoot, component);
  }

  public static ItemEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the item_email layout id, so the view must belong to that layout for the
    // cast to succeed.
    return (ItemEmailBinding)bind(component, view, R.layout.item_email);
  }
}
