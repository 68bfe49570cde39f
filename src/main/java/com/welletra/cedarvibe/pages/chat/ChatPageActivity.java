/*
 * Runs an abstract chat screen for one XMPP conversation, where subclasses supply the partner JID,
 * layout and view ids, the friend record and group handling. onCreate sets the content view and
 * then runs initChat, whose fixed order matters: views are found first, then the partner JID is
 * read, the adapter is attached, listeners and the recorder are wired, and finally a cursor loader
 * is posted that streams this conversation's rows into the adapter. Outgoing text, media, voice
 * notes and forwarded rows all go through the ChatManager and XMPP singletons for the current
 * user. Connection and message events arrive through a broadcast receiver that is registered only
 * between onResume and onPause. Static fields hold the bound XmppService, and ChatManager's
 * open-chat JID is set on open and cleared on back.
 */
package com.welletra.cedarvibe.pages.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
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
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welletra.cedarvibe.R;
import com.welletra.happiestrecyclerview.MenuRecyclerListener;
import com.welletra.happiestrecyclerview.RecyclerView;
import com.welletra.happychat.BubbleLayouts;
import com.welletra.happychat.Methods;
import com.welletra.happychat.chat.ChatAdapter;
import com.welletra.happychat.chat.ChatManager;
import com.welletra.happychat.chat.ChatModel;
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
import com.welletra.member.repository.LoginRepo;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jxmpp.stringprep.XmppStringprepException;

import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

