/*
 * Every builder turns its input into a list of URL strings plus a start index and passes both to
 * intent. onCreate reads them back, gives a ViewPager one Fresco SimpleDraweeView per string,
 * fitted to the screen, and opens it at the start index.
 */
package com.welletra.galleryviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer that pages through images, starting at a chosen one.
 */
public class ImageViewPagerActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGES = "EXTRA_IMAGES";
    public static final String EXTRA_POSITION = "EXTRA_POSITION";

    public ViewPager viewPager;

    /**
     * Opens the viewer on one image.
     */
    public static void newIntentBuild(Activity activity, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        // The url is both the only entry and the one to start at, so the pager opens at index 0.
        newIntentBuild(activity, url, urls);
    }

    /**
     * Opens the viewer on all urls, at the first one equal to url.
     */
    public static void newIntentBuild(Activity activity, String url, ArrayList<String> urls) {
        // indexOf returns -1 when url is not in urls, and Math.max turns that into 0: for [a, b,
        // c] and b the start is 1, for z it is 0.
        activity.startActivity(intent(activity, Math.max(0, urls.indexOf(url)), urls));
    }

    /**
     * Each Uri is kept as its string form; position is used as given.
     */
    public static Intent newIntentUris(Context context, int position, List<Uri> uris) {
        ArrayList<String> urls = new ArrayList<>();
        for (Uri uri : uris) {
            urls.add(uri.toString());
        }
        return intent(context, position, urls);
    }

    /**
     * position is the index of the first image shown, as text, e.g. "2".
     */
    public static Intent newIntent(Context context, String position, ArrayList<ImageMedia> images) {
        ArrayList<String> urls = new ArrayList<>();
        for (ImageMedia image : images) {
            urls.add(image.url);
        }
        // Text that is not a whole number makes parseInt throw NumberFormatException; "2" becomes
        // index 2.
        return intent(context, Integer.parseInt(position), urls);
    }

    private static Intent intent(Context context, int position, ArrayList<String> urls) {
        return new Intent(context, ImageViewPagerActivity.class)
                .putStringArrayListExtra(EXTRA_IMAGES, urls)
                .putExtra(EXTRA_POSITION, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        // A missing extra gives an empty pager instead of a failure in getCount.
        final List<String> images = urls != null ? urls : new ArrayList<>();
        viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page object returned by instantiateItem is the view itself, so identity
                // matches a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(container.getContext());
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                image.setImageURI(images.get(position));
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view on destroy keeps in the container only the pages ViewPager
                // still holds near the current one.
                container.removeView((View) object);
            }
        });
        // Set after the adapter, since ViewPager clamps the index to the page count: 5 with three
        // images shows the last one.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        setContentView(viewPager);
    }
}
