/*
 * Renders one invoice item card from an InvoiceItemsLD holder whose seven MutableLiveData string
 * fields supply code, quantity, amount, tax, price, description and currency text, and forwards
 * taps on the card and on its image to the holder. Each LiveData is registered in its own slot, 0
 * to 6; a change in slot n sets bit 1<<n in mDirtyFlags, setting the holder sets 0x80 and
 * invalidateAll sets 0x100. executeBindings reads only the fields whose masks meet the pending
 * bits, builds labelled strings and pushes them to the text views, and it attaches the two click
 * callbacks only on a full pass.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.BR;

public class InvoiceItemInfBindingImpl extends InvoiceItemInfBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra ids are mapped, so the bindings array holds just the nine tagged views, with
        // the root in slot 0 and the description text in slot 8.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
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
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * mCallback43 carries source id 2 and is attached to the image, mCallback42 carries id 1 and
     * is attached to the card; both route to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    @Nullable
    public final android.view.View.OnClickListener mCallback42;

    public InvoiceItemInfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 matches the mboundView0 to mboundView8 fields that the next constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InvoiceItemInfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 reserves one registration slot per LiveData field, matching cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so they exist when the queued full pass
        // attaches them.
        mCallback43 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone triggers a full refresh, because every mask tested in
                // executeBindings includes it, for example 0x181 or 0x1c6.
                mDirtyFlags = 0x100L;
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
        // 4 is the id used for the holder, the same one setViewModel passes to
        // notifyPropertyChanged; other ids return false.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.invoices.InvoiceItemsLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.invoices.InvoiceItemsLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every field mask, so a new holder makes all seven fields be re-read
            // and re-registered; the click listeners are not re-attached, since they read
            // mViewModel at tap time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the bit: slot n maps to 1<<n, so slot 4 (tax) sets 0x10 and slot 6
        // (currency) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceItemQttTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceItemAmountTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceItemPriceTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInvoiceItemCodeTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInvoiceTxPercTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInvoiceItemDescTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInvoiceItemCurreTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceItemQttTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceItemQttTxt, int fieldId) {
        // Only the whole-object change id sets the quantity bit 0x1; returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches both the amount read and the combined currency-amount text.
     */
    private boolean onChangeViewModelInvoiceItemAmountTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceItemAmountTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches the price read and the "Price: " text that also needs the currency.
     */
    private boolean onChangeViewModelInvoiceItemPriceTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceItemPriceTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceItemCodeTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceItemCodeTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceTxPercTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceTxPercTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceItemDescTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceItemDescTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to both combined masks, 0x1c2 and 0x1c4, so a currency change refreshes the
     * amount and price views together.
     */
    private boolean onChangeViewModelInvoiceItemCurreTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceItemCurreTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears under the lock, so updates arriving mid-pass set fresh bits and
        // cause another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceItemQttTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceItemCodeTxt = null;
        java.lang.String viewModelInvoiceItemCurreTxtGetValue = null;
        java.lang.String viewModelInvoiceItemAmountTxtGetValue = null;
        java.lang.String viewModelInvoiceItemPriceTxtGetValue = null;
        com.welletra.cedarvibe.pages.accounting.invoices.InvoiceItemsLD viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceItemPriceTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceItemCurreTxt = null;
        java.lang.String formatStringViewModelInvoiceTxPercTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceTxPercTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceItemAmountTxt = null;
        java.lang.String formatStringViewModelInvoiceItemQttTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceItemDescTxt = null;
        java.lang.String formatStringViewModelInvoiceItemCodeTxtGetValue = null;
        java.lang.String viewModelInvoiceItemDescTxtGetValue = null;
        java.lang.String formatStringViewModelInvoiceItemPriceTxtViewModelInvoiceItemCurreTxtGetValueViewModelInvoiceItemPriceTxtGetValue = null;
        java.lang.String formatStringViewModelInvoiceItemCurreTxtGetValueViewModelInvoiceItemAmountTxtGetValue = null;

        // 0x1ff covers all nine bits, so any pending change enters; each block below then tests
        // its own mask.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is full rebind, new holder or quantity change; a null holder or null value
            // gives "Quantity: null", because String.format prints a null argument as null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceItemQttTxt
                        viewModelInvoiceItemQttTxt = viewModel.invoiceItemQttTxt;
                    }
                    // Points slot 0 at the current holder's quantity LiveData, so its later
                    // updates reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelInvoiceItemQttTxt);


                    // read ("Quantity: ") + (viewModel.invoiceItemQttTxt.getValue())
                    formatStringViewModelInvoiceItemQttTxtGetValue = java.lang.String.format("%s%s", "Quantity: ", viewModelInvoiceItemQttTxt != null ? viewModelInvoiceItemQttTxt.getValue() : null);
            }
            // 0x1c2 includes the currency bit 0x40 because the amount view combines currency and
            // amount; only the raw amount is read here, and the text is built in the currency
            // block.
            if ((dirtyFlags & 0x1c2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceItemAmountTxt
                        viewModelInvoiceItemAmountTxt = viewModel.invoiceItemAmountTxt;
                    }
                    updateLiveDataRegistration(1, viewModelInvoiceItemAmountTxt);


                    if (viewModelInvoiceItemAmountTxt != null) {
                        // read viewModel.invoiceItemAmountTxt.getValue()
                        viewModelInvoiceItemAmountTxtGetValue = viewModelInvoiceItemAmountTxt.getValue();
                    }
            }
            // 0x1c4 likewise pairs price with currency; the raw price is read here and combined
            // below.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceItemPriceTxt
                        viewModelInvoiceItemPriceTxt = viewModel.invoiceItemPriceTxt;
                    }
                    updateLiveDataRegistration(2, viewModelInvoiceItemPriceTxt);


                    if (viewModelInvoiceItemPriceTxt != null) {
                        // read viewModel.invoiceItemPriceTxt.getValue()
                        viewModelInvoiceItemPriceTxtGetValue = viewModelInvoiceItemPriceTxt.getValue();
                    }
            }
            // 0x188 is the code bit plus the holder and full bits; the result reads "Items: "
            // followed by the code value.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceItemCodeTxt
                        viewModelInvoiceItemCodeTxt = viewModel.invoiceItemCodeTxt;
                    }
                    updateLiveDataRegistration(3, viewModelInvoiceItemCodeTxt);


                    // read ("Items: ") + (viewModel.invoiceItemCodeTxt.getValue())
                    formatStringViewModelInvoiceItemCodeTxtGetValue = java.lang.String.format("%s%s", "Items: ", viewModelInvoiceItemCodeTxt != null ? viewModelInvoiceItemCodeTxt.getValue() : null);
            }
            // 0x190 covers the tax field, which is prefixed with "Tax: ".
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceTxPercTxt
                        viewModelInvoiceTxPercTxt = viewModel.invoiceTxPercTxt;
                    }
                    updateLiveDataRegistration(4, viewModelInvoiceTxPercTxt);


                    // read ("Tax: ") + (viewModel.invoiceTxPercTxt.getValue())
                    formatStringViewModelInvoiceTxPercTxtGetValue = java.lang.String.format("%s%s", "Tax: ", viewModelInvoiceTxPercTxt != null ? viewModelInvoiceTxPercTxt.getValue() : null);
            }
            // 0x1a0 covers the description, which is read without any label or formatting.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceItemDescTxt
                        viewModelInvoiceItemDescTxt = viewModel.invoiceItemDescTxt;
                    }
                    updateLiveDataRegistration(5, viewModelInvoiceItemDescTxt);


                    if (viewModelInvoiceItemDescTxt != null) {
                        // read viewModel.invoiceItemDescTxt.getValue()
                        viewModelInvoiceItemDescTxtGetValue = viewModelInvoiceItemDescTxt.getValue();
                    }
            }
            // 0x1c6 is true when the currency, amount or price changed, since both combined
            // strings need the currency, which is read before either is built.
            if ((dirtyFlags & 0x1c6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceItemCurreTxt
                        viewModelInvoiceItemCurreTxt = viewModel.invoiceItemCurreTxt;
                    }
                    updateLiveDataRegistration(6, viewModelInvoiceItemCurreTxt);


                    if (viewModelInvoiceItemCurreTxt != null) {
                        // read viewModel.invoiceItemCurreTxt.getValue()
                        viewModelInvoiceItemCurreTxtGetValue = viewModelInvoiceItemCurreTxt.getValue();
                    }

                    // Example: currency "EUR" and price "12.50" give "Price: EUR 12.50"; when only
                    // the amount changed (0x2) this test fails and the price text is not rebuilt.
                    if((dirtyFlags & 0x1c4L) != 0) {

                            // read ("Price: ") + (viewModel.invoiceItemCurreTxt.getValue()) + (" ") + (viewModel.invoiceItemPriceTxt.getValue())
                            formatStringViewModelInvoiceItemPriceTxtViewModelInvoiceItemCurreTxtGetValueViewModelInvoiceItemPriceTxtGetValue = java.lang.String.format("%s%s%s%s", "Price: ", viewModelInvoiceItemCurreTxtGetValue, " ", viewModelInvoiceItemPriceTxtGetValue);
                    }
                    // Example: currency "EUR" and amount "30.00" give "EUR 30.00" with no label; a
                    // price-only change (0x4) skips this.
                    if((dirtyFlags & 0x1c2L) != 0) {

                            // read (viewModel.invoiceItemCurreTxt.getValue()) + (" ") + (viewModel.invoiceItemAmountTxt.getValue())
                            formatStringViewModelInvoiceItemCurreTxtGetValueViewModelInvoiceItemAmountTxtGetValue = java.lang.String.format("%s%s%s", viewModelInvoiceItemCurreTxtGetValue, " ", viewModelInvoiceItemAmountTxtGetValue);
                    }
            }
        }
        // Listeners are set only on a full rebind; they are final and look up mViewModel when
        // tapped, so a new holder needs no re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback42);
            this.mboundView7.setOnClickListener(mCallback43);
        }
        // Each view update tests the same mask as the block that built its string, so a view is
        // never set from a string left null by a skipped block.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, formatStringViewModelInvoiceItemCodeTxtGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatStringViewModelInvoiceItemQttTxtGetValue);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, formatStringViewModelInvoiceItemCurreTxtGetValueViewModelInvoiceItemAmountTxtGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, formatStringViewModelInvoiceTxPercTxtGetValue);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formatStringViewModelInvoiceItemPriceTxtViewModelInvoiceItemCurreTxtGetValueViewModelInvoiceItemPriceTxtGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The description is shown raw, and a null value goes straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelInvoiceItemDescTxtGetValue);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor: 1 for the card, 2 for
     * the image.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads mViewModel at tap time, so a tap after setViewModel reaches the new
                // holder, and a tap with no holder does nothing.
                com.welletra.cedarvibe.pages.accounting.invoices.InvoiceItemsLD viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onInvoiceItemClicked();
                }
                break;
            }
            case 2: {
                // Same null guard for the image tap, which calls the holder's more action instead.
                com.welletra.cedarvibe.pages.accounting.invoices.InvoiceItemsLD viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onInvoiceItemMoreClicked();
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 qtt, 0x2 amount, 0x4 price, 0x8 code, 0x10 tax, 0x20 desc, 0x40 currency, 0x80 viewModel, 0x100 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
