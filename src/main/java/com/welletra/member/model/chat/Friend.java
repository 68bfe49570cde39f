/*
 * Holds one chat contact mapped from JSON by Gson and exposes it through ChatUserInterface and
 * through FriendsContract.FriendDB, whose methods are the overridden ones not declared in
 * ChatUserInterface. Most getters derive their result from raw fields: the display name falls back
 * from fullName to first and last name, the JID text is parsed on each call, the image comes from
 * the media thumbnail, and boolean flags become 1 or 0 for the integer-typed accessors.
 */
package com.welletra.member.model.chat;

import com.welletra.formbuilder.model.response.Media;
import com.welletra.happychat.provider.FriendsContract;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jxmpp.stringprep.XmppStringprepException;

import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Has an implicit no-argument constructor, so Gson builds instances through it and the field
 * initializers below stay in effect for keys missing from the JSON.
 */
public class Friend implements ChatUserInterface, Serializable, FriendsContract.FriendDB {

    @SerializedName("FirstName")
    @Expose
    public String firstName;
    @SerializedName("FullName")
    @Expose
    public String fullName;
    @SerializedName("LastName")
    @Expose
    public String lastName;
    @SerializedName("Guid")
    @Expose
    public String guid;
    @SerializedName("Media")
    @Expose
    public Media media;
    @SerializedName("Date")
    @Expose
    public String Date;

    @SerializedName("isChecked")
    @Expose
    public boolean isChecked = false;

    @SerializedName("IsAnimationEnded")
    @Expose
    public boolean isAnimationEnded = true;
    @SerializedName("Status")
    @Expose
    public String Status;
    @SerializedName("JID")
    @Expose
    public String JID;
    /**
     * Defaults to an empty string, so getPassword gives empty rather than null when the JSON has
     * no Password key.
     */
    @SerializedName("Password")
    @Expose
    public String Password = "";
    /**
     * Boxed so Gson can map it; getIsGroup unboxes it to an int.
     */
    @SerializedName("isGroup")
    @Expose
    public Integer isGroup = 0;
    @SerializedName("Distance")
    @Expose
    public String distance;
    @SerializedName("isAdded")
    @Expose
    public boolean isAdded = false;
    @SerializedName("Muted")
    @Expose
    public boolean Muted = false;
    @SerializedName("Seen")
    @Expose
    public boolean Seen = false;
    @SerializedName("isBlocked")
    @Expose
    public boolean isBlocked = false;

    /**
     * Friend has no message or time fields, so these ChatUserInterface methods return null.
     */
    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public String getTime() {
        return null;
    }

    /**
     * Appends three zeros to the stored text, which for a numeric value multiplies it by 1000:
     * "123" becomes "123000".
     */
    @Override
    public String getDate() {
        return Date + "000";
    }

    public void setDate(String date) {
        Date = date;
    }

    /**
     * @return The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName The FirstName
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Same result as getFullName, so the display name follows its fallback.
     */
    @Override
    public String getName() {
        return getFullName();
    }

    /**
     * @return The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName The LastName
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return The guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * @param guid The Guid
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * @return The media
     */
    public Media getMedia() {
        return media;
    }

    /**
     * @param media The media
     */
    public void setMedia(Media media) {
        this.media = media;
    }


    @Override
    public boolean isSeen() {
        return getSeen();
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public String getGUID() {
        return getGuid();
    }

    /**
     * Goes through getJID, so a missing or unparseable JID gives an empty string; otherwise the
     * parsed JID text is lowercased, e.g. "Alice@Host" becomes "alice@host".
     */
    @Override
    public String getUserJid() {
        if (getJID() == null) {
            return "";
        } else {
            return getJID().toString().toLowerCase();
        }
    }

    /**
     * Stores the raw text without parsing or lowercasing; it writes the same field as setJID.
     */
    @Override
    public void setUserJid(String JID) {
        this.JID = JID;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public String getFriendStatus() {
        return Status;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    /**
     * Parses the stored text on every call and returns null when nothing is stored or JidCreate
     * rejects it, printing the stack trace in that case.
     */
    @Override
    public Jid getJID() {
        if (JID == null) {
            return null;
        }
        try {
            return JidCreate.from(JID);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    @Override
    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        this.Password = password;
    }

    @Override
    public int getIsGroup() {
        return isGroup;
    }


    /**
     * Returns the value just stored, so a caller can set and read in one step.
     */
    public int setIsGroup(int group) {
        this.isGroup = group;

        return isGroup;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Constant true for every Friend instance.
     */
    @Override
    public boolean isFriend() {
        return true;
    }

    @Override
    public boolean getIsAnimationEnded() {
        return isAnimationEnded;
    }

    @Override
    public void setIsAnimationEnded(boolean isAnimationEnded) {
        this.isAnimationEnded = isAnimationEnded;
    }


    @Override
    public boolean isAddedToGroup() {
        return isAdded;
    }

    @Override
    public void setAlreadyAdded(boolean alreadyAdded) {
        this.isAdded = alreadyAdded;
    }

    public void setfullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Prefers the fullName field; only when it is null does it join first and last name with a
     * space, e.g. "Ann" and "Lee" give "Ann Lee".
     */
    @Override
    public String getFullName() {
        if (fullName != null) {
            return fullName;
        }
        return getFirstName() + " " + getLastName();
    }

    /**
     * Maps Muted to 1 when true and 0 otherwise.
     */
    @Override
    public Integer getIsMuted() {
        return Muted == true ? 1 : 0;
    }

    public boolean getSeen() {
        return Seen;
    }

    public void setSeen(boolean seen) {
        this.Seen = seen;
    }

    /**
     * Returns an empty string when there is no media or the media has no thumbnail; otherwise
     * returns the thumbnail string.
     */
    @Override
    public String getImage() {
        if (getMedia() == null) {
            return "";
        }
        else if (getMedia().getThumbnail() == null) {
            return "";
        }
        else {
            return getMedia().getThumbnail();
        }
    }

    /**
     * Integer form of the isBlocked field, 1 or 0, for the FriendDB side.
     */
    @Override
    public int getIsBlocked() {
        return isBlocked==true?1:0;
    }
}
