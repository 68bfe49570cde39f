/*
 * Concrete binding for the input text layout that mirrors the bound item's name onto the label's
 * hint and nothing else. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and applies the name
 * to the label. Bit 0x1 marks a new item and 0x2 a full refresh; either bit alone is enough to
 * rewrite the hint.
 */
package com.welletra.formbuilder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.BR;

public class CustomInputTextBindingImpl extends CustomInputTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds all five views through the tags the layout carries,
        // so no view is looked up by id.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, so the
     * first executeBindings still applies the hint.
     */
    public long mDirtyFlags = -1L;

    public CustomInputTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five is the number of binding slots. The next constructor relies on this order: 0 label,
        // 1 value, 2 error, 3 switchCompat, 4 switchText.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public CustomInputTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the lookup tags that mapBindings read from each view; setRootTag then tags the
        // root views with this binding.
        this.error.setTag(null);
        this.label.setTag(null);
        this.switchCompat.setTag(null);
        this.switchText.setTag(null);
        this.value.setTag(null);
        setRootTag(roots);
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
        // The bit is set under the same lock that executeBindings uses to read and clear it. A
        // concurrent pass either sees this change or leaves the bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields, so field change callbacks never request a
        // rebind.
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

        // For example, after setItem with name "Email", dirtyFlags is 0x1 and 0x1 & 0x3 is
        // nonzero, so the label hint becomes "Email". A null item leaves itemName null and clears
        // the hint.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.label.setHint(itemName);
        }
    }
}
