/*
 * Keeps a payment row's views in step with a PaymentsRowLD view model: seven MutableLiveData
 * string fields are formatted into six TextViews, and two click listeners forward taps on the card
 * and on an image to the view model. LiveData changes and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, rebuilds the
 * strings whose masks match and writes only those views. Bits 0x1 to 0x40 stand for the LiveData
 * fields, 0x80 for the view model and 0x100 for a full rebind, as in the flag mapping at the end.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that both click listeners made in the constructor report to
 * _internalCallbackOnClick with their own source id.
 */
public class RowPaymentsInfBindingImpl extends RowPaymentsInfBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id lookups, mapBindings fills all nine views into slots 0 to 8.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * mboundView2 to mboundView7 show, in order: date, currency with paid amount, invoice name,
     * method, customer and due amount; mboundView8 is the image whose click reaches
     * onPaymentMoreClicked.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    /**
     * mCallback13 has source id 2 and serves the image; mCallback12 has source id 1 and serves the
     * card.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public RowPaymentsInfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RowPaymentsInfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields, ids 0 to 6, one for each LiveData registered in executeBindings; slot 1
        // becomes the superclass's mainItem card.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // mainItem was stored by the superclass constructor, so here its tag is only cleared,
        // while the other slots are first cast and assigned.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // Starts with only 0x100 set; every mask below includes 0x100, so the first pass fills all
        // six texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone matches every mask and any other
                // pending bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model, the same id passed to notifyPropertyChanged; other ids
        // return false, and a value of the wrong type at id 4 fails the cast.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.payments.PaymentsRowLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.payments.PaymentsRowLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies in every text mask, so a new view model re-reads all seven LiveData
            // fields; the listeners need no reattaching because the click handler reads mViewModel
            // at tap time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateLiveDataRegistration: 0 date, 1 method,
        // 2 due-by, 3 name, 4 paid, 5 currency, 6 due amount; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentMethod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentDueBy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentPaid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPaymentCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPaymentDueAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentDate, int fieldId) {
        // Only fieldId 0, the LiveData's value, sets the date bit 0x1 and reports true; the
        // handlers below follow the same rule with bits 0x2 through 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethod(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDueBy(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentDueBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Paid (0x10) and currency (0x20) share the 0x1b0 mask, so a change to either one rebuilds the
     * single combined text in mboundView3.
     */
    private boolean onChangeViewModelPaymentPaid(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The due amount bit 0x40 appears only in 0x1c0, so a change to it refreshes mboundView7
     * alone.
     */
    private boolean onChangeViewModelPaymentDueAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentDueAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatVibeDueVibePaymentDueAmountDueAmountString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> paymentDueAmount = null;
        java.lang.String javaLangStringFormatVibeCurrencyVibePaymentPaidCurrencyIpaid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> paymentMethod = null;
        java.lang.String paymentPaidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> paymentPaid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> paymentDueBy = null;
        java.lang.String dueAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> paymentDate = null;
        com.welletra.cedarvibe.pages.accounting.payments.PaymentsRowLD viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> paymentName = null;
        java.lang.String javaLangStringFormatVibeInvoiceVibePaymentNameNameString = null;
        java.lang.String paymentMethodGetValue = null;
        java.lang.String paymentDateGetValue = null;
        java.lang.String paymentDueByGetValue = null;
        java.lang.String paymentCurrencyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> paymentCurrency = null;
        java.lang.String paymentNameGetValue = null;
        java.lang.String javaLangStringFormatVibeDueVibePaymentDueAmount = null;
        java.lang.String javaLangStringFormatVibeMethodVibePaymentMethodMethodString = null;
        java.lang.String javaLangStringFormatVibeInvoiceVibePaymentNameName = null;

        // 0x1ff covers all nine bits; strings are built here and written in the view phase below
        // under identical masks.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a date change sets 0x1, which matches only 0x181, so only the date text is
            // rebuilt, as "Date: " followed by the value.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paymentDate
                        paymentDate = viewModel.paymentDate;
                    }
                    // Registers the current date LiveData as local field 0 even when it is null,
                    // so onFieldChange follows the LiveData held by the current view model.
                    updateLiveDataRegistration(0, paymentDate);


                    // A missing view model or an unset value leaves null, which String.format
                    // prints as the text null, for example "Date: null".
                    if (paymentDate != null) {
                        // read ViewModel.paymentDate.getValue()
                        paymentDateGetValue = paymentDate.getValue();
                    }


                    // read java.lang.String.format("Date: %s", ViewModel.paymentDate.getValue())
                    javaLangStringFormatVibeDueVibePaymentDueAmountDueAmountString = java.lang.String.format("Date: %s", paymentDateGetValue);
            }
            // A method change (0x2) matches only 0x182 and refreshes only mboundView5.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paymentMethod
                        paymentMethod = viewModel.paymentMethod;
                    }
                    updateLiveDataRegistration(1, paymentMethod);


                    if (paymentMethod != null) {
                        // read ViewModel.paymentMethod.getValue()
                        paymentMethodGetValue = paymentMethod.getValue();
                    }


                    // read java.lang.String.format("Method: %s", ViewModel.paymentMethod.getValue())
                    javaLangStringFormatVibeMethodVibePaymentMethodMethodString = java.lang.String.format("Method: %s", paymentMethodGetValue);
            }
            // The due-by value is shown under the "Customer: " label in mboundView6.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paymentDueBy
                        paymentDueBy = viewModel.paymentDueBy;
                    }
                    updateLiveDataRegistration(2, paymentDueBy);


                    if (paymentDueBy != null) {
                        // read ViewModel.paymentDueBy.getValue()
                        paymentDueByGetValue = paymentDueBy.getValue();
                    }


                    // read java.lang.String.format("Customer: %s", ViewModel.paymentDueBy.getValue())
                    javaLangStringFormatVibeInvoiceVibePaymentNameName = java.lang.String.format("Customer: %s", paymentDueByGetValue);
            }
            // The payment name gets the "Invoice: " label and goes to mboundView4.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paymentName
                        paymentName = viewModel.paymentName;
                    }
                    updateLiveDataRegistration(3, paymentName);


                    if (paymentName != null) {
                        // read ViewModel.paymentName.getValue()
                        paymentNameGetValue = paymentName.getValue();
                    }


                    // read java.lang.String.format("Invoice: %s", ViewModel.paymentName.getValue())
                    javaLangStringFormatVibeInvoiceVibePaymentNameNameString = java.lang.String.format("Invoice: %s", paymentNameGetValue);
            }
            // Paid and currency are read together because one string uses both: currency EUR and
            // paid 40 give "EUR 40".
            if ((dirtyFlags & 0x1b0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paymentPaid
                        paymentPaid = viewModel.paymentPaid;
                    }
                    updateLiveDataRegistration(4, paymentPaid);
                    if (viewModel != null) {
                        // read ViewModel.paymentCurrency
                        paymentCurrency = viewModel.paymentCurrency;
                    }
                    updateLiveDataRegistration(5, paymentCurrency);


                    if (paymentPaid != null) {
                        // read ViewModel.paymentPaid.getValue()
                        paymentPaidGetValue = paymentPaid.getValue();
                    }
                    if (paymentCurrency != null) {
                        // read ViewModel.paymentCurrency.getValue()
                        paymentCurrencyGetValue = paymentCurrency.getValue();
                    }
            if((dirtyFlags & 0x1b0L) != 0) {


                    // read java.lang.String.format("%s%s%s", ViewModel.paymentCurrency.getValue(), " ", ViewModel.paymentPaid.getValue())
                    javaLangStringFormatVibeCurrencyVibePaymentPaidCurrencyIpaid = java.lang.String.format("%s%s%s", paymentCurrencyGetValue, " ", paymentPaidGetValue);
            }
            }
            // The due amount uses a lowercase label, so 15 becomes "due: 15".
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.paymentDueAmount
                        paymentDueAmount = viewModel.paymentDueAmount;
                    }
                    updateLiveDataRegistration(6, paymentDueAmount);


                    if (paymentDueAmount != null) {
                        // read ViewModel.paymentDueAmount.getValue()
                        dueAmountGetValue = paymentDueAmount.getValue();
                    }


                    // read java.lang.String.format("due: %s", ViewModel.paymentDueAmount.getValue())
                    javaLangStringFormatVibeDueVibePaymentDueAmount = java.lang.String.format("due: %s", dueAmountGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Both listeners are attached only on a full rebind (0x100): the card gets source id 1
            // and the image gets source id 2.
            this.mainItem.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback13);
        }
        // Views are written only when their mask matches, the same mask under which their string
        // was just built, so no view gets a null string from an unrelated change.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatVibeDueVibePaymentDueAmountDueAmountString);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatVibeCurrencyVibePaymentPaidCurrencyIpaid);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringFormatVibeInvoiceVibePaymentNameNameString);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringFormatVibeMethodVibePaymentMethodMethodString);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFormatVibeInvoiceVibePaymentNameName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringFormatVibeDueVibePaymentDueAmount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.welletra.cedarvibe.pages.accounting.payments.PaymentsRowLD viewModel = mViewModel;



        // sourceId comes from the listener that fired: 1 for the card, 2 for the image. The view
        // model is read once, and each case does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // ViewModel.onPaymentClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPaymentClicked();
                }
                break;
            }
            case 2: {
                // ViewModel.onPaymentMoreClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPaymentMoreClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.paymentDate
        flag 1 (0x2L): ViewModel.paymentMethod
        flag 2 (0x4L): ViewModel.paymentDueBy
        flag 3 (0x8L): ViewModel.paymentName
        flag 4 (0x10L): ViewModel.paymentPaid
        flag 5 (0x20L): ViewModel.paymentCurrency
        flag 6 (0x40L): ViewModel.paymentDueAmount
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
