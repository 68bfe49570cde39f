/*
 * Concrete binding for the web text layout that copies the bound item's name into the label's hint
 * and leaves the other views alone. setItem sets bit 0x1 and invalidateAll sets 0x2 in
 * mDirtyFlags, and both request a rebind. executeBindings atomically takes and clears the bits,
 * and any of the two rewrites the hint. The WebView is the one view found by id rather than by
 * tag.
 */
package com.welletra.formbuilder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.BR;
import com.welletra.formbuilder.R;

public class CustomWebTextBindingImpl extends CustomWebTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.value to binding slot 5, so mapBindings finds the WebView by its id. The other
        // five views are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.value, 5);
    }

    /**
     * Begins with all bits set. The constructor's invalidateAll replaces this with 0x2, which
     * still triggers the first hint update.
     */
    public long mDirtyFlags = -1L;

    public CustomWebTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots are needed: 0 label, 1 valueContainer, 2 error, 3 switchCompat, 4 switchText,
        // and 5 the id-mapped WebView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    public CustomWebTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the lookup tags of the tag-mapped views. The WebView is skipped because it was
        // found by id.
        this.error.setTag(null);
        this.label.setTag(null);
        this.switchCompat.setTag(null);
        this.switchText.setTag(null);
        this.valueContainer.setTag(null);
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
        // Guarded by the same lock that executeBindings uses, so the bit is never lost between
        // reading and clearing.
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

        // Either bit 0x1 or bit 0x2 passes this mask. For example, a new item named "Bio" sets the
        // label hint to "Bio", and a null item sets the hint to null.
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
