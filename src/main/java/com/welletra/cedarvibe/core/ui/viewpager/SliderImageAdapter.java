/*
 * PagerAdapter that shows a slider of images from a list of URI strings. Each page is inflated
 * from the default row layout, or from a custom layoutID, which must contain a SimpleDraweeView
 * with the buysell_slider_img id. An empty list still yields one placeholder page with a hidden
 * image and no click handler. Taps on a real page report its position through the callback.
 */
package com.welletra.cedarvibe.core.ui.viewpager;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welletra.cedarvibe.R;
import com.welletra.framework.core.Callback;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class SliderImageAdapter extends PagerAdapter {

    public ArrayList<String> data;
    public Callback<Integer> callback;
    /**
     * -1 means no custom layout was given, so the default row_buysell_slider layout is used.
     */
    public int layoutID = -1;

    public SliderImageAdapter() {
    }

    public SliderImageAdapter(ArrayList<String> data) {
        this.data = data;
    }

    public SliderImageAdapter(ArrayList<String> data, int layoutID) {
        this.data = data;
        this.layoutID = layoutID;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    public void setCallback(Callback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // Data must be set before the pager asks for the count, since the no-argument constructor
        // leaves it null. An empty list reports one page so the placeholder can be shown.
        if (data.size() == 0) return 1;
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        View view = LayoutInflater.from(container.getContext()).inflate(layoutID == -1 ? R.layout.row_buysell_slider : layoutID, container, false);
        SimpleDraweeView imageView = view.findViewById(R.id.buysell_slider_img);

        if (data.size() == 0) {
            // Placeholder page backed by a local drawable resource
            Uri uri = new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(R.drawable.app_background))
                    .build();

            // The placeholder keeps the page occupied without showing an image.
            imageView.setVisibility(View.INVISIBLE);
            imageView.setImageURI(uri);
            container.addView(view);
            return view;

        }

        // The position is captured per page, but the callback field is read at tap time, so a
        // callback set after the pages were created still receives taps.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onResult(position);
            }
        });
        // Each string is passed to the drawee as an image URI, and the page's position indexes
        // directly into the list.
        imageView.setImageURI(data.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy and re-create every page on
        // notifyDataSetChanged, so a new list from setData shows up after a notify.
        return POSITION_NONE;
    }
}
