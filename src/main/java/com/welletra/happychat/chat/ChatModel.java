/*
 * Holds one chat message for display and storage, and defines the integer codes the chat screens
 * share: view types for left and right bubbles, row types stored per message (MEDIATYPE, TEXTTYPE,
 * LOCATION, URL_TYPE) and media kinds (IMAGE to FILE). createChatModel turns an XmppMessage into a
 * ChatModel, classifying it by its media list and text, and writes its attachments as media rows
 * and, for received messages, its sender as a friend through the content-provider contracts.
 * Delivery status only moves forward through setStatus and is turned into an icon by
 * getImageStatus.
 */
package com.welletra.happychat.chat;

import android.webkit.URLUtil;

import com.welletra.happychat.R;
import com.welletra.happychat.models.XmppMessage;
import com.welletra.happychat.provider.FriendsContract;
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.xmpp.XmppService;

import org.jxmpp.jid.Jid;

public class ChatModel {


    /**
     * Bubble view types: RIGHT is used for the user's own messages and LEFT for the other side,
     * matching isMine in ChatAdapter.
     */
    public static final int TEXTTYPE_LEFT = 4;
    public static final int TEXTTYPE_RIGHT = 3;
    public static final int VIDEOTYPE_LEFT = 7;
    public static final int VIDEOTYPE_RIGHT = 8;

    public static final int AUDIOTYPE_LEFT = 9;
    public static final int AUDIOTYPE_RIGHT = 10;

    public static final int LINK_RIGHT = 15;
    public static final int LINK_LEFT = 16;

    public static final int FILETYPE_LEFT = 11;
    public static final int FILETYPE_RIGHT = 12;

    public static final int IMAGETYPE_LEFT = 5;
    public static final int IMAGETYPE_RIGHT = 6;

    public static final int LOCATION_RIGHT = 13;
    public static final int LOCATION_LEFT = 14;

    public static final int CONTACTS = 6;

    public static final int URL_TYPE = 7;

    /**
     * Row type codes and media kind codes overlap numerically (TEXTTYPE and IMAGE are both 1), so
     * which set a value belongs to depends on the column it came from.
     */
    public static final int MEDIATYPE = 0;
    public static final int TEXTTYPE = 1;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int AUDIO = 3;
    public static final int FILE = 4;
    public static final int LOCATION = 5;

    public Jid jid;
    public boolean isFromMe = false;
    public String message = "";
    public String dateOfCreation;
    /**
     * Defaults to MEDIATYPE (0) until setChatType is called.
     */
    public int chatType = 0;
    public String chatID = "";
    /**
     * Delivery status from 1 to 4, mapped to icons by getImageStatus; starts at 1.
     */
    public int status = 1;
    public String color = "#ffffff";
    public String profileImage = "";
    public String nickName;
    public String caption;

    public String getCaptionName() {
        return caption;
    }

    public void setCaptionName(String caption) {
        this.caption = caption;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public Jid getJid() {
        return jid;
    }

    public void setJid(Jid jid) {
        this.jid = jid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDateOfCreation(String dateOfCreation) {
        this.dateOfCreation = dateOfCreation;
    }

    public String getDateOfCreation() {
        return dateOfCreation;
    }

    public void setChatType(int type) {
        chatType = type;
    }

    public int getChatType() {
        return chatType;
    }


    public void setChatID(String ChatID) {
        chatID = ChatID;
    }

    public String getChatID() {
        return chatID;
    }

    /**
     * Only raises the status: with status 3, setStatus(2) keeps 3 and setStatus(4) gives 4.
     */
    public void setStatus(int stats) {

        if (status < stats)
            status = stats;


    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getcolor() {
        return color;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Maps status 1 to 4 to a drawable; any other value shows the sending icon, the same as 1.
     */
    public int getImageStatus() {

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

    public boolean isFromMe() {
        return isFromMe;
    }

    public void setFromMe(boolean fromMe) {
        isFromMe = fromMe;
    }

    /**
     * Builds a model from an XmppMessage; isfrom true means the user sent it. For received
     * messages the sender's name and image are first stored as a Friend. The creation date is the
     * current time as a millisecond string, not a time taken from the message.
     */
    public static ChatModel createChatModel(XmppMessage xmppMessage, String chatID, Jid jid, boolean isfrom) {


        if (!isfrom)
            FriendsContract.insertFriend(new Friend(xmppMessage.getName(), xmppMessage.getImgLink(), jid), XmppService.context);
        ChatModel chatModel = new ChatModel();
        chatModel.setMessage(xmppMessage.getMsg());
        chatModel.setChatID(chatID);
        chatModel.setJid(jid);
        chatModel.setDateOfCreation(System.currentTimeMillis() + "");

        // Classification order: any media gives MEDIATYPE; otherwise a valid URL starting with the
        // static map prefix gives LOCATION, any other valid URL gives URL_TYPE, and anything else
        // gives TEXTTYPE. Example: no media and a valid URL without the map prefix gives URL_TYPE
        // (7).
        chatModel.setChatType(xmppMessage.getMedia().size() == 0 ? URLUtil.isValidUrl(xmppMessage.getMsg()) ? xmppMessage.getMsg().startsWith("https://maps.googleapis.com/maps/api/staticmap?center=") ? LOCATION : URL_TYPE : TEXTTYPE : MEDIATYPE);

        chatModel.setFromMe(isfrom);

        for (int i = 0; i < xmppMessage.getMedia().size(); i++)
            MediaContract.insertMedia(xmppMessage.getMedia().get(i), XmppService.context, chatID, isfrom, chatModel.getJid().getLocalpartOrNull().toString().toLowerCase() + "@" + chatModel.getJid().getDomain().toString().toLowerCase());


        return chatModel;

    }

    public void setNickname(String nickname) {
        this.nickName = nickname;
    }

    public String getNickname() {
        return nickName;
    }

}
