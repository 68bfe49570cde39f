/*
 * Concrete binding for items_acc_fragment that shows or hides an inner LinearLayout according to
 * the view model's emptyItems LiveData. Setting the view model marks flag 0x2 and requests a
 * rebind, and a change in the observed LiveData arrives through onFieldChange and marks 0x1.
 * executeBindings snapshots and clears the flags, re-registers the LiveData under local field 0,
 * unboxes its current value and sets the layout VISIBLE for true and GONE otherwise. Every flag
 * update holds the lock on this, while the view work itself runs later, in executeBindings.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel;

public class ItemsAccFragmentBindingImpl extends ItemsAccFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are the recycler and the button; slot 0 (root) and slot 1 (inner layout)
        // have no id entry.
        sViewsWithIds.put(R.id.itemsRecycler, 2);
        sViewsWithIds.put(R.id.accFloatingBtn, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ItemsAccFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the inner layout, the recycler and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemsAccFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 holds the emptyItems LiveData registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.welletra.happiestrecyclerview.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // This inner layout's visibility is the only view state executeBindings sets.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag; because executeBindings tests mask 0x7, it alone
                // forces a full evaluation.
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
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((AddInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next bind read emptyItems from the new instance and move the observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners about the change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the emptyItems LiveData; other ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyItems((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyItems(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyItems, int fieldId) {
        // field id 0 means any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 makes hasPendingBindings true, and returning true lets
                    // ViewDataBinding schedule a rebind.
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
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyItemsViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelEmptyItemsGetValue = null;
        com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyItems = null;
        boolean viewModelEmptyItemsGetValueBoolean = false;

        // Any input flag forces a re-read: 0x1 for a new LiveData value, 0x2 for a new view model,
        // 0x4 for invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyItems
                    viewModelEmptyItems = viewModel.emptyItems;
                }
                // Runs even when the LiveData is null, so the old model's LiveData is released,
                // and with a null model nothing is observed.
                updateLiveDataRegistration(0, viewModelEmptyItems);


                // With a null model or a null value, safeUnbox below yields false, so the inner
                // layout becomes GONE.
                if (viewModelEmptyItems != null) {
                    // read viewModel.emptyItems.getValue()
                    viewModelEmptyItemsGetValue = viewModelEmptyItems.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyItems.getValue())
                viewModelEmptyItemsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyItemsGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyItemsGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyItems.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyItemsViewVISIBLEViewGONE = ((viewModelEmptyItemsGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: emptyItems set to true reaches onFieldChange, sets 0x1, passes this test and
        // makes the inner layout VISIBLE; false or null gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelEmptyItemsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.emptyItems.getValue() ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): viewModel.emptyItems.getValue() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
