/*
 * Exposes catalog calls for the wish list and the item list. addRemove and getWishList pass their
 * Single to BaseRepo.subscribe with a callback and return the observer so the caller can dispose
 * it. getAllItems returns the raw Single, which the caller must subscribe to itself.
 */
package com.welletra.catalog.repository;

import com.welletra.Apis;
import com.welletra.catalog.apis.CatelogSubscriptionsGallery;
import com.welletra.catalog.models.dealsDetailsRsp.AddToWishListReq;
import com.welletra.catalog.models.response.catelog.CatelogItemRsp;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;

import java.util.ArrayList;

public class CatelogRepo extends BaseRepo {
    /**
     * Obtained once, when the repository is constructed.
     */
    public CatelogSubscriptionsGallery catelogApi = Apis.getCatelogApi();

    public DisposableSingleObserver addRemove(AddToWishListReq request, Callback jsonObjectCallback) {
        return subscribe(catelogApi.addRemove(request), jsonObjectCallback);
    }

    public Single<ApiResponse<ArrayList<CatelogItemRsp>>> getAllItems() {
        return catelogApi.getAllItems();
    }

    public DisposableSingleObserver getWishList(Callback callback) {
        return subscribe(catelogApi.getWishList(), callback);
    }
}
