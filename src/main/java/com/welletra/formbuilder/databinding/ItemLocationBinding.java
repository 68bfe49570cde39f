/*
 * Binds the item_location layout, whose only view is a ViewInputText exposed as location, to an
 * AttributeResponse kept in mItem. Callers get an instance from one of the static inflate or bind
 * methods, all of which reach the data binding library with R.layout.item_location, and then hand
 * the attribute to setItem, which a concrete subclass implements.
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

public abstract class ItemLocationBinding extends ViewDataBinding {
  /**
   * Root view of the layout, passed in by the subclass constructor.
   */
  @NonNull
  public final ViewInputText location;

  @Bindable
  public AttributeResponse mItem;

  public ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewInputText location) {
    super(_bindingComponent, _root, _localFieldCount);
    this.location = location;
  }

  /**
   * The subclass decides whether storing the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component; only the deprecated overload below accepts
    // another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached (root null, attachToRoot false
    // below).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_location; the cast relies on the library returning
    // the binding registered for that layout id.
    return (ItemLocationBinding)ViewDataBinding.bind(component, view, R.layout.item_location);
  }
}
