/*
 * Fills an incoming text bubble from a cursor row with the message text and formatted creation
 * time and, for group chats, the sender's nickname in its stored color. ButterKnife assigns the
 * view fields in the constructor through ViewHolderTextLeft_ViewBinding, before setData uses them.
 */
package com.welletra.happychat.chat.viewholders;

import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.media.MediaActivity;

public class ViewHolderTextLeft extends ViewHolder {
    public TextView nickNameTV; // TextView for other side
    public AppCompatTextView text;
    public AppCompatTextView date;

    /**
     * Row index from the last setData; only written here.
     */
    public int cursorPosition;

    public ViewHolderTextLeft(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public static ViewHolderTextLeft newInstance(View view) {
        ViewHolderTextLeft viewHolderLeftText = new ViewHolderTextLeft(view);
        return viewHolderLeftText;
    }

    public void setData(Cursor cursor, int cursorPosition) {
        this.cursorPosition = cursorPosition;
        cursor.moveToPosition(cursorPosition);
        text.setText(cursor.getString(cursor.getColumnIndex("message")));
        // creationDate is a long stored as text; a non-numeric value makes Long.parseLong throw.
        date.setText(MediaActivity.getTimeString(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")))));

        // Prefixing "" turns a null JID into "null" so contains() cannot throw; a JID containing
        // "conference" is treated as a group chat.
        String JID = "" + cursor.getString(cursor.getColumnIndex("JID"));
        if (JID.contains("conference")) {
            nickNameTV.setText(cursor.getString(cursor.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            // Color.parseColor throws IllegalArgumentException if the stored COLOR is not a
            // parseable color string.
            nickNameTV.setTextColor(Color.parseColor(cursor.getString(cursor.getColumnIndex("COLOR"))));
        }
    }
}
