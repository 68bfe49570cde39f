/*
 * Wraps the Injection superclass and passes the impressions list, type, position and message
 * straight to its constructor; binding does nothing and creating a view holder returns null.
 */
package com.welletra.cedarvibe.pages.deals.subDeals.fragments.injection;

import android.view.ViewGroup;

import com.welletra.happiestrecyclerview.Injection;
import com.welletra.happiestrecyclerview.ViewHolder;

import java.util.ArrayList;

public class TestInjection extends Injection {

    public TestInjection(ArrayList<Integer> impressions, int type, int position, String message) {
        super(impressions, type, position, message);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

}
