/*
 * Wires the fragment_view_store layout into its binding. A ScrollView root sits in slot 0 and the
 * twelve id-mapped views sit in slots 1 to 12. No fields are observed. setViewModel only stores
 * the reference, and executeBindings only clears the dirty flags, so this binding pushes no
 * view-model values into the views. Rebinds still flow through invalidateAll and requestRebind.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

public class FragmentViewStoreBindingImpl extends FragmentViewStoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry puts a view id at the slot index that the constructor casts below; slot 0 is the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.store_addPictureEdit, 1);
        sViewsWithIds.put(R.id.store_containerProfileView, 2);
        sViewsWithIds.put(R.id.store_img, 3);
        sViewsWithIds.put(R.id.store_share, 4);
        sViewsWithIds.put(R.id.store_edit, 5);
        sViewsWithIds.put(R.id.store_delete, 6);
        sViewsWithIds.put(R.id.store_name, 7);
        sViewsWithIds.put(R.id.store_phone, 8);
        sViewsWithIds.put(R.id.store_location, 9);
        sViewsWithIds.put(R.id.store_address, 10);
        sViewsWithIds.put(R.id.store_description, 11);
        sViewsWithIds.put(R.id.store_createNew, 12);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentViewStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentViewStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means no observable is registered. The slot indices must agree with
        // sViewsWithIds, e.g. store_address is slot 10.
        super(bindingComponent, root, 0
            , (com.welletra.cedarvibe.core.ui.addpicture.AddPictureView) bindings[1]
            , (com.welletra.components.CustomInputText) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.welletra.cedarvibe.core.ui.SubmitForm) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.welletra.components.CustomInputText) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.welletra.components.ViewInputText) bindings[9]
            , (com.welletra.components.CustomInputText) bindings[7]
            , (com.welletra.components.CustomInputText) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's mapping tag once it is held as a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets, which is enough to make
                // hasPendingBindings report true.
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
        // Variable id 4 is the view model; any other id returns false.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.main.menu.store.viewstoreedit.ViewStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.main.menu.store.viewstoreedit.ViewStoreViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so the views don't change here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change callback is ever expected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view depends on the view model.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
