/*
 * Binds one total-sales row to a TotalSaleRowLD and shows three text values built from four
 * observed LiveData strings: a name, income and cost amounts, and a currency. The model, each
 * LiveData and a full-refresh state own a bit in mDirtyFlags; setViewModel, onFieldChange and
 * invalidateAll set bits, and executeBindings takes and clears them. The currency feeds both
 * amount texts, so its bit is part of both amount masks. The two views mapped by id are never
 * written here.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

public class RowTotalSalesInfBindingImpl extends RowTotalSalesInfBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The customer id and date views are found by id at indexes 4 and 5 of the bindings array.
        // executeBindings never writes them, so their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invoiceCustIDTxt, 4);
        sViewsWithIds.put(R.id.invoiceCustDateTxt, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public RowTotalSalesInfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root at index 0, the bound text views at 1 to 3, and the two
        // id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowTotalSalesInfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData fields are observed. Here bindings[3] becomes invoiceCostTxt, [1]
        // invoiceCustNameTxt and [2] invoiceTotalAmountTxt.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.invoiceCostTxt.setTag(null);
        this.invoiceCustNameTxt.setTag(null);
        this.invoiceTotalAmountTxt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start at 0x20, the full-refresh bit, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings, so assigning it loses
                // nothing.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.reports.TotalSaleRowLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.reports.TotalSaleRowLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the model. Every read mask includes it, so assigning a model, or
            // null, re-reads all four values and re-points the observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 income, 1 name, 2 cost and 3 currency, matching the
        // updateLiveDataRegistration calls. Each handler sets its bit only for fieldId 0 and
        // returns true, so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalSalesIncomeNumberTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalSalesNameTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalSalesCostNumberTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalSalesCurrTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalSalesIncomeNumberTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalSalesIncomeNumberTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSalesNameTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalSalesNameTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSalesCostNumberTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalSalesCostNumberTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSalesCurrTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalSalesCurrTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Currency bit 0x8 is part of masks 0x39 and 0x3c, so a currency change
                    // rebuilds both amount texts.
                    mDirtyFlags |= 0x8L;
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets new bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalSalesCostNumberTxtGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalSalesIncomeNumberTxt = null;
        java.lang.String viewModelTotalSalesNameTxtGetValue = null;
        java.lang.String viewModelTotalSalesNameTxtFormates = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalSalesNameTxt = null;
        java.lang.String viewModelTotalSalesIncomeNumberTxtGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalSalesCostNumberTxt = null;
        com.welletra.cedarvibe.pages.accounting.reports.TotalSaleRowLD viewModel = mViewModel;
        java.lang.String colsViewModelTotalSalesCurrTxtFormatViewModelTotalSalesCostNumberTxtIot = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalSalesCurrTxt = null;
        java.lang.String viewModelTotalSalesCurrTxtFormat = null;
        java.lang.String viewModelTotalSalesCurrTxtGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {



            // Mask 0x39 is 0x20 plus 0x10 plus currency 0x8 plus income 0x1. The income text needs
            // the currency too, so a currency change re-reads income as well.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSalesIncomeNumberTxt
                        viewModelTotalSalesIncomeNumberTxt = viewModel.totalSalesIncomeNumberTxt;
                    }
                    updateLiveDataRegistration(0, viewModelTotalSalesIncomeNumberTxt);


                    if (viewModelTotalSalesIncomeNumberTxt != null) {
                        // read viewModel.totalSalesIncomeNumberTxt.getValue()
                        viewModelTotalSalesIncomeNumberTxtGetValue = viewModelTotalSalesIncomeNumberTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSalesNameTxt
                        viewModelTotalSalesNameTxt = viewModel.totalSalesNameTxt;
                    }
                    updateLiveDataRegistration(1, viewModelTotalSalesNameTxt);


                    if (viewModelTotalSalesNameTxt != null) {
                        // read viewModel.totalSalesNameTxt.getValue()
                        viewModelTotalSalesNameTxtGetValue = viewModelTotalSalesNameTxt.getValue();
                    }
                    // Formatting with %s turns a null name into the text null rather than empty
                    // text.
                    viewModelTotalSalesNameTxtFormates = java.lang.String.format("%s", viewModelTotalSalesNameTxtGetValue);
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSalesCostNumberTxt
                        viewModelTotalSalesCostNumberTxt = viewModel.totalSalesCostNumberTxt;
                    }
                    updateLiveDataRegistration(2, viewModelTotalSalesCostNumberTxt);


                    if (viewModelTotalSalesCostNumberTxt != null) {
                        // read viewModel.totalSalesCostNumberTxt.getValue()
                        viewModelTotalSalesCostNumberTxtGetValue = viewModelTotalSalesCostNumberTxt.getValue();
                    }
            }
            // Mask 0x3d is the union of 0x39 and 0x3c, so the currency is read whenever either
            // amount text will be rebuilt. Without this read it would be formatted as null.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSalesCurrTxt
                        viewModelTotalSalesCurrTxt = viewModel.totalSalesCurrTxt;
                    }
                    updateLiveDataRegistration(3, viewModelTotalSalesCurrTxt);


                    if (viewModelTotalSalesCurrTxt != null) {
                        // read viewModel.totalSalesCurrTxt.getValue()
                        viewModelTotalSalesCurrTxtGetValue = viewModelTotalSalesCurrTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x39L) != 0) {

                    // Currency EUR and income 500 give EUR 500; this text goes to invoiceCostTxt.
                    viewModelTotalSalesCurrTxtFormat = java.lang.String.format("%s%s%s", viewModelTotalSalesCurrTxtGetValue, " ", viewModelTotalSalesIncomeNumberTxtGetValue);
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    // The same join is made with the cost value, and the result goes to
                    // invoiceTotalAmountTxt.
                    colsViewModelTotalSalesCurrTxtFormatViewModelTotalSalesCostNumberTxtIot = java.lang.String.format("%s%s%s", viewModelTotalSalesCurrTxtGetValue, " ", viewModelTotalSalesCostNumberTxtGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x39L) != 0) {

            // After a name-only change (0x2), only invoiceCustNameTxt is written, and the two
            // amount views keep their text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCostTxt, viewModelTotalSalesCurrTxtFormat);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCustNameTxt, viewModelTotalSalesNameTxtFormates);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTotalAmountTxt, colsViewModelTotalSalesCurrTxtFormatViewModelTotalSalesCostNumberTxtIot);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalSalesIncomeNumberTxt
        flag 1 (0x2L): viewModel.totalSalesNameTxt
        flag 2 (0x4L): viewModel.totalSalesCostNumberTxt
        flag 3 (0x8L): viewModel.totalSalesCurrTxt
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
