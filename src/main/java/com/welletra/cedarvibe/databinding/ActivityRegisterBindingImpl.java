/*
 * Links the inflated registration layout to the fields of ActivityRegisterBinding. mapBindings
 * fills a seven-slot array from the ID table, and the array constructor casts slots 1 to 6 into
 * the superclass fields. Slot 0 becomes the RelativeLayout root. The dirty-flag word only reports
 * whether a rebind is pending, because executeBindings clears it and writes nothing to the views.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.UnderLineTextView;
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar;
import com.welletra.cedarvibe.pages.login.register.RegisterViewModel;
import com.welletra.components.LinearForm;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view ID to its slot; slots 1 to 6 are used, and 0 is left for the
        // root.
        sViewsWithIds.put(R.id.register_toolbar, 1);
        sViewsWithIds.put(R.id.register_container, 2);
        sViewsWithIds.put(R.id.registerRecycleView, 3);
        sViewsWithIds.put(R.id.register_checked, 4);
        sViewsWithIds.put(R.id.register_terms, 5);
        sViewsWithIds.put(R.id.register_next, 6);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the six mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor, not the slot order. For
        // example, slot 4 comes first because its checkbox is that constructor's first view
        // parameter.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (AppCompatButton) bindings[6]
            , (LinearForm) bindings[3]
            , (UnderLineTextView) bindings[5]
            , (CedarVibeToolbar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the root RelativeLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, so a requested rebind finds them in place.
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
        // Accepts only variable id 4; other ids return false, and a wrong value type throws
        // ClassCastException.
        if (4 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set and becomes 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
