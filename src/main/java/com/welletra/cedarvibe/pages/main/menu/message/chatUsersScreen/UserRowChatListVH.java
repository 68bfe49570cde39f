/*
 * Holds the views of one chat list row and fills them from a FriendDB. ButterKnife binds the
 * annotated fields to the row's views in the constructor. setData sets the image and name, clears
 * the last-message and unread texts, and hands the rest of the row to a shared helper for contacts
 * that come from local storage.
 */
package com.welletra.cedarvibe.pages.main.menu.message.chatUsersScreen;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.happiestrecyclerview.ViewHolder;
import com.welletra.happychat.provider.FriendsContract;
import com.welletra.member.repository.MembersRepo;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserRowChatListVH extends ViewHolder {

    @BindView(R.id.parent_layout)
    public LinearLayout parentLayout;
    @BindView(R.id.user_image)
    public SimpleDraweeView userImage;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_last_msg)
    public TextView userLastMsg;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.number_of_unread)
    public TextView nbrOfUnread;

    public UserRowChatListVH(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void setData(FriendsContract.FriendDB data) {
        // The image path is used only when it is non-empty and does not contain this fixed id
        // string. Otherwise the placeholder drawable is shown.
        if (!TextUtils.isEmpty(data.getImage()) && !data.getImage().contains("00000000-0000-0000-0000-000000000000"))
            userImage.setImageURI(data.getImage());
        else
            userImage.setImageResource(R.drawable.ic_placeholder);

        // The last-message and unread texts are cleared first, so no text from an earlier setData
        // call stays when the helper below is skipped.
        userLastMsg.setText("");
        userName.setText(data.getFullName());
        nbrOfUnread.setText("");

        // Contacts whose status equals MembersRepo.FLAG_NOT_SQLITE skip
        // CedarUtils.FillUserRowInChatList and keep only their image and name.
        if (!MembersRepo.FLAG_NOT_SQLITE.equals(data.getFriendStatus())) {
            CedarUtils.FillUserRowInChatList(this, data.getJID());
        }

    }
}
