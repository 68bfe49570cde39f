/*
 * Converts one category-details response into display fields in a single buildData pass run by the
 * constructor. Tagged attributes fill title, price, description cell, phone and location, and any
 * other attribute becomes a name/value cell. Gallery media become image URLs. Comparing the stored
 * user GUID with the vendor's decides between owner statistics and the vendor's chat id.
 */
package com.welletra.buyandsell.models.local;

import android.text.TextUtils;
import android.util.Pair;

import com.welletra.buyandsell.models.response.Attribute;
import com.welletra.buyandsell.models.response.CategoryDetailsResponse;
import com.welletra.buyandsell.models.response.Gallery;
import com.welletra.cache.CedarPreference;
import com.welletra.member.model.responses.menu.Media;

import java.util.ArrayList;
import java.util.List;

public class CategoryDetails {
    public CategoryDetailsResponse categoryDetailsResponse;
    public String title;
    public String price;
    public String description;
    public ArrayList<String> images;
    public String phoneNumber;
    /**
     * Kept as is unless a LOCATION attribute splits into exactly three parts; lat and lng likewise
     * stay 0.0.
     */
    public String location = "ToAdd";
    public double lng = 0.0;
    public double lat;
    public SubCategoryStatus subCategoryStatus;
    public ArrayList<Pair<String, String>> cells;
    public Pair<String, String> descriptionCell;
    /**
     * Stays null when the viewer owns the ad.
     */
    public String chatId = null;
    public boolean isSameUser = false;
    public StatisticsAd statisticsAd;
    public boolean isLogin = false;
    
    public CategoryDetails(CategoryDetailsResponse categoryDetailsResponse) {
        this.categoryDetailsResponse = categoryDetailsResponse;
        // Getters only read what buildData sets, so it must run before any of them.
        buildData();
    }
    
    public CategoryDetailsResponse getCategoryDetailsResponse() {
        return categoryDetailsResponse;
    }
    
    public ArrayList<Pair<String, String>> getCells() {
        return cells;
    }
    
    public String getDescription() {
        return description;
    }
    
    public Pair<String, String> getDescriptionCell() {
        return descriptionCell;
    }
    
    public ArrayList<String> getImages() {
        return images;
    }
    
    public String getLocation() {
        return location;
    }
    
    public String getPhoneNumber() {
        return phoneNumber;
    }
    
    public String getPrice() {
        return price;
    }
    
    public String getShareUrl() {
        return categoryDetailsResponse.getShareUrl();
    }
    
    public String getTitle() {
        return title;
    }
    
    /**
     * Requires a non-null response with non-null attributes and vendor, and a non-null stored
     * GUID; an empty GUID means not logged in. Tags match case-sensitively, and a later attribute
     * with the same tag overwrites an earlier one.
     */
    private void buildData() {
        if(!CedarPreference.getGuid().isEmpty()) {
            isLogin = true;
        }
        title = "";
        // Stays empty unless a PRICE attribute sets it.
        price = "";
        cells = new ArrayList<>();
        List<Attribute> details = categoryDetailsResponse.getAttributes();
        subCategoryStatus = SubCategoryStatus.getStatus(categoryDetailsResponse.getStatusTag());
        for(Attribute detail:details) {
            if(detail.getTag().equals("PRICE")) {
                price = detail.getValue();
            } else if(detail.getTag().equals("DESCRIPTION")) {
                descriptionCell = new Pair<>(detail.getName(), detail.getValue());
            } else if(detail.getTag().equals("PHONE") && !CedarPreference.getGuid().equals(categoryDetailsResponse.getVendor().getUserGuid())) {
                phoneNumber = detail.getValue();
            } else if(detail.getTag().equals("LOCATION")) {
                // expected format: "lat,lng,name"
                String[] parts = detail.getValue().split(",");
                // For example "1.5,2.5,Home" gives lat 1.5, lng 2.5 and location "Home". A name
                // containing a comma gives four parts, and the attribute is ignored. Non-numeric
                // coordinates throw NumberFormatException.
                if(parts.length == 3) {
                    lat = Double.parseDouble(parts[0]);
                    lng = Double.parseDouble(parts[1]);
                    location = parts[2];
                }
            } else if(detail.getTag().equals("TITLE")) {
                title = detail.getValue();
            } else {
                cells.add(new Pair<>(detail.getName(), detail.getValue()));
            }
        }
        Gallery gallery = categoryDetailsResponse.getGallery();
        images = new ArrayList<>();
        // With no gallery, images stays an empty list rather than null.
        if(gallery != null) {
            for(Media media:gallery.getMedia()) {
                images.add(media.getUrl());
            }
        }
        if(categoryDetailsResponse.getVendor().getUserGuid().equals(CedarPreference.getGuid())) {
            isSameUser = true;
            statisticsAd = new StatisticsAd();
            statisticsAd.canBoost = categoryDetailsResponse.getCanBoost();
            // TextUtils.isEmpty treats null and "" alike, so either one leaves boostDate null.
            if(TextUtils.isEmpty(categoryDetailsResponse.getBoostRange()))
                statisticsAd.boostDate = null;
            else
                statisticsAd.boostDate = categoryDetailsResponse.getBoostRange();
            statisticsAd.phoneNumberTimes = this.categoryDetailsResponse.getShowPhoneCount();
            statisticsAd.wishListTimes = categoryDetailsResponse.getAddedToWishList();
            // String concatenation, so a view count of 12 becomes "12 times".
            statisticsAd.viewCount = categoryDetailsResponse.getViewCount() + " times";
        } else {
            this.chatId = categoryDetailsResponse.getVendor().xmppJid;
        }
    }
    
    
}
