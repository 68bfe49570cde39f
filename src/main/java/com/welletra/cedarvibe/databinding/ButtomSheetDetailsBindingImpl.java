/*
 * Binds the buttom_sheet_details views to a SubDealsViewModel. The EditText mboundView1 shows
 * searchTextLD and writes user edits back into it, and the button mboundView2 calls
 * onFilterClicked. Three events each OR a bit into mDirtyFlags under the instance lock and request
 * a rebind: setViewModel (0x2), a searchTextLD change seen by observer slot 0 (0x1), and
 * invalidateAll (0x4). executeBindings then consumes those bits: any bit refreshes the text, but
 * only 0x4 attaches the text watcher and the click listener.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

public class ButtomSheetDetailsBindingImpl extends ButtomSheetDetailsBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots in the bindings array: spinner1 at 3 and
        // bottom_sheet_location at 4. Slots 0 to 2 hold the root CardView, the EditText and the
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner1, 3);
        sViewsWithIds.put(R.id.bottom_sheet_location, 4);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.EditText mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView2;
    @Nullable
    public final View.OnClickListener mCallback8;
    /**
     * Two-way half of the text binding: after an edit it copies the EditText's current text into
     * viewModel.searchTextLD. A null view model or a null LiveData drops the edit silently.
     */
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchTextLD.getValue()
            //         is viewModel.searchTextLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchTextLD != null
            boolean viewModelSearchTextLDJavaLangObjectNull = false;
            // viewModel.searchTextLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTextLD = null;
            // viewModel
            com.welletra.cedarvibe.pages.deals.subDeals.SubDealsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchTextLD = viewModel.searchTextLD;

                viewModelSearchTextLDJavaLangObjectNull = (viewModelSearchTextLD) != (null);
                if (viewModelSearchTextLDJavaLangObjectNull) {




                    // This write notifies the slot 0 observer, which rebinds the text.
                    // TextViewBindingAdapter.setText leaves the EditText alone when its text is
                    // unchanged, so the round trip ends there.
                    viewModelSearchTextLD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ButtomSheetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-slot array, placing the id-only
        // views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ButtomSheetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: slot 0 is viewModel.searchTextLD.
        super(bindingComponent, root, 1
            , (com.welletra.components.ViewInputText) bindings[4]
            , (com.welletra.formbuilder.formviews.dropdown.SmartMaterialSpinner) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags initializer runs before this constructor body, so this call replaces the
        // all-ones start value. The first pass therefore sees only 0x4, the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 alone already makes executeBindings redo
                // every step.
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
        // Variable id 4 is the only one this layout accepts; any other id is ignored and reported
        // with false.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.deals.subDeals.SubDealsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.deals.subDeals.SubDealsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model as changed. executeBindings then re-reads searchTextLD
            // from the new model and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the same id 4 that setVariable maps to setViewModel.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the searchTextLD registration made in executeBindings. Returning true
                // makes ViewDataBinding schedule a rebind.
                return onChangeViewModelSearchTextLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchTextLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchTextLD, int fieldId) {
        // LiveData notifications arrive with fieldId 0; any other id leaves the flags untouched.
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
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // updating sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.searchTextLD.getValue()
        java.lang.String viewModelSearchTextLDGetValue = null;
        // viewModel.searchTextLD
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTextLD = null;
        // viewModel
        com.welletra.cedarvibe.pages.deals.subDeals.SubDealsViewModel viewModel = mViewModel;

        // Any of the three bits means the text may be stale. For example, a new view model gives
        // 0x2 & 0x7 = 0x2, so the LiveData is looked up again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchTextLD
                    viewModelSearchTextLD = viewModel.searchTextLD;
                }
                // Called even when the value is null, so a previous model's LiveData stops being
                // observed once the model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelSearchTextLD);


                if (viewModelSearchTextLD != null) {
                    // read viewModel.searchTextLD.getValue()
                    viewModelSearchTextLDGetValue = viewModelSearchTextLD.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchTextLDGetValue);
        }
        // Only the full-refresh bit attaches listeners, so a later setViewModel (0x2) does not add
        // them again. Both listeners read mViewModel when they fire, so they follow the current
        // model anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    /**
     * sourceId is not inspected because the button is the only click source. With no view model
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welletra.cedarvibe.pages.deals.subDeals.SubDealsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFilterClicked();
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchTextLD
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
