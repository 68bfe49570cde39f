/*
 * Concrete binding for custom_input_multichecklist that shows the item's name as the hint on both
 * the label and the value views. mDirtyFlags records pending work: 0x1 for a changed item and 0x2
 * for a full invalidation. setItem and invalidateAll set these bits and request a rebind;
 * executeBindings later takes and clears the bits under the object lock and writes both hints. The
 * single root is a ConstraintLayout held in mboundView0.
 */
package com.welletra.formbuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.BR;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public class CustomInputMultichecklistBindingImpl extends CustomInputMultichecklistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots: error to 3, switchCompat to 4 and switchText to 5, so these
     * three views are found by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.error, 3);
        sViewsWithIds.put(R.id.switchCompat, 4);
        sViewsWithIds.put(R.id.switchText, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomInputMultichecklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 the root layout, 1 the label, 2 the value, and 3 to 5
        // from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CustomInputMultichecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the superclass parameters: error 3, label 1, switchCompat
        // 4, switchText 5, value 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Only the views in slots 0 to 2 have their tags cleared; the views found by id keep
        // theirs.
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit, replacing them with 0x2 so the first
        // pass writes both hints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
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
            // OR keeps a pending 0x2, so an invalidation that has not run yet is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never causes a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an item set during this pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        AttributeResponse item = mItem;

        // Example: after invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 2, so both hints
        // are written; they are null while the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.label.setHint(itemName);
            // Unlike the date binding, the value view also receives the name as its hint.
            this.value.setHint(itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
