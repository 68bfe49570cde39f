/*
 * Runs one conversation screen on top of ChatPageActivity. The static launcher packs the contact's
 * details into intent extras, and the getters read them back or hand layout and view ids to the
 * base class, which builds the message list, input and bubbles. onCreate sets up the locale
 * delegate, then the base page, then clears push state, builds the toolbar, connects XMPP if
 * needed, reads the blocked flag and joins the room for group chats. onResume and onPause flip
 * PushUtility.isChatOpened, and a receiver registered in onResume drops broadcasts whose GUID is
 * not this chat's. showLoader and dismissLoader share the single progress field.
 */
package com.welletra.cedarvibe.pages.chat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.push.CedarVibePushNotification;
import com.welletra.cedarvibe.pages.push.PushUtility;
import com.welletra.happychat.chat.Friend;
import com.welletra.happychat.provider.FriendsContract;
import com.welletra.happychat.xmpp.XMPP;
import com.facebook.drawee.view.SimpleDraweeView;

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener;

import java.util.ArrayList;
import java.util.Locale;

import org.jxmpp.stringprep.XmppStringprepException;

import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Chat page
 * In this page we show/manage the listing of message between two friends and sending/receiving of new messages.
 */

public class ChatActivity extends ChatPageActivity implements OnLocaleChangedListener {

    /**
     * Extra keys written together by openChatActivity and read back by the getters below, so a
     * rename must change both sides.
     */
    public static final String USER_JID = "USER_JID";
    public static final String IS_GROUP = "IS_GROUP";
    public static final String USER_GUID = "USER_GUID";
    public static final String PASSWORD = "PASSWORD";
    public static final String USERNAME = "USERNAME";
    public static final String USERIMAGE = "USERIMAGE";
    public static final String FRIEND_STATUS = "FRIEND_STATUS";

    /**
     * Each argument goes into its matching extra; userJID must parse with JidCreate, because
     * getUserJID and getIsGroup depend on it.
     */
    public static void openChatActivity(Activity activity, String userJID, String userGuid, boolean isGroup, String password,String username, String status, String userimage) {
        activity.startActivity(new Intent(activity, ChatActivity.class).putExtra(ChatActivity.USER_JID, userJID).putExtra(ChatActivity.IS_GROUP, isGroup).putExtra(ChatActivity.USER_GUID, userGuid)
                .putExtra(ChatActivity.PASSWORD, password).putExtra(ChatActivity.USERNAME, username).
                        putExtra(ChatActivity.USERIMAGE, userimage).putExtra(ChatActivity.FRIEND_STATUS, status));
    }

    /* variables */
    public ProgressDialog progress;
    /**
     * Menu items are held in fields so other methods can change their visibility; they may still
     * be null, which is why setChatAllowed checks attachItem first.
     */
    public MenuItem deleteItem;
    public MenuItem attachItem;
    public boolean isBlocked = false;
    public boolean isMuted = false;
    public Toolbar toolbar;
    public MenuItem blockMenuItem;
    public MenuItem muteItem;
    /**
     * Mirrors whether the send area is shown; only setChatAllowed changes it.
     */
    public boolean isChatAllowed=true;


