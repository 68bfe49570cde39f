/*
 * Connects the inflated login layout to the view fields of ActivityLoginBinding and tracks whether
 * a rebind is pending. mapBindings uses the static ID table to fill a nine-slot array, and the
 * array constructor casts each slot into a superclass field. A RegisterViewModel can be attached,
 * but executeBindings only clears the dirty flags and writes to no view.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.cedarvibe.core.ui.UnderLineTextView;
import com.welletra.cedarvibe.pages.login.register.RegisterViewModel;
import com.welletra.components.CustomInputText;
import com.facebook.login.widget.LoginButton;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slot indices, so the order of the puts does not matter.
        // For example, go_to_register goes to slot 8 even though it is added before slots 4 to 7.
        // Slot 0 is kept for the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_placeholder, 1);
        sViewsWithIds.put(R.id.login_button_card, 2);
        sViewsWithIds.put(R.id.fb_login_button, 3);
        sViewsWithIds.put(R.id.go_to_register, 8);
        sViewsWithIds.put(R.id.username_field_layout, 4);
        sViewsWithIds.put(R.id.password_field_layout, 5);
        sViewsWithIds.put(R.id.login, 7);
        sViewsWithIds.put(R.id.reset_password, 6);
    }
    @NonNull
    public final ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the highest slot index used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, and the argument order must match
        // the superclass constructor's parameters. A wrong slot either assigns the wrong view or
        // throws ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (SubmitForm) bindings[7]
            , (LoginButton) bindings[3]
            , (CardView) bindings[2]
            , (UnderLineTextView) bindings[6]
            , (CustomInputText) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (UnderLineTextView) bindings[8]
            , (CustomInputText) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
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
        // Only variable id 4 is accepted; any other id returns false and changes nothing. A
        // non-null value of another type throws ClassCastException at the cast.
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
        // Only stores the reference; it sets no dirty bit and requests no rebind.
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
     * Starts with every bit set, because field initializers run right after the superclass
     * constructor returns. The constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
