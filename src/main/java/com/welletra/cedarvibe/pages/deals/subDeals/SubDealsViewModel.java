package com.welletra.cedarvibe.pages.deals.subDeals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.Apis;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerReq;
import com.welletra.catalog.models.dealsDetailsRsp.FilterSpinnerRsp;
import com.welletra.catalog.models.dealsDetailsRsp.SortType;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.map.GoogleMapActivity;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.model.AddressLocal;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Activity-scoped search state shared by every SubDealsFragment tab: search text, optional
 * coordinates, the sort type, and the filter clicks that make each tab reload from page 0.
 */
public class SubDealsViewModel extends CedarViewModel<BaseNavigator> {
    public static final int PICK_LOCATION = 1;

    public MutableLiveData<String> searchTextLD = new MutableLiveData<>();
    public MutableLiveData<Double> latitudeLD = new MutableLiveData<>();
    public MutableLiveData<Double> longitudeLD = new MutableLiveData<>();
    public MutableLiveData<Void> filterClicks = new MutableLiveData<>();
    /** The server's deal sort types, for the sheet's sort spinner. */
    public MutableLiveData<ArrayList<SortType>> sortTypesLD = new MutableLiveData<>();
    /** The sort chosen in the sheet, stored when Filter is pressed. */
    public MutableLiveData<String> sortTagLD = new MutableLiveData<>();
    /** The name of the place picked on the map. */
    public MutableLiveData<String> addressLD = new MutableLiveData<>();
    public BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();

    public SubDealsViewModel(@NonNull Application application) {
        super(application);
        registerRepos(buyAndSellRepo);
        getSortTypes();
    }

    /** The same sort-type request the deals search makes (Tag SORTTYPE, the member's guid or the all-zero guid). */
    private void getSortTypes() {
        FilterSpinnerReq req = new FilterSpinnerReq(CedarPreference.getGuid().isEmpty() ? "00000000-0000-0000-0000-000000000000" : CedarPreference.getGuid());
        req.Tag = "SORTTYPE";
        BaseRepo.Callback<ApiResponse<FilterSpinnerRsp>> callback = (data, error) -> {
            if (error == null) sortTypesLD.setValue(data.getData().getSortTypes());
        };
        buyAndSellRepo.subscribe(Apis.getCatelogApi().getSortTypes(req), callback);
    }

    public void onLocationClicked() {
        new Router(GoogleMapActivity.class, new Serializable[]{}, "", false, null, null, true, PICK_LOCATION).build(this);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_LOCATION && resultCode == Activity.RESULT_OK) {
            AddressLocal address = (AddressLocal) data.getSerializableExtra(GoogleMapActivity.DATA_RESULT);
            latitudeLD.setValue(address.latitude);
            longitudeLD.setValue(address.longitude);
            addressLD.setValue(address.address);
        }
    }

    public void onFilterClicked() {
        if (sortTagLD.getValue() != null) CedarPreference.putDealsSelectedSortType(sortTagLD.getValue());
        filterClicks.setValue(null);
    }
}
