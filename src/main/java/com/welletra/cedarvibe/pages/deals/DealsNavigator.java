/*
 * The callback that deals rows use to report a tapped category to their screen.
 */
package com.welletra.cedarvibe.pages.deals;

import com.welletra.catalog.models.DealsMainPageRsp.DealsCategoryAllRsp;
import com.welletra.framework.core.BaseNavigator;

public interface DealsNavigator extends BaseNavigator {
        void onDealsClicked(DealsCategoryAllRsp dealsRsp);
}
