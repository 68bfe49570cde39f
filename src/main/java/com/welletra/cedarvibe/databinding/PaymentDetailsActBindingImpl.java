/*
 * Binds the payment details screen to a PaymentsDetailsViewModel. Ten String LiveData fields feed
 * an image, four formatted text rows, a date text and three editable fields, and edits typed into
 * those three fields flow back into their LiveData. All pending work is kept in mDirtyFlags: bits
 * 0x1 to 0x200 mark each LiveData, 0x400 marks a new view model and 0x800 marks a full refresh.
 * setViewModel, onFieldChange and invalidateAll set bits and request a rebind, and executeBindings
 * takes the bits and updates only the affected views. Taps on the date text and on the edit and
 * delete buttons reach view-model methods through _internalCallbackOnClick.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.payments.PaymentsDetailsViewModel;

/**
 * Implements OnClickListener.Listener so the three callback objects built in the constructor can
 * report taps, by id, to _internalCallbackOnClick.
 */
public class PaymentDetailsActBindingImpl extends PaymentDetailsActBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this screen, so mapBindings gets null here.
        sIncludes = null;
        // Views that have an id but no binding expression. Each entry maps a layout id to its slot
        // in the bindings array, which is why slots 12 to 16 are the ones handed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.headerLin, 14);
        sViewsWithIds.put(R.id.currencySpinner, 15);
        sViewsWithIds.put(R.id.methodsSpinner, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 takes paymentImg as an image URI, and mboundView2 to mboundView5 show the
     * formatted receipt-to, title, total and due lines.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * mboundView6, 7 and 9 are two-way: they show receiptAmount, receiptExchange and receiptNotes
     * and write edits back through the listeners below. mboundView8 shows receiptDateToDisplay and
     * opens the date dialog on tap.
     */
    @NonNull
    public final android.widget.EditText mboundView6;
    @NonNull
    public final android.widget.EditText mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.EditText mboundView9;
    // listeners
    public InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView6 and copies the text into receiptAmount. setValue
        // then reaches onFieldChange slot 8, and the rebind that follows writes the same text back
        // into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.receiptAmount.getValue()
            String viewModelReceiptAmountGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            PaymentsDetailsViewModel viewModel = mViewModel;
            // mViewModel is read once into a local. If no view model is set, or its field is null,
            // the typed text is not stored anywhere.
            if (viewModel != null) {
                // viewModel.receiptAmount
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptAmount = viewModel.receiptAmount;
                if (viewModelReceiptAmount != null) {
                    viewModelReceiptAmount.setValue(((java.lang.String) (viewModelReceiptAmountGetValue)));
                }
            }
        }
    };
    /**
     * Same path as above for mboundView7: the text goes into receiptExchange and comes back
     * through slot 0.
     */
    public InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.receiptExchange.getValue()
            String viewModelReceiptExchangeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel
            PaymentsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.receiptExchange
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptExchange = viewModel.receiptExchange;
                if (viewModelReceiptExchange != null) {
                    viewModelReceiptExchange.setValue(((java.lang.String) (viewModelReceiptExchangeGetValue)));
                }
            }
        }
    };
    /**
     * Same path for mboundView9: the text goes into receiptNotes and comes back through slot 5.
     */
    public InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.receiptNotes.getValue()
            String viewModelReceiptNotesGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // viewModel
            PaymentsDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.receiptNotes
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptNotes = viewModel.receiptNotes;
                if (viewModelReceiptNotes != null) {
                    viewModelReceiptNotes.setValue(((java.lang.String) (viewModelReceiptNotesGetValue)));
                }
            }
        }
    };
    // Stale state flags for tracking dirty variables
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 17-slot array. Slots 0 to 11 hold views that
     * carry bindings, and slots 12 to 16 hold the id-only views listed in sViewsWithIds.
     */
    public PaymentDetailsActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public PaymentDetailsActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed LiveData slots, matching cases 0 to 9 in onFieldChange.
        // Slot 11 is deletePaymentBtn and slot 10 is editPaymentBtn.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Spinner) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views keep no
        // binding marker.
        this.deletePaymentBtn.setTag(null);
        this.editPaymentBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // The ids 1, 2 and 3 become the sourceId values that _internalCallbackOnClick switches on:
        // 1 for the date text (mCallback39), 2 for edit (mCallback40) and 3 for delete
        // (mCallback41).
        mCallback40 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 3);
        // Replaces the starting value of -1 with 0x800. Because 0x800 lies inside every block
        // mask, the first pass attaches the listeners and reads all ten fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x800 on its own already selects every
                // block in executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits left by a change that arrived during a
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.payments.PaymentsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.payments.PaymentsDetailsViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is inside every block mask, so each LiveData is re-read and its observer
            // is moved to the new model's instance.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's viewModel property (id 4) that it changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case sets bit 1 << slot. For example, slot 6 (receiptTotalAmount) sets 0x40.
        // Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceiptExchange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReceiptTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReceiptCurr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReceiptTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReceiptNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReceiptTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelReceiptDateToDisplay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelReceiptAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelReceiptDueAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReceiptExchange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptExchange, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true makes the base class request a
        // rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptCurr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptCurr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentImg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptDateToDisplay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptDateToDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptDueAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptDueAmount, int fieldId) {
        // Slot 9 sets 0x200, which drives both the due-amount read and the due-amount line.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock. A change that lands during this
        // pass therefore sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptExchange = null;
        java.lang.String viewModelReceiptExchangeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptTitle = null;
        java.lang.String viewModelReceiptTitleGetValue = null;
        java.lang.String javaLangStringFormatTitleViewModelReceiptTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptCurr = null;
        java.lang.String viewModelReceiptCurrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentImg = null;
        java.lang.String viewModelPaymentImgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptTo = null;
        java.lang.String viewModelReceiptToGetValue = null;
        java.lang.String javaLangStringFormatReceiptToViewModelReceiptToGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptNotes = null;
        java.lang.String viewModelReceiptNotesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptTotalAmount = null;
        java.lang.String viewModelReceiptTotalAmountGetValue = null;
        java.lang.String javaLangStringFormatTotalAmountViewModelReceiptCurrGetValueViewModelReceiptTotalAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptDateToDisplay = null;
        java.lang.String viewModelReceiptDateToDisplayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptAmount = null;
        java.lang.String viewModelReceiptAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiptDueAmount = null;
        java.lang.String viewModelReceiptDueAmountGetValue = null;
        java.lang.String javaLangStringFormatDueAmountViewModelReceiptCurrGetValueViewModelReceiptDueAmountGetValue = null;
        // Reading the model into a local once keeps the whole pass on one model even if
        // setViewModel runs meanwhile.
        com.welletra.cedarvibe.pages.accounting.payments.PaymentsDetailsViewModel viewModel = mViewModel;

        // 0xfff covers all twelve bits, 0x1 through 0x800.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block mask is its own field bit plus 0xc00 (new model or full refresh). For
            // example, a receiptExchange change leaves flags at 0x1, and since 0x1 & 0xc01 is
            // non-zero, only this block and the mboundView7 update run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptExchange
                        viewModelReceiptExchange = viewModel.receiptExchange;
                    }
                    // Moves the slot-0 observer onto the current LiveData, or drops it when the
                    // model or field is null. A replaced model then stops driving this view.
                    updateLiveDataRegistration(0, viewModelReceiptExchange);


                    if (viewModelReceiptExchange != null) {
                        // read viewModel.receiptExchange.getValue()
                        viewModelReceiptExchangeGetValue = viewModelReceiptExchange.getValue();
                    }
            }
            // With receiptTitle "Rent" the line reads "Title: Rent". A null model or value is
            // formatted by %s as "null", giving "Title: null".
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptTitle
                        viewModelReceiptTitle = viewModel.receiptTitle;
                    }
                    updateLiveDataRegistration(1, viewModelReceiptTitle);


                    if (viewModelReceiptTitle != null) {
                        // read viewModel.receiptTitle.getValue()
                        viewModelReceiptTitleGetValue = viewModelReceiptTitle.getValue();
                    }


                    // read String.format("%s%s", "Title: ", viewModel.receiptTitle.getValue())
                    javaLangStringFormatTitleViewModelReceiptTitleGetValue = java.lang.String.format("%s%s", "Title: ", viewModelReceiptTitleGetValue);
            }
            // receiptCurr is re-read when its own bit 0x4, the total bit 0x40 or the due bit 0x200
            // is set (0xe44), because both amount lines need it. Without those extra bits, a total
            // change would format with a null currency.
            if ((dirtyFlags & 0xe44L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptCurr
                        viewModelReceiptCurr = viewModel.receiptCurr;
                    }
                    updateLiveDataRegistration(2, viewModelReceiptCurr);


                    if (viewModelReceiptCurr != null) {
                        // read viewModel.receiptCurr.getValue()
                        viewModelReceiptCurrGetValue = viewModelReceiptCurr.getValue();
                    }
            }
            // paymentImg feeds only the image; a null value is passed straight to setImageUri.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentImg
                        viewModelPaymentImg = viewModel.paymentImg;
                    }
                    updateLiveDataRegistration(3, viewModelPaymentImg);


                    if (viewModelPaymentImg != null) {
                        // read viewModel.paymentImg.getValue()
                        viewModelPaymentImgGetValue = viewModelPaymentImg.getValue();
                    }
            }
            // With receiptTo "Acme" this gives "Receipt To: Acme"; a null value prints as "Receipt
            // To: null".
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptTo
                        viewModelReceiptTo = viewModel.receiptTo;
                    }
                    updateLiveDataRegistration(4, viewModelReceiptTo);


                    if (viewModelReceiptTo != null) {
                        // read viewModel.receiptTo.getValue()
                        viewModelReceiptToGetValue = viewModelReceiptTo.getValue();
                    }


                    // read String.format("%s%s", "Receipt To: ", viewModel.receiptTo.getValue())
                    javaLangStringFormatReceiptToViewModelReceiptToGetValue = java.lang.String.format("%s%s", "Receipt To: ", viewModelReceiptToGetValue);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptNotes
                        viewModelReceiptNotes = viewModel.receiptNotes;
                    }
                    updateLiveDataRegistration(5, viewModelReceiptNotes);


                    if (viewModelReceiptNotes != null) {
                        // read viewModel.receiptNotes.getValue()
                        viewModelReceiptNotesGetValue = viewModelReceiptNotes.getValue();
                    }
            }
            // 0xc44 is currency 0x4 plus total 0x40. For example, receiptCurr "EUR" and total
            // "250" give "Total Amount: EUR 250", and a change to either value rebuilds the line.
            if ((dirtyFlags & 0xc44L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptTotalAmount
                        viewModelReceiptTotalAmount = viewModel.receiptTotalAmount;
                    }
                    updateLiveDataRegistration(6, viewModelReceiptTotalAmount);


                    if (viewModelReceiptTotalAmount != null) {
                        // read viewModel.receiptTotalAmount.getValue()
                        viewModelReceiptTotalAmountGetValue = viewModelReceiptTotalAmount.getValue();
                    }


                    // read String.format("%s%s%s%s", "Total Amount: ", viewModel.receiptCurr.getValue(), " ", viewModel.receiptTotalAmount.getValue())
                    javaLangStringFormatTotalAmountViewModelReceiptCurrGetValueViewModelReceiptTotalAmountGetValue = java.lang.String.format("%s%s%s%s", "Total Amount: ", viewModelReceiptCurrGetValue, " ", viewModelReceiptTotalAmountGetValue);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptDateToDisplay
                        viewModelReceiptDateToDisplay = viewModel.receiptDateToDisplay;
                    }
                    updateLiveDataRegistration(7, viewModelReceiptDateToDisplay);


                    if (viewModelReceiptDateToDisplay != null) {
                        // read viewModel.receiptDateToDisplay.getValue()
                        viewModelReceiptDateToDisplayGetValue = viewModelReceiptDateToDisplay.getValue();
                    }
            }
            // 0xd00 is the amount bit 0x100 plus 0xc00, so only amount changes, a new model or a
            // full refresh rewrite mboundView6.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptAmount
                        viewModelReceiptAmount = viewModel.receiptAmount;
                    }
                    updateLiveDataRegistration(8, viewModelReceiptAmount);


                    if (viewModelReceiptAmount != null) {
                        // read viewModel.receiptAmount.getValue()
                        viewModelReceiptAmountGetValue = viewModelReceiptAmount.getValue();
                    }
            }
            // 0xe04 is currency 0x4 plus due 0x200, so the due line follows a currency change just
            // as the total line does.
            if ((dirtyFlags & 0xe04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptDueAmount
                        viewModelReceiptDueAmount = viewModel.receiptDueAmount;
                    }
                    updateLiveDataRegistration(9, viewModelReceiptDueAmount);


                    if (viewModelReceiptDueAmount != null) {
                        // read viewModel.receiptDueAmount.getValue()
                        viewModelReceiptDueAmountGetValue = viewModelReceiptDueAmount.getValue();
                    }


                    // read String.format("%s%s%s%s", "Due Amount: ", viewModel.receiptCurr.getValue(), " ", viewModel.receiptDueAmount.getValue())
                    javaLangStringFormatDueAmountViewModelReceiptCurrGetValueViewModelReceiptDueAmountGetValue = java.lang.String.format("%s%s%s%s", "Due Amount: ", viewModelReceiptCurrGetValue, " ", viewModelReceiptDueAmountGetValue);
            }
        }
        // Listeners are attached only on a full refresh. A plain model swap (0x400) leaves them in
        // place, and since the inverse listeners read mViewModel at each change, they still write
        // to the new model.
        if ((dirtyFlags & 0x800L) != 0) {

            this.deletePaymentBtn.setOnClickListener(mCallback41);
            this.editPaymentBtn.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback39);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Each view update reuses the mask of the read block that computes its value, so a view is
        // only touched when the value it shows was re-read in this pass.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView1, viewModelPaymentImgGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatReceiptToViewModelReceiptToGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatTitleViewModelReceiptTitleGetValue);
        }
        if ((dirtyFlags & 0xc44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringFormatTotalAmountViewModelReceiptCurrGetValueViewModelReceiptTotalAmountGetValue);
        }
        if ((dirtyFlags & 0xe04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringFormatDueAmountViewModelReceiptCurrGetValueViewModelReceiptDueAmountGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // This also runs after the user's own edit comes back through slot 8, writing the same
            // text into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelReceiptAmountGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelReceiptExchangeGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // mboundView8 is both the date display and the tap target for mCallback39.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelReceiptDateToDisplayGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelReceiptNotesGetValue);
        }
    }
    // callback impls
    @Nullable
    public final android.view.View.OnClickListener mCallback39;
    @Nullable
    public final android.view.View.OnClickListener mCallback41;
    @Nullable
    public final android.view.View.OnClickListener mCallback40;
    /**
     * sourceId is the id given to each callback in the constructor. The model is read into a local
     * and null-checked, so a tap before setViewModel does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welletra.cedarvibe.pages.accounting.payments.PaymentsDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1, a tap on the date text in mboundView8, opens the view model's date
                    // dialog.
                    viewModel.showDateDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welletra.cedarvibe.pages.accounting.payments.PaymentsDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 comes from deletePaymentBtn.
                    viewModel.deletePaymentClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welletra.cedarvibe.pages.accounting.payments.PaymentsDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 comes from editPaymentBtn.
                    viewModel.editPaymentClick();
                }
                break;
            }
        }
    }
}
