/*
 * Binds the add-item layout's views to an AddInvoiceViewModel. Five CustomInputText fields are
 * two-way bound to the String MutableLiveData fields costInput, codeInput, descInput, priceInput
 * and qttInput, and three ObservableBoolean fields set the visibility of headerRel, rel1 and the
 * pair mboundView2/mboundView9. A change reported through onFieldChange, setViewModel or
 * invalidateAll only sets bits in mDirtyFlags. executeBindings later takes and clears those bits,
 * re-reads just the affected view-model fields, re-registers their observers and writes the views.
 * User edits travel the other way through the InverseBindingListeners, which push the edited text
 * back into the matching LiveData.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

/**
 * The views that have ids, such as costInputText, headerRel, itemCodeTxt, qttTxt and rel1, are
 * inherited fields filled through the super constructor call below.
 */
public class AddItemFragmentBindingImpl extends AddItemFragmentBinding {

    /**
     * No included layouts, so mapBindings gets null here and only fills the slots found through
     * tags and through sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each plain view id to its slot in the 22-entry bindings array; slots 10 to 21 come from
     * here, while slots 0 to 9 are the views the constructor reads and untags itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example of a slot: addTaxBtn goes to slot 19, which the constructor casts to ImageView
        // and passes as the first super argument, so an id and its cast must stay in step.
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.profile_img, 12);
        sViewsWithIds.put(R.id.headerTitle, 13);
        sViewsWithIds.put(R.id.doneBtn, 14);
        sViewsWithIds.put(R.id.bodyScroll, 15);
        sViewsWithIds.put(R.id.currTxt, 16);
        sViewsWithIds.put(R.id.currencySpinner, 17);
        sViewsWithIds.put(R.id.taxesSpinner, 18);
        sViewsWithIds.put(R.id.addTaxBtn, 19);
        sViewsWithIds.put(R.id.editBtn, 20);
        sViewsWithIds.put(R.id.deleteBtn, 21);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 (slot 2) is shown when editLinVisible is false and mboundView9 (slot 9) when it
     * is true, so after a rebind of that group exactly one of them is VISIBLE.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView5;
    /**
     * mboundView5 is two-way bound to descInput and mboundView7 to priceInput; neither has an id,
     * so they are held here rather than in the superclass.
     */
    @NonNull
    public final com.welletra.components.CustomInputText mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener costInputTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when costInputText reports a value change: the text is read through
        // CustomInputDataBinding.getRealValue and stored into costInput; with no view model or a
        // null costInput the edit is dropped.
        @Override
        public void onChange() {
            // write back to viewModel.costInput
            java.lang.String realValue = CustomInputDataBinding.getRealValue(costInputText);
            // mViewModel is read once into a local so the null check and the write below act on
            // the same object even if setViewModel runs in between.
            com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCostInput = viewModel.costInput;
                if (viewModelCostInput != null) {
                    // LiveData.setValue must run on the main thread; the new value also reaches
                    // any observer registered for this LiveData in slot 0.
                    viewModelCostInput.setValue(realValue);
                }
            }
        }
    };
    /**
     * Same write-back as above for itemCodeTxt into codeInput (observer slot 5).
     */
    public androidx.databinding.InverseBindingListener itemCodeTxtvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to viewModel.codeInput
            java.lang.String realValue = CustomInputDataBinding.getRealValue(itemCodeTxt);
            com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeInput = viewModel.codeInput;
                if (viewModelCodeInput != null) {
                    viewModelCodeInput.setValue(realValue);
                }
            }
        }
    };
    /**
     * Same write-back for mboundView5 into descInput (observer slot 7).
     */
    public androidx.databinding.InverseBindingListener mboundView5valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to viewModel.descInput
            java.lang.String realValue = CustomInputDataBinding.getRealValue(mboundView5);
            com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescInput = viewModel.descInput;
                if (viewModelDescInput != null) {
                    viewModelDescInput.setValue(realValue);
                }
            }
        }
    };
    /**
     * Same write-back for mboundView7 into priceInput (observer slot 2).
     */
    public androidx.databinding.InverseBindingListener mboundView7valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to viewModel.priceInput
            java.lang.String realValue = CustomInputDataBinding.getRealValue(mboundView7);
            com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceInput = viewModel.priceInput;
                if (viewModelPriceInput != null) {
                    viewModelPriceInput.setValue(realValue);
                }
            }
        }
    };
    /**
     * Same write-back for qttTxt into qttInput (observer slot 6).
     */
    public androidx.databinding.InverseBindingListener qttTxtvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to viewModel.qttInput
            java.lang.String realValue = CustomInputDataBinding.getRealValue(qttTxt);
            com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQttInput = viewModel.qttInput;
                if (viewModelQttInput != null) {
                    viewModelQttInput.setValue(realValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and returns the 22-slot array that the second
     * constructor unpacks.
     */
    public AddItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observer slots, 0 to 7, that onFieldChange and the
     * updateRegistration calls in executeBindings use; adding an observed field means raising it.
     */
    public AddItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ScrollView) bindings[15]
            , (com.welletra.components.CustomInputText) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.welletra.components.CustomInputText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.welletra.components.CustomInputText) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Spinner) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // The views located by tag get their tags cleared once they are stored, so the views keep
        // no binding tag after setup.
        this.costInputText.setTag(null);
        this.headerRel.setTag(null);
        this.itemCodeTxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.welletra.components.CustomInputText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.welletra.components.CustomInputText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.qttTxt.setTag(null);
        this.rel1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 0x200 so the first executeBindings reads every field and attaches the five
        // inverse listeners.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones, but this assignment (not an OR) replaces it with 0x200;
     * nothing is lost because every group mask in executeBindings includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until executeBindings clears the bits.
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
     * Variable id 4 is the one notifyPropertyChanged(4) uses for viewModel; any other id returns
     * false, and a non-AddInvoiceViewModel object for id 4 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets bit 0x100; the next executeBindings moves all eight observer slots onto the new
     * view model's fields, or unregisters them when ViewModel is null.
     */
    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets listeners of this binding's bindable viewModel property know that it was replaced.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; each
     * slot n marks bit 1 << n, for example slot 3 (editLinVisible) marks 0x8. Unknown slots return
     * false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCostInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderToolbarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPriceInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditLinVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderRelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCodeInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQttInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDescInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that LiveData and ObservableBoolean report; any other
     * fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelCostInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCostInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 marks 0x2, which sends the next pass into the rel1 visibility group.
     */
    private boolean onChangeViewModelHeaderToolbarVisible(androidx.databinding.ObservableBoolean ViewModelHeaderToolbarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditLinVisible(androidx.databinding.ObservableBoolean ViewModelEditLinVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderRelVisible(androidx.databinding.ObservableBoolean ViewModelHeaderRelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQttInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQttInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change arriving while views are written
     * sets fresh bits and leads to another pass rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0. With a null view model the inputs are set to null,
        // headerRel and rel1 become GONE, mboundView2 VISIBLE and mboundView9 GONE.
        java.lang.String viewModelQttInputGet = null;
        java.lang.String viewModelCodeInputGet = null;
        int viewModelEditLinVisibleViewGONEViewVISIBLE = 0;
        int viewModelEditLinVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHeaderRelVisible = null;
        androidx.databinding.ObservableBoolean viewModelEditLinVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceInput = null;
        java.lang.String viewModelPriceInputGet = null;
        com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeInput = null;
        int viewModelHeaderRelVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHeaderToolbarVisible = null;
        java.lang.String viewModelDescInputGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCostInput = null;
        java.lang.String viewModelCostInputGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQttInput = null;
        boolean viewModelHeaderToolbarVisibleGet = false;
        boolean viewModelHeaderRelVisibleBoolean = false;
        int viewModelHeaderToolbarVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelEditLinVisibleBoolean = false;

        // 0x3ff covers bits 0 to 9, which are all the bits any group below tests.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group runs on its own field bit or on 0x100 (new view model) or 0x200 (full
            // rebind); for example, after setViewModel the flags are 0x100, and 0x100 & 0x301 is
            // non-zero, so costInput is re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.costInput
                        viewModelCostInput = viewModel.costInput;
                    }
                    // Moves the slot 0 observer onto the current LiveData (dropping any earlier
                    // one), so later changes to it come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelCostInput);


                    if (viewModelCostInput != null) {
                        // read viewModel.costInput.getValue()
                        viewModelCostInputGet = viewModelCostInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerToolbarVisible
                        viewModelHeaderToolbarVisible = viewModel.headerToolbarVisible;
                    }
                    // Observable fields use updateRegistration instead of the LiveData variant;
                    // the slot numbering is shared, so slot 1 must not be reused elsewhere.
                    updateRegistration(1, viewModelHeaderToolbarVisible);


                    if (viewModelHeaderToolbarVisible != null) {
                        // read viewModel.headerToolbarVisible.get()
                        viewModelHeaderToolbarVisibleGet = viewModelHeaderToolbarVisible.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelHeaderToolbarVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.headerToolbarVisible.get() ? View.VISIBLE : View.GONE
                    viewModelHeaderToolbarVisibleViewVISIBLEViewGONE = ((viewModelHeaderToolbarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on 0x4, 0x100 or 0x200 and reads priceInput for mboundView7.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceInput
                        viewModelPriceInput = viewModel.priceInput;
                    }
                    updateLiveDataRegistration(2, viewModelPriceInput);


                    if (viewModelPriceInput != null) {
                        // read viewModel.priceInput.getValue()
                        viewModelPriceInputGet = viewModelPriceInput.getValue();
                    }
            }
            // One boolean drives two opposite visibilities, computed together so mboundView2 and
            // mboundView9 never disagree.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editLinVisible
                        viewModelEditLinVisible = viewModel.editLinVisible;
                    }
                    updateRegistration(3, viewModelEditLinVisible);


                    if (viewModelEditLinVisible != null) {
                        // read viewModel.editLinVisible.get()
                        viewModelEditLinVisibleBoolean = viewModelEditLinVisible.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelEditLinVisibleBoolean) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.editLinVisible.get() ? View.GONE : View.VISIBLE
                    viewModelEditLinVisibleViewGONEViewVISIBLE = ((viewModelEditLinVisibleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.editLinVisible.get() ? View.VISIBLE : View.GONE
                    viewModelEditLinVisibleViewVISIBLEViewGONE = ((viewModelEditLinVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on 0x10, 0x100 or 0x200 and reads headerRelVisible for headerRel.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerRelVisible
                        viewModelHeaderRelVisible = viewModel.headerRelVisible;
                    }
                    updateRegistration(4, viewModelHeaderRelVisible);


                    if (viewModelHeaderRelVisible != null) {
                        // read viewModel.headerRelVisible.get()
                        viewModelHeaderRelVisibleBoolean = viewModelHeaderRelVisible.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelHeaderRelVisibleBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.headerRelVisible.get() ? View.VISIBLE : View.GONE
                    viewModelHeaderRelVisibleViewVISIBLEViewGONE = ((viewModelHeaderRelVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on 0x20, 0x100 or 0x200 and reads codeInput for itemCodeTxt.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeInput
                        viewModelCodeInput = viewModel.codeInput;
                    }
                    updateLiveDataRegistration(5, viewModelCodeInput);


                    if (viewModelCodeInput != null) {
                        // read viewModel.codeInput.getValue()
                        viewModelCodeInputGet = viewModelCodeInput.getValue();
                    }
            }
            // Runs on 0x40, 0x100 or 0x200 and reads qttInput for qttTxt.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qttInput
                        viewModelQttInput = viewModel.qttInput;
                    }
                    updateLiveDataRegistration(6, viewModelQttInput);


                    if (viewModelQttInput != null) {
                        // read viewModel.qttInput.getValue()
                        viewModelQttInputGet = viewModelQttInput.getValue();
                    }
            }
            // Runs on 0x80, 0x100 or 0x200 and reads descInput for mboundView5.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descInput
                        viewModelDescInput = viewModel.descInput;
                    }
                    updateLiveDataRegistration(7, viewModelDescInput);


                    if (viewModelDescInput != null) {
                        // read viewModel.descInput.getValue()
                        viewModelDescInputGet = viewModelDescInput.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // View writes come only after all reads, each under the same mask as its read group,
            // so a view is written only when its value was just read.
            CustomInputDataBinding.setRealValue(this.costInputText, viewModelCostInputGet);
        }
        // Listeners are attached only on a full rebind (0x200), not on setViewModel; they look up
        // mViewModel when an edit happens, so they follow a replaced view model anyway.
        if ((dirtyFlags & 0x200L) != 0) {

            CustomInputDataBinding.setListener(this.costInputText, costInputTextvalueAttrChanged);
            CustomInputDataBinding.setListener(this.itemCodeTxt, itemCodeTxtvalueAttrChanged);
            CustomInputDataBinding.setListener(this.mboundView5, mboundView5valueAttrChanged);
            CustomInputDataBinding.setListener(this.mboundView7, mboundView7valueAttrChanged);
            CustomInputDataBinding.setListener(this.qttTxt, qttTxtvalueAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Uses the value from the 0x310 group: VISIBLE when headerRelVisible is true,
            // otherwise GONE.
            this.headerRel.setVisibility(viewModelHeaderRelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Pushes codeInput into itemCodeTxt; a null LiveData or value passes null.
            CustomInputDataBinding.setRealValue(this.itemCodeTxt, viewModelCodeInputGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // mboundView2 gets the inverse of editLinVisible and mboundView9 the direct value.
            this.mboundView2.setVisibility(viewModelEditLinVisibleViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelEditLinVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Pushes descInput into mboundView5.
            CustomInputDataBinding.setRealValue(this.mboundView5, viewModelDescInputGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Pushes priceInput into mboundView7.
            CustomInputDataBinding.setRealValue(this.mboundView7, viewModelPriceInputGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Pushes qttInput into qttTxt.
            CustomInputDataBinding.setRealValue(this.qttTxt, viewModelQttInputGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // rel1 follows headerToolbarVisible: VISIBLE when true, GONE otherwise or with no view
            // model.
            this.rel1.setVisibility(viewModelHeaderToolbarVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.costInput
        flag 1 (0x2L): viewModel.headerToolbarVisible
        flag 2 (0x4L): viewModel.priceInput
        flag 3 (0x8L): viewModel.editLinVisible
        flag 4 (0x10L): viewModel.headerRelVisible
        flag 5 (0x20L): viewModel.codeInput
        flag 6 (0x40L): viewModel.qttInput
        flag 7 (0x80L): viewModel.descInput
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.headerRelVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.headerRelVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.headerToolbarVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.headerToolbarVisible.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.editLinVisible.get() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.editLinVisible.get() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.editLinVisible.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.editLinVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
