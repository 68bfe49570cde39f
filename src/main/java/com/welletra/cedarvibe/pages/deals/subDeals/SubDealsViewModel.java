package com.welletra.cedarvibe.pages.deals.subDeals;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;

/**
 * Activity-scoped search state shared by every SubDealsFragment tab: search text, optional
 * coordinates, and the filter clicks that make each tab reload from page 0.
 */
public class SubDealsViewModel extends CedarViewModel<BaseNavigator> {
    public MutableLiveData<String> searchTextLD = new MutableLiveData<>();
    public MutableLiveData<Double> latitudeLD = new MutableLiveData<>();
    public MutableLiveData<Double> longitudeLD = new MutableLiveData<>();
    public MutableLiveData<Void> filterClicks = new MutableLiveData<>();

    public SubDealsViewModel(@NonNull Application application) {
        super(application);
    }

    public void onFilterClicked() {
        filterClicks.setValue(null);
    }
}
