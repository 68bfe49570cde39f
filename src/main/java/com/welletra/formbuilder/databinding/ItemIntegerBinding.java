/*
 * Declares the typed binding for the item_integer layout, holding its CustomInputText input and
 * the AttributeResponse variable. The inflate and bind overloads without a component argument
 * supply DataBindingUtil's default component. They then call the variants that pass
 * R.layout.item_integer to ViewDataBinding's inflateInternal or bind. The subclass provides
 * setItem and the rebind behaviour.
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

public abstract class ItemIntegerBinding extends ViewDataBinding {
  /**
   * Input view set once from the subclass's mapped views; it is the layout's root in the subclass.
   */
  @NonNull
  public final CustomInputText input;

  /**
   * Layout variable returned by getItem; the subclass's setItem assigns it.
   */
  @Bindable
  public AttributeResponse mItem;

  public ItemIntegerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomInputText input) {
    // A local field count of 0, passed by the subclass, means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (null root, no attach), so the layout params of the root view are
    // not resolved against a container.
    return ViewDataBinding.<ItemIntegerBinding>inflateInternal(inflater, R.layout.item_integer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegerBinding>inflateInternal(inflater, R.layout.item_integer, root, attachToRoot, component);
  }

  public static ItemIntegerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegerBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to ItemIntegerBinding because the lookup is tied to the item_integer layout id.
    return (ItemIntegerBinding)bind(component, view, R.layout.item_integer);
  }
}
