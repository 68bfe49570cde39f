/*
 * Holds a list of categories in LiveData so an observer receives whatever list is handed to
 * setData. The view model is created with the application and keeps no other state.
 */
package com.welletra.cedarvibe.core.fragments;

public final class StoreCategoryViewModel extends com.welletra.cedarvibe.core.base.CedarViewModel<com.welletra.framework.core.BaseNavigator> {

    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.welletra.buyandsell.models.local.Category>> categoriesEvent = new androidx.lifecycle.MutableLiveData<>();

    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.welletra.buyandsell.models.local.Category>> getCategoriesEvent() {
        return categoriesEvent;
    }

    /**
     * A null list is posted as is, so observers must handle a null value. setValue must run on the
     * main thread.
     */
    public final void setData(@org.jetbrains.annotations.Nullable
    java.util.ArrayList<com.welletra.buyandsell.models.local.Category> categories) {
        categoriesEvent.setValue(categories);
    }

    public StoreCategoryViewModel(@org.jetbrains.annotations.NotNull
    android.app.Application application) {
        super(application);
    }
}
