/*
 * Builds the concrete binding for fragment_member_list. The constructor maps the inflated views
 * into a three-slot array, passes the list and the empty-text view to the parent, keeps the root
 * frame, then marks the binding dirty and requests a rebind. The mDirtyFlags word is guarded by
 * the object's monitor: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * tests whether it is non-zero. The view model is stored on set but drives no view updates.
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
import com.welletra.cedarvibe.pages.directory.members.MembersRecycleview;
import com.welletra.cedarvibe.pages.main.MainViewModel;

public class FragmentMemberListBindingImpl extends FragmentMemberListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list goes in slot 1 and the no-data text in slot 2; slot 0 is the root frame.
    sViewsWithIds.put(R.id.directoy_member_list, 1);
    sViewsWithIds.put(R.id.member_list_no_data, 2);
  }

  @NonNull
  public final FrameLayout mboundView0;

  /**
   * All bits set, so the binding counts as pending from the start.
   */
  public long mDirtyFlags = -1L;

  public FragmentMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 3 matches the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentMemberListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes the list and slot 2 the no-data text, in the order the parent constructor
    // expects them.
    super(bindingComponent, root, 0
        , (MembersRecycleview) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means hasPendingBindings stays true until executeBindings resets it.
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
      // A value of another type under this id throws a ClassCastException at the cast.
      setViewModel((MainViewModel) variable);
    }
    else {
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
      // Rebinding only clears the flags; no view here reads from the view model.
      mDirtyFlags = 0;
    }
  }
}
