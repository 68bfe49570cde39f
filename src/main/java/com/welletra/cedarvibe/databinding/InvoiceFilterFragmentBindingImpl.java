/*
 * Keeps the empty-state container of the invoice filter screen in step with the invoices view
 * model's emptyInvoice observable boolean. Setting the model, or a change notice from
 * emptyInvoice, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object lock, re-subscribes to whichever emptyInvoice the current
 * model holds, and shows the container when the flag is true and sets it to GONE otherwise. The
 * constructor finishes wiring views before invalidateAll queues the first full pass.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.BR;
import com.welletra.cedarvibe.R;

public class InvoiceFilterFragmentBindingImpl extends InvoiceFilterFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: invoicesRecycler goes to
        // slot 2 and accFloatingBtn to slot 3, while slots 0 and 1 hold the root and the
        // empty-state container read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoicesRecycler, 2);
        sViewsWithIds.put(R.id.accFloatingBtn, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public InvoiceFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InvoiceFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable registration, slot 0, which executeBindings points at
        // emptyInvoice.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welletra.happiestrecyclerview.RecyclerView) bindings[2]
            );
        this.emptyInvoiceLin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view once the tags of the bound views have been
        // cleared.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind can touch emptyInvoiceLin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already passes every 0x7 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings, since the field starts as
        // all ones and invalidateAll then leaves 0x4.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for the view model, the same id the setter passes to
        // notifyPropertyChanged; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (5 == variableId) {
            setInvoiceViewModel((com.welletra.cedarvibe.pages.accounting.invoices.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoiceViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.invoices.InvoicesViewModel InvoiceViewModel) {
        this.mInvoiceViewModel = InvoiceViewModel;
        synchronized(this) {
            // Marks the model bit only; the subscription to the previous model's emptyInvoice is
            // replaced later, when executeBindings calls updateRegistration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other localFieldId is ignored and false
                // is returned.
                return onChangeInvoiceViewModelEmptyInvoice((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoiceViewModelEmptyInvoice(androidx.databinding.ObservableBoolean InvoiceViewModelEmptyInvoice, int fieldId) {
        // Only the whole-object change id sets bit 0x1; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean invoiceViewModelEmptyInvoice = null;
        int androidxDatabindingViewDataBindingSafeUnboxInvoiceViewModelEmptyInvoiceViewGONEVISIBLE = 0;
        com.welletra.cedarvibe.pages.accounting.invoices.InvoicesViewModel invoiceViewModel = mInvoiceViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxInvoiceViewModelEmptyInvoice = false;

        // Every source bit (0x1, 0x2 or 0x4) leads to the same recomputation, because the one
        // visibility value depends on both the model and its field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (invoiceViewModel != null) {
                    // read invoiceViewModel.emptyInvoice
                    invoiceViewModelEmptyInvoice = invoiceViewModel.emptyInvoice;
                }
                // Re-points slot 0 at whatever emptyInvoice the current model holds, so later set
                // calls on that object reach onFieldChange.
                updateRegistration(0, invoiceViewModelEmptyInvoice);


                if ((dirtyFlags & 0x7L) != 0) {
                    // A null model or null field leaves the flag false, so the container ends up
                    // GONE; for example, after setInvoiceViewModel(null) the empty view is hidden.
                    if(invoiceViewModelEmptyInvoice != null) {
                        // read invoiceViewModel.emptyInvoice.get()
                        androidxDatabindingViewDataBindingSafeUnboxInvoiceViewModelEmptyInvoice = invoiceViewModelEmptyInvoice.get();
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxInvoiceViewModelEmptyInvoice) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    // read invoiceViewModel.emptyInvoice.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxInvoiceViewModelEmptyInvoiceViewGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxInvoiceViewModelEmptyInvoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The only view update; it runs whenever any of the three bits was set, even if the
            // visibility has not changed.
            this.emptyInvoiceLin.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInvoiceViewModelEmptyInvoiceViewGONEVISIBLE);
        }
    }
    // dirty bits: 0x1 emptyInvoice, 0x2 invoiceViewModel, 0x4 full rebind, 0x8/0x10 emptyInvoice false/true
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
