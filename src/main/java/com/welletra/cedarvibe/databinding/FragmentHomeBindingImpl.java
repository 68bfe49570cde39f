/*
 * Concrete binding for the home layout: the root is a ScrollView, and the other views are located
 * by id and handed to the parent constructor. The layout binds no variables and observes nothing.
 * Dirty-flag handling therefore tracks only whether the first pass has run. The constructor's
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears the flags without
 * writing to any view.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each resource id maps to a slot in the bindings array; ids take slots 1 to 24, leaving slot
     * 0 for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buysell, 1);
        sViewsWithIds.put(R.id.buySell_img, 2);
        sViewsWithIds.put(R.id.buySell_accounting, 3);
        sViewsWithIds.put(R.id.buySell_go, 4);
        sViewsWithIds.put(R.id.storeListing, 5);
        sViewsWithIds.put(R.id.stores_img, 6);
        sViewsWithIds.put(R.id.stores_directory, 7);
        sViewsWithIds.put(R.id.cedarStore_go, 8);
        sViewsWithIds.put(R.id.deals, 9);
        sViewsWithIds.put(R.id.home_go, 10);
        sViewsWithIds.put(R.id.home_title, 11);
        sViewsWithIds.put(R.id.home_img, 12);
        sViewsWithIds.put(R.id.accounting, 13);
        sViewsWithIds.put(R.id.accounting_img, 14);
        sViewsWithIds.put(R.id.home_accounting, 15);
        sViewsWithIds.put(R.id.accounting_go, 16);
        sViewsWithIds.put(R.id.directory, 17);
        sViewsWithIds.put(R.id.directory_img, 18);
        sViewsWithIds.put(R.id.home_directory, 19);
        sViewsWithIds.put(R.id.cedarNetwork_go, 20);
        sViewsWithIds.put(R.id.community, 21);
        sViewsWithIds.put(R.id.community_img, 22);
        sViewsWithIds.put(R.id.home_community, 23);
        sViewsWithIds.put(R.id.community_go, 24);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: the root at 0 plus the 24 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the parent's
        // alphabetical order, so slot numbers jump: accounting comes from slot 13 and accountingGo
        // from slot 16. A wrong index gives a ClassCastException or a field holding the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with 0x1, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id and stores nothing; no variable field exists to receive the
        // object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view is written, and hasPendingBindings becomes false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
