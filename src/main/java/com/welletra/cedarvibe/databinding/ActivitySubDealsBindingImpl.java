/*
 * Binds the sub-deals layout and keeps the progress bar's visibility in step with the view model's
 * isLoading LiveData. Three dirty bits each record a reason to rebind. 0x1 means the observed
 * LiveData changed, 0x2 means a new view model was set, and 0x4 means a full invalidate.
 * setViewModel and onFieldChange set bits and request a rebind. executeBindings takes and clears
 * the bits, registers the current LiveData in observable slot 0, and sets the progress bar to
 * VISIBLE or GONE.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;
import com.welletra.cedarvibe.pages.deals.subDeals.SubDealsViewModel;
import com.google.android.material.tabs.TabLayout;

public class ActivitySubDealsBindingImpl extends ActivitySubDealsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 to 5 are listed; the constructor takes the root from slot 0 and the
        // progress bar from slot 1.
        sViewsWithIds.put(R.id.onlyOneDeal, 2);
        sViewsWithIds.put(R.id.containerDeals, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public ActivitySubDealsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySubDealsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field, local id 0, for the isLoading LiveData.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (TabLayout) bindings[4]
            , (FragmentViewPager) bindings[5]
            );
        // Clears the tags on the progress bar and the root frame.
        this.addressLookingUp.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which is enough because executeBindings
                // rebinds whenever any of the three bits is set.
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
        if (4 == variableId) {
            setViewModel((SubDealsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubDealsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in rather than overwrites, so bits already pending are kept.
            mDirtyFlags |= 0x2L;
        }
        // 4 is the binding id of the viewModel variable
        notifyPropertyChanged(4);
        // Requests a rebind, so the progress bar follows the new model, or hides when the model is
        // null.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change to the base class.
            return true;
        }
        // A non-zero fieldId is ignored, so no rebind is triggered for it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears the flags under the lock. A change that arrives while the
            // views are updating sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubDealsViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;

        // 0x7 covers all three bits, so any pending cause recomputes the value. For example, 0x1
        // from a LiveData change or 0x2 from a new model both lead here.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                // Runs even when viewModelIsLoading is null. Passing null drops the previous
                // registration, so an old model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // safeUnbox turns a null value into false. A true value gives View.VISIBLE, while
                // false, no value or no model gives View.GONE.
                viewModelIsLoadingViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue) ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask, so visibility is written only when some bit was pending.
        if ((dirtyFlags & 0x7L) != 0) {
            this.addressLookingUp.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
