/*
 * Binds an invoice details screen to an InvoiceDetailsViewModel by observing seventeen of its
 * LiveData fields and turning their values into labelled strings, an image URI and one visibility
 * for the two total rows. A change on an observed field reaches onFieldChange, which sets that
 * field's bit in mDirtyFlags. setViewModel and invalidateAll set two higher bits that cover every
 * field. executeBindings takes and clears those bits under the object lock, re-reads only the
 * fields whose masks match, and writes only the matching views. Four click listeners are attached
 * on a full rebind and route through _internalCallbackOnClick to view model actions, reading
 * mViewModel at the moment of the click.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

public class InvoiceDetailsActBindingImpl extends InvoiceDetailsActBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes stays null, so mapBindings gets no included-layout table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id; it fills slots 19 to 25,
     * and the constructor reads slots 0 to 18 as the other views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in this static block and afterwards only read, by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an id with its array index; changing an index here means changing the
        // matching bindings[...] cast in the constructor as well, or that cast picks the wrong
        // view or throws.
        sViewsWithIds.put(R.id.app_bar_layout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.headerLin, 21);
        sViewsWithIds.put(R.id.editHeaderTxt, 22);
        sViewsWithIds.put(R.id.businessNameTxt, 23);
        sViewsWithIds.put(R.id.businessAddressTxt, 24);
        sViewsWithIds.put(R.id.invoiceItemsRV, 25);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView10 to mboundView16 hold the invoice text rows written in executeBindings: ID,
     * date, payment due, subtotal, tax, total and outstanding balance, in that order.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * mboundView2 and mboundView3 get no text; they only receive the download and delete click
     * listeners (mCallback50 and mCallback51).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Gets its image from invoiceImg through ImageViewBindingAdapter.setImageUri.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    /**
     * mboundView6 to mboundView9 show the bill-to block: the name after "Bill To: ", the email,
     * the tax number after "MOF: ", and the location.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback50;
    /**
     * Each listener is built in the constructor with a source id (mCallback49 is 1, mCallback50 is
     * 2, mCallback51 is 3, mCallback52 is 4), and that id picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback51;
    @Nullable
    public final android.view.View.OnClickListener mCallback49;
    @Nullable
    public final android.view.View.OnClickListener mCallback52;

    /**
     * Builds the view array from the inflated root; 26 is the array size, one slot for each index
     * from 0 to 25 that the other constructor casts.
     */
    public InvoiceDetailsActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views. Every cast index must match a slot that mapBindings filled, and
     * the super call passes eleven views that the base class keeps as named fields.
     */
    public InvoiceDetailsActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observed local fields, matching ids 0 to 16 in onFieldChange and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 17
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.welletra.happiestrecyclerview.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // Tags are cleared on each view this binding reads by index; the views found by id through
        // sViewsWithIds keep their tags.
        this.editHeaderBtn.setTag(null);
        this.invoiceSubTxt.setTag(null);
        // The root layout at index 0 is only untagged here and receives no data.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The cast needs a SimpleDraweeView at index 4, or it throws ClassCastException.
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.notesTxt.setTag(null);
        this.statusBtn.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can be found from
        // the view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 2);
        // The listeners are created before invalidateAll, so the rebind it requests attaches
        // non-null listeners.
        mCallback51 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 3);
        mCallback49 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 4);
        // Requests a full first pass that fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 18 alone rather than ORing it in. Every field mask in
     * executeBindings contains 0x40000, so this one bit still recomputes every value. It is also
     * the only bit that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The flags are set under the lock before the rebind is requested, so the pass that
        // follows sees them.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings zeroes the field at its
     * start, so this turns false once a pass has taken the bits.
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
     * Accepts only variable id 4 and casts the value to InvoiceDetailsViewModel, so another type
     * under that id throws ClassCastException while null is accepted. Any other id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.invoices.InvoiceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 17 (0x20000). Every field mask in executeBindings
     * contains that bit, so the next pass re-reads all seventeen LiveData fields from the new
     * object and moves each observer registration over to it. The listener bit is not set, and the
     * click handlers still reach the new object because they read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.invoices.InvoiceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Announces the change under id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId reports a change. The switch sends it
     * to the handler that sets that field's dirty bit, and a true result means a rebind is needed.
     * Ids outside 0 to 16 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must equal the ids passed to updateLiveDataRegistration in executeBindings;
        // for example a change on invoiceTotal (id 16) lands in case 16 and sets 0x10000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceSubTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceOutstandingDateLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInvoiceImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInvoiceDueDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInvoiceBillToTaxNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInvoiceBillToEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelInvoiceBillToLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInvoiceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHideTotalLD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelInvoiceBillTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelInvoiceSubheader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelInvoiceTax((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelInvoiceCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelInvoiceDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelInvoiceTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change of a LiveData, and ORs in bit
     * (1 << localFieldId); id 0 here gives 0x1. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelInvoiceSubTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceSubTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceOutstandingDateLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceOutstandingDateLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceImg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceDueDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceBillToTaxNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceBillToTaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceBillToEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceBillToEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceBillToLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceBillToLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * hideTotalLD is the only Boolean field, and its bit 0x400 drives the visibility of both total
     * rows rather than any text.
     */
    private boolean onChangeViewModelHideTotalLD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideTotalLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceBillTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceBillTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceSubheader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceSubheader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceTax(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is part of both the Total mask 0x74000 and the Outstanding Balance mask 0x74002,
     * so one total change rewrites both rows.
     */
    private boolean onChangeViewModelInvoiceTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the values whose dirty bits are set, then writes each view whose mask
     * matches. Every read from the view model and its LiveData is null-guarded: a null view model,
     * field or value leaves the local null, and the String.format calls then print the label
     * followed by the word null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block means a change that arrives
            // during this pass sets new bits in mDirtyFlags for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvoiceTaxGetValue = null;
        int viewModelHideTotalLDViewVISIBLEViewGONE = 0;
        java.lang.String viewModelInvoiceOutstandingDateLDGetValue = null;
        java.lang.String viewModelInvoiceTaxNumberGetValueStringFormatMOFViewModelInvoiceBillToTaxNumberGetValue = null;
        // mViewModel is read once into a local, so the whole pass works on one object even if
        // setViewModel runs meanwhile.
        com.welletra.cedarvibe.pages.accounting.invoices.InvoiceDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelInvoiceIdGetValueStringFormatIDViewModelInvoiceNameGetValue = null;
        java.lang.String viewModelInvoiceSubTotalGetValue = null;
        java.lang.String viewModelInvoiceLocationGetValueStringFormatViewModelInvoiceBillToLocationGetValue = null;
        java.lang.String viewModelInvoiceNotesGetValueStringFormatNotesViewModelInvoiceNotesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceOutstandingDateLD = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHideTotalLD = null;
        java.lang.Boolean viewModelHideTotalLDGetValue = null;
        java.lang.String viewModelInvoiceCurrencyValueStringFormatSubtotalViewModelInvoiceCurrencyGetValueViewModelInvoiceSubTotalGetValue = null;
        java.lang.String viewModelTotalGetValue = null;
        java.lang.String viewModelInvoiceBillToGetValueStringFormatBillToViewModelInvoiceBillToGetValue = null;
        java.lang.String viewModelInvoiceDueDateGetValueStringFormatDueViewModelInvoiceDueDateGetValue = null;
        java.lang.String viewModelInvoiceCurrencyGetValueViewModelInvoiceOutstandingDateLDValueViewModelTotalValueStringFormatOutstandingBalanceViewModelInvoiceCurrencyGetValueViewModelTotalValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceCurrency = null;
        java.lang.String viewModelInvoiceCurrencyGetValue = null;
        java.lang.String viewModelInvoiceCurrencyGetValueStringFormatTotalViewModelInvoiceCurrencyGetValueViewModelTotalGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceTax = null;
        java.lang.String viewModelInvoiceBillTax = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceImg = null;
        java.lang.String viewModelInvoiceImgGetValue = null;
        boolean viewModelHideTotalLDValueSafeUnboxViewModelHideTotalLDGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusTxt = null;
        java.lang.String viewModelStatusTxtGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceBillToLocation = null;
        java.lang.String viewModelInvoiceLocationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceBillToEmail = null;
        java.lang.String viewModelInvoiceBillToEmailGetValueStringFormatViewModelInvoiceBillToEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceSubheader = null;
        java.lang.String viewModelInvoiceSubheaderGetValueStringFormatViewModelInvoiceSubheaderGetValue = null;
        java.lang.String viewModelInvoiceCurrencyGetValueStringFormatTaxViewModelInvoiceCurrencyGetValueViewModelInvoiceTaxValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceBillToTaxNumber = null;
        java.lang.String viewModelInvoiceBillToEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceTotal = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceBillTo = null;
        java.lang.String viewModelInvoiceBillToGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceSubTotal = null;
        java.lang.String viewModelInvoiceIdGetValue = null;
        java.lang.String viewModelInvoiceDateGetValueStringFormatDateViewModelInvoiceDateGetValue = null;
        java.lang.String viewModelInvoiceSubheaderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceNotes = null;
        java.lang.String viewModelInvoiceNotesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInvoiceDueDate = null;
        java.lang.String viewModelInvoiceDueDateGetValue = null;

        // 0x7ffff covers bits 0 to 18: every field, the view model bit and the full-rebind bit. If
        // none are set nothing is recomputed, and every write below is skipped too, because each
        // write mask lies inside these bits.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // A mask is the field's own bit, plus 0x60000 for a new view model or a full rebind,
            // plus the bit of any other field printed in the same row; 0x64001 is subtotal 0x1
            // plus currency 0x4000 plus 0x60000, because the subtotal row also shows the currency.
            if ((dirtyFlags & 0x64001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceSubTotal
                        viewModelInvoiceSubTotal = viewModel.invoiceSubTotal;
                    }
                    // Observes this LiveData under id 0 in place of any earlier registration for
                    // that id; when the view model is null, null is passed and the observation is
                    // dropped.
                    updateLiveDataRegistration(0, viewModelInvoiceSubTotal);


                    if (viewModelInvoiceSubTotal != null) {
                        // read viewModel.invoiceSubTotal.getValue()
                        viewModelInvoiceSubTotalGetValue = viewModelInvoiceSubTotal.getValue();
                    }
            }
            // Outstanding date (0x2) and total (0x10000) are read together because both feed the
            // Outstanding Balance row, mask 0x74002 = 0x60000 + 0x10000 + 0x4000 + 0x2; the total
            // value is reused for the Total row.
            if ((dirtyFlags & 0x74002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceOutstandingDateLD
                        viewModelInvoiceOutstandingDateLD = viewModel.invoiceOutstandingDateLD;
                        // read viewModel.invoiceTotal
                        viewModelInvoiceTotal = viewModel.invoiceTotal;
                    }
                    // Two registrations, ids 1 and 16, both refreshed when either field or the
                    // currency changes.
                    updateLiveDataRegistration(1, viewModelInvoiceOutstandingDateLD);
                    updateLiveDataRegistration(16, viewModelInvoiceTotal);


                    if (viewModelInvoiceOutstandingDateLD != null) {
                        // read viewModel.invoiceOutstandingDateLD.getValue()
                        viewModelInvoiceOutstandingDateLDGetValue = viewModelInvoiceOutstandingDateLD.getValue();
                    }
                    if (viewModelInvoiceTotal != null) {
                        // read viewModel.invoiceTotal.getValue()
                        viewModelTotalGetValue = viewModelInvoiceTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceNotes
                        viewModelInvoiceNotes = viewModel.invoiceNotes;
                    }
                    updateLiveDataRegistration(2, viewModelInvoiceNotes);


                    // The value is null if the LiveData is null or holds no value, and both cases
                    // reach String.format, giving "Notes: null".
                    if (viewModelInvoiceNotes != null) {
                        // read viewModel.invoiceNotes.getValue()
                        viewModelInvoiceNotesGetValue = viewModelInvoiceNotes.getValue();
                    }


                    // read String.format("%s%s", "Notes: ", viewModel.invoiceNotes.getValue())
                    viewModelInvoiceNotesGetValueStringFormatNotesViewModelInvoiceNotesGetValue = java.lang.String.format("%s%s", "Notes: ", viewModelInvoiceNotesGetValue);
            }
            // The image URI string goes to the view as read, with no label.
            if ((dirtyFlags & 0x60008L) != 0) {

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
            // statusTxt goes to statusBtn's text without any formatting.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusTxt
                        viewModelStatusTxt = viewModel.statusTxt;
                    }
                    updateLiveDataRegistration(4, viewModelStatusTxt);


                    if (viewModelStatusTxt != null) {
                        // read viewModel.statusTxt.getValue()
                        viewModelStatusTxtGetValue = viewModelStatusTxt.getValue();
                    }
            }
            // Builds the "Payment Due: " row for mboundView12.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceDueDate
                        viewModelInvoiceDueDate = viewModel.invoiceDueDate;
                    }
                    updateLiveDataRegistration(5, viewModelInvoiceDueDate);


                    if (viewModelInvoiceDueDate != null) {
                        // read viewModel.invoiceDueDate.getValue()
                        viewModelInvoiceDueDateGetValue = viewModelInvoiceDueDate.getValue();
                    }


                    // read String.format("%s%s", "Payment Due: ", viewModel.invoiceDueDate.getValue())
                    viewModelInvoiceDueDateGetValueStringFormatDueViewModelInvoiceDueDateGetValue = java.lang.String.format("%s%s", "Payment Due: ", viewModelInvoiceDueDateGetValue);
            }
            // The tax number value lands in the local viewModelInvoiceBillTax and is shown after
            // "MOF: ". It is separate from invoiceTax, the amount shown in the Tax row.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceBillToTaxNumber
                        viewModelInvoiceBillToTaxNumber = viewModel.invoiceBillToTaxNumber;
                    }
                    updateLiveDataRegistration(6, viewModelInvoiceBillToTaxNumber);


                    if (viewModelInvoiceBillToTaxNumber != null) {
                        // read viewModel.invoiceBillToTaxNumber.getValue()
                        viewModelInvoiceBillTax = viewModelInvoiceBillToTaxNumber.getValue();
                    }


                    // read String.format("%s%s", "MOF: ", viewModel.invoiceBillToTaxNumber.getValue())
                    viewModelInvoiceTaxNumberGetValueStringFormatMOFViewModelInvoiceBillToTaxNumberGetValue = java.lang.String.format("%s%s", "MOF: ", viewModelInvoiceBillTax);
            }
            // A bare "%s" format adds no label but turns a null email into the text null instead
            // of leaving it null.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceBillToEmail
                        viewModelInvoiceBillToEmail = viewModel.invoiceBillToEmail;
                    }
                    updateLiveDataRegistration(7, viewModelInvoiceBillToEmail);


                    if (viewModelInvoiceBillToEmail != null) {
                        // read viewModel.invoiceBillToEmail.getValue()
                        viewModelInvoiceBillToEmailGetValue = viewModelInvoiceBillToEmail.getValue();
                    }


                    // read String.format("%s", viewModel.invoiceBillToEmail.getValue())
                    viewModelInvoiceBillToEmailGetValueStringFormatViewModelInvoiceBillToEmailGetValue = java.lang.String.format("%s", viewModelInvoiceBillToEmailGetValue);
            }
            // The same "%s" conversion, for the location shown in mboundView9.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceBillToLocation
                        viewModelInvoiceBillToLocation = viewModel.invoiceBillToLocation;
                    }
                    updateLiveDataRegistration(8, viewModelInvoiceBillToLocation);


                    if (viewModelInvoiceBillToLocation != null) {
                        // read viewModel.invoiceBillToLocation.getValue()
                        viewModelInvoiceLocationGetValue = viewModelInvoiceBillToLocation.getValue();
                    }


                    // read String.format("%s", viewModel.invoiceBillToLocation.getValue())
                    viewModelInvoiceLocationGetValueStringFormatViewModelInvoiceBillToLocationGetValue = java.lang.String.format("%s", viewModelInvoiceLocationGetValue);
            }
            // The invoiceName value is read into viewModelInvoiceIdGetValue and shown after "ID: "
            // in mboundView10.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceName
                        viewModelInvoiceName = viewModel.invoiceName;
                    }
                    updateLiveDataRegistration(9, viewModelInvoiceName);


                    if (viewModelInvoiceName != null) {
                        // read viewModel.invoiceName.getValue()
                        viewModelInvoiceIdGetValue = viewModelInvoiceName.getValue();
                    }


                    // read String.format("%s%s", "ID: ", viewModel.invoiceName.getValue())
                    viewModelInvoiceIdGetValueStringFormatIDViewModelInvoiceNameGetValue = java.lang.String.format("%s%s", "ID: ", viewModelInvoiceIdGetValue);
            }
            // hideTotalLD yields a visibility instead of text, applied to mboundView15 and
            // mboundView16.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideTotalLD
                        viewModelHideTotalLD = viewModel.hideTotalLD;
                    }
                    updateLiveDataRegistration(10, viewModelHideTotalLD);


                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // the total rows stay VISIBLE; only an explicit true hides them.
                    if (viewModelHideTotalLD != null) {
                        // read viewModel.hideTotalLD.getValue()
                        viewModelHideTotalLDGetValue = viewModelHideTotalLD.getValue();
                    }


                    // read safeUnbox(viewModel.hideTotalLD.getValue())
                    viewModelHideTotalLDValueSafeUnboxViewModelHideTotalLDGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideTotalLDGetValue);
                if((dirtyFlags & 0x60400L) != 0) {
                    if(viewModelHideTotalLDValueSafeUnboxViewModelHideTotalLDGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(viewModel.hideTotalLD.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHideTotalLDViewVISIBLEViewGONE = ((viewModelHideTotalLDValueSafeUnboxViewModelHideTotalLDGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Builds the "Bill To: " row for mboundView6.
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceBillTo
                        viewModelInvoiceBillTo = viewModel.invoiceBillTo;
                    }
                    updateLiveDataRegistration(11, viewModelInvoiceBillTo);


                    if (viewModelInvoiceBillTo != null) {
                        // read viewModel.invoiceBillTo.getValue()
                        viewModelInvoiceBillToGetValue = viewModelInvoiceBillTo.getValue();
                    }


                    // read String.format("%s%s", "Bill To: ", viewModel.invoiceBillTo.getValue())
                    viewModelInvoiceBillToGetValueStringFormatBillToViewModelInvoiceBillToGetValue = java.lang.String.format("%s%s", "Bill To: ", viewModelInvoiceBillToGetValue);
            }
            // The subheader is formatted with "%s" and goes to invoiceSubTxt, one of the views
            // held by the base class.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceSubheader
                        viewModelInvoiceSubheader = viewModel.invoiceSubheader;
                    }
                    updateLiveDataRegistration(12, viewModelInvoiceSubheader);


                    if (viewModelInvoiceSubheader != null) {
                        // read viewModel.invoiceSubheader.getValue()
                        viewModelInvoiceSubheaderGetValue = viewModelInvoiceSubheader.getValue();
                    }


                    // read String.format("%s", viewModel.invoiceSubheader.getValue())
                    viewModelInvoiceSubheaderGetValueStringFormatViewModelInvoiceSubheaderGetValue = java.lang.String.format("%s", viewModelInvoiceSubheaderGetValue);
            }
            // The tax amount is only read here; its row string is built in the currency block
            // below, since the Tax row needs both values. The mask 0x66000 is tax 0x2000 plus
            // currency 0x4000 plus 0x60000.
            if ((dirtyFlags & 0x66000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceTax
                        viewModelInvoiceTax = viewModel.invoiceTax;
                    }
                    updateLiveDataRegistration(13, viewModelInvoiceTax);


                    if (viewModelInvoiceTax != null) {
                        // read viewModel.invoiceTax.getValue()
                        viewModelInvoiceTaxGetValue = viewModelInvoiceTax.getValue();
                    }
            }
            // 0x76003 is the union of the four masks that print the currency: Total 0x74000, Tax
            // 0x66000, Subtotal 0x64001 and Outstanding 0x74002. The currency is read whenever any
            // of those rows is dirty, and the inner checks pick which rows to rebuild.
            if ((dirtyFlags & 0x76003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceCurrency
                        viewModelInvoiceCurrency = viewModel.invoiceCurrency;
                    }
                    updateLiveDataRegistration(14, viewModelInvoiceCurrency);


                    if (viewModelInvoiceCurrency != null) {
                        // read viewModel.invoiceCurrency.getValue()
                        viewModelInvoiceCurrencyGetValue = viewModelInvoiceCurrency.getValue();
                    }
                // Total row: currency "USD" and total "120.00" give "Total: USD 120.00". The total
                // comes from the 0x74002 block above; 0x74000 is contained in that mask, so the
                // value is always fresh when this runs.
                if ((dirtyFlags & 0x74000L) != 0) {




                            // read String.format("%s%s%s%s", "Total: ", viewModel.invoiceCurrency.getValue(), " ", viewModel.invoiceTotal.getValue())
                            viewModelInvoiceCurrencyGetValueStringFormatTotalViewModelInvoiceCurrencyGetValueViewModelTotalGetValue = java.lang.String.format("%s%s%s%s", "Total: ", viewModelInvoiceCurrencyGetValue, " ", viewModelTotalGetValue);
                }
                // Tax row, fed by the amount read in the 0x66000 block, which uses the same mask.
                if ((dirtyFlags & 0x66000L) != 0) {




                            // read String.format("%s%s%s%s", "Tax: ", viewModel.invoiceCurrency.getValue(), " ", viewModel.invoiceTax.getValue())
                            viewModelInvoiceCurrencyGetValueStringFormatTaxViewModelInvoiceCurrencyGetValueViewModelInvoiceTaxValue = java.lang.String.format("%s%s%s%s", "Tax: ", viewModelInvoiceCurrencyGetValue, " ", viewModelInvoiceTaxGetValue);
                }
                // Subtotal row: currency "USD" and subtotal "100.00" give "Subtotal: USD 100.00",
                // with the amount read in the 0x64001 block.
                if ((dirtyFlags & 0x64001L) != 0) {




                            // read String.format("%s%s%s%s", "Subtotal: ", viewModel.invoiceCurrency.getValue(), " ", viewModel.invoiceSubTotal.getValue())
                            viewModelInvoiceCurrencyValueStringFormatSubtotalViewModelInvoiceCurrencyGetValueViewModelInvoiceSubTotalGetValue = java.lang.String.format("%s%s%s%s", "Subtotal: ", viewModelInvoiceCurrencyGetValue, " ", viewModelInvoiceSubTotalGetValue);
                }
                // Outstanding Balance row: the label, the outstanding date value, a run of spaces,
                // then the currency and the total. Any of these that is null prints as null in its
                // place.
                if ((dirtyFlags & 0x74002L) != 0) {




                            // read String.format("%s%s%s%s%s%s", "Outstanding Balance ", viewModel.invoiceOutstandingDateLD.getValue(), "         ", viewModel.invoiceCurrency.getValue(), " ", viewModel.invoiceTotal.getValue())
                            viewModelInvoiceCurrencyGetValueViewModelInvoiceOutstandingDateLDValueViewModelTotalValueStringFormatOutstandingBalanceViewModelInvoiceCurrencyGetValueViewModelTotalValue = java.lang.String.format("%s%s%s%s%s%s", "Outstanding Balance ", viewModelInvoiceOutstandingDateLDGetValue, "         ", viewModelInvoiceCurrencyGetValue, " ", viewModelTotalGetValue);
                }
            }
            // Builds the "Date: " row for mboundView11.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceDate
                        viewModelInvoiceDate = viewModel.invoiceDate;
                    }
                    updateLiveDataRegistration(15, viewModelInvoiceDate);


                    // The raw date is parked in the same local that then receives the "Date: "
                    // string, so the local holds the unformatted value only between these two
                    // steps.
                    if (viewModelInvoiceDate != null) {
                        // read viewModel.invoiceDate.getValue()
                        viewModelInvoiceDateGetValueStringFormatDateViewModelInvoiceDateGetValue = viewModelInvoiceDate.getValue();
                    }


                    // read String.format("%s%s", "Date: ", viewModel.invoiceDate.getValue())
                    viewModelInvoiceDateGetValueStringFormatDateViewModelInvoiceDateGetValue = java.lang.String.format("%s%s", "Date: ", viewModelInvoiceDateGetValueStringFormatDateViewModelInvoiceDateGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {

                // Listeners are attached only on a full rebind (bit 0x40000), never on a plain
                // view model change. That is enough, because each click handler reads mViewModel
                // when the click happens.
                this.editHeaderBtn.setOnClickListener(mCallback49);
                this.mboundView2.setOnClickListener(mCallback50);
                this.mboundView3.setOnClickListener(mCallback51);
                this.statusBtn.setOnClickListener(mCallback52);
        }
        // Each write below uses the same mask as the block that built its value, so a view is
        // written only when its string was rebuilt in this pass; otherwise the local would still
        // be null.
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceSubTxt, viewModelInvoiceSubheaderGetValueStringFormatViewModelInvoiceSubheaderGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelInvoiceIdGetValueStringFormatIDViewModelInvoiceNameGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelInvoiceDateGetValueStringFormatDateViewModelInvoiceDateGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelInvoiceDueDateGetValueStringFormatDueViewModelInvoiceDueDateGetValue);
        }
        if ((dirtyFlags & 0x64001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelInvoiceCurrencyValueStringFormatSubtotalViewModelInvoiceCurrencyGetValueViewModelInvoiceSubTotalGetValue);
        }
        if ((dirtyFlags & 0x66000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelInvoiceCurrencyGetValueStringFormatTaxViewModelInvoiceCurrencyGetValueViewModelInvoiceTaxValue);
        }
        if ((dirtyFlags & 0x74000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelInvoiceCurrencyGetValueStringFormatTotalViewModelInvoiceCurrencyGetValueViewModelTotalGetValue);
        }
        // Both total rows take their visibility from the single hideTotalLD value; this check is
        // independent of the text writes for those two rows.
        if ((dirtyFlags & 0x60400L) != 0) {

            this.mboundView15.setVisibility(viewModelHideTotalLDViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelHideTotalLDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x74002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelInvoiceCurrencyGetValueViewModelInvoiceOutstandingDateLDValueViewModelTotalValueStringFormatOutstandingBalanceViewModelInvoiceCurrencyGetValueViewModelTotalValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // The raw invoiceImg string is handed to setImageUri on the drawee view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView4, viewModelInvoiceImgGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInvoiceBillToGetValueStringFormatBillToViewModelInvoiceBillToGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInvoiceBillToEmailGetValueStringFormatViewModelInvoiceBillToEmailGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelInvoiceTaxNumberGetValueStringFormatMOFViewModelInvoiceBillToTaxNumberGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelInvoiceLocationGetValueStringFormatViewModelInvoiceBillToLocationGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTxt, viewModelInvoiceNotesGetValueStringFormatNotesViewModelInvoiceNotesGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // The status value is written as read, with no label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusBtn, viewModelStatusTxtGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id its listener was built with: 1 is editHeaderBtn to
        // onEditClicked, 2 is mboundView2 to onDownloadClicked, 3 is mboundView3 to
        // onDeleteClicked, and 4 is statusBtn to approveInvoiceClicked. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.invoices.InvoiceDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is copied to a local and null-checked first, so a click before
                // setViewModel, or after a null view model is set, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Runs the edit action on the view model captured above.
                    viewModel.onEditClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.invoices.InvoiceDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Download action, reached from mboundView2.
                    viewModel.onDownloadClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.invoices.InvoiceDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Delete action, reached from mboundView3.
                    viewModel.onDeleteClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.welletra.cedarvibe.pages.accounting.invoices.InvoiceDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Approve action, reached from statusBtn, whose text is statusTxt.
                    viewModel.approveInvoiceClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoiceSubTotal
        flag 1 (0x2L): viewModel.invoiceOutstandingDateLD
        flag 2 (0x4L): viewModel.invoiceNotes
        flag 3 (0x8L): viewModel.invoiceImg
        flag 4 (0x10L): viewModel.statusTxt
        flag 5 (0x20L): viewModel.invoiceDueDate
        flag 6 (0x40L): viewModel.invoiceBillToTaxNumber
        flag 7 (0x80L): viewModel.invoiceBillToEmail
        flag 8 (0x100L): viewModel.invoiceBillToLocation
        flag 9 (0x200L): viewModel.invoiceName
        flag 10 (0x400L): viewModel.hideTotalLD
        flag 11 (0x800L): viewModel.invoiceBillTo
        flag 12 (0x1000L): viewModel.invoiceSubheader
        flag 13 (0x2000L): viewModel.invoiceTax
        flag 14 (0x4000L): viewModel.invoiceCurrency
        flag 15 (0x8000L): viewModel.invoiceDate
        flag 16 (0x10000L): viewModel.invoiceTotal
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.hideTotalLD.getValue()
        flag 20 (0x100000L): viewModel.hideTotalLD.getValue()
    flag mapping end*/
}
