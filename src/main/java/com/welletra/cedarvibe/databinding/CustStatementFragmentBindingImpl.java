/*
 * Binds cust_statement_fragment to a ReportsViewModel. The Boolean LiveData emptyCustStat switches
 * between showing the LinearLayout mboundView1 and showing the download button, and a button click
 * calls onDownloadCustState. Three events set a bit under the lock and then request a rebind:
 * setViewModel sets 0x2, an emptyCustStat change seen by observer slot 0 sets 0x1, and
 * invalidateAll sets 0x4. executeBindings clears the flags, recomputes both visibilities whenever
 * any of those bits is set, and attaches the click listener only on the 0x4 pass.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

public class CustStatementFragmentBindingImpl extends CustStatementFragmentBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is found by id, into slot 3. Slots 0 to 2 are the root RelativeLayout,
        // the LinearLayout and the button.
        sViewsWithIds.put(R.id.custStatRecycler, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final View.OnClickListener mCallback9;

    public CustStatementFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CustStatementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.welletra.happiestrecyclerview.RecyclerView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            );
        // The button is both an exposed field and a bound view, so its locating tag is cleared
        // here, after the base constructor has stored it.
        this.downloadCustStateBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 4, the view model, is accepted; other ids return false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the emptyCustStat observer registered in executeBindings. Returning
                // true leads ViewDataBinding to schedule a rebind.
                return onChangeViewModelEmptyCustStat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyCustStat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyCustStat, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyCustStat = null;
        boolean viewModelEmptyCustStatGetValue = false;
        int viewModelEmptyCustStatViewVISIBLEViewGONE = 0;
        int viewModelEmptyCustStatViewGONEViewVISIBLE = 0;
        com.welletra.cedarvibe.pages.accounting.reports.ReportsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelEmptyCustStat = viewModel.emptyCustStat;
                }
                // Registering with null drops the observer on a previous model's LiveData once the
                // view model goes away.
                updateLiveDataRegistration(0, viewModelEmptyCustStat);


                if (viewModelEmptyCustStat != null) {
                    // safeUnbox turns a null value into false, so an unset emptyCustStat shows the
                    // button and hides the LinearLayout.
                    viewModelEmptyCustStatGetValue = safeUnbox(viewModelEmptyCustStat.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyCustStatGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.emptyCustStat ? View.VISIBLE : View.GONE
                viewModelEmptyCustStatViewVISIBLEViewGONE = ((viewModelEmptyCustStatGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.emptyCustStat ? View.GONE : View.VISIBLE
                viewModelEmptyCustStatViewGONEViewVISIBLE = ((viewModelEmptyCustStatGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full-refresh pass. The listener reads mViewModel at click time,
            // so a model swapped in later is still reached.
            this.downloadCustStateBtn.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views get opposite visibilities. For example, emptyCustStat true gives
            // button GONE and mboundView1 VISIBLE, and false gives the reverse.
            this.downloadCustStateBtn.setVisibility(viewModelEmptyCustStatViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelEmptyCustStatViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welletra.cedarvibe.pages.accounting.reports.ReportsViewModel viewModel = mViewModel;



        // With no view model the click is ignored.
        if ((viewModel)!= null) {
            viewModel.onDownloadCustState();
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll overwrites this with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyCustStat
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewModel.emptyCustStat
    flag mapping end*/
}
