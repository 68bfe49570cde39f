/*
 * Supplies chat-user rows to the RecyclerViewAdapter base. Every position has the same item type,
 * gets a UserRowChatListVH inflated from row_chat_user, and is bound to the FriendDB at that
 * position. Headers, sections, sticky headers, footers and swipe layouts are switched off by
 * returning false, zero, an empty string or null from those hooks.
 */
package com.welletra.cedarvibe.pages.main.menu.message.chatUsersScreen;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welletra.cedarvibe.R;
import com.welletra.happiestrecyclerview.RecyclerViewAdapter;
import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.provider.FriendsContract;

public class ChatUserListRecyclerAdapter extends RecyclerViewAdapter<ViewHolder, FriendsContract.FriendDB> {
    public ChatUserListRecyclerAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public boolean attachAlwaysLastHeader() {
        return false;
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public void bindHeaderViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public ViewHolder getFooterHolder(ViewGroup parent) {
        return null; // no footer
    }

    @Override
    public int getHeaderLayout() {
        return 0;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public String getSectionCondition(int position) {
        return "";
    }

    /**
     * Every position reports type 1; onCreateViewHolders ignores viewType.
     */
    @Override
    public int getItemType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolders(ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolders always returning UserRowChatListVH; any other
        // holder type would throw ClassCastException here.
        UserRowChatListVH vh = (UserRowChatListVH) holder;
        vh.setData(getData().get(position));

    }

    @Override
    public ViewHolder onCreateViewHolders(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to the RecyclerView.
        return new UserRowChatListVH(layoutInflater.inflate(R.layout.row_chat_user, parent, false));
    }

    @Override
    public boolean isStickyHeader() {
        return false;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }
}
