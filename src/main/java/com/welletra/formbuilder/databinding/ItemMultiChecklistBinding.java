/*
 * Binds the item_multi_checklist layout to an AttributeResponse and exposes its
 * MultiCheckBoxInputText as customMultiInputText. The static inflate and bind methods are the only
 * ways to construct an instance here, all routed through the data binding library with
 * R.layout.item_multi_checklist. A concrete subclass supplies setItem; the attribute it stores is
 * read back through getItem.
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

import com.welletra.components.MultiCheckBoxInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public abstract class ItemMultiChecklistBinding extends ViewDataBinding {
  /**
   * Checklist view inside the root layout, located by its id in the subclass.
   */
  @NonNull
  public final MultiCheckBoxInputText customMultiInputText;

  @Bindable
  public AttributeResponse mItem;

  public ItemMultiChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiCheckBoxInputText customMultiInputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMultiInputText = customMultiInputText;
  }

  /**
   * Whether storing the item triggers a rebind is left to the subclass.
   */
  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMultiChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root immediately; false only uses root for
    // layout params.
    return ViewDataBinding.<ItemMultiChecklistBinding>inflateInternal(inflater, R.layout.item_multi_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemMultiChecklistBinding>inflateInternal(inflater, R.layout.item_multi_checklist, null, false, component);
  }

  public static ItemMultiChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_multi_checklist; the cast depends on the library
    // returning the binding for that layout.
    return (ItemMultiChecklistBinding)ViewDataBinding.bind(component, view, R.layout.item_multi_checklist);
  }
}
