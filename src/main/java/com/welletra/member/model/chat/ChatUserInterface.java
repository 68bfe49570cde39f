/*
 * Declares what a chat list entry must provide: display data, seen, checked, blocked, friend and
 * muted states, and a JID. Friend implements it, and getIsMuted returns a boxed Integer rather
 * than a boolean.
 */
package com.welletra.member.model.chat;

public interface ChatUserInterface {
    public String getImage();

    public String getName();

    public String getMessage();

    public String getTime();

    public boolean isSeen();

    public boolean isChecked();

    public void setIsChecked(boolean isChecked);

    public String getGUID();

    public String getUserJid();

    public boolean isBlocked();

    public String getFriendStatus();

    public boolean isFriend();

    public void setIsAnimationEnded(boolean isAnimationEnded);

    public boolean getIsAnimationEnded();

    public boolean isAddedToGroup();

    public void setAlreadyAdded(boolean alreadyAdded);

    public Integer getIsMuted();

    void setUserJid(String jid);
}
