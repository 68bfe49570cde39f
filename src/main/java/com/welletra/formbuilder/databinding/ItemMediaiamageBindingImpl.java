/*
 * Concrete binding for item_mediaiamage that keeps the label in step with the item's name. The
 * constructor maps three views, clears their binding tags and invalidates everything; setItem sets
 * dirty bit 0x1, notifies observers and requests a rebind. executeBindings, run on that scheduled
 * pass, takes and clears the flags under the object's lock and writes the name into mediaLabel
 * whenever either bit is set.
 */
package com.welletra.formbuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welletra.formbuilder.BR;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class ItemMediaiamageBindingImpl extends ItemMediaiamageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // photoList carries no binding tag, so it is found by its id and placed in slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photoList, 2);
  }

  /**
   * Root ConstraintLayout, kept so its binding tag can be cleared.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; -1 before the
   * constructor finishes.
   */
  public long mDirtyFlags = -1L;

  public ItemMediaiamageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 is mediaLabel and 2 is photoList.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemMediaiamageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the tags mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mediaLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2 drops a pending 0x1, but the 0x3 mask in executeBindings still refreshes the
      // label.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so callers learn the layout has no such variable; a value
    // that is not an AttributeResponse fails the cast.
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
    this.mItem = Item;
    synchronized(this) {
      // ORs the bit in, so a pending 0x2 survives: 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Observers hear about the change before the rebind is scheduled.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setItem made during this pass sets its bit
      // again and gets a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemName = null;
    AttributeResponse item = mItem;

    // Example: right after construction flags are 0x2, and 0x2 & 0x3 = 2, so the label is still
    // written.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item, itemName stays null and the label receives null.
        if (item != null) {
          // read item.name
          itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mediaLabel, itemName);
    }
  }
}
