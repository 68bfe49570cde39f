/*
 * Shows or hides the inner LinearLayout of customers_fragment according to the view model's
 * emptyCustomers LiveData. Changes are recorded as bits in mDirtyFlags: setViewModel, a LiveData
 * change reported through onFieldChange, and invalidateAll each set a bit and ask for a rebind.
 * executeBindings later takes and clears the mask under the lock, re-reads emptyCustomers, moves
 * the LiveData observer and applies the visibility. The static id table lets mapBindings put views
 * into fixed slots of the array that the constructor casts.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;

public class CustomersFragmentBindingImpl extends CustomersFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root RelativeLayout and slot 1 the LinearLayout; the table adds slots 2
        // and 3, giving four in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customersRecycler, 2);
        sViewsWithIds.put(R.id.accFloatingBtn, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public CustomersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array and must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CustomersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is viewModel.emptyCustomers, the id used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.welletra.happiestrecyclerview.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies a visibility even with no view model.
        // With a null model the trace is: LiveData null, value false, visibility GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still passes the 0x7 mask test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set or invalidate until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of viewModel
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model reference itself changed, which forces emptyCustomers
            // to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyCustomers((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyCustomers(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyCustomers, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other fieldId leaves the mask
        // untouched.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyCustomersInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyCustomers = null;
        int viewModelEmptyCustomersViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCustomers = false;
        com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;



        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyCustomers
                    viewModelEmptyCustomers = viewModel.emptyCustomers;
                }
                // This runs on every pass, so the observer follows the current LiveData, or is
                // dropped when the model or its field is null.
                updateLiveDataRegistration(0, viewModelEmptyCustomers);


                // A null LiveData leaves the value false, and safeUnbox also turns a null Boolean
                // into false, so either case hides the panel.
                if (viewModelEmptyCustomers != null) {
                    // read viewModel.emptyCustomers.getValue()
                    viewModelEmptyCustomersInt0 = viewModelEmptyCustomers.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyCustomers.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCustomers = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyCustomersInt0);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCustomers) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyCustomers.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyCustomersViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyCustomers) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Slot 1's LinearLayout is VISIBLE only when emptyCustomers holds true; false or null
            // gives GONE.
            this.mboundView1.setVisibility(viewModelEmptyCustomersViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyCustomers
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): safeUnbox(viewModel.emptyCustomers.getValue()) is false
        flag 4 (0x10L): safeUnbox(viewModel.emptyCustomers.getValue()) is true
    */
}
