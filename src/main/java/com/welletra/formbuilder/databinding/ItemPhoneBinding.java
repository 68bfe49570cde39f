/*
 * Binds the item_phone layout, whose root is a CustomInputText exposed as editPhone, to an
 * AttributeResponse kept in mItem. Every static inflate or bind method resolves to the data
 * binding library with R.layout.item_phone; the caller then gives the attribute to setItem, which
 * the concrete subclass implements, and reads it back with getItem.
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

public abstract class ItemPhoneBinding extends ViewDataBinding {
  /**
   * Root input view of item_phone, taken from binding slot 0 by the subclass.
   */
  @NonNull
  public final CustomInputText editPhone;

  @Bindable
  public AttributeResponse mItem;

  public ItemPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomInputText editPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
  }

  /**
   * The subclass chooses whether storing the item also requests a rebind.
   */
  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root at once; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemPhoneBinding>inflateInternal(inflater, R.layout.item_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, leaving attachment to the caller.
    return ViewDataBinding.<ItemPhoneBinding>inflateInternal(inflater, R.layout.item_phone, null, false, component);
  }

  public static ItemPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view came from item_phone, so the cast matches.
    return (ItemPhoneBinding)ViewDataBinding.bind(component, view, R.layout.item_phone);
  }
}
