/*
 * Concrete binding for the radio row that writes the bound item's name as the button text. setItem
 * sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, each followed by a rebind request.
 * executeBindings reads and clears the bits under the object's lock and updates the text when
 * either bit is set.
 */
package com.welletra.formbuilder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.BR;

public class FormbuilderRowRadioBindingImpl extends FormbuilderRowRadioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, the radio button is found through its layout tag.
        sViewsWithIds = null;
    }

    /**
     * Initially all bits are set; invalidateAll in the constructor reduces this to 0x2, which is
     * still enough for the first update.
     */
    public long mDirtyFlags = -1L;

    public FormbuilderRowRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single binding slot, index 0, holds the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FormbuilderRowRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        // Removes the button's lookup tag; setRootTag then ties the root to this binding.
        this.radioBtn.setTag(null);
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
        // The same lock guards reading and clearing in executeBindings, so this bit cannot be
        // lost.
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

        // Example: an item named "Yes" sets 0x1, the mask test passes, and the button reads "Yes".
        // A null item sends null to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBtn, itemName);
        }
    }
}
