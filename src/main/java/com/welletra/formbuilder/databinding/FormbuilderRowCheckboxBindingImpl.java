/*
 * Concrete binding for the checkbox row that writes the bound item's name as the checkbox text. It
 * has one view root, unlike the array-of-roots constructors used by the multi-view bindings.
 * Changes are recorded as bits in mDirtyFlags: 0x1 for a new item and 0x2 for a full refresh.
 * executeBindings consumes those bits and updates the text.
 */
package com.welletra.formbuilder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.BR;

public class FormbuilderRowCheckboxBindingImpl extends FormbuilderRowCheckboxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is needed; mapBindings finds the checkbox by its layout tag.
        sViewsWithIds = null;
    }

    /**
     * All bits start set, and the constructor's invalidateAll then sets the value to 0x2 so the
     * first pass still sets the text.
     */
    public long mDirtyFlags = -1L;

    public FormbuilderRowCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough; slot 0 holds the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FormbuilderRowCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );
        // Clears the checkbox's lookup tag and then marks the root with this binding.
        this.checkBox.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((com.welletra.formbuilder.model.response.AttributeResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welletra.formbuilder.model.response.AttributeResponse Item) {
        this.mItem = Item;
        // Shares the lock with executeBindings, so a change made during a pass is kept for the
        // next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.welletra.formbuilder.model.response.AttributeResponse item = mItem;

        // Example: a new item named "Agree" sets flag 0x1, which passes the 0x3 mask, and the
        // checkbox shows "Agree". A null item passes null to the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemName);
        }
    }
}
