/*
 * Runs one chat conversation screen and is meant to be subclassed: each subclass supplies the view
 * ids, the bubble layouts, the peer JID and the group handling. onCreate sets the content view and
 * calls initChat, which finds the views, builds the adapter and listeners, and starts a
 * CursorLoader over this peer's chat rows. Each finished load is swapped into ChatAdapter.
 * Outgoing content goes through the ChatManager singleton: typed text, the media callbacks
 * inherited from MediaActivity, voice clips recorded with MediaRecorder, and forwarded rows. State
 * shared across instances sits in the static XmppService binding kept by mConnection and in
 * ChatManager.OPEN_JID, which holds the open peer until back is pressed. A broadcast receiver,
 * registered in onResume and unregistered in onPause, reacts to connection and message events on
 * the UI handler.
 */
package com.welletra.happychat.chat;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welletra.happiestrecyclerview.MenuRecyclerListener;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happychat.BubbleLayouts;
import com.welletra.happychat.Methods;
import com.welletra.happychat.R;
import com.welletra.happychat.chat.sticky.StickyLayoutManager;
import com.welletra.happychat.media.MediaActivity;
import com.welletra.happychat.media.SnackS;
import com.welletra.happychat.models.Medium;
import com.welletra.happychat.models.XmppMessage;
import com.welletra.happychat.provider.ChatContract;
import com.welletra.happychat.provider.FriendsContract;
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.recorderSlide.OnBasketAnimationEnd;
import com.welletra.happychat.recorderSlide.OnRecordClickListener;
import com.welletra.happychat.recorderSlide.OnRecordListener;
import com.welletra.happychat.recorderSlide.RecordButton;
import com.welletra.happychat.recorderSlide.RecordView;
import com.welletra.happychat.xmpp.LocalBinder;
import com.welletra.happychat.xmpp.XMPP;
import com.welletra.happychat.xmpp.XmppService;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jxmpp.stringprep.XmppStringprepException;

import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Subclasses must implement every abstract getter and the group and notification hooks. The
 * activity is also its own loader callback, and LOADER_TYPE_CHAT is the only loader id it handles.
 */
public abstract class ChatPageActivity extends MediaActivity implements LoaderManager.LoaderCallbacks<Cursor> {


    public static final String TAG = "ApplicationContext";
    public static final String DIALOG_BLOCK = "DialogBlock";
    /**
     * Shared by initDataFromDatabase, onCreateLoader, onLoadFinished and onLoaderReset to
     * recognise the chat cursor.
     */
    public static final int LOADER_TYPE_CHAT = 1;


    //region Properties
    public ChatAdapter adapter;
    public RecyclerView chatsRecyclerview;
    public ImageView sendBtn;
    public AppCompatEditText textInput;
    public ImageView attachBtn;
    public PopupWindow popup;
    /**
     * The peer of this screen. initDataFromBundle sets it, or onCreateLoader sets it if it is
     * still null. Every send, read mark and loader query uses it.
     */
    public Jid user;
    /**
     * Holds the trimmed input only between reading it and sending it. It is reset to "" after each
     * successful send.
     */
    public String messageToSend;
    public RecordButton recordButton;
    public RecordView recordView;
    /**
     * Set when the input is touched while the last item is visible. The keyboard listener clears
     * it after one scroll to the bottom.
     */
    public boolean scrollToBottom = false;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper. The
     * broadcast receiver relies on it to run its switch there.
     */
    public Handler uiHandler = new Handler();
    /**
     * Static, so every chat page sees the same binding state that mConnection writes.
     */
    public static boolean mBounded = false;
    /**
     * True after checkConnection finds an open connection or after an "xmpp_connected" broadcast.
     * False again after "xmpp_disconnected".
     */
    public boolean xmppConnected = false;
    /**
     * Wall-clock time when recording started. stopRecording subtracts it to get mElapsedMillis.
     */
    public long mStartingTimeMillis = 0;

    /**
     * When true, startRecording sets 44100 Hz sampling and 192000 bps encoding. Otherwise the
     * MediaRecorder defaults apply.
     */
    public boolean isHighQuality = false;
    /**
     * Non-null only between a successful start in startRecording and the next stopRecording.
     */
    public MediaRecorder mRecorder = null;
    ///////////
    public RelativeLayout mParentLayout;
    /**
     * The attach menu shown while the keyboard is visible. The field popup holds the one shown
     * otherwise.
     */
    public PopupWindow mPopupWindow;
    /**
     * Recomputed on every global layout by the listener that checkKeyboardIsOpen installs.
     */
    public boolean mIsKeyBoardVisible;
    /**
     * The scroll view inside mPopupWindow's content. setSizeForSoftKeyboard resizes it to the
     * measured keyboard height.
     */
    public ScrollView mScrollView;
    /**
     * True while either attach popup is open. Back press and the keyboard-open layout check both
     * reset it.
     */
    public boolean mIsPopupVisible;
    ///////////
    public static XmppService mService;
    /////////////
    public long mElapsedMillis = 0;
    public StickyLayoutManager stickyLayoutManager;
    /**
     * Built by createChatMenuListener. It deletes or forwards the adapter's multi-selected rows.
     */
    public MenuRecyclerListener menuRecyclerListener;
    /**
     * Starts true so that loads arriving before any scroll event still snap to the newest message.
     */
    public boolean isScrolledToEnd = true;
    /**
     * Stays true until the first load that has at least one row. That load creates the keyboard
     * listener and jumps to the end.
     */
    public boolean onLoadFinishedFirstTime = true;

