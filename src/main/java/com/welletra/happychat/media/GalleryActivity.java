/*
 * Loads one chat's image and video rows from the media provider in time order and shows them one
 * per page in a ViewPager built in code. While reading, it keeps the index of the row whose chat
 * id matches the extra so the pager opens on that page. Each page is a SimpleDraweeView showing a
 * local or remote preview, and a video page opens the full video when tapped.
 */
package com.welletra.happychat.media;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welletra.happychat.models.Medium;
import com.welletra.happychat.provider.MediaContract;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen pager over the images and videos of one chat. Extras: "JID" of the chat and
 * "images-list", the chat id of the message to show first. A video page opens in a player app.
 */
public class GalleryActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate before the adapter is set; the adapter reads it by index.
     */
    public ArrayList<Medium> media = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chatID = getIntent().getStringExtra("images-list");
        int first = 0;
        // Media types 1 and 2 are selected, type 2 being handled as video below. String.valueOf
        // turns a missing JID extra into the text "null" rather than a null argument.
        Cursor cursor = getContentResolver().query(MediaContract.Entry.CONTENT_URI, null,
                MediaContract.Entry.COLUMN_NAME_JID + " = ? and " + MediaContract.Entry.COLUMN_NAME_MEDIA_TYPE + " in (1, 2)",
                new String[]{String.valueOf(getIntent().getStringExtra("JID"))}, MediaContract.Entry.COLUMN_NAME_TIME_STAMP);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // If several rows share the chat id the last one wins; with no match the pager
                // starts at page 0.
                if (cursor.getString(cursor.getColumnIndex(MediaContract.Entry.COLUMN_NAME_CHAT_ID)).equals(chatID)) {
                    first = media.size();
                }
                media.add(MediaContract.getMediaObject(cursor));
            }
            cursor.close();
        }
        ViewPager pager = new ViewPager(this);
        // A generated id lets the ViewPager save and restore its current page, which it does only
        // for views that have an id.
        pager.setId(View.generateViewId());
        pager.setBackgroundColor(0xFF000000);
        pager.setAdapter(new MediaPagerAdapter());
        pager.setCurrentItem(first);
        setContentView(pager);
    }

    /**
     * The local copy when it exists, otherwise the remote link. Videos show their thumbnail.
     */
    public static Uri getPreviewUri(Medium medium) {
        String local = medium.getType() == 2 ? medium.getlocalthumbUrl() : medium.getLocalPath();
        // A path that is set but no longer on disk falls through to the remote link, and a null
        // remote link gives an empty Uri.
        if (local != null && !local.isEmpty() && new File(local).exists()) {
            return Uri.fromFile(new File(local));
        }
        String remote = medium.getType() == 2 ? medium.getThumbUrl() : medium.getUrl();
        return Uri.parse(remote == null ? "" : remote);
    }

    public class MediaPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final Medium medium = media.get(position);
            SimpleDraweeView image = new SimpleDraweeView(GalleryActivity.this);
            image.setImageURI(getPreviewUri(medium));
            if (medium.getType() == 2) {
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String path = medium.getLocalPath();
                        // The local video file is used when it exists; otherwise its remote link
                        // is handed to a player app.
                        Uri video = path != null && new File(path).exists() ? Uri.fromFile(new File(path)) : Uri.parse(medium.getUrl());
                        if ("file".equals(video.getScheme())) {
                            // Local videos go through openDocument, which hands the player a
                            // FileProvider content uri rather than the file uri.
                            MediaActivity.openDocument(path, "", GalleryActivity.this);
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(video, "video/*"));
                        }
                    }
                });
            }
            // Each page is a new view added to the container and returned as its own key, which
            // isViewFromObject then matches by identity.
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
