/*
 * Supplies grid cells for the accounting sections shown to a signed-out user. Each cell shows a
 * section's name and image and is sized as a square one third of the screen width. Tapping a cell
 * opens the login screen when CedarPreference has no user info; otherwise the tap does nothing.
 */
package com.welletra.cedarvibe.pages.accounting;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.login.login.LoginActivity;

import java.util.ArrayList;

public class AccNotLoggedAdapter extends BaseAdapter {
    public final ArrayList<Sections> sections;
    public final Activity mContext;

    public AccNotLoggedAdapter(Activity context, ArrayList<Sections> sections) {
        this.mContext = context;
        this.sections = sections;
    }

    @Override
    public int getCount() {
        return this.sections.size();
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not exposed; getView reads the list directly by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated with no parent, so the cell's root gets no layout params from its XML; the
        // params set below supply its size.
        View v = LayoutInflater.from(this.mContext).inflate(R.layout.sections_inf, null);
        TextView tv = (TextView)v.findViewById(R.id.sectionName);
        ImageView ivSection = (ImageView)v.findViewById(R.id.sectionImg);
        tv.setText(this.sections.get(position).getSectionName());
        ivSection.setImageResource(this.sections.get(position).getSectionImg());
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.mContext.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Example: a 1080-pixel-wide display gives 360-pixel square cells, three across; integer
        // division drops any remainder.
        int width = displaymetrics.widthPixels / 3;
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        param.width = width;
        param.height = width;
        v.setLayoutParams(param);
        // The user info is checked at tap time, not when the cell is built, so signing in later
        // changes what a tap does.
        v.setOnClickListener(v1 -> {
            if (CedarPreference.getUserInfo() == null) {
                mContext.startActivity(new Intent(mContext,LoginActivity.class));
            }
        });
        return v;
    }
}
