/*
 * Builds the contact list for the messages screen. The constructor clears the push badge,
 * registers the members repository and starts a network fetch. On success the result is kept in
 * communityList and merged with contacts that have local chat history read from SQLite, and each
 * merged list is published to the LiveData from getResponse. Later reloads through onLoadFinished
 * or onLoadTheData reuse communityList with a name filter. getResponse must have been called
 * before a result arrives, because loadResponse writes to that LiveData without creating it.
 */
package com.welletra.cedarvibe.pages.main.menu.message.chatUsersScreen;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.push.CedarVibePushNotification;
import com.welletra.formbuilder.model.response.Media;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.happychat.provider.FriendsContract.FriendDB;
import com.welletra.happychat.provider.MyContentProvider;
import com.welletra.happychat.xmpp.XMPP;
import com.welletra.member.model.chat.Friend;
import com.welletra.member.repository.MembersRepo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import org.jxmpp.jid.impl.AbstractJid;

public class ChatUserListViewModel extends CedarViewModel<BaseNavigator> {

    /**
     * LiveData the screen observes for the merged list. It is created only in getResponse.
     */
    public MutableLiveData<ArrayList<FriendDB>> mCurrentName;
    /**
     * Holds the last successful network result. It stays null until the first fetch succeeds, and
     * while it is null refreshData returns at once.
     */
    public ArrayList<FriendDB> communityList;
    public MembersRepo membersRepo = new MembersRepo();

    public ChatUserListViewModel(@NotNull Application application) {
        super(application);
        CedarVibePushNotification.resetBadge();
        registerRepos(membersRepo);

        // Starts the first fetch during construction. The result arrives later through the
        // repository callback.
        searchData("");
    }

    /**
     * Appends friend only if no entry in array has an equal JID, found by a linear scan, and
     * reports whether it was added. With [A, B] and friend B it returns false and leaves the list
     * unchanged.
     */
    private boolean add(ArrayList<FriendDB> array, FriendDB friend) {
        for (FriendDB friendMine: array) {
            if (((AbstractJid) friendMine.getJID()).equals(friend.getJID())) {
                return false;
            }
        }
        array.add(friend);
        return true;
    }

    /**
     * The merged list puts chat-history contacts first, in their query order, then each network
     * contact whose JID matches none of them. For example, history [A, B] and network [B, C] give
     * [A, B, C]. A non-empty query then removes every entry whose full name does not contain it;
     * the match is a case-sensitive substring test.
     */
    private void refreshData(ArrayList<FriendDB> result,String query) {
        if (communityList == null)
            return;
        ArrayList<FriendDB> chats = getChatHistoryList();
        ArrayList<FriendDB> merged = new ArrayList<>();
        merged.addAll(chats);
        for (int i = 0;i < result.size();i++) {
            boolean isMe = false;
            for (int j = 0;j < chats.size();j ++) {
                if (((AbstractJid) chats.get(j).getJID()).equals(result.get(i).getJID())) {
                    isMe = true;
                    break;
                }
            }
            if (!isMe)
                merged.add(result.get(i));


        }
        for (int i = 0;i < merged.size();i++) {
            if (!query.isEmpty()) {
                if (!merged.get(i).getFullName().contains(query)) {
                    // Stepping i back after the removal makes the loop check the element that
                    // shifted into index i.
                    merged.remove(i);
                    i--;
                }
            }
        }
        Log.d("Hi","Chat response completed");
        loadResponse(merged);

    }

    /**
     * Returns one Friend per chat partner JID, newest first by latest creationDate, limited to
     * non-group friends. Chat.myJid is bound to the current user's JID, and because the WHERE
     * clause tests a Chat column, only friends with at least one matching chat row appear despite
     * the left join. Only the image, full name and JID are copied into each Friend.
     */
    private ArrayList<FriendDB> getChatHistoryList() {
        Cursor cursor = null;
        ArrayList<FriendDB> resultArray = new ArrayList<>();
        SQLiteDatabase mDB = new MyContentProvider.MyDatabase(AppContext.getContext()).getWritableDatabase();
        String sql = "Select Chat._id, Max(Chat.idChat), Chat.message, Chat.type, Chat.status, Chat.isMe, Max(Chat.JID) ,Friends.JID As JID,"
                + "Friends.BLOCK_STATUS As BLOCK_STATUS, Max(Chat.creationDate) As creationDate, "
                + "Chat.msgIsRead, Chat.myJid, Friends.GUID As GUID, Friends.DATE As DATE,"
                + "Friends.FRIENDS_STATUS As FRIENDS_STATUS, Friends.FULLNAME As FULLNAME,"
                + "Friends.PASSSWORD As PASSSWORD ,Friends.ISGROUP As ISGROUP, Friends.IMAGE As IMAGE "
                + "From Friends "
                + "left Join Chat On (Chat.JID = Friends.JID) "
                + "WHERE Friends.ISGROUP = 0 and Chat.myJid = ? "
                + "Group by Chat.JID "
                + "ORDER BY creationDate DESC";

        cursor = mDB.rawQuery(sql, new String[]{String.valueOf(XMPP.getMyJid())});
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Friend friend = new Friend();
                friend.setMedia(new Media());
                friend.getMedia().setThumbnail(cursor.getString(cursor.getColumnIndex("IMAGE")));
                friend.setfullName(cursor.getString(cursor.getColumnIndex("FULLNAME")));
                friend.setJID(cursor.getString(cursor.getColumnIndex("JID")));
                resultArray.add(friend);
            } while (cursor.moveToNext());
        }
        // Each call opens its own database helper, so both the cursor and the database are closed
        // before returning.
        cursor.close();
        mDB.close();


        return resultArray;
    }

    /**
     * Shows progress while the repository loads the networks. On success the result is stored and
     * the list is refreshed with no name filter; on error a toast is shown. Progress is hidden in
     * both cases.
     */
    private void searchData(String filter) {
        setProgress(true);
        membersRepo.getMyNetworksForMessages("", (arrayList, error) -> {
            if (error == null) {
                communityList = arrayList;
                refreshData(arrayList,"");
            } else {
                showToast(R.string.somethingWentWrong);
            }
            setProgress(false);
        });
    }

    /**
     * Creates the LiveData on first use and returns the same instance afterwards.
     */
    public MutableLiveData<ArrayList<FriendDB>> getResponse() {
        if (mCurrentName == null) {
            mCurrentName = new MutableLiveData<>();
        }
        return mCurrentName;
    }


    public void loadResponse(ArrayList<FriendDB> array) {
        mCurrentName.setValue(array);
    }

    /**
     * Reloads the list filtered by query. It does nothing until the first fetch has succeeded.
     */
    public void onLoadFinished(String query) {
        onLoadTheData(query);
    }

    public void onLoadTheData(String query) {
        Log.d("Hi","Chat cursor reload");
        refreshData(communityList, query);

    }
}
