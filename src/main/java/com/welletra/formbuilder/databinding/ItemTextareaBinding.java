/*
 * Binds the item_textarea layout to an AttributeResponse. The abstract class holds the layout's
 * CustomInputText and the current item, and a subclass implements setItem. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_textarea. The bind overloads wrap a
 * view that has already been inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class ItemTextareaBinding extends ViewDataBinding {
  /**
   * In this layout, this view is also the root view, as the subclass maps it at index 0.
   */
  @NonNull
  public final CustomInputText textArea;

  /**
   * Holds the last value given to setItem and is null until then; getItem returns this same
   * reference.
   */
  @Bindable
  public AttributeResponse mItem;

  public ItemTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomInputText textArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textArea = textArea;
  }

  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the call matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTextareaBinding>inflateInternal(inflater, R.layout.item_textarea, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false returns a detached view, which the caller must attach to a parent.
    return ViewDataBinding.<ItemTextareaBinding>inflateInternal(inflater, R.layout.item_textarea, null, false, bindingComponent);
  }

  public static ItemTextareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextareaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding class; the cast holds only for a view inflated from
    // item_textarea.
    return (ItemTextareaBinding)bind(bindingComponent, view, R.layout.item_textarea);
  }
}