abstract public class ChatPageActivity extends MediaActivity implements
        LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Log tag used by the service connection callbacks.
     */
    public static final String TAG = "ApplicationContext";

    /**
     * Static, so one bound service is shared by every chat screen; only mConnection's callbacks
     * write it, and checkConnection reads both fields.
     */
    public static XmppService mService = null;
    public static boolean mBounded = false;
    /**
     * Loader id that onCreateLoader, onLoadFinished and onLoaderReset each compare against, so any
     * other id is ignored.
     */
    public static final int LOADER_TYPE_CHAT = 1;
    public static final String DIALOG_BLOCK = "DialogBlock";
    public RecordButton recordButton;
    public RecordView recordView;
    /**
     * Set from getUserJID in initDataFromBundle, and again in onCreateLoader if it is still null
     * when the loader is built.
     */
    public Jid user; // jid of the other user
    public CustomChatAdapter adapter;
    public RecyclerView chatsRecyclerview;
    public ImageView sendBtn;
    public ImageView attachBtn;
    public AppCompatEditText textInput;
    public String messageToSend;
    /**
     * Created when the activity is constructed, so it posts to that thread's looper; the broadcast
     * receiver defers all its work through it.
     */
    public Handler uiHandler = new Handler();
    public boolean xmppConnected = false;
    public boolean mIsKeyBoardVisible;
    public RelativeLayout mParentLayout;
    public PopupWindow mPopupWindow;
    public boolean mIsPopupVisible;
    /**
     * Set the moment the recorder starts; stopRecording subtracts it to get mElapsedMillis, which
     * is sent with the voice note.
     */
    public long mStartingTimeMillis = 0;
    public StickyLayoutManager stickyLayoutManager;
    /**
     * When false, startRecording leaves the recorder's sampling rate and bit rate at their
     * defaults.
     */
    public boolean isHighQuality = false;
    public MediaRecorder mRecorder = null;
    public long mElapsedMillis = 0;
    public PopupWindow popup;
    /**
     * Kept current by the scroll listener; onLoadFinished uses it to decide whether a reload
     * should follow new rows.
     */
    public boolean isScrolledToEnd = true;
    /**
     * Cleared after the first non-empty load, so the keyboard listener is installed and the forced
     * scroll happens once.
     */
    public boolean onLoadFinishedFirstTime = true;
    public ScrollView mScrollView;
    public MenuRecyclerListener menuRecyclerListener;
    /**
     * Set by a touch on the text input while the last row is visible, and consumed when the
     * keyboard next becomes visible.
     */
    public boolean scrollToBottom = false;
    /**
     * Publishes the service through the static fields; the cast to LocalBinder assumes an
     * in-process binder of that type.
     */
    public static final ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            mService = (XmppService) ((LocalBinder) service).getService();
            mBounded = true;
            Log.d(TAG, "onServiceConnected");
        }

        public void onServiceDisconnected(ComponentName arg0) {
            mService = null;
            mBounded = false;
            Log.d(TAG, "onServiceDisconnected");
        }
    };



    /**
     * Must run after user is set; onBackPressed clears this field again when no popup is open.
     */
    private void informXmppWichChatOpened() {
        ChatManager.getInstance().OPEN_JID = user;
    }

    /**
     * Both branches compute the same flag, because View.setOnScrollChangeListener exists only from
     * API 23. The flag is true when the last visible position equals the last index: with 20 items
     * and item 19 visible it is true. With no items, findLastVisibleItemPosition gives -1 and the
     * count minus one is also -1, so an empty list counts as scrolled to the end. The cast
     * requires a LinearLayoutManager or a subclass.
     */
    @SuppressLint("NewApi")
    private void addScrollListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            chatsRecyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    isScrolledToEnd = ((LinearLayoutManager) chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == (chatsRecyclerview.getAdapter().getItemCount() - 1);
                }
            });
        }else{
            chatsRecyclerview.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                    isScrolledToEnd = ((LinearLayoutManager) chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == (chatsRecyclerview.getAdapter().getItemCount() - 1);

                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    /**
     * Treats the keyboard as open when the gap between the root view's bottom and the visible
     * frame's bottom exceeds 15% of the root height. For a 2000 px root and a frame bottom of
     * 1200, the gap is 800, which is over 300, so it is open. The attach button reads the result
     * to choose a popup.
     */
    private void checkKeyboardIsOpen(final View contentView) {
        mParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                int screenHeight = contentView.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > (screenHeight * 0.15)) {
                    mIsKeyBoardVisible = true;
                } else {
                    mIsKeyBoardVisible = false;
                }
            }
        });
    }

    private static long lastTimeId = 0;

    /**
     * Millisecond-based id that never repeats within this process, so rows created in the same
     * millisecond still get distinct ids.
     */
    private static synchronized String nextTimeId() {
        // Using the larger of the clock and the last id plus one keeps ids increasing even when
        // the clock repeats or steps back. Two calls at 1000 ms return 1000 and then 1001.
        lastTimeId = Math.max(System.currentTimeMillis(), lastTimeId + 1);
        return lastTimeId + "";
    }

    /**
     * Expects idChat values, not adapter positions. Row types 1, 5 and 7 are resent as plain text.
     * Type 0 is rebuilt as a new media message with fresh ids that reuses the local file, and rows
     * of any other type are skipped. The list scrolls to the end after each row is handled.
     */
    public void shareMessage(ArrayList<String> multiSelectedList) {
        for (int i = 0; i < multiSelectedList.size(); i++) {

            // Each chat cursor is closed at the end of its own iteration, whether or not the row
            // was found.
            final Cursor chatCursor = ChatContract.getRowByID(multiSelectedList.get(i));
            if (chatCursor.moveToFirst()) {


                switch (chatCursor.getInt(chatCursor.getColumnIndex("type"))) {
                    case 1:
                    case 5:
                    case 7:
                        ChatManager.getInstance().sendNormalMessage(chatCursor.getString(chatCursor.getColumnIndex("message")), user);
                        break;
                    case 0:
                        // Media rows are looked up by the chat row's idChat, and only the first
                        // media row is forwarded.
                        final Cursor mediaCursor = adapter.getMediaCursor(chatCursor.getString(chatCursor.getColumnIndex("idChat")));
                        if (mediaCursor.moveToFirst()) {
                            final int type = mediaCursor.getInt(mediaCursor.getColumnIndex("type"));
                            String thumbUrl = mediaCursor.getString(mediaCursor.getColumnIndex("thumbUrl"));
                            final String localUrl = mediaCursor.getString(mediaCursor.getColumnIndex("localUrl"));
                            // build xmppModelMessage
                            final String timeId = nextTimeId();
                            final XmppMessage xmppMessage = new XmppMessage();
                            xmppMessage.setMsg(chatCursor.getString(chatCursor.getColumnIndex("message")));

                            ArrayList<Medium> media = new ArrayList<>();
                            Medium medium = new Medium();
                            final String mediaId = nextTimeId();
                            medium.setId(mediaId);
                            // Keeps the text after the last slash: "/a/b/c.jpg" gives "c.jpg".
                            // With no slash, lastIndexOf gives -1, so the whole path is kept.
                            medium.setFileName(localUrl.substring(localUrl.lastIndexOf("/") + 1));
                            medium.setType(type);
                            medium.setUrl(mediaCursor.getString(mediaCursor.getColumnIndex("url")));
                            medium.setThumbUrl(thumbUrl);
                            medium.setTimeStamp(medium.getId());
                            medium.setLocalPath(localUrl);
                            // File.length returns 0 for a missing file, so a deleted local copy is
                            // recorded as size "0".
                            medium.setFileSize(new File(localUrl).length() + "");
                            medium.setLength("");
                            medium.setlocalthumbUrl(mediaCursor.getString(mediaCursor.getColumnIndex("localThumbUrl")));
                            medium.setCompressedLink(localUrl);
                            media.add(medium);
                            xmppMessage.setMedia(media);
                            // add media to adapter
                            ChatContract.insertChat(ChatModel.createChatModel(xmppMessage, timeId, user, true), XmppService.context);
                            MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, mediaId, 3, "");

                            // Deferred to a later looper pass. Only the in-memory message handed
                            // to sendMessage has its compressed link and local path blanked, while
                            // the stored row keeps them.
                            new Handler().post(new Runnable() {

                                public void run() {
                                    ((Medium) xmppMessage.getMedia().get(0)).setCompressedLink("");
                                    ((Medium) xmppMessage.getMedia().get(0)).setLocalPath("");

                                    XMPP.getInstance().sendMessage(user, xmppMessage, timeId);
                                }
                            });
                        }
                        mediaCursor.close();
                        break;
                }

            }
            // Scrolling is skipped when the list has one item or none.
            if (chatsRecyclerview.getAdapter().getItemCount() > 1) {
                chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
            }
            chatCursor.close();
        }


    }
    /**
     * start the loader for this conversation's messages
     */
    private void initDataFromDatabase() {
        // Posting defers initLoader until after initChat and onCreate have returned, so every view
        // and field set there is ready before onCreateLoader runs.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                initLoader(LOADER_TYPE_CHAT, null, ChatPageActivity.this, LoaderManager.getInstance(ChatPageActivity.this));
            }
        });

    }

    /**
     * A loader that exists but has been reset is restarted with the given arguments. Otherwise
     * initLoader reuses a live loader and redelivers its data, or it creates a new one through the
     * callback's onCreateLoader.
     */
    public static <T> void initLoader(int loaderType, Bundle bundle, LoaderManager.LoaderCallbacks<T> callback, LoaderManager loaderManager) {
        Loader<T> loader = loaderManager.getLoader(loaderType);
        if (loader != null && loader.isReset()) {
            loaderManager.restartLoader(loaderType, bundle, callback);
        } else {
            loaderManager.initLoader(loaderType, bundle, callback);
        }
    }


    /**
     * get the jid of the conversation
     */
    private void initDataFromBundle() {
        user = getUserJID();
    }


    /**
     * The order is required: initComponents finds the views that later steps use, and
     * initDataFromBundle sets user before the open JID, the loader and the pending-chat calls need
     * it.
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
        FriendsContract.insertFriend(getFriendDB(),this);

    }


    /**
     * Does nothing until the service is bound. If the XMPP client is disconnected, it starts a
     * connect and leaves xmppConnected false until the "xmpp_connected" broadcast sets it; connect
     * failures are only printed.
     */
    public void checkConnection() {
        if (mBounded && mService != null) {
            if (!XMPP.getInstance().isConnected()) {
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


    /**
     * The adapter's multi-selection holds positions as strings. Each one is parsed, the cursor is
     * moved to it, and the idChat of that row is read. Delete removes those rows. Forward passes
     * the idChat list first to the subclass hook and then to shareMessage.
     */
    public void createChatMenuListener() {
        menuRecyclerListener = new MenuRecyclerListener() {
            @Override
            public void onMenuItemSelected(int menuId) {
                Cursor cursor = ((ChatAdapter) chatsRecyclerview.getAdapter()).getCursor();
                ArrayList<String> mMultiSelectedList = ((ChatAdapter) chatsRecyclerview.getAdapter()).getMultiSelectedList();

                if (menuId == R.id.delete) {
                    for (int i = 0; i < mMultiSelectedList.size(); i++) {
                        cursor.moveToPosition(Integer.parseInt(mMultiSelectedList.get(i)));
                        ChatContract.deleteChatRow(cursor.getString(cursor.getColumnIndex("idChat")));

                    }

                } else if (menuId == R.id.forword) {
                    ArrayList<String> multiSelectedList = new ArrayList<>();
                    for (int i = 0; i < mMultiSelectedList.size(); i++) {
                        cursor.moveToPosition(Integer.parseInt(mMultiSelectedList.get(i)));
                        multiSelectedList.add(cursor.getString(cursor.getColumnIndex("idChat")));
                    }
                    onItemsShare(multiSelectedList);
                    shareMessage(multiSelectedList);

                }
            }
        };
    }

    /**
     * Called with idChat values just before shareMessage resends the same rows.
     */
    public abstract void onItemsShare(ArrayList<String> multiSelectedList);

    /**
     * Blocks the current conversation partner through the XMPP singleton; unBlockUser below undoes
     * it for the same JID.
     */
    public void blockUser() {

        XMPP.getInstance().blockUser(user);
    }

    public void unBlockUser() {
        XMPP.getInstance().unBlockUser(user);
    }

    public abstract int getLayoutResource();

    /**
     * Read in initDataFromBundle and, if still null, in onCreateLoader; the result must not be
     * null there, since its localpart and domain are read.
     */
    public abstract Jid getUserJID();

    /**
     * View id of the message list, which must be a RecyclerView from the happiestrecyclerview
     * package because initComponents casts it to that type.
     */
    public abstract
    @IdRes
    int getChatsRecyclerview();

    /**
     * Needs initComponents to have run first. The new adapter is kept in the field and also
     * installed on the list.
     */
    public void initDisplay() {


        chatsRecyclerview.setAdapter(adapter = new CustomChatAdapter(ChatPageActivity.this, chatsRecyclerview));
        chatsRecyclerview.setHorizontalScrollBarEnabled(true);
        chatsRecyclerview.setNestedScrollingEnabled(true);
        addScrollListener();

    }

    public abstract
    @IdRes
    int getMainLayout();

    public abstract
    @IdRes
    int getSendBtn();

    public abstract
    @IdRes
    int getTextInput();

    public abstract
    @IdRes
    int getAttachBtn();

    /**
     * Decides whether joinToGroup runs when the connection comes up or the login broadcast
     * arrives.
     */
    public abstract boolean getIsGroup();

    /**
     * Called during initChat once the JID is known, so the subclass can clear any notification for
     * this conversation.
     */
    public abstract void removeNotificationRelatedToThisChat();

    /**
     * Inflated by showPopUpKeyboard, the popup used while the keyboard is open; it must contain
     * the keyboard_layout_view scroll view and the ib_close button.
     */
    public abstract
    @LayoutRes
    int getLayoutMedia();

    /**
     * Inflated by showPopup, the popup used while the keyboard is closed; it must contain
     * keyboard_scroll_layout_view and both close buttons.
     */
    public abstract
    @LayoutRes
    int getLayoutMediaOnKeyboard();

    /**
     * Each bubble layout getter is copied into BubbleLayouts by initBubblesLayouts before the
     * adapter is created.
     */
    public abstract
    @LayoutRes
    int getLayoutImageRight();

    public abstract
    @LayoutRes
    int getLayoutImageLeft();

    public abstract
    @LayoutRes
    int getLayoutVideoRight();

    public abstract
    @LayoutRes
    int getLayoutVideoLeft();

    public abstract
    @LayoutRes
    int getLayoutAudioRight();

    public abstract
    @LayoutRes
    int getLayoutAudioLeft();

    public abstract
    @LayoutRes
    int getLayoutDocumentLeft();

    public abstract
    @LayoutRes
    int getLayoutDocumentRight();

    public abstract
    @LayoutRes
    int getLayoutLocationLeft();

    public abstract
    @LayoutRes
    int getLayoutLocationRight();

    public abstract
    @LayoutRes
    int getLayoutLinkLeft();

    public abstract
    @LayoutRes
    int getLayoutLinkRight();

    public abstract
    @LayoutRes
    int getLayoutTextLeft();

    public abstract
    @LayoutRes
    int getLayoutTextRight();

    public abstract
    @LayoutRes
    int getLayoutHeaderDate();

    /**
     * Writes into a shared instance, so the values from the chat screen created most recently are
     * the ones in effect; it runs before initDisplay builds the adapter.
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

    public abstract FriendsContract.FriendDB getFriendDB();

    /**
     * Called from the receiver on "xmpp_connected" and "alreadyLoggedIn", but only when getIsGroup
     * returns true.
     */
    public abstract void joinToGroup();

    /**
     * Starts the chat login, resends chats still pending for this partner, marks them viewed and
     * checks that all media were uploaded; user must already be set.
     */
    private void manageAllChat() {
        new LoginRepo().connectToChat();
        ChatManager.getInstance().sendPendingChats(user);
        ChatManager.getInstance().setAllChatAsViewed(user);
        ChatManager.getInstance().checkIfAllMediaAreUploaded(user);
    }

    /**
     * The attach button opens the popup that matches the keyboard state reported by
     * checkKeyboardIsOpen. The send button sends only non-empty trimmed text.
     */
    public void initListeners() {
        findViewById(getAttachBtn()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsKeyBoardVisible) {

                    showPopUpKeyboard();
                } else {
                    showPopup();
                }
            }
        });
        findViewById(getSendBtn()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means "  hi " is sent as "hi", while input made only of spaces becomes
                // empty and nothing is sent.
                messageToSend = textInput.getText().toString().trim();
                if (!messageToSend.isEmpty()) {
                    ChatManager.getInstance().sendNormalMessage(messageToSend, user);
                    //clean the editText after a messageToSend
                    textInput.setText(null);
                    messageToSend = "";
                    if (chatsRecyclerview.getAdapter().getItemCount() > 1) {
                        chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
                    }
                }
            }
        });

    }
    private void keepKeyboard() {
        // Asks the window to keep the soft keyboard visible; used when the keyboard comes up while
        // a popup is flagged as shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Counts the keyboard as open when the root height minus the visible frame height exceeds 100
     * px. For a 2000 px root with a frame from 60 to 1200, the result is 860. If a popup is
     * flagged visible at that moment, mPopupWindow is dismissed and the keyboard is pinned open.
     */
    public void initlayoutAboveKeyboard() {
        mParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mParentLayout.getWindowVisibleDisplayFrame(r);

                int screenHeight = mParentLayout.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - (r.bottom - r.top);

                if (keypadHeight > 100) {
                    // keyboard is opened
                    if (mIsPopupVisible) {
                        // keep the keyboard open
                        keepKeyboard();
                        mIsPopupVisible = false;
                        if (mPopupWindow != null) {
                            mPopupWindow.dismiss();
                        }
                    }
                }
            }
        });
        // Adds a second global layout listener, with its own 15% rule, that maintains
        // mIsKeyBoardVisible.
        checkKeyboardIsOpen(mParentLayout);
    }

    /**
     * Starting also keeps the screen on. Stopping sends whatever temp file exists with the elapsed
     * time; if there is no temp file, the resulting exception is logged and nothing is sent. The
     * keep-on flag is cleared either way.
     */
    private void onRecord(boolean start) {
        if (start) {
            startRecording();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            if (mRecorder != null) {
                stopRecording();
            }
            try {

                ChatManager.getInstance().sendRecordAudio(mediaFileTemp.getPath(), mediaFileTemp.length(), user, mElapsedMillis);

            } catch (Exception e) {
                Log.e("record", "exception", e);
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    private String getHumanTimeText(long milliseconds) {

        // Splits the duration into whole minutes and the seconds left over: 125000 ms gives 2
        // minutes and 125 - 120 = 5 seconds, so "02:05". Past 99 minutes, the minutes field grows
        // beyond two digits.
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));

    }

    /**
     * The record button and record view are found by fixed resource ids rather than subclass
     * getters, so every subclass layout must include both.
     */
    private void initRecordButton() {
        recordButton = (RecordButton) findViewById(R.id.record_button);
        recordView = (RecordView) findViewById(R.id.record_view);
        recordView.setActivity(this);


        recordButton.setRecordView(recordView);


        recordButton.setOnRecordClickListener(new OnRecordClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("RecordButton", "RECORD BUTTON CLICKED");
            }
        });

        recordView.setCancelBounds(130);

        recordView.setSmallMicColor(Color.parseColor("#c2185b"));

        //prevent recording under one Second
        recordView.setLessThanSecondAllowed(false);

        recordView.setSlideToCancelText("Slide To Cancel");

        recordView.setCustomSounds(R.raw.record_start, R.raw.record_finished, 0);

        // Pressing hides the attach button. Finish, a too-short recording and the end of the
        // basket animation show it again. Cancel and a too-short recording both delete the temp
        // file.
        recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                Log.d("RecordView", "onStart");
                onRecord(true);
            }

            @Override
            public void onCancel() {
                cancelRecord();
                Log.d("RecordView", "onCancel");
            }

            @Override
            public void onFinish(long recordTime) {
                attachBtn.setVisibility(View.VISIBLE);

                String time = getHumanTimeText(recordTime);
                onRecord(false);
                Log.d("RecordView", "onFinish");
                Log.d("RecordTime", time);
            }

            @Override
            public void onLessThanSecond() {
                attachBtn.setVisibility(View.VISIBLE);
                cancelRecord();
                Log.d("RecordView", "onLessThanSecond");
            }

            @Override
            public void onpressed() {
                attachBtn.setVisibility(View.INVISIBLE);
            }

            // Only from API 23 does it show a rationale snackbar, when any of the three
            // permissions needs one, and then request all three with request code 19; below that
            // API it does nothing.
            @Override
            public void onPermissionNeeded() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(
                            Manifest.permission.RECORD_AUDIO) || shouldShowRequestPermissionRationale(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) || shouldShowRequestPermissionRationale(
                            Manifest.permission.READ_EXTERNAL_STORAGE) ) {
                        SnackS.snackInfoLarge(ChatPageActivity.this, getResources().getString(
                                R.string.permission_record_audio));
                    }

                    requestPermissions(new String[]{
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            19);
                }
            }
        });

        recordView.setOnBasketAnimationEndListener(new OnBasketAnimationEnd() {
            @Override
            public void onAnimationEnd() {

                attachBtn.setVisibility(View.VISIBLE);
                Log.d("RecordView", "Basket Animation Finished");
            }
        });


    }

    @Override
    public void onFileCreated(File file) {


    }

    /**
     * Works when nothing is recording, since both the stop and the delete are skipped on null; the
     * keep-screen-on flag is always cleared.
     */
    public void cancelRecord() {
        if (mRecorder != null) {
            stopRecording();
        }
        if (mediaFileTemp != null) {
            if (mediaFileTemp.exists()) {
                mediaFileTemp.delete();
            }
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


    }

    /**
     * If the temp file cannot be created, it returns with mediaFileTemp null and no recorder. The
     * MediaRecorder calls follow its required order: source, then output format, then file and
     * encoder, then prepare before start.
     */
    public void startRecording() {
        try {
            mediaFileTemp = Methods.createMediaFile(folderPath + "SoundRecorder/", ".mp3");
        } catch (IOException e) {
            e.printStackTrace();
            mediaFileTemp = null;
            return;
        }
        if (!mediaFileTemp.exists()) {
            mediaFileTemp.mkdir();
        }
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mediaFileTemp.getPath());
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        // High quality sets a 44100 Hz sampling rate and 192000 bit/s encoding for the single
        // channel.
        if (isHighQuality) {
            mRecorder.setAudioSamplingRate(44100);
            mRecorder.setAudioEncodingBitRate(192000);
        }

        try {

            mRecorder.prepare();

            mRecorder.start();
            mStartingTimeMillis = System.currentTimeMillis();
        } catch (IOException e) {
            // Nulls both the recorder and the file on a failed prepare, so a later stop or cancel
            // finds nothing to stop and nothing to send.
            Log.e("record", "prepare() failed");
            mRecorder.release();
            mRecorder = null;
            mediaFileTemp.delete();
            mediaFileTemp = null;
        }
    }

    /**
     * MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for example
     * after a very short press; the recorder is released in both paths. The elapsed time is
     * computed even then.
     */
    public void stopRecording() {
        if (null != mRecorder) {
            try {
                mRecorder.stop();
                mRecorder.release();
            } catch (RuntimeException stopException) {
                mRecorder.release();
                mRecorder = null;
                System.gc();
            }
            mElapsedMillis = (System.currentTimeMillis() - mStartingTimeMillis);
            mRecorder = null;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before initChat, because initComponents looks up views in
        // it.
        setContentView(getLayoutResource());
        initChat();
    }

    @Override
    public void onPause() {
        // Paired with the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(mIntentReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {

        // Listens for the four actions handled in mIntentReceiver; any other action is ignored
        // there.
        IntentFilter filter = new IntentFilter();
        filter.addAction("alreadyLoggedIn");
        filter.addAction("xmpp_message");
        filter.addAction("xmpp_disconnected");
        filter.addAction("xmpp_connected");
        registerReceiver(mIntentReceiver, filter);
        super.onResume();

    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    /**
     * Installed once, after the first non-empty load. The touch listener returns false so the text
     * field still gets the touch. It only notes whether the list was at its last row, so that the
     * next time the keyboard appears the list jumps back to the end.
     */
    public void createKeyboardListener() {

        textInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (((LinearLayoutManager) chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == chatsRecyclerview.getAdapter().getItemCount() - 1) {
                    scrollToBottom = true;
                }
                return false;
            }
        });
        KeyboardVisibilityEvent.setEventListener(this, new net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener() {

            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible && scrollToBottom) {

                    chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);

                    scrollToBottom = false;


                }
            }

        });

    }

    public void initComponents() {
        // Each cast requires the subclass layout to declare that view with the matching type.
        chatsRecyclerview = (RecyclerView )  findViewById(getChatsRecyclerview());
        mParentLayout = (RelativeLayout)  findViewById(getMainLayout());
        sendBtn = (ImageView)  findViewById(getSendBtn());
        textInput =  (AppCompatEditText)findViewById(getTextInput());
        attachBtn = (ImageView) findViewById(getAttachBtn());
    }

    @Override
    public void onDocumentCreated(String fileTitle, String filePath) {
        ChatManager.getInstance().sendDocument(filePath, fileTitle, user, mediaFileTemp.length() + "");
    }


    @Override
    public void onVideoCreated(Uri videoPath, String fileTitle) {

        // Each media callback from the picker hands the result to ChatManager for the current
        // partner.
        ChatManager.getInstance().sendVideo(videoPath, user, fileTitle);

    }

    @Override
    public void onImageCreated(String fileTitle, String imagePath) {


        ChatManager.getInstance().sendImage(imagePath, fileTitle, user);

    }

    @Override
    public void onChoosingVideo(Uri videoPath, String message) {

        ChatManager.getInstance().compressAndSendVideo(videoPath, user, message);

    }

    @Override
    public void onChoosingAudio(Uri audioPath) {

        ChatManager.getInstance().sendAudioFile(audioPath, user);

    }

    @Override
    public void onLocationCreated(double latitude, double longitude, String url) {

        // Only a shared location scrolls the list afterwards, and only when there is more than one
        // item.
        ChatManager.getInstance().sendLocation(latitude, longitude, url, user);
        if (chatsRecyclerview.getAdapter().getItemCount() > 1) {
            chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
        }
    }

    @Override
    public void onVideoCompressed(Bitmap bitmap, final String link, String filePath, final XmppMessage xmppModelMessage, final String timeId) {


    }



    /**
     * Hashes the first signing certificate of the named package with SHA-1 and Base64-encodes it;
     * Base64.DEFAULT adds a trailing newline. It returns an empty string when the package is
     * missing, the digest is unavailable or there are no signatures.
     */
    public String getHash() {
        Signature[] sigs = new Signature[0];
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.welletra.cedarvibe",
                    PackageManager.GET_SIGNATURES);
            sigs = info.signatures;
            if (sigs.length > 0) {
                Signature signature = sigs[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                return Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
        }
        return "";
    }

    public BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // All handling is posted to uiHandler, so the fields and views touched here are
            // changed on that handler's thread, after onReceive returns.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {

                    switch (intent.getAction()) {
                        case "xmpp_message":

                            try {
                                // Matches the sender to the open chat by localpart alone, ignoring
                                // case and domain, so "Bob@a" matches "bob@b"; only then is the
                                // message reported as read.
                                if (JidCreate.from(intent.getStringExtra("from")).getLocalpartOrNull().toString().toLowerCase().equals
                                        (user.getLocalpartOrNull().toString().toLowerCase())) {
                                    ChatManager.getInstance().informXmppThatThisMessageIsRead(user, intent.getStringExtra("ID"));
                                }
                            } catch (XmppStringprepException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "xmpp_connected":
                            // On reconnect, the pending chats are resent, every message in this
                            // chat is marked read, and a group chat is rejoined.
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
                        case "alreadyLoggedIn":
                            if (getIsGroup()) {
                                joinToGroup();
                            }
                            break;
                    }
                }

            });
        }
    };

    /**
     * Sizes the popup's scroll view to the keyboard's height: the usable height minus the visible
     * frame height minus the status bar height. For 2000 - 1140 - 60, the view becomes 800 px
     * tall, and gaps of 100 px or less are ignored. mScrollView must already be set, as it is in
     * showPopUpKeyboard.
     */
    public void setSizeForSoftKeyboard() {
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                mParentLayout.getWindowVisibleDisplayFrame(r);

                int screenHeight = getUsableScreenHeight();
                int keyboardHeight = screenHeight - (r.bottom - r.top);

                int resourceId = getResources().getIdentifier("status_bar_height",
                        "dimen", "android");
                if (resourceId > 0) {
                    keyboardHeight -= getResources().getDimensionPixelSize(resourceId);
                }

                if (keyboardHeight > 100) { // if more than 100 pixels, its probably a keyboard...
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mScrollView.getLayoutParams();
                    params.height = keyboardHeight;
                    mScrollView.setLayoutParams(params);
                    // keyboardHeight is height of soft keyboard
                }

            }

        });
    }

    /**
     * Returns the default display's heightPixels from its DisplayMetrics.
     */
    private int getUsableScreenHeight() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.heightPixels;

    }


    /**
     * Setting mIsPopupVisible first lets the layout listener from initlayoutAboveKeyboard dismiss
     * this popup if the keyboard comes back. Each option clears the flag and dismisses the popup
     * before starting its picker, and back press dismisses it the same way.
     */
    public void showPopUpKeyboard() {
        mIsPopupVisible = true;
        final LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(getLayoutMedia(), null);
        Button closeButton;
        layout.findViewById(R.id.audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                chooseAudio();

            }
        });
        layout.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                takePicture();

            }
        });
        layout.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                takePicture();

            }
        });
        layout.findViewById(R.id.video_recorder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                TakeVideo();

            }
        });
        layout.findViewById(R.id.library).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                chooseFromLibrary();

            }
        });
        layout.findViewById(R.id.document).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                chooseDocuments();

            }
        });
        layout.findViewById(R.id.location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                getLocation();

            }
        });
        layout.findViewById(R.id.contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                retrieveContact();

            }
        });

        // mScrollView must be set before setSizeForSoftKeyboard attaches its listener to it.
        mScrollView = (ScrollView) layout.findViewById(R.id.keyboard_layout_view);
        mPopupWindow = new PopupWindow(
                layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        setSizeForSoftKeyboard();
        closeButton = (Button) layout.findViewById(R.id.ib_close);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
            }
        });
        // Finally, show the popup window at the center location of root relative layout
        mPopupWindow.showAtLocation(mParentLayout, Gravity.CENTER, 0, 0);


    }

    /**
     * Kept in the separate popup field, so onBackPressed dismisses it independently of
     * mPopupWindow.
     */
    public void showPopup() {
        mIsPopupVisible = true;
        final LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(getLayoutMediaOnKeyboard(), null);

        popup = new PopupWindow(
                layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout viewsendBtn = (RelativeLayout) findViewById(R.id.chat_send_layout);


        int startLocation[] = new int[2];
        viewsendBtn.getLocationInWindow(startLocation);

        ScrollView scrollLayout = (ScrollView) layout.findViewById(R.id.keyboard_scroll_layout_view);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // keep the options just above the send bar
        params.bottomMargin = displaymetrics.heightPixels - startLocation[1];
        scrollLayout.setLayoutParams(params);

        Button closeButton;
        closeButton = (Button) layout.findViewById(R.id.popup_new_below_close_button);
        Button belowCloseButton = (Button) layout.findViewById(R.id.popup_new_close_button);

        belowCloseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                popup.dismiss();
            }
        });


        layout.findViewById(R.id.audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                popup.dismiss();
                chooseAudio();

            }
        });
        layout.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                popup.dismiss();
                takePicture();

            }
        });
        layout.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                popup.dismiss();
                takePicture();

            }
        });
        layout.findViewById(R.id.video_recorder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                popup.dismiss();
                TakeVideo();

            }
        });
        layout.findViewById(R.id.library).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                popup.dismiss();
                chooseFromLibrary();

            }
        });
        layout.findViewById(R.id.document).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                popup.dismiss();
                chooseDocuments();

            }
        });
        layout.findViewById(R.id.location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                popup.dismiss();
                getLocation();

            }
        });
        layout.findViewById(R.id.contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                popup.dismiss();
                retrieveContact();

            }
        });


        // Full-size popup anchored at the window's top-left; the option panel's own bottom margin
        // places it.
        popup.showAtLocation(mParentLayout, Gravity.NO_GRAVITY, 0, 0);

    }


    @Override
    public void clearMedia() {
    }


    /**
     * Null results are ignored. Empty results are installed but cause no scrolling. After the first
     * load, the list follows new rows only if the last row is visible or the user was already at
     * the end.
     */
    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // A null cursor leaves the adapter unchanged.
        if (cursor != null && loader.getId() == LOADER_TYPE_CHAT) {
            ((ChatAdapter) chatsRecyclerview.getAdapter()).swapCursor(cursor);
        }
        if (cursor != null && loader.getId() == LOADER_TYPE_CHAT && cursor.getCount() != 0) {

            if (onLoadFinishedFirstTime) {
                createKeyboardListener();
                chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);

                onLoadFinishedFirstTime = false;
            } else {
                // Follows new rows when the last visible position reaches the new last index, or
                // when the scroll listener last saw the end. With 31 rows and position 30 visible,
                // it scrolls to 30.
                if (((LinearLayoutManager) chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() >= (((ChatAdapter) chatsRecyclerview.getAdapter()).getItemCount() - 1)
                        || isScrolledToEnd) {

                    chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);

                }
            }
        }
    }


    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Swapping in null stops the adapter from using the loader's cursor after reset.
        if (loader.getId() == LOADER_TYPE_CHAT) {
            ((ChatAdapter) chatsRecyclerview.getAdapter()).swapCursor(null);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects this conversation's rows in ascending creationDate order. The JID filter is the
        // lowercased localpart and domain, so "Alice@Host" is matched as "alice@host". Unless the
        // domain string contains "@conference", the rows must also carry this account's JID in
        // myJid. Any other id yields no loader.
        String[] proj = {"*"};
        String selection;
        if (id == LOADER_TYPE_CHAT) {
            if (user == null) {
                user = getUserJID();
            }
            ArrayList<String> selectionArgs = new ArrayList<>();
            selection = "JID = ?";
            selectionArgs.add(user.getLocalpartOrNull().toString().toLowerCase()
                    + "@" + user.getDomain().toString().toLowerCase());

            if (!user.getDomain().toString().contains("@conference")) {
                selection += " and myJid = ?";
                selectionArgs.add(String.valueOf(XMPP.getMyJid()));
            }

            CursorLoader loader = new CursorLoader(this);
            loader.setProjection(proj);
            loader.setUri(ChatContract.Entry.CONTENT_URI);
            loader.setSelection(selection);
            loader.setSelectionArgs(selectionArgs.toArray(new String[0]));
            loader.setSortOrder("creationDate ASC");
            return loader;
        }
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onBackPressed() {
        // With a popup flagged, back press only dismisses the popups. Otherwise it clears the
        // open-chat JID and lets the activity close.
        if (mIsPopupVisible) {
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

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {


        super.onPostCreate(savedInstanceState, persistentState);


    }

}
