/*
 * Feeds a chat message cursor into a sectioned list of left- or right-side bubbles. Each row's
 * stored type and isMe flag pick the bubble, and media rows also look up their attachment in the
 * media content provider to choose an image, video, audio or document bubble. getItemType decides
 * the view type, onCreateViewHolders inflates the matching BubbleLayouts layout and holder, and
 * onBindViewHolder recomputes the type and hands the row (plus a fresh media cursor for media
 * bubbles) to that holder. The view-type numbers come from ChatModel, so the cases in these three
 * methods must stay in step. Rows are grouped into sections through getSectionCondition, which
 * reads each row's creationDate.
 */
package com.welletra.happychat.chat;

import android.app.Activity;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welletra.happiestrecyclerview.CursorRecyclerViewAdapter;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.BubbleLayouts;
import com.welletra.happychat.R;
import com.welletra.happychat.chat.viewholders.ViewHolderAudioLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderAudioRight;
import com.welletra.happychat.chat.viewholders.ViewHolderDocumentLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderDocumentRight;
import com.welletra.happychat.chat.viewholders.ViewHolderImageLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderImageRight;
import com.welletra.happychat.chat.viewholders.ViewHolderLinkLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderLinkRight;
import com.welletra.happychat.chat.viewholders.ViewHolderLocationLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderLocationRight;
import com.welletra.happychat.chat.viewholders.ViewHolderTextLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderTextRight;
import com.welletra.happychat.chat.viewholders.ViewHolderVideoLeft;
import com.welletra.happychat.chat.viewholders.ViewHolderVideoRight;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.xmpp.XmppService;

public class ChatAdapter extends CursorRecyclerViewAdapter<ViewHolder> {

    /**
     * View type for section headers; it equals 0, the same value getItemType returns when a row
     * matches no case or the cursor cannot reach the position.
     */
    public static final int TYPE_HEADER = 0;
    public HeaderHolder lastHeader;
    /**
     * The list this adapter serves, also passed to the base class.
     */
    public RecyclerView recyclerView;

