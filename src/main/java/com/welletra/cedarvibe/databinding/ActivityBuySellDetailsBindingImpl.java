/*
 * Concrete binding for the buy/sell details layout. The constructor maps the inflated tree into 28
 * slots, casts slots 1 to 27 to the parent's view parameters and keeps slot 0 as the ScrollView
 * root. invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags field, each
 * touching it only while synchronized on this. executeBindings just clears the flags, because no
 * view takes a bound value. setVariable routes a single variable id to setViewModel, which only
 * stores the model.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

public class ActivityBuySellDetailsBindingImpl extends ActivityBuySellDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given null for them.
        sIncludes = null;
        // Maps each view id to a slot, 1 to 27.
        // Every slot must be unique and must match the index cast in the constructor; for example,
        // slot 4 is read as the CedarVibeToolbar and slot 3 as the ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buysell_container, 1);
        sViewsWithIds.put(R.id.buySell_details, 2);
        sViewsWithIds.put(R.id.buysell_details_viewpager, 3);
        sViewsWithIds.put(R.id.main_toolbar, 4);
        sViewsWithIds.put(R.id.buysell_details_tab, 5);
        sViewsWithIds.put(R.id.buySell_boost, 6);
        sViewsWithIds.put(R.id.buySell_boost_value, 7);
        sViewsWithIds.put(R.id.buySell_wishList, 8);
        sViewsWithIds.put(R.id.buySell_wishList_value, 9);
        sViewsWithIds.put(R.id.buySell_phoneNumber, 10);
        sViewsWithIds.put(R.id.buySell_phoneNumber_value, 11);
        sViewsWithIds.put(R.id.buySell_view, 12);
        sViewsWithIds.put(R.id.buySell_view_value, 13);
        sViewsWithIds.put(R.id.buySell_details_others, 14);
        sViewsWithIds.put(R.id.buySell_details_boost, 15);
        sViewsWithIds.put(R.id.buySell_details_noidea, 16);
        sViewsWithIds.put(R.id.buySell_details_message, 17);
        sViewsWithIds.put(R.id.buySell_details_call, 18);
        sViewsWithIds.put(R.id.buySell_details_wish, 19);
        sViewsWithIds.put(R.id.buySell_details_share, 20);
        sViewsWithIds.put(R.id.buySell_details_edit, 21);
        sViewsWithIds.put(R.id.buySell_details_delete, 22);
        sViewsWithIds.put(R.id.buySell_details_caution, 23);
        sViewsWithIds.put(R.id.buySell_details_title, 24);
        sViewsWithIds.put(R.id.buySell_details_location, 25);
        sViewsWithIds.put(R.id.buySell_details_date, 26);
        sViewsWithIds.put(R.id.buySell_details_price, 27);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ActivityBuySellDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root at 0 plus the 27 id-mapped views. It must exceed the
        // largest slot number in sViewsWithIds, or slot 27 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityBuySellDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.welletra.cedarvibe.core.ui.CedarVibesTextView) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar) bindings[4]
            );
        // Slot 0 is always the layout root, here a ScrollView; a different root type in the XML
        // would make this cast fail.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; for example, right after construction
                // hasPendingBindings returns true.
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
        // Only id 4 maps to the view model; the cast fails if the object passed is not a
        // CategoryDetailsViewModel.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.buyandsell.items.details.CategoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.buyandsell.items.details.CategoryDetailsViewModel ViewModel) {
        // Only stores the reference, which the inherited getViewModel returns.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change can be reported, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all a rebind does, so after it hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
