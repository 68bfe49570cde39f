/*
 * Keeps the add-invoice screen's views and its AddInvoiceViewModel in step in both directions. A
 * change to any of the view model's fifteen observable fields arrives through onFieldChange, which
 * sets one bit in mDirtyFlags. A later executeBindings pass snapshots and clears those bits,
 * re-reads only the affected fields, and pushes the values into text, visibility and image views.
 * Edits in the text inputs flow back through the InverseBindingListener fields, which write the
 * widget value into the matching MutableLiveData. Clicks on six views go through numbered
 * OnClickListener callbacks into _internalCallbackOnClick, which calls the view model or the
 * navigator; all listener wiring needs the 0x20000 bit that invalidateAll sets in the constructor.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.generated.callback.OnClickListener;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceNavigator;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel;
import com.welletra.components.CustomInputText;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implementing OnClickListener.Listener lets every click callback below hand its source id back to
 * _internalCallbackOnClick on this object, so one switch serves all clickable views.
 */
public class AddInvoiceActBindingImpl extends AddInvoiceActBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expressions to fixed slots 18 to 24 of the
     * bindings array. These slots come after the tagged views, which take slots 0 to 17.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.customerSpinner, 20);
        sViewsWithIds.put(R.id.addItemsRV, 21);
        sViewsWithIds.put(R.id.editItemsRV, 22);
        sViewsWithIds.put(R.id.taxLin, 23);
        sViewsWithIds.put(R.id.currencySpinner, 24);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * The number after mboundView is the slot in the bindings array. Views 10, 11 and 12 receive
     * the composed "Subtotal: ", "Tax: " and "Total: " strings; view 12 also has its visibility
     * driven by hideTotalLD.
     */
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    /**
     * Two-way bound to notesLd: executeBindings writes into it with setRealValue, and
     * mboundView15valueAttrChanged reads edits back.
     */
    @NonNull
    public final CustomInputText mboundView15;
    @NonNull
    public final Button mboundView16;
    /**
     * Clicking this button fires mCallback14 (source id 1), which calls viewModel.chooseImage().
     */
    @NonNull
    public final Button mboundView2;
    /**
     * mboundView3 and mboundView4 are two-way bound to storeNameLD and storeAddressLD through text
     * watchers added in executeBindings.
     */
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final EditText mboundView4;
    /**
     * mboundView5 and mboundView6 show storeDateLD and storePaymentDate. Each also carries a click
     * callback that asks the navigator for a date dialog, and a text watcher that writes the text
     * back.
     */
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    /**
     * Clicking this layout fires mCallback17 (source id 4), which calls
     * viewModel.addCustomerLin().
     */
    @NonNull
    public final LinearLayout mboundView7;
    /**
     * Shown when summaryLinLD is true and GONE otherwise.
     */
    @NonNull
    public final LinearLayout mboundView9;
    // click callbacks
    @Nullable
    public final View.OnClickListener mCallback15;
    /**
     * Each callback wraps this binding together with a source id. The ids map as follows: 14→1
     * chooseImage, 15→2 store date dialog, 16→3 payment date dialog, 17→4 addCustomerLin, 18→5
     * addItemLin, 19→6 recordPaymentClicked.
     */
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    public InverseBindingListener exchangeRateInputvalueAttrChanged = new InverseBindingListener() {
        // Runs when exchangeRateInput reports a new value. It copies the widget's value into
        // viewModel.exchangeRateTxt, and does nothing if the view model or that field is null, so
        // edits made before setViewModel are dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.exchangeRateTxt
            //         is viewModel.exchangeRateTxt.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = CustomInputDataBinding.getRealValue(exchangeRateInput);
            // localize variables for thread safety
            // viewModel
            AddInvoiceViewModel viewModel = mViewModel;
            // viewModel.exchangeRateTxt
            MutableLiveData<String> viewModelExchangeRateTxt = null;
            // viewModel.exchangeRateTxt != null
            boolean viewModelExchangeRateTxtJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel is read once into a local first, so a setViewModel call in between cannot
            // swap the target between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelExchangeRateTxt = viewModel.exchangeRateTxt;

                viewModelExchangeRateTxtJavaLangObjectNull = (viewModelExchangeRateTxt) != (null);
                if (viewModelExchangeRateTxtJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread. The observer it notifies
                    // leads back through onFieldChange (bit 0x4000) to a rebind that writes the
                    // same value into the widget.
                    viewModelExchangeRateTxt.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Reverse path for the notes input: copies mboundView15's value into viewModel.notesLd, which
     * sets bit 0x1 on the next onFieldChange.
     */
    public InverseBindingListener mboundView15valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notesLd
            //         is viewModel.notesLd.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView15);
            // localize variables for thread safety
            // viewModel.notesLd
            MutableLiveData<String> viewModelNotesLd = null;
            // viewModel
            AddInvoiceViewModel viewModel = mViewModel;
            // viewModel.notesLd != null
            boolean viewModelNotesLdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNotesLd = viewModel.notesLd;

                viewModelNotesLdJavaLangObjectNull = (viewModelNotesLd) != (null);
                if (viewModelNotesLdJavaLangObjectNull) {

                    viewModelNotesLd.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * getTextString turns the EditText's current text into a String, which is written into
     * storeNameLD. The watcher added in executeBindings calls this after each edit.
     */
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeNameLD.getValue()
            //         is viewModel.storeNameLD.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            AddInvoiceViewModel viewModel = mViewModel;
            // viewModel.storeNameLD != null
            boolean viewModelStoreNameLDJavaLangObjectNull = false;
            // viewModel.storeNameLD
            MutableLiveData<String> viewModelStoreNameLD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStoreNameLD = viewModel.storeNameLD;

                viewModelStoreNameLDJavaLangObjectNull = (viewModelStoreNameLD) != (null);
                if (viewModelStoreNameLDJavaLangObjectNull) {

                    viewModelStoreNameLD.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the store-name listener, but for mboundView4 and storeAddressLD; the write
     * marks bit 0x20.
     */
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeAddressLD.getValue()
            //         is viewModel.storeAddressLD.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            AddInvoiceViewModel viewModel = mViewModel;
            // viewModel.storeAddressLD
            MutableLiveData<String> viewModelStoreAddressLD = null;
            // viewModel.storeAddressLD != null
            boolean viewModelStoreAddressLDJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStoreAddressLD = viewModel.storeAddressLD;

                viewModelStoreAddressLDJavaLangObjectNull = (viewModelStoreAddressLD) != (null);
                if (viewModelStoreAddressLDJavaLangObjectNull) {

                    viewModelStoreAddressLD.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes mboundView5's text into storeDateLD, so text set on the view from outside this
     * binding also reaches the view model.
     */
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeDateLD.getValue()
            //         is viewModel.storeDateLD.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            AddInvoiceViewModel viewModel = mViewModel;
            // viewModel.storeDateLD
            MutableLiveData<String> viewModelStoreDateLD = null;
            // viewModel.storeDateLD != null
            boolean viewModelStoreDateLDJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStoreDateLD = viewModel.storeDateLD;

                viewModelStoreDateLDJavaLangObjectNull = (viewModelStoreDateLD) != (null);
                if (viewModelStoreDateLDJavaLangObjectNull) {

                    viewModelStoreDateLD.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes mboundView6's text into storePaymentDate; the resulting change marks bit 0x400.
     */
    public InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storePaymentDate.getValue()
            //         is viewModel.storePaymentDate.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            AddInvoiceViewModel viewModel = mViewModel;
            // viewModel.storePaymentDate != null
            boolean viewModelStorePaymentDateJavaLangObjectNull = false;
            // viewModel.storePaymentDate
            MutableLiveData<String> viewModelStorePaymentDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStorePaymentDate = viewModel.storePaymentDate;

                viewModelStorePaymentDateJavaLangObjectNull = (viewModelStorePaymentDate) != (null);
                if (viewModelStorePaymentDateJavaLangObjectNull) {

                    viewModelStorePaymentDate.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies subHeadingInput's value into viewModel.subHeadingTxt; the change comes back as bit
     * 0x4.
     */
    public InverseBindingListener subHeadingInputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subHeadingTxt
            //         is viewModel.subHeadingTxt.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = CustomInputDataBinding.getRealValue(subHeadingInput);
            // localize variables for thread safety
            // viewModel.subHeadingTxt != null
            boolean viewModelSubHeadingTxtJavaLangObjectNull = false;
            // viewModel.subHeadingTxt
            MutableLiveData<String> viewModelSubHeadingTxt = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddInvoiceViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSubHeadingTxt = viewModel.subHeadingTxt;

                viewModelSubHeadingTxtJavaLangObjectNull = (viewModelSubHeadingTxt) != (null);
                if (viewModelSubHeadingTxtJavaLangObjectNull) {

                    viewModelSubHeadingTxt.setValue(((String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 through 0x4000 mark local fields 0 to 14 in onFieldChange order, 0x8000
     * navigator, 0x10000 view model, and 0x20000 "rebind everything". The all-ones start value is
     * overwritten by invalidateAll before the constructor returns.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root into 25 slots: tagged views fill 0 to 17 and the
     * ids in sViewsWithIds fill 18 to 24.
     */
    public AddInvoiceActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must match those used by mapBindings. For example, the Spinner at slot 20
     * is the customerSpinner entry from sViewsWithIds.
     */
    public AddInvoiceActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 tells the base binding to reserve observer slots for local field ids 0 to 14, the
        // same ids passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 15
            , (Button) bindings[17]
            , (RecyclerView) bindings[21]
            , (AppBarLayout) bindings[18]
            , (SimpleDraweeView) bindings[1]
            , (Spinner) bindings[24]
            , (Spinner) bindings[20]
            , (RecyclerView) bindings[22]
            , (CustomInputText) bindings[14]
            , (LinearLayout) bindings[8]
            , (CustomInputText) bindings[13]
            , (LinearLayout) bindings[23]
            , (Toolbar) bindings[19]
            );
        // Clearing each view's tag removes the layout markers that mapBindings used to find the
        // views.
        this.addInvoiceBtn.setTag(null);
        this.chooseImg.setTag(null);
        this.exchangeRateInput.setTag(null);
        this.itemAddBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (CustomInputText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.subHeadingInput.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be retrieved
        // from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 6);
        mCallback16 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 5);
        // Callbacks are created before this call because the first executeBindings pass, triggered
        // by invalidateAll, hands them to the views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag. Every read and apply mask in executeBindings includes
     * 0x20000, so this one bit makes the next pass refresh every field and rewire all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // only the "rebind everything" flag
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Any set bit, including the navigator's 0x8000, counts as a pending binding.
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
     * Variable ids 3 and 4 select the navigator and the view model; any other id leaves both
     * untouched and returns false. A value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setNavigator((AddInvoiceNavigator) variable);
        }
        else if (4 == variableId) {
            setViewModel((AddInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The navigator is read only at click time in _internalCallbackOnClick. No mask in
     * executeBindings tests 0x8000, so the rebind this triggers updates no view.
     */
    @Override
    public void setNavigator(@Nullable AddInvoiceNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 appears in every read mask of executeBindings, so swapping the view model
     * re-reads all fifteen fields and moves each observer registration to the new model's objects.
     */
    @Override
    public void setViewModel(@Nullable AddInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. For
     * example, slot 8 is taxTxt and leads to bit 0x100. A true result lets the base binding
     * schedule a rebind; an unknown slot returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotesLd((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckLimitObserv((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubHeadingTxt((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelInvoiceImg((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtotalTxt((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelStoreAddressLD((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalTxt((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelStoreNameLD((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTaxTxt((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelHideTotalLD((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelStorePaymentDate((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelSummaryLinLD((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelStoreDateLD((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrencyValue((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelExchangeRateTxt((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper like this one accepts only fieldId 0, the whole-value change. Any other fieldId
     * returns false and sets no bit.
     */
    private boolean onChangeViewModelNotesLd(MutableLiveData<String> ViewModelNotesLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives addInvoiceBtn's visibility: VISIBLE when the ObservableBoolean is true, GONE
     * otherwise.
     */
    private boolean onChangeViewModelCheckLimitObserv(ObservableBoolean ViewModelCheckLimitObserv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubHeadingTxt(MutableLiveData<String> ViewModelSubHeadingTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reloads chooseImg from the new image string.
     */
    private boolean onChangeViewModelInvoiceImg(MutableLiveData<String> ViewModelInvoiceImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rebuilds only the subtotal text in mboundView10; tax and total text stay as they
     * are.
     */
    private boolean onChangeViewModelSubtotalTxt(MutableLiveData<String> ViewModelSubtotalTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreAddressLD(MutableLiveData<String> ViewModelStoreAddressLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTxt(MutableLiveData<String> ViewModelTotalTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreNameLD(MutableLiveData<String> ViewModelStoreNameLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: taxTxt changes, setting 0x100. The next pass re-reads taxTxt and currencyValue
     * (mask 0x32150 contains 0x100), rebuilds only the "Tax: " string, and sets it on
     * mboundView11.
     */
    private boolean onChangeViewModelTaxTxt(MutableLiveData<String> ViewModelTaxTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 touches only mboundView12's visibility, never its text.
     */
    private boolean onChangeViewModelHideTotalLD(MutableLiveData<Boolean> ViewModelHideTotalLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStorePaymentDate(MutableLiveData<String> ViewModelStorePaymentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummaryLinLD(ObservableBoolean ViewModelSummaryLinLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreDateLD(MutableLiveData<String> ViewModelStoreDateLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is the one change that rebuilds all three summary strings, because each of them
     * embeds the currency value.
     */
    private boolean onChangeViewModelCurrencyValue(MutableLiveData<String> ViewModelCurrencyValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExchangeRateTxt(MutableLiveData<String> ViewModelExchangeRateTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two phases: first read the dirty fields and register observers, then apply to views. Each
     * apply block tests the same mask as its read block, so a view is written only when its inputs
     * were actually re-read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads use this local copy, so the pass sees one consistent view model even if
        // setViewModel runs meanwhile.
        AddInvoiceViewModel viewModel = mViewModel;
        int viewModelCheckLimitObservViewVISIBLEViewGONE = 0;
        int viewModelHideTotalLDViewGONEViewVISIBLE = 0;
        int viewModelSummaryLinLDViewVISIBLEViewGONE = 0;
        boolean viewModelCheckLimitObservGet = false;
        boolean viewModelSummaryLinLDGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHideTotalLD = false;
        ObservableBoolean viewModelCheckLimitObserv = null;
        ObservableBoolean viewModelSummaryLinLD = null;
        MutableLiveData<String> viewModelNotesLd = null;
        MutableLiveData<String> viewModelSubHeadingTxt = null;
        MutableLiveData<String> viewModelInvoiceImg = null;
        MutableLiveData<String> viewModelSubtotalTxt = null;
        MutableLiveData<String> viewModelStoreAddressLD = null;
        MutableLiveData<String> viewModelTotalTxt = null;
        MutableLiveData<String> viewModelStoreNameLD = null;
        MutableLiveData<String> viewModelTaxTxt = null;
        MutableLiveData<Boolean> viewModelHideTotalLD = null;
        MutableLiveData<String> viewModelStorePaymentDate = null;
        MutableLiveData<String> viewModelStoreDateLD = null;
        MutableLiveData<String> viewModelCurrencyValue = null;
        MutableLiveData<String> viewModelExchangeRateTxt = null;
        String viewModelNotesLdGetValue = null;
        String viewModelSubHeadingTxtGetValue = null;
        String viewModelInvoiceImgGetValue = null;
        String viewModelSubtotalTxtGetValue = null;
        String viewModelStoreAddressLDGetValue = null;
        String viewModelTotalTxtGetValue = null;
        String viewModelStoreNameLDGetValue = null;
        String viewModelTaxTxtGetValue = null;
        String viewModelStorePaymentDateGetValue = null;
        String viewModelStoreDateLDGetValue = null;
        String viewModelCurrencyValueGetValue = null;
        String viewModelExchangeRateTxtGetValue = null;
        String viewModelCurrencyValueGetValueMboundView12SettotalTxt = null;
        String viewModelCurrencyValueGetValueMboundView11SettaxTxt = null;
        String viewModelCurrencyValueGetValueMboundView10SetsubtotalTxt = null;

        // 0x37fff covers field bits 0x1 to 0x4000 plus 0x10000 and 0x20000, but not the navigator
        // bit 0x8000. A navigator-only change therefore skips every read.
        if ((dirtyFlags & 0x37fffL) != 0) {

                // 0x30001 is the notes bit plus the view-model and invalidate bits. With a null
                // view model, the field stays null and the widget receives null.
                if ((dirtyFlags & 0x30001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.notesLd
                            viewModelNotesLd = viewModel.notesLd;
                        }
                        // Moves slot 0's observer to the current LiveData; passing null drops any
                        // earlier observer on that slot.
                        updateLiveDataRegistration(0, viewModelNotesLd);

                        if (viewModelNotesLd != null) {
                            // read viewModel.notesLd.getValue()
                            viewModelNotesLdGetValue = viewModelNotesLd.getValue();
                        }
                }
                // checkLimitObserv is an ObservableBoolean rather than LiveData, so it is
                // registered with updateRegistration. A null view model leaves the value false,
                // which means GONE.
                if ((dirtyFlags & 0x30002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkLimitObserv
                            viewModelCheckLimitObserv = viewModel.checkLimitObserv;
                        }
                        updateRegistration(1, viewModelCheckLimitObserv);

                        if (viewModelCheckLimitObserv != null) {
                            // read viewModel.checkLimitObserv.get()
                            viewModelCheckLimitObservGet = viewModelCheckLimitObserv.get();
                        }
                    if((dirtyFlags & 0x30002L) != 0) {
                        if(viewModelCheckLimitObservGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        // read viewModel.checkLimitObserv.get() ? View.VISIBLE : View.GONE
                        viewModelCheckLimitObservViewVISIBLEViewGONE = viewModelCheckLimitObservGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x30004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subHeadingTxt
                            viewModelSubHeadingTxt = viewModel.subHeadingTxt;
                        }
                        updateLiveDataRegistration(2, viewModelSubHeadingTxt);

                        if (viewModelSubHeadingTxt != null) {
                            // read viewModel.subHeadingTxt.getValue()
                            viewModelSubHeadingTxtGetValue = viewModelSubHeadingTxt.getValue();
                        }
                }
                if ((dirtyFlags & 0x30008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.invoiceImg
                            viewModelInvoiceImg = viewModel.invoiceImg;
                        }
                        updateLiveDataRegistration(3, viewModelInvoiceImg);

                        if (viewModelInvoiceImg != null) {
                            // read viewModel.invoiceImg.getValue()
                            viewModelInvoiceImgGetValue = viewModelInvoiceImg.getValue();
                        }
                }
                // The subtotal read mask includes the currency bit 0x2000, because the subtotal
                // string is rebuilt when the currency changes and needs the current subtotal
                // value.
                if ((dirtyFlags & 0x32010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtotalTxt
                            viewModelSubtotalTxt = viewModel.subtotalTxt;
                        }
                        updateLiveDataRegistration(4, viewModelSubtotalTxt);

                        if (viewModelSubtotalTxt != null) {
                            // read viewModel.subtotalTxt.getValue()
                            viewModelSubtotalTxtGetValue = viewModelSubtotalTxt.getValue();
                        }
                }
                if ((dirtyFlags & 0x30020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storeAddressLD
                            viewModelStoreAddressLD = viewModel.storeAddressLD;
                        }
                        updateLiveDataRegistration(5, viewModelStoreAddressLD);

                        if (viewModelStoreAddressLD != null) {
                            // read viewModel.storeAddressLD.getValue()
                            viewModelStoreAddressLDGetValue = viewModelStoreAddressLD.getValue();
                        }
                }
                // The same currency bit is folded into the total mask 0x32040, and into the tax
                // mask 0x32100 below.
                if ((dirtyFlags & 0x32040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalTxt
                            viewModelTotalTxt = viewModel.totalTxt;
                        }
                        updateLiveDataRegistration(6, viewModelTotalTxt);

                        if (viewModelTotalTxt != null) {
                            // read viewModel.totalTxt.getValue()
                            viewModelTotalTxtGetValue = viewModelTotalTxt.getValue();
                        }
                }
                if ((dirtyFlags & 0x30080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storeNameLD
                            viewModelStoreNameLD = viewModel.storeNameLD;
                        }
                        updateLiveDataRegistration(7, viewModelStoreNameLD);

                        if (viewModelStoreNameLD != null) {
                            // read viewModel.storeNameLD.getValue()
                            viewModelStoreNameLDGetValue = viewModelStoreNameLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x32100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.taxTxt
                            viewModelTaxTxt = viewModel.taxTxt;
                        }
                        updateLiveDataRegistration(8, viewModelTaxTxt);

                        if (viewModelTaxTxt != null) {
                            // read viewModel.taxTxt.getValue()
                            viewModelTaxTxtGetValue = viewModelTaxTxt.getValue();
                        }
                }
                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // hideTotalLD therefore leaves mboundView12 VISIBLE.
                if ((dirtyFlags & 0x30200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hideTotalLD
                            viewModelHideTotalLD = viewModel.hideTotalLD;
                        }
                        updateLiveDataRegistration(9, viewModelHideTotalLD);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideTotalLD.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHideTotalLD = ViewDataBinding.safeUnbox(viewModelHideTotalLD != null ? viewModelHideTotalLD.getValue() : null);
                    if((dirtyFlags & 0x30200L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHideTotalLD) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideTotalLD.getValue()) ? View.GONE : View.VISIBLE
                        viewModelHideTotalLDViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelHideTotalLD) ? (View.GONE) : (View.VISIBLE);
                }
                if ((dirtyFlags & 0x30400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storePaymentDate
                            viewModelStorePaymentDate = viewModel.storePaymentDate;
                        }
                        updateLiveDataRegistration(10, viewModelStorePaymentDate);

                        if (viewModelStorePaymentDate != null) {
                            // read viewModel.storePaymentDate.getValue()
                            viewModelStorePaymentDateGetValue = viewModelStorePaymentDate.getValue();
                        }
                }
                // True shows mboundView9 and false hides it (GONE); a null view model counts as
                // false.
                if ((dirtyFlags & 0x30800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.summaryLinLD
                            viewModelSummaryLinLD = viewModel.summaryLinLD;
                        }
                        updateRegistration(11, viewModelSummaryLinLD);

                        if (viewModelSummaryLinLD != null) {
                            // read viewModel.summaryLinLD.get()
                            viewModelSummaryLinLDGet = viewModelSummaryLinLD.get();
                        }
                    if((dirtyFlags & 0x30800L) != 0) {
                        if(viewModelSummaryLinLDGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // read viewModel.summaryLinLD.get() ? View.VISIBLE : View.GONE
                        viewModelSummaryLinLDViewVISIBLEViewGONE = viewModelSummaryLinLDGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x31000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.storeDateLD
                            viewModelStoreDateLD = viewModel.storeDateLD;
                        }
                        updateLiveDataRegistration(12, viewModelStoreDateLD);

                        if (viewModelStoreDateLD != null) {
                            // read viewModel.storeDateLD.getValue()
                            viewModelStoreDateLDGetValue = viewModelStoreDateLD.getValue();
                        }
                }
                // 0x32150 is the union of the currency, total, tax and subtotal bits plus 0x30000.
                // A change to any one of the three amounts re-reads currency, so its string can be
                // rebuilt.
                if ((dirtyFlags & 0x32150L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currencyValue
                            viewModelCurrencyValue = viewModel.currencyValue;
                        }
                        updateLiveDataRegistration(13, viewModelCurrencyValue);

                        if (viewModelCurrencyValue != null) {
                            // read viewModel.currencyValue.getValue()
                            viewModelCurrencyValueGetValue = viewModelCurrencyValue.getValue();
                        }

                        // Example: currency "EUR" and total "120.00" give "Total: EUR 120.00". If
                        // either value is null, Java string concatenation inserts the text "null".
                        if ((dirtyFlags & 0x32040L) != 0) {
                            // read ("Total: ") + (viewModel.currencyValue.getValue()) + (" ") + (viewModel.totalTxt.getValue())
                            viewModelCurrencyValueGetValueMboundView12SettotalTxt = ("Total: ") + (viewModelCurrencyValueGetValue) + (" ") + (viewModelTotalTxtGetValue);
                        }
                        if ((dirtyFlags & 0x32100L) != 0) {
                            // read ("Tax: ") + (viewModel.currencyValue.getValue()) + (" ") + (viewModel.taxTxt.getValue())
                            viewModelCurrencyValueGetValueMboundView11SettaxTxt = ("Tax: ") + (viewModelCurrencyValueGetValue) + (" ") + (viewModelTaxTxtGetValue);
                        }
                        if ((dirtyFlags & 0x32010L) != 0) {
                            // read ("Subtotal: ") + (viewModel.currencyValue.getValue()) + (" ") + (viewModel.subtotalTxt.getValue())
                            viewModelCurrencyValueGetValueMboundView10SetsubtotalTxt = ("Subtotal: ") + (viewModelCurrencyValueGetValue) + (" ") + (viewModelSubtotalTxtGetValue);
                        }
                }
                // Bit 0x4000 refreshes only exchangeRateInput.
                if ((dirtyFlags & 0x34000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.exchangeRateTxt
                            viewModelExchangeRateTxt = viewModel.exchangeRateTxt;
                        }
                        updateLiveDataRegistration(14, viewModelExchangeRateTxt);

                        if (viewModelExchangeRateTxt != null) {
                            // read viewModel.exchangeRateTxt.getValue()
                            viewModelExchangeRateTxtGetValue = viewModelExchangeRateTxt.getValue();
                        }
                }
        }
        // Apply phase. Each block reuses a mask from the read phase, so the value it writes was
        // computed in this same pass.
        if ((dirtyFlags & 0x30002L) != 0) {

            this.addInvoiceBtn.setVisibility(viewModelCheckLimitObservViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // The image string goes to setImageUri on chooseImg; a null value reaches the adapter
            // unchanged.
            ImageViewBindingAdapter.setImageUri(this.chooseImg, viewModelInvoiceImgGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            CustomInputDataBinding.setRealValue(this.exchangeRateInput, viewModelExchangeRateTxtGetValue);
        }
        // Listeners and text watchers are attached only when bit 0x20000 is set, which is the
        // first pass after construction or after invalidateAll. Ordinary field changes never
        // re-add them.
        if ((dirtyFlags & 0x20000L) != 0) {

            CustomInputDataBinding.setListener(this.exchangeRateInput, exchangeRateInputvalueAttrChanged);
            this.itemAddBtn.setOnClickListener(mCallback18);
            CustomInputDataBinding.setListener(this.mboundView15, mboundView15valueAttrChanged);
            this.mboundView16.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback14);
            // Only the after-change hook is supplied, as an inverse listener: each edit of
            // mboundView3 calls mboundView3androidTextAttrChanged, which writes the text into
            // storeNameLD.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , mboundView4androidTextAttrChanged);
            // mboundView5 gets a click callback and a text watcher, so tapping opens a dialog and
            // any text later set on the view is copied back into storeDateLD.
            this.mboundView5.setOnClickListener(mCallback15);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback16);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , mboundView6androidTextAttrChanged);
            // The click listener on a LinearLayout makes the whole row clickable and routes taps
            // to source id 4.
            this.mboundView7.setOnClickListener(mCallback17);
            CustomInputDataBinding.setListener(this.subHeadingInput, subHeadingInputvalueAttrChanged);
        }
        // The tax and total blocks below follow the same pattern. The three summary views update
        // independently; a subtotal-only change leaves the other two unchanged.
        if ((dirtyFlags & 0x32010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelCurrencyValueGetValueMboundView10SetsubtotalTxt);
        }
        if ((dirtyFlags & 0x32100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelCurrencyValueGetValueMboundView11SettaxTxt);
        }
        if ((dirtyFlags & 0x32040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelCurrencyValueGetValueMboundView12SettotalTxt);
        }
        // Visibility is decided apart from the text, so mboundView12 can hold an up-to-date total
        // while hidden.
        if ((dirtyFlags & 0x30200L) != 0) {

            this.mboundView12.setVisibility(viewModelHideTotalLDViewGONEViewVISIBLE);
        }
        // Same two-way loop as the exchange rate: the value written here came from notesLd, and
        // user edits return through mboundView15valueAttrChanged.
        if ((dirtyFlags & 0x30001L) != 0) {

            CustomInputDataBinding.setRealValue(this.mboundView15, viewModelNotesLdGetValue);
        }
        // TextViewBindingAdapter.setText skips text equal to what the view already shows, which
        // stops the watcher loop on mboundView3 from echoing forever.
        if ((dirtyFlags & 0x30080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelStoreNameLDGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelStoreAddressLDGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelStoreDateLDGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelStorePaymentDateGetValue);
        }
        // The visibility value was computed from summaryLinLD in the read phase under the same
        // 0x30800 mask.
        if ((dirtyFlags & 0x30800L) != 0) {

            this.mboundView9.setVisibility(viewModelSummaryLinLDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            CustomInputDataBinding.setRealValue(this.subHeadingInput, viewModelSubHeadingTxtGetValue);
        }
    }

    /**
     * The OnClickListener callbacks call this with the source id given at construction. Each case
     * reads the view model or navigator at click time and does nothing when it is null, so clicks
     * before setViewModel or setNavigator are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mboundView2 (mCallback14).
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AddInvoiceViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.chooseImage();
                }
                break;
            }
            // Source id 6 comes from mboundView16 (mCallback19).
            case 6: {
                // localize variables for thread safety
                // viewModel
                AddInvoiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.recordPaymentClicked();
                }
                break;
            }
            // Source id 3 comes from mboundView6, the view that shows storePaymentDate; the
            // dialog's argument 2 separates it from the store date dialog in case 2.
            case 3: {
                // localize variables for thread safety
                // navigator
                AddInvoiceNavigator navigator = mNavigator;
                // navigator != null
                boolean navigatorJavaLangObjectNull = false;

                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {

                    // payment date picker
                    navigator.showDateDialog(2);
                }
                break;
            }
            // Source id 4 comes from the mboundView7 row (mCallback17).
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AddInvoiceViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addCustomerLin();
                }
                break;
            }
            // Source id 5 comes from itemAddBtn (mCallback18).
            case 5: {
                // localize variables for thread safety
                // viewModel
                AddInvoiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addItemLin();
                }
                break;
            }
            // Source id 2 comes from mboundView5, the view that shows storeDateLD, which asks for
            // dialog 1.
            case 2: {
                // localize variables for thread safety
                // navigator
                AddInvoiceNavigator navigator = mNavigator;
                // navigator != null
                boolean navigatorJavaLangObjectNull = false;

                navigatorJavaLangObjectNull = (navigator) != (null);
                if (navigatorJavaLangObjectNull) {

                    // store date picker
                    navigator.showDateDialog(1);
                }
                break;
            }
        }
    }
}
