/*
 * Binds the deal details layout to its view model. The constructor takes views from a 20-slot
 * array built by mapBindings. onFieldChange, setViewModel and invalidateAll each set bits in the
 * shared mDirtyFlags mask and request a rebind. executeBindings then takes and clears that mask
 * under the lock and recomputes only the values whose bits are set. It re-registers their
 * observers and writes text, visibility, a drawable and click listeners. Clicks return through the
 * OnClickListener wrappers into _internalCallbackOnClick, which calls the matching view-model
 * method only while a view model is set.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

/**
 * Implementing the callback Listener lets each generated OnClickListener wrapper hand its click
 * back here together with its source id.
 */
public class ActivityDealDetailsBindingImpl extends ActivityDealDetailsBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no binding expressions; mapping them to slots 16 to 19
        // makes mapBindings store them in the array as well, so the constructor can pass them to
        // the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.deals_adView, 19);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * The slot numbers in these names match indexes into the bindings array, for example
     * mboundView10 is bindings[10].
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.FrameLayout mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback35;
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback34;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDealDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 20 slots (0 to 19), covering every index the other constructor reads,
        // including 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityDealDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count: observable slots 0 to 8, the same numbers used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ProgressBar) bindings[15]
            , (com.welletra.cedarvibe.core.ui.ad.AdView) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.welletra.cedarvibe.core.ui.CedarVibesTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (com.welletra.cedarvibe.core.ui.viewpager.DealsDetailViewPager) bindings[17]
            );
        // Clearing the tags removes the markers the layout used to flag bound views for
        // mapBindings.
        this.addressLookingUp.setTag(null);
        this.dealsDelete.setTag(null);
        this.dealsEdit.setTag(null);
        this.dealsPrice.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 8);
        mCallback30 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 7);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x100 stand for observable slots 0 to 8. Bit 0x200 means a new view model and
     * 0x400 a full refresh. Bits from 0x800 upward are only set locally inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x400 is part of every mask in
                // executeBindings. That bit alone makes every value recompute and is also the only
                // bit that reattaches the click listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the 0x400 left by the constructor until the
            // first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsViewModel ViewModel) {
        // Bit 0x200 is in every observable block's mask, so the next pass re-reads all nine
        // observables from the new view model. Passing null makes every value fall back to null or
        // false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number comes from the registration calls in executeBindings. Returning true
        // tells the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPercentageLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLikedLD((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsDataReady((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelLocationLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSameUserEvent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLD, int fieldId) {
        // Only the whole-value notification (BR._all) counts, which is what both LiveData and
        // ObservableBoolean changes report. Any other field id is ignored and returns false.
        if (fieldId == com.welletra.cedarvibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 gates only the dealsPrice text.
     */
    private boolean onChangeViewModelPercentageLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPercentageLD, int fieldId) {
        if (fieldId == com.welletra.cedarvibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionLD, int fieldId) {
        if (fieldId == com.welletra.cedarvibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 gates only the visibility of addressLookingUp.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.welletra.cedarvibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 gates only the heart drawable on mboundView5.
     */
    private boolean onChangeViewModelIsLikedLD(androidx.databinding.ObservableBoolean ViewModelIsLikedLD, int fieldId) {
        if (fieldId == com.welletra.cedarvibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(androidx.databinding.ObservableBoolean ViewModelIsLoggedIn, int fieldId) {
        if (fieldId == com.welletra.cedarvibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataReady(androidx.databinding.ObservableBoolean ViewModelIsDataReady, int fieldId) {
        if (fieldId == com.welletra.cedarvibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationLD, int fieldId) {
        if (fieldId == com.welletra.cedarvibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 gates the visibility of dealsDelete, dealsEdit and mboundView8 together.
     */
    private boolean onChangeViewModelIsSameUserEvent(androidx.databinding.ObservableBoolean ViewModelIsSameUserEvent, int fieldId) {
        if (fieldId == com.welletra.cedarvibe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change arriving later in this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass working on one instance even if
        // setViewModel runs meanwhile.
        com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleLDGetValue = null;
        java.lang.String viewModelPercentageLDGetValue = null;
        java.lang.String viewModelDescriptionLDGetValue = null;
        java.lang.String viewModelLocationLDGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLikedLD = null;
        androidx.databinding.ObservableBoolean viewModelIsLoggedIn = null;
        int viewModelIsLoggedInViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsDataReady = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelIsSameUserEventViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleLD = null;
        android.graphics.drawable.Drawable viewModelIsLikedLDDrawableHeartClickedDrawableHeart = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPercentageLD = null;
        int viewModelIsDataReadyViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionLD = null;
        int viewModelIsSameUserEventViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationLD = null;
        androidx.databinding.ObservableBoolean viewModelIsSameUserEvent = null;

        // 0x7ff covers bits 0x1 through 0x400. When none of them is set, no value is computed, and
        // every apply block below is skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block mask is its own slot bit plus 0x200 and 0x400. For example, a title
            // change sets 0x1, and 0x1 & 0x601 is nonzero, so only this block and the mboundView10
            // text write run.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleLD
                        viewModelTitleLD = viewModel.titleLD;
                    }
                    // Re-registering on every pass moves slot 0 onto the current view model's
                    // LiveData. With no view model a null is passed, which drops the earlier
                    // observation.
                    updateLiveDataRegistration(0, viewModelTitleLD);


                    if (viewModelTitleLD != null) {
                        // read viewModel.titleLD.getValue()
                        viewModelTitleLDGetValue = viewModelTitleLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.percentageLD
                        viewModelPercentageLD = viewModel.percentageLD;
                    }
                    updateLiveDataRegistration(1, viewModelPercentageLD);


                    if (viewModelPercentageLD != null) {
                        // read viewModel.percentageLD.getValue()
                        viewModelPercentageLDGetValue = viewModelPercentageLD.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionLD
                        viewModelDescriptionLD = viewModel.descriptionLD;
                    }
                    updateLiveDataRegistration(2, viewModelDescriptionLD);


                    if (viewModelDescriptionLD != null) {
                        // read viewModel.descriptionLD.getValue()
                        viewModelDescriptionLDGetValue = viewModelDescriptionLD.getValue();
                    }
            }
            // isLoading is read through its getter as a LiveData<Boolean>.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    boolean viewModelIsLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            // These branch bits record which side was taken, but nothing later in
                            // this method reads them.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLikedLD
                        viewModelIsLikedLD = viewModel.isLikedLD;
                    }
                    // ObservableBoolean fields go through updateRegistration, while the LiveData
                    // fields above use updateLiveDataRegistration.
                    updateRegistration(4, viewModelIsLikedLD);


                    // read viewModel.isLikedLD.get()
                    boolean viewModelIsLikedLDGet = false;
                    if (viewModelIsLikedLD != null) {
                        viewModelIsLikedLDGet = viewModelIsLikedLD.get();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIsLikedLDGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isLikedLD.get() ? @drawable/heart_clicked : @drawable/heart
                    viewModelIsLikedLDDrawableHeartClickedDrawableHeart = ((viewModelIsLikedLDGet) ? (android.graphics.drawable.Drawable) (getDrawableFromResource(mboundView5, R.drawable.heart_clicked)) : (android.graphics.drawable.Drawable) (getDrawableFromResource(mboundView5, R.drawable.heart)));
            }
            // The logged-in flag controls whether the like button mboundView5 is shown at all. Its
            // drawable comes separately from the liked flag.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelIsLoggedIn = viewModel.isLoggedIn;
                    }
                    updateRegistration(5, viewModelIsLoggedIn);


                    // read viewModel.isLoggedIn.get()
                    boolean viewModelIsLoggedInGet = false;
                    if (viewModelIsLoggedIn != null) {
                        viewModelIsLoggedInGet = viewModelIsLoggedIn.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIsLoggedInGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isLoggedIn.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoggedInViewVISIBLEViewGONE = ((viewModelIsLoggedInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataReady
                        viewModelIsDataReady = viewModel.isDataReady;
                    }
                    updateRegistration(6, viewModelIsDataReady);


                    // read viewModel.isDataReady.get()
                    boolean viewModelIsDataReadyGet = false;
                    if (viewModelIsDataReady != null) {
                        viewModelIsDataReadyGet = viewModelIsDataReady.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelIsDataReadyGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isDataReady.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsDataReadyViewVISIBLEViewINVISIBLE = ((viewModelIsDataReadyGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationLD
                        viewModelLocationLD = viewModel.locationLD;
                    }
                    updateLiveDataRegistration(7, viewModelLocationLD);


                    if (viewModelLocationLD != null) {
                        // read viewModel.locationLD.getValue()
                        viewModelLocationLDGetValue = viewModelLocationLD.getValue();
                    }
            }
            // One flag feeds two opposite visibilities. When it is true, dealsDelete and dealsEdit
            // are VISIBLE and mboundView8 is GONE; when false or missing, this is reversed.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSameUserEvent
                        viewModelIsSameUserEvent = viewModel.isSameUserEvent;
                    }
                    updateRegistration(8, viewModelIsSameUserEvent);


                    // read viewModel.isSameUserEvent.get()
                    boolean viewModelIsSameUserEventGet = false;
                    if (viewModelIsSameUserEvent != null) {
                        viewModelIsSameUserEventGet = viewModelIsSameUserEvent.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelIsSameUserEventGet) {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.isSameUserEvent.get() ? View.VISIBLE : View.GONE
                    viewModelIsSameUserEventViewVISIBLEViewGONE = ((viewModelIsSameUserEventGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isSameUserEvent.get() ? View.GONE : View.VISIBLE
                    viewModelIsSameUserEventViewGONEViewVISIBLE = ((viewModelIsSameUserEventGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {

                // Each write below uses the same mask as the block that computed its value, so a
                // view is touched only when its source changed.
                this.addressLookingUp.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh. A new view model does not need them
        // again, because _internalCallbackOnClick reads mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.dealsDelete.setOnClickListener(mCallback33);
            this.dealsEdit.setOnClickListener(mCallback32);
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView11.setOnClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback31);
            this.mboundView8.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Edit and delete share one value, so they always appear and disappear together.
            this.dealsDelete.setVisibility(viewModelIsSameUserEventViewVISIBLEViewGONE);
            this.dealsEdit.setVisibility(viewModelIsSameUserEventViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsSameUserEventViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // dealsPrice shows the percentage value. A null value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealsPrice, viewModelPercentageLDGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTitleLDGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLocationLDGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDescriptionLDGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView14.setVisibility(viewModelIsDataReadyViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(viewModelIsDataReadyViewVISIBLEViewINVISIBLE);
            this.mboundView9.setVisibility(viewModelIsDataReadyViewVISIBLEViewINVISIBLE);
        }
        // Drawable and visibility of mboundView5 come from different bits, so either can update
        // without the other.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelIsLikedLDDrawableHeartClickedDrawableHeart);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView5.setVisibility(viewModelIsLoggedInViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails.DealDetailsViewModel viewModel = mViewModel;



        // The view model is read at click time; when it is null, every click is ignored. Ids 1 to
        // 8 are the ones given to the wrappers in the constructor, and any other id does nothing.
        switch(sourceId) {
            // Source 1 is the mboundView1 image.
            case 1: {
                // viewModel.onBackPressed()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            // Source 8 is the mboundView11 location text.
            case 8: {
                // viewModel.onLocationClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLocationClicked();
                }
                break;
            }
            // Source 3 is the mboundView4 button.
            case 3: {
                // viewModel.onShareClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareClicked();
                }
                break;
            }
            // Source 7 is mboundView8, which is only visible when the event is not the same
            // user's.
            case 7: {
                // viewModel.onCautionClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCautionClicked();
                }
                break;
            }
            // Source 2 is the mboundView3 button.
            case 2: {
                // viewModel.onCallClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCallClicked();
                }
                break;
            }
            // Source 6 is dealsDelete.
            case 6: {
                // viewModel.onDeleteClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeleteClicked();
                }
                break;
            }
            // Source 5 is dealsEdit.
            case 5: {
                // viewModel.onEditClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditClicked();
                }
                break;
            }
            // Source 4 is the mboundView5 heart button, shown only when logged in.
            case 4: {
                // viewModel.onLikeClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLikeClicked();
                }
                break;
            }
        }
    }

}
