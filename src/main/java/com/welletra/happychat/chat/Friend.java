/*
 * Adapts a chat contact to the FriendsContract.FriendDB interface so ChatModel.createChatModel can
 * insert it: only the jid, display name and image are kept, and the other getters report null or
 * 0.
 */
package com.welletra.happychat.chat;

import com.welletra.happychat.provider.FriendsContract;

import org.jxmpp.jid.Jid;

public class Friend implements FriendsContract.FriendDB {
    public Jid jid;
    public String userName;
    public String userImage;

    public Friend(String userName,String userImage, Jid jid) {
        this.jid = jid;
        this.userName = userName;
        this.userImage = userImage;
    }

    @Override
    public Jid getJID() {
        return jid;
    }

    @Override
    public String getPassword() {
        return null;
    }


    @Override
    public String getImage() {
        return userImage;
    }

    @Override
    public String getFullName() {
        return userName;
    }

    @Override
    public String getDate() {
        return null;
    }

    @Override
    public String getFriendStatus() {
        return null;
    }

    @Override
    public Integer getIsMuted() {
        return null;
    }

    @Override
    public String getGUID() {
        return null;
    }

    @Override
    public int getIsBlocked() {
        return 0;
    }

    @Override
    public int getIsGroup() {
        // Any jid whose lowercased domain contains "conference" counts as a group: a domain of
        // conference.host.org gives 1, host.org gives 0.
        if(jid.getDomain().toString().toLowerCase().contains("conference"))
            return 1;
        else
            return 0;


    }

}
