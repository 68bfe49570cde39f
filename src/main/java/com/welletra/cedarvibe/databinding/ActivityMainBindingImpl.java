/*
 * Wires the main screen's inflated views into ActivityMainBinding and keeps a dirty-flag word that
 * says whether a rebind is pending. mapBindings fills a five-slot array using the ID table, and
 * the array constructor casts each slot into a superclass field. The DrawerLayout root sits in
 * slot 0, so no separate root field is kept. Setting a MainViewModel stores it without writing to
 * any view.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.toolbar.BadgeToolbarView;
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar;
import com.welletra.cedarvibe.pages.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.main_toolbar, 1);
        sViewsWithIds.put(R.id.badger, 2);
        sViewsWithIds.put(R.id.main_container, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor, whose fourth view parameter, the
        // DrawerLayout, is taken from slot 0.
        super(bindingComponent, root, 0
            , (BadgeToolbarView) bindings[2]
            , (BottomNavigationView) bindings[4]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (CedarVibeToolbar) bindings[1]
            );
        // Clears the tag on the root, which here is the DrawerLayout.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the flags. The pending state is then this one
                // bit.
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
        // Variable id 4 is the only id this binding accepts.
        if (4 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state without reading mViewModel or touching any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
