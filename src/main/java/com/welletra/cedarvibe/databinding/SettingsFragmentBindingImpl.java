/*
 * Keeps the settings_fragment views and a SettingsViewModel in step in both directions. Eight
 * model fields are observed under local field ids 0 to 7: seven MutableLiveData strings and one
 * ObservableBoolean. A change sets the matching bit in mDirtyFlags, and executeBindings then takes
 * and clears the bits under a lock, rereads only the affected fields and writes them into the
 * views. In the other direction, six InverseBindingListener instances copy edited text back into
 * the model's LiveData, and a click callback forwards to chooseSettingsImage. Every listener reads
 * mViewModel at the moment it fires, so replacing the model only requires setViewModel.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.BR;
import com.welletra.cedarvibe.R;

/**
 * Implements Listener so that the OnClickListener created in the constructor can route clicks back
 * into _internalCallbackOnClick.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, each paired with a slot in the
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 13 come after the bound views, which take slots 0 to 9. The constructor
        // reads these slots for chooseImg, locationInput, mobileNumberInput and phoneNumberInput.
        sViewsWithIds.put(R.id.chooseImg, 10);
        sViewsWithIds.put(R.id.locationInput, 11);
        sViewsWithIds.put(R.id.phoneNumberInput, 12);
        sViewsWithIds.put(R.id.mobileNumberInput, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields are views found by binding slot rather than by id. Slots 6 and 9 are
     * the spinner and save button, which the parent class holds.
     */
    @NonNull
    public final android.widget.Button mboundView1;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView2;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView5;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView7;
    @NonNull
    public final com.welletra.components.CustomInputText mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView2valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the business-name input reports an edit. It reads the input's current value
        // through CustomInputDataBinding and stores it in settingsBusinessNameLD. If there is no
        // model or no LiveData, the edit is dropped, and the view keeps text that the model does
        // not have.
        @Override
        public void onChange() {
            // Inverse of viewModel.settingsBusinessNameLD.getValue()
            //         is viewModel.settingsBusinessNameLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView2);
            // localize variables for thread safety
            // viewModel.settingsBusinessNameLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettingsBusinessNameLD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.settingsBusinessNameLD != null
            boolean viewModelSettingsBusinessNameLDJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettingsBusinessNameLD = viewModel.settingsBusinessNameLD;

                viewModelSettingsBusinessNameLDJavaLangObjectNull = (viewModelSettingsBusinessNameLD) != (null);
                if (viewModelSettingsBusinessNameLDJavaLangObjectNull) {




                    // Once this LiveData is being observed, the write comes back through the
                    // field-3 registration and sets bit 0x8. The next pass then writes the same
                    // value into mboundView2.
                    viewModelSettingsBusinessNameLD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView3valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edits in the email input (mboundView3) into settingsEmailLD, which is registered
        // as field 0 with bit 0x1. Nothing is written when the model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.settingsEmailLD.getValue()
            //         is viewModel.settingsEmailLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView3);
            // localize variables for thread safety
            // viewModel.settingsEmailLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettingsEmailLD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.settingsEmailLD != null
            boolean viewModelSettingsEmailLDJavaLangObjectNull = false;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.settings.SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettingsEmailLD = viewModel.settingsEmailLD;

                viewModelSettingsEmailLDJavaLangObjectNull = (viewModelSettingsEmailLD) != (null);
                if (viewModelSettingsEmailLDJavaLangObjectNull) {




                    viewModelSettingsEmailLD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on mboundView4. It takes the
        // TextView's text as a String and stores it in settingsLocationLD, which is field 2 with
        // bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.settingsLocationLD.getValue()
            //         is viewModel.settingsLocationLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.welletra.cedarvibe.pages.accounting.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.settingsLocationLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettingsLocationLD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.settingsLocationLD != null
            boolean viewModelSettingsLocationLDJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettingsLocationLD = viewModel.settingsLocationLD;

                viewModelSettingsLocationLDJavaLangObjectNull = (viewModelSettingsLocationLD) != (null);
                if (viewModelSettingsLocationLDJavaLangObjectNull) {




                    viewModelSettingsLocationLD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView5valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edits in mboundView5 into MOF_NumberLD, which is field 7 with bit 0x80. A missing
        // model or LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.MOF_NumberLD.getValue()
            //         is viewModel.MOF_NumberLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView5);
            // localize variables for thread safety
            // viewModel.MOF_NumberLD != null
            boolean viewModelMOFNumberLDJavaLangObjectNull = false;
            // viewModel.MOF_NumberLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMOFNumberLD = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.settings.SettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMOFNumberLD = viewModel.MOF_NumberLD;

                viewModelMOFNumberLDJavaLangObjectNull = (viewModelMOFNumberLD) != (null);
                if (viewModelMOFNumberLDJavaLangObjectNull) {




                    viewModelMOFNumberLD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView7valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the exchange-rate input as a raw String without parsing it. Empty or non-numeric
        // text therefore reaches settingsExchangeRateLD unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.settingsExchangeRateLD.getValue()
            //         is viewModel.settingsExchangeRateLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView7);
            // localize variables for thread safety
            // viewModel.settingsExchangeRateLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettingsExchangeRateLD = null;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.settingsExchangeRateLD != null
            boolean viewModelSettingsExchangeRateLDJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettingsExchangeRateLD = viewModel.settingsExchangeRateLD;

                viewModelSettingsExchangeRateLDJavaLangObjectNull = (viewModelSettingsExchangeRateLD) != (null);
                if (viewModelSettingsExchangeRateLDJavaLangObjectNull) {




                    viewModelSettingsExchangeRateLD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView8valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies edits in mboundView8 into settingsFooterLD, which is field 6 with bit 0x40. The
        // same null guards apply.
        @Override
        public void onChange() {
            // Inverse of viewModel.settingsFooterLD.getValue()
            //         is viewModel.settingsFooterLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = CustomInputDataBinding.getRealValue(mboundView8);
            // localize variables for thread safety
            // viewModel.settingsFooterLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettingsFooterLD = null;
            // viewModel
            com.welletra.cedarvibe.pages.accounting.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.settingsFooterLD != null
            boolean viewModelSettingsFooterLDJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSettingsFooterLD = viewModel.settingsFooterLD;

                viewModelSettingsFooterLDJavaLangObjectNull = (viewModelSettingsFooterLD) != (null);
                if (viewModelSettingsFooterLDJavaLangObjectNull) {




                    viewModelSettingsFooterLD.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array. Bound views are placed by their slot
        // tags and id-only views by sViewsWithIds, so 14 must cover slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 matches field ids 0 to 7 in onFieldChange. Slot 13 becomes
        // mobileNumberInput and slot 12 becomes phoneNumberInput, matching the ids registered in
        // sViewsWithIds.
        super(bindingComponent, root, 8
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.welletra.components.ViewInputText) bindings[11]
            , (com.welletra.components.CustomInputText) bindings[13]
            , (com.welletra.components.CustomInputText) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Spinner) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // uses afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welletra.components.CustomInputText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welletra.components.CustomInputText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.welletra.components.CustomInputText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.welletra.components.CustomInputText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.welletra.components.CustomInputText) bindings[8];
        this.mboundView8.setTag(null);
        // The two bound views held by the parent class, slot 9 (save button) and slot 6 (spinner),
        // get their lookup tags cleared in the same way.
        this.saveSettingsBtn.setTag(null);
        this.settingsCurrencySpinner.setTag(null);
        // Links root to this binding so that later lookups through DataBindingUtil on the root
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // This call comes after every view and mCallback21 are assigned, so the first
        // listener-wiring pass never sees a null field. It also replaces the all-ones starting
        // value of mDirtyFlags with just 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards any single-field bits. This loses
                // nothing, because 0x200 is part of every section mask in executeBindings: one
                // pass rereads all eight fields and also reinstalls the click and inverse
                // listeners, which only the 0x200 bit triggers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true whenever a recorded change is still waiting for executeBindings to
            // consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A value of the wrong type fails the cast.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.settings.SettingsViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // already reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in all eight section masks, so the next pass re-registers every field
            // against the new model and rereads every value. The listeners are not reinstalled,
            // since they read mViewModel each time they fire. With a null model, all bound text
            // becomes null and the spinner is disabled.
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's own properties see that the model changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, so these cases must stay in step with those calls. Ids 0 to 4 and 6 to
        // 7 are MutableLiveData strings and id 5 is the ObservableBoolean. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsEmailLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSettingsSaveTxtLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSettingsLocationLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSettingsBusinessNameLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSettingsExchangeRateLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSettingsEditEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSettingsFooterLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMOFNumberLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingsEmailLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSettingsEmailLD, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other fieldId returns false and
        // nothing is rebound. A true result lets the base class schedule a rebind. The other seven
        // handlers follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsSaveTxtLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSettingsSaveTxtLD, int fieldId) {
        // Bit 0x2 feeds only the saveSettingsBtn label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsLocationLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSettingsLocationLD, int fieldId) {
        // Bit 0x4 feeds only the text of mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsBusinessNameLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSettingsBusinessNameLD, int fieldId) {
        // Bit 0x8 feeds only mboundView2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsExchangeRateLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSettingsExchangeRateLD, int fieldId) {
        // Bit 0x10 feeds only mboundView7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsEditEnabled(androidx.databinding.ObservableBoolean ViewModelSettingsEditEnabled, int fieldId) {
        // The ObservableBoolean's bit 0x20 controls only whether the currency spinner is enabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsFooterLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSettingsFooterLD, int fieldId) {
        // Bit 0x40 feeds only mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOFNumberLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMOFNumberLD, int fieldId) {
        // Bit 0x80 feeds only mboundView5.
        if (fieldId == BR._all) {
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
        // Copying and then zeroing the flags under the lock means that a change arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false. Any section that finds no model or no field
        // therefore pushes null text, or a disabled spinner, into its view.
        java.lang.String viewModelSettingsEmailLDGetValue = null;
        boolean viewModelSettingsEditEnabledGet = false;
        java.lang.String viewModelSettingsSaveTxtLDGetValue = null;
        java.lang.String viewModelSettingsLocationLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettingsEmailLD = null;
        java.lang.String viewModelSettingsBusinessNameLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettingsSaveTxtLD = null;
        com.welletra.cedarvibe.pages.accounting.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelSettingsExchangeRateLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettingsLocationLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettingsExchangeRateLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettingsBusinessNameLD = null;
        java.lang.String viewModelMOFNumberLDGetValue = null;
        java.lang.String viewModelSettingsFooterLDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSettingsFooterLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMOFNumberLD = null;
        androidx.databinding.ObservableBoolean viewModelSettingsEditEnabled = null;

        // 0x3ff covers bits 0 to 9, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section mask combines one field bit with 0x100 (model replaced) and 0x200 (full
            // invalidate). For example, if settingsEmailLD changes, bit 0x1 is set; 0x1 & 0x301 is
            // nonzero, so this section runs, while 0x1 & 0x302 is 0, so the save text is not
            // reread.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingsEmailLD
                        viewModelSettingsEmailLD = viewModel.settingsEmailLD;
                    }
                    // Registration runs even when the LiveData is null. That stops observation of
                    // a previous model's LiveData, and a new instance takes over slot 0.
                    updateLiveDataRegistration(0, viewModelSettingsEmailLD);


                    if (viewModelSettingsEmailLD != null) {
                        // read viewModel.settingsEmailLD.getValue()
                        viewModelSettingsEmailLDGetValue = viewModelSettingsEmailLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingsSaveTxtLD
                        viewModelSettingsSaveTxtLD = viewModel.settingsSaveTxtLD;
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelSettingsSaveTxtLD);


                    if (viewModelSettingsSaveTxtLD != null) {
                        // read viewModel.settingsSaveTxtLD.getValue()
                        viewModelSettingsSaveTxtLDGetValue = viewModelSettingsSaveTxtLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingsLocationLD
                        viewModelSettingsLocationLD = viewModel.settingsLocationLD;
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelSettingsLocationLD);


                    if (viewModelSettingsLocationLD != null) {
                        // read viewModel.settingsLocationLD.getValue()
                        viewModelSettingsLocationLDGetValue = viewModelSettingsLocationLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingsBusinessNameLD
                        viewModelSettingsBusinessNameLD = viewModel.settingsBusinessNameLD;
                    }
                    // Slot 3 must match case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelSettingsBusinessNameLD);


                    if (viewModelSettingsBusinessNameLD != null) {
                        // read viewModel.settingsBusinessNameLD.getValue()
                        viewModelSettingsBusinessNameLDGetValue = viewModelSettingsBusinessNameLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingsExchangeRateLD
                        viewModelSettingsExchangeRateLD = viewModel.settingsExchangeRateLD;
                    }
                    // Slot 4 must match case 4 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelSettingsExchangeRateLD);


                    if (viewModelSettingsExchangeRateLD != null) {
                        // read viewModel.settingsExchangeRateLD.getValue()
                        viewModelSettingsExchangeRateLDGetValue = viewModelSettingsExchangeRateLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingsEditEnabled
                        viewModelSettingsEditEnabled = viewModel.settingsEditEnabled;
                    }
                    // Uses updateRegistration rather than the LiveData variant because
                    // settingsEditEnabled is an ObservableBoolean and reports through Observable
                    // callbacks.
                    updateRegistration(5, viewModelSettingsEditEnabled);


                    if (viewModelSettingsEditEnabled != null) {
                        // read viewModel.settingsEditEnabled.get()
                        viewModelSettingsEditEnabledGet = viewModelSettingsEditEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingsFooterLD
                        viewModelSettingsFooterLD = viewModel.settingsFooterLD;
                    }
                    // Slot 6 must match case 6 in onFieldChange.
                    updateLiveDataRegistration(6, viewModelSettingsFooterLD);


                    if (viewModelSettingsFooterLD != null) {
                        // read viewModel.settingsFooterLD.getValue()
                        viewModelSettingsFooterLDGetValue = viewModelSettingsFooterLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MOF_NumberLD
                        viewModelMOFNumberLD = viewModel.MOF_NumberLD;
                    }
                    // Slot 7 must match case 7 in onFieldChange.
                    updateLiveDataRegistration(7, viewModelMOFNumberLD);


                    if (viewModelMOFNumberLD != null) {
                        // read viewModel.MOF_NumberLD.getValue()
                        viewModelMOFNumberLDGetValue = viewModelMOFNumberLD.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are installed only on passes that carry 0x200, which invalidateAll sets.
            // They refer to binding fields rather than to model values, so replacing the model
            // never requires reinstalling them.
            this.mboundView1.setOnClickListener(mCallback21);
            CustomInputDataBinding.setListener(this.mboundView2, mboundView2valueAttrChanged);
            CustomInputDataBinding.setListener(this.mboundView3, mboundView3valueAttrChanged);
            // Only the after-change inverse listener is supplied. The before, during and after
            // text callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            CustomInputDataBinding.setListener(this.mboundView5, mboundView5valueAttrChanged);
            CustomInputDataBinding.setListener(this.mboundView7, mboundView7valueAttrChanged);
            CustomInputDataBinding.setListener(this.mboundView8, mboundView8valueAttrChanged);
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // touched only when that value was just reread. Here 0x308 pairs settingsBusinessNameLD
        // with mboundView2.
        if ((dirtyFlags & 0x308L) != 0) {

            CustomInputDataBinding.setRealValue(this.mboundView2, viewModelSettingsBusinessNameLDGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Uses mask 0x301, the email read's mask, and writes into mboundView3.
            CustomInputDataBinding.setRealValue(this.mboundView3, viewModelSettingsEmailLDGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            // This keeps the watcher-driven write back to settingsLocationLD from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSettingsLocationLDGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Uses mask 0x380, the MOF_NumberLD read's mask, and writes into mboundView5.
            CustomInputDataBinding.setRealValue(this.mboundView5, viewModelMOFNumberLDGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Uses mask 0x310 and writes the exchange-rate string into mboundView7 as it is.
            CustomInputDataBinding.setRealValue(this.mboundView7, viewModelSettingsExchangeRateLDGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Uses mask 0x340 and writes the footer string into mboundView8.
            CustomInputDataBinding.setRealValue(this.mboundView8, viewModelSettingsFooterLDGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The save button's label comes from settingsSaveTxtLD. A null model gives it null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveSettingsBtn, viewModelSettingsSaveTxtLDGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The static helper on SettingsFragment receives false whenever the model or its
            // ObservableBoolean is absent.
            com.welletra.cedarvibe.pages.accounting.settings.SettingsFragment.setEnabled(this.settingsCurrencySpinner, viewModelSettingsEditEnabledGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is never checked because the only callback, mCallback21, is created with id 1
        // for mboundView1. A click while no model is set does nothing.
        com.welletra.cedarvibe.pages.accounting.settings.SettingsViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.chooseSettingsImage();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settingsEmailLD
        flag 1 (0x2L): viewModel.settingsSaveTxtLD
        flag 2 (0x4L): viewModel.settingsLocationLD
        flag 3 (0x8L): viewModel.settingsBusinessNameLD
        flag 4 (0x10L): viewModel.settingsExchangeRateLD
        flag 5 (0x20L): viewModel.settingsEditEnabled
        flag 6 (0x40L): viewModel.settingsFooterLD
        flag 7 (0x80L): viewModel.MOF_NumberLD
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
