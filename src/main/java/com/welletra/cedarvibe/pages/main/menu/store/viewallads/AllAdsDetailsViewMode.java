package com.welletra.cedarvibe.pages.main.menu.store.viewallads;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Loads one vendor's ads and filters them locally by title. setData stores the vendor guid and
 * starts loadData, which sends the body built by getSearchBody. On success, loadData keeps the
 * items in allData and publishes them on dataEvent. onSearch, onSearchShow and onSearchClosed make
 * no requests; they republish either a filtered copy of allData or allData itself. A progress
 * indicator is shown while the request runs.
 */
public class AllAdsDetailsViewMode extends CedarViewModel<BaseNavigator> {

    public MutableLiveData<ArrayList<SubCategory>> dataEvent = new MutableLiveData<>();
    public ArrayList<SubCategory> allData = new ArrayList<>();
    public BuyAndSellRepo buySellRepo = new BuyAndSellRepo();
    public String userGuid;

    public AllAdsDetailsViewMode(@NotNull Application application) {
        super(application);
        registerRepos(buySellRepo);
    }

    public JsonObject getSearchBody(int index) {
        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("CountryISO", CedarPreference.getCountryIso());
        jsonBody.addProperty("PageIndex", index);
        // Only page 0 is ever requested, with this fixed page size, so local search covers just
        // the items that one request returns.
        jsonBody.addProperty("PageSize", 20000);
        jsonBody.addProperty("UserGuid", CedarPreference.getGuid());
        jsonBody.addProperty("VendorGuid", userGuid);
        jsonBody.addProperty("ShowCapability", "");
        jsonBody.addProperty("LastItemGuid", "00000000-0000-0000-0000-000000000000");
        jsonBody.addProperty("Query", "");

        return jsonBody;
    }

    public void loadData() {
        setProgress(true);
        buySellRepo.getSearchAds(getSearchBody(0), (data, error) -> {
            // On error allData is left as it was and only a toast is shown.
            if (error != null) {
                showToast(R.string.somethingWentWrong);
            } else {
                // allData is replaced with the loaded items for local search, and the same items
                // are published.
                allData.clear();
                allData.addAll(data);
                dataEvent.setValue(data);
            }
            // Progress is switched off in both branches, so a failed request does not leave the
            // indicator on.
            setProgress(false);
        });
    }

    /**
     * Matching is a case-insensitive substring test. With titles "Red Bike" and "Blue Car", the
     * query "bike" yields only "Red Bike", while an empty or null query copies every item.
     */
    public void onSearch(String query) {
        ArrayList<SubCategory> data = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            if (TextUtils.isEmpty(query) || allData.get(i).getTitle().toLowerCase().contains(query.toLowerCase())) {
                data.add(allData.get(i));
            }
        }
        dataEvent.setValue(data);
    }

    public void onSearchClosed() {
        // Publishes the allData list itself rather than a copy, so observers hold the same list
        // that the next successful load clears and refills.
        dataEvent.setValue(allData);
    }

    public void onSearchShow() {
        onSearch("");
    }

    public void setData(String userGuid) {
        this.userGuid = userGuid;
        loadData();
    }
}
