/*
 * Concrete binding for the community list layout. It finds five views by ID, hands four of them to
 * the superclass fields and keeps the ConstraintLayout at slot 0 as mboundView0. The layout has no
 * variables, so setVariable stores nothing, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;

public class FragmentCommunityListBindingImpl extends FragmentCommunityListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the toolbar, the share text, the count text and the list. For example,
        // community_count maps to 3, and the constructor passes bindings[3] as communityCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_toolbar, 1);
        sViewsWithIds.put(R.id.share_community, 2);
        sViewsWithIds.put(R.id.community_count, 3);
        sViewsWithIds.put(R.id.communityList, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommunityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: slot 0 plus one for each of the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCommunityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 has no entry in sViewsWithIds, and it is kept in this class rather than in the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses only bit 0x1, while the layouts with a viewModel variable use
                // 0x2.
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
        // No variable is stored, and the method reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag without changing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
