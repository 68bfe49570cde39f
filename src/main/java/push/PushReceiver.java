/*
 * Holds a BroadcastReceiver that register attaches for chat connection and message actions. Each
 * broadcast is posted to a Handler and then dispatched by its action. For an incoming message, it
 * looks up the sender in the friends content provider and, unless that chat is open, requests
 * badge counts with a PushNotifier as callback, which posts the notification. When the connection
 * comes up, it rejoins the group chat using the stored user's XMPP credentials.
 */
package push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Handler;

import com.welletra.buyandsell.repository.BuyAndSellRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.happychat.chat.ChatManager;
import com.welletra.happychat.provider.FriendsContract;
import com.welletra.happychat.xmpp.XMPP;
import com.welletra.member.R;
import com.welletra.member.model.responses.login.signin.SignInRsp;

import com.welletra.framework.AppContext;

import org.jxmpp.stringprep.XmppStringprepException;

import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

public class PushReceiver {

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object. That
     * thread must have a Looper, and all broadcast handling runs on it.
     */
    public Handler handler = new Handler();

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Posting moves the work out of onReceive and onto the handler's thread. The context
            // and intent are captured as finals for later use.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    String s = intent.getAction();
                    // Only the actions added in register arrive here. FAMILY_MEMBER_APPROVED has
                    // no case, and the disconnected and alreadyLoggedIn cases do nothing.
                    switch (s) {
                        case "xmpp_message":
                            try {
                                // The sender is lowercased before parsing. An address that cannot
                                // be parsed throws XmppStringprepException, which is caught below
                                // and skips the rest of this case.
                                Jid jid = JidCreate.from(intent
                                        .getStringExtra("from").toLowerCase());

                                // Skip messages from the chat that is currently open
                                if (ChatManager.OPEN_JID != null
                                        && ChatManager.OPEN_JID.getLocalpartOrNull().equals(
                                                jid.getLocalpartOrNull())) {
                                    // Only local parts are compared, so user@x and user@y count as
                                    // the same open chat. Returning here also skips the provider
                                    // query and the change notification.
                                    return;
                                }
                                // The lookup value is rebuilt as localpart@domain, so a full
                                // address such as user@host/phone is queried as user@host.
                                String where = "JID = ?";
                                String[] whereArgs = new String[]{
                                        jid.getLocalpartOrNull() + "@" + jid.getDomain()};
                                Cursor cursor = context.getContentResolver().query(
                                        FriendsContract.Entry.CONTENT_URI, null,
                                        where, whereArgs, null);
                                // Only the first matching row is read. With no match, no
                                // notification is sent, but observers are still notified below.
                                if (cursor != null && cursor.moveToFirst()) {
                                    final String userID = cursor
                                            .getString(cursor.getColumnIndex("GUID"));

                                    // The raw from extra, not the lowercased form, is passed on as
                                    // the chat address.
                                    String USERJID = intent
                                            .getStringExtra("from");

                                    String USERNAME = cursor
                                            .getString(cursor
                                                    .getColumnIndex("FULLNAME"));

                                    String PASSWORD = cursor
                                            .getString(cursor
                                                    .getColumnIndex("PASSSWORD"));

                                    String message = intent
                                            .getStringExtra("message");

                                    // The group flag is stored as an int, and only the value 1
                                    // means a group.
                                    boolean isGroup = (cursor
                                            .getInt(cursor
                                                    .getColumnIndex("ISGROUP")) == 1);


                                    String FRIEND_STATUS = cursor
                                            .getString(cursor
                                                    .getColumnIndex("FRIENDS_STATUS"));

                                    intent.getStringExtra("ID");

                                    String imageLink = cursor
                                            .getString(cursor
                                                    .getColumnIndex("IMAGE"));


                                    // The notification appears only after this request completes,
                                    // because PushNotifier.onComplete stores the count and then
                                    // builds it.
                                    BuyAndSellRepo repo = new BuyAndSellRepo();
                                    repo.disableRegisteration();
                                    repo.getBadges(CedarPreference.getGuid(), AppContext.getContext().getString(R.string.push_app_id), new PushNotifier(context, USERJID,isGroup,userID,PASSWORD,USERNAME,FRIEND_STATUS,imageLink,message));

                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                                // Signals observers of the friends URI so data read from it can
                                // refresh. Passing false requests no network sync.
                                context.getContentResolver()
                                        .notifyChange(
                                                FriendsContract.Entry.CONTENT_URI,
                                                null, false);
                            } catch (XmppStringprepException e) {
                                e.printStackTrace();
                            }
                            break;

                        case "xmpp_disconnected":

                            break;

                        case "xmpp_connected":
                            // Stored sign-in data can be null, for example before login, and then
                            // no group join is attempted.
                            SignInRsp userInfo = CedarPreference.getUserInfo();
                            if (userInfo != null) {
                                XMPP.getInstance().joinGroup(userInfo.getXmpp().getJID(), userInfo.getFullName(), userInfo.getXmpp().getPWD());
                            }
                            break;

                        case "alreadyLoggedIn":

                            break;
                    }

                }
            });
        }
    };


    /**
     * Nothing reaches the receiver until this is called. It registers the receiver for the five
     * actions below on the given context.
     */
    public void register(Context context) {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("xmpp_disconnected");
        intentFilter.addAction("xmpp_connected");
        intentFilter.addAction("alreadyLoggedIn");
        intentFilter.addAction("xmpp_message");
        intentFilter.addAction("FAMILY_MEMBER_APPROVED");
        context.registerReceiver(receiver, intentFilter);
    }


}
