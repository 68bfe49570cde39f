/*
 * Binds a QuotationsViewModel to the quotations_fragment views: mboundView1 is shown only while
 * the view model's emptyQuotations LiveData holds true. The constructor maps five views into an
 * array, clears their tags and marks everything dirty. setViewModel and LiveData change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-registers the LiveData observer and applies the visibility. mDirtyFlags is shared by all
 * these paths and is guarded by synchronizing on this.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.quotations.QuotationsViewModel;

public class QuotationsFragmentBindingImpl extends QuotationsFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 hold mboundView0 and
        // mboundView1, which have no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt1, 2);
        sViewsWithIds.put(R.id.quotationsRecycler, 3);
        sViewsWithIds.put(R.id.accFloatingBtn, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public QuotationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public QuotationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, which executeBindings fills with
        // viewModel.emptyQuotations.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.welletra.happiestrecyclerview.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find this view while mapping; setRootTag then puts the binding on
        // the root only.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x4 pending, so the first binding pass runs the visibility expression
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every pending bit with 0x4; any bit inside the 0x7 mask makes
                // executeBindings recompute its single expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting all-ones value also counts as pending until the constructor replaces
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller knows this layout has no such variable; a
        // wrong object type for id 4 fails the cast.
        boolean variableSet = true;
        // 4 is the binding id of the viewModel variable
        if (4 == variableId) {
            setViewModel((QuotationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuotationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new view model; notifyPropertyChanged(4) informs property
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot reports no change.
                return onChangeViewModelEmptyQuotations((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyQuotations(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyQuotations, int fieldId) {
        // 0 is the id reported when the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true lets the base class schedule a rebind for the changed
                    // LiveData value.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyQuotationsViewVISIBLEViewGONE = 0;
        com.welletra.cedarvibe.pages.accounting.quotations.QuotationsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyQuotations = null;
        java.lang.Boolean viewModelEmptyQuotationsGet = null;

        // Bits 0x1, 0x2 and 0x4 (new LiveData value, new view model, invalidateAll) all lead to
        // the same full recomputation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyQuotations
                    viewModelEmptyQuotations = viewModel.emptyQuotations;
                }
                // Called even with null, so replacing or clearing the view model drops the
                // observer on the old LiveData; when not null, the new LiveData is observed in
                // slot 0.
                updateLiveDataRegistration(0, viewModelEmptyQuotations);


                if (viewModelEmptyQuotations != null) {
                    // read viewModel.emptyQuotations.getValue()
                    viewModelEmptyQuotationsGet = viewModelEmptyQuotations.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyQuotations.getValue())
                viewModelEmptyQuotationsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyQuotationsGet);
            // Bits 0x10 and 0x8 record which branch was taken; they are set only in the local
            // copy, never in mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyQuotationsGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyQuotations.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyQuotationsViewVISIBLEViewGONE = ((viewModelEmptyQuotationsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only mboundView1 has a bound expression; the views with ids are not touched here.
            this.mboundView1.setVisibility(viewModelEmptyQuotationsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyQuotations
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.emptyQuotations.getValue()) is false
        flag 4 (0x10L): safeUnbox(viewModel.emptyQuotations.getValue()) is true
    flag mapping end*/
}
