/*
 * Builds the concrete binding for fragment_main by mapping the inflated views into an array by
 * slot. It gives the view pager to the parent constructor, keeps the root frame, then marks the
 * binding dirty and requests a rebind. The only state guarded by the object's monitor is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero. Setting the view model only stores the reference, and a rebind updates
 * no views.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;
import com.welletra.cedarvibe.pages.main.MainViewModel;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the view pager in slot 1 of the bindings array; slot 0 holds the root frame.
    sViewsWithIds.put(R.id.main_viewpagers, 1);
  }

  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending before the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 2 covers slot 0 for the root and slot 1 for the view pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentViewPager) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root so a later
    // bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings resets it.
        mDirtyFlags = 0x2L;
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
    // 4 is the generated id of the viewModel variable
    if (4 == variableId) {
      // Passing an object that is not a MainViewModel under this id throws a ClassCastException.
      setViewModel((MainViewModel) variable);
    }
    else {
      // Any other id is reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
      // Only resets the flags, because no view in this layout takes a value from the view model.
      mDirtyFlags = 0;
    }
  }
}
