/*
 * Keeps the views of an item row in step with an ItemsLD view model: six MutableLiveData string
 * fields and a description method are formatted into six TextViews, and clicks on the card go to
 * the view model. setViewModel and the LiveData change handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits, rebuilds the strings whose masks match
 * and writes only the matching views. Each bit stands for one source, as listed in the flag
 * mapping at the end: bits 0 to 5 for the LiveData fields, 0x40 for the view model and 0x80 for a
 * full rebind.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

/**
 * Implements the callback Listener so the click listener built in the constructor, with this
 * binding as its target, can hand clicks back to _internalCallbackOnClick with its source id.
 */
public class RowItemInfBindingImpl extends RowItemInfBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id invoiceTotalAmountTxt is looked up by id; it goes to bindings slot
        // 8, which the constructor passes to the superclass as its one named TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invoiceTotalAmountTxt, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The card that receives mCallback53 on a full rebind, so a tap anywhere on it reaches the
     * view model.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    /**
     * mboundView2 to mboundView7 each show one string built in executeBindings: 2 item code, 3
     * quantity, 4 currency with amount, 5 tax percentage, 6 price with currency, 7 description.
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
    /**
     * Created once in the constructor with source id 1; executeBindings attaches it only when the
     * 0x80 bit is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings collects nine views, slots 0 to 8, from the inflated root before the main
     * constructor casts them.
     */
    public RowItemInfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RowItemInfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData local fields, ids 0 to 5, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each of slots 0 to 7 is cast to its view type and has its tag cleared; a view of another
        // type in a slot would throw ClassCastException here.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // Starts with only 0x80 set; every mask in executeBindings includes 0x80, so the first
        // pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already matches every mask and any
                // other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for the view model, the same id later passed to
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false, and
        // a value of the wrong type at id 4 fails the cast.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.items.ItemsLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.items.ItemsLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in every text mask but not in the 0x80-only listener check, so a new view
            // model re-reads all seven values while the card listener stays as it was; the click
            // handler reads mViewModel at tap time anyway.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
        // price, 1 amount, 2 quantity, 3 code, 4 currency, 5 percentage; unknown ids return false
        // and leave the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemPriceTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemAmountTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemQttTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemCodeTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemCurrLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItemPercentageTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the LiveData value itself, sets the price bit 0x1 and reports true; any
     * other field id is ignored. The five handlers below follow the same rule, each with its own
     * bit.
     */
    private boolean onChangeViewModelItemPriceTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemPriceTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemAmountTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemAmountTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemQttTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemQttTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemCodeTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemCodeTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The currency bit 0x10 sits in the 0xd1, 0xd2 and 0xd3 masks, so one currency change rebuilds
     * both the price text and the amount text.
     */
    private boolean onChangeViewModelItemCurrLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemCurrLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemPercentageTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemPercentageTxt, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being wiped when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> itemPriceTxt = null;
        java.lang.String viewModelItemDescription = null;
        java.lang.String javaLangStringFormatVibeQuantityQuantityString = null;
        java.lang.String viewModelItemCurrLDValue = null;
        java.lang.String itemPercentageTxtGetValue = null;
        java.lang.String javaLangStringFormatVibeItemCodeItemCodeString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemAmountTxt = null;
        java.lang.String javaLangStringFormatVibePriceItemCurrencyIamount = null;
        java.lang.String itemPriceTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemCurrLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemCodeTxt = null;
        java.lang.String viewModelItemAmountTxtGetValue = null;
        java.lang.String itemCodeTxtGetValue = null;
        java.lang.String itemQttTxtGetValue = null;
        com.welletra.cedarvibe.pages.accounting.items.ItemsLD viewModel = mViewModel;
        java.lang.String itemCurrLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemQttTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemPercentageTxt = null;
        java.lang.String javaLangStringFormatVibeTaxPercentageTaxPercentageUnitString = null;

        // Strings are computed here and written in the view phase below; both phases use the same
        // masks, so a view is written only when its string was just computed.
        if ((dirtyFlags & 0xffL) != 0) {


            // The description has no LiveData behind it, so this binding re-reads it only when the
            // view model is replaced (0x40) or on a full rebind (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemDescription()
                        viewModelItemDescription = viewModel.itemDescription();
                    }
            }
            if ((dirtyFlags & 0xd1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemPriceTxt
                        itemPriceTxt = viewModel.itemPriceTxt;
                    }
                    // Registers the current price LiveData as local field 0 so its later changes
                    // come back through onFieldChange; this runs even when viewModel is null,
                    // passing null.
                    updateLiveDataRegistration(0, itemPriceTxt);


                    if (itemPriceTxt != null) {
                        // read ViewModel.itemPriceTxt.getValue()
                        itemPriceTxtGetValue = itemPriceTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0xd2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemAmountTxt
                        itemAmountTxt = viewModel.itemAmountTxt;
                    }
                    updateLiveDataRegistration(1, itemAmountTxt);


                    if (itemAmountTxt != null) {
                        // read ViewModel.itemAmountTxt.getValue()
                        viewModelItemAmountTxtGetValue = itemAmountTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemQttTxt
                        itemQttTxt = viewModel.itemQttTxt;
                    }
                    updateLiveDataRegistration(2, itemQttTxt);


                    // String.format prints a null argument as the text null, so with no view model
                    // or an unset LiveData the row shows "Quantity: null".
                    if (itemQttTxt != null) {
                        // read ViewModel.itemQttTxt.getValue()
                        itemQttTxtGetValue = itemQttTxt.getValue();
                    }


                    // read java.lang.String.format("Quantity: %s", ViewModel.itemQttTxt.getValue())
                    javaLangStringFormatVibeQuantityQuantityString = java.lang.String.format("Quantity: %s", itemQttTxtGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemCodeTxt
                        itemCodeTxt = viewModel.itemCodeTxt;
                    }
                    updateLiveDataRegistration(3, itemCodeTxt);


                    if (itemCodeTxt != null) {
                        // read ViewModel.itemCodeTxt.getValue()
                        itemCodeTxtGetValue = itemCodeTxt.getValue();
                    }


                    // read java.lang.String.format("Item Code: %s", ViewModel.itemCodeTxt.getValue())
                    javaLangStringFormatVibeItemCodeItemCodeString = java.lang.String.format("Item Code: %s", itemCodeTxtGetValue);
            }
            // Entered when currency, amount or price is dirty (0xd3), because the amount text and
            // the price text both start with the currency; the amount and price values were
            // already read above, since 0xd1 and 0xd2 both lie inside 0xd3.
            if ((dirtyFlags & 0xd3L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemCurrLD
                        itemCurrLD = viewModel.itemCurrLD;
                    }
                    updateLiveDataRegistration(4, itemCurrLD);


                    if (itemCurrLD != null) {
                        // read ViewModel.itemCurrLD.getValue()
                        itemCurrLDGetValue = itemCurrLD.getValue();
                    }
            // Example: currency USD and amount 12.50 give "USD 12.50"; a change to the amount
            // alone (0x2) matches 0xd2 but not 0xd1, so the price text is not rebuilt.
            if((dirtyFlags & 0xd2L) != 0) {


                    // read java.lang.String.format("%s%s%s", ViewModel.itemCurrLD.getValue(), " ", ViewModel.itemAmountTxt.getValue())
                    viewModelItemCurrLDValue = java.lang.String.format("%s%s%s", itemCurrLDGetValue, " ", viewModelItemAmountTxtGetValue);
            }
            // Example: currency USD and price 9.99 give "Price: USD 9.99".
            if((dirtyFlags & 0xd1L) != 0) {


                    // read java.lang.String.format("Price: %s%s%s", ViewModel.itemCurrLD.getValue(), " ", ViewModel.itemPriceTxt.getValue())
                    javaLangStringFormatVibePriceItemCurrencyIamount = java.lang.String.format("Price: %s%s%s", itemCurrLDGetValue, " ", itemPriceTxtGetValue);
            }
            }
            // %% prints a literal percent sign, so a percentage of 18 becomes "Tax Percentage: 18
            // %".
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemPercentageTxt
                        itemPercentageTxt = viewModel.itemPercentageTxt;
                    }
                    updateLiveDataRegistration(5, itemPercentageTxt);


                    if (itemPercentageTxt != null) {
                        // read ViewModel.itemPercentageTxt.getValue()
                        itemPercentageTxtGetValue = itemPercentageTxt.getValue();
                    }


                    // read java.lang.String.format("Tax Percentage: %s %%", ViewModel.itemPercentageTxt.getValue())
                    javaLangStringFormatVibeTaxPercentageTaxPercentageUnitString = java.lang.String.format("Tax Percentage: %s %%", itemPercentageTxtGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is attached only on a full rebind (0x80), and the constructor's
            // invalidateAll makes the first pass one.
            this.mboundView1.setOnClickListener(mCallback53);
        }
        // The view phase repeats the masks of the computing phase, so an unrelated change never
        // writes a null string over a view's text.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatVibeItemCodeItemCodeString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatVibeQuantityQuantityString);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemCurrLDValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringFormatVibeTaxPercentageTaxPercentageUnitString);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFormatVibePriceItemCurrencyIamount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelItemDescription);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.welletra.cedarvibe.pages.accounting.items.ItemsLD viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local and checked, so a click before setViewModel, or
        // after it is set to null, does nothing; sourceId is not consulted because this row has a
        // single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.itemPriceTxt
        flag 1 (0x2L): ViewModel.itemAmountTxt
        flag 2 (0x4L): ViewModel.itemQttTxt
        flag 3 (0x8L): ViewModel.itemCodeTxt
        flag 4 (0x10L): ViewModel.itemCurrLD
        flag 5 (0x20L): ViewModel.itemPercentageTxt
        flag 6 (0x40L): ViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
