/*
 * Declares the typed binding for the item_dropdown layout, holding a label text view, a
 * SmartMaterialSpinner and the AttributeResponse variable. The no-component inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated forms. Those forms use
 * R.layout.item_dropdown with ViewDataBinding's inflateInternal or bind. The subclass implements
 * setItem, and its rebind writes the item's name into the label.
 */
package com.welletra.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.formviews.dropdown.SmartMaterialSpinner;
import com.welletra.formbuilder.model.response.AttributeResponse;

public abstract class ItemDropdownBinding extends ViewDataBinding {
  /**
   * Text view whose hint the subclass's executeBindings sets from the item's name.
   */
  @NonNull
  public final AppCompatTextView label;

  /**
   * Spinner view passed in by the subclass, which finds it through its view id.
   */
  @NonNull
  public final SmartMaterialSpinner smartSpinner;

  /**
   * getItem returns this field directly; the subclass's setItem assigns it and notifies observers.
   */
  @Bindable
  public AttributeResponse mItem;

  public ItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label, SmartMaterialSpinner smartSpinner) {
    // The subclass passes 0 local fields, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.smartSpinner = smartSpinner;
  }

  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null root, attachToRoot false), so the caller must add the root view to a
    // parent.
    return ViewDataBinding.<ItemDropdownBinding>inflateInternal(inflater, R.layout.item_dropdown, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropdownBinding>inflateInternal(inflater, R.layout.item_dropdown, root, attachToRoot, component);
  }

  public static ItemDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_dropdown, so the view must come from that layout for this cast
    // to hold.
    return (ItemDropdownBinding)bind(component, view, R.layout.item_dropdown);
  }
}
