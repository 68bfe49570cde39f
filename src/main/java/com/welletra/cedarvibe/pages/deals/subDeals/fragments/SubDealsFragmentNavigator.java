/*
 * Lets the view model read the fragment's category guid arguments without holding the fragment.
 */
package com.welletra.cedarvibe.pages.deals.subDeals.fragments;

import com.welletra.framework.core.BaseNavigator;

import java.util.ArrayList;

public interface SubDealsFragmentNavigator extends BaseNavigator {
    String getArgGuid();
    ArrayList<String> getArgGuidList();
}
