/*
 * Shows an incoming location message as a map image and opens the location in a maps app when
 * tapped. setData stores the message text in link and also loads it as the image URI, so one
 * string is both the picture source and the source of the coordinates. openMap, wired to the image
 * by ViewHolderLocationLeft_ViewBinding, cuts the coordinates out of that string. In group chats
 * the sender's nickname is shown in its stored color.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.media.MediaActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewHolderLocationLeft extends ViewHolder {
    public SimpleDraweeView image;
    public TextView nickNameTV; // TextView for other side
    public AppCompatTextView date;

    public View parentView;
    /**
     * Message text from the last setData; openMap parses the coordinates out of it.
     */
    public String link = "";
    public int cursorPosition;

    public ViewHolderLocationLeft(View view) {
        super(view);
        ButterKnife.bind(this, view);
        parentView = view; //needed to do things like (view.getContext())
    }


    public static ViewHolderLocationLeft newInstance(View view) {
        ViewHolderLocationLeft viewHolderRightLocationImage = new ViewHolderLocationLeft(view);
        return viewHolderRightLocationImage;
    }

    /**
     * Example: a link containing center=12.5,-3.25&zoom= yields "12.5,-3.25" and the URI
     * geo:12.5,-3.25. Both markers must be present, in that order, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public void openMap() {
        // the link holds "...staticmap?center=<lat>,<lng>&zoom=..."
        String coordinates = link.substring(link.indexOf("staticmap?center=") + "staticmap?center=".length(), link.indexOf("&zoom="));
        Uri gmmIntentUri = Uri.parse("geo:" + coordinates);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricting the intent to one package and checking resolveActivity first means nothing
        // happens when that app is absent, instead of a chooser or an exception.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(parentView.getContext().getPackageManager()) != null) {
            parentView.getContext().startActivity(mapIntent);
        }
    }

    public void setData(Cursor cursor, int cursorPosition) {
        this.cursorPosition = cursorPosition;
        cursor.moveToPosition(cursorPosition);
        link = cursor.getString(cursor.getColumnIndex("message"));
        // The same message string is parsed as the image URI, so the map picture and openMap's
        // coordinates always come from one value.
        image.setImageURI(Uri.parse(cursor.getString(cursor.getColumnIndex("message"))));
        date.setText(MediaActivity.getTimeString(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")))));

        // Prefixing "" makes a null JID the string "null"; a JID containing "conference" marks a
        // group chat, and Color.parseColor throws if the stored COLOR is not a parseable color
        // string.
        String JID = "" + cursor.getString(cursor.getColumnIndex("JID"));
        if (JID.contains("conference")) {
            nickNameTV.setText(cursor.getString(cursor.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            nickNameTV.setTextColor(Color.parseColor(cursor.getString(cursor.getColumnIndex("COLOR"))));
        }
    }

}
