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

import h.j.k0.b.a.e_2;
import h.j.k0.d.d_2;
import h.j.k0.f.r_2;
import h.j.k0.g.a;
import h.j.k0.g.b;
import h.j.k0.j.c;

/**
 * Incoming image row. Group messages also show the sender's nickname in its colour.
 */
public class ViewHolderImageLeft extends ViewHolder {
    public TextView nickNameTV;
    public AppCompatTextView text;
    public AppCompatTextView date;
    public SimpleDraweeView image;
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
     * Loads url into image with a circular progress drawable. Every listener callback is empty, so
     * a load that succeeds or fails has no further effect here.
     */
    private void loadImage(String url) {
        Uri uri = Uri.parse(url);
        c draweeView = image;
        d_2<h.j.n0.j.e_2> controllerListener = new d_2<h.j.n0.j.e_2>() {
            @Override
            public void onSubmit(String id, Object callerContext) {

            }

            @Override
            public void onFinalImageSet(String id, h.j.n0.j.e_2 imageInfo, Animatable animatable) {

            }

            @Override
            public void onIntermediateImageSet(String id, h.j.n0.j.e_2 imageInfo) {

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
        e_2 builder = h.j.k0.b.a.c.a();
        builder.a(uri);
        builder.i = controllerListener;
        draweeView.setController(builder.a());
        b brbuilder = new b(parentView.getResources());
        brbuilder.l = r_2.a;
        brbuilder.j = new CircleProgressBarDrawable();
        a roundingParams = brbuilder.a();
        image.setHierarchy(roundingParams);
    }

    public static ViewHolderImageLeft newInstance(View parent) {
        return new ViewHolderImageLeft(parent);
    }

    /**
     * cursor is the message's media row and only its first row is read. cursor1 is the message
     * list and is moved to pos. No image load starts when cursor is empty.
     */
    public void setData(Cursor cursor, Cursor cursor1, int pos) {
        cursorPosition = pos;
        cursor1.moveToPosition(pos);
        text.setText(cursor1.getString(cursor1.getColumnIndex("message")));

        jid = cursor1.getString(cursor1.getColumnIndex("JID"));
        chatID = cursor1.getString(cursor1.getColumnIndex("idChat"));
        // creationDate must hold a decimal long. Otherwise parseLong throws NumberFormatException.
        long timeStamp = Long.parseLong(cursor1.getString(cursor1.getColumnIndex("creationDate")));
        date.setText(MediaActivity.getTimeString(timeStamp));
        if (cursor.moveToFirst()) {
            mediaID = cursor.getString(cursor.getColumnIndex("idMedia"));
            loadImage((cursor.getString(cursor.getColumnIndex("thumbUrl"))));
        }

        // Group chats show the sender's nickname in its colour
        if (("" + cursor1.getString(cursor1.getColumnIndex("JID"))).contains("conference")) {
            nickNameTV.setText(cursor1.getString(cursor1.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            // COLOR must be a colour string such as "#FF5722". Otherwise parseColor throws
            // IllegalArgumentException.
            nickNameTV.setTextColor(Color.parseColor(cursor1.getString(cursor1.getColumnIndex("COLOR"))));
        }
    }

    /**
     * Opens the gallery for the whole chat at this row's position. chatID travels under the
     * "images-list" key.
     */
    public void showBigImage() {
        Intent intent = new Intent(parentView.getContext(), GalleryActivity.class)
                .putExtra("images-list", chatID)
                .putExtra("JID", jid)
                .putExtra("position", cursorPosition);
        parentView.getContext().startActivity(intent);
    }

}
