/*
 * Lists the actions the deal details view model asks its screen to perform, from going back and
 * dialing a phone to showing the login prompt.
 */
package com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails;

import com.welletra.framework.core.BaseNavigator;

public interface DealDetailsNavigator extends BaseNavigator {
    void onBackPressed();

    void onCallClicked(String phone);

    void onCautionClicked();

    void onShareClicked(String url);

    void openLocation(Double latitude, Double longitude);

    void openLoginPopup();
}
