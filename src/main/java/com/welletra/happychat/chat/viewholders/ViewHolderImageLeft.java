/*
 * Shows an incoming image message in a chat list row and opens the chat's gallery when the image
 * is tapped. setData reads the message at pos from cursor1 and the first media row from cursor. It
 * fills the text and date, stores jid, chatID and mediaID, and loads the thumbnail through Fresco
 * via loadImage. For group conversations it also shows the sender's nickname in the colour stored
 * for that sender. showBigImage starts GalleryActivity with the chatID, jid and cursorPosition
 * saved by the last setData.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.media.CircleProgressBarDrawable;
import com.welletra.happychat.media.GalleryActivity;
import com.welletra.happychat.media.MediaActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeView;

public class ViewHolderImageLeft extends ViewHolder {
    public TextView nickNameTV;
    public AppCompatTextView text;
    public AppCompatTextView date;
    public SimpleDraweeView image;
    /**
     * Adapter position from the last setData; the gallery receives it as its starting position.
     */
    public int cursorPosition;
    public String chatID;
    public String mediaID;
    public String jid;
    public View parentView;

    public ViewHolderImageLeft(View viewHolder) {
        super(viewHolder);
        ButterKnife.bind(this, viewHolder);
        parentView = viewHolder;
    }

    /**
     * Builds a Fresco controller for url and sets it on the image view, then replaces the view's
     * hierarchy with one that stretches the image to the view bounds and shows a circular progress
     * drawable while loading.
     */
    private void loadImage(String url) {
        Uri uri = Uri.parse(url);
        DraweeView draweeView = image;
        ControllerListener<com.facebook.imagepipeline.image.ImageInfo> controllerListener = new ControllerListener<com.facebook.imagepipeline.image.ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {

            }

            @Override
            public void onFinalImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo, Animatable animatable) {

            }

            @Override
            public void onIntermediateImageSet(String id, com.facebook.imagepipeline.image.ImageInfo imageInfo) {

            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {

            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }

            @Override
            public void onRelease(String id) {

            }
        };
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(uri);
        builder.setControllerListener(controllerListener);
        draweeView.setController(builder.build());
        // A new hierarchy is built and set on every call, so a reused view never keeps settings
        // from an earlier bind.
        GenericDraweeHierarchyBuilder brbuilder = new GenericDraweeHierarchyBuilder(parentView.getResources());
        // FIT_XY scales width and height separately, so the thumbnail fills the view without
        // keeping its aspect ratio.
        brbuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        brbuilder.setProgressBarImage(new CircleProgressBarDrawable());
        GenericDraweeHierarchy roundingParams = brbuilder.build();
        image.setHierarchy(roundingParams);
    }

    public static ViewHolderImageLeft newInstance(View parent) {
        return new ViewHolderImageLeft(parent);
    }

    /**
     * cursor holds the message's media rows, and only its first row is used; cursor1 is the
     * message list, moved to pos. Neither cursor is closed here, and creationDate must be numeric
     * or Long.parseLong throws.
     */
    public void setData(Cursor cursor, Cursor cursor1, int pos) {
        cursorPosition = pos;
        cursor1.moveToPosition(pos);
        text.setText(cursor1.getString(cursor1.getColumnIndex("message")));

        jid = cursor1.getString(cursor1.getColumnIndex("JID"));
        // This chat id is what showBigImage sends to the gallery as images-list.
        chatID = cursor1.getString(cursor1.getColumnIndex("idChat"));
        long timeStamp = Long.parseLong(cursor1.getString(cursor1.getColumnIndex("creationDate")));
        date.setText(MediaActivity.getTimeString(timeStamp));
        // A thumbnail is loaded and mediaID updated only when a media row exists.
        if (cursor.moveToFirst()) {
            mediaID = cursor.getString(cursor.getColumnIndex("idMedia"));
            loadImage((cursor.getString(cursor.getColumnIndex("thumbUrl"))));
        }

        // Group chats show the sender's nickname in its colour
        if (("" + cursor1.getString(cursor1.getColumnIndex("JID"))).contains("conference")) {
            nickNameTV.setText(cursor1.getString(cursor1.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            // Color.parseColor takes forms such as "#RRGGBB" and throws IllegalArgumentException
            // for a COLOR value it cannot parse.
            nickNameTV.setTextColor(Color.parseColor(cursor1.getString(cursor1.getColumnIndex("COLOR"))));
        }
    }

    /**
     * The gallery receives the chat id under images-list, plus the JID and this row's position,
     * all taken from the last setData.
     */
    public void showBigImage() {
        Intent intent = new Intent(parentView.getContext(), GalleryActivity.class)
                .putExtra("images-list", chatID)
                .putExtra("JID", jid)
                .putExtra("position", cursorPosition);
        parentView.getContext().startActivity(intent);
    }

}
