/*
 * Binds the expenses screen's layout to an ExpensesViewModel and keeps two views' visibility in
 * step with it. The emptyExpenses LiveData drives lineartest and the showHideProgress
 * ObservableBoolean drives the progress bar. A change in the view model sets bits in mDirtyFlags,
 * and requestRebind then leads to executeBindings. executeBindings takes and clears those bits
 * under the lock and re-applies only the visibility whose inputs changed. The two fields are
 * watched through local field slots 0 and 1, which onFieldChange maps back to dirty bits.
 */
package com.welletra.cedarvibe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cedarvibe.R;

public class ExpensesFragmentBindingImpl extends ExpensesFragmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3–8 of the bindings array; slots 0–2 are left for the root,
     * lineartest and the progress bar, which mapBindings finds by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.expensesRecycler, 4);
        sViewsWithIds.put(R.id.fabContainer, 5);
        sViewsWithIds.put(R.id.addExpenseBtn, 6);
        sViewsWithIds.put(R.id.addExpenseTypeBtn, 7);
        sViewsWithIds.put(R.id.openMenuFAB, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Progress bar from slot 2; its visibility follows viewModel.showHideProgress.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView2;

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array, indices 0 to 8, which the
     * other constructor then casts view by view.
     */
    public ExpensesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ExpensesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: emptyExpenses (slot 0) and
        // showHideProgress (slot 1), the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.welletra.happiestrecyclerview.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tag that mapping used to find this view, so that tag no longer sits on the
        // view.
        this.lineartest.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first bind pass sets both visibilities even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Sets only flag 3 (0x8), which lies in both masks, 0xd and 0xe, so both visibility rules are
     * evaluated again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any non-zero dirty bit means a pass is still owed; the flags are read under the same lock
     * that executeBindings uses to clear them.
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
     * Accepts only variable id 4, cast to ExpensesViewModel; any other id leaves the binding
     * untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.welletra.cedarvibe.pages.accounting.expenses.ExpensesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads both fields and moves both
     * observer registrations to the new objects.
     */
    public void setViewModel(@Nullable com.welletra.cedarvibe.pages.accounting.expenses.ExpensesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field slot registered in executeBindings; unknown slots report no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyExpenses((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowHideProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks flag 0x1. That flag is in 0xd but not 0xe, so
     * a new emptyExpenses value re-applies only lineartest's visibility.
     */
    private boolean onChangeViewModelEmptyExpenses(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyExpenses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x2, which is in 0xe only, so toggling showHideProgress touches just the progress
     * bar.
     */
    private boolean onChangeViewModelShowHideProgress(androidx.databinding.ObservableBoolean ViewModelShowHideProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically; a change arriving during the pass sets fresh
        // bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyExpensesViewVISIBLEViewGONE = 0;
        com.welletra.cedarvibe.pages.accounting.expenses.ExpensesViewModel viewModel = mViewModel;
        int viewModelShowHideProgressViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelEmptyExpensesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyExpenses = null;
        androidx.databinding.ObservableBoolean viewModelShowHideProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyExpensesGetValue = false;
        boolean viewModelShowHideProgressGet = false;

        // 0xf covers all four input flags; without any of them nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = flags 0, 2 and 3: a new emptyExpenses value, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyExpenses
                        viewModelEmptyExpenses = viewModel.emptyExpenses;
                    }
                    // Points observer slot 0 at the current LiveData, so a later value change
                    // reaches onFieldChange; a null here leaves that slot with nothing to watch.
                    updateLiveDataRegistration(0, viewModelEmptyExpenses);


                    if (viewModelEmptyExpenses != null) {
                        // read viewModel.emptyExpenses.getValue()
                        viewModelEmptyExpensesGetValue = viewModelEmptyExpenses.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyExpenses.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyExpensesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyExpensesGetValue);
                // safeUnbox turns a null Boolean into false. A null or FALSE value therefore makes
                // lineartest GONE, and TRUE makes it VISIBLE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyExpensesGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyExpenses.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEmptyExpensesViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyExpensesGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = flags 1, 2 and 3; e.g. setViewModel's 0x4 gives 0x4 & 0xe = 0x4, so this
            // branch runs.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHideProgress
                        viewModelShowHideProgress = viewModel.showHideProgress;
                    }
                    // Points observer slot 1 at the current ObservableBoolean; with no view model,
                    // get() is skipped and the bar becomes GONE.
                    updateRegistration(1, viewModelShowHideProgress);


                    if (viewModelShowHideProgress != null) {
                        // read viewModel.showHideProgress.get()
                        viewModelShowHideProgressGet = viewModelShowHideProgress.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowHideProgressGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.showHideProgress.get() ? View.VISIBLE : View.GONE
                    viewModelShowHideProgressViewVISIBLEViewGONE = ((viewModelShowHideProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applied with the same mask used for evaluation, so the visibility is only written when
        // its value was just computed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.lineartest.setVisibility(viewModelEmptyExpensesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelShowHideProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyExpenses
        flag 1 (0x2L): viewModel.showHideProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.emptyExpenses.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.emptyExpenses.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showHideProgress.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showHideProgress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