    /**
     * Callbacks for service binding
     */
    public static final ServiceConnection mConnection = new ServiceConnection() {

        // Casts the binder to LocalBinder. Because the service field and flag are static, every
        // open chat page shares the result.
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // cast the IBinder and get MyService instance
            LocalBinder binder = (LocalBinder) service;
            mService = (XmppService) binder.getService();
            mBounded = true;

            if (XmppService.isLoggingEnabled())
            Log.d("CHAT_LOG", "onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Clearing both makes checkConnection skip its reconnect attempt until the service is
            // bound again.
            mService = null;
            mBounded = false;

            if (XmppService.isLoggingEnabled())
            Log.d("CHAT_LOG", "onServiceDisconnected");
        }
    };
    /**
     * Acts only while the service is bound. If XMPP is not connected it calls connect and prints
     * any exception without rethrowing, so xmppConnected stays false until the "xmpp_connected"
     * broadcast arrives.
     */
    public void checkConnection() {
        if (mBounded && mService != null) {
            if (XMPP.getInstance().isConnected() == false) {
                try {
                    XMPP.getInstance().connect("onCreate");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                xmppConnected = true;
            }
        }
    }
    //endregion

    //region Intents & Find Components

    @IdRes
    public abstract int getMainLayout();

    @IdRes
    public abstract int getSendBtn();

    @IdRes
    public abstract int getTextInput();

    @IdRes
    public abstract int getAttachBtn();

    /**
     * Decides whether joinToGroup runs in onCreate and on the "alreadyLoggedIn" and
     * "xmpp_connected" broadcasts.
     */
    public abstract boolean getIsGroup();

    public abstract void joinToGroup();

    /**
     * Read by initDataFromBundle. onCreateLoader reads it again if user is still null when the
     * loader is created.
     */
    public abstract Jid getUserJID();

    public abstract void removeNotificationRelatedToThisChat();

    /**
     * Passed to FriendsContract.insertFriend as the last step of initChat.
     */
    public abstract FriendsContract.FriendDB getFriendDB();

    /**
     * Publishes the open peer on the ChatManager singleton. Only onBackPressed clears it again.
     */
    private void informXmppWichChatOpened() {
        ChatManager.getInstance().OPEN_JID = user;
    }
    //endregion

    //region initialization
    public abstract int getLayoutResource();

    @LayoutRes
    public abstract int getLayoutTextLeft();

    @LayoutRes
    public abstract int getLayoutTextRight();

    @LayoutRes
    public abstract int getLayoutImageLeft();

    @LayoutRes
    public abstract int getLayoutImageRight();

    @LayoutRes
    public abstract int getLayoutVideoLeft();

    @LayoutRes
    public abstract int getLayoutVideoRight();

    @LayoutRes
    public abstract int getLayoutAudioLeft();

    @LayoutRes
    public abstract int getLayoutAudioRight();

    @LayoutRes
    public abstract int getLayoutDocumentLeft();

    @LayoutRes
    public abstract int getLayoutDocumentRight();

    @LayoutRes
    public abstract int getLayoutLocationLeft();

    @LayoutRes
    public abstract int getLayoutLocationRight();

    @LayoutRes
    public abstract int getLayoutLinkLeft();

    @LayoutRes
    public abstract int getLayoutLinkRight();

    @LayoutRes
    public abstract int getLayoutHeaderDate();

    /**
     * Content of the attach popup shown when the keyboard is visible (showPopUpKeyboard).
     */
    @LayoutRes
    public abstract int getLayoutMedia();

    /**
     * Content of the attach popup shown when the keyboard is hidden (showPopup).
     */
    @LayoutRes
    public abstract int getLayoutMediaOnKeyboard();

    @IdRes
    public abstract int getChatsRecyclerview();

    /**
     * Must run before every other init step, because those steps use these fields. Each cast fails
     * at runtime if a subclass id points to a view of another type.
     */
    public void initComponents() {
        chatsRecyclerview = (RecyclerView) findViewById(getChatsRecyclerview());
        mParentLayout = (RelativeLayout) findViewById(getMainLayout());
        sendBtn = (ImageView) findViewById(getSendBtn());
        textInput = (AppCompatEditText) findViewById(getTextInput());
        attachBtn = (ImageView) findViewById(getAttachBtn());
    }

    /**
     * Copies the subclass bubble layouts into the BubbleLayouts singleton. initChat runs it before
     * initDisplay creates the adapter.
     */
    public void initBubblesLayouts() {
        BubbleLayouts.getInstance().setTEXTTYPE_LEFT(getLayoutTextLeft());
        BubbleLayouts.getInstance().setTEXTTYPE_RIGHT(getLayoutTextRight());
        BubbleLayouts.getInstance().setIMAGETYPE_LEFT(getLayoutImageLeft());
        BubbleLayouts.getInstance().setIMAGETYPE_RIGHT(getLayoutImageRight());
        BubbleLayouts.getInstance().setVIDEOTYPE_LEFT(getLayoutVideoLeft());
        BubbleLayouts.getInstance().setVIDEOTYPE_RIGHT(getLayoutVideoRight());
        BubbleLayouts.getInstance().setAUDIOTYPE_LEFT(getLayoutAudioLeft());
        BubbleLayouts.getInstance().setAUDIOTYPE_RIGHT(getLayoutAudioRight());
        BubbleLayouts.getInstance().setFILETYPE_LEFT(getLayoutDocumentLeft());
        BubbleLayouts.getInstance().setFILETYPE_RIGHT(getLayoutDocumentRight());
        BubbleLayouts.getInstance().setLOCATION_RIGHT(getLayoutLocationRight());
        BubbleLayouts.getInstance().setLOCATION_LEFT(getLayoutLocationLeft());
        BubbleLayouts.getInstance().setLINK_RIGHT(getLayoutLinkRight());
        BubbleLayouts.getInstance().setLINK_LEFT(getLayoutLinkLeft());
        BubbleLayouts.getInstance().setTYPE_HEADER(getLayoutHeaderDate());
    }

    private void initDataFromBundle() {
        user = getUserJID();
    }

    /**
     * The attach button picks the popup from the last keyboard state. The send button trims the
     * input, so "  hi " is sent as "hi" and "   " is not sent at all.
     */
    public void initListeners() {
        findViewById(getAttachBtn()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIsKeyBoardVisible){
                    showPopUpKeyboard();
                }else{
                    showPopup();
                }
            }
        });
        findViewById(getSendBtn()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageToSend = textInput.getText().toString().trim();
                if (!messageToSend.isEmpty()) {
                    ChatManager.getInstance().sendNormalMessage(messageToSend, user);
                    textInput.setText(null);
                    messageToSend = "";
                    // Scrolls only when there are at least two items. With 5 items it scrolls to
                    // index 4.
                    if (chatsRecyclerview.getAdapter().getItemCount() > 1) {
                        chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
                    }
                }
            }
        });
    }

    /**
     * The order matters. Views are found first, user is set before informXmppWichChatOpened and
     * manageAllChat use it, and the adapter exists before the loader's results are cast to
     * ChatAdapter.
     */
    public void initChat() {
        initComponents();
        initBubblesLayouts();
        initDataFromBundle();
        checkConnection();
        initDisplay();
        initListeners();
        removeNotificationRelatedToThisChat();
        informXmppWichChatOpened();
        initRecordButton();
        initlayoutAboveKeyboard();
        initDataFromDatabase();
        manageAllChat();
        FriendsContract.insertFriend(getFriendDB(), this);

    }

    /**
     * For this peer, sends pending chats, marks all chats viewed, and checks that all media have
     * been uploaded.
     */
    private void manageAllChat() {
        ChatManager.getInstance().sendPendingChats(user);
        ChatManager.getInstance().setAllChatAsViewed(user);
        ChatManager.getInstance().checkIfAllMediaAreUploaded(user);
    }

    /**
     * The adapter gets both the activity and the RecyclerView. addScrollListener then starts
     * tracking whether the last item is visible.
     */
    public void initDisplay() {
        adapter = new ChatAdapter(this, chatsRecyclerview);
        chatsRecyclerview.setAdapter(adapter);
        chatsRecyclerview.setHorizontalScrollBarEnabled(true);
        chatsRecyclerview.setNestedScrollingEnabled(true);
        addScrollListener();

    }

    /**
     * A new Handler posts to the current looper, so the loader starts only after the current
     * message, such as onCreate, has finished.
     */
    private void initDataFromDatabase() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                initLoader(LOADER_TYPE_CHAT, null, ChatPageActivity.this, LoaderManager.getInstance(ChatPageActivity.this));
            }
        });
    }


    /**
     * Reacts to XMPP login, connection changes and incoming messages
     * for the open chat
     */
    public BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        // Work is posted to uiHandler rather than done in onReceive. The filter in onResume admits
        // only the four actions handled below.
        @Override
        public void onReceive(final Context context, final Intent intent) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    switch (intent.getAction()) {
                        // After a login that already existed, only group chats need to rejoin.
                        case "alreadyLoggedIn":
                            if (getIsGroup()) {
                                joinToGroup();
                            }
                            break;
                        // On reconnect, pending chats for this peer are sent and its stored
                        // messages are marked read. Group chats then rejoin.
                        case "xmpp_connected":
                            xmppConnected = true;
                            ChatManager.getInstance().sendPendingChats(user);
                            ChatContract.setAllMessageRead(ChatPageActivity.this, user);
                            if (getIsGroup()) {
                                joinToGroup();
                            }
                            break;
                        case "xmpp_disconnected":
                            xmppConnected = false;
                            break;
                        // Compares only the lowercased localparts, so "Alice@host/res" matches a
                        // peer "alice@other" regardless of domain. On a match, the message's "ID"
                        // extra is reported back as read. A malformed "from" throws
                        // XmppStringprepException, which is printed.
                        case "xmpp_message":
                            try {
                                if (JidCreate.from(intent.getStringExtra("from")).getLocalpartOrNull().toString().toLowerCase().equals(user.getLocalpartOrNull().toString().toLowerCase())) {
                                    ChatManager.getInstance().informXmppThatThisMessageIsRead(user, intent.getStringExtra("ID"));
                                }
                            } catch (XmppStringprepException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            });
        }
    };

    //endregion

    //region Media Callbacks


    @Override
    public void onImageCreated(String uri, String compressedPath) {
        // The compressed path is passed first and the original uri second.
        ChatManager.getInstance().sendImage(compressedPath, uri, user);

    }


    @Override
    public void onVideoCreated(Uri uri, String videoLength) {
        // A video captured here is sent as is. A video chosen from storage goes through
        // compressAndSendVideo instead.
        ChatManager.getInstance().sendVideo(uri, user, videoLength);

    }

    @Override
    public void onChoosingVideo(Uri uri, String videoLength) {
        ChatManager.getInstance().compressAndSendVideo(uri, user, videoLength);
    }

    @Override
    public void onVideoCompressed(Bitmap bitmap, String uri, String compressedPath, XmppMessage message, String timeStamp) {

    }

    @Override
    public void onLocationCreated(double latitude, double longitude, String snapshot) {
        // Sends the coordinates and snapshot, then scrolls to the last item when there are at
        // least two.
        ChatManager.getInstance().sendLocation(latitude, longitude, snapshot, user);
        if (chatsRecyclerview.getAdapter().getItemCount() > 1) {
            chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
        }
    }


    @Override
    public void onDocumentCreated(String fileName, String localPath) {
        // The size argument is the byte length of mediaFileTemp, which the parent class holds,
        // converted to a string.
        ChatManager.getInstance().sendDocument(localPath, fileName, user, mediaFileTemp.length() + "");
    }

    @Override
    public void onFileCreated(File file) {
    }


    /**
     * Called with the idChat values of the forwarded rows just before shareMessage resends them.
     */
    public abstract void onItemsShare(ArrayList<String> listItems);

    @Override
    public void onChoosingAudio(Uri uri) {
        ChatManager.getInstance().sendAudioFile(uri, user);
    }

    //endregion

    //region On-Activity On

    @Override
    public void onResume() {
        // Registered here and unregistered in onPause, so broadcasts are handled only while the
        // activity is resumed. RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        IntentFilter actions = new IntentFilter();
        actions.addAction("alreadyLoggedIn");
        actions.addAction("xmpp_message");
        actions.addAction("xmpp_disconnected");
        actions.addAction("xmpp_connected");
        registerReceiver(mIntentReceiver, actions, RECEIVER_NOT_EXPORTED);
        super.onResume();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);

    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initChat, because initChat looks up views by id. Group
        // chats join right after initialisation.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        initChat();
        if (getIsGroup()) {
            joinToGroup();
        }
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume.
        unregisterReceiver(mIntentReceiver);
        super.onPause();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes any open attach popup. A later one clears OPEN_JID and
        // lets the activity handle back normally.
        if (mIsPopupVisible == true) {
            mIsPopupVisible = false;
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
            if (popup != null) {
                popup.dismiss();
            }

        } else {
            ChatManager.getInstance().OPEN_JID = null;
            super.onBackPressed();
        }
    }

    //endregion

    //region Block methods

    public void unBlockUser() {
        XMPP.getInstance().unBlockUser(user);
    }

    public void blockUser() {
        XMPP.getInstance().blockUser(user);
    }
    //endregion

    //region Record


    @Override
    public void clearMedia() {

    }

    /**
     * Uses fixed R ids rather than subclass getters, so every subclass layout must contain
     * record_button and record_view.
     */
    private void initRecordButton() {
        recordButton = (RecordButton) findViewById(R.id.record_button);
        recordView = (RecordView) findViewById(R.id.record_view);


        recordView.setActivity(this);


        // Non-empty text shows the send button and hides the mic, and empty text does the reverse.
        // INVISIBLE keeps each button's space in the layout.
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    recordButton.setVisibility(View.INVISIBLE);
                    sendBtn.setVisibility(View.VISIBLE);
                } else {
                    recordButton.setVisibility(View.VISIBLE);
                    sendBtn.setVisibility(View.INVISIBLE);
                }
            }
        });
        recordButton.setRecordView(recordView);

        //Cancel Bounds is when the Slide To Cancel text gets before the timer


        recordButton.setOnRecordClickListener(new OnRecordClickListener() {
            @Override
            public void onClick(View v) {
                if (XmppService.isLoggingEnabled())
                Log.d("CHAT_LOG", "RecordButton - RECORD BUTTON CLICKED");
            }
        });

        recordView.setCancelBounds(130);


        recordView.setSmallMicColor(Color.parseColor("#c2185b"));

        //prevent recording under one Second
        recordView.setLessThanSecondAllowed(false);
        recordView.setSlideToCancelText("Slide To Cancel");

        //enable sounds
        recordView.setCustomSounds(R.raw.record_start, R.raw.record_finished, 0);


        // onStart begins recording and onFinish stops and sends it. onCancel and onLessThanSecond
        // discard the file. The attach button is hidden on press and shown again by finish, the
        // short-press case and the end of the basket animation.
        recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                if (XmppService.isLoggingEnabled())
                Log.d("CHAT_LOG", "RecordView - onStart");
                onRecord(true);
            }

            @Override
            public void onCancel() {
                cancelRecord();
                if (XmppService.isLoggingEnabled())
                Log.d("CHAT_LOG", "RecordView - onCancel");

            }

            @Override
            public void onFinish(long recordTime) {
                attachBtn.setVisibility(View.VISIBLE);
                // The formatted duration is used only for the log lines below.
                String time = getHumanTimeText(recordTime);
                onRecord(false);
                if (XmppService.isLoggingEnabled()) {
                    Log.d("CHAT_LOG", "RecordView - onFinish");

                    Log.d("CHAT_LOG", "RecordTime - " + time);
                }
            }

            @Override
            public void onLessThanSecond() {
                attachBtn.setVisibility(View.VISIBLE);
                cancelRecord();
                if (XmppService.isLoggingEnabled())
                    Log.d("CHAT_LOG", "RecordView - onLessThanSecond");
            }

            @Override
            public void onpressed() {
                attachBtn.setVisibility(View.INVISIBLE);

            }

            // On API 23 and above, a snackbar explains the need if any of the three permissions
            // wants a rationale. All three are then requested with request code 19. Below API 23
            // nothing happens.
            @Override
            public void onPermissionNeeded() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(permission.RECORD_AUDIO) ||
                            shouldShowRequestPermissionRationale(permission.WRITE_EXTERNAL_STORAGE) ||
                            shouldShowRequestPermissionRationale(permission.READ_EXTERNAL_STORAGE)) {
                        SnackS.snackInfoLarge(ChatPageActivity.this, getResources().getString(R.string.permission_record_audio));
                    }
                    requestPermissions(new String[]{permission.RECORD_AUDIO, permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE}
                            , 19);
                }
            }
        });
        recordView.setOnBasketAnimationEndListener(new OnBasketAnimationEnd() {
            @Override
            public void onAnimationEnd() {
                attachBtn.setVisibility(View.VISIBLE);
                if (XmppService.isLoggingEnabled())
                Log.d("CHAT_LOG", "RecordView - Basket Animation Finished");
            }
        });
    }

    /**
     * Stops the recorder if it is running, deletes the temp file and lets the screen turn off
     * again. It is used for both the cancel and the too-short cases.
     */
    public void cancelRecord() {
        if (mRecorder != null) {
            stopRecording();
        }
        if (mediaFileTemp != null && mediaFileTemp.exists()) {
            mediaFileTemp.delete();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @SuppressLint("DefaultLocale")
    private String getHumanTimeText(long milliseconds) {
        // Minutes, then the seconds left after whole minutes: 75500 ms gives 1 and 75 - 60 = 15,
        // which is "01:15". Minutes are not capped, so 6000000 ms gives "100:00".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))
        );
    }

    /**
     * True starts recording and keeps the screen on. False stops the recorder and hands the file
     * to ChatManager.
     */
    private void onRecord(boolean start) {

        if (start) {
            startRecording();

            //keep screen on while recording
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            if (mRecorder != null) {
                stopRecording();
            }
            try {
                // Sends the path, the byte length and mElapsedMillis. Any exception, including one
                // from mediaFileTemp being null after a failed start, is only logged, and nothing
                // is sent.
                ChatManager.getInstance().sendRecordAudio(mediaFileTemp.getPath(), mediaFileTemp.length(), user, mElapsedMillis);
            } catch (Exception e) {
                if (XmppService.isLoggingEnabled())
                Log.d("CHAT_LOG", "record - exception" + e);
            }
            //allow the screen to turn off again once recording is finished
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void startRecording() {
        try {
            // If the file cannot be created, mediaFileTemp is nulled and no recorder is built, so
            // mRecorder stays null.
            mediaFileTemp = Methods.createMediaFile(folderPath + "SoundRecorder/", ".mp3");
        } catch (IOException e) {
            e.printStackTrace();
            mediaFileTemp = null;
            return;
        }
        if (!mediaFileTemp.exists()) {
            mediaFileTemp.mkdir();
        }
        // The MediaRecorder setters follow the order the API requires: source, then format, then
        // output file and encoder, all before prepare.
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mediaFileTemp.getPath());

        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // Records a single mono channel.
        mRecorder.setAudioChannels(1);
        if (isHighQuality) {
            mRecorder.setAudioSamplingRate(44100);
            mRecorder.setAudioEncodingBitRate(192000);
        }

        // The start time is taken only after start succeeds. If prepare or start throws
        // IOException, the recorder is released and the partial file deleted.
        try {
            mRecorder.prepare();
            mRecorder.start();
            mStartingTimeMillis = System.currentTimeMillis();
        } catch (IOException e) {
            if (XmppService.isLoggingEnabled())
            Log.d("CHAT_LOG", "record - prepare() failed"
            );
            mRecorder.release();
            mRecorder = null;
            mediaFileTemp.delete();
            mediaFileTemp = null;
        }
    }

    /**
     * stop throws a RuntimeException when no usable audio was captured. The catch still releases
     * the recorder. Elapsed time is computed either way: a start at 1000 and stop at 4500 gives
     * 3500.
     */
    public void stopRecording() {
        if (null == mRecorder) {
            return;
        }

        try {
            mRecorder.stop();
            mRecorder.release();
        } catch (RuntimeException stopException) {
            //handle cleanup here
            mRecorder.release();
            mRecorder = null;
            System.gc();
        }
        mElapsedMillis = (System.currentTimeMillis() - mStartingTimeMillis);
        mRecorder = null;
    }


    //endregion

    //region Menu & keyboard listeners

    public void createChatMenuListener() {

        // Selected positions are stored as strings and parsed to ints. The adapter's cursor is
        // moved to each position to read its idChat. Delete removes each row by id. Forward
        // collects the ids, then calls onItemsShare and shareMessage in that order.
        menuRecyclerListener = new MenuRecyclerListener() {
            @Override
            public void onMenuItemSelected(int type) {
                Cursor cursor = ((ChatAdapter) chatsRecyclerview.getAdapter()).getCursor();
                ArrayList<String> mutliSelectedItems = ((ChatAdapter) chatsRecyclerview.getAdapter()).getMultiSelectedList();
                if (type == R.id.delete) {
                    for (int i = 0; i < mutliSelectedItems.size(); i++) {
                        int position = Integer.parseInt(mutliSelectedItems.get(i));
                        cursor.moveToPosition(position);
                        ChatContract.deleteChatRow(cursor.getString(cursor.getColumnIndex("idChat")));
                    }
                } else if (type == R.id.forword) {
                    ArrayList<String> listItems = new ArrayList<>();
                    for (int i = 0; i < mutliSelectedItems.size(); i++) {
                        int position = Integer.parseInt(mutliSelectedItems.get(i));
                        cursor.moveToPosition(position);

                        listItems.add(cursor.getString(cursor.getColumnIndex("idChat")));
                    }
                    onItemsShare(listItems);
                    shareMessage(listItems);
                }
            }
        };
    }

    public void createKeyboardListener() {
        // Returns false so the touch still reaches the EditText and opens the keyboard. It only
        // records whether the list was already at its last item.
        textInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (((LinearLayoutManager) chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == chatsRecyclerview.getAdapter().getItemCount() - 1) {
                    scrollToBottom = true;
                }
                return false;
            }
        });
        // When the keyboard appears after such a touch, the list jumps to the newest item once. A
        // keyboard opened with the list scrolled up leaves it where it is.
        KeyboardVisibilityEvent.setEventListener(ChatPageActivity.this, new net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    if (scrollToBottom) {
                        chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
                        scrollToBottom = false;
                    }
                }
            }
        });
    }
    //endregion

    //region Forward message

    private static long lastTimeId = 0;

    /**
     * Millisecond-based id that never repeats within this process, so rows created in the same
     * millisecond still get distinct ids.
     */
    private static synchronized String nextTimeId() {
        // With the clock at 1000 and the last id 1000, this returns 1001, and a second call in the
        // same millisecond returns 1002. Once the clock reads 1005 it returns 1005 again.
        lastTimeId = Math.max(System.currentTimeMillis(), lastTimeId + 1);
        return lastTimeId + "";
    }

    /**
     * Each id is looked up in ChatContract. Rows of type 1, 5 or 7 resend their message column as
     * text and type 0 goes through the media path. Any other type is skipped, though the list
     * still scrolls and the cursor is closed.
     */
    public void shareMessage(ArrayList<String> listItems) {
        for (int i = 0; i < listItems.size(); i++) {
            Cursor cursor = ChatContract.getRowByID(listItems.get(i));

            if (cursor.moveToFirst()) {
                switch (cursor.getInt(cursor.getColumnIndex("type"))) {
                    case 1:
                    case 5:
                    case 7:
                        ChatManager.getInstance().sendNormalMessage(cursor.getString(cursor.getColumnIndex("message")), user);
                        break;
                    case 0:

                        // Looks up the media row for this chat id. Only its first row is used.
                        Cursor mediaCursor = adapter.getMediaCursor(cursor.getString(cursor.getColumnIndex("idChat")));
                        if (mediaCursor.moveToFirst()) {
                            int type = mediaCursor.getInt(mediaCursor.getColumnIndex("type"));
                            String thumb = mediaCursor.getString(mediaCursor.getColumnIndex("thumbUrl"));
                            String local = mediaCursor.getString(mediaCursor.getColumnIndex("localUrl"));
                            // The chat row and outgoing message use timeStamp. The Medium id and
                            // its status update use the separate value time, and nextTimeId keeps
                            // the two distinct.
                            final String timeStamp = nextTimeId();

                            final XmppMessage xmppMessage = new XmppMessage();
                            xmppMessage.setMsg(cursor.getString(cursor.getColumnIndex("message")));
                            ArrayList<Medium> mediaList = new ArrayList<>();
                            Medium med = new Medium();


                            String time = nextTimeId();
                            med.setId(time);
                            // Keeps the text after the last "/": "/a/b/pic.jpg" gives "pic.jpg". A
                            // path with no slash gives index -1 + 1 = 0, so the whole string is
                            // kept.
                            med.setFileName(local.substring(local.lastIndexOf("/") + 1));
                            med.setType(type);
                            med.setUrl(mediaCursor.getString(mediaCursor.getColumnIndex("url")));
                            med.setThumbUrl(thumb);
                            med.setTimeStamp(med.getId());
                            med.setLocalPath(local);
                            // File.length returns 0 when the local file does not exist, so the
                            // size becomes "0".
                            med.setFileSize(new File(local).length() + "");
                            med.setLength("");
                            med.setlocalthumbUrl(mediaCursor.getString(mediaCursor.getColumnIndex("localThumbUrl")));
                            med.setCompressedLink(local);
                            mediaList.add(med);
                            xmppMessage.setMedia(mediaList);
                            // The forwarded row is stored locally first, with the local paths
                            // still set. The media row keyed by time is then updated with status 3
                            // and an empty local url.
                            ChatContract.insertChat(ChatModel.createChatModel(xmppMessage, timeStamp, user, true), XmppService.context);

                            MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, time, 3, "");
                            // The send is posted rather than run inline. Just before sending, the
                            // first medium's compressed link and local path are blanked, so the
                            // outgoing message carries them empty.
                            Handler handler = new Handler();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ((Medium) xmppMessage.getMedia().get(0)).setCompressedLink("");
                                    ((Medium) xmppMessage.getMedia().get(0)).setLocalPath("");
                                    XMPP.getInstance().sendMessage(user, xmppMessage, timeStamp);

                                }
                            });
                        }
                        // Closed whether or not a media row was found.
                        mediaCursor.close();

                        break;
                }
            }

            if (chatsRecyclerview.getAdapter().getItemCount() > 1) {
                chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);

            }
            cursor.close();
        }
    }
    //endregion

    //region Media Layout

    public void showPopUpKeyboard() {
        // A new popup is inflated on every call. Each option clears the visible flag and dismisses
        // the popup before starting its MediaActivity action.
        mIsPopupVisible = true;
        LayoutInflater inflater = (LayoutInflater)
                this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(getLayoutMedia(), null);

        customView.findViewById(R.id.audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                chooseAudio();

            }
        });
        customView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                takePicture();

            }
        });

        customView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                takePicture();

            }
        });

        customView.findViewById(R.id.video_recorder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                TakeVideo();

            }
        });

        customView.findViewById(R.id.library).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                chooseFromLibrary();

            }
        });

        customView.findViewById(R.id.document).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                chooseDocuments();

            }
        });

        customView.findViewById(R.id.location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                getLocation();

            }
        });

        customView.findViewById(R.id.contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                retrieveContact();

            }
        });


        // Must be assigned before setSizeForSoftKeyboard, which attaches its layout listener to
        // this view.
        mScrollView = (ScrollView) customView.findViewById(R.id.keyboard_layout_view);
        mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT
        );
        setSizeForSoftKeyboard();

        Button button = (Button) customView.findViewById(R.id.ib_close);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
            }
        });

        // Full-size popup centred on the parent layout.
        mPopupWindow.showAtLocation(mParentLayout, Gravity.CENTER, 0, 0);
    }

    /*Popup window for below keyboard*/
    public void showPopup() {
        // The full-screen popup used when the keyboard is hidden. Its option panel is pinned above
        // the message input bar rather than sized to a keyboard.
        mIsPopupVisible = true;
        LayoutInflater inflater = (LayoutInflater)
                this.getSystemService(LAYOUT_INFLATER_SERVICE);

        View customView = inflater.inflate(getLayoutMediaOnKeyboard(), null);
        popup = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT
        );

        /*Set Position of popup menu*/
        RelativeLayout chatLayout = (RelativeLayout) findViewById(R.id.chat_send_layout);
        // The bottom margin is the display height minus the input bar's top y, so the panel ends
        // just above the bar. With a height of 1920 and the bar at y=1700, the margin is 220.
        int loc[] = new int[2];
        chatLayout.getLocationInWindow(loc);
        final ScrollView scrollLayout = (ScrollView) customView.findViewById(R.id.keyboard_scroll_layout_view);
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int screenHeight = displayMetrics.heightPixels;
        int bottomMargin = screenHeight - loc[1];
        params.bottomMargin = bottomMargin;
        scrollLayout.setLayoutParams(params);

        // The close button below the popup menu
        Button button = (Button) customView.findViewById(R.id.popup_new_below_close_button);

        // For close of the popup menu
        Button closeButton = (Button) customView.findViewById(R.id.popup_new_close_button);

        // Both close buttons do the same thing: clear the visible flag and dismiss popup.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
            }
        });

        customView.findViewById(R.id.audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
                chooseAudio();

            }
        });
        customView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
                takePicture();

            }
        });

        customView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
                takePicture();

            }
        });

        customView.findViewById(R.id.video_recorder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
                TakeVideo();

            }
        });

        customView.findViewById(R.id.library).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
                chooseFromLibrary();

            }
        });

        customView.findViewById(R.id.document).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
                chooseDocuments();

            }
        });

        customView.findViewById(R.id.location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
                getLocation();

            }
        });

        customView.findViewById(R.id.contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
                retrieveContact();

            }
        });

        // The popup is anchored at (0, 0) with no gravity. It fills the window, and the panel's
        // margin places the options.
        popup.showAtLocation(mParentLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    public void initlayoutAboveKeyboard() {
        // Keyboard height is the root height minus the visible frame height. For example, 1920 -
        // (1100 - 0) = 820, and anything over 100 pixels counts as open. If the keyboard-mode
        // popup is open at that moment, the keyboard is kept visible and only mPopupWindow is
        // dismissed.
        mParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mParentLayout.getWindowVisibleDisplayFrame(r);

                int screenHeight = mParentLayout.getRootView().getHeight();
                int keypadHeight = screenHeight - (r.bottom - r.top);

                if (keypadHeight > 100) {
                    // keyboard is opened

                    if (mIsPopupVisible) {
                        keepKeyboard();
                        mIsPopupVisible = false;
                        if (mPopupWindow != null) {
                            mPopupWindow.dismiss();
                        }
                    }
                }
            }
        });

        // A second listener on the same layout maintains mIsKeyBoardVisible, which the attach
        // button reads.
        checkKeyboardIsOpen(mParentLayout);
    }

    private void keepKeyboard() {
        // Asks the window to keep the soft keyboard shown whenever it gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void checkKeyboardIsOpen(final View contentView) {
        // Uses a relative threshold of 15 percent of the root height. With a root of 2000 and a
        // visible bottom at 1400, 600 > 300 and the keyboard counts as visible.
        mParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);

                int screenHeight = contentView.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keyboardHeight = screenHeight - r.bottom;

                // 0.15 ratio is perhaps enough to determine keypad height.
                if (keyboardHeight > screenHeight * 0.15) {

                    mIsKeyBoardVisible = true;
                } else {

                    mIsKeyBoardVisible = false;
                }
            }
        });

    }

    public void setSizeForSoftKeyboard() {
        // The difference is the display height minus the visible frame height, minus the status
        // bar height when that resource exists. Only differences over 100 pixels resize the scroll
        // view, so the options take the keyboard's height.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();

                mParentLayout.getWindowVisibleDisplayFrame(r);

                int screenHeight = getUsableScreenHeight();
                int heightDifference = screenHeight
                        - (r.bottom - r.top);

                int resourceId = getResources()
                        .getIdentifier("status_bar_height",
                                "dimen", "android");
                if (resourceId > 0) {
                    heightDifference -= getResources()
                            .getDimensionPixelSize(resourceId);
                }

                if (heightDifference > 100) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mScrollView
                            .getLayoutParams();
                    params.height = heightDifference;
                    mScrollView.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Height in pixels of the default display, as DisplayMetrics reports it.
     */
    private int getUsableScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    //endregion

    //region Cursor methods
    public static <T> void initLoader(int id, Bundle arg, LoaderManager.LoaderCallbacks<T> callback, LoaderManager loaderManager) {
        // A loader that exists but is reset is restarted. Otherwise initLoader reuses an existing
        // loader and its data, or creates one through onCreateLoader.
        Loader<T> loader = loaderManager.getLoader(id);
        if (loader != null && loader.isReset()) {
            loaderManager.restartLoader(id, arg, callback);
        } else {
            loaderManager.initLoader(id, arg, callback);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects all columns, oldest first by creationDate, so the newest message is at the last
        // index.
        String[] projection = new String[]{"*"};
        switch (id) {
            case LOADER_TYPE_CHAT:
                if (user == null) {
                    user = getUserJID();
                }
                // Matches the lowercased bare JID: a peer "Bob@host" gives "JID = 'bob@host'".
                // When the domain string does not contain "@conference", the rows are also limited
                // to the current account's myJid. Ids other than LOADER_TYPE_CHAT return null.
                String where = "JID = " + "'" + user.getLocalpartOrNull().toString().toLowerCase() + "@" + user.getDomain().toString().toLowerCase() + "'";
                if (user.getDomain().toString().contains("@conference") == false) {
                    where += " and " + "myJid" + " = " + "'" + XMPP.getMyJid() + "'";
                }
                CursorLoader chatsLoader = new CursorLoader(this);
                chatsLoader.setProjection(projection);
                chatsLoader.setUri(ChatContract.Entry.CONTENT_URI);
                chatsLoader.setSelection(where);
                chatsLoader.setSortOrder("creationDate" + " " + "ASC");
                return chatsLoader;
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        // Null results are ignored, and an empty cursor is still swapped in so the list clears. On
        // the first non-empty load, the keyboard listener is created and the list jumps to the
        // end.
        if (data == null) return;
        if (loader.getId() == LOADER_TYPE_CHAT && data.getCount() == 0) {
            ((ChatAdapter) chatsRecyclerview.getAdapter()).swapCursor(data);
        }
        if (loader.getId() == LOADER_TYPE_CHAT && data.getCount() != 0) {
            ((ChatAdapter) chatsRecyclerview.getAdapter()).swapCursor(data);

            if (onLoadFinishedFirstTime) {
                createKeyboardListener();
                chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
                onLoadFinishedFirstTime = false;
            } else {
                // Later loads scroll to the newest item only if the user was already at or past
                // the end. Someone reading older messages is not pulled down.
                if (((LinearLayoutManager) chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() >= chatsRecyclerview.getAdapter().getItemCount() - 1 || isScrolledToEnd) {
                    chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
                }
            }
        }


    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Removes the adapter's reference to the cursor when the loader is reset.
        if (loader.getId() == LOADER_TYPE_CHAT) {
            ((ChatAdapter) chatsRecyclerview.getAdapter()).swapCursor(null);
        }
    }

    //endregion

    private void addScrollListener() {
        // API 23 and above uses the view scroll-change callback, and older versions use a
        // RecyclerView scroll listener. Both set isScrolledToEnd to whether the last visible index
        // equals the item count minus one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            chatsRecyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    isScrolledToEnd = ((LinearLayoutManager) chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == chatsRecyclerview.getAdapter().getItemCount() - 1;
                }
            });
        } else {
            chatsRecyclerview.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                    isScrolledToEnd = ((LinearLayoutManager) chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == chatsRecyclerview.getAdapter().getItemCount() - 1;
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

}
