/*
 * Binds one customer row to a CustomersLD view model. The contactImg and contactName LiveData
 * strings become the texts of two text views, and a click on the card calls
 * onChooseCustomerClicked. setViewModel and onFieldChange only record bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the instance lock and refreshes just the
 * matching views. The bits are 0x1 contactImg, 0x2 contactName, 0x4 view model and 0x8 full
 * refresh.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

/**
 * This class is a "DataBinding" class used to initialize views when created.
 * <p />
 * It provides direct reference to the views, removing the need to
 * call findViewById() to obtain them and it takes care of databinding the
 * view with the corresponding view model.
 */
public class RowCustInfBindingImpl extends RowCustInfBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    /**
     * Click listener with source id 1, forwarded to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback36;
    /**
     * All ones at first; invalidateAll in the constructor replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public RowCustInfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: frame at 0, card at 1, contactImg at 2 and contactName at 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowCustInfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for contactImg and 1 for contactName.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once the views have been located through them.
        this.contactImg.setTag(null);
        this.contactName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // A first full bind attaches the listener and sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both field masks, so it alone rereads both fields and reattaches
                // the listener.
                mDirtyFlags = 0x8L;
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
        // Only id 4 is taken, as the view model; other ids return false.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.customers.CustomersLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.customers.CustomersLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new or null model sets 0x4, which both masks include. A null model gives both
            // views null text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContactName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactImg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactImg, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other fieldId leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactName, int fieldId) {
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
            // The snapshot and clear happen under one lock, so changes made mid-bind are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelContactImgGet = null;
        java.lang.String ViewModelContactNameGet = null;
        com.welletra.cedarvibe.pages.accounting.customers.CustomersLD ViewModel = mViewModel;
        LiveData<java.lang.String> ViewModelContactImg = null;
        LiveData<java.lang.String> ViewModelContactName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Worked example: a contactName change sets 0x2. Since 0x2 & 0xd is 0, contactImg is
            // skipped; 0x2 & 0xe is nonzero, so only contactName is reread and written.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.contactImg
                        ViewModelContactImg = ViewModel.contactImg;
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no model.
                    updateLiveDataRegistration(0, ViewModelContactImg);
                    if (ViewModelContactImg != null) {
                        ViewModelContactImgGet = ViewModelContactImg.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.contactName
                        ViewModelContactName = ViewModel.contactName;
                    }
                    updateLiveDataRegistration(1, ViewModelContactName);
                    if (ViewModelContactName != null) {
                        ViewModelContactNameGet = ViewModelContactName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactImg, ViewModelContactImgGet);
        }
        // The write masks mirror the read masks, so each view is written only in a pass that read
        // its value.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, ViewModelContactNameGet);
        }
        // The listener is attached only on a full refresh; mCallback36 is final, so one attachment
        // per full refresh is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.welletra.cedarvibe.pages.accounting.customers.CustomersLD ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // The model is read once into a local before the check, so the check and the call see the
        // same object. sourceId is not checked because there is a single callback.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            // With no model set, a click on the card does nothing.
            ViewModel.onChooseCustomerClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contactImg
        flag 1 (0x2L): viewModel.contactName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
