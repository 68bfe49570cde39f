/*
 * Builds the concrete binding for fragment_store_ads. It maps the inflated views into a three-slot
 * array, gives the text view and the list view to the parent, keeps the root frame, then marks
 * itself dirty and requests a rebind. The mDirtyFlags word is guarded by the object's monitor:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests whether it is
 * non-zero. No view here is set from a bound value.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview;

public class FragmentStoreAdsBindingImpl extends FragmentStoreAdsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list goes in slot 1 and the no-data text in slot 2; slot 0 is the root frame.
    sViewsWithIds.put(R.id.storeRecycleview, 1);
    sViewsWithIds.put(R.id.noData, 2);
  }

  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FragmentStoreAdsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 3 matches the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentStoreAdsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes the text view first, so slot 2 is passed before slot 1; the argument order
    // differs from the slot order.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (SubCategoriesRecycleview) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag so setRootTag can attach this binding to the root view.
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
      // Rebinding only resets the flags, because no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