    /**
     * Each of these overrides only hands the base class a layout or view id, one bubble layout per
     * message kind and side; the base class decides when each is used.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_chat_page;
    }

    @Override
    public int getMainLayout() {
        return R.id.main_chat_page;
    }

    @Override
    public int getChatsRecyclerview() {
        return R.id.chats_recyclerview;
    }

    @Override
    public int getTextInput() {
        return R.id.text_input;
    }

    @Override
    public int getSendBtn() {
        return R.id.send_btn;
    }

    @Override
    public int getAttachBtn() {
        return R.id.attach_btn;
    }

    @Override
    public int getLayoutMedia() {
        return R.layout.popup_in_keyboard;
    }

    @Override
    public int getLayoutMediaOnKeyboard() {
        return R.layout.popup_new;
    }

    @Override
    public int getLayoutHeaderDate() {
        return R.layout.header_text_date;
    }

    @Override
    public int getLayoutTextRight() {
        return R.layout.bubble_text_right;
    }

    @Override
    public int getLayoutTextLeft() {
        return R.layout.bubble_text_left;
    }

    @Override
    public int getLayoutImageLeft() {
        return R.layout.bubble_image_left;
    }

    @Override
    public int getLayoutImageRight() {
        return R.layout.bubble_image_right;
    }

    @Override
    public int getLayoutLocationLeft() {
        return R.layout.bubble_location_left;
    }

    @Override
    public int getLayoutLocationRight() {
        return R.layout.bubble_location_right;
    }

    @Override
    public int getLayoutDocumentRight() {
        return R.layout.bubble_document_right;
    }

    @Override
    public int getLayoutDocumentLeft() {
        return R.layout.bubble_document_left;
    }

    @Override
    public int getLayoutVideoRight() {
        return R.layout.bubble_video_right;
    }

    @Override
    public int getLayoutVideoLeft() {
        return R.layout.bubble_video_left;
    }

    @Override
    public int getLayoutAudioLeft() {
        return R.layout.bubble_audio_left;
    }

    @Override
    public int getLayoutAudioRight() {
        return R.layout.bubble_audio_right;
    }

    @Override
    public int getLayoutLinkRight() {
        return R.layout.bubble_link_right;
    }

    @Override
    public int getLayoutLinkLeft() {
        return R.layout.bubble_link_left;
    }

    /**
     * Built as a field initializer so it already exists when the framework calls
     * attachBaseContext, which runs before onCreate.
     */
    public LocalizationActivityDelegate localizationDelegate = new LocalizationActivityDelegate(this);


    @Override
    public void attachBaseContext(Context newBase) {
        // The delegate returns a context wrapped for the stored locale, so resources resolve in
        // that language.
        super.attachBaseContext(localizationDelegate.attachBaseContext(newBase));
    }

    public final Locale getCurrentLanguage() {
        return localizationDelegate.getLanguage(this);
    }

    @Override
    public void onBeforeLocaleChanged() {

    }

    @Override
    public void onAfterLocaleChanged() {
        initCalligraphy();
    }

