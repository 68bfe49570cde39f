/*
 * Binds a quotation item card to a QItemsLD model. Seven MutableLiveData<String> fields fill six
 * TextViews: code, quantity and tax get a label, amount and price get the currency prefixed, and
 * the description is shown as is. Two click listeners forward taps on the card and on the image to
 * the model. LiveData number n (0 to 6) sets dirty bit 1<<n when it changes; setViewModel sets
 * 0x80 and invalidateAll sets 0x100. executeBindings takes and clears the bits under the lock,
 * re-reads and re-observes only the LiveData whose masks match, then updates only the affected
 * views.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QItemInfBindingImpl extends QItemInfBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapping fills slots 0 to 8 from
        // the bound views alone.
        sViewsWithIds = null;
    }
    // views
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
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    public QItemInfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots match indices 0 to 8, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public QItemInfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, matching the LiveData registration ids 0 to 6 in
        // executeBindings.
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
        // listeners
        mCallback11 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the only bit that attaches the click listeners. It is also part of
                // every text mask, so a full invalidation recomputes every field.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.quotations.QItemsLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.quotations.QItemsLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-field mask, so a new model re-reads all seven LiveData and
            // every text. It is not part of the click-listener mask, since the clicks read
            // mViewModel when they happen.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id from 0 to 6 routes to a handler for its LiveData. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQItemAmountTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQItemQttTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQItemPriceTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelQItemCodeTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQTxPercTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQItemDescTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQItemCurrTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A value change arrives as field id 0 and sets bit 0x1. The six handlers below follow the
     * same pattern with bits 0x2 to 0x40, each returning true so that a rebind follows.
     */
    private boolean onChangeViewModelQItemAmountTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQItemAmountTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQItemQttTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQItemQttTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQItemPriceTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQItemPriceTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQItemCodeTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQItemCodeTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQTxPercTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQTxPercTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQItemDescTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQItemDescTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQItemCurrTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQItemCurrTxt, int fieldId) {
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
            // Taking the snapshot and clearing it under the lock means changes made during binding
            // set new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQItemCodeTxt = null;
        java.lang.String viewModelQItemAmountTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQItemQttTxt = null;
        java.lang.String viewModelQItemQttTxtGetValue = null;
        java.lang.String viewModelQItemPriceTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQTxPercTxt = null;
        java.lang.String viewModelQTxPercTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQItemPriceTxt = null;
        com.welletra.cedarvibe.pages.accounting.quotations.QItemsLD viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQItemAmountTxt = null;
        java.lang.String viewModelQItemCodeTxtGetValue = null;
        java.lang.String stringFormatViewModelQItemCurrTxtGetValueViewModelQItemPriceTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQItemCurrTxt = null;
        java.lang.String stringFormatViewModelQTxPercTxtGetValue = null;
        java.lang.String stringFormatViewModelQItemQttTxtGetValue = null;
        java.lang.String stringFormatViewModelQItemCurrTxtGetValueViewModelQItemAmountTxtGetValue = null;
        java.lang.String viewModelQItemCurrTxtGetValue = null;
        java.lang.String viewModelQItemDescTxtGetValue = null;
        java.lang.String stringFormatViewModelQItemCodeTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQItemDescTxt = null;

        // 0x1ff covers all nine bits. If none is set, every view update below is also skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c1 is amount, currency, model and invalidate. Currency is included because the
            // amount text joins currency and amount.
            if ((dirtyFlags & 0x1c1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qItemAmountTxt
                        viewModelQItemAmountTxt = viewModel.qItemAmountTxt;
                    }
                    // Registering null when there is no model drops the observer for id 0, so an
                    // old model's LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelQItemAmountTxt);


                    if (viewModelQItemAmountTxt != null) {
                        // read viewModel.qItemAmountTxt.getValue()
                        viewModelQItemAmountTxtGetValue = viewModelQItemAmountTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.qItemQttTxt
                        viewModelQItemQttTxt = viewModel.qItemQttTxt;
                    }
                    updateLiveDataRegistration(1, viewModelQItemQttTxt);


                    if (viewModelQItemQttTxt != null) {
                        // read viewModel.qItemQttTxt.getValue()
                        viewModelQItemQttTxtGetValue = viewModelQItemQttTxt.getValue();
                    }


                    // read String.format("%s%s", "Quantity: ", viewModel.qItemQttTxt.getValue())
                    stringFormatViewModelQItemQttTxtGetValue = java.lang.String.format("%s%s", "Quantity: ", viewModelQItemQttTxtGetValue);
            }
            // 0x1c4 pulls price in on a currency change as well, since the price text also uses
            // the currency.
            if ((dirtyFlags & 0x1c4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.qItemPriceTxt
                        viewModelQItemPriceTxt = viewModel.qItemPriceTxt;
                    }
                    updateLiveDataRegistration(2, viewModelQItemPriceTxt);


                    if (viewModelQItemPriceTxt != null) {
                        // read viewModel.qItemPriceTxt.getValue()
                        viewModelQItemPriceTxtGetValue = viewModelQItemPriceTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.qItemCodeTxt
                        viewModelQItemCodeTxt = viewModel.qItemCodeTxt;
                    }
                    updateLiveDataRegistration(3, viewModelQItemCodeTxt);


                    if (viewModelQItemCodeTxt != null) {
                        // read viewModel.qItemCodeTxt.getValue()
                        viewModelQItemCodeTxtGetValue = viewModelQItemCodeTxt.getValue();
                    }


                    // read String.format("%s%s", "Item Code: ", viewModel.qItemCodeTxt.getValue())
                    stringFormatViewModelQItemCodeTxtGetValue = java.lang.String.format("%s%s", "Item Code: ", viewModelQItemCodeTxtGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.qTxPercTxt
                        viewModelQTxPercTxt = viewModel.qTxPercTxt;
                    }
                    updateLiveDataRegistration(4, viewModelQTxPercTxt);


                    if (viewModelQTxPercTxt != null) {
                        // read viewModel.qTxPercTxt.getValue()
                        viewModelQTxPercTxtGetValue = viewModelQTxPercTxt.getValue();
                    }


                    // read String.format("%s%s", "Tax: ", viewModel.qTxPercTxt.getValue())
                    stringFormatViewModelQTxPercTxtGetValue = java.lang.String.format("%s%s", "Tax: ", viewModelQTxPercTxtGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.qItemDescTxt
                        viewModelQItemDescTxt = viewModel.qItemDescTxt;
                    }
                    updateLiveDataRegistration(5, viewModelQItemDescTxt);


                    if (viewModelQItemDescTxt != null) {
                        // read viewModel.qItemDescTxt.getValue()
                        viewModelQItemDescTxtGetValue = viewModelQItemDescTxt.getValue();
                    }
            }
            // 0x1c5 joins the amount and price bits to currency, model and invalidate, because
            // both combined texts read the currency value. For example, a currency change alone
            // (0x40) matches 0x1c1, 0x1c4 and 0x1c5, so amount, price and currency are re-read and
            // views 4 and 6 are reset, while the other four texts are left alone.
            if ((dirtyFlags & 0x1c5L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.qItemCurrTxt
                        viewModelQItemCurrTxt = viewModel.qItemCurrTxt;
                    }
                    updateLiveDataRegistration(6, viewModelQItemCurrTxt);


                    if (viewModelQItemCurrTxt != null) {
                        // read viewModel.qItemCurrTxt.getValue()
                        viewModelQItemCurrTxtGetValue = viewModelQItemCurrTxt.getValue();
                    }

                // With currency "USD" and amount "120", the result is "USD 120".
                if ((dirtyFlags & 0x1c1L) != 0) {
                    // read String.format("%s%s%s", viewModel.qItemCurrTxt.getValue(), " ", viewModel.qItemAmountTxt.getValue())
                    stringFormatViewModelQItemCurrTxtGetValueViewModelQItemAmountTxtGetValue = java.lang.String.format("%s%s%s", viewModelQItemCurrTxtGetValue, " ", viewModelQItemAmountTxtGetValue);
                }
                // With currency "USD" and price "40", the result is "Price: USD 40".
                if ((dirtyFlags & 0x1c4L) != 0) {
                    // read String.format("%s%s%s%s", "Price: ", viewModel.qItemCurrTxt.getValue(), " ", viewModel.qItemPriceTxt.getValue())
                    stringFormatViewModelQItemCurrTxtGetValueViewModelQItemPriceTxtGetValue = java.lang.String.format("%s%s%s%s", "Price: ", viewModelQItemCurrTxtGetValue, " ", viewModelQItemPriceTxtGetValue);
                }
            }
        }
        // Each setText uses the same mask as the value it shows, so a view changes only when one
        // of its inputs, the model or a full invalidation is dirty.
        if ((dirtyFlags & 0x1c1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatViewModelQItemCurrTxtGetValueViewModelQItemAmountTxtGetValue);
        }
        // The listeners are attached only on a full invalidation. They stay in place across model
        // changes and resolve the model when clicked.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatViewModelQItemCodeTxtGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatViewModelQItemQttTxtGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatViewModelQTxPercTxtGetValue);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatViewModelQItemCurrTxtGetValueViewModelQItemPriceTxtGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The description is passed through without a label or formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelQItemDescTxtGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.quotations.QItemsLD viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The model is read once into a local, so the null check and the call use the
                    // same reference even if setViewModel runs meanwhile.
                    viewModel.onQItemMoreClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welletra.cedarvibe.pages.accounting.quotations.QItemsLD viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onQItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qItemAmountTxt
        flag 1 (0x2L): viewModel.qItemQttTxt
        flag 2 (0x4L): viewModel.qItemPriceTxt
        flag 3 (0x8L): viewModel.qItemCodeTxt
        flag 4 (0x10L): viewModel.qTxPercTxt
        flag 5 (0x20L): viewModel.qItemDescTxt
        flag 6 (0x40L): viewModel.qItemCurrTxt
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
