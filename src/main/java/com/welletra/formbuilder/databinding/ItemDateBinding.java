/*
 * Declares the typed binding for the item_date layout, exposing its ViewInputText date picker and
 * an AttributeResponse variable. The shorter inflate and bind overloads supply DataBindingUtil's
 * default component and delegate to the component-taking forms. Those forms hand
 * R.layout.item_date to ViewDataBinding's inflateInternal or bind. The subclass implements setItem
 * and decides what each rebind does.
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

import com.welletra.components.ViewInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public abstract class ItemDateBinding extends ViewDataBinding {
  /**
   * Final view reference taken from the subclass's mapped view list, so it cannot be swapped after
   * construction.
   */
  @NonNull
  public final ViewInputText chooseDate;

  /**
   * Layout variable returned by getItem and written by the subclass's setItem.
   */
  @Bindable
  public AttributeResponse mItem;

  public ItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewInputText chooseDate) {
    // The local field count tells ViewDataBinding how many observable fields to listen to; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDate = chooseDate;
  }

  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent (null root, no attach), so its root layout params
    // are not resolved against one.
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, root, attachToRoot, component);
  }

  public static ItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemDateBinding because the lookup uses the item_date layout id.
    return (ItemDateBinding)bind(component, view, R.layout.item_date);
  }
}
