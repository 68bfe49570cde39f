/*
 * Keeps the row_deal_main text and image in step with a DealsLD view model and forwards taps on
 * the image to it. Setting the model, or a change in its nameLD or imageLD LiveData, sets a bit in
 * mDirtyFlags (0x1 image, 0x2 name, 0x4 model, 0x8 full refresh) and requests a rebind.
 * executeBindings takes and clears those bits, moves the observers, reads the values and updates
 * only the affected views. The click listener is created once in the constructor and reads the
 * current model only when a tap arrives.
 */
package com.welletra.cedarvibe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowDealMainBindingImpl extends RowDealMainBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public RowDealMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are located, but the constructor below reserves only two observer
        // slots, one per LiveData field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowDealMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is categoryText, slot 1 categoyMedia and slot 0 the root frame.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.categoryText.setTag(null);
        this.categoyMedia.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is created, so the first pass, under the full-refresh bit 0x8,
        // can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every mask in executeBindings, so the first pass sets the
                // text, the image and the click listener.
                mDirtyFlags = 0x8L;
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
        // Any id other than the view model's returns false and changes nothing.
        boolean variableSet = true;
        // 4: id of the "viewModel" binding variable
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.deals.DealsLD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.deals.DealsLD ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Observers on the model's LiveData fields are moved in the next executeBindings, not
            // here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is imageLD and slot 1 nameLD, as registered in executeBindings. Their handlers
        // set 0x1 and 0x2 only for fieldId 0, and a true result lets the base class schedule the
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameLD((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageLD, int fieldId) {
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
    private boolean onChangeViewModelNameLD(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameLD, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change during this pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageLD = null;
        java.lang.String viewModelNameLD = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageLD1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameLD1 = null;
        com.welletra.cedarvibe.pages.deals.DealsLD viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full refresh, model and image (0x8, 0x4, 0x1), and 0xe below is the same with
            // name 0x2 in place of image, so a name change alone skips the image read and update.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageLD
                        viewModelImageLD1 = viewModel.imageLD;
                    }
                    // Registering null, when there is no model or no field, drops the observer
                    // from any earlier LiveData.
                    updateLiveDataRegistration(0, viewModelImageLD1);


                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelImageLD1 != null) {
                            // read viewModel.imageLD.getValue()
                            viewModelImageLD = viewModelImageLD1.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameLD
                        viewModelNameLD1 = viewModel.nameLD;
                    }
                    updateLiveDataRegistration(1, viewModelNameLD1);


                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelNameLD1 != null) {
                            // read viewModel.nameLD.getValue()
                            viewModelNameLD = viewModelNameLD1.getValue();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, viewModelNameLD);
        }
        // Within this class 0x8 is set by invalidateAll, so the listener is attached on full
        // refreshes rather than on each data change; the listener object never changes, so that is
        // enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.categoyMedia.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the image string, which is null when there is no model or value, to
            // setImageUri on the SimpleDraweeView.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.categoyMedia, viewModelImageLD);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at tap time, so a row rebound to another model forwards taps to the new
        // one; sourceId and the view are ignored, and a tap with no model does nothing.
        com.welletra.cedarvibe.pages.deals.DealsLD viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageLD
        flag 1 (0x2L): viewModel.nameLD
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
