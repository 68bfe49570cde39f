/*
 * Binds the item_password layout, whose root is a CustomInputText exposed as editPhone, to an
 * AttributeResponse held in mItem. Instances come only from the static inflate and bind methods,
 * which all reach the data binding library with R.layout.item_password. The concrete subclass
 * implements setItem, and getItem returns whatever it last stored.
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

public abstract class ItemPasswordBinding extends ViewDataBinding {
  /**
   * Root view of item_password, set by the subclass from binding slot 0.
   */
  @NonNull
  public final CustomInputText editPhone;

  @Bindable
  public AttributeResponse mItem;

  public ItemPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomInputText editPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
  }

  /**
   * Storage and any rebind behaviour belong to the subclass.
   */
  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root at once or root only provides layout
    // params.
    return ViewDataBinding.<ItemPasswordBinding>inflateInternal(inflater, R.layout.item_password, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the view.
    return ViewDataBinding.<ItemPasswordBinding>inflateInternal(inflater, R.layout.item_password, null, false, component);
  }

  public static ItemPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_password.
    return (ItemPasswordBinding)ViewDataBinding.bind(component, view, R.layout.item_password);
  }
}
