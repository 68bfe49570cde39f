/*
 * Binds a quotation-details screen to a QuotationDetailsViewModel. It finds its views by index in
 * the array built by mapBindings, and it watches 17 view-model fields: 16 MutableLiveData strings
 * and one ObservableBoolean. On each rebind it formats their values into labelled strings and
 * writes them to text views, an image view and a custom input. One long bit mask, mDirtyFlags,
 * guarded by synchronized(this), records what changed: onFieldChange, setViewModel and
 * invalidateAll set bits, and executeBindings takes a snapshot of the mask, clears it and
 * refreshes only the views whose bits are set. Two inverse listeners write user edits back into
 * the view model, and five click callbacks reach view-model actions through
 * _internalCallbackOnClick by source id.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the five callback objects built in the
 * constructor can pass its click back here with the integer source id it was created with.
 */
public class QuotationsDetailsActBindingImpl extends QuotationsDetailsActBinding implements OnClickListener.Listener {

    /**
     * Always null here, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots in
     * the bindings array, so mapBindings can place them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots in these puts run from 22 to 29, after the bound views in slots 0 to 21, which
        // is why the constructor asks mapBindings for an array of 30.
        sViewsWithIds.put(R.id.app_bar_layout, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.headerLin, 24);
        sViewsWithIds.put(R.id.businessNameTxt, 25);
        sViewsWithIds.put(R.id.businessAddressTxt, 26);
        sViewsWithIds.put(R.id.itemsTxt, 27);
        sViewsWithIds.put(R.id.quotItemsRV, 28);
        sViewsWithIds.put(R.id.editorWebview, 29);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Click target for the edit action: it gets mCallback44, source id 1.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * Shows the outstanding-balance line, which is built from the outstanding date, the currency
     * and the total.
     */
    @NonNull
    public final android.widget.TextView mboundView18;
    /**
     * Shows the notes line, and its visibility follows quotNotesVisiblity (VISIBLE when true, GONE
     * when false).
     */
    @NonNull
    public final android.widget.TextView mboundView19;
    /**
     * Click target for the download action: it gets mCallback45, source id 2.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Click target for the delete action: it gets mCallback46, source id 3.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Receives the raw quotImg string through ImageViewBindingAdapter.setImageUri.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    /**
     * mboundView5 through mboundView9 show, in that order, the bill-to name, the email, the tax
     * number, the location and the quotation name with its "ID: " prefix.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * The callback numbers do not match their source ids. mCallback47 carries id 4, is attached to
     * statusBtn and leads to onMakeInvoiceClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback47;
    /**
     * Carries source id 5, is attached to sendQuotBtn and leads to onSendInvoiceClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback48;
    /**
     * Carries source id 1, is attached to mboundView1 and leads to onEditClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback44;
    /**
     * Carries source id 2, is attached to mboundView2 and leads to onDownloadClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback45;
    /**
     * Carries source id 3, is attached to mboundView3 and leads to onDeleteClicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener convertFreeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits convertFreeInput. It copies the current text into
        // viewModel.quotBody. If either the view model or quotBody is null, the edit stays in the
        // view only. Because quotBody is also observed in slot 16, the setValue can come back as
        // dirty bit 0x10000 and a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.quotBody.getValue()
            //         is viewModel.quotBody.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(convertFreeInput);
            // localize variables for thread safety
            // viewModel != null
            com.welletra.cedarvibe.pages.accounting.quotations.QuotationDetailsViewModel viewModel = mViewModel;
            // viewModel.quotBody != null
            boolean viewModelQuotBodyJavaLangObjectNull = false;
            // viewModel.quotBody
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotBody = null;

            // The view model was read once into a local, so the null check and the use see the
            // same object even if setViewModel runs in between.
            if ((viewModel) != (null)) {
                viewModelQuotBody = viewModel.quotBody;

                // quotBody is a plain field of the view model and can be null on its own, so it is
                // checked separately from the view model.
                viewModelQuotBodyJavaLangObjectNull = (viewModelQuotBody) != (null);
                if (viewModelQuotBodyJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread. The text-change
                    // callback that triggers this listener comes from the view, so it runs there.
                    viewModelQuotBody.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The reverse path for quotTotalPriceIfFreeInput. The value comes from
     * CustomInputDataBinding.getRealValue, the counterpart of the setRealValue call in
     * executeBindings, and is stored unchanged in viewModel.quotTotalPriceIfFree.
     */
    public androidx.databinding.InverseBindingListener quotTotalPriceIfFreeInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotTotalPriceIfFree.getValue()
            //         is viewModel.quotTotalPriceIfFree.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(quotTotalPriceIfFreeInput);
            // localize variables for thread safety
            // viewModel != null
            com.welletra.cedarvibe.pages.accounting.quotations.QuotationDetailsViewModel viewModel = mViewModel;
            // viewModel.quotTotalPriceIfFree != null
            boolean viewModelQuotTotalPriceIfFreeJavaLangObjectNull = false;
            // viewModel.quotTotalPriceIfFree
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotTotalPriceIfFree = null;

