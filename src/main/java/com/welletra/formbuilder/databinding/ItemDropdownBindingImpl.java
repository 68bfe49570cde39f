/*
 * Implements the item_dropdown binding, in which a ConstraintLayout root holds a label, whose hint
 * follows the item's name, and a SmartMaterialSpinner found by id. In mDirtyFlags, bit 0x1 marks a
 * changed item and 0x2 a full invalidation. setItem and invalidateAll set these bits and request a
 * rebind, and executeBindings takes and clears them, then rewrites the hint when either bit was
 * set. For example, construction leaves 0x2, a later setItem makes it 0x3, and the next
 * executeBindings sets the hint from getName() and returns the flags to 0.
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

import com.welletra.formbuilder.BR;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.formviews.dropdown.SmartMaterialSpinner;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class ItemDropdownBindingImpl extends ItemDropdownBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // smartSpinner has an id but no binding expression, so it is located through this map and
        // placed in slot 2.
        sViewsWithIds.put(R.id.smartSpinner, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -0x1L;

    public ItemDropdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the label found by its binding tag, and 2 is the
        // spinner taken from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (SmartMaterialSpinner) bindings[2]
            );
        // The label's and root's binding tags are cleared once they are mapped; the spinner has no
        // binding tag.
        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the initial -1 and leaves only the 0x2 bit, which
                // executeBindings treats like an item change.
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
            // OR keeps any pending 0x2 from invalidateAll, so both bits survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told about the change before the rebind is requested.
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
            // Copying and then zeroing under the lock means a setItem that arrives during binding
            // sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        AttributeResponse item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemName null, and the hint is then set to null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit in 0x3, so a full invalidation also refreshes the hint.
            this.label.setHint(itemName);
        }
    }
}
