/*
 * Binds the sub-deals fragment layout to a SubdealsFragmentViewModel, showing or hiding a loading
 * progress bar and a "no data" text view. The constructor maps the layout's views into five slots,
 * hands them to the parent binding and calls invalidateAll to schedule the first pass.
 * setViewModel and the two observer callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and re-registers the two
 * observed fields. It recomputes only the visibilities whose bits are set.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

public class FragmentSubDealsBindingImpl extends FragmentSubDealsBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Only slots 3 and 4 are listed; slots 0 to
     * 2 are the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.deals_recycleView, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentSubDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of slots (0 to 4) and must be one more than the highest slot index
        // used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSubDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each observed field: isDataAvailable as id 0 and
        // isLoading as id 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, once they are held as
        // fields.
        this.addressLookingUp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noData.setTag(null);
        // Tags the root so the binding can be looked up from the root view later.
        setRootTag(root);
        // Sets the full-rebind flag so the first executeBindings fills both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks used in executeBindings, 0xd (0x1|0x4|0x8) and 0xe
                // (0x2|0x4|0x8). That makes both branches run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of viewModel. Other ids return false so the caller knows the
        // variable was not taken.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.deals.subDeals.fragments.SubdealsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.deals.subDeals.fragments.SubdealsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so swapping the view model re-reads isDataAvailable and
            // isLoading and moves the observers to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataAvailable(androidx.databinding.ObservableBoolean ViewModelIsDataAvailable, int fieldId) {
        // Only fieldId 0, the catch-all property id, marks the flag. Any other property id returns
        // false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors the isDataAvailable handler, using bit 0x2 for the LiveData at local id 1.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsDataAvailable = null;
        boolean viewModelIsDataAvailableGet = false;
        com.welletra.cedarvibe.pages.deals.subDeals.fragments.SubdealsFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int viewModelIsDataAvailableAddressLookingUpAndroidVisibilityGone = 0;
        int viewModelIsLoadingAddressLookingUpAndroidVisibilityGone = 0;

        // 0xf covers all four flag bits; with none set there is nothing to recompute.
        if ((dirtyFlags & 0xfL) != 0) {


                // Runs for an isDataAvailable change (0x1), a new view model (0x4) or a full
                // rebind (0x8), but not for an isLoading-only change (0x2).
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDataAvailable
                        viewModelIsDataAvailable = viewModel.isDataAvailable;
                    }
                    // Registering on every pass keeps the observer on the current view model's
                    // field after setViewModel swaps it.
                    updateRegistration(0, viewModelIsDataAvailable);

                    // With no view model or no field, viewModelIsDataAvailableGet stays false, so
                    // noData becomes VISIBLE.
                    if(viewModelIsDataAvailable != null) {
                        // read viewModel.isDataAvailable.get()
                        viewModelIsDataAvailableGet = viewModelIsDataAvailable.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsDataAvailableGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.isDataAvailable.get() ? View.GONE : View.VISIBLE
                    viewModelIsDataAvailableAddressLookingUpAndroidVisibilityGone = ((viewModelIsDataAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0xe lets an isLoading change (0x2), a new view model or a full rebind recompute
                // the progress visibility.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // LiveData needs its own registration so that a value change reaches
                    // onChangeViewModelIsLoading through local id 1.
                    updateLiveDataRegistration(1, viewModelIsLoading);

                    // read viewModel.isLoading.getValue()
                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }

                    // safeUnbox turns a null Boolean into false. A missing view model or an unset
                    // LiveData therefore hides the progress bar.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingAddressLookingUpAndroidVisibilityGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // For dirtyFlags 0x1, 0x1 & 0xe is 0, so the progress bar keeps its current visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            this.addressLookingUp.setVisibility(viewModelIsLoadingAddressLookingUpAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // noData is GONE when data is available and VISIBLE otherwise, the inverse of the
            // loading rule above.
            this.noData.setVisibility(viewModelIsDataAvailableAddressLookingUpAndroidVisibilityGone);
        }
    }
    // dirty flags: 0x1 isDataAvailable, 0x2 isLoading, 0x4 viewModel, 0x8 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
