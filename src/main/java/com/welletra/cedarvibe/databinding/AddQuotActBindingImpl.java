/*
 * Binds the views of a quotation form to an AddQuotViewModel and an AddQuotNavigator. Ten
 * MutableLiveData<String> fields on the view model feed text views and input widgets, six inverse
 * listeners copy the user's edits back into those LiveData, and five click wrappers forward taps
 * to the navigator or the view model. All shared state is one long of dirty bits guarded by
 * synchronized(this): setters and LiveData change callbacks OR bits in and request a rebind, and
 * executeBindings takes and clears the bits, re-reads only the LiveData whose bits are set and
 * writes the results to the matching views. The constructor ends with invalidateAll, so the first
 * pass attaches every listener and reads every field.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

/**
 * Implements the click Listener interface so that each OnClickListener wrapper built in the
 * constructor calls back into _internalCallbackOnClick on this object, passing its own source
 * number.
 */
public class AddQuotActBindingImpl extends AddQuotActBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so mapBindings receives null here and looks for every
        // view inside this root layout.
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 13 to 21 here. The
        // tagged views the binding writes to or listens on occupy slots 0 to 12, which is why the
        // constructor asks for a 22-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.currencySpinner, 15);
        sViewsWithIds.put(R.id.customerSpinner, 16);
        sViewsWithIds.put(R.id.convertFreeTxt, 17);
        sViewsWithIds.put(R.id.addItemsRV, 18);
        sViewsWithIds.put(R.id.convertFreeInput, 19);
        sViewsWithIds.put(R.id.editorWebview, 20);
        sViewsWithIds.put(R.id.taxLin, 21);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Shows quotDate and writes typed text back through mboundView1androidTextAttrChanged; a click
     * asks the navigator for date dialog 1.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Shows quotExipry and writes typed text back through mboundView2androidTextAttrChanged; a
     * click asks the navigator for date dialog 2.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Two-way input for quotSubheading, read and written through CustomInputDataBinding rather
     * than plain text attributes.
     */
    @NonNull
    public final com.welletra.components.CustomInputText mboundView4;
    /**
     * Two-way input for quotNote, kept in step the same way as mboundView4.
     */
    @NonNull
    public final com.welletra.components.CustomInputText mboundView5;
    /**
     * Has no bound data; a tap on it calls viewModel.addCustomerLin through mCallback24.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener exchangeRateInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the value CustomInputDataBinding.getRealValue reports for exchangeRateInput into
        // viewModel.quotExchangeRate. mViewModel is read once into a local, so the same object is
        // checked and written. If either the view model or its LiveData is null, the edit stays in
        // the view but is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.quotExchangeRate.getValue()
            //         is viewModel.quotExchangeRate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.welletra.cedarvibe.databinding.CustomInputDataBinding.getRealValue(exchangeRateInput);
            // localize variables for thread safety
            // viewModel
            com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel viewModel = mViewModel;
            // viewModel.quotExchangeRate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotExchangeRate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.quotExchangeRate != null
            boolean viewModelQuotExchangeRateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuotExchangeRate = viewModel.quotExchangeRate;

                viewModelQuotExchangeRateJavaLangObjectNull = (viewModelQuotExchangeRate) != (null);
                if (viewModelQuotExchangeRateJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. The write notifies observers,
                    // including this binding through slot 7, which sets bit 0x80; the next pass
                    // then puts the same value back into exchangeRateInput.
                    viewModelQuotExchangeRate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the date text view: its current text, as read by
     * TextViewBindingAdapter.getTextString, becomes viewModel.quotDate. That raises bit 0x4, and
     * the next pass re-sets mboundView1's text.
     */
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotDate.getValue()
            //         is viewModel.quotDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.quotDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.quotDate != null
            boolean viewModelQuotDateJavaLangObjectNull = false;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuotDate = viewModel.quotDate;

                viewModelQuotDateJavaLangObjectNull = (viewModelQuotDate) != (null);
                if (viewModelQuotDateJavaLangObjectNull) {




                    viewModelQuotDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView2's text into viewModel.quotExipry, raising bit 0x1. It is attached as a
     * text watcher, so it also fires when executeBindings itself sets the text. The round trip
     * ends because setText skips text that is already equal.
     */
    public androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotExipry.getValue()
            //         is viewModel.quotExipry.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.quotExipry
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotExipry = null;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel viewModel = mViewModel;
            // viewModel.quotExipry != null
            boolean viewModelQuotExipryJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuotExipry = viewModel.quotExipry;

                viewModelQuotExipryJavaLangObjectNull = (viewModelQuotExipry) != (null);
                if (viewModelQuotExipryJavaLangObjectNull) {




                    viewModelQuotExipry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the value CustomInputDataBinding.getRealValue reports for mboundView4 into
     * viewModel.quotSubheading (bit 0x200). The listener is handed to the widget through
     * CustomInputDataBinding.setListener during a full pass.
     */
    public androidx.databinding.InverseBindingListener mboundView4valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotSubheading.getValue()
            //         is viewModel.quotSubheading.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.welletra.cedarvibe.databinding.CustomInputDataBinding.getRealValue(mboundView4);
            // localize variables for thread safety
            // viewModel.quotSubheading
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotSubheading = null;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.quotSubheading != null
            boolean viewModelQuotSubheadingJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuotSubheading = viewModel.quotSubheading;

                viewModelQuotSubheadingJavaLangObjectNull = (viewModelQuotSubheading) != (null);
                if (viewModelQuotSubheadingJavaLangObjectNull) {




                    viewModelQuotSubheading.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes mboundView5's value into viewModel.quotNote (bit 0x2). Because of the same null
     * guards, nothing is stored while mViewModel or quotNote is null.
     */
    public androidx.databinding.InverseBindingListener mboundView5valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotNote.getValue()
            //         is viewModel.quotNote.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.welletra.cedarvibe.databinding.CustomInputDataBinding.getRealValue(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel viewModel = mViewModel;
            // viewModel.quotNote
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotNote = null;
            // viewModel.quotNote != null
            boolean viewModelQuotNoteJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuotNote = viewModel.quotNote;

                viewModelQuotNoteJavaLangObjectNull = (viewModelQuotNote) != (null);
                if (viewModelQuotNoteJavaLangObjectNull) {




                    viewModelQuotNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes quotTotalPriceIfFreeInput's value into viewModel.quotTotalPriceIfFree (bit 0x8). The
     * string passes through unchanged, so an empty or non-numeric entry reaches the LiveData
     * exactly as typed.
     */
    public androidx.databinding.InverseBindingListener quotTotalPriceIfFreeInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotTotalPriceIfFree.getValue()
            //         is viewModel.quotTotalPriceIfFree.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.welletra.cedarvibe.databinding.CustomInputDataBinding.getRealValue(quotTotalPriceIfFreeInput);
            // localize variables for thread safety
            // viewModel.quotTotalPriceIfFree != null
            boolean viewModelQuotTotalPriceIfFreeJavaLangObjectNull = false;
            // viewModel.quotTotalPriceIfFree
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotTotalPriceIfFree = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuotTotalPriceIfFree = viewModel.quotTotalPriceIfFree;

                viewModelQuotTotalPriceIfFreeJavaLangObjectNull = (viewModelQuotTotalPriceIfFree) != (null);
                if (viewModelQuotTotalPriceIfFreeJavaLangObjectNull) {




                    viewModelQuotTotalPriceIfFree.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point when the layout is inflated: collects the root's views into an array and hands
     * it to the three-argument constructor.
     */
    public AddQuotActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count 0 to 21, the highest index used in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AddQuotActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 tells the base class how many observer slots to keep, one for each localFieldId 0 to
        // 9 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (com.welletra.happiestrecyclerview.RecyclerView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.webkit.WebView) bindings[20]
            , (com.welletra.components.CustomInputText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.welletra.components.CustomInputText) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings located these views through their binding tags. Once the views are held in
        // fields, those tags are no longer needed and are set to null.
        this.exchangeRateInput.setTag(null);
        this.itemAddBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.welletra.components.CustomInputText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.welletra.components.CustomInputText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.quotTotalPriceIfFreeInput.setTag(null);
        this.saveQuotBtn.setTag(null);
        this.subtotalTxt.setTag(null);
        this.taxtotalTxt.setTag(null);
        this.totalTxt.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 2);
        // Each wrapper holds this object and a source number that _internalCallbackOnClick
        // switches on: mCallback22 is 1, mCallback23 is 2, mCallback24 is 3, mCallback25 is 4 and
        // mCallback26 is 5. They are built before invalidateAll, so the first pass has non-null
        // listeners to attach.
        mCallback24 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass. Until it runs, no listeners are attached and no view shows
        // view model data.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 12 (0x1000). Every mask tested in executeBindings
     * includes 0x1000, so this one bit makes the next pass re-read every LiveData and also run the
     * listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it immediately; the bits set here stay
        // until that pass takes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, including the navigator bit 0x400, which
        // executeBindings never tests.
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
        // 3 is the variable id for navigator and 4 the id for viewModel. Any other id is left
        // unset and reported with false, so callers can tell the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setNavigator((com.welletra.cedarvibe.pages.accounting.quotations.AddQuotNavigator) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigator(@Nullable com.welletra.cedarvibe.pages.accounting.quotations.AddQuotNavigator Navigator) {
        // The navigator is stored, but no view reads it: bit 0x400 is absent from the 0x1bff check
        // in executeBindings, so setting it updates no view. _internalCallbackOnClick reads
        // mNavigator at tap time, so the new value takes effect on the next date-field tap.
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies anyone observing this binding that property 3, the navigator, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel ViewModel) {
        // Bit 0x800 is part of every per-field mask. The next pass therefore re-reads all ten
        // LiveData from the new view model and moves each observer registration from the old
        // instance to the new one. Passing null makes every bound view setter receive null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so this switch must stay in step with those calls (slot 0 is quotExipry through slot 9
        // quotSubheading). Returning true makes the base class schedule a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuotExipry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuotNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuotDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelQuotTotalPriceIfFree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQuotTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQuotSubTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQuotTaxTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelQuotExchangeRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelQuotCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelQuotSubheading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the LiveData's value. It sets bit 0x1, which
     * executeBindings tests through the 0x1801 mask; any other fieldId returns false and schedules
     * nothing. The nine handlers below repeat this shape, each with its own bit.
     */
    private boolean onChangeViewModelQuotExipry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotExipry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotTotalPriceIfFree(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotTotalPriceIfFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches both the quotTotal read and the Total label. The currency block is also
     * entered, because 0x1970 includes 0x10.
     */
    private boolean onChangeViewModelQuotTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotSubTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotSubTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotTaxTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotTaxTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotExchangeRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotExchangeRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matters to three labels: it is in the 0x1910, 0x1920 and 0x1940 masks, so a
     * currency change rebuilds the Total, Subtotal and Tax strings together.
     */
    private boolean onChangeViewModelQuotCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotSubheading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotSubheading, int fieldId) {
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
        // The pending bits are taken and cleared under the lock before any work. A LiveData change
        // that arrives while this pass runs therefore sets fresh bits and gets a pass of its own
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuotExipryGetValue = null;
        java.lang.String viewModelQuotExchangeRateGetValue = null;
        java.lang.String viewModelQuotSubheadingGetValue = null;
        java.lang.String viewModelQuotCurrencyGetValue = null;
        java.lang.String viewModelQuotTaxTotalGetValue = null;
        java.lang.String viewModelQuotTotalGetValue = null;
        java.lang.String viewModelQuotSubTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotSubTotal = null;
        java.lang.String viewModelQuotTotalPriceIfFreeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotTotalPriceIfFree = null;
        java.lang.String javaLangStringFormatSubTotal = null;
        java.lang.String javaLangStringFormatTax = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotTotal = null;
        java.lang.String javaLangStringFormatTotal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotExipry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotCurrency = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotExchangeRate = null;
        java.lang.String viewModelQuotDateGetValue = null;
        java.lang.String viewModelQuotNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotSubheading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotTaxTotal = null;
        // mViewModel is read once, and every LiveData below comes from this one snapshot.
        com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotNote = null;

        // 0x1bff is every bit except the navigator bit 0x400. A pass triggered only by
        // setNavigator skips all reads, and the view writes after this block see all-false masks
        // as well.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Example: a new quotExipry value sets 0x1, and 0x1 & 0x1801 is nonzero, so quotExipry
            // is re-read. A new viewModel (0x800) or a full invalidate (0x1000) also enters this
            // block.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotExipry
                        viewModelQuotExipry = viewModel.quotExipry;
                    }
                    // Registers this binding as observer of the LiveData in slot 0 and drops the
                    // observer from whatever LiveData held the slot before. When viewModel is
                    // null, the slot is simply emptied. LiveData changes only reach onFieldChange
                    // once a LifecycleOwner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelQuotExipry);


                    // The LiveData may exist and still hold null; that null is then passed on to
                    // the view setter as is.
                    if (viewModelQuotExipry != null) {
                        // read viewModel.quotExipry.getValue()
                        viewModelQuotExipryGetValue = viewModelQuotExipry.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotNote
                        viewModelQuotNote = viewModel.quotNote;
                    }
                    updateLiveDataRegistration(1, viewModelQuotNote);


                    if (viewModelQuotNote != null) {
                        // read viewModel.quotNote.getValue()
                        viewModelQuotNoteGetValue = viewModelQuotNote.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotDate
                        viewModelQuotDate = viewModel.quotDate;
                    }
                    updateLiveDataRegistration(2, viewModelQuotDate);


                    if (viewModelQuotDate != null) {
                        // read viewModel.quotDate.getValue()
                        viewModelQuotDateGetValue = viewModelQuotDate.getValue();
                    }
            }
            // 0x1808 pairs quotTotalPriceIfFree's bit 0x8 with the view-model and full-invalidate
            // bits; its value goes only to quotTotalPriceIfFreeInput.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotTotalPriceIfFree
                        viewModelQuotTotalPriceIfFree = viewModel.quotTotalPriceIfFree;
                    }
                    updateLiveDataRegistration(3, viewModelQuotTotalPriceIfFree);


                    if (viewModelQuotTotalPriceIfFree != null) {
                        // read viewModel.quotTotalPriceIfFree.getValue()
                        viewModelQuotTotalPriceIfFreeGetValue = viewModelQuotTotalPriceIfFree.getValue();
                    }
            }
            // 0x1910 adds the currency bit 0x100 to quotTotal's own bit 0x10. The total value is
            // re-read whenever the currency changes, because the Total label combines the two.
            if ((dirtyFlags & 0x1910L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotTotal
                        viewModelQuotTotal = viewModel.quotTotal;
                    }
                    updateLiveDataRegistration(4, viewModelQuotTotal);


                    if (viewModelQuotTotal != null) {
                        // read viewModel.quotTotal.getValue()
                        viewModelQuotTotalGetValue = viewModelQuotTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0x1920L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotSubTotal
                        viewModelQuotSubTotal = viewModel.quotSubTotal;
                    }
                    updateLiveDataRegistration(5, viewModelQuotSubTotal);


                    if (viewModelQuotSubTotal != null) {
                        // read viewModel.quotSubTotal.getValue()
                        viewModelQuotSubTotalGetValue = viewModelQuotSubTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0x1940L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotTaxTotal
                        viewModelQuotTaxTotal = viewModel.quotTaxTotal;
                    }
                    updateLiveDataRegistration(6, viewModelQuotTaxTotal);


                    if (viewModelQuotTaxTotal != null) {
                        // read viewModel.quotTaxTotal.getValue()
                        viewModelQuotTaxTotalGetValue = viewModelQuotTaxTotal.getValue();
                    }
            }
            // 0x1880 is quotExchangeRate's own bit; unlike the amounts, the exchange rate goes
            // into no label, only into exchangeRateInput.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotExchangeRate
                        viewModelQuotExchangeRate = viewModel.quotExchangeRate;
                    }
                    updateLiveDataRegistration(7, viewModelQuotExchangeRate);


                    if (viewModelQuotExchangeRate != null) {
                        // read viewModel.quotExchangeRate.getValue()
                        viewModelQuotExchangeRateGetValue = viewModelQuotExchangeRate.getValue();
                    }
            }
            // 0x1970 covers quotCurrency (0x100) and the three amounts (0x10, 0x20, 0x40).
            // Currency is re-read whenever any label that shows it must be rebuilt, because the
            // local that holds it starts each pass as null.
            if ((dirtyFlags & 0x1970L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotCurrency
                        viewModelQuotCurrency = viewModel.quotCurrency;
                    }
                    updateLiveDataRegistration(8, viewModelQuotCurrency);


                    if (viewModelQuotCurrency != null) {
                        // read viewModel.quotCurrency.getValue()
                        viewModelQuotCurrencyGetValue = viewModelQuotCurrency.getValue();
                    }


                    // Builds the label by plain concatenation of four strings. For example,
                    // currency EUR and a quotTotal of 120.00 give the text Total: EUR 120.00.
                    if ((dirtyFlags & 0x1910L) != 0) {

                            // read "Total: " + currency + " " + viewModel.quotTotal.getValue()
                            javaLangStringFormatTotal = java.lang.String.format("%s%s%s%s", "Total: ", viewModelQuotCurrencyGetValue, " ", viewModelQuotTotalGetValue);
                    }
                    // Example: only quotSubTotal changed, so dirtyFlags is 0x20. 0x20 & 0x1920 is
                    // nonzero, while 0x20 & 0x1910 and 0x20 & 0x1940 are zero, so only the
                    // Subtotal string is rebuilt and only subtotalTxt is written below.
                    if ((dirtyFlags & 0x1920L) != 0) {

                            // read "Subtotal: " + currency + " " + viewModel.quotSubTotal.getValue()
                            javaLangStringFormatSubTotal = java.lang.String.format("%s%s%s%s", "Subtotal: ", viewModelQuotCurrencyGetValue, " ", viewModelQuotSubTotalGetValue);
                    }
                    if ((dirtyFlags & 0x1940L) != 0) {

                            // read "Tax: " + currency + " " + viewModel.quotTaxTotal.getValue()
                            javaLangStringFormatTax = java.lang.String.format("%s%s%s%s", "Tax: ", viewModelQuotCurrencyGetValue, " ", viewModelQuotTaxTotalGetValue);
                    }
            }
            // 0x1a00 is quotSubheading's bit 0x200 plus the view-model and full-invalidate bits.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotSubheading
                        viewModelQuotSubheading = viewModel.quotSubheading;
                    }
                    updateLiveDataRegistration(9, viewModelQuotSubheading);


                    if (viewModelQuotSubheading != null) {
                        // read viewModel.quotSubheading.getValue()
                        viewModelQuotSubheadingGetValue = viewModelQuotSubheading.getValue();
                    }
            }
        }

            // View writes follow all reads and use the same masks, so each view is written only
            // when the value it shows was re-read in this pass.
            if ((dirtyFlags & 0x1880L) != 0) {
                com.welletra.cedarvibe.databinding.CustomInputDataBinding.setRealValue(this.exchangeRateInput, viewModelQuotExchangeRateGetValue);
            }
            // Runs on passes where invalidateAll set 0x1000, starting with the one the constructor
            // requests. setViewModel does not set this bit, so the listeners are attached there
            // and then keep reading whatever mViewModel holds at the moment they fire.
            if ((dirtyFlags & 0x1000L) != 0) {
                com.welletra.cedarvibe.databinding.CustomInputDataBinding.setListener(this.exchangeRateInput, exchangeRateInputvalueAttrChanged);
                this.itemAddBtn.setOnClickListener(mCallback25);
                this.mboundView1.setOnClickListener(mCallback22);
                // Only the last argument is given. The watcher exists solely to report text
                // changes through mboundView1androidTextAttrChanged and has no before, on or after
                // callbacks.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
                this.mboundView2.setOnClickListener(mCallback23);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
                com.welletra.cedarvibe.databinding.CustomInputDataBinding.setListener(this.mboundView4, mboundView4valueAttrChanged);
                com.welletra.cedarvibe.databinding.CustomInputDataBinding.setListener(this.mboundView5, mboundView5valueAttrChanged);
                // mboundView6 gets only a click listener, which fits its lack of bound data.
                this.mboundView6.setOnClickListener(mCallback24);
                com.welletra.cedarvibe.databinding.CustomInputDataBinding.setListener(this.quotTotalPriceIfFreeInput, quotTotalPriceIfFreeInputvalueAttrChanged);
                this.saveQuotBtn.setOnClickListener(mCallback26);
            }
            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the new value. This keeps the write-back from mboundView1androidTextAttrChanged from
            // repeating.
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuotDateGetValue);
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelQuotExipryGetValue);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                com.welletra.cedarvibe.databinding.CustomInputDataBinding.setRealValue(this.mboundView4, viewModelQuotSubheadingGetValue);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                com.welletra.cedarvibe.databinding.CustomInputDataBinding.setRealValue(this.mboundView5, viewModelQuotNoteGetValue);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                com.welletra.cedarvibe.databinding.CustomInputDataBinding.setRealValue(this.quotTotalPriceIfFreeInput, viewModelQuotTotalPriceIfFreeGetValue);
            }
            // subtotalTxt, taxtotalTxt and totalTxt receive the labels built in the currency
            // block, each written only when its own mask matches.
            if ((dirtyFlags & 0x1920L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalTxt, javaLangStringFormatSubTotal);
            }
            if ((dirtyFlags & 0x1940L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxtotalTxt, javaLangStringFormatTax);
            }
            if ((dirtyFlags & 0x1910L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTxt, javaLangStringFormatTotal);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welletra.cedarvibe.pages.accounting.quotations.AddQuotViewModel viewModel = mViewModel;
        // mNavigator
        com.welletra.cedarvibe.pages.accounting.quotations.AddQuotNavigator mNavigator = this.mNavigator;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mNavigator != null
        boolean mNavigatorJavaLangObjectNull = false;



        // mViewModel and mNavigator are read into locals once per tap, and sourceId is the number
        // given to the wrapper in the constructor. A tap made while the object it needs is null
        // does nothing.
        switch(sourceId) {
            // Source 1 is mboundView1, the quotDate field: the navigator opens date dialog 1.
            case 1: {

                mNavigatorJavaLangObjectNull = (mNavigator) != (null);
                if (mNavigatorJavaLangObjectNull) {




                    mNavigator.showDateDialog(1);
                }
                break;
            }
            // Source 2 is mboundView2, the quotExipry field: the navigator opens date dialog 2.
            case 2: {

                mNavigatorJavaLangObjectNull = (mNavigator) != (null);
                if (mNavigatorJavaLangObjectNull) {




                    mNavigator.showDateDialog(2);
                }
                break;
            }
            // Source 3 is mboundView6, which calls viewModel.addCustomerLin.
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addCustomerLin();
                }
                break;
            }
            // Source 4 is itemAddBtn, which calls viewModel.addItemLin.
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addItemLin();
                }
                break;
            }
            // Source 5 is saveQuotBtn, which calls viewModel.saveQuotClicked; cases 3 to 5 never
            // touch the navigator.
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveQuotClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quotExipry
        flag 1 (0x2L): viewModel.quotNote
        flag 2 (0x4L): viewModel.quotDate
        flag 3 (0x8L): viewModel.quotTotalPriceIfFree
        flag 4 (0x10L): viewModel.quotTotal
        flag 5 (0x20L): viewModel.quotSubTotal
        flag 6 (0x40L): viewModel.quotTaxTotal
        flag 7 (0x80L): viewModel.quotExchangeRate
        flag 8 (0x100L): viewModel.quotCurrency
        flag 9 (0x200L): viewModel.quotSubheading
        flag 10 (0x400L): navigator
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
