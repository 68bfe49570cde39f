/*
 * Hosts the chat-user list screen. It gives its CedarActivity base the layout and view-model
 * class, sets the screen title, and takes callbacks from ChatUserListFragment by implementing that
 * fragment's listener interface. It subscribes to the view model's chat-history LiveData, but the
 * observer does nothing on each change. The fragment's onAttach throws unless the host implements
 * OnChatUserListInteractionListener, so this activity must keep that interface.
 */
package com.welletra.cedarvibe.pages.main.menu.message;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.pages.main.menu.message.chatUsersScreen.ChatUserListFragment;
import com.welletra.happychat.provider.FriendsContract;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class MessageListActivity extends CedarActivity<ViewDataBinding, MessageViewModel> implements
        ChatUserListFragment.OnChatUserListInteractionListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.my_messages);
    }

    @Override
    public boolean onCreateOptionsMenu(@Nullable Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Nullable
    @Override
    public Class<MessageViewModel> getViewModel() {
        return MessageViewModel.class;
    }

    @Override
    public void listenToEvents(@Nullable MessageViewModel viewModel) {
        // Both the view model and its LiveData are null-checked; if either is null, no observer is
        // registered.
        if (viewModel != null) {
            LiveData<ArrayList<FriendsContract.FriendDB>> chatData = viewModel.getChatHistoryEvent();
            if (chatData != null) {
                // With this activity as lifecycle owner, LiveData removes the subscription by
                // itself when the activity is destroyed.
                chatData.observe(this, new Observer<ArrayList<FriendsContract.FriendDB>>() {
                    @Override
                    public final void onChanged(ArrayList<FriendsContract.FriendDB> friendDB) {
                    }
                });
            }
        }
    }

    /**
     * Required by the fragment's listener interface; a Uri forwarded by the fragment's
     * onButtonPressed is ignored here.
     */
    @Override
    public void onChatUserListInteraction(@Nullable Uri uri) {

    }

}
