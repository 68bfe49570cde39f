/*
 * Shows an outgoing location message as a map image with a delivery-status icon, and opens the
 * location in a maps app when the image is tapped. setData keeps the message text in link, loads
 * the same text as the image URI and maps the stored status code to an icon. openMap is wired to
 * the image by ViewHolderLocationRight_ViewBinding and extracts the coordinates from link.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.R;
import com.welletra.happychat.media.MediaActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewHolderLocationRight extends ViewHolder {
    public SimpleDraweeView image;
    public AppCompatTextView date;
    public ImageView statusImage;

    /**
     * Message text from the last setData; the source openMap parses for coordinates.
     */
    public String link = "";
    public View parentView;
    public int cursorPosition;

    public ViewHolderLocationRight(View view) {
        super(view);
        ButterKnife.bind(this, view);
        parentView = view; //needed to do things like (view.getContext())
    }

    public static ViewHolderLocationRight newInstance(View view) {
        ViewHolderLocationRight viewHolderRightLocationImage = new ViewHolderLocationRight(view);
        return viewHolderRightLocationImage;
    }

    /**
     * Stored status code to icon: for example, 2 gives done and 4 gives read, while any code
     * outside 1 to 4 falls back to the sending icon.
     */
    public int getImageStatus(int status) {
        switch (status) {
            case 1:
                return R.drawable.sending_icon;
            case 2:
                return R.drawable.done;
            case 3:
                return R.drawable.done_all;
            case 4:
                return R.drawable.read;
            default:
                return R.drawable.sending_icon;
        }
    }

    /**
     * Example: a link containing center=40.1,7.9&zoom= gives "40.1,7.9" and the URI geo:40.1,7.9.
     * substring throws StringIndexOutOfBoundsException unless both markers are present and in that
     * order.
     */
    public void openMap() {
        // the link holds "...staticmap?center=<lat>,<lng>&zoom=..."
        String coordinates = link.substring(link.indexOf("staticmap?center=") + "staticmap?center=".length(), link.indexOf("&zoom="));
        Uri gmmIntentUri = Uri.parse("geo:" + coordinates);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // The intent is locked to one package and checked with resolveActivity, so a tap does
        // nothing when that app is not installed.
        if (mapIntent.resolveActivity(parentView.getContext().getPackageManager()) != null) {
            parentView.getContext().startActivity(mapIntent);
        }
    }

    public void setData(Cursor cursor, int cursorPosition) {
        this.cursorPosition = cursorPosition;

        cursor.moveToPosition(cursorPosition);
        link = cursor.getString(cursor.getColumnIndex("message"));
        // The image URI is the same message string kept in link, so the picture and the
        // coordinates always describe the same place.
        image.setImageURI(Uri.parse(cursor.getString(cursor.getColumnIndex("message"))));
        date.setText(MediaActivity.getTimeString(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")))));
        // The status column is read as an int and converted to a drawable id through
        // getImageStatus.
        statusImage.setImageResource(getImageStatus(cursor.getInt(cursor.getColumnIndex("status"))));

    }

}
