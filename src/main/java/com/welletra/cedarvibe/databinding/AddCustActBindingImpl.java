/*
 * Keeps eight customer form inputs in two-way sync with String LiveData fields reached through the
 * view model's customerMutableObject. Model to view: the base class observes each LiveData in a
 * numbered slot, and onFieldChange turns an emission into one bit of mDirtyFlags. executeBindings
 * then snapshots and clears those bits, re-reads only the selected fields, and writes them into
 * their views. View to model: listeners installed on a full pass read the edited value back and
 * call setValue on the same LiveData, following the same null-checked path. mDirtyFlags is the
 * shared state between these paths, and every read or write of it outside its initializer happens
 * inside synchronized(this).
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;

/**
 * Concrete binding: adds the nine expression-bound views, the inverse listeners and the dirty-bit
 * bookkeeping to the abstract class.
 */
public class AddCustActBindingImpl extends AddCustActBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Gives each view that has an id a fixed index in the bindings array. Indices 9 to 14
        // follow the nine expression-bound views at 0 to 8, which makes the 15 slots requested
        // from mapBindings in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel1, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.profile_img, 12);
        sViewsWithIds.put(R.id.customSingleInputText, 13);
        sViewsWithIds.put(R.id.countriesSpinner, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * mboundViewN is bindings[N]. Each holds one customer field, but the field order differs from
     * the slot order used for observation (see onFieldChange).
     */
    @NonNull
    public final com.welletra.components.CustomInputText mboundView1;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView2;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView3;
    /**
     * The only bound view that is a plain TextView. It is read and written with the platform text
     * adapters rather than CustomInputDataBinding.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView5;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView6;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView7;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView8;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView1valueAttrChanged = new InverseBindingListener() {
        // Registered on mboundView1 through CustomInputDataBinding.setListener in executeBindings.
        // Copies the view's current value into custNameLD.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custNameLD.value
            //         is viewModelCustomerMutableObjectCustNameLDValue
            java.lang.String viewModelCustomerMutableObjectCustNameLDValue = CustomInputDataBinding.getRealValue(mboundView1);
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custNameLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustNameLD = null;
            // viewModel.customerMutableObject.custNameLD != null
            boolean viewModelCustomerMutableObjectCustNameLDJavaLangObjectNull = false;



            // Each hop is checked in turn. If the view model, its customerMutableObject or
            // custNameLD is null, the edit is discarded without error and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // mViewModel is read when the listener fires, not when it is installed, so a model
                // set later through setViewModel receives edits without reinstalling the listener.
                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustNameLD = viewModelCustomerMutableObject.getCustNameLD();

                    viewModelCustomerMutableObjectCustNameLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustNameLD) != (null);
                    if (viewModelCustomerMutableObjectCustNameLDJavaLangObjectNull) {




                        // setValue notifies observers, including this binding's slot 1. That sets
                        // bit 0x2, and the next pass writes the same string back into mboundView1
                        // through setRealValue. LiveData.setValue must be called on the main
                        // thread.
                        viewModelCustomerMutableObjectCustNameLD.setValue(((java.lang.String) (viewModelCustomerMutableObjectCustNameLDValue)));
                    }
                }
            }
        }
    };
    public InverseBindingListener mboundView2valueAttrChanged = new InverseBindingListener() {
        // Same walk as the name listener, from mboundView2 into custEmailLD, which is observed in
        // slot 3 (bit 0x8).
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custEmailLD.value
            //         is viewModelCustomerMutableObjectCustEmailLDValue
            java.lang.String viewModelCustomerMutableObjectCustEmailLDValue = CustomInputDataBinding.getRealValue(mboundView2);
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custEmailLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustEmailLD = null;
            // viewModel.customerMutableObject.custEmailLD != null
            boolean viewModelCustomerMutableObjectCustEmailLDJavaLangObjectNull = false;



            // A null view model or customerMutableObject drops the email edit, exactly as for the
            // name field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustEmailLD = viewModelCustomerMutableObject.getCustEmailLD();

                    viewModelCustomerMutableObjectCustEmailLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustEmailLD) != (null);
                    if (viewModelCustomerMutableObjectCustEmailLDJavaLangObjectNull) {




                        // The stored value comes back to mboundView2 on the next pass through mask
                        // 0x308.
                        viewModelCustomerMutableObjectCustEmailLD.setValue(((java.lang.String) (viewModelCustomerMutableObjectCustEmailLDValue)));
                    }
                }
            }
        }
    };
    public InverseBindingListener mboundView3valueAttrChanged = new InverseBindingListener() {
        // Copies mboundView3 into custMobileLD, which is observed in slot 0 (bit 0x1) even though
        // the view is the third input.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custMobileLD.value
            //         is viewModelCustomerMutableObjectCustMobileLDValue
            java.lang.String viewModelCustomerMutableObjectCustMobileLDValue = CustomInputDataBinding.getRealValue(mboundView3);
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custMobileLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustMobileLD = null;
            // viewModel.customerMutableObject.custMobileLD != null
            boolean viewModelCustomerMutableObjectCustMobileLDJavaLangObjectNull = false;



            // Null at any hop drops the mobile edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustMobileLD = viewModelCustomerMutableObject.getCustMobileLD();

                    viewModelCustomerMutableObjectCustMobileLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustMobileLD) != (null);
                    if (viewModelCustomerMutableObjectCustMobileLDJavaLangObjectNull) {




                        // The echo returns through mask 0x301.
                        viewModelCustomerMutableObjectCustMobileLD.setValue(((java.lang.String) (viewModelCustomerMutableObjectCustMobileLDValue)));
                    }
                }
            }
        }
    };
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Installed on mboundView4 by setTextWatcher, whose watcher calls onChange on each text
        // change. getTextString reads the TextView's current text as a String for custAddressLD,
        // which is slot 2 (bit 0x4).
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custAddressLD.value
            //         is viewModelCustomerMutableObjectCustAddressLDValue
            java.lang.String viewModelCustomerMutableObjectCustAddressLDValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custAddressLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustAddressLD = null;
            // viewModel.customerMutableObject.custAddressLD != null
            boolean viewModelCustomerMutableObjectCustAddressLDJavaLangObjectNull = false;



            // Null at any hop drops the address edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustAddressLD = viewModelCustomerMutableObject.getCustAddressLD();

                    viewModelCustomerMutableObjectCustAddressLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustAddressLD) != (null);
                    if (viewModelCustomerMutableObjectCustAddressLDJavaLangObjectNull) {




                        // Each keystroke stores a new value and schedules a pass.
                        // TextViewBindingAdapter.setText then skips the write when the text is
                        // unchanged, so the cursor is not disturbed.
                        viewModelCustomerMutableObjectCustAddressLD.setValue(((java.lang.String) (viewModelCustomerMutableObjectCustAddressLDValue)));
                    }
                }
            }
        }
    };
    public InverseBindingListener mboundView5valueAttrChanged = new InverseBindingListener() {
        // Copies mboundView5 into custCityLD, slot 4 (bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custCityLD.value
            //         is viewModelCustomerMutableObjectCustCityLDValue
            java.lang.String viewModelCustomerMutableObjectCustCityLDValue = CustomInputDataBinding.getRealValue(mboundView5);
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custCityLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustCityLD = null;
            // viewModel.customerMutableObject.custCityLD != null
            boolean viewModelCustomerMutableObjectCustCityLDJavaLangObjectNull = false;



            // Null at any hop drops the city edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustCityLD = viewModelCustomerMutableObject.getCustCityLD();

                    viewModelCustomerMutableObjectCustCityLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustCityLD) != (null);
                    if (viewModelCustomerMutableObjectCustCityLDJavaLangObjectNull) {




                        viewModelCustomerMutableObjectCustCityLD.setValue(((java.lang.String) (viewModelCustomerMutableObjectCustCityLDValue)));
                    }
                }
            }
        }
    };
    public InverseBindingListener mboundView6valueAttrChanged = new InverseBindingListener() {
        // Copies mboundView6 into custTaxNumberLD, slot 5 (bit 0x20).
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custTaxNumberLD.value
            //         is viewModelCustomerMutableObjectCustTaxNumberLDValue
            java.lang.String viewModelCustomerMutableObjectCustTaxNumberLDValue = CustomInputDataBinding.getRealValue(mboundView6);
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custTaxNumberLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustTaxNumberLD = null;
            // viewModel.customerMutableObject.custTaxNumberLD != null
            boolean viewModelCustomerMutableObjectCustTaxNumberLDJavaLangObjectNull = false;



            // Null at any hop drops the tax number edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustTaxNumberLD = viewModelCustomerMutableObject.getCustTaxNumberLD();

                    viewModelCustomerMutableObjectCustTaxNumberLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustTaxNumberLD) != (null);
                    if (viewModelCustomerMutableObjectCustTaxNumberLDJavaLangObjectNull) {




                        viewModelCustomerMutableObjectCustTaxNumberLD.setValue(((java.lang.String) (viewModelCustomerMutableObjectCustTaxNumberLDValue)));
                    }
                }
            }
        }
    };
    public InverseBindingListener mboundView7valueAttrChanged = new InverseBindingListener() {
        // Copies mboundView7 into custWebsiteLD, slot 7 (bit 0x80). Website and notes use slots in
        // the opposite order to their views.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custWebsiteLD.value
            //         is viewModelCustomerMutableObjectCustWebsiteLDValue
            java.lang.String viewModelCustomerMutableObjectCustWebsiteLDValue = CustomInputDataBinding.getRealValue(mboundView7);
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custWebsiteLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustWebsiteLD = null;
            // viewModel.customerMutableObject.custWebsiteLD != null
            boolean viewModelCustomerMutableObjectCustWebsiteLDJavaLangObjectNull = false;



            // Null at any hop drops the website edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustWebsiteLD = viewModelCustomerMutableObject.getCustWebsiteLD();

                    viewModelCustomerMutableObjectCustWebsiteLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustWebsiteLD) != (null);
                    if (viewModelCustomerMutableObjectCustWebsiteLDJavaLangObjectNull) {




                        viewModelCustomerMutableObjectCustWebsiteLD.setValue(((java.lang.String) (viewModelCustomerMutableObjectCustWebsiteLDValue)));
                    }
                }
            }
        }
    };
    public InverseBindingListener mboundView8valueAttrChanged = new InverseBindingListener() {
        // Copies mboundView8 into custNotesLD, slot 6 (bit 0x40).
        @Override
        public void onChange() {
            // Inverse of viewModel.customerMutableObject.custNotesLD.value
            //         is viewModelCustomerMutableObjectCustNotesLDValue
            java.lang.String viewModelCustomerMutableObjectCustNotesLDValue = CustomInputDataBinding.getRealValue(mboundView8);
            // viewModel
            com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerMutableObject
            com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
            // viewModel.customerMutableObject != null
            boolean viewModelCustomerMutableObjectJavaLangObjectNull = false;
            // viewModel.customerMutableObject.custNotesLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustNotesLD = null;
            // viewModel.customerMutableObject.custNotesLD != null
            boolean viewModelCustomerMutableObjectCustNotesLDJavaLangObjectNull = false;



            // Null at any hop drops the notes edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerMutableObject = viewModel.customerMutableObject;

                viewModelCustomerMutableObjectJavaLangObjectNull = (viewModelCustomerMutableObject) != (null);
                if (viewModelCustomerMutableObjectJavaLangObjectNull) {


                    viewModelCustomerMutableObjectCustNotesLD = viewModelCustomerMutableObject.getCustNotesLD();

                    viewModelCustomerMutableObjectCustNotesLDJavaLangObjectNull = (viewModelCustomerMutableObjectCustNotesLD) != (null);
                    if (viewModelCustomerMutableObjectCustNotesLDJavaLangObjectNull) {




                        viewModelCustomerMutableObjectCustNotesLD.setValue(((java.lang.String) (viewModelCustomerMutableObjectCustNotesLDValue)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills a 15-entry array. Tagged expression views go to 0 to
     * 8, and id'd views go to the indices listed in sViewsWithIds.
     */
    public AddCustActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * 8 reserves one observation slot per LiveData field, slots 0 to 7, matching the cases in
     * onFieldChange. The casts assume the layout puts these exact view types at those indices.
     */
    public AddCustActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.Spinner) bindings[14]
            , (com.welletra.components.SingleCheckBoxInputText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found these views by their tags. Once each reference is stored in a field,
        // its tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welletra.components.CustomInputText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welletra.components.CustomInputText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welletra.components.CustomInputText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.welletra.components.CustomInputText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.welletra.components.CustomInputText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.welletra.components.CustomInputText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.welletra.components.CustomInputText) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first full pass, which attaches all eight listeners and writes the initial
        // values.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with bit 9 alone (0x200). Every mask in executeBindings includes
     * 0x200, so the next pass re-reads and rewrites all eight fields and reattaches the listeners.
     * Example: 0x200 & 0x302 = 0x200, which is non-zero, so the name block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the flags. Reading under
     * the lock keeps the answer consistent with concurrent writers.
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
     * Generic entry point for setting a variable by id. Only id 4, the view model, is handled; any
     * other id leaves state untouched and returns false. Passing an object of another type for id
     * 4 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 8 (0x100), which appears in all eight per-field masks but not in 0x200. So the next
     * pass re-reads customerMutableObject and all eight LiveData fields, moves the observers to
     * them and rewrites the views, but leaves the listeners as they are. A null model makes every
     * field read null.
     */
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells property-change callbacks on this binding that the bindable viewModel property (id
        // 4) changed.
        notifyPropertyChanged(4);
        // Only schedules a pass; the views update when executeBindings runs, not before this
        // method returns.
        super.requestRebind();
    }

    /**
     * Called by the base class when the LiveData observed in slot localFieldId emits. Slots are 0
     * mobile, 1 name, 2 address, 3 email, 4 city, 5 tax number, 6 notes and 7 website. They must
     * match the slot numbers passed to updateLiveDataRegistration. An unknown slot returns false
     * and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerMutableObjectCustMobileLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerMutableObjectCustNameLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerMutableObjectCustAddressLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerMutableObjectCustEmailLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCustomerMutableObjectCustCityLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCustomerMutableObjectCustTaxNumberLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCustomerMutableObjectCustNotesLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCustomerMutableObjectCustWebsiteLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives with fieldId 0, and only then is bit 0x1 set and true returned.
     * Each handler below does the same with its own bit, 1 shifted left by its slot: 0x2 name, 0x4
     * address, 0x8 email, 0x10 city, 0x20 tax number, 0x40 notes, 0x80 website.
     */
    private boolean onChangeViewModelCustomerMutableObjectCustMobileLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustMobileLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustNameLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustNameLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustAddressLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustAddressLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustEmailLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustEmailLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustCityLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustCityLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustTaxNumberLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustTaxNumberLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustNotesLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustNotesLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerMutableObjectCustWebsiteLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerMutableObjectCustWebsiteLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change arriving during this pass then
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null. When a field's mask matches but the model, customerMutableObject or
        // the LiveData is null, null is the value written into that view.
        java.lang.String viewModelCustomerMutableObjectCustMobileLDGetValue = null;
        com.welletra.cedarvibe.pages.accounting.customers.CustomerMutableObject viewModelCustomerMutableObject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustMobileLD = null;
        java.lang.String viewModelCustomerMutableObjectCustNameLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustNameLD = null;
        java.lang.String viewModelCustomerMutableObjectCustAddressLDGetValue = null;
        java.lang.String viewModelCustomerMutableObjectCustEmailLDGetValue = null;
        java.lang.String viewModelCustomerMutableObjectCustCityLDGetValue = null;
        java.lang.String viewModelCustomerMutableObjectCustTaxNumberLDGetValue = null;
        java.lang.String viewModelCustomerMutableObjectCustNotesLDGetValue = null;
        java.lang.String viewModelCustomerMutableObjectCustWebsiteLDGetValue = null;
        com.welletra.cedarvibe.pages.accounting.customers.CustomersViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustAddressLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustEmailLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustCityLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustTaxNumberLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustNotesLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerMutableObjectCustWebsiteLD = null;

        // 0x3ff covers bits 0 to 9, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // customerMutableObject is a plain field and is not observed. Assigning a new one
                // shows nothing until a pass selects those fields; for example, after setViewModel
                // (0x100) every field is re-read from the new object.
                if (viewModel != null) {
                    // read viewModel.customerMutableObject
                    viewModelCustomerMutableObject = viewModel.customerMutableObject;
                }


                // Mask 0x301 is the mobile bit 0x1 plus the model bit 0x100 and the full-pass bit
                // 0x200. Every block below has this shape with its own field bit.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custMobileLD
                            viewModelCustomerMutableObjectCustMobileLD = viewModelCustomerMutableObject.getCustMobileLD();
                        }
                        // Moves the slot 0 observer to the current custMobileLD, and passing null
                        // drops it. Example: custMobileLD emits, onFieldChange(0, ld, 0) sets 0x1,
                        // and on the next pass only this block and the mboundView3 write run.
                        updateLiveDataRegistration(0, viewModelCustomerMutableObjectCustMobileLD);


                        if (viewModelCustomerMutableObjectCustMobileLD != null) {
                            // read viewModel.customerMutableObject.custMobileLD.getValue()
                            viewModelCustomerMutableObjectCustMobileLDGetValue = viewModelCustomerMutableObjectCustMobileLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custNameLD
                            viewModelCustomerMutableObjectCustNameLD = viewModelCustomerMutableObject.getCustNameLD();
                        }
                        // Slot 1 follows custNameLD, whose value goes to mboundView1.
                        updateLiveDataRegistration(1, viewModelCustomerMutableObjectCustNameLD);


                        if (viewModelCustomerMutableObjectCustNameLD != null) {
                            // read viewModel.customerMutableObject.custNameLD.getValue()
                            viewModelCustomerMutableObjectCustNameLDGetValue = viewModelCustomerMutableObjectCustNameLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custAddressLD
                            viewModelCustomerMutableObjectCustAddressLD = viewModelCustomerMutableObject.getCustAddressLD();
                        }
                        // Slot 2 follows custAddressLD, whose value goes to the TextView
                        // mboundView4.
                        updateLiveDataRegistration(2, viewModelCustomerMutableObjectCustAddressLD);


                        if (viewModelCustomerMutableObjectCustAddressLD != null) {
                            // read viewModel.customerMutableObject.custAddressLD.getValue()
                            viewModelCustomerMutableObjectCustAddressLDGetValue = viewModelCustomerMutableObjectCustAddressLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custEmailLD
                            viewModelCustomerMutableObjectCustEmailLD = viewModelCustomerMutableObject.getCustEmailLD();
                        }
                        // Slot 3 follows custEmailLD, whose value goes to mboundView2.
                        updateLiveDataRegistration(3, viewModelCustomerMutableObjectCustEmailLD);


                        if (viewModelCustomerMutableObjectCustEmailLD != null) {
                            // read viewModel.customerMutableObject.custEmailLD.getValue()
                            viewModelCustomerMutableObjectCustEmailLDGetValue = viewModelCustomerMutableObjectCustEmailLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custCityLD
                            viewModelCustomerMutableObjectCustCityLD = viewModelCustomerMutableObject.getCustCityLD();
                        }
                        // Slot 4 follows custCityLD, whose value goes to mboundView5.
                        updateLiveDataRegistration(4, viewModelCustomerMutableObjectCustCityLD);


                        if (viewModelCustomerMutableObjectCustCityLD != null) {
                            // read viewModel.customerMutableObject.custCityLD.getValue()
                            viewModelCustomerMutableObjectCustCityLDGetValue = viewModelCustomerMutableObjectCustCityLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custTaxNumberLD
                            viewModelCustomerMutableObjectCustTaxNumberLD = viewModelCustomerMutableObject.getCustTaxNumberLD();
                        }
                        // Slot 5 follows custTaxNumberLD, whose value goes to mboundView6.
                        updateLiveDataRegistration(5, viewModelCustomerMutableObjectCustTaxNumberLD);


                        if (viewModelCustomerMutableObjectCustTaxNumberLD != null) {
                            // read viewModel.customerMutableObject.custTaxNumberLD.getValue()
                            viewModelCustomerMutableObjectCustTaxNumberLDGetValue = viewModelCustomerMutableObjectCustTaxNumberLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custNotesLD
                            viewModelCustomerMutableObjectCustNotesLD = viewModelCustomerMutableObject.getCustNotesLD();
                        }
                        // Slot 6 follows custNotesLD, whose value goes to mboundView8.
                        updateLiveDataRegistration(6, viewModelCustomerMutableObjectCustNotesLD);


                        if (viewModelCustomerMutableObjectCustNotesLD != null) {
                            // read viewModel.customerMutableObject.custNotesLD.getValue()
                            viewModelCustomerMutableObjectCustNotesLDGetValue = viewModelCustomerMutableObjectCustNotesLD.getValue();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModelCustomerMutableObject != null) {
                            // read viewModel.customerMutableObject.custWebsiteLD
                            viewModelCustomerMutableObjectCustWebsiteLD = viewModelCustomerMutableObject.getCustWebsiteLD();
                        }
                        // Slot 7 follows custWebsiteLD, whose value goes to mboundView7.
                        updateLiveDataRegistration(7, viewModelCustomerMutableObjectCustWebsiteLD);


                        if (viewModelCustomerMutableObjectCustWebsiteLD != null) {
                            // read viewModel.customerMutableObject.custWebsiteLD.getValue()
                            viewModelCustomerMutableObjectCustWebsiteLDGetValue = viewModelCustomerMutableObjectCustWebsiteLD.getValue();
                        }
                }
        }
        // Each write uses the same mask as its read, so a view is written exactly when its value
        // was just read. The blocks touch different views, so their order does not matter.
        if ((dirtyFlags & 0x302L) != 0) {

            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setRealValue(this.mboundView1, viewModelCustomerMutableObjectCustNameLDGetValue);
        }
        // Listeners are attached only on a pass carrying bit 9, that is the constructor's pass or
        // a later invalidateAll, and never on setViewModel or a field change.
        if ((dirtyFlags & 0x200L) != 0) {

            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setListener(this.mboundView1, mboundView1valueAttrChanged);
            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setListener(this.mboundView2, mboundView2valueAttrChanged);
            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setListener(this.mboundView3, mboundView3valueAttrChanged);
            // Only the attribute-change callback is given. The null before, on and after hooks
            // mean the watcher does nothing but report text changes to
            // mboundView4androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setListener(this.mboundView5, mboundView5valueAttrChanged);
            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setListener(this.mboundView6, mboundView6valueAttrChanged);
            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setListener(this.mboundView7, mboundView7valueAttrChanged);
            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setListener(this.mboundView8, mboundView8valueAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setRealValue(this.mboundView2, viewModelCustomerMutableObjectCustEmailLDGetValue);
        }
        // The third view shows custMobileLD, slot 0, not the third slot.
        if ((dirtyFlags & 0x301L) != 0) {

            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setRealValue(this.mboundView3, viewModelCustomerMutableObjectCustMobileLDGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // setText leaves the TextView untouched when its contents already match, which ends
            // the round trip started by the address listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCustomerMutableObjectCustAddressLDGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setRealValue(this.mboundView5, viewModelCustomerMutableObjectCustCityLDGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setRealValue(this.mboundView6, viewModelCustomerMutableObjectCustTaxNumberLDGetValue);
        }
        // mboundView7 takes the website value (bit 0x80).
        if ((dirtyFlags & 0x380L) != 0) {

            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setRealValue(this.mboundView7, viewModelCustomerMutableObjectCustWebsiteLDGetValue);
        }
        // mboundView8 takes the notes value (bit 0x40), the reverse of their slot order.
        if ((dirtyFlags & 0x340L) != 0) {

            com.welletra.cedarvibe.databinding.CustomInputDataBinding.setRealValue(this.mboundView8, viewModelCustomerMutableObjectCustNotesLDGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerMutableObject.custMobileLD
        flag 1 (0x2L): viewModel.customerMutableObject.custNameLD
        flag 2 (0x4L): viewModel.customerMutableObject.custAddressLD
        flag 3 (0x8L): viewModel.customerMutableObject.custEmailLD
        flag 4 (0x10L): viewModel.customerMutableObject.custCityLD
        flag 5 (0x20L): viewModel.customerMutableObject.custTaxNumberLD
        flag 6 (0x40L): viewModel.customerMutableObject.custNotesLD
        flag 7 (0x80L): viewModel.customerMutableObject.custWebsiteLD
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
