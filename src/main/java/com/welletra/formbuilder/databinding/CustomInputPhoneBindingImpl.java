/*
 * Concrete binding for custom_input_phone that copies the item's name into the label's hint and
 * writes nothing to the other views. mDirtyFlags records pending work: 0x1 for a changed item and
 * 0x2 for a full invalidation. setItem and invalidateAll set these bits and request a rebind;
 * executeBindings later takes and clears the bits under the object lock and applies them. The
 * layout has several root views, and roots[0] becomes the binding's root.
 */
package com.welletra.formbuilder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.BR;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.hbb20.CountryCodePicker;

public class CustomInputPhoneBindingImpl extends CustomInputPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public CustomInputPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills six slots with the layout's tagged views; sViewsWithIds is null, so no
        // view is found by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    public CustomInputPhoneBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots hold the label at 0, the value at 1, the error at 2, switchCompat at 3,
        // switchText at 4 and countryCode at 5, reordered here to fit the superclass parameters.
        super(bindingComponent, roots[0], 0
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.EditText) bindings[1]
        );
        // Each of the six views has its tag cleared once its reference is held.
        this.countryCode.setTag(null);
        this.error.setTag(null);
        this.label.setTag(null);
        this.switchCompat.setTag(null);
        this.switchText.setTag(null);
        this.value.setTag(null);
        setRootTag(roots);
        // Runs after the field initializer set every bit, replacing them with 0x2 so the first
        // pass writes the hint.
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
        com.welletra.formbuilder.model.response.AttributeResponse item = mItem;

        // Example: with both bits set the flags are 0x3, and 0x3 & 0x3 = 3, so the name is read
        // once and written once; a null item leaves the hint null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the label gets the hint; the EditText value and the country picker are left as
            // they are.
            this.label.setHint(itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
