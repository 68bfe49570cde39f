/*
 * Binds the item_single_checklist layout to an AttributeResponse. The abstract class holds the
 * layout's SingleCheckBoxInputText and the current item, and a subclass implements setItem. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_single_checklist.
 * The bind overloads wrap a view that has already been inflated. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

import com.welletra.components.SingleCheckBoxInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

@SuppressWarnings("unchecked")
public abstract class ItemSingleChecklistBinding extends ViewDataBinding {
  /**
   * Callers fill this view themselves; the binding itself moves no item data into it.
   */
  @NonNull
  public final SingleCheckBoxInputText customSingleInputText;

  /**
   * Holds the last value given to setItem and is null until then; getItem returns this same
   * reference.
   */
  @Bindable
  public AttributeResponse mItem;

  public ItemSingleChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleCheckBoxInputText customSingleInputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customSingleInputText = customSingleInputText;
  }

  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSingleChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the call matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSingleChecklistBinding>inflateInternal(inflater, R.layout.item_single_checklist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSingleChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false leaves the view detached, so the caller must add it to a parent.
    return ViewDataBinding.<ItemSingleChecklistBinding>inflateInternal(inflater, R.layout.item_single_checklist, null, false, bindingComponent);
  }

  public static ItemSingleChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleChecklistBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding the base class builds; the cast holds only for a view
    // inflated from item_single_checklist.
    return (ItemSingleChecklistBinding)bind(bindingComponent, view, R.layout.item_single_checklist);
  }
}
