/*
 * Binds one choose-item row to a ChooseItemsLD view model. The chooseItemName and chooseItemPrice
 * LiveData strings fill two text views, and a click on the card calls onChooseItemClicked.
 * setViewModel and onFieldChange only record bits in mDirtyFlags. executeBindings takes and clears
 * them under the instance lock and updates only the views whose bits are set. The bits are 0x1
 * price, 0x2 name, 0x4 view model and 0x8 full refresh.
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
public class RowChooseItemInfBindingImpl extends RowChooseItemInfBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    /**
     * Shows chooseItemName.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shows chooseItemPrice.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Click listener with source id 1, forwarded to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * All ones at first; the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public RowChooseItemInfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, at indices 0 to 3: frame, card, name text and price text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowChooseItemInfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for chooseItemPrice and 1 for chooseItemName.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // Runs a first full bind so the listener is attached and both texts are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone rereads everything, because both field masks, 0xd and 0xe, include it.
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
        // Only variable id 4 is accepted, as the view model; other ids return false.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.items.ChooseItemsLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.items.ChooseItemsLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new or null model rereads both fields. With a null model
            // both texts become null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls, 0 for price and 1 for name;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChooseItemPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChooseItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChooseItemPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChooseItemPrice, int fieldId) {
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
    private boolean onChangeViewModelChooseItemName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChooseItemName, int fieldId) {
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
            // The snapshot and reset happen under one lock, so a change arriving mid-bind sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelChooseItemNameGet = null;
        com.welletra.cedarvibe.pages.accounting.items.ChooseItemsLD ViewModel = mViewModel;
        java.lang.String ViewModelChooseItemPriceGet = null;
        LiveData<java.lang.String> ViewModelChooseItemPrice = null;
        LiveData<java.lang.String> ViewModelChooseItemName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Worked example: a name change sets 0x2. Since 0x2 & 0xd is 0, the price block is
            // skipped; 0x2 & 0xe is nonzero, so only the name is reread and only mboundView2 is
            // updated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.chooseItemPrice
                        ViewModelChooseItemPrice = ViewModel.chooseItemPrice;
                    }
                    // Points slot 0 at the current price LiveData, or at null when there is no
                    // model.
                    updateLiveDataRegistration(0, ViewModelChooseItemPrice);
                    if (ViewModelChooseItemPrice != null) {
                        ViewModelChooseItemPriceGet = ViewModelChooseItemPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.chooseItemName
                        ViewModelChooseItemName = ViewModel.chooseItemName;
                    }
                    updateLiveDataRegistration(1, ViewModelChooseItemName);
                    if (ViewModelChooseItemName != null) {
                        ViewModelChooseItemNameGet = ViewModelChooseItemName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback6);
        }
        // The write masks mirror the read masks, so each text view is updated only in a pass that
        // read its value. The card listener above is attached only on a full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelChooseItemNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelChooseItemPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.welletra.cedarvibe.pages.accounting.items.ChooseItemsLD ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // The model is read once into a local before the null check, so the check and the call use
        // the same object. sourceId is ignored because there is only one callback.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            // With no model set, a click does nothing.
            ViewModel.onChooseItemClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.chooseItemPrice
        flag 1 (0x2L): viewModel.chooseItemName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
