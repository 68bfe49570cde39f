/*
 * Loads the deal categories once, when the view model is built, and publishes them through
 * dealsLDList for the fragment to observe. The repository's result is prefixed with a synthetic
 * All category whose guid list collects every tab id of every real category. The progress flag is
 * raised before the request and cleared when it answers. A failure only shows a toast and leaves
 * the list unset.
 */
package com.welletra.cedarvibe.pages.deals;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.Apis;
import com.welletra.buyandsell.models.local.Category;
import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.catalog.apis.CatelogSubscriptionsGallery;
import com.welletra.catalog.models.DealsMainPageRsp.GUIDReq;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;

import java.util.ArrayList;

public class DealsViewModel extends CedarViewModel<DealsNavigator> {
    public CatelogSubscriptionsGallery catelogApi = Apis.getCatelogApi();
    public BuyAndSellRepo buyAndSellRepo = new BuyAndSellRepo();
    public MutableLiveData<ArrayList<Category>> dealsLDList;

    public DealsViewModel(@NonNull Application application) {
        super(application);
        registerRepos(buyAndSellRepo);
        dealsLDList = new MutableLiveData<>();
        initData();
    }

    private void initData() {
        GUIDReq GUDReq = new GUIDReq();
        GUDReq.setGuid("00000000-0000-0000-0000-000000000000");
        setProgress(true);
        buyAndSellRepo.getDealsCategories((data, error) -> {
            if (error == null) {
                Category allCategory = new Category();
                allCategory.setTitle("All");
                allCategory.drawableId = R.drawable.ic_deals_all;
                allCategory.setTabs(new ArrayList<>());
                allCategory.setBadge(-1);
                allCategory.setImageUrl("https://media-gateway.example:10107/api/Content/Media/71c060df-68ac-4dcb-8eeb-fb2b19a42d35");
                // When isAll is set, the fragment passes this Category to SubDealsActivity instead
                // of a category response.
                allCategory.isAll = true;
                ArrayList<String> allGuids = new ArrayList<>();
                // Example: categories with tab ids [a, b] and [c] give allGuids [a, b, c]. The
                // loop runs before All is inserted, so All's own empty tabs add nothing.
                for (Category cat : data) {
                    for (ItemTab tab : cat.getTabs()) {
                        allGuids.add(tab.getId());
                    }
                }
                allCategory.setAllGuid(allGuids);
                // Index 0 puts All first, and this changes the repository's list in place before
                // it is published.
                data.add(0, allCategory);

                dealsLDList.setValue(data);
            } else {
                showToast(R.string.somethingWentWrong);
            }
            // This runs on both branches, so progress is cleared whether the load succeeded or
            // failed.
            setProgress(false);
        });
    }
}