    public ChatAdapter(Activity activity, RecyclerView recyclerView) {
        // A null cursor is passed, so the adapter starts without data until the base class is
        // given a cursor.
        super(activity, null,recyclerView);

        this.recyclerView=recyclerView;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    /**
     * Maps the row at position to a ChatModel view type by moving the shared cursor there and
     * reading its type and isMe columns. Example: a row with type 0 (MEDIATYPE), isMe 1 and a
     * first media row of type 2 (VIDEO) yields VIDEOTYPE_RIGHT (8); a row with type 7 (URL_TYPE)
     * and isMe 0 yields LINK_LEFT (16).
     */
    @Override
    public int getItemType(int position) {

        if (getCursor().moveToPosition(position)) {

            // Only the value 1 counts as the user's own message; any other value is treated as
            // from the other side.
            boolean isMine = getCursor().getInt(getCursor().getColumnIndex("isMe")) == 1;
            int type = getCursor().getInt(getCursor().getColumnIndex("type"));

            switch (type) {

                case ChatModel.MEDIATYPE: {
                    // Media details live in a separate provider table keyed by the chat id, so a
                    // second cursor is opened here; only its first row decides the bubble.
                    Cursor cursor = getMediaCursor(getCursor().getString(getCursor().getColumnIndex("idChat")));
                    // Puts the shared cursor back on this row so that the fall-through into the
                    // text case below reads isMe from the right row.
                    getCursor().moveToPosition(position);

                    if (cursor.moveToFirst()) {
                        int mediaType = cursor.getInt(cursor.getColumnIndex("type"));
                        // Closed right after reading because getItemType runs again on every bind,
                        // and each call opens a new provider cursor.
                        cursor.close();

                        // Media types other than IMAGE, VIDEO, AUDIO and FILE match none of these
                        // branches and fall through to the text case, just as a row with no media
                        // row does.
                        if (mediaType == ChatModel.IMAGE) {
                            if (isMine)
                                return ChatModel.IMAGETYPE_RIGHT;
                            else
                                return ChatModel.IMAGETYPE_LEFT;

                        } else if (mediaType == ChatModel.VIDEO) {
                            if (isMine)
                                return ChatModel.VIDEOTYPE_RIGHT;
                            else
                                return ChatModel.VIDEOTYPE_LEFT;

                        } else if (mediaType == ChatModel.AUDIO) {
                            if (isMine)
                                return ChatModel.AUDIOTYPE_RIGHT;
                            else
                                return ChatModel.AUDIOTYPE_LEFT;
                        } else if (mediaType == ChatModel.FILE) {
                            if (isMine)
                                return ChatModel.FILETYPE_RIGHT;
                            else
                                return ChatModel.FILETYPE_LEFT;
                        }
                    } else {
                        cursor.close();
                    }
                }
                // media rows without a known medium are shown as text
                case ChatModel.TEXTTYPE: {

                    // Reads the raw isMe int instead of reusing isMine because this case tells 0,
                    // 1 and other values apart.
                    int isMe = getCursor().getInt(getCursor().getColumnIndex("isMe"));
                    if (isMe == 0)
                        return ChatModel.TEXTTYPE_LEFT;
                    else if (isMe == 1)
                        return ChatModel.TEXTTYPE_RIGHT;
                }
                // any other isMe value falls through to the location bubble
                case ChatModel.LOCATION: {
                    // Reached both by LOCATION rows and by text rows whose isMe is neither 0 nor
                    // 1; the latter have isMine false and so get LOCATION_LEFT.
                    if (isMine)
                        return ChatModel.LOCATION_RIGHT;
                    else
                        return ChatModel.LOCATION_LEFT;
                }
                // The switch tests stored row types, a separate value space from the returned view
                // types, so URL_TYPE sharing the number 7 with VIDEOTYPE_LEFT does not mix them.
                case ChatModel.URL_TYPE: {
                    if (isMine)
                        return ChatModel.LINK_RIGHT;
                    else
                        return ChatModel.LINK_LEFT;

                }
                // Any other stored type gets view type 0.
                default:
                    return 0;
            }

        }
        // Also 0 when the cursor cannot move to position, for example a position past the last
        // row.
        return 0;
    }


    /**
     * Queries the media provider for every row whose chatID equals chatId, using the service's
     * static context rather than the adapter's activity. The caller owns the returned cursor:
     * getItemType closes it, while onBindViewHolder passes it on to a holder.
     */
    public Cursor getMediaCursor(String chatId) {
        return XmppService.context.getContentResolver().query(MediaContract.Entry.CONTENT_URI, null,
                "chatID = ?", new String[]{String.valueOf(chatId)}, null);

    }

    @Override
    public String getSectionCondition(Cursor cursor) {
        // Expects creationDate to hold a decimal epoch-millisecond string, the form
        // ChatModel.createChatModel produces; a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        long time = Long.parseLong(cursor.getString(cursor.getColumnIndex("creationDate")));
        // The label from MediaActivity.getTimeInDay is returned as the section key.
        return MediaActivity.getTimeInDay(time);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final Cursor cursor, int i) {
        switch (getItemType(i)) {

            case ChatModel.IMAGETYPE_LEFT:
                ((ViewHolderImageLeft) viewHolder).setData(getMediaCursor(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, i);
                break;

            case ChatModel.IMAGETYPE_RIGHT:
                ((ViewHolderImageRight) viewHolder).setData(getMediaCursor(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, i);
                break;
            case ChatModel.TEXTTYPE_LEFT:
                ((ViewHolderTextLeft) viewHolder).setData(cursor, i);
                break;
            case ChatModel.TEXTTYPE_RIGHT:
                ((ViewHolderTextRight) viewHolder).setData(cursor, i);
                break;
            case ChatModel.LOCATION_RIGHT:
                ((ViewHolderLocationRight) viewHolder).setData(cursor, i);
                break;
            case ChatModel.LOCATION_LEFT:
                ((ViewHolderLocationLeft) viewHolder).setData(cursor, i);
                break;
            case ChatModel.VIDEOTYPE_LEFT:
                ((ViewHolderVideoLeft) viewHolder).setData(getMediaCursor(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, i);

                break;
            case ChatModel.VIDEOTYPE_RIGHT:
                ((ViewHolderVideoRight) viewHolder).setData(getMediaCursor(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, i);

                break;
            case ChatModel.AUDIOTYPE_LEFT:
                ((ViewHolderAudioLeft) viewHolder).setData(getMediaCursor(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, i);

                break;
            case ChatModel.AUDIOTYPE_RIGHT:
                ((ViewHolderAudioRight) viewHolder).setData(getMediaCursor(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, i);

                break;
            case ChatModel.FILETYPE_LEFT:
                ((ViewHolderDocumentLeft) viewHolder).setData(getMediaCursor(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, i);

                break;

            case ChatModel.FILETYPE_RIGHT:
                ((ViewHolderDocumentRight) viewHolder).setData(getMediaCursor(cursor.getString(cursor.getColumnIndex("idChat"))), cursor, i);

                break;
            case ChatModel.LINK_RIGHT:
                ((ViewHolderLinkRight) viewHolder).setData(cursor, i);
                break;
            case ChatModel.LINK_LEFT:
                ((ViewHolderLinkLeft) viewHolder).setData(cursor, i);
                break;


        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public boolean isStickyHeader() {
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case TYPE_HEADER:
                // The header row uses the BubbleLayouts header layout, which is a separate lookup
                // from the R.layout.header_text_date returned by getHeaderLayout.
                view = inflater.inflate(BubbleLayouts.getInstance().getTYPE_HEADER(), parent, false);
                holder = new HeaderHolder(view);
                break;
            case ChatModel.TEXTTYPE_LEFT:
                view = inflater.inflate(BubbleLayouts.getInstance().getTEXTTYPE_LEFT(), parent, false);
                holder = new ViewHolderTextLeft(view);
                break;

            case ChatModel.TEXTTYPE_RIGHT:
                view = inflater.inflate(BubbleLayouts.getInstance().getTEXTTYPE_RIGHT(), parent, false);
                holder = new ViewHolderTextRight(view);
                break;

            case ChatModel.IMAGETYPE_LEFT:
                view = inflater.inflate(BubbleLayouts.getInstance().getIMAGETYPE_LEFT(), parent, false);
                holder = new ViewHolderImageLeft(view);

                break;
            case ChatModel.IMAGETYPE_RIGHT:
                view = inflater.inflate(BubbleLayouts.getInstance().getIMAGETYPE_RIGHT(), parent, false);
                holder = new ViewHolderImageRight(view);
                break;

            case ChatModel.LOCATION_RIGHT:
                view = inflater.inflate(BubbleLayouts.getInstance().getLOCATION_RIGHT(), parent, false);
                holder = new ViewHolderLocationRight(view);
                break;
            case ChatModel.LOCATION_LEFT:
                view = inflater.inflate(BubbleLayouts.getInstance().getLOCATION_LEFT(), parent, false);
                holder = new ViewHolderLocationLeft(view);
                break;
            case ChatModel.AUDIOTYPE_LEFT:
                view = inflater.inflate(BubbleLayouts.getInstance().getAUDIOTYPE_LEFT(), parent, false);
                holder = new ViewHolderAudioLeft(view);
                break;
            case ChatModel.AUDIOTYPE_RIGHT:
                view = inflater.inflate(BubbleLayouts.getInstance().getAUDIOTYPE_RIGHT(), parent, false);
                holder = new ViewHolderAudioRight(view);
                break;
            case ChatModel.FILETYPE_LEFT:
                view = inflater.inflate(BubbleLayouts.getInstance().getFILETYPE_LEFT(), parent, false);
                holder = new ViewHolderDocumentLeft(view);
                break;

            case ChatModel.FILETYPE_RIGHT:
                view = inflater.inflate(BubbleLayouts.getInstance().getFILETYPE_RIGHT(), parent, false);
                holder = new ViewHolderDocumentRight(view);
                break;
            case ChatModel.VIDEOTYPE_RIGHT:
                view = inflater.inflate(BubbleLayouts.getInstance().getVIDEOTYPE_RIGHT(), parent, false);
                holder = new ViewHolderVideoRight(view);
                break;

            case ChatModel.VIDEOTYPE_LEFT:
                view = inflater.inflate(BubbleLayouts.getInstance().getVIDEOTYPE_LEFT(), parent, false);
                holder = new ViewHolderVideoLeft(view);
                break;
            case ChatModel.LINK_RIGHT:
                view = inflater.inflate(BubbleLayouts.getInstance().getLINK_RIGHT(), parent, false);
                holder = new ViewHolderLinkRight(view);
                break;
            case ChatModel.LINK_LEFT:
                view = inflater.inflate(BubbleLayouts.getInstance().getLINK_LEFT(), parent, false);
                holder = new ViewHolderLinkLeft(view);
                break;

            default: {

                // An unknown viewType yields null instead of a holder.
                holder = null;

            }
        }
        return holder;
    }

    @Override
    public int getHeaderLayout() {
        return R.layout.header_text_date;
    }


    /**
     * Holder for section headers that shows one TextView, found by R.id.text in the inflated view.
     */
    public class HeaderHolder extends ViewHolder {

        public TextView mTextView;

        public HeaderHolder(View itemView) {
            super(itemView);

            mTextView = (TextView) itemView.findViewById(R.id.text);
        }

        public void setHeader(String text) {
            mTextView.setText(text);
        }

        @Override
        public void setVisibility(boolean visible) {
            // Hidden headers use INVISIBLE rather than GONE, so the text keeps its space and the
            // row's size does not change.
            if (visible)
                mTextView.setVisibility(View.VISIBLE);
            else
                mTextView.setVisibility(View.INVISIBLE);

        }
    }

}
