/*
 * Binds a reports view model to a total-sales layout through the androidx data binding library: a
 * root relative layout, an inner linear layout, a floating download button and a recycler view.
 * Changes are recorded as bits in mDirtyFlags under the object's lock and applied on the next
 * executeBindings pass. That pass reads the view model's emptyCustStat live data and switches
 * which of the button and the inner layout is visible. Button clicks go through an OnClickListener
 * built with source id 1, which calls _internalCallbackOnClick, which forwards to the view model.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

public class TotalSalesFragmentBindingImpl extends TotalSalesFragmentBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is looked up by id. Index 3 is its slot in the bindings array
        // filled by mapBindings; slots 0 to 2 are the views the constructor clears with
        // setTag(null).
        sViewsWithIds.put(R.id.totalSalesRecycler, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback20;

    public TotalSalesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views, matching the array indices 0 to 3 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TotalSalesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, here the single emptyCustStat live data at local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.welletra.happiestrecyclerview.RecyclerView) bindings[3]
            );
        this.downloadTotalSalesBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first rebind attaches the click listener and sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes executeBindings attach the click listener. Because it lies
                // inside mask 0x7, it also recomputes visibility.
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
        // 4 is the viewModel variable id
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.reports.ReportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.reports.ReportsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 flags a new view model; 4 is the viewModel variable id reported to property
            // observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the emptyCustStat live data registered in executeBindings.
                return onChangeViewModelEmptyCustStat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyCustStat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyCustStat, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false and leaves the flags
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
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyCustStatGetValue = null;
        com.welletra.cedarvibe.pages.accounting.reports.ReportsViewModel viewModel = mViewModel;
        int viewModelEmptyBooleanViewGONEViewVISIBLE = 0;
        boolean viewModelEmptyCustStatBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyCustStat = null;
        int viewModelEmptyBooleanViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers a live-data change, a new view model and full invalidation; any of them
        // recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyCustStat
                    viewModelEmptyCustStat = viewModel.emptyCustStat;
                }
                // Re-registers local field 0 on the current live data each pass, so switching view
                // models, or setting null, moves the observation with it.
                updateLiveDataRegistration(0, viewModelEmptyCustStat);


                if (viewModelEmptyCustStat != null) {
                    // read viewModel.emptyCustStat.getValue()
                    viewModelEmptyCustStatGetValue = viewModelEmptyCustStat.getValue();
                }


                // read safeUnbox(viewModel.emptyCustStat.getValue())
                viewModelEmptyCustStatBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyCustStatGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyCustStatBooleanValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeUnbox(viewModel.emptyCustStat.getValue()) ? View.GONE : View.VISIBLE
                viewModelEmptyBooleanViewGONEViewVISIBLE = ((viewModelEmptyCustStatBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.emptyCustStat.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyBooleanViewVISIBLEViewGONE = ((viewModelEmptyCustStatBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on full invalidation, since mCallback20 is final and never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.downloadTotalSalesBtn.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two values are always opposite, so one of the button and the inner layout shows.
            // True hides the button and shows the layout; false or null does the reverse.
            this.downloadTotalSalesBtn.setVisibility(viewModelEmptyBooleanViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelEmptyBooleanViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welletra.cedarvibe.pages.accounting.reports.ReportsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onDownloadTotalState();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
