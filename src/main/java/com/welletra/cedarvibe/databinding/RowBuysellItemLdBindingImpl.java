/*
 * Binds one buy-and-sell list row to a RowSubDealsLD view model. Five LiveData<String> fields
 * (descriptonLD, priceLD, imageLD, dateLD, locationLD) feed the title, price, image, date and
 * location views, and a click on the card calls the model's onItemClicked. setViewModel and
 * onFieldChange only OR a bit into mDirtyFlags. executeBindings later takes and clears those bits
 * and refreshes just the views whose bits are set. The bit layout is listed in the flag-mapping
 * note at the end of the class, and every access to mDirtyFlags synchronizes on this instance.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

/**
 * This class is a "DataBinding" class used to initialize views when created.
 * <p />
 * It provides direct reference to the views, removing the need to
 * call findViewById() to obtain them and it takes care of databinding the
 * view with the corresponding view model.
 */
public class RowBuysellItemLdBindingImpl extends RowBuysellItemLdBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the views from the
     * layout's binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root FrameLayout at binding index 0.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Card at binding index 1; the row's click listener is attached to it in executeBindings.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    /**
     * Single click listener, created in the constructor with source id 1, which forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    /**
     * Pending-change bits. The field starts as all ones, then the constructor's invalidateAll
     * replaces it with the full-refresh bit 0x40.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the seven tagged views of the inflated row (indices 0 to 6) into the
     * array that the other constructor unpacks.
     */
    public RowBuysellItemLdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RowBuysellItemLdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observation slots, one per view-model field, matching
        // localFieldId 0 to 4 in onFieldChange. The cast arguments hand the typed child views at
        // indices 6, 4, 3, 2 and 5 to the base class.
        super(bindingComponent, root, 5
            , (com.welletra.cedarvibe.core.ui.CedarVibesTextView) bindings[6]
            , (com.welletra.cedarvibe.core.ui.CedarVibesTextView) bindings[4]
            , (com.welletra.cedarvibe.core.ui.CedarVibesTextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags are cleared once the views have been located through them.
        this.buysellDatePosted.setTag(null);
        this.buysellLocation.setTag(null);
        this.buysellPrice.setTag(null);
        this.buysellSliderImg.setTag(null);
        this.buysellTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // Schedules a first full bind, so the click listener and all texts are applied even before
        // a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough here. 0x40 is part of every mask in
        // executeBindings, so this single bit rereads all five fields and also reattaches the
        // click listener.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is handled, as the view model; any other id returns false and leaves
        // the binding untouched. An object of the wrong type for id 4 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.deals.subDeals.fragments.RowSubDealsLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.deals.subDeals.fragments.RowSubDealsLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // rereads all five LiveData fields. With a null model every field reads as null and
            // the views receive null values.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 4 changed, then asks for a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 descriptonLD, 1 priceLD, 2 imageLD, 3 dateLD, 4 locationLD. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptonLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLocationLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own bit and returns true only when fieldId is 0. Any other
     * fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelDescriptonLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptonLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationLD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside one lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and is handled by the next pass rather than
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelDescriptonLDGet = null;
        java.lang.String ViewModelDateLDGet = null;
        java.lang.String ViewModelLocationLDGet = null;
        java.lang.String ViewModelPriceLDGet = null;
        com.welletra.cedarvibe.pages.deals.subDeals.fragments.RowSubDealsLD ViewModel = mViewModel;
        java.lang.String ViewModelImageLDGet = null;
        LiveData<java.lang.String> ViewModelDescriptonLD = null;
        LiveData<java.lang.String> ViewModelPriceLD = null;
        LiveData<java.lang.String> ViewModelImageLD = null;
        LiveData<java.lang.String> ViewModelDateLD = null;
        LiveData<java.lang.String> ViewModelLocationLD = null;

        // 0x7f covers bits 0x1 through 0x40. When none of them is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked example: a price change sets only 0x2. Since 0x2 & 0x61 is 0, this block is
            // skipped, while 0x2 & 0x62 is nonzero, so only priceLD is reread and only
            // buysellPrice is written below. Each mask pairs one field bit with 0x20 (model
            // replaced) and 0x40 (full refresh).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.descriptonLD
                        ViewModelDescriptonLD = ViewModel.descriptonLD;
                    }
                    // Points observation slot 0 at the current LiveData, or at null when there is
                    // no model.
                    updateLiveDataRegistration(0, ViewModelDescriptonLD);
                    if (ViewModelDescriptonLD != null) {
                        // getValue gives the current value, which may be null if none has been
                        // set; a null is passed on to the view as is.
                        ViewModelDescriptonLDGet = ViewModelDescriptonLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.priceLD
                        ViewModelPriceLD = ViewModel.priceLD;
                    }
                    updateLiveDataRegistration(1, ViewModelPriceLD);
                    if (ViewModelPriceLD != null) {
                        ViewModelPriceLDGet = ViewModelPriceLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.imageLD
                        ViewModelImageLD = ViewModel.imageLD;
                    }
                    updateLiveDataRegistration(2, ViewModelImageLD);
                    if (ViewModelImageLD != null) {
                        ViewModelImageLDGet = ViewModelImageLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.dateLD
                        ViewModelDateLD = ViewModel.dateLD;
                    }
                    updateLiveDataRegistration(3, ViewModelDateLD);
                    if (ViewModelDateLD != null) {
                        ViewModelDateLDGet = ViewModelDateLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.locationLD
                        ViewModelLocationLD = ViewModel.locationLD;
                    }
                    updateLiveDataRegistration(4, ViewModelLocationLD);
                    if (ViewModelLocationLD != null) {
                        ViewModelLocationLDGet = ViewModelLocationLD.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buysellDatePosted, ViewModelDateLDGet);
        }
        // The write masks mirror the read masks above, so a view is written only in a pass that
        // just read its value. Date goes to buysellDatePosted and location to buysellLocation.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buysellLocation, ViewModelLocationLDGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buysellPrice, ViewModelPriceLDGet);
        }
        // The image string is handed to setImageUri on the SimpleDraweeView as a URI string.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.buysellSliderImg, ViewModelImageLDGet);
        }
        // The title view shows descriptonLD.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buysellTitle, ViewModelDescriptonLDGet);
        }
        // The listener is attached only on a full refresh (0x40), not when a field or the model
        // changes; mCallback27 is final, so one attachment per full refresh is enough.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.welletra.cedarvibe.pages.deals.subDeals.fragments.RowSubDealsLD ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same model
        // even if setViewModel runs meanwhile. sourceId is not checked because this binding has a
        // single callback.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            // With no model set, a click on the card does nothing.
            ViewModel.onItemClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptonLD
        flag 1 (0x2L): viewModel.priceLD
        flag 2 (0x4L): viewModel.imageLD
        flag 3 (0x8L): viewModel.dateLD
        flag 4 (0x10L): viewModel.locationLD
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
