/*
 * Backs the message screen. After the base setup, the constructor builds a Router with
 * ChatUserListFragment and R.id.container and passes this view model to build. The class exposes a
 * chat-history LiveData and a helper that runs a SQL string against the local chat database and
 * maps each row into a list entry.
 */
package com.welletra.cedarvibe.pages.main.menu.message;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MutableLiveData;

import com.welletra.CedarVibesApp;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.main.menu.message.chatUsersScreen.ChatUserListFragment;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.happychat.provider.FriendsContract;
import com.welletra.happychat.provider.MyContentProvider;
import com.welletra.member.model.chat.Friend;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MessageViewModel extends CedarViewModel<BaseNavigator> {

    /**
     * MessageListActivity observes this through the getter; no method in this class sets a value
     * on it.
     */
    @NotNull
    public final MutableLiveData<ArrayList<FriendsContract.FriendDB>> chatHistoryEvent =
            new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<ArrayList<FriendsContract.FriendDB>> getChatHistoryEvent() {
    return this.chatHistoryEvent;
}


    @NotNull
    public final ArrayList<FriendsContract.FriendDB> getTest(@NotNull String query) {
        // Each cursor row adds one Friend filled from the DATE, FULLNAME and JID columns; a null
        // cursor or an empty result returns an empty list.
        ArrayList res = new ArrayList();
        // A new database helper is built on the application instance on every call, and the
        // database is closed before returning, so the caller gets a list that no longer depends on
        // the open connection.
        SQLiteDatabase db = (new MyContentProvider.MyDatabase(CedarVibesApp.Companion.getInstance()))
                .getWritableDatabase();
        Cursor cur = db.rawQuery(query, null);
        if (cur != null && cur.moveToFirst()) {

            do {
                Friend friend = new Friend();
                String date = cur.getString(cur.getColumnIndex("DATE"));
                friend.setDate(date);
                String fullName = cur.getString(cur.getColumnIndex("FULLNAME"));
                friend.setfullName(fullName);
                String jId = cur.getString(cur.getColumnIndex("JID"));
                friend.setJID(jId);
                res.add(friend);
            } while (cur.moveToNext());
        }

        if (cur != null) {
            cur.close();
        }
        db.close();

        return res;
    }

    public MessageViewModel(@NotNull Application application) {
    super(application);
    (new Router(ChatUserListFragment.class, null, null, false, Integer.valueOf(R.id.container),
            Boolean.valueOf(false), false, 0, false, false, false, 1998, null)).build(this);
}
}
