/*
 * Binds the item_radio layout to an AttributeResponse. The abstract class holds the layout's
 * RecyclerView and the current item, and a subclass implements setItem to push that item into the
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_radio.
 * The bind overloads wrap a view that has already been inflated. Overloads that take no component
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
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

@SuppressWarnings("unchecked")
public abstract class ItemRadioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView radioRecycleView;

  /**
   * Holds the last value given to setItem and is null until then; getItem returns this same
   * reference.
   */
  @Bindable
  public AttributeResponse mItem;

  /**
   * The view references come from the subclass, which takes them out of the array of mapped views
   * before calling this constructor.
   */
  public ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView radioRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioRecycleView = radioRecycleView;
  }

  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the call matches the four-argument form with a null or
    // app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false returns a detached view, which the caller must add to a parent, for
    // example a RecyclerView holder.
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, null, false, bindingComponent);
  }

  public static ItemRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build for the view; the cast holds only
    // if the view came from item_radio.
    return (ItemRadioBinding)bind(bindingComponent, view, R.layout.item_radio);
  }
}
