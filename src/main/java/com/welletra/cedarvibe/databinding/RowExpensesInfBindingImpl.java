/*
 * Binds an ExpensesRowLD to a card row. Five String LiveData fields fill four TextViews: invoice
 * details, amount with currency, type and customer name. A click on the card calls onExpenseClick.
 * The shared state is the bit set mDirtyFlags. LiveData changes arriving through onFieldChange,
 * setViewModel and invalidateAll each set bits, and executeBindings takes and clears them under
 * the lock, then rebuilds and writes only the texts whose masks match. Each pass registers
 * observers again on the current view model's LiveData, so a later value change comes back through
 * onFieldChange.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.BR;

public class RowExpensesInfBindingImpl extends RowExpensesInfBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public RowExpensesInfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of mapped views, indices 0 to 5. Index 1 is the card and the rest
        // fill the mbound fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowExpensesInfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 gives the base class five observer slots, 0 to 4, one for each LiveData that
        // onFieldChange switches on.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // The views were located through their layout tags, so the tags are cleared once the views
        // are held in fields.
        this.mainItem.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, which lets bind(view) return this same instance
        // later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback7 is assigned, so the first pass has a listener to attach to the
        // card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 falls inside every mask in executeBindings, so a full invalidation
                // refreshes all four texts and also re-attaches the click listener.
                mDirtyFlags = 0x40L;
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
        // Id 4 is the same id that setViewModel reports through notifyPropertyChanged. Any other
        // id returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.expenses.ExpensesRowLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.expenses.ExpensesRowLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls inside all four text masks but not the click mask. Swapping the view
            // model therefore rewrites every text without re-attaching the listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration. A true result lets
        // the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpenseDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExpenseCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpenseType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExpenseAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExpenseCustName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpenseDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpenseDetails, int fieldId) {
        // A LiveData change arrives with BR._all as the field id. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpenseCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpenseCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpenseType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpenseType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpenseAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpenseAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpenseCustName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpenseCustName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Flags are copied and cleared together under the lock. A change that lands during the
            // pass then sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpenseDetailsGetValue = null;
        com.welletra.cedarvibe.pages.accounting.expenses.ExpensesRowLD viewModel = mViewModel;
        java.lang.String viewModelExpenseTypeGetValue = null;
        java.lang.String javaLangStringFormatMboundView2JavaLangString = null;
        java.lang.String javaLangStringFormatMboundView4JavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpenseCurrency = null;
        java.lang.String viewModelExpenseCurrencyGetValue = null;
        java.lang.String viewModelExpenseAmountGetValue = null;
        java.lang.String javaLangStringFormatMboundView3JavaLangStringViewModelExpenseCurrencyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpenseAmount = null;
        java.lang.String javaLangStringFormatMboundView5JavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpenseDetails = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpenseType = null;
        java.lang.String viewModelExpenseCustNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpenseCustName = null;

        // Mask 0x7f covers bits 0 through 6. When none is set, every read is skipped and the text
        // writes below are skipped too, because each text write uses the same mask as its read
        // block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.expenseDetails
                    viewModelExpenseDetails = viewModel != null ? viewModel.expenseDetails : null;
                    // Registering on every pass keeps slot 0 tracking the current view model's
                    // LiveData after setViewModel replaces it.
                    updateLiveDataRegistration(0, viewModelExpenseDetails);
                    // read java.lang.String.format("%s%s", "Invoice Number: ", ViewModel.expenseDetails.getValue)
                    javaLangStringFormatMboundView2JavaLangString = java.lang.String.format("%s%s", "Invoice Number: ", viewModelExpenseDetails != null ? viewModelExpenseDetails.getValue() : null);
            }
            // Mask 0x6a is amount (0x8), currency (0x2), the view model (0x20) and full
            // invalidation (0x40). Because amount and currency feed one text, a change to either
            // re-reads both.
            if ((dirtyFlags & 0x6aL) != 0) {

                    // read viewModel.expenseAmount
                    viewModelExpenseAmount = viewModel != null ? viewModel.expenseAmount : null;
                    // read viewModel.expenseCurrency
                    viewModelExpenseCurrency = viewModel != null ? viewModel.expenseCurrency : null;
                    updateLiveDataRegistration(1, viewModelExpenseCurrency);
                    updateLiveDataRegistration(3, viewModelExpenseAmount);
                    // read ViewModel.expenseCurrency.getValue
                    viewModelExpenseCurrencyGetValue = viewModelExpenseCurrency != null ? viewModelExpenseCurrency.getValue() : null;
                    // read ViewModel.expenseAmount.getValue
                    viewModelExpenseAmountGetValue = viewModelExpenseAmount != null ? viewModelExpenseAmount.getValue() : null;
                    // read java.lang.String.format("%s%s%s", ViewModel.expenseAmount.getValue, " ", ViewModel.expenseCurrency.getValue)
                    javaLangStringFormatMboundView3JavaLangStringViewModelExpenseCurrencyGetValue = java.lang.String.format("%s%s%s", viewModelExpenseAmountGetValue, " ", viewModelExpenseCurrencyGetValue);
            }
            // Mask 0x64 is type (0x4) plus the view model and full-invalidation bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.expenseType
                    viewModelExpenseType = viewModel != null ? viewModel.expenseType : null;
                    updateLiveDataRegistration(2, viewModelExpenseType);
                    // read ViewModel.expenseType.getValue
                    viewModelExpenseTypeGetValue = viewModelExpenseType != null ? viewModelExpenseType.getValue() : null;
                    // read java.lang.String.format("%s%s", "Type: ", ViewModel.expenseType.getValue)
                    javaLangStringFormatMboundView4JavaLangString = java.lang.String.format("%s%s", "Type: ", viewModelExpenseTypeGetValue);
            }
            // Mask 0x70 is customer name (0x10) plus the view model and full-invalidation bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.expenseCustName
                    viewModelExpenseCustName = viewModel != null ? viewModel.expenseCustName : null;
                    updateLiveDataRegistration(4, viewModelExpenseCustName);
                    // read ViewModel.expenseCustName.getValue
                    viewModelExpenseCustNameGetValue = viewModelExpenseCustName != null ? viewModelExpenseCustName.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Bound only on a full invalidation, because the listener never depends on view model
            // data.
            this.mainItem.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView5 shows the customer name by itself, with no label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelExpenseCustNameGetValue);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Written only under the same 0x6a mask that computed this string, so it never
            // receives an unset null from a skipped block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatMboundView3JavaLangStringViewModelExpenseCurrencyGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringFormatMboundView4JavaLangString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView2 receives the "Invoice Number: " line built from expenseDetails.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatMboundView2JavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.welletra.cedarvibe.pages.accounting.expenses.ExpensesRowLD viewModel = mViewModel;


        // The view model is read once into a local, so the null check and the call both use the
        // same object. With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onExpenseClick();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.expenseDetails
//   flag 1 (0x2L): viewModel.expenseCurrency
//   flag 2 (0x4L): viewModel.expenseType
//   flag 3 (0x8L): viewModel.expenseAmount
//   flag 4 (0x10L): viewModel.expenseCustName
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): null
// flag mapping end
