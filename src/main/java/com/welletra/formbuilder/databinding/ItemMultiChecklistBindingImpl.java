/*
 * Concrete binding for item_multi_checklist: the constructor takes the LinearLayout root and the
 * checklist view from the mapped slots, clears the root's tag and schedules a first pass. setItem
 * just stores the attribute, and executeBindings only clears the dirty flags, so the item is never
 * written into a view here.
 */
package com.welletra.formbuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.components.MultiCheckBoxInputText;
import com.welletra.formbuilder.BR;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class ItemMultiChecklistBindingImpl extends ItemMultiChecklistBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The checklist view has no binding tag, so it is looked up by id and put in slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customMultiInputText, 1);
  }

  /**
   * Root LinearLayout, held so its binding tag can be cleared.
   */
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * -1 until construction; invalidateAll then sets it to 2, and executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public ItemMultiChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 for the root, 1 for customMultiInputText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemMultiChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MultiCheckBoxInputText) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root had a tag to clear; the checklist view was found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any other bits with the full-invalidation bit before scheduling a pass.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any flag bit is set, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for other ids; a wrongly typed value throws ClassCastException.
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
    // Schedules no pass, so a new item alone does not make hasPendingBindings true.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
