/*
 * Binds the payments screen to a PaymentsViewModel, and the only view it changes is one
 * LinearLayout, shown or hidden from the model's emptyPayments LiveData. Pending work is kept as
 * bits in mDirtyFlags: setViewModel sets 0x2, a change in the LiveData (local field 0) sets 0x1,
 * and invalidateAll sets 0x4, and each path then requests a rebind. executeBindings takes and
 * clears the bits, reads the model again, observes its LiveData and applies the visibility. The
 * methods here read and write the flags inside synchronized(this), because changes can arrive
 * while a rebind is running.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

public class PaymentsFragmentBindingImpl extends PaymentsFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids have no binding expression, but mapping still puts the toolbar at bindings[2]
        // and the recycler at bindings[3] so the super constructor can receive them; slots 0 and 1
        // hold the root and the LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.paymentsRecycler, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public PaymentsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PaymentsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is a single observed field, the emptyPayments
        // LiveData, registered under id 0.
        super(bindingComponent, root, 1
            , (com.welletra.happiestrecyclerview.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes sure the first executeBindings applies the visibility
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces any pending bits. 0x4 alone still
                // passes the 0x7 mask, so nothing is skipped.
                mDirtyFlags = 0x4L;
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
        // Only variable id 4 is accepted. Any other id returns false, which tells the caller this
        // binding does not own that variable.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.payments.PaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.payments.PaymentsViewModel ViewModel) {
        // The field is stored before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding learn that bindable property 4 changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyPayments((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyPayments(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyPayments, int fieldId) {
        // For a LiveData, field id 0 signals that its value changed. Returning true marks the
        // binding as needing a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // the rest of this method sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyPayments = null;
        java.lang.Boolean viewModelEmptyPaymentsGetValue = null;
        boolean viewModelEmptyPaymentsGetValueBoolean = false;
        int viewModelEmptyPaymentsVisiblemeInt = 0;
        com.welletra.cedarvibe.pages.accounting.payments.PaymentsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyPayments
                    viewModelEmptyPayments = viewModel.emptyPayments;
                }
                // This runs even when the model is null. Registering null for id 0 drops the
                // observer on any earlier model's LiveData, so a replaced model stops triggering
                // rebinds here.
                updateLiveDataRegistration(0, viewModelEmptyPayments);


                if (viewModelEmptyPayments != null) {
                    // read viewModel.emptyPayments.getValue()
                    viewModelEmptyPaymentsGetValue = viewModelEmptyPayments.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyPayments.getValue())
                viewModelEmptyPaymentsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyPaymentsGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyPaymentsGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }




                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyPayments.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyPaymentsVisiblemeInt = ((viewModelEmptyPaymentsGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            if ((dirtyFlags & 0x7L) != 0) {
                // Every bit in 0x7 leads here, so any change of model, value or invalidation
                // re-applies the visibility.
                this.mboundView1.setVisibility(viewModelEmptyPaymentsVisiblemeInt);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyPayments
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
