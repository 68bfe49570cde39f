/*
 * Shows an incoming link message as a preview card. setData reads the message row at a cursor
 * position and looks its link up in the links content provider. If a cached row is found, it fills
 * title, description, site name, image and link text from it; otherwise it clears them, shows the
 * loader and asks LinkUtil to fetch a preview with this holder as listener. A successful fetch
 * reaches onSuccess, which writes the preview through LinksContract so a later setData for the
 * same link finds it cached. ButterKnife fills the view fields in the constructor and routes
 * main-layout clicks to openLink.
 */
package com.welletra.happychat.chat.viewholders;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.media.linkPreview.GetLinkPreviewListener;
import com.welletra.happychat.media.linkPreview.LinkUtil;
import com.welletra.happychat.provider.LinksContract;
import com.welletra.happychat.xmpp.XmppService;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewHolderLinkLeft extends ViewHolder implements GetLinkPreviewListener {
    public TextView nickNameTV; // TextView for other side
    public AppCompatTextView date;
    public AppCompatTextView linkTV;
    public AppCompatTextView description;
    public AppCompatTextView title;
    public AppCompatTextView site_name;
    public SimpleDraweeView image;
    public ProgressBar loader;

    public View parent;
    /**
     * Row index passed to the last setData; this class only writes it.
     */
    public int cursorPosition;
    /**
     * Message text from the last setData: the provider lookup key, the link handed to LinkUtil and
     * the URI openLink views.
     */
    public String linkPreview;

    public ViewHolderLinkLeft(View view) {
        super(view);
        // Runs the generated ViewHolderLinkLeft_ViewBinding, which assigns every public view field
        // and the click handler; setData dereferences those fields, so it depends on this having
        // run.
        ButterKnife.bind(this, view);
        parent = view; //needed to do things like (view.getContext())

    }

    public static ViewHolderLinkLeft newInstance(View view) {
        ViewHolderLinkLeft viewHolder = new ViewHolderLinkLeft(view);
        return viewHolder;
    }

    @Override
    public void onSuccess(LinkUtil.LinkPreview linkPreview) {
        if (this.linkPreview == null) {
            this.linkPreview = linkPreview.getLink();
        }
        LinksContract.insertLink(linkPreview, XmppService.context);
    }

    @Override
    public void onFailed(Exception e) {

    }

    /**
     * Any app that handles ACTION_VIEW for the parsed URI may open it; if none exists the
     * exception is swallowed and the tap does nothing.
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

        // creationDate is stored as text holding a long; Long.parseLong throws
        // NumberFormatException if it is not numeric.
        date.setText(MediaActivity.getTimeString(Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")))));
        linkPreview = cursor.getString(cursor.getColumnIndex("message"));

        Uri uri = LinksContract.Entry.CONTENT_URI;
        String where = "link = ?";
        // Selects the cached preview whose link column equals the message text; String.valueOf
        // turns a null message into "null" so the selection argument itself is never null.
        Cursor linkCursor = parent.getContext().getContentResolver().query(uri, null, where, new String[]{String.valueOf(linkPreview)}, null);
        // Cache hit: no fetch is needed, so the loader is hidden and the stored columns are shown.
        if (linkCursor.moveToFirst()) {

            loader.setVisibility(View.GONE);

            description.setText(linkCursor.getString(linkCursor.getColumnIndex("description")));
            title.setText(linkCursor.getString(linkCursor.getColumnIndex("title")));
            site_name.setText(linkCursor.getString(linkCursor.getColumnIndex("siteName")));
            image.setImageURI(Uri.parse(linkCursor.getString(linkCursor.getColumnIndex("imageLink"))));
            linkTV.setText(linkCursor.getString(linkCursor.getColumnIndex("link")));

        } else {
            // Cache miss: every field is blanked first so a recycled holder does not keep showing
            // the previous message's preview while the fetch runs.
            loader.setVisibility(View.VISIBLE);
            description.setText("");
            title.setText("");
            site_name.setText("");
            image.setImageURI((Uri) null);
            linkTV.setText("");
            LinkUtil.getInstance().getLinkPreview(parent.getContext(), linkPreview, this);
        }

        // Prefixing "" turns a null JID into "null" so contains() cannot throw; a JID containing
        // "conference" is treated as a group chat and gets the sender's nickname. Color.parseColor
        // throws IllegalArgumentException if the stored COLOR is not a parseable color string.
        String JID = "" + cursor.getString(cursor.getColumnIndex("JID"));
        if (JID.contains("conference")) {
            nickNameTV.setText(cursor.getString(cursor.getColumnIndex("NICKNAME")));
            nickNameTV.setVisibility(View.VISIBLE);
            nickNameTV.setTextColor(Color.parseColor(cursor.getString(cursor.getColumnIndex("COLOR"))));
        }
        // Closed only after both branches, because the cache-hit branch still reads from it.
        linkCursor.close();
    }
}
