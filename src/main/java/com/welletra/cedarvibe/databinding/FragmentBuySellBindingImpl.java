/*
 * Implements the buy-and-sell binding. It wires the store text view to a click callback that
 * forwards to the current view model. No view-model field is observed (local field count 0). The
 * dirty flags only decide when the listener is attached: invalidateAll's flag 0x2 attaches it,
 * while setViewModel's flag 0x1 starts a pass that changes nothing on screen. The click handler
 * reads mViewModel when the click happens, so a view model set later still receives clicks.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

public class FragmentBuySellBindingImpl extends FragmentBuySellBinding implements com.welletra.cedarvibe.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2–6; slot 0 is the root layout and slot 1 the store text view, both
     * found by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.directory_count, 2);
        sViewsWithIds.put(R.id.buysell_recycle, 3);
        sViewsWithIds.put(R.id.fabContainer, 4);
        sViewsWithIds.put(R.id.buySell_createAd, 5);
        sViewsWithIds.put(R.id.buySell_FabAdd, 6);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public FragmentBuySellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-slot array, indices 0 to 6, one per view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBuySellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.welletra.cedarvibe.core.ui.recycleview.categories.CategoriesRecycleView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.buySellViewStore.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.welletra.cedarvibe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the only bit that executeBindings acts on, so only a full
                // invalidation re-attaches the listener.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and cast to BuySellViewModel; others return false.
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.buyandsell.BuySellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.buyandsell.BuySellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 does not match 0x2, so the resulting pass applies nothing; clicks still
            // reach the new model because the handler reads the field itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass has flags 0x2, so it sets the listener; a pass with only 0x1
        // skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buySellViewStore.setOnClickListener(mCallback5);
        }
    }
    // callback 5
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.welletra.cedarvibe.pages.buyandsell.BuySellViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped rather than throwing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onCreateNewAdClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
