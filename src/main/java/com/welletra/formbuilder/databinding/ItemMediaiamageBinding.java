/*
 * Binds the item_mediaiamage layout to an AttributeResponse: the item's name is shown in
 * mediaLabel, and photoList is exposed alongside it. An instance comes from the static inflate or
 * bind methods, which all resolve to R.layout.item_mediaiamage through the data binding library;
 * the concrete subclass then implements setItem so that a new item refreshes the label on the next
 * binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public abstract class ItemMediaiamageBinding extends ViewDataBinding {
  /**
   * Text view whose text ItemMediaiamageBindingImpl sets from the item's name.
   */
  @NonNull
  public final AppCompatTextView mediaLabel;

  /**
   * No binding expression writes to this list; the subclass only locates it by its id.
   */
  @NonNull
  public final RecyclerView photoList;

  @Bindable
  public AttributeResponse mItem;

  public ItemMediaiamageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mediaLabel, RecyclerView photoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaLabel = mediaLabel;
    this.photoList = photoList;
  }

  /**
   * The implementation stores the item, marks it dirty, notifies observers and schedules a rebind.
   */
  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMediaiamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaiamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaiamageBinding>inflateInternal(inflater, R.layout.item_mediaiamage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaiamageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaiamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, leaving the caller to add the view.
    return ViewDataBinding.<ItemMediaiamageBinding>inflateInternal(inflater, R.layout.item_mediaiamage, null, false, component);
  }

  public static ItemMediaiamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaiamageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for item_mediaiamage.
    return (ItemMediaiamageBinding)ViewDataBinding.bind(component, view, R.layout.item_mediaiamage);
  }
}
