package com.welletra.happiestrecyclerview;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A row of its own kind placed into a list at a given position, such as a message or an ad, with
 * the impressions it was shown at.
 */
public abstract class Injection {
    public ArrayList<Integer> impressions;
    public int type;
    public int position;
    public String message;

    public Injection(ArrayList<Integer> impressions, int type, int position, String message) {
        this.impressions = impressions;
        this.type = type;
        this.position = position;
        this.message = message;
    }

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position);
}
