/*
 * Holds one deal category for a bound row: the first detail's media URL, thumbnail and name as
 * LiveData for the layout, plus the raw category. Each constructor stores one kind of navigator
 * and fills the LiveData. A click is forwarded only through the DealsNavigator.
 */
package com.welletra.cedarvibe.pages.deals;

import androidx.lifecycle.MutableLiveData;

import com.welletra.catalog.models.DealsMainPageRsp.DealsCategoryAllRsp;
import com.welletra.catalog.models.DealsMainPageRsp.Detail;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.SubDealsFragmentNavigator;

public class DealsLD {
     public MutableLiveData<String> imageLD;
     public MutableLiveData<String> nameLD;
     public MutableLiveData<String> thumbnailLD;
     public DealsNavigator dealsInterface;
    public DealsCategoryAllRsp categoryRsp;
     public SubDealsFragmentNavigator subDealsNavigator;

    public DealsLD(DealsCategoryAllRsp categoryRsp, DealsNavigator dealsNavigator){
        this.dealsInterface=dealsNavigator;
        this.categoryRsp= categoryRsp;
        initData(categoryRsp);
    }

    public void initData(DealsCategoryAllRsp categoryRsp){
        this.categoryRsp = this.categoryRsp;
        imageLD =  new MutableLiveData<>();
        thumbnailLD =  new MutableLiveData<>();
        nameLD =  new MutableLiveData<>();
        // The category must have at least one detail, and that detail must have media; only the
        // first detail is shown.
        imageLD.setValue(categoryRsp.getDetails().get(0).getMedia().getUrl());
        thumbnailLD.setValue(categoryRsp.getDetails().get(0).getMedia().getThumbnail());
        nameLD.setValue(categoryRsp.getDetails().get(0).getName());
    }

    public void onItemClicked(){
        // dealsInterface stays null when the SubDealsFragmentNavigator constructor is used, so
        // clicks on those rows are dropped here.
        if(dealsInterface!=null){
            dealsInterface.onDealsClicked(categoryRsp);
        }
    }

    public DealsLD(DealsCategoryAllRsp categoryRsp, SubDealsFragmentNavigator subDealsFragmentNavigator) {
        this.subDealsNavigator=subDealsFragmentNavigator;
        this.categoryRsp= categoryRsp;
        initData(categoryRsp);

    }
}
