/*
 * Renders an outgoing text chat row: ButterKnife fills the view fields in the constructor, then
 * setData moves the shared cursor to the row's position and copies its message, a delivery-status
 * icon and a formatted creation time into those views.
 */
package com.welletra.happychat.chat.viewholders;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.R;
import com.welletra.happychat.media.MediaActivity;

public class ViewHolderTextRight extends ViewHolder {

    public int cursorPosition;
    public AppCompatTextView text;
    public AppCompatTextView date;
    public ImageView statusImage;

    public ViewHolderTextRight(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    public static ViewHolderTextRight newInstance(View view) {
        return new ViewHolderTextRight(view);
    }

    /**
     * Maps the row's status column to an icon: 0 and 1 give sending_icon, 2 gives done, 3 gives
     * done_all, 4 gives read, and any other value falls back to sending_icon.
     */
    public int getImageStatus(int status) {
        switch (status) {
            case 0:
            case 1:
                return R.drawable.sending_icon;
            case 2:
                return R.drawable.done;
            case 3:
                return R.drawable.done_all;
            case 4:
                return R.drawable.read;
        }
        return R.drawable.sending_icon;
    }

    public void setData(Cursor cursor, int position) {
        cursorPosition = position;
        cursor.moveToPosition(position);
        text.setText(cursor.getString(cursor.getColumnIndex("message")));
        statusImage.setImageResource(getImageStatus(cursor.getInt(cursor.getColumnIndex("status"))));
        // creationDate is stored as text and parsed as a long, so a non-numeric value makes
        // Long.parseLong throw NumberFormatException here.
        date.setText(MediaActivity.getTimeString(Long.parseLong((cursor.getString(cursor.getColumnIndex("creationDate"))))));
    }
}
