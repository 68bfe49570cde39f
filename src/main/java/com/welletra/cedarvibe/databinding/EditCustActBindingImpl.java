/*
 * Binds the customer-editing screen to a CustomersViewModel in both directions. Seven
 * LiveData<String> fields of viewModel.customerMutableObject (name, email, address, city, tax
 * number, website and notes) are pushed into the views at binding slots 1–7, and the inverse
 * listeners write edits in those views back into the same LiveData. Change tracking runs on the
 * mDirtyFlags bit set: invalidateAll, setViewModel and onFieldChange set bits, and executeBindings
 * takes a snapshot of them, clears them and re-reads only the fields whose bits are set. LiveData
 * changes reach onFieldChange through the registrations that executeBindings makes with
 * updateLiveDataRegistration, using local field ids 0–6. The inverse listeners are attached only
 * on a pass that carries the full-invalidate bit 0x100, which the constructor sets through
 * invalidateAll.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welletra.cedarvibe.R;

/**
 * Holds the views found in the layout, one inverse listener per editable view and the dirty bits;
 * the view model itself lives in mViewModel, which this class reads and assigns but inherits from
 * EditCustActBinding.
 */
public class EditCustActBindingImpl extends EditCustActBinding  {

    /**
     * Null here tells mapBindings that the layout brings in no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills, for views that have an
     * id but no bound expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views take slots 8–17, after the root at slot 0 and the seven bound views at slots
        // 1–7; for example R.id.appbar is given slot 9, so the array constructor casts bindings[9]
        // to AppBarLayout, and a slot number changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel1, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.profile_img, 11);
        sViewsWithIds.put(R.id.mobileInput, 12);
        sViewsWithIds.put(R.id.customSingleInputText, 13);
        sViewsWithIds.put(R.id.countryProgress, 14);
        sViewsWithIds.put(R.id.countriesSpinner, 15);
        sViewsWithIds.put(R.id.editBtn, 16);
        sViewsWithIds.put(R.id.deleteBtn, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1, 2 and 4–7 are CustomInputText widgets that are read and written through
     * CustomInputDataBinding.getRealValue and setRealValue; slot 3 is a plain TextView handled by
     * TextViewBindingAdapter instead.
     */
    @NonNull
    public final com.welletra.components.CustomInputText mboundView1;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView4;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView5;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView6;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView7;
    // listeners
    public InverseBindingListener mboundView1valueAttrChanged = new InverseBindingListener() {
        // Runs when the name widget reports a new value: it reads the value, then walks viewModel
        // → customerMutableObject → custNameLD and stops quietly at the first null, so an edit
        // made while no view model or customer object is present is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custNameLD.value
            //         is viewModel.customerMutableObject.custNameLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView1);
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel.customerMutableObject.custNameLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustNameLD = null;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custNameLD != null
            boolean viewModelCustomerMutableObjectCustNameLDJavaLangObjectNull = false;



            // mViewModel is copied into a local once, so the null check and the dereferences below
            // all see the same reference even if setViewModel swaps it meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustNameLD = viewModelCustomerMutableObject.getCustNameLD();

                    viewModelCustomerMutableObjectCustNameLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustNameLD) != (null);
                    if (viewModelCustomerMutableObjectCustNameLDJavaLangObjectNull) {




                        // LiveData.setValue must run on the main thread; it notifies this
                        // binding's registration at local field 0, so onFieldChange sets bit 0x1
                        // and the next pass writes the value back into mboundView1.
                        viewModelCustomerMutableObjectCustNameLD.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the name listener, ending at custEmailLD; that LiveData is registered at local
     * field 2, so a value stored here comes back as dirty bit 0x4.
     */
    public InverseBindingListener mboundView2valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custEmailLD.value
            //         is viewModel.customerMutableObject.custEmailLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView2);
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel.customerMutableObject.custEmailLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustEmailLD = null;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custEmailLD != null
            boolean viewModelCustomerMutableObjectCustEmailLDJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustEmailLD = viewModelCustomerMutableObject.getCustEmailLD();

                    viewModelCustomerMutableObjectCustEmailLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustEmailLD) != (null);
                    if (viewModelCustomerMutableObjectCustEmailLDJavaLangObjectNull) {




                        viewModelCustomerMutableObjectCustEmailLD.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The address view is a plain TextView, so its text is read with
     * TextViewBindingAdapter.getTextString and this listener is hooked in through setTextWatcher
     * rather than CustomInputDataBinding.setListener; custAddressLD sits at local field 1, bit
     * 0x2.
     */
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custAddressLD.value
            //         is viewModel.customerMutableObject.custAddressLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.customerMutableObject.custAddressLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustAddressLD = null;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custAddressLD != null
            boolean viewModelCustomerMutableObjectCustAddressLDJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustAddressLD = viewModelCustomerMutableObject.getCustAddressLD();

                    viewModelCustomerMutableObjectCustAddressLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustAddressLD) != (null);
                    if (viewModelCustomerMutableObjectCustAddressLDJavaLangObjectNull) {




                        viewModelCustomerMutableObjectCustAddressLD.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the city widget's value into custCityLD, registered at local field 3, so the change
     * returns as dirty bit 0x8; a null anywhere on the path drops the edit.
     */
    public InverseBindingListener mboundView4valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custCityLD.value
            //         is viewModel.customerMutableObject.custCityLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView4);
            // viewModel.customerMutableObject.custCityLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustCityLD = null;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custCityLD != null
            boolean viewModelCustomerMutableObjectCustCityLDJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustCityLD = viewModelCustomerMutableObject.getCustCityLD();

                    viewModelCustomerMutableObjectCustCityLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustCityLD) != (null);
                    if (viewModelCustomerMutableObjectCustCityLDJavaLangObjectNull) {




                        viewModelCustomerMutableObjectCustCityLD.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the tax-number widget's value into custTaxNumberLD, registered at local field 4, so
     * the change returns as dirty bit 0x10.
     */
    public InverseBindingListener mboundView5valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custTaxNumberLD.value
            //         is viewModel.customerMutableObject.custTaxNumberLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView5);
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custTaxNumberLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustTaxNumberLD = null;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custTaxNumberLD != null
            boolean viewModelCustomerMutableObjectCustTaxNumberLDJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustTaxNumberLD = viewModelCustomerMutableObject.getCustTaxNumberLD();

                    viewModelCustomerMutableObjectCustTaxNumberLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustTaxNumberLD) != (null);
                    if (viewModelCustomerMutableObjectCustTaxNumberLDJavaLangObjectNull) {




                        viewModelCustomerMutableObjectCustTaxNumberLD.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the website widget's value into custWebsiteLD, which sits at local field 6 and bit
     * 0x40, not at 5, because the registration order differs from the view order.
     */
    public InverseBindingListener mboundView6valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custWebsiteLD.value
            //         is viewModel.customerMutableObject.custWebsiteLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView6);
            // viewModel.customerMutableObject.custWebsiteLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustWebsiteLD = null;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custWebsiteLD != null
            boolean viewModelCustomerMutableObjectCustWebsiteLDJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustWebsiteLD = viewModelCustomerMutableObject.getCustWebsiteLD();

                    viewModelCustomerMutableObjectCustWebsiteLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustWebsiteLD) != (null);
                    if (viewModelCustomerMutableObjectCustWebsiteLDJavaLangObjectNull) {




                        viewModelCustomerMutableObjectCustWebsiteLD.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the notes widget's value into custNotesLD, registered at local field 5, so the change
     * returns as dirty bit 0x20.
     */
    public InverseBindingListener mboundView7valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custNotesLD.value
            //         is viewModel.customerMutableObject.custNotesLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView7);
            // viewModel.customerMutableObject.custNotesLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustNotesLD = null;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custNotesLD != null
            boolean viewModelCustomerMutableObjectCustNotesLDJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustNotesLD = viewModelCustomerMutableObject.getCustNotesLD();

                    viewModelCustomerMutableObjectCustNotesLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustNotesLD) != (null);
                    if (viewModelCustomerMutableObjectCustNotesLDJavaLangObjectNull) {




                        viewModelCustomerMutableObjectCustNotesLD.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills an array of 18 slots: 0 for the root,
     * 1–7 for the bound views and 8–17 for the id-only views listed in sViewsWithIds.
     */
    public EditCustActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public EditCustActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding may register, matching local field
        // ids 0–6 used by updateLiveDataRegistration and onFieldChange; the views after it go in
        // the order the parent constructor declares, and each cast has to match the class of the
        // view at that slot.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (com.welletra.components.SingleCheckBoxInputText) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (com.welletra.components.CustomInputText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout lookup relied on, leaving the view's tag free once the
        // reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welletra.components.CustomInputText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welletra.components.CustomInputText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.welletra.components.CustomInputText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.welletra.components.CustomInputText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.welletra.components.CustomInputText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.welletra.components.CustomInputText) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass, which fills every view and attaches the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing a bit in; every mask checked in
                // executeBindings includes 0x100 (0x1ff, 0x181 to 0x1c0, and 0x100 alone), so this
                // single bit makes every field be re-read and every listener re-attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has been asked for and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 4; any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // The cast throws ClassCastException if the object is not a CustomersViewModel.
            setViewModel((com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass this schedules reads the new
        // model; 0x80 is in every per-field mask, so all seven LiveData are looked up again on the
        // new model and their registrations move over to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding's property 4, the viewModel variable, that it changed,
        // before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings: 0 name, 1
        // address, 2 email, 3 city, 4 tax number, 5 notes, 6 website; a true result tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerMutableObjectCustNameLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerMutableObjectCustAddressLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerMutableObjectCustEmailLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerMutableObjectCustCityLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCustomerMutableObjectCustTaxNumberLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCustomerMutableObjectCustNotesLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCustomerMutableObjectCustWebsiteLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets no bit and reports that nothing needs rebinding.
        return false;
    }
    /**
     * Each of these seven handlers sets bit 1 << localFieldId and returns true only when fieldId
     * is 0; any other fieldId leaves the flags alone; for example a custNotesLD change at slot 5
     * sets 0x20.
     */
    private boolean onChangeViewModelCustomerMutableObjectCustNameLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustNameLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock is the one executeBindings holds while it snapshots and clears the
                    // flags, so a bit set here is either seen by the pass in progress or kept for
                    // the next one.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustAddressLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustAddressLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustEmailLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustEmailLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustCityLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustCityLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustTaxNumberLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustTaxNumberLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustNotesLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustNotesLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustWebsiteLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustWebsiteLD, int fieldId) {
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
        // Taking the flags and zeroing them under one lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerMutableObjectCustNameLDGetValue = null;
        com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
        java.lang.String viewModelCustomerMutableObjectCustAddressLDGetValue = null;
        java.lang.String viewModelCustomerMutableObjectCustEmailLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustTaxNumberLD = null;
        java.lang.String viewModelCustomerMutableObjectCustNotesLDGetValue = null;
        java.lang.String viewModelCustomerMutableObjectCustTaxNumberLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustEmailLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustAddressLD = null;
        java.lang.String viewModelCustomerMutableObjectCustWebsiteLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustCityLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustNameLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustNotesLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustWebsiteLD = null;
        java.lang.String viewModelCustomerMutableObjectCustCityLDGetValue = null;
        com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits; when none is set, nothing is read and every guarded write
        // below is skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // With a null viewModel the customer object stays null, so every LiveData below is
                // null, its registration is cleared and null is written into each re-bound view.
                if (viewModel != null) {
                    // read viewModel.customerMutableObject
                    viewModelCustomerMutableObject = viewModel.customerMutableObject;
                }


                // 0x181 is 0x100 | 0x80 | 0x1: name is re-read on a full invalidation, a new view
                // model or a custNameLD change; if only custEmailLD changed (0x4), then 0x4 &
                // 0x181 is 0 and this block is skipped, while the email block's 0x184 matches.
                if ((dirtyFlags & 0x181L) != 0) {


                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custNameLD
                            viewModelCustomerMutableObjectCustNameLD = viewModelCustomerMutableObject.getCustNameLD();
                        }
                        // Ties slot 0 to the current custNameLD so its later changes come back
                        // through onFieldChange case 0; it runs even when the LiveData is null,
                        // which clears any earlier registration in that slot.
                        updateLiveDataRegistration(0, viewModelCustomerMutableObjectCustNameLD);


                        if (viewModelCustomerMutableObjectCustNameLD != null) {
                            // read viewModel.customerMutableObject.custNameLD.value
                            viewModelCustomerMutableObjectCustNameLDGetValue = viewModelCustomerMutableObjectCustNameLD.getValue();
                        }
                }
                // Address uses slot 1 and bit 0x2 (mask 0x182); its value later goes to the
                // TextView at slot 3.
                if ((dirtyFlags & 0x182L) != 0) {


                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custAddressLD
                            viewModelCustomerMutableObjectCustAddressLD = viewModelCustomerMutableObject.getCustAddressLD();
                        }
                        updateLiveDataRegistration(1, viewModelCustomerMutableObjectCustAddressLD);


                        if (viewModelCustomerMutableObjectCustAddressLD != null) {
                            // read viewModel.customerMutableObject.custAddressLD.value
                            viewModelCustomerMutableObjectCustAddressLDGetValue = viewModelCustomerMutableObjectCustAddressLD.getValue();
                        }
                }
                // Email uses slot 2 and bit 0x4 (mask 0x184).
                if ((dirtyFlags & 0x184L) != 0) {


                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custEmailLD
                            viewModelCustomerMutableObjectCustEmailLD = viewModelCustomerMutableObject.getCustEmailLD();
                        }
                        updateLiveDataRegistration(2, viewModelCustomerMutableObjectCustEmailLD);