    /**
     * This method run when the activity will be created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both calls come before super.onCreate, so locale handling is in place before the base
        // class builds the page.
        localizationDelegate.addOnLocaleChangedListener(this);
        localizationDelegate.onCreate();

        super.onCreate(savedInstanceState);

        // Handles the notification that may have opened this screen, resets the badge count and
        // clears posted notifications.
        CedarVibePushNotification.clickNotification(getIntent());
        CedarVibePushNotification.resetBadge();
        PushUtility.cancelNotification(this);

        initializeToolbar();
        // The XMPP instance is shared, so connect is called only when it is not already connected.
        if (!XMPP.getInstance().isConnected()) {
            XMPP.getInstance().connect("onEnteringChat");
        }
        // The blocked flag comes from the friends store, looked up by the USER_GUID extra.
        isBlocked = FriendsContract.getIsBlocked(this, getIntent().getStringExtra(USER_GUID));

        // A group chat joins its room with the JID, username and password extras.
        if (getIsGroup()) {
            joinToGroup();
        }
        findViewById(R.id.attach_btn).setVisibility(View.GONE);
    }

    private void initCalligraphy() {
    }

    /**
     * This method used to initialize the toolbar.
     */
    public void initializeToolbar() {

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        setTitle("");

        // With attachToRoot true, inflate returns the toolbar itself, so the lookups below search
        // the whole toolbar.
        View layout = getLayoutInflater().inflate(R.layout.chat_bar_marker_layout, toolbar, true);

        SimpleDraweeView userImageView = (SimpleDraweeView)layout.findViewById(R.id.user_image);
        // getUserImage gives an empty string when the extra is missing, so Uri.parse never gets
        // null.
        userImageView.setImageURI(Uri.parse(getUserImage()));

        TextView title = layout.findViewById(R.id.title_text_view);
        title.setText(getIntent().getStringExtra(USERNAME));

        layout.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public FriendsContract.FriendDB getFriendDB() {
        // A new Friend is built on every call from the username, image and JID extras.
        return new Friend(getIntent().getStringExtra(USERNAME), getUserImage(), getUserJID());
    }
    public String getUserImage() {
        String userImage=getIntent().getStringExtra(USERIMAGE);
        if(userImage==null)
        {
            return "";
        }
        else
            return userImage;
    }
    public String getFriendStatus() {
        return getIntent().getStringExtra(FRIEND_STATUS);
    }
    @Override
    public boolean getIsGroup() {
        // True if the flag is set or the JID domain contains "conference" in any case; for example
        // a JID in a domain such as "Conference.host" counts as a group even when IS_GROUP is
        // false.
        return getIntent().getBooleanExtra(IS_GROUP, false) || getUserJID().getDomain().toString().toLowerCase().contains("conference");
    }

    @Override
    public Jid getUserJID() {
        try {
            // The JID string is lowercased before parsing; the method returns null when parsing
            // throws.
            return JidCreate.from(getIntent().getStringExtra(USER_JID).toLowerCase());
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void joinToGroup() {


        // Joins using the parsed and lowercased JID as text, not the raw extra.
        XMPP.getInstance().joinGroup(getUserJID().toString(), getIntent().getStringExtra(USERNAME), getIntent().getStringExtra(PASSWORD));
    }

    @Override
    public void removeNotificationRelatedToThisChat() {

    }

    /**
     * This method used in menu bar instance.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Shows or hides the send area; the attach item is hidden either way, which matches onCreate
     * hiding the attach button.
     */
    public void setChatAllowed(boolean chatAllowed) {
        findViewById(R.id.chat_send_layout).setVisibility(chatAllowed ? View.VISIBLE : View.GONE);
        this.isChatAllowed = chatAllowed;

        if(attachItem!=null) {
            attachItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onItemsShare(ArrayList<String> path) {

    }

    /**
     * Display loading dialog progress bar.
     */
    public void showLoader(String msg) {

        // Nothing is shown once the activity is finishing; any dialog still showing is dismissed
        // before the field is replaced, so at most one stays on screen.
        if (!isFinishing()) {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = null;
            progress = new ProgressDialog(this);
            progress.setCanceledOnTouchOutside(false);
            // Neither outside touches nor the back key close it, so only dismissLoader removes it.
            progress.setCancelable(false);
            progress.setMessage(msg);

            progress.show();
        }
    }

    /**
     * Disable loading progress dialog bar.
     */
    public void dismissLoader() {
        // Dismisses the last dialog made by showLoader, but skips it while the activity is
        // finishing.
        if (progress != null && !isFinishing()) {
            progress.dismiss();
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // Static flag shared with the push code, true only between onResume and onPause.
        PushUtility.isChatOpened = false;
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);

    }

    @Override
    public void onResume() {
        IntentFilter intentFilter = new IntentFilter();

        // The receiver is registered on every resume with this filter.
        registerReceiver(FriendsFlowReceiver, intentFilter);

        PushUtility.isChatOpened = true;
        super.onResume();

    }

    @Override
    public void onDestroy() {
        unregisterReceiver(FriendsFlowReceiver);
        super.onDestroy();
    }

    public BroadcastReceiver FriendsFlowReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {


            // A Handler created here is tied to the main looper, because onReceive runs on the
            // main thread, so the check runs after onReceive returns.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Broadcasts for other chats are ignored; GUIDs are compared
                    // case-insensitively against this chat's USER_GUID extra.
                    if (!intent.getStringExtra("GUID").equalsIgnoreCase(getIntent().getStringExtra(USER_GUID))) {
                        return;
                    }
                    switch (intent.getAction()) {
                    }
                }
            });
        }
    };

}
