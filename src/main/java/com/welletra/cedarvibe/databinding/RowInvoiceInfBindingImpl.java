/*
 * Binds one invoice row layout to an InvoicesLD view model. Eight string LiveData fields on the
 * view model are observed, formatted and written into seven text views, and two views pass clicks
 * back to the view model. Observer callbacks and setViewModel only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and recomputes just the texts whose
 * inputs changed. The currency LiveData feeds the cost, amount-due and total texts, so its bit is
 * part of each of their masks, while the click listeners are built once in the constructor and
 * attached on a full bind.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowInvoiceInfBindingImpl extends RowInvoiceInfBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only view table for
     * this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    /**
     * Outer frame, which is only bound to clear its tag; mboundView1, the card declared above,
     * receives mCallback1, which calls onItemClicked.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Image whose listener mCallback2 calls onMoreClicked on the view model.
     */
    @NonNull
    public final android.widget.ImageView mboundView9;
    /**
     * Created once in the constructor; each listener carries a source id (1 or 2) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // one bit per observed LiveData (0x1..0x80), viewModel (0x100) and invalidateAll (0x200)
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the layout's 10 views (indices 0 to 9) into an array and hands it to the main
     * constructor.
     */
    public RowInvoiceInfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RowInvoiceInfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of LiveData slots this binding observes, matching
        // localFieldId 0 to 7 in onFieldChange; the seven TextViews go to the superclass fields in
        // its parameter order.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view has its tag cleared, and setRootTag then marks the root so the binding
        // can be found from it again.
        this.invoiceAmoutDueTxt.setTag(null);
        this.invoiceCostTxt.setTag(null);
        this.invoiceCustDateTxt.setTag(null);
        this.invoiceCustIDTxt.setTag(null);
        this.invoiceCustNameTxt.setTag(null);
        this.invoiceCustStatusTxt.setTag(null);
        this.invoiceTotalAmountTxt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // Starts with a full bind pending, so the first executeBindings fills every text and
        // attaches both listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-refresh bit 0x200 rather than adding it. Every mask tested
     * in executeBindings includes 0x200, so the next pass recomputes all texts and re-attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change notification and the
     * executeBindings pass that consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the only one accepted, and it goes to setViewModel. For any other id
     * nothing is stored and false is returned, so the caller can tell the variable was not taken.
     * A value of another type for id 4 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.invoices.InvoicesLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every text mask, so the next bind re-reads all eight LiveData fields from
     * the new view model and re-registers their observers. notifyPropertyChanged(4) tells outside
     * observers that the bindable property changed.
     */
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.invoices.InvoicesLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called by the LiveData observers registered in executeBindings, where localFieldId is the
     * slot given to updateLiveDataRegistration. Returning true tells the base class something
     * became dirty so it schedules a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceCostTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceCustNameTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceAmoutDueTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInvoiceCustStatusTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInvoiceTotalAmountTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInvoiceCustDateTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInvoiceCustIDTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInvoiceCurrTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets its one bit only for fieldId 0; any other fieldId leaves the flags
     * alone and returns false. The bits are cost 0x1, name 0x2, amount due 0x4, status 0x8, total
     * 0x10, date 0x20, ID 0x40 and currency 0x80.
     */
    private boolean onChangeViewModelInvoiceCostTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceCostTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceCustNameTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceCustNameTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceAmoutDueTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceAmoutDueTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceCustStatusTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceCustStatusTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceTotalAmountTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceTotalAmountTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceCustDateTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceCustDateTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceCustIDTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceCustIDTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The currency bit 0x80 also sits in the cost, amount-due and total masks, so a currency
     * change rewrites all three amount texts.
     */
    private boolean onChangeViewModelInvoiceCurrTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceCurrTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags inside the lock, so a change reported while this pass runs sets a
     * fresh bit and is handled by the next pass. Example: only the name changes, so the flags are
     * 0x2. Then 0x2 & 0x302 is nonzero and the name block runs, while 0x381, 0x384, 0x390, 0x395
     * and the other masks give zero, so only invoiceCustNameTxt is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvoiceCostTxtGetValue = null;
        java.lang.String viewModelInvoiceCustNameTxtGetValue = null;
        java.lang.String ViewModelInvoiceAmoutDueTxtJavaLangStringViewModelInvoiceCurrTxtGetValueViewModelInvoiceAmoutDueTxtGetValue = null;
        java.lang.String viewModelInvoiceCurrTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceCustNameTxt = null;
        java.lang.String viewModelInvoiceAmoutDueTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceCustStatusTxt = null;
        java.lang.String ViewModelInvoiceCostTxtJavaLangStringViewModelInvoiceCurrTxtGetValueViewModelInvoiceCostTxtGetValue = null;
        java.lang.String viewModelInvoiceCustIDTxtGetValue = null;
        java.lang.String viewModelInvoiceCustStatusTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceAmoutDueTxt = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile. When it is null, every LiveData local stays null, updateLiveDataRegistration
        // receives null for each slot, and the texts are set from null values.
        com.welletra.cedarvibe.pages.accounting.invoices.InvoicesLD viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceCostTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceTotalAmountTxt = null;
        java.lang.String viewModelInvoiceTotalAmountTxtGetValue = null;
        java.lang.String ViewModelInvoiceCustNameTxtJavaLangStringFormatViewModelInvoiceCustNameTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceCurrTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceCustIDTxt = null;
        java.lang.String viewModelInvoiceCurrTxtGetValueViewModelInvoiceTotalAmountTxtGetValue = null;
        java.lang.String viewModelInvoiceCustDateTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceCustDateTxt = null;
        java.lang.String ViewModelInvoiceCustDateTxtJavaLangStringFormatViewModelInvoiceCustDateTxtGetValue = null;

        // 0x3ff covers all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x381 is cost 0x1 plus currency 0x80, view model 0x100 and full 0x200; the cost
            // value is re-read on a currency change because the cost text combines both.
            if ((dirtyFlags & 0x381L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invoiceCostTxt
                        viewModelInvoiceCostTxt = viewModel.invoiceCostTxt;
                    }
                    // Re-registering on every read keeps slot 0 pointing at the current view
                    // model's LiveData, so after a view model swap, changes to the old object no
                    // longer reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelInvoiceCostTxt);


                    if (viewModelInvoiceCostTxt != null) {
                        // read viewModel.invoiceCostTxt.getValue()
                        viewModelInvoiceCostTxtGetValue = viewModelInvoiceCostTxt.getValue();
                    }
            }
            // String.format with %s turns a null name into the text "null", and the leading ""
            // argument adds nothing, so the text is the value as is or "null".
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invoiceCustNameTxt
                        viewModelInvoiceCustNameTxt = viewModel.invoiceCustNameTxt;
                    }
                    updateLiveDataRegistration(1, viewModelInvoiceCustNameTxt);


                    if (viewModelInvoiceCustNameTxt != null) {
                        // read viewModel.invoiceCustNameTxt.getValue()
                        viewModelInvoiceCustNameTxtGetValue = viewModelInvoiceCustNameTxt.getValue();
                    }


                    // read String.format("%s%s", "", viewModel.invoiceCustNameTxt.getValue())
                    ViewModelInvoiceCustNameTxtJavaLangStringFormatViewModelInvoiceCustNameTxtGetValue = java.lang.String.format("%s%s", "", viewModelInvoiceCustNameTxtGetValue);
            }
            if ((dirtyFlags & 0x384L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invoiceAmoutDueTxt
                        viewModelInvoiceAmoutDueTxt = viewModel.invoiceAmoutDueTxt;
                    }
                    updateLiveDataRegistration(2, viewModelInvoiceAmoutDueTxt);


                    if (viewModelInvoiceAmoutDueTxt != null) {
                        // read viewModel.invoiceAmoutDueTxt.getValue()
                        viewModelInvoiceAmoutDueTxtGetValue = viewModelInvoiceAmoutDueTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invoiceCustStatusTxt
                        viewModelInvoiceCustStatusTxt = viewModel.invoiceCustStatusTxt;
                    }
                    updateLiveDataRegistration(3, viewModelInvoiceCustStatusTxt);


                    if (viewModelInvoiceCustStatusTxt != null) {
                        // read viewModel.invoiceCustStatusTxt.getValue()
                        viewModelInvoiceCustStatusTxtGetValue = viewModelInvoiceCustStatusTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x390L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invoiceTotalAmountTxt
                        viewModelInvoiceTotalAmountTxt = viewModel.invoiceTotalAmountTxt;
                    }
                    updateLiveDataRegistration(4, viewModelInvoiceTotalAmountTxt);


                    if (viewModelInvoiceTotalAmountTxt != null) {
                        // read viewModel.invoiceTotalAmountTxt.getValue()
                        viewModelInvoiceTotalAmountTxtGetValue = viewModelInvoiceTotalAmountTxt.getValue();
                    }
            }
            // The date text goes through "%s" as well, so a null date shows as "null"; the ID and
            // status values below are passed to setText unformatted.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invoiceCustDateTxt
                        viewModelInvoiceCustDateTxt = viewModel.invoiceCustDateTxt;
                    }
                    updateLiveDataRegistration(5, viewModelInvoiceCustDateTxt);


                    if (viewModelInvoiceCustDateTxt != null) {
                        // read viewModel.invoiceCustDateTxt.getValue()
                        viewModelInvoiceCustDateTxtGetValue = viewModelInvoiceCustDateTxt.getValue();
                    }


                    // read String.format("%s", viewModel.invoiceCustDateTxt.getValue())
                    ViewModelInvoiceCustDateTxtJavaLangStringFormatViewModelInvoiceCustDateTxtGetValue = java.lang.String.format("%s", viewModelInvoiceCustDateTxtGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invoiceCustIDTxt
                        viewModelInvoiceCustIDTxt = viewModel.invoiceCustIDTxt;
                    }
                    updateLiveDataRegistration(6, viewModelInvoiceCustIDTxt);


                    if (viewModelInvoiceCustIDTxt != null) {
                        // read viewModel.invoiceCustIDTxt.getValue()
                        viewModelInvoiceCustIDTxtGetValue = viewModelInvoiceCustIDTxt.getValue();
                    }
            }
            // 0x395 is cost 0x1, amount due 0x4, total 0x10 and currency 0x80, plus 0x300. The
            // currency is read whenever any of the three amount texts needs rebuilding.
            if ((dirtyFlags & 0x395L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invoiceCurrTxt
                        viewModelInvoiceCurrTxt = viewModel.invoiceCurrTxt;
                    }
                    updateLiveDataRegistration(7, viewModelInvoiceCurrTxt);


                    if (viewModelInvoiceCurrTxt != null) {
                        // read viewModel.invoiceCurrTxt.getValue()
                        viewModelInvoiceCurrTxtGetValue = viewModelInvoiceCurrTxt.getValue();
                    }






                    // Each amount text is currency, a space, then the amount; for example,
                    // currency "EUR" with amount due "12.50" gives "EUR 12.50", and a null side
                    // prints as "null". The inner masks rebuild only the texts whose inputs
                    // changed.
                    if ((dirtyFlags & 0x384L) != 0) {
                        // read String.format("%s%s%s", viewModel.invoiceCurrTxt.getValue(), " ", viewModel.invoiceAmoutDueTxt.getValue())
                        ViewModelInvoiceAmoutDueTxtJavaLangStringViewModelInvoiceCurrTxtGetValueViewModelInvoiceAmoutDueTxtGetValue = java.lang.String.format("%s%s%s", viewModelInvoiceCurrTxtGetValue, " ", viewModelInvoiceAmoutDueTxtGetValue);
                    }
                    if ((dirtyFlags & 0x390L) != 0) {
                        // read String.format("%s%s%s", viewModel.invoiceCurrTxt.getValue(), " ", viewModel.invoiceTotalAmountTxt.getValue())
                        viewModelInvoiceCurrTxtGetValueViewModelInvoiceTotalAmountTxtGetValue = java.lang.String.format("%s%s%s", viewModelInvoiceCurrTxtGetValue, " ", viewModelInvoiceTotalAmountTxtGetValue);
                    }
                    if ((dirtyFlags & 0x381L) != 0) {
                        // read String.format("%s%s%s", viewModel.invoiceCurrTxt.getValue(), " ", viewModel.invoiceCostTxt.getValue())
                        ViewModelInvoiceCostTxtJavaLangStringViewModelInvoiceCurrTxtGetValueViewModelInvoiceCostTxtGetValue = java.lang.String.format("%s%s%s", viewModelInvoiceCurrTxtGetValue, " ", viewModelInvoiceCostTxtGetValue);
                    }
            }
        }
        // Each text view is set under the same mask that computed its value. A view whose inputs
        // did not change keeps its text, and locals left null by a skipped block are never
        // written.
        if ((dirtyFlags & 0x384L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceAmoutDueTxt, ViewModelInvoiceAmoutDueTxtJavaLangStringViewModelInvoiceCurrTxtGetValueViewModelInvoiceAmoutDueTxtGetValue);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCostTxt, ViewModelInvoiceCostTxtJavaLangStringViewModelInvoiceCurrTxtGetValueViewModelInvoiceCostTxtGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCustDateTxt, ViewModelInvoiceCustDateTxtJavaLangStringFormatViewModelInvoiceCustDateTxtGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCustIDTxt, viewModelInvoiceCustIDTxtGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCustNameTxt, ViewModelInvoiceCustNameTxtJavaLangStringFormatViewModelInvoiceCustNameTxtGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCustStatusTxt, viewModelInvoiceCustStatusTxtGetValue);
        }
        if ((dirtyFlags & 0x390L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTotalAmountTxt, viewModelInvoiceCurrTxtGetValueViewModelInvoiceTotalAmountTxtGetValue);
        }
        // Only invalidateAll sets 0x200, so the listeners, which never change, are attached on the
        // first bind and after each full invalidation, not on each data change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
        }
    }
    /**
     * Receives clicks from both listeners by source id: 1 is the card and 2 the image. The view
     * model is read once into a local so the null check and the call see the same object. With no
     * view model the click does nothing, and an unknown source id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welletra.cedarvibe.pages.accounting.invoices.InvoicesLD viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        switch(sourceId) {
            case 2: {


                if (viewModelJavaLangObjectNull) {
                    // invoke: viewModel.onMoreClicked()
                    viewModel.onMoreClicked();
                }
                break;
            }
            case 1: {


                if (viewModelJavaLangObjectNull) {
                    // invoke: viewModel.onItemClicked()
                    viewModel.onItemClicked();
                }
                break;
            }
        }
    }
}
