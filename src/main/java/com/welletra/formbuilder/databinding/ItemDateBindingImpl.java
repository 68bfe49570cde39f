/*
 * Implements the item_date binding, where the root view is the ViewInputText itself. mDirtyFlags
 * tracks pending work: it starts at -1, and the constructor's invalidateAll sets it to 0x2 and
 * requests a rebind. executeBindings only zeroes the flags, so no view property is written during
 * a rebind. setItem assigns the variable and leaves the flags as they are.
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

public class ItemDateBindingImpl extends ItemDateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no views that are found by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = -0x1L;

    public ItemDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and slot 0 holds the root view, which is cast to ViewInputText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewInputText) bindings[0]
            );
        this.chooseDate.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1 so that only the 0x2 full-invalidation bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding reports pending work whenever any flag bit is set, until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only BR.item; for any other id the method returns false and leaves state
        // unchanged. A value of the wrong type throws a ClassCastException at the cast.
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (count 0), so there is nothing to handle and false is
        // returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock keeps hasPendingBindings consistent with this call.
            mDirtyFlags = 0;
        }
    }
}
