/*
 * Binds ChatUserListFragment's searchEt and userListRv from its inflated view and clears them on
 * unbind, in the form that ButterKnife.bind returns as the Unbinder.
 */
package com.welletra.cedarvibe.pages.main.menu.message.chatUsersScreen;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welletra.cedarvibe.R;
import com.welletra.happiestrecyclerview.RecyclerView;

public class ChatUserListFragment_ViewBinding implements Unbinder {
    public ChatUserListFragment target;

    @UiThread
    public ChatUserListFragment_ViewBinding(ChatUserListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.userListRv = Utils.findRequiredViewAsType(source, R.id.user_list_rv, "field 'userListRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatUserListFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.userListRv = null;
    }
}