                        if (viewModelCustomerMutableObjectCustEmailLD != null) {
                            // read viewModel.customerMutableObject.custEmailLD.value
                            viewModelCustomerMutableObjectCustEmailLDGetValue = viewModelCustomerMutableObjectCustEmailLD.getValue();
                        }
                }
                // City uses slot 3 and bit 0x8 (mask 0x188).
                if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custCityLD
                            viewModelCustomerMutableObjectCustCityLD = viewModelCustomerMutableObject.getCustCityLD();
                        }
                        updateLiveDataRegistration(3, viewModelCustomerMutableObjectCustCityLD);


                        if (viewModelCustomerMutableObjectCustCityLD != null) {
                            // read viewModel.customerMutableObject.custCityLD.value
                            viewModelCustomerMutableObjectCustCityLDGetValue = viewModelCustomerMutableObjectCustCityLD.getValue();
                        }
                }
                // Tax number uses slot 4 and bit 0x10 (mask 0x190).
                if ((dirtyFlags & 0x190L) != 0) {


                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custTaxNumberLD
                            viewModelCustomerMutableObjectCustTaxNumberLD = viewModelCustomerMutableObject.getCustTaxNumberLD();
                        }
                        updateLiveDataRegistration(4, viewModelCustomerMutableObjectCustTaxNumberLD);


                        if (viewModelCustomerMutableObjectCustTaxNumberLD != null) {
                            // read viewModel.customerMutableObject.custTaxNumberLD.value
                            viewModelCustomerMutableObjectCustTaxNumberLDGetValue = viewModelCustomerMutableObjectCustTaxNumberLD.getValue();
                        }
                }
                // Notes uses slot 5 and bit 0x20 (mask 0x1a0).
                if ((dirtyFlags & 0x1a0L) != 0) {


                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custNotesLD
                            viewModelCustomerMutableObjectCustNotesLD = viewModelCustomerMutableObject.getCustNotesLD();
                        }
                        updateLiveDataRegistration(5, viewModelCustomerMutableObjectCustNotesLD);


                        if (viewModelCustomerMutableObjectCustNotesLD != null) {
                            // read viewModel.customerMutableObject.custNotesLD.value
                            viewModelCustomerMutableObjectCustNotesLDGetValue = viewModelCustomerMutableObjectCustNotesLD.getValue();
                        }
                }
                // Website uses slot 6 and bit 0x40 (mask 0x1c0).
                if ((dirtyFlags & 0x1c0L) != 0) {


                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custWebsiteLD
                            viewModelCustomerMutableObjectCustWebsiteLD = viewModelCustomerMutableObject.getCustWebsiteLD();
                        }
                        updateLiveDataRegistration(6, viewModelCustomerMutableObjectCustWebsiteLD);


                        if (viewModelCustomerMutableObjectCustWebsiteLD != null) {
                            // read viewModel.customerMutableObject.custWebsiteLD.value
                            viewModelCustomerMutableObjectCustWebsiteLDGetValue = viewModelCustomerMutableObjectCustWebsiteLD.getValue();
                        }
                }
        }
        // Guarded by the same mask as the name read, so a pass started only by another field's
        // change never overwrites the name widget with an unread null.
        if ((dirtyFlags & 0x181L) != 0) {

            CustomInputDataBinding.setRealValue(this.mboundView1, viewModelCustomerMutableObjectCustNameLDGetValue);
        }
        // Listeners are attached only on a full invalidation; a new view model alone (0x80) does
        // not re-attach them, and none is needed, because each listener reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x100L) != 0) {

            CustomInputDataBinding.setListener(this.mboundView1, (androidx.databinding.InverseBindingListener)mboundView1valueAttrChanged);
            CustomInputDataBinding.setListener(this.mboundView2, (androidx.databinding.InverseBindingListener)mboundView2valueAttrChanged);
            // The three null callbacks leave out the before, on and after text hooks; only the
            // inverse listener is passed, so address edits reach custAddressLD through
            // mboundView3androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            CustomInputDataBinding.setListener(this.mboundView4, (androidx.databinding.InverseBindingListener)mboundView4valueAttrChanged);
            CustomInputDataBinding.setListener(this.mboundView5, (androidx.databinding.InverseBindingListener)mboundView5valueAttrChanged);
            CustomInputDataBinding.setListener(this.mboundView6, (androidx.databinding.InverseBindingListener)mboundView6valueAttrChanged);
            CustomInputDataBinding.setListener(this.mboundView7, (androidx.databinding.InverseBindingListener)mboundView7valueAttrChanged);
        }
        // Email value to slot 2, under the mask its read used.
        if ((dirtyFlags & 0x184L) != 0) {

            CustomInputDataBinding.setRealValue(this.mboundView2, viewModelCustomerMutableObjectCustEmailLDGetValue);
        }
        // Address is written as plain TextView text, unlike the other six fields.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCustomerMutableObjectCustAddressLDGetValue);
        }
        // City value to slot 4.
        if ((dirtyFlags & 0x188L) != 0) {

            CustomInputDataBinding.setRealValue(this.mboundView4, viewModelCustomerMutableObjectCustCityLDGetValue);
        }
        // Tax number value to slot 5.
        if ((dirtyFlags & 0x190L) != 0) {

            CustomInputDataBinding.setRealValue(this.mboundView5, viewModelCustomerMutableObjectCustTaxNumberLDGetValue);
        }
        // Website value goes to slot 6 under mask 0x1c0, since website is local field 6.
        if ((dirtyFlags & 0x1c0L) != 0) {

            CustomInputDataBinding.setRealValue(this.mboundView6, viewModelCustomerMutableObjectCustWebsiteLDGetValue);
        }
        // Notes value goes to slot 7 under mask 0x1a0, since notes is local field 5.
        if ((dirtyFlags & 0x1a0L) != 0) {

            CustomInputDataBinding.setRealValue(this.mboundView7, viewModelCustomerMutableObjectCustNotesLDGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerMutableObject.custNameLD
        flag 1 (0x2L): viewModel.customerMutableObject.custAddressLD
        flag 2 (0x4L): viewModel.customerMutableObject.custEmailLD
        flag 3 (0x8L): viewModel.customerMutableObject.custCityLD
        flag 4 (0x10L): viewModel.customerMutableObject.custTaxNumberLD
        flag 5 (0x20L): viewModel.customerMutableObject.custNotesLD
        flag 6 (0x40L): viewModel.customerMutableObject.custWebsiteLD
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
