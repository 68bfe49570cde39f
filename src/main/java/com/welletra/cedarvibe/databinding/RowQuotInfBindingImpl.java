/*
 * Binds one quotation row to a QuotationsLD: six LiveData strings from the model fill five text
 * views, and two click listeners call back into the model. The model and each observed value own a
 * bit in mDirtyFlags; setViewModel, onFieldChange and invalidateAll set bits, and executeBindings
 * takes and clears them. It re-reads only the LiveData whose mask matches and writes only the
 * views those reads feed. Bit 0x80 means a full refresh and is the only bit that attaches the
 * click listeners. The price view shows currency and price joined, so a change to either one
 * re-renders it.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that both row click listeners route into
 * _internalCallbackOnClick with their source ids.
 */
public class RowQuotInfBindingImpl extends RowQuotInfBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views mapped by id alone, so mapBindings
        // supplies every view at a fixed index.
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback38;
    @Nullable
    public final android.view.View.OnClickListener mCallback37;

    public RowQuotInfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's eight views into an array indexed 0 to 7, which the
        // three-argument constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RowQuotInfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observed LiveData fields, matching cases 0 to 5 of onFieldChange;
        // the card is bindings[1] and the status text is bindings[6].
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag cleared, and setRootTag then tags the root so the binding
        // can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.quotItemCard.setTag(null);
        this.statusTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 2);
        // Each listener carries this binding and a source id. executeBindings attaches id 1 to the
        // card and id 2 to mboundView7, and _internalCallbackOnClick switches on that id.
        mCallback37 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // The binding starts with a full refresh, so the first executeBindings fills every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone matches every mask in executeBindings, so no
                // earlier bit needs to be kept.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.quotations.QuotationsLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.quotations.QuotationsLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 marks the model itself. Every read mask includes it, so assigning a model,
            // or null, re-reads all six values and re-points every observer.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 date, 1 id, 2 name, 3
        // price, 4 currency, 5 status. Each handler ORs its own bit and returns true, so the base
        // class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuotationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuotationId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuotationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelQuotationPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQuotationCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQuotationStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelQuotationDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotationDate, int fieldId) {
        // Only fieldId 0 sets the date bit; any other id returns false, and the flags stay as they
        // were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotationId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotationId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotationName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotationPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotationPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Price bit 0x8 shares mask 0xd8 with currency bit 0x10, so a change to either
                    // rebuilds the combined price text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotationCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotationCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Status bit 0x20 feeds only the statusTxt text.
     */
    private boolean onChangeViewModelQuotationStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that lands during this
            // pass sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuotationNameGetValue = null;
        java.lang.String viewModelQuotationDateGetValue = null;
        // The model is read once into a local, so this whole pass works from one model even if
        // setViewModel runs meanwhile.
        com.welletra.cedarvibe.pages.accounting.quotations.QuotationsLD viewModel = mViewModel;
        java.lang.String viewModelQuotationIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuotationPrice = null;
        java.lang.String viewModelQuotationCurrencyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuotationName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuotationStatus = null;
        java.lang.String viewModelQuotationPriceGetValue = null;
        java.lang.String colsViewModelQuotationStatus = null;
        java.lang.String viewModelQuotationStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuotationDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuotationCurrency = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuotationId = null;

        // 0xff covers all eight bits; when none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is full refresh 0x80 plus model 0x40 plus date 0x1. For example, after
            // only a date change dirtyFlags is 0x1, so just this block and the mboundView5 write
            // run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotationDate
                        viewModelQuotationDate = viewModel.quotationDate;
                    }
                    // Observes the current date LiveData in slot 0 and replaces any earlier
                    // observer. With no model it passes null, which drops the old observer.
                    updateLiveDataRegistration(0, viewModelQuotationDate);


                    // A null model or LiveData leaves the value null, and the view is then given
                    // null text.
                    if (viewModelQuotationDate != null) {
                        // read viewModel.quotationDate.getValue()
                        viewModelQuotationDateGetValue = viewModelQuotationDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotationId
                        viewModelQuotationId = viewModel.quotationId;
                    }
                    updateLiveDataRegistration(1, viewModelQuotationId);


                    if (viewModelQuotationId != null) {
                        // read viewModel.quotationId.getValue()
                        viewModelQuotationIdGetValue = viewModelQuotationId.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotationName
                        viewModelQuotationName = viewModel.quotationName;
                    }
                    updateLiveDataRegistration(2, viewModelQuotationName);


                    if (viewModelQuotationName != null) {
                        // read viewModel.quotationName.getValue()
                        viewModelQuotationNameGetValue = viewModelQuotationName.getValue();
                    }
            }
            // Mask 0xd8 is 0x80 plus 0x40 plus currency 0x10 plus price 0x8. The currency read
            // sits inside this block because only the combined price text uses it.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotationPrice
                        viewModelQuotationPrice = viewModel.quotationPrice;
                    }
                    updateLiveDataRegistration(3, viewModelQuotationPrice);


                    if (viewModelQuotationPrice != null) {
                        // read viewModel.quotationPrice.getValue()
                        viewModelQuotationPriceGetValue = viewModelQuotationPrice.getValue();
                    }
        if (viewModel != null) {
            // read viewModel.quotationCurrency
            viewModelQuotationCurrency = viewModel.quotationCurrency;
        }
        // Currency is observed in slot 4 each time this block runs, so later currency changes
        // arrive as bit 0x10.
        updateLiveDataRegistration(4, viewModelQuotationCurrency);


        if (viewModelQuotationCurrency != null) {
            // read viewModel.quotationCurrency.getValue()
            viewModelQuotationCurrencyGetValue = viewModelQuotationCurrency.getValue();
        }
        // Joins currency, a space and price: currency USD and price 120 give USD 120.
        // String.format prints a missing value as the word null.
        colsViewModelQuotationStatus = java.lang.String.format("%s%s%s", viewModelQuotationCurrencyGetValue, " ", viewModelQuotationPriceGetValue);
            }
            // Mask 0xe0 is 0x80 plus 0x40 plus status 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotationStatus
                        viewModelQuotationStatus = viewModel.quotationStatus;
                    }
                    updateLiveDataRegistration(5, viewModelQuotationStatus);


                    if (viewModelQuotationStatus != null) {
                        // read viewModel.quotationStatus.getValue()
                        viewModelQuotationStatusGetValue = viewModelQuotationStatus.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Each view write uses the same mask as the read that feeds it, so a view is set only
            // from values read in this pass and never from an unread null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelQuotationNameGetValue);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // mboundView3 shows the joined currency and price text, not the status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, colsViewModelQuotationStatus);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelQuotationIdGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelQuotationDateGetValue);
        }
        // Listeners are attached only on a full refresh (0x80), not on a model change. The
        // callbacks read mViewModel when clicked, so a new model needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView7.setOnClickListener(mCallback38);
            this.quotItemCard.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTxt, viewModelQuotationStatusGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mViewModel when the click happens and does nothing while no model is
        // bound.
        switch(sourceId) {
            // Id 1 comes from the card's listener, mCallback37.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.quotations.QuotationsLD viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChooseQuotationClicked();
                }
                break;
            }
            // Id 2 comes from mboundView7's listener, mCallback38.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.quotations.QuotationsLD viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onQuotEditClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quotationDate
        flag 1 (0x2L): viewModel.quotationId
        flag 2 (0x4L): viewModel.quotationName
        flag 3 (0x8L): viewModel.quotationPrice
        flag 4 (0x10L): viewModel.quotationCurrency
        flag 5 (0x20L): viewModel.quotationStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
