/*
 * Concrete binding for item_location: the constructor maps the single root view, clears its tag
 * and marks the binding dirty so a first pass is scheduled. setItem only records the attribute,
 * and executeBindings just resets the dirty flags, so no view property is written from the item
 * here.
 */
package com.welletra.formbuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.components.ViewInputText;
import com.welletra.formbuilder.BR;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class ItemLocationBindingImpl extends ItemLocationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits set before the constructor runs, so hasPendingBindings is true from the start; 0x2 is
   * the full-invalidation bit.
   */
  public long mDirtyFlags = -1L;

  public ItemLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is requested because the root itself is the ViewInputText: bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewInputText) bindings[0]
        );
    // Clears the tag mapBindings used to locate the view.
    this.location.setTag(null);
    // Links this binding to the root view so a later bind call on it can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((AttributeResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AttributeResponse Item) {
    // Sets no dirty bit and requests no rebind, so assigning an item alone schedules no pass.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observed field to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
