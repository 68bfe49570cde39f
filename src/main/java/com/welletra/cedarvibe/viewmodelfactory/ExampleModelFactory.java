/*
 * Supplies ViewModels to a ViewModelProvider. It builds a MainViewModel from the application-wide
 * context and rejects every other requested class.
 */
package com.welletra.cedarvibe.viewmodelfactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welletra.cedarvibe.pages.main.MainViewModel;
import com.welletra.framework.AppContext;
import com.welletra.framework.network.BaseRepo;

public class ExampleModelFactory implements ViewModelProvider.Factory {
    public final BaseRepo baseRepo;




    public ExampleModelFactory(BaseRepo baseRepo) {
        this.baseRepo = baseRepo;

    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is MainViewModel or one of its supertypes, so a
        // request for ViewModel itself also gets a MainViewModel.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(AppContext.getContext());
        }

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