            // As in the listener above, a null view model or a null quotTotalPriceIfFree field
            // means the typed value is not stored anywhere.
            if ((viewModel) != (null)) {
                viewModelQuotTotalPriceIfFree = viewModel.quotTotalPriceIfFree;

                viewModelQuotTotalPriceIfFreeJavaLangObjectNull = (viewModelQuotTotalPriceIfFree) != (null);
                if (viewModelQuotTotalPriceIfFreeJavaLangObjectNull) {

                    viewModelQuotTotalPriceIfFree.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point from the layout inflater. mapBindings walks the root view and fills a 30-slot
     * array: slots 0 to 21 hold the views tagged with binding expressions, and slots 22 to 29 come
     * from sViewsWithIds.
     */
    public QuotationsDetailsActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type. A slot that holds a view of a different type fails
     * here with ClassCastException, so the indexes must stay in step with the layout.
     */
    public QuotationsDetailsActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed here is the number of observable slots (local field ids 0 to 16) the base
        // class reserves for updateLiveDataRegistration and updateRegistration. The view arguments
        // that follow must stay in the order of the parent constructor's parameters.
        super(bindingComponent, root, 17
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[13]
            , (android.webkit.WebView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (com.welletra.happiestrecyclerview.RecyclerView) bindings[28]
            , (com.welletra.components.CustomInputText) bindings[14]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            );
        // Clears the binding tag that mapBindings used to find this view. Every bound view gets
        // the same treatment below.
        this.convertFreeInput.setTag(null);
        this.finalTotalTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.quotTotalPriceIfFreeInput.setTag(null);
        this.sendQuotBtn.setTag(null);
        this.statusBtn.setTag(null);
        this.subTotalTxt.setTag(null);
        this.taxTxt.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback47 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 3);
        // Sets the invalidateAll bit and schedules a rebind, so the first executeBindings fills
        // every view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x40000 instead of OR-ing it in. This is enough because every
     * update mask in executeBindings includes bit 18. For example, 0x40000 & 0x60001 is 0x40000,
     * which is non-zero, so the bill-to-location block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the all-ones starting value of
     * mDirtyFlags.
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
     * Only variable id 4 is accepted, and it is routed to setViewModel. Any other id leaves the
     * binding unchanged and returns false, so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.quotations.QuotationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.quotations.QuotationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) appears in every update mask, so a new view model makes each field
            // block read its LiveData again from the new object and move its observer there.
            mDirtyFlags |= 0x20000L;
        }
        // Tells anyone observing this binding that variable 4 changed, before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration or updateRegistration in
     * executeBindings, and each slot n owns dirty bit 1<<n. A true return marks the change as
     * accepted and leads the base class to request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuotBillToLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuotBillTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuotExpireDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelQuotDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQuotBillToTaxNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQuotBillToEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQuotTax((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelQuotTotalPriceIfFree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelQuotImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelQOutstandingDateLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelQuotTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelQuotSubTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelQuotName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelQuotCurr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelQuotNotesVisiblity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelQuotNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelQuotBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 16 are never registered, so they are ignored without a rebind.
        return false;
    }
    /**
     * Every handler below follows the same pattern. It reacts only to fieldId 0, the notification
     * that the whole observed value changed, and ORs in its own bit, here 0x1 for slot 0. Any
     * other fieldId returns false.
     */
    private boolean onChangeViewModelQuotBillToLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotBillToLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotBillTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotBillTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotExpireDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotExpireDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotBillToTaxNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotBillToTaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotBillToEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotBillToEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotTax(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotTotalPriceIfFree(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotTotalPriceIfFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotImg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only the outstanding-balance text. In executeBindings it also makes the
     * total and the currency be read again, because that line needs all three.
     */
    private boolean onChangeViewModelQOutstandingDateLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQOutstandingDateLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes both total texts and the outstanding-balance text, since all of them
     * show the total.
     */
    private boolean onChangeViewModelQuotTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes only subTotalTxt, together with a new read of the currency.
     */
    private boolean onChangeViewModelQuotSubTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotSubTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is in the masks of the subtotal, total and outstanding texts. A currency change
     * rebuilds all three, and it reads the subtotal, total and date again so each line gets its
     * current values.
     */
    private boolean onChangeViewModelQuotCurr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotCurr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only non-LiveData field. It is registered with updateRegistration and owns bit 0x4000.
     */
    private boolean onChangeViewModelQuotNotesVisiblity(androidx.databinding.ObservableBoolean ViewModelQuotNotesVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuotNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 pushes quotBody back into convertFreeInput. This can also happen just after the
     * inverse listener wrote to it.
     */
    private boolean onChangeViewModelQuotBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuotBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the mask and clears it in one locked step. A change that arrives during this pass sets
     * fresh bits and is handled by the next rebind, instead of being wiped out by a clear at the
     * end.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuotBillToLocationJavaLangObjectString = null;
        java.lang.String viewModelQuotBillToJavaLangObjectString = null;
        // The view model is read once. Every block below works from this local even if
        // setViewModel runs during the pass.
        com.welletra.cedarvibe.pages.accounting.quotations.QuotationDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotBody = null;
        java.lang.String viewModelQuotBillToLocationString = null;
        java.lang.String viewModelQuotExpireDateString = null;
        java.lang.String viewModelQuotExpireDateJavaLangObjectString = null;
        java.lang.String viewModelQuotDateString = null;
        java.lang.String viewModelQuotDateJavaLangObjectString = null;
        java.lang.String viewModelQuotBillToTaxNumberString = null;
        java.lang.String viewModelQuotBillToTaxNumberJavaLangObjectString = null;
        java.lang.String viewModelQuotBillToEmailString = null;
        java.lang.String viewModelQuotBillToEmailJavaLangObjectString = null;
        java.lang.String viewModelQuotTaxString = null;
        java.lang.String viewModelQuotTaxJavaLangObjectString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotTotalPriceIfFree = null;
        java.lang.String viewModelQuotTotalPriceIfFreeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotImg = null;
        java.lang.String viewModelQuotImgGetValue = null;
        java.lang.String viewModelQOutstandingDateLDString = null;
        java.lang.String viewModelQuotTotalString = null;
        java.lang.String viewModelQuotSubTotalString = null;
        java.lang.String viewModelQuotNameString = null;
        java.lang.String viewModelQuotCurrString = null;
        java.lang.String viewModelQuotSubTotalText = null;
        java.lang.String viewModelQuotTotalText = null;
        java.lang.String viewModelOutstandingBalanceText = null;
        java.lang.String viewModelQuotNotesString = null;
        androidx.databinding.ObservableBoolean viewModelQuotNotesVisiblity = null;
        boolean viewModelQuotNotesVisiblityGet = false;
        java.lang.String viewModelQuotBodyJavaLangObjectString = null;
        java.lang.String viewModelQuotBillToString = null;
        int viewModelQuotNotesVisiblityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQuotNotesJavaLangObjectString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotBillToLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotBillTo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotExpireDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotBillToTaxNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotBillToEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotTax = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQOutstandingDateLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotTotal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotSubTotal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotCurr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuotNotes = null;
        // 0x7ffff covers bits 0 to 18, meaning every field, the view model and invalidateAll. Bits
        // 19 and 20 are only written inside this pass and never enter this test from outside.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask is the field's own bit OR 0x60000 (bits 17 and 18), so the block also runs
            // on a view-model swap or a full invalidation. Here 0x60001 means bit 0, the bill-to
            // location.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotBillToLocation
                        viewModelQuotBillToLocation = viewModel.quotBillToLocation;
                    }
                    // Moves the slot-0 observer to the current LiveData, or to nothing when the
                    // view model is null, so later setValue calls come back as onFieldChange(0,
                    // ...).
                    updateLiveDataRegistration(0, viewModelQuotBillToLocation);


                    if (viewModelQuotBillToLocation != null) {
                        // read viewModel.quotBillToLocation.getValue()
                        viewModelQuotBillToLocationJavaLangObjectString = viewModelQuotBillToLocation.getValue();
                    }


                    // The "%s" format turns a null value into the text "null". A missing view
                    // model, a missing LiveData or an unset value all show as "null".
                    viewModelQuotBillToLocationString = java.lang.String.format("%s", viewModelQuotBillToLocationJavaLangObjectString);
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotBillTo
                        viewModelQuotBillTo = viewModel.quotBillTo;
                    }
                    updateLiveDataRegistration(1, viewModelQuotBillTo);


                    if (viewModelQuotBillTo != null) {
                        // read viewModel.quotBillTo.getValue()
                        viewModelQuotBillToJavaLangObjectString = viewModelQuotBillTo.getValue();
                    }


                    // Adds a fixed label. A value "A1" becomes "Bill To: A1", and a null value
                    // becomes "Bill To: null".
                    viewModelQuotBillToString = java.lang.String.format("%s%s", "Bill To: ", viewModelQuotBillToJavaLangObjectString);
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotExpireDate
                        viewModelQuotExpireDate = viewModel.quotExpireDate;
                    }
                    updateLiveDataRegistration(2, viewModelQuotExpireDate);


                    if (viewModelQuotExpireDate != null) {
                        // read viewModel.quotExpireDate.getValue()
                        viewModelQuotExpireDateJavaLangObjectString = viewModelQuotExpireDate.getValue();
                    }


                    // Same labelling: an expiry value "E" becomes "Expires on: E".
                    viewModelQuotExpireDateString = java.lang.String.format("%s%s", "Expires on: ", viewModelQuotExpireDateJavaLangObjectString);
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotDate
                        viewModelQuotDate = viewModel.quotDate;
                    }
                    updateLiveDataRegistration(3, viewModelQuotDate);


