/*
 * Builds the concrete binding for fragment_store_listing, whose root is a scroll view and not a
 * frame. It maps the tree into a five-slot array, passes four views to the parent in its parameter
 * order, then marks itself dirty and requests a rebind. The mDirtyFlags word is guarded by the
 * object's monitor: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests
 * whether it is non-zero. No view is set from a bound value.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;

public class FragmentStoreListingBindingImpl extends FragmentStoreListingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots are container 1, category 2, border 3 and sub-category 4; slot 0 is the
    // scroll-view root.
    sViewsWithIds.put(R.id.storeListing_container, 1);
    sViewsWithIds.put(R.id.storeList_category, 2);
    sViewsWithIds.put(R.id.border, 3);
    sViewsWithIds.put(R.id.storeList_subCategory, 4);
  }

  @NonNull
  public final NestedScrollView mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentStoreListingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 5 matches the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentStoreListingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's order (border, category, sub-category, container), so the
    // slots are read as 3, 2, 4, 1.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[4]
        , (ConstraintLayout) bindings[1]
        );
    // The root is cast as a NestedScrollView, so the layout's top view must be that type.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; nothing in the layout is bound to data.
      mDirtyFlags = 0;
    }
  }
}
