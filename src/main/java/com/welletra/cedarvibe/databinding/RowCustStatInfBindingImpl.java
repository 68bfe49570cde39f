/*
 * Keeps the six text views of the row_cust_stat_inf layout in step with the seven LiveData string
 * fields of a CustStateRowLD. Setting the view model, or a change in any observed value, only ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads just the affected LiveData values, moves the observers onto them, composes the display
 * strings and pushes them to the views. Bits 0x1 to 0x40 stand for the seven LiveData fields, 0x80
 * for the view model and 0x100 for a full refresh, as the flag mapping at the end lists. The
 * currency value feeds three of the texts, so its bit is part of each of their masks.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowCustStatInfBindingImpl extends RowCustStatInfBinding {

    /**
     * Both are null: the layout has no included layouts and no views that mapBindings must collect
     * by id alone, so only tagged views are found.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView6;

    /**
     * Locates the seven views into an array with slots 0 to 6 and hands that array to the other
     * constructor.
     */
    public RowCustStatInfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RowCustStatInfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to fields as follows: 4 is invoiceCostTxt, 5 invoiceCustDateTxt, 3
        // invoiceCustIDTxt, 1 invoiceCustNameTxt and 2 invoiceTotalAmountTxt. The 7 is the count
        // of LiveData observer slots, ids 0 to 6, that executeBindings registers.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.invoiceCostTxt.setTag(null);
        this.invoiceCustDateTxt.setTag(null);
        this.invoiceCustIDTxt.setTag(null);
        this.invoiceCustNameTxt.setTag(null);
        this.invoiceTotalAmountTxt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot 6 text view has no field in the base class, so code can reach it by name only
        // through this class; it shows the currency and due value.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so later lookups of that view return this
        // binding.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call replaces it with the full-refresh
        // bit before the first pass, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough: it lies inside every mask in executeBindings, so each
                // value is re-read and each view is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while a change has been flagged but executeBindings has not yet applied it.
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
     * Returns false for any id other than the view model's, so the caller can tell that this
     * layout has no such variable; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: id of the "viewModel" binding variable
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.reports.CustStateRowLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.reports.CustStateRowLD ViewModel) {
        this.mViewModel = ViewModel;
        // Flags only the view model bit; the observers on its LiveData fields are moved in the
        // next executeBindings, not here.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of the @Bindable viewModel property, then schedules the pass that reads
        // the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 invoicePaidTxt, 1
     * invoiceDateTxt, 2 invoiceCustNameTxt, 3 invoiceDueDateTxt, 4 invoiceTotalAmountTxt, 5
     * invoiceDueTxt, 6 invoiceCurrTxt. Each handler sets bit 1 shifted left by its slot, so slot 3
     * gives 0x8. Unknown slots return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoicePaidTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceDateTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceCustNameTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInvoiceDueDateTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInvoiceTotalAmountTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInvoiceDueTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInvoiceCurrTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the bit; returning true lets the base
     * class schedule the rebind. The six handlers below follow the same pattern with their own
     * bits.
     */
    private boolean onChangeViewModelInvoicePaidTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoicePaidTxt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceDateTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceDateTxt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceCustNameTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceCustNameTxt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceDueDateTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceDueDateTxt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceTotalAmountTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceTotalAmountTxt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceDueTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceDueTxt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceCurrTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceCurrTxt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Worked case: a new invoiceCurrTxt value sets 0x40. That bit hits masks 0x1c1, 0x1d0, 0x1e0
     * and 0x1f1 but not 0x182, 0x184 or 0x188, so paid, total, due and currency are re-read and
     * only the three currency texts are reset.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvoiceCostTxt = null;
        java.lang.String viewModelInvoiceCustDateTxt = null;
        java.lang.String viewModelInvoiceCustIDTxt = null;
        java.lang.String viewModelInvoiceCustNameTxtText = null;
        java.lang.String viewModelInvoiceTotalAmountTxtText = null;
        java.lang.String viewModelInvoiceDueTxtText = null;
        java.lang.String viewModelInvoicePaidTxtValue = null;
        java.lang.String viewModelInvoiceTotalAmountTxtValue = null;
        java.lang.String viewModelInvoiceDueTxtValue = null;
        java.lang.String viewModelInvoiceCurrTxtValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoicePaidTxt = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceDateTxt = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceCustNameTxt = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceDueDateTxt = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceTotalAmountTxt = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceDueTxt = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceCurrTxt = null;
        // Read once into a local so the whole pass uses one model, even if setViewModel runs
        // meanwhile.
        com.welletra.cedarvibe.pages.accounting.reports.CustStateRowLD viewModel = mViewModel;

        // 0x1ff covers all nine bits; with none set, nothing is read, and because every later mask
        // lies inside it, no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c1 is 0x100 full refresh, 0x80 model, 0x40 currency and 0x1 paid, so the paid
            // value is re-read whenever the text built from it must be rebuilt, including after a
            // currency change.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoicePaidTxt
                        viewModelInvoicePaidTxt = viewModel.invoicePaidTxt;
                    }
                    // Runs even with a null model or field: passing null drops the observer left
                    // on the previous object's LiveData, and passing a new one moves the observer
                    // to it.
                    updateLiveDataRegistration(0, viewModelInvoicePaidTxt);

                    if (viewModelInvoicePaidTxt != null) {
                        // read viewModel.invoicePaidTxt.getValue()
                        viewModelInvoicePaidTxtValue = viewModelInvoicePaidTxt.getValue();
                    }
            }
            // 0x182 adds the date bit 0x2 to the full and model bits; "Date: " plus the value goes
            // to invoiceCustIDTxt. A null model or value gives "Date: null", because Java string
            // concatenation prints null that way.
            if ((dirtyFlags & 0x182L) != 0) {
                java.lang.String viewModelInvoiceDateTxtValue = null;

                    if (viewModel != null) {
                        // read viewModel.invoiceDateTxt
                        viewModelInvoiceDateTxt = viewModel.invoiceDateTxt;
                    }
                    updateLiveDataRegistration(1, viewModelInvoiceDateTxt);

                    if (viewModelInvoiceDateTxt != null) {
                        // read viewModel.invoiceDateTxt.getValue()
                        viewModelInvoiceDateTxtValue = viewModelInvoiceDateTxt.getValue();
                    }

                // read ("Date: ") + (viewModel.invoiceDateTxt.getValue())
                viewModelInvoiceCustIDTxt = ("Date: ") + (viewModelInvoiceDateTxtValue);
            }
            // 0x184: the invoiceCustNameTxt value, prefixed with "Invoice # ", goes to the view of
            // the same name.
            if ((dirtyFlags & 0x184L) != 0) {
                java.lang.String viewModelInvoiceCustNameTxtValue = null;

                    if (viewModel != null) {
                        // read viewModel.invoiceCustNameTxt
                        viewModelInvoiceCustNameTxt = viewModel.invoiceCustNameTxt;
                    }
                    updateLiveDataRegistration(2, viewModelInvoiceCustNameTxt);

                    if (viewModelInvoiceCustNameTxt != null) {
                        // read viewModel.invoiceCustNameTxt.getValue()
                        viewModelInvoiceCustNameTxtValue = viewModelInvoiceCustNameTxt.getValue();
                    }

                // read ("Invoice # ") + (viewModel.invoiceCustNameTxt.getValue())
                viewModelInvoiceCustNameTxtText = ("Invoice # ") + (viewModelInvoiceCustNameTxtValue);
            }
            // 0x188: the invoiceDueDateTxt value, prefixed with "Due Date: ", goes to
            // invoiceCustDateTxt.
            if ((dirtyFlags & 0x188L) != 0) {
                java.lang.String viewModelInvoiceDueDateTxtValue = null;

                    if (viewModel != null) {
                        // read viewModel.invoiceDueDateTxt
                        viewModelInvoiceDueDateTxt = viewModel.invoiceDueDateTxt;
                    }
                    updateLiveDataRegistration(3, viewModelInvoiceDueDateTxt);

                    if (viewModelInvoiceDueDateTxt != null) {
                        // read viewModel.invoiceDueDateTxt.getValue()
                        viewModelInvoiceDueDateTxtValue = viewModelInvoiceDueDateTxt.getValue();
                    }

                // read ("Due Date: ") + (viewModel.invoiceDueDateTxt.getValue())
                viewModelInvoiceCustDateTxt = ("Due Date: ") + (viewModelInvoiceDueDateTxtValue);
            }
            // 0x1d0 is full, model, currency and 0x10 total; only the raw value is read here, and
            // its text is built with the currency further down.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceTotalAmountTxt
                        viewModelInvoiceTotalAmountTxt = viewModel.invoiceTotalAmountTxt;
                    }
                    updateLiveDataRegistration(4, viewModelInvoiceTotalAmountTxt);

                    if (viewModelInvoiceTotalAmountTxt != null) {
                        // read viewModel.invoiceTotalAmountTxt.getValue()
                        viewModelInvoiceTotalAmountTxtValue = viewModelInvoiceTotalAmountTxt.getValue();
                    }
            }
            // 0x1e0 does the same for the due value, bit 0x20.
            if ((dirtyFlags & 0x1e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceDueTxt
                        viewModelInvoiceDueTxt = viewModel.invoiceDueTxt;
                    }
                    updateLiveDataRegistration(5, viewModelInvoiceDueTxt);

                    if (viewModelInvoiceDueTxt != null) {
                        // read viewModel.invoiceDueTxt.getValue()
                        viewModelInvoiceDueTxtValue = viewModelInvoiceDueTxt.getValue();
                    }
            }
            // 0x1f1 joins the three masks above, so the currency is read whenever any text that
            // starts with it must be rebuilt.
            if ((dirtyFlags & 0x1f1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceCurrTxt
                        viewModelInvoiceCurrTxt = viewModel.invoiceCurrTxt;
                    }
                    updateLiveDataRegistration(6, viewModelInvoiceCurrTxt);

                    if (viewModelInvoiceCurrTxt != null) {
                        // read viewModel.invoiceCurrTxt.getValue()
                        viewModelInvoiceCurrTxtValue = viewModelInvoiceCurrTxt.getValue();
                    }

                // Each inner mask rebuilds only the text whose inputs changed. For example, a new
                // invoiceDueTxt alone sets 0x20, so only this branch runs, and a currency of EUR
                // with a due value of 40 gives "EUR 40".
                if ((dirtyFlags & 0x1e0L) != 0) {
                    // read (viewModel.invoiceCurrTxt) + (" ") + (viewModel.invoiceDueTxt.getValue())
                    viewModelInvoiceDueTxtText = (viewModelInvoiceCurrTxtValue) + (" ") + (viewModelInvoiceDueTxtValue);
                }
                if ((dirtyFlags & 0x1d0L) != 0) {
                    // read (viewModel.invoiceCurrTxt) + (" ") + (viewModel.invoiceTotalAmountTxt.getValue())
                    viewModelInvoiceTotalAmountTxtText = (viewModelInvoiceCurrTxtValue) + (" ") + (viewModelInvoiceTotalAmountTxtValue);
                }
                // Paid value with currency, shown by invoiceCostTxt.
                if ((dirtyFlags & 0x1c1L) != 0) {
                    // read (viewModel.invoiceCurrTxt) + (" ") + (viewModel.invoicePaidTxt.getValue())
                    viewModelInvoiceCostTxt = (viewModelInvoiceCurrTxtValue) + (" ") + (viewModelInvoicePaidTxtValue);
                }
            }
        }
        // Each view is set under the same mask that built its text, so a view whose inputs did not
        // change keeps its current text; a pass with 0x100 sets all six.
        if ((dirtyFlags & 0x1c1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCostTxt, viewModelInvoiceCostTxt);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCustDateTxt, viewModelInvoiceCustDateTxt);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCustIDTxt, viewModelInvoiceCustIDTxt);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCustNameTxt, viewModelInvoiceCustNameTxtText);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTotalAmountTxt, viewModelInvoiceTotalAmountTxtText);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            // mboundView6 receives the currency and due text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInvoiceDueTxtText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoicePaidTxt
        flag 1 (0x2L): viewModel.invoiceDateTxt
        flag 2 (0x4L): viewModel.invoiceCustNameTxt
        flag 3 (0x8L): viewModel.invoiceDueDateTxt
        flag 4 (0x10L): viewModel.invoiceTotalAmountTxt
        flag 5 (0x20L): viewModel.invoiceDueTxt
        flag 6 (0x40L): viewModel.invoiceCurrTxt
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