                    if (viewModelQuotDate != null) {
                        // read viewModel.quotDate.getValue()
                        viewModelQuotDateJavaLangObjectString = viewModelQuotDate.getValue();
                    }


                    // A date value "D" becomes "Date: D".
                    viewModelQuotDateString = java.lang.String.format("%s%s", "Date: ", viewModelQuotDateJavaLangObjectString);
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotBillToTaxNumber
                        viewModelQuotBillToTaxNumber = viewModel.quotBillToTaxNumber;
                    }
                    updateLiveDataRegistration(4, viewModelQuotBillToTaxNumber);


                    if (viewModelQuotBillToTaxNumber != null) {
                        // read viewModel.quotBillToTaxNumber.getValue()
                        viewModelQuotBillToTaxNumberJavaLangObjectString = viewModelQuotBillToTaxNumber.getValue();
                    }


                    // The tax number gets the "MOF: " prefix, so "T9" becomes "MOF: T9".
                    viewModelQuotBillToTaxNumberString = java.lang.String.format("%s%s", "MOF: ", viewModelQuotBillToTaxNumberJavaLangObjectString);
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotBillToEmail
                        viewModelQuotBillToEmail = viewModel.quotBillToEmail;
                    }
                    updateLiveDataRegistration(5, viewModelQuotBillToEmail);


                    if (viewModelQuotBillToEmail != null) {
                        // read viewModel.quotBillToEmail.getValue()
                        viewModelQuotBillToEmailJavaLangObjectString = viewModelQuotBillToEmail.getValue();
                    }


                    // The email is formatted with no prefix, only the same null-to-"null"
                    // conversion.
                    viewModelQuotBillToEmailString = java.lang.String.format("%s", viewModelQuotBillToEmailJavaLangObjectString);
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotTax
                        viewModelQuotTax = viewModel.quotTax;
                    }
                    updateLiveDataRegistration(6, viewModelQuotTax);


                    if (viewModelQuotTax != null) {
                        // read viewModel.quotTax.getValue()
                        viewModelQuotTaxJavaLangObjectString = viewModelQuotTax.getValue();
                    }


                    // The tax value "5" becomes "Tax: 5", and taxTxt shows it.
                    viewModelQuotTaxString = java.lang.String.format("%s%s", "Tax: ", viewModelQuotTaxJavaLangObjectString);
            }
            // The free-price value is passed on raw, with no label or formatting, to
            // CustomInputDataBinding.setRealValue, so a null value reaches that adapter as null.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotTotalPriceIfFree
                        viewModelQuotTotalPriceIfFree = viewModel.quotTotalPriceIfFree;
                    }
                    updateLiveDataRegistration(7, viewModelQuotTotalPriceIfFree);


                    if (viewModelQuotTotalPriceIfFree != null) {
                        // read viewModel.quotTotalPriceIfFree.getValue()
                        viewModelQuotTotalPriceIfFreeGetValue = viewModelQuotTotalPriceIfFree.getValue();
                    }
            }
            // The image string is also passed raw, so a null here goes to setImageUri as null.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotImg
                        viewModelQuotImg = viewModel.quotImg;
                    }
                    updateLiveDataRegistration(8, viewModelQuotImg);


                    if (viewModelQuotImg != null) {
                        // read viewModel.quotImg.getValue()
                        viewModelQuotImgGetValue = viewModelQuotImg.getValue();
                    }
            }
            // 0x62600 covers bits 9 (outstanding date), 10 (total) and 13 (currency). If only the
            // currency changes (0x2000), this block still runs, because the outstanding-balance
            // and total texts built further down need the date and total again.
            if ((dirtyFlags & 0x62600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qOutstandingDateLD
                        viewModelQOutstandingDateLD = viewModel.qOutstandingDateLD;
                        // read viewModel.quotTotal
                        viewModelQuotTotal = viewModel.quotTotal;
                    }
                    // The date and total are registered in slots 9 and 10 together, because both
                    // are always read in this block.
                    updateLiveDataRegistration(9, viewModelQOutstandingDateLD);
                    updateLiveDataRegistration(10, viewModelQuotTotal);


                    if (viewModelQOutstandingDateLD != null) {
                        // read viewModel.qOutstandingDateLD.getValue()
                        viewModelQOutstandingDateLDString = viewModelQOutstandingDateLD.getValue();
                    }
                    if (viewModelQuotTotal != null) {
                        // read viewModel.quotTotal.getValue()
                        viewModelQuotTotalString = viewModelQuotTotal.getValue();
                    }
            }
            // 0x62800 covers bit 11 (subtotal) and bit 13 (currency), so a currency change reads
            // the subtotal again for the subtotal text.
            if ((dirtyFlags & 0x62800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotSubTotal
                        viewModelQuotSubTotal = viewModel.quotSubTotal;
                    }
                    updateLiveDataRegistration(11, viewModelQuotSubTotal);


                    if (viewModelQuotSubTotal != null) {
                        // read viewModel.quotSubTotal.getValue()
                        viewModelQuotSubTotalString = viewModelQuotSubTotal.getValue();
                    }
            }
            // The quotation name uses bit 12 alone, and it ends up in mboundView9.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotName
                        viewModelQuotName = viewModel.quotName;
                    }
                    updateLiveDataRegistration(12, viewModelQuotName);


                    if (viewModelQuotName != null) {
                        // read viewModel.quotName.getValue()
                        viewModelQuotNameString = viewModelQuotName.getValue();
                    }


                    // The same local variable is reused to hold the labelled result. A name "Q7"
                    // becomes "ID: Q7".
                    viewModelQuotNameString = java.lang.String.format("%s%s", "ID: ", viewModelQuotNameString);
            }
            // 0x62e00 covers bits 9, 10, 11 and 13. The currency is read whenever any of the three
            // amount lines will be rebuilt, because each of them includes it.
            if ((dirtyFlags & 0x62e00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotCurr
                        viewModelQuotCurr = viewModel.quotCurr;
                    }
                    updateLiveDataRegistration(13, viewModelQuotCurr);


                    if (viewModelQuotCurr != null) {
                        // read viewModel.quotCurr.getValue()
                        viewModelQuotCurrString = viewModelQuotCurr.getValue();
                    }
                // Rebuilt only when the subtotal or currency bit is set. With currency "USD" and
                // subtotal "100" the text is "Subtotal: USD 100".
                if((dirtyFlags & 0x62800L) != 0) {


                    viewModelQuotSubTotalText = java.lang.String.format("%s%s%s%s", "Subtotal: ", viewModelQuotCurrString, " ", viewModelQuotSubTotalString);
                }
                // Rebuilt for a total or currency change (0x62400). With "USD" and "250" the text
                // is "Total: USD 250".
                if((dirtyFlags & 0x62400L) != 0) {


                    viewModelQuotTotalText = java.lang.String.format("%s%s%s%s", "Total: ", viewModelQuotCurrString, " ", viewModelQuotTotalString);
                }
                // Needs date, currency and total. With date "D", "USD" and "250" the text is
                // "Outstanding Balance ( D ) USD 250".
                if((dirtyFlags & 0x62600L) != 0) {


                    viewModelOutstandingBalanceText = java.lang.String.format("%s%s%s%s%s%s", "Outstanding Balance ( ", viewModelQOutstandingDateLDString, " ) ", viewModelQuotCurrString, " ", viewModelQuotTotalString);
                }
            }
            // 0x64000 covers bit 14, the notes-visibility flag.
            if ((dirtyFlags & 0x64000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.quotNotesVisiblity
                        viewModelQuotNotesVisiblity = viewModel.quotNotesVisiblity;
                    }
                    // updateRegistration is used here instead of the LiveData variant because the
                    // field is an ObservableBoolean. A null field leaves the value false, and
                    // false maps to GONE.
                    updateRegistration(14, viewModelQuotNotesVisiblity);


                    if (viewModelQuotNotesVisiblity != null) {
                        // read viewModel.quotNotesVisiblity.get()
                        viewModelQuotNotesVisiblityGet = viewModelQuotNotesVisiblity.get();
                    }
                // Marks which branch was taken, bit 20 for true and bit 19 for false. Only the
                // local copy is changed, never mDirtyFlags. Then the flag becomes VISIBLE or GONE.
                if((dirtyFlags & 0x64000L) != 0) {
                    if(viewModelQuotNotesVisiblityGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.quotNotesVisiblity.get() ? View.VISIBLE : View.GONE
                    viewModelQuotNotesVisiblityViewVISIBLEViewGONE = ((viewModelQuotNotesVisiblityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68000 covers bit 15. The notes text is rebuilt independently of its visibility.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotNotes
                        viewModelQuotNotes = viewModel.quotNotes;
                    }
                    updateLiveDataRegistration(15, viewModelQuotNotes);


                    if (viewModelQuotNotes != null) {
                        // read viewModel.quotNotes.getValue()
                        viewModelQuotNotesJavaLangObjectString = viewModelQuotNotes.getValue();
                    }


                    // A notes value "N" becomes "Notes: N".
                    viewModelQuotNotesString = java.lang.String.format("%s%s", "Notes: ", viewModelQuotNotesJavaLangObjectString);
            }
            // The body string is kept raw and later written to convertFreeInput. This is the
            // forward half of the two-way binding whose reverse half is
            // convertFreeInputandroidTextAttrChanged.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotBody
                        viewModelQuotBody = viewModel.quotBody;
                    }
                    updateLiveDataRegistration(16, viewModelQuotBody);


                    if (viewModelQuotBody != null) {
                        // read viewModel.quotBody.getValue()
                        viewModelQuotBodyJavaLangObjectString = viewModelQuotBody.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convertFreeInput, viewModelQuotBodyJavaLangObjectString);
        }
        // Listeners are attached only when the invalidateAll bit is set, not on a view-model swap.
        // This still works after a swap because every listener and callback reads mViewModel at
        // the moment it fires.
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.convertFreeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, convertFreeInputandroidTextAttrChanged);
            // Wires each container and button to its callback. The source ids 1, 2, 3, 5 and 4
            // decide which view-model action each one starts.
            this.mboundView1.setOnClickListener(mCallback44);
            this.mboundView2.setOnClickListener(mCallback45);
            this.mboundView3.setOnClickListener(mCallback46);
            // Hooks the inverse listener into the custom input, so a value change there reaches
            // quotTotalPriceIfFree.
            CustomInputDataBinding.setListener(this.quotTotalPriceIfFreeInput, quotTotalPriceIfFreeInputvalueAttrChanged);
            this.sendQuotBtn.setOnClickListener(mCallback48);
            this.statusBtn.setOnClickListener(mCallback47);
        }
        // The same total text goes into both finalTotalTxt and mboundView12, so both always show
        // the same string.
        if ((dirtyFlags & 0x62400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalTotalTxt, viewModelQuotTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelQuotTotalText);
        }
        // From here on, each view is updated only when its own field bit, the view-model bit or
        // the invalidateAll bit is set. The masks match the ones that built the values above.
        if ((dirtyFlags & 0x60008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelQuotDateString);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelQuotExpireDateString);
        }
        // Uses the same 0x62600 mask that built the outstanding text, so a change to the date,
        // total or currency reaches mboundView18.
        if ((dirtyFlags & 0x62600L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelOutstandingBalanceText);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelQuotNotesString);
        }
        // Applies the VISIBLE/GONE result. The notes text is still set in the block above even
        // while the view is hidden.
        if ((dirtyFlags & 0x64000L) != 0) {
            // api target 1

            this.mboundView19.setVisibility(viewModelQuotNotesVisiblityViewVISIBLEViewGONE);
        }
        // The image view gets the raw quotImg string whenever bit 8 or a full refresh is pending.
        if ((dirtyFlags & 0x60100L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView4, viewModelQuotImgGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelQuotBillToString);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelQuotBillToEmailString);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelQuotBillToTaxNumberString);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelQuotBillToLocationString);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelQuotNameString);
        }
        // The free-price input is set through the custom adapter. This can start its listener,
        // which writes the same value back into the view model.
        if ((dirtyFlags & 0x60080L) != 0) {
            // api target 1

            CustomInputDataBinding.setRealValue(this.quotTotalPriceIfFreeInput, viewModelQuotTotalPriceIfFreeGetValue);
        }
        // subTotalTxt follows the subtotal and currency bits (0x62800).
        if ((dirtyFlags & 0x62800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalTxt, viewModelQuotSubTotalText);
        }
        // taxTxt follows only the tax bit and full refreshes.
        if ((dirtyFlags & 0x60040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxTxt, viewModelQuotTaxString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with in the constructor. Every case reads
        // mViewModel again and does nothing when it is null, and an id outside 1 to 5 matches no
        // case and is ignored.
        switch(sourceId) {
            // Id 1 comes from mboundView1 and calls onEditClicked.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.quotations.QuotationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEditClicked();
                }
                break;
            }
            // Id 2 comes from mboundView2 and calls onDownloadClicked.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.quotations.QuotationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDownloadClicked();
                }
                break;
            }
            // Id 3 comes from mboundView3 and calls onDeleteClicked.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.quotations.QuotationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteClicked();
                }
                break;
            }
            // Id 4 comes from statusBtn and calls onMakeInvoiceClick.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.quotations.QuotationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMakeInvoiceClick();
                }
                break;
            }
            // Id 5 comes from sendQuotBtn and calls onSendInvoiceClick.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.quotations.QuotationDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSendInvoiceClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quotBillToLocation
        flag 1 (0x2L): viewModel.quotBillTo
        flag 2 (0x4L): viewModel.quotExpireDate
        flag 3 (0x8L): viewModel.quotDate
        flag 4 (0x10L): viewModel.quotBillToTaxNumber
        flag 5 (0x20L): viewModel.quotBillToEmail
        flag 6 (0x40L): viewModel.quotTax
        flag 7 (0x80L): viewModel.quotTotalPriceIfFree
        flag 8 (0x100L): viewModel.quotImg
        flag 9 (0x200L): viewModel.qOutstandingDateLD
        flag 10 (0x400L): viewModel.quotTotal
        flag 11 (0x800L): viewModel.quotSubTotal
        flag 12 (0x1000L): viewModel.quotName
        flag 13 (0x2000L): viewModel.quotCurr
        flag 14 (0x4000L): viewModel.quotNotesVisiblity
        flag 15 (0x8000L): viewModel.quotNotes
        flag 16 (0x10000L): viewModel.quotBody
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidateAll
        flag 19 (0x80000L): viewModel.quotNotesVisiblity.get() is false
        flag 20 (0x100000L): viewModel.quotNotesVisiblity.get() is true
    flag mapping end*/
}
