/*
 * Binds the item_textview layout to an AttributeResponse. The abstract class holds the layout's
 * CustomInputText and the current item, and a subclass implements setItem. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_textview. The bind overloads wrap a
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
public abstract class ItemTextviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomInputText customInputText;

  /**
   * Holds the last value given to setItem and is null until then; getItem returns this same
   * reference.
   */
  @Bindable
  public AttributeResponse mItem;

  /**
   * The input view is supplied by the subclass, which takes it from the array of mapped views.
   */
  public ItemTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomInputText customInputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customInputText = customInputText;
  }

  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the call matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTextviewBinding>inflateInternal(inflater, R.layout.item_textview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false returns a detached view; adding it to a parent is left to the caller.
    return ViewDataBinding.<ItemTextviewBinding>inflateInternal(inflater, R.layout.item_textview, null, false, bindingComponent);
  }

  public static ItemTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding is built; the cast holds only for a view inflated from
    // item_textview.
    return (ItemTextviewBinding)bind(bindingComponent, view, R.layout.item_textview);
  }
}
