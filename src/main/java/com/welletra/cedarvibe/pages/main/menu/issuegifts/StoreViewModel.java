/*
 * Runs one store search at a time through BuyAndSellRepo. onSearch shows progress, hides the
 * no-data state, disposes any request still pending and starts a new one. The callback publishes
 * the store list to data and whether it is empty to emptyDataEvent, or shows a toast on failure,
 * and clears progress in both cases.
 */
package com.welletra.cedarvibe.pages.main.menu.issuegifts;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.response.Vendor;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * Store search behind StoreSearchActivity: each query replaces the one before it and publishes the
 * matching stores.
 */
public class StoreViewModel extends CedarViewModel<BaseNavigator> {
    public final MutableLiveData<ArrayList<Vendor>> data = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyDataEvent = new MutableLiveData<>();
    public final BuyAndSellRepo repo = new BuyAndSellRepo();
    /**
     * Subscription of the latest search, replaced on each onSearch call.
     */
    public Disposable toDispose;

    public StoreViewModel(@NonNull Application application) {
        super(application);
        registerRepos(repo);
    }

    public MutableLiveData<ArrayList<Vendor>> getData() {
        return data;
    }

    public MutableLiveData<Boolean> getEmptyDataEvent() {
        return emptyDataEvent;
    }

    public void onSearchShow() {
    }

    public void onSearchClosed() {
    }

    public void onSearch(@NonNull String text) {
        setProgress(true);
        // Cleared first so the no-data view is hidden while the new query runs.
        emptyDataEvent.setValue(false);
        if (toDispose != null) {
            // Disposing the earlier request before starting the next leaves only the latest
            // query's request running.
            toDispose.dispose();
        }
        toDispose = repo.getAllStores(text, (response, error) -> {
            if (error == null && response != null && response.getData() != null) {
                ArrayList<Vendor> stores = response.getData().getStoreList();
                // A missing list counts as no stores: data gets an empty list and emptyDataEvent
                // becomes true.
                if (stores == null) {
                    stores = new ArrayList<>();
                }
                data.setValue(stores);
                emptyDataEvent.setValue(stores.isEmpty());
            } else {
                // On an error or an answer without data, the previous list stays in data.
                showToast(R.string.somethingWentWrong);
            }
            setProgress(false);
        });
    }
}
