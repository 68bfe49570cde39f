package com.welletra.catalog.repository;

import com.welletra.Apis;
import com.welletra.catalog.apis.CatelogSubscriptionsGallery;
import com.welletra.catalog.models.dealsDetailsRsp.AddToWishListReq;
import com.welletra.catalog.models.response.catelog.CatelogItemRsp;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;

import j.c.h0.d_2;
import j.c.u;

import java.util.ArrayList;

public class CatelogRepo extends BaseRepo {
    public CatelogSubscriptionsGallery catelogApi = Apis.getCatelogApi();

    /**
     * Goes through BaseRepo.subscribe with the callback and hands the returned handle back to the
     * caller.
     */
    public d_2 addRemove(AddToWishListReq request, Callback jsonObjectCallback) {
        return subscribe(catelogApi.addRemove(request), jsonObjectCallback);
    }

    /**
     * Returns the API call as is, without subscribe; nothing is wired to a callback here.
     */
    public u<ApiResponse<ArrayList<CatelogItemRsp>>> getAllItems() {
        return catelogApi.getAllItems();
    }

    public d_2 getWishList(Callback callback) {
        return subscribe(catelogApi.getWishList(), callback);
    }
}
