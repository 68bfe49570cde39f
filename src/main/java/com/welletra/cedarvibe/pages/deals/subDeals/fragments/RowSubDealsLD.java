/*
 * Turns one deal Item into string LiveData fields for a row layout to observe. The constructor
 * stores the navigator and item, then initData fills each field once from that item.
 */
package com.welletra.cedarvibe.pages.deals.subDeals.fragments;

import androidx.lifecycle.MutableLiveData;

import com.welletra.catalog.models.dealsSubItems.Item;
import com.welletra.cedarvibe.utils.CedarUtils;

public class RowSubDealsLD {
    public SubDealsFragmentNavigator subDealsNavigator;

public MutableLiveData<String> priceLD;
public MutableLiveData<String> dateLD;
public MutableLiveData<String> locationLD;
public MutableLiveData<String> descriptonLD;
public MutableLiveData<String> imageLD;
public Item item;

public RowSubDealsLD(Item item ,SubDealsFragmentNavigator subDealsNavigator) {
        this.subDealsNavigator=subDealsNavigator;

        this.item=item;
        initData(item);
        }

/**
 * Creates new LiveData objects on every call, so anything still observing the previous ones keeps
 * the old values. It needs at least one entry in the item's details and a non-null media; a
 * discount of 25 becomes the price text "25%".
 */
public void initData(Item item) {
        this.item=item;
        priceLD=new MutableLiveData<>();
        descriptonLD=new MutableLiveData<>();
        locationLD=new MutableLiveData<>();
        dateLD=new MutableLiveData<>();
        imageLD=new MutableLiveData<>();
        priceLD.setValue(item.getDiscount()+"%");
        descriptonLD.setValue(item.getDetails().get(0).getName());
        locationLD.setValue(item.getDetails().get(0).getAddress());


        dateLD.setValue(CedarUtils.getDate(item.getPublishDate()));


        imageLD.setValue(item.getMedia().getUrl());


        }

public void onItemClicked(){
        }
        }
