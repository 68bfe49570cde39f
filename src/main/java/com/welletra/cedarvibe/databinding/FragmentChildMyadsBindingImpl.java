/*
 * Holds the views of a layout plus an optional CoreChildViewModel, and tracks whether a rebind is
 * pending. The first constructor finds the views in the inflated tree with mapBindings, using
 * sViewsWithIds to put each ID at a fixed slot. The second constructor casts those slots into the
 * superclass fields. One long of dirty flags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock: invalidation sets a bit and asks for a rebind, and
 * executing the bindings clears the flags without touching any view.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;

public class FragmentChildMyadsBindingImpl extends FragmentChildMyadsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. The six IDs fill slots 1 to 6, and
        // slot 0 is not assigned here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createAd, 1);
        sViewsWithIds.put(R.id.createStore_img, 2);
        sViewsWithIds.put(R.id.createAd_btn, 3);
        sViewsWithIds.put(R.id.buySell_swipeRefresh, 4);
        sViewsWithIds.put(R.id.buySell_subCategories, 5);
        sViewsWithIds.put(R.id.FabAdd, 6);
    }

    public FragmentChildMyadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: indices 0 to 6, where 6 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentChildMyadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false. Each cast must match the view type found at that slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.containerList.setTag(null);
        setRootTag(root);
        // Runs last so the flags end at 0x2, and hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of OR-ing into them, so the all-ones starting
                // value becomes exactly 0x2.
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
        // Any id other than 4 returns false, so the caller can tell the variable is not part of
        // this layout. For id 4, a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.buyandsell.items.child.CoreChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.buyandsell.items.child.CoreChildViewModel ViewModel) {
        // Only stores the reference; the dirty flags and the rebind request are left unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag without updating any view, so the only visible effect is that
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
