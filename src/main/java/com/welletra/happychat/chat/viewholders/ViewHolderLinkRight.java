/*
 * Shows an outgoing link message as a preview card with a delivery-status icon. setData reads the
 * message row, maps its status code to a drawable and looks the link up in the links content
 * provider. A cached row fills the card at once. Otherwise the fields are cleared, the loader is
 * shown and LinkUtil is asked to fetch a preview with this holder as listener. onSuccess stores
 * the fetched preview through LinksContract so a later setData for that link finds it.
 * ViewHolderLinkRight_ViewBinding assigns the views and routes main-layout clicks to openLink.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.R;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.media.linkPreview.GetLinkPreviewListener;
import com.welletra.happychat.media.linkPreview.LinkUtil;
import com.welletra.happychat.provider.LinksContract;
import com.welletra.happychat.xmpp.XmppService;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewHolderLinkRight extends ViewHolder implements GetLinkPreviewListener {
    public AppCompatTextView date;
    public AppCompatTextView linkTV;
    public AppCompatTextView description;
    public AppCompatTextView title;
    public AppCompatTextView site_name;
    public ImageView status_image;
    public SimpleDraweeView image;
    public ProgressBar loader;

    /**
     * Row index from the last setData; only written in this class.
     */
    public int cursorPosition;
    public View parent;
    /**
     * Message text from the last setData: used as the provider key, the fetch target and the URI
     * that openLink views.
     */
    public String linkPreview;

    public ViewHolderLinkRight(View view) {
        super(view);
        // Runs the generated ViewHolderLinkRight_ViewBinding so the public view fields exist
        // before setData touches them.
        ButterKnife.bind(this, view);
        parent = view; //need to do things like (view.getContext())
    }

    public static ViewHolderLinkRight newInstance(View view) {
        ViewHolderLinkRight viewHolder = new ViewHolderLinkRight(view);
        return viewHolder;
    }

    /**
     * Maps a stored status code to its icon. For example, 3 gives done_all and 4 gives read; any
     * code outside 1 to 4, such as 0, falls back to the sending icon.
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

    @Override
    public void onSuccess(LinkUtil.LinkPreview linkPreview) {
        if (this.linkPreview != null && this.linkPreview.equals(linkPreview.getLink())) {
            this.linkPreview = linkPreview.getLink();
        }
        // Caches the fetched preview in the links provider through the static XmppService context,
        // so later binds of the same link take the cache-hit path.
        LinksContract.insertLink(linkPreview, XmppService.context);
    }

    @Override
    public void onFailed(Exception e) {

    }

    /**
     * Any app that handles ACTION_VIEW for the parsed URI may open it; a missing handler is caught
     * and the tap is ignored.
     */
    public void openLink() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(linkPreview));
        try {
            parent.getContext().startActivity(i);
        } catch (ActivityNotFoundException e) {
            // No app can open this link.
        }
    }

    public void setData(Cursor cursor, int cursorPosition) {

        this.cursorPosition = cursorPosition;
        cursor.moveToPosition(cursorPosition);
        // creationDate holds a long as text; a non-numeric value makes Long.parseLong throw.
        date.setText(MediaActivity.getTimeString(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")))));
        // status is read as an int and converted to a drawable id through getImageStatus.
        status_image.setImageResource(getImageStatus(cursor.getInt(cursor.getColumnIndex("status"))));

        linkPreview = cursor.getString(cursor.getColumnIndex("message"));

        Uri uri = LinksContract.Entry.CONTENT_URI;
        String where = "link = ?";
        // String.valueOf turns a null message into "null", so the lookup key is never null.
        Cursor linkCursor = parent.getContext().getContentResolver().query(uri, null, where, new String[]{String.valueOf(linkPreview)}, null);
        // Cache hit: hide the loader and show the stored preview columns without fetching.
        if (linkCursor.moveToFirst()) {
            loader.setVisibility(View.GONE);

            description.setText(linkCursor.getString(linkCursor.getColumnIndex("description")));
            title.setText(linkCursor.getString(linkCursor.getColumnIndex("title")));
            site_name.setText(linkCursor.getString(linkCursor.getColumnIndex("siteName")));
            image.setImageURI(Uri.parse(linkCursor.getString(linkCursor.getColumnIndex("imageLink"))));
            linkTV.setText(linkCursor.getString(linkCursor.getColumnIndex("link")));

        } else {
            // Cache miss: blank the card so a recycled holder shows no stale preview, then show
            // the loader and request the preview; the result arrives in onSuccess or onFailed.
            description.setText("");
            title.setText("");
            site_name.setText("");
            linkTV.setText("");
            image.setImageURI("");
            loader.setVisibility(View.VISIBLE);
            LinkUtil.getInstance().getLinkPreview(parent.getContext(), linkPreview, this);

        }
        // Closed after both branches, since the cache-hit branch reads columns from it.
        linkCursor.close();
    }
}
