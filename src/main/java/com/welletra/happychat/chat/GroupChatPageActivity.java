/*
 * Runs a one-to-one chat screen for the partner JID supplied by getUserJID, with subclasses
 * supplying the view ids and the bubble layouts for each message type. onCreate calls initChat,
 * which finds the views, registers the layouts with BubbleLayouts, checks the XMPP connection,
 * builds ChatAdapter and wires its listeners. It then posts the start of a CursorLoader whose chat
 * rows reach the adapter through onLoadFinished. Sends, resends, voice notes and picked media go
 * to ChatManager or XMPP addressed to user, so user must be set before any of them run.
 * mIsPopupVisible is shared by the two attach popups, the keyboard layout listener and back
 * handling, while mRecorder and mediaFileTemp carry a voice note from startRecording through
 * stopRecording or cancelRecord.
 */
package com.welletra.happychat.chat;

import android.Manifest;
import android.app.ActionBar;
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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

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
import com.welletra.happychat.provider.MediaContract;
import com.welletra.happychat.recorderSlide.OnBasketAnimationEnd;
import com.welletra.happychat.recorderSlide.OnRecordClickListener;
import com.welletra.happychat.recorderSlide.OnRecordListener;
import com.welletra.happychat.recorderSlide.RecordButton;
import com.welletra.happychat.recorderSlide.RecordView;
import com.welletra.happychat.xmpp.LocalBinder;
import com.welletra.happychat.xmpp.XMPP;
import com.welletra.happychat.xmpp.XmppService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.jxmpp.jid.Jid;

public abstract class GroupChatPageActivity extends MediaActivity implements  LoaderManager.LoaderCallbacks<Cursor>{

    /**
     * Loader id used to start the chat loader and to pick the branch in onCreateLoader,
     * onLoadFinished and onLoaderReset.
     */
    public static final int LOADER_TYPE_CHAT = 1;

    public static final String DIALOG_BLOCK = "DialogBlock";

    public RelativeLayout mParentLayout;
    public StickyLayoutManager stickyLayoutManager;
    /**
     * Popup built by showPopUpKeyboard; it stays null until that first runs, so every dismiss
     * outside its own listeners checks for null.
     */
    public PopupWindow mPopupWindow;
    public ScrollView mScrollView;
    /**
     * Partner JID, set once in initChat from getUserJID; the loader selection, the broadcast
     * "from" check and every send use it.
     */
    public Jid user;

    public static final String TAG = "ApplicationContext";

    public RecyclerView chatsRecyclerview;
    public ChatAdapter adapter;
    /**
     * Popup built by showPopup, separate from mPopupWindow; both share the mIsPopupVisible flag,
     * and onBackPressed dismisses whichever exists.
     */
    public PopupWindow popup;
    public ImageView sendBtn, attachBtn;
    public String messageToSend;
    public AppCompatEditText textInput;
    /**
     * Set when the input is touched while the last row is visible, and cleared by the
     * keyboard-visibility listener after it scrolls to the bottom.
     */
    public boolean scrollToBottom = false;
    /**
     * Written by the listener from checkKeyboardIsOpen; the attach button reads it to choose
     * between showPopUpKeyboard and showPopup.
     */
    public boolean mIsKeyBoardVisible;
    /**
     * True while either attach popup is showing; while it is true, back closes the popups instead
     * of leaving, and an opening keyboard dismisses mPopupWindow.
     */
    public boolean mIsPopupVisible;

    /**
     * Static, so the static mConnection can set it, and every instance of this activity sees the
     * same service.
     */
    public static XmppService mService;
    public static boolean mBounded;
    /**
     * Created with the activity on the thread that builds it, so work posted by mIntentReceiver
     * runs on that thread's looper.
     */
    public Handler uiHandler = new Handler();

    /**
     * Set by checkConnection when already connected, and afterwards only by the connection
     * broadcasts.
     */
    public boolean xmppConnected = false;

    // Media recorder state
    public long mStartingTimeMillis = 0;
    /**
     * When true, startRecording asks for 44100 Hz sampling and 192000 bit/s; otherwise
     * MediaRecorder's own defaults apply.
     */
    public boolean isHighQuality = false;

    /**
     * Non-null only between a successful start in startRecording and the end of stopRecording;
     * onRecord and cancelRecord test it to know whether a recording is running.
     */
    public MediaRecorder mRecorder = null;
    /**
     * Wall-clock length of the last recording, computed in stopRecording and sent with the audio
     * in onRecord.
     */
    public long mElapsedMillis = 0;

    /**
     * Stores the bound service in the static fields on connect and clears them on disconnect;
     * checkConnection acts only while both show a bound service.
     */
    public static final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            // The binder must be a LocalBinder, or this cast throws.
            mService = (XmppService) ((LocalBinder) binder).getService();
            mBounded = true;

            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "xmpp - onServiceConnected");

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            mService = null;
            mBounded = false;

            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "xmpp - onServiceDisconnected");

            }
        }
    };

    public RecordView recordView;
    public RecordButton recordButton;

    public MenuRecyclerListener menuRecyclerListener;
    /**
     * Starts true so loads before any scroll follow new rows; the scroll listener then keeps it
     * equal to "last adapter row is visible".
     */
    public boolean isScrolledToEnd = true;
    /**
     * Stays true until the first non-empty load, so an empty first result does not use up the
     * initial jump to the bottom.
     */
    public boolean onLoadFinishedFirstTime = true;


    /**
     * Registered in onResume and unregistered in onPause, so it only reacts while the screen is in
     * the foreground.
     */
    public BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, final Intent intent) {

            // Handling is queued on uiHandler, so it runs after onReceive has returned.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The filter built in onResume admits only these four actions;
                    // "alreadyLoggedIn" is accepted but does nothing.
                    switch (intent.getAction()) {
                        case "alreadyLoggedIn":

                            break;

                        case "xmpp_connected":

                            xmppConnected = true;
                            // On reconnect, chats still pending for this partner are sent and then
                            // all of this partner's messages are marked read.
                            ChatManager.getInstance().sendPendingChats(user);
                            ChatContract.setAllMessageRead(GroupChatPageActivity.this, user);

                            break;

                        case "xmpp_disconnected":

                            xmppConnected = false;

                            break;

                        case "xmpp_message":

                            // A read receipt is sent only when the "from" extra, which must be
                            // present, equals String.valueOf(user), so messages from other chats
                            // are not marked read here.
                            if (intent.getStringExtra("from").equals(String.valueOf(user))) {
                                ChatManager.getInstance().informXmppThatThisMessageIsRead(user, intent.getStringExtra("ID"));
                            }
                            break;

                    }

                }
            });

        }

    };

    /**
     * Supplies the partner JID; initChat reads it once through initDataFromBundle.
     */
    public abstract Jid getUserJID();

    private void initDataFromBundle() {
        user = getUserJID();
    }

    /**
     * Acts only while the service is bound: if XMPP is not connected it calls connect tagged
     * "onCreate", and an exception is only printed. xmppConnected then stays false until the
     * "xmpp_connected" broadcast arrives.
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
     * Finds the views through the subclass ids; every later init step uses these fields, so this
     * must run first.
     */
    public void initComponents(){
        chatsRecyclerview = (RecyclerView) findViewById(getChatsRecyclerview());
        mParentLayout = (RelativeLayout) findViewById(getMainLayout());
        sendBtn = (ImageView) findViewById(getSendBtn());
        textInput = (AppCompatEditText) findViewById(getTextInput());
        attachBtn = (ImageView) findViewById(getAttachBtn());

    }

    public abstract @IdRes
    int getChatsRecyclerview();

    public abstract @IdRes
    int getMainLayout();

    public abstract @IdRes
    int getSendBtn();

    public abstract @IdRes
    int getTextInput();

    public abstract @IdRes
    int getAttachBtn();

    /**
     * Treats the keyboard as open when the hidden part below the visible frame exceeds 15% of the
     * root height; for example, a root of 2000 px gives a 300 px threshold, so a visible bottom of
     * 1200 (800 hidden) means open.
     */
    private void checkKeyboardIsOpen(final View contentView) {
        mParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        contentView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = contentView.getRootView()
                                .getHeight();
                        int keypadHeight = screenHeight - r.bottom;

                        if (keypadHeight > screenHeight * 0.15) {
                            mIsKeyBoardVisible = true;
                        } else {
                            mIsKeyBoardVisible = false;
                        }
                    }
                });
    }

    /**
     * The attach button opens the keyboard-sized popup while the keyboard is up and the other
     * popup otherwise; the send button posts the typed text.
     */
    public void initListeners(){
        this.findViewById(getAttachBtn()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsKeyBoardVisible) {
                    showPopUpKeyboard();
                } else {
                    showPopup();
                }
            }
        });
        this.findViewById(getSendBtn()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means whitespace-only input sends nothing and leaves the field as
                // typed.
                messageToSend = textInput.getText().toString().trim();

                if (!messageToSend.isEmpty()) {
                    ChatManager.getInstance().sendNormalMessage(messageToSend, user);
                    textInput.setText(null);
                    messageToSend = "";
                    // With 10 rows this scrolls to position 9; with zero or one row there is
                    // nothing to scroll.
                    if (chatsRecyclerview.getAdapter().getItemCount() > 1) {
                        chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);

                    }
                }
            }
        });


    }

    /**
     * Creates the adapter and installs the scroll tracker; rows only appear later, when
     * onLoadFinished swaps in the loader's cursor.
     */
    public void initDisplay(){
        chatsRecyclerview.setAdapter(adapter = new ChatAdapter(this, chatsRecyclerview));
        chatsRecyclerview.setHorizontalScrollBarEnabled(true);
        chatsRecyclerview.setNestedScrollingEnabled(true);

        addScrollListener();
    }

    /**
     * Adds a layout listener that treats a visible frame more than 100 px shorter than the root as
     * an open keyboard. For example, root 1920 with frame 72..1100 gives 1920 - 1028 = 892. If a
     * popup was showing at that moment, it pins the soft input mode to always visible, clears the
     * flag and dismisses mPopupWindow.
     */
    public void initlayoutAboveKeyboard(){
        mParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mParentLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = mParentLayout.getRootView().getHeight();

                // r is the visible part of the window; when the keypad is
                // shown, its height is smaller than the root view's height.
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
        // Registers a second listener with its own 15% rule, which keeps mIsKeyBoardVisible up to
        // date for the attach button.
        checkKeyboardIsOpen(mParentLayout);
    }

    /**
     * Called when the keyboard opens over a popup, so the keyboard stays shown as the popup goes
     * away.
     */
    private void keepKeyboard() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Posting defers the loader start until the current main-thread message, here initChat, has
     * finished.
     */
    private void initDataFromDatabase() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                initLoader(LOADER_TYPE_CHAT, null, GroupChatPageActivity.this, LoaderManager.getInstance(GroupChatPageActivity.this));
            }

        });

    }

    /**
     * Restarts a loader that exists but has been reset; otherwise initLoader creates one, or
     * reconnects to the existing loader and its last result.
     */
    public static <T> void initLoader(int type, Bundle bundle, LoaderManager.LoaderCallbacks<T> callbacks, LoaderManager loaderManager) {
        Loader loader = loaderManager.getLoader(type);
        if (loader != null && loader.isReset()) {
            loaderManager.restartLoader(type, bundle, callbacks);
        } else {
            loaderManager.initLoader(type, bundle, callbacks);
        }
    }

    /**
     * Runs last in initChat, once user is known: it sends pending chats, marks the chat viewed and
     * checks for media still to upload.
     */
    private void manageAllChat() {

        ChatManager.getInstance().sendPendingChats(user);
        ChatManager.getInstance().setAllChatAsViewed(user);
        //there is media file not uploaded
        ChatManager.getInstance().checkIfAllMediaAreUploaded(user);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initChat();
    }

    /**
     * The order matters: the views come first, the bubble layouts are registered before
     * initDisplay builds the adapter, and user is set before the listeners, the open-chat marker,
     * the loader and manageAllChat use it.
     */
    public void initChat() {
        createChatMenuListener();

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

    }

    /**
     * Builds the multi-select menu listener. The adapter keeps the selection as strings of cursor
     * positions; delete removes each selected row by its idChat, and forward collects those ids,
     * hands them to onItemsShare and then resends them to this same partner through shareMessage.
     */
    public void createChatMenuListener() {

        menuRecyclerListener = new MenuRecyclerListener() {
            @Override
            public void onMenuItemSelected(int itemId) {
                Cursor cursor = ((ChatAdapter) chatsRecyclerview.getAdapter()).getCursor();
                ArrayList<String> multiSelectedList = ((ChatAdapter) chatsRecyclerview.getAdapter()).getMultiSelectedList();
                if (itemId == R.id.delete) {
                    for (int i = 0; i < multiSelectedList.size(); i++) {
                        // Each selected entry must parse as an int, or parseInt throws
                        // NumberFormatException.
                        cursor.moveToPosition(Integer.parseInt(multiSelectedList.get(i)));
                        String messageID = cursor.getString(cursor.getColumnIndex("idChat"));
                        ChatContract.deleteChatRow(messageID);
                    }
                } else if (itemId == R.id.forword) {

                    ArrayList<String> messageIDs = new ArrayList<>();
                    for (int i = 0; i < multiSelectedList.size(); i++) {
                        cursor.moveToPosition(Integer.parseInt(multiSelectedList.get(i)));
                        String messageID = cursor.getString(cursor.getColumnIndex("idChat"));
                        messageIDs.add(messageID);
                    }

                    onItemsShare(messageIDs);
                    shareMessage(messageIDs);

                }
            }
        };

    }
    /**
     * Subclass hook that gets the forwarded message ids before shareMessage resends them here.
     */
    public abstract void onItemsShare(ArrayList<String> ids);


    /**
     * Copies the subclass layout resources into the BubbleLayouts singleton; being a singleton,
     * the values last written by any chat screen are the ones it holds.
     */
    public void initBubblesLayouts(){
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




    /**
     * Subclass hook called during initChat to clear notifications for this chat.
     */
    public abstract void removeNotificationRelatedToThisChat();

    /**
     * Marks this partner as the open chat in ChatManager; this class sets it back to null in
     * onBackPressed when the screen is left.
     */
    private void informXmppWichChatOpened() {
        ChatManager.getInstance().OPEN_JID = user;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
    }


    @Override
    public void onResume() {

        // Registered with RECEIVER_NOT_EXPORTED, so other apps cannot deliver these actions;
        // onPause unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("alreadyLoggedIn");
        filter.addAction("xmpp_message");
        filter.addAction("xmpp_disconnected");
        filter.addAction("xmpp_connected");
        registerReceiver(mIntentReceiver, filter, RECEIVER_NOT_EXPORTED);

        super.onResume();

    }

    @Override
    public void onPause() {
        unregisterReceiver(mIntentReceiver);
        super.onPause();
    }

    /**
     * A back press first closes any open attach popup; only a back press with no popup clears the
     * open-chat marker and leaves.
     */
    @Override
    public void onBackPressed() {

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



    /**
     * Media callbacks from MediaActivity pass the picked item to ChatManager, addressed to user.
     */
    @Override
    public void onChoosingAudio(Uri uri) {
        ChatManager.getInstance().sendAudioFile(uri, user);
    }

    @Override
    public void onChoosingVideo(Uri uri, String caption) {
        ChatManager.getInstance().compressAndSendVideo(uri, user, caption);
    }




    @Override
    public void clearMedia() {
    }



    @Override
    public void onContentChanged() {
        super.onContentChanged();

    }

    @Override
    public void onVideoCreated(Uri uri, String caption) {
        ChatManager.getInstance().sendVideo(uri, user,caption);
    }

    @Override
    public void onVideoCompressed(Bitmap bitmap, String path, String caption, XmppMessage xmppMessage, String type) {

    }

    /**
     * The size sent is the length of the inherited mediaFileTemp, as a string; File.length gives 0
     * for a file that does not exist.
     */
    @Override
    public void onDocumentCreated(String type, String path) {
        ChatManager.getInstance().sendDocument(path, type, user,"" + mediaFileTemp.length());
    }

    /**
     * After sending, jumps to the last row when there are at least two rows.
     */
    @Override
    public void onLocationCreated(double latitude, double longitude, String name) {
        ChatManager.getInstance().sendLocation(latitude, longitude,name, user);
        if (chatsRecyclerview.getAdapter().getItemCount() > 1) {
            chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
        }
    }

    @Override
    public void onImageCreated(String caption, String path) {
        ChatManager.getInstance().sendImage(path, caption, user);
    }

    @Override
    public void onFileCreated(File file) {}




    /**
     * Used while the keyboard is up: it inflates getLayoutMedia into a full-screen popup centred
     * on the parent. Each option clears the flag and dismisses the popup before starting the
     * matching MediaActivity picker, and setSizeForSoftKeyboard sizes the options to the
     * keyboard's height.
     */
    public void showPopUpKeyboard() {

        mIsPopupVisible = true;

        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(getLayoutMedia(), null);

        popupView.findViewById(R.id.audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                chooseAudio();
            }
        });

        popupView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                takePicture();
            }
        });

        popupView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                takePicture();
            }
        });

        popupView.findViewById(R.id.video_recorder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                TakeVideo();
            }
        });

        popupView.findViewById(R.id.library).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                chooseFromLibrary();
            }
        });

        popupView.findViewById(R.id.document).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                chooseDocuments();
            }
        });

        popupView.findViewById(R.id.location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                getLocation();
            }
        });

        popupView.findViewById(R.id.contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
                retrieveContact();
            }
        });

        // mScrollView must be assigned before setSizeForSoftKeyboard, which attaches its layout
        // listener to this view.
        mScrollView = (ScrollView) popupView.findViewById(R.id.keyboard_layout_view);
        mPopupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        setSizeForSoftKeyboard();

        Button ib_close = (Button) popupView.findViewById(R.id.ib_close);
        ib_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;
                mPopupWindow.dismiss();
            }
        });

        // show the popup window
        mPopupWindow.showAtLocation(mParentLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Used while the keyboard is hidden: it inflates getLayoutMediaOnKeyboard into a full-screen
     * popup whose options sit just above the send bar. Each option, and either close button,
     * clears the flag and dismisses popup first.
     */
    public void showPopup() {

        mIsPopupVisible = true;

        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(getLayoutMediaOnKeyboard(), null);

        popup = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

        int[] inLocation = new int[2];
        // The activity layout must contain chat_send_layout as a RelativeLayout; its top edge in
        // window coordinates fixes where the option sheet ends.
        RelativeLayout settings_menu = (RelativeLayout) findViewById(R.id.chat_send_layout);
        settings_menu.getLocationInWindow(inLocation);

        ScrollView mainv = (ScrollView) popupView.findViewById(R.id.keyboard_scroll_layout_view);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Display height minus the send bar's top; for example, 1920 - 1700 = 220, so the sheet's
        // bottom sits 220 px above the parent's bottom, right on top of the bar.
        param.bottomMargin = (outMetrics.heightPixels - inLocation[1]);
        mainv.setLayoutParams(param);

        Button ib_close_below = (Button) popupView.findViewById(R.id.popup_new_below_close_button);
        Button ib_close = (Button) popupView.findViewById(R.id.popup_new_close_button);
        ib_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;

                popup.dismiss();
            }
        });
        ib_close_below.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsPopupVisible = false;

                popup.dismiss();
            }
        });

        popupView.findViewById(R.id.audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;

                popup.dismiss();

                chooseAudio();
            }
        });

        popupView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;

                popup.dismiss();

                takePicture();
            }
        });

        popupView.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;

                popup.dismiss();

                takePicture();
            }
        });

        popupView.findViewById(R.id.video_recorder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;

                popup.dismiss();

                TakeVideo();
            }
        });

        popupView.findViewById(R.id.library).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;

                popup.dismiss();

                chooseFromLibrary();
            }
        });

        popupView.findViewById(R.id.document).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;

                popup.dismiss();

                chooseDocuments();
            }
        });

        popupView.findViewById(R.id.location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;

                popup.dismiss();

                getLocation();
            }
        });

        popupView.findViewById(R.id.contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsPopupVisible = false;

                popup.dismiss();

                retrieveContact();
            }
        });

        // show the popup window
        popup.showAtLocation(mParentLayout, 0, 0, 0);
    }

    /**
     * Subclass layouts for the two attach popups: this one is inflated by showPopup and the next
     * by showPopUpKeyboard.
     */
    public abstract @LayoutRes
    int getLayoutMediaOnKeyboard();

    public abstract @LayoutRes
    int getLayoutMedia();




    /**
     * Keeps isScrolledToEnd in step with scrolling, using View's scroll-change listener on API 23
     * and later and RecyclerView's scroll listener below that. For example, with 20 rows it is
     * true only while row 19 is visible, and the layout manager must be a LinearLayoutManager for
     * the cast.
     */
    private void addScrollListener() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            chatsRecyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    isScrolledToEnd = ((LinearLayoutManager)chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == chatsRecyclerview.getAdapter().getItemCount() - 1;
                }
            });
        } else {
            chatsRecyclerview.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                    isScrolledToEnd = ((LinearLayoutManager)chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == chatsRecyclerview.getAdapter().getItemCount() - 1;
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    /**
     * Returns the default display's height in pixels as reported by getMetrics.
     */
    private int getUsableScreenHeight(){
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        return metrics.heightPixels;
    }

    /**
     * Estimates the keyboard height as display height minus visible-frame height, minus the status
     * bar when the platform resource exists. For example, 1920 - (1100 - 72) - 72 = 820. Above 100
     * px that becomes mScrollView's height, and the listener stays on the view inflated for this
     * popup.
     */
    public void setSizeForSoftKeyboard() {
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mParentLayout.getWindowVisibleDisplayFrame(r);

                int screenHeight = getUsableScreenHeight();
                int heightDifference = screenHeight - (r.bottom - r.top);
                // getIdentifier returns 0 when the platform has no status_bar_height dimen, and
                // then nothing is subtracted.
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

                if (resourceId > 0) {
                    heightDifference -= getResources().getDimensionPixelSize(resourceId);
                }
                if (heightDifference > 100) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mScrollView.getLayoutParams();
                    params.height = heightDifference;
                    mScrollView.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Wires voice recording: the record button and send button trade places as the text changes,
     * and RecordView events start, finish or cancel the recording through onRecord and
     * cancelRecord.
     */
    private void initRecordButton(){
        recordButton = (RecordButton) findViewById(R.id.record_button);
        recordView = (RecordView) findViewById(R.id.record_view);
        recordView.setActivity(this);
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text shows send and hides record; emptying the field reverses it, so only
                // one of the two is visible after each edit.
                if (s.length() > 0) {
                    recordButton.setVisibility(View.INVISIBLE);
                    sendBtn.setVisibility(View.VISIBLE);
                }else{
                    recordButton.setVisibility(View.VISIBLE);
                    sendBtn.setVisibility(View.INVISIBLE);
                }
            }
        });
        //IMPORTANT
        recordButton.setRecordView(recordView);

        recordButton.setOnRecordClickListener(new OnRecordClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //Cancel Bounds is when the Slide To Cancel text gets before the timer
        recordView.setCancelBounds(130);

        recordView.setSmallMicColor(Color.parseColor("#c2185b"));

        //prevent recording under one Second
        recordView.setLessThanSecondAllowed(false);

        recordView.setSlideToCancelText(getString(R.string.slide_to_cancel));

        recordView.setCustomSounds(R.raw.record_start, R.raw.record_finished, 0);


        recordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                onRecord(true);
            }

            @Override
            public void onCancel() {
                cancelRecord();
            }

            // The attach button is hidden while recording is in progress, and onFinish,
            // onLessThanSecond and the basket animation show it again.
            @Override
            public void onpressed() {
                attachBtn.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onFinish(long recordTime) {
                attachBtn.setVisibility(View.VISIBLE);
                String time = getHumanTimeText(recordTime);
                onRecord(false);
            }

            @Override
            public void onLessThanSecond() {
                attachBtn.setVisibility(View.VISIBLE);
                cancelRecord();
            }

            // On API 23 and later, shows the rationale snack if any of the three permissions calls
            // for one, then requests all three with request code 19; below API 23 nothing is
            // requested here.
            @Override
            public void onPermissionNeeded() {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
                            || shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        SnackS.snackInfoLarge(GroupChatPageActivity.this,getResources().getString(R.string.permission_record_audio));
                    }
                    requestPermissions(
                            new String[]{
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            }, 19);
                }
            }
        });

        recordView.setOnBasketAnimationEndListener(new OnBasketAnimationEnd() {
            @Override
            public void onAnimationEnd() {
                attachBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    public abstract @LayoutRes
    int getLayoutTextLeft();
    public abstract @LayoutRes
    int getLayoutTextRight();

    public abstract @LayoutRes
    int getLayoutImageLeft();
    public abstract @LayoutRes
    int getLayoutImageRight();

    public abstract @LayoutRes
    int getLayoutVideoLeft();
    public abstract @LayoutRes
    int getLayoutVideoRight();

    public abstract @LayoutRes
    int getLayoutAudioLeft();
    public abstract @LayoutRes
    int getLayoutAudioRight();

    public abstract @LayoutRes
    int getLayoutDocumentLeft();
    public abstract @LayoutRes
    int getLayoutDocumentRight();

    public abstract @LayoutRes
    int getLayoutLocationRight();
    public abstract @LayoutRes
    int getLayoutLocationLeft();

    public abstract @LayoutRes
    int getLayoutLinkRight();
    public abstract @LayoutRes
    int getLayoutLinkLeft();

    public abstract @LayoutRes
    int getLayoutHeaderDate();

    /**
     * Selects all columns of chat rows whose JID equals String.valueOf(user), oldest first by
     * creationDate so the newest row is last. Any other loader id gets null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] projection = {"*"};
        String selection = "JID = ?";

        switch (id) {

            case LOADER_TYPE_CHAT:
                CursorLoader loader = new CursorLoader(this);
                loader.setProjection(projection);
                loader.setUri(ChatContract.Entry.CONTENT_URI);
                loader.setSelection(selection);
                loader.setSelectionArgs(new String[]{String.valueOf(user)});
                loader.setSortOrder("creationDate ASC");
                return loader;

        }
        return null;
    }



    /**
     * Every result is swapped in, including an empty one. The first
     * non-empty load attaches the keyboard listener and jumps to the newest row. Later loads only
     * follow new rows when the last row was already visible or the user had scrolled to the end.
     * If the first load is empty, onLoadFinishedFirstTime stays true and the next non-empty load
     * is treated as the first.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor is ignored, so the adapter keeps showing its previous cursor.
        if (data == null) return;
        switch (loader.getId()) {
            case LOADER_TYPE_CHAT:
                ((ChatAdapter) chatsRecyclerview.getAdapter()).swapCursor(data);
                if (data.getCount() != 0) {

                    if (onLoadFinishedFirstTime) {
                        createKeyboardListener();
                        chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
                        onLoadFinishedFirstTime = false;
                    } else if (((LinearLayoutManager) chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() >= (chatsRecyclerview.getAdapter().getItemCount() - 1) || isScrolledToEnd) {
                        chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
                    }
                }
                break;
        }
    }

    /**
     * Runs once, on the first non-empty load. Touching the input while the last row is visible
     * sets scrollToBottom, and the keyboard-visibility event then scrolls to the newest row and
     * clears the flag.
     */
    public void createKeyboardListener() {
        textInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (((LinearLayoutManager) chatsRecyclerview.getLayoutManager()).findLastVisibleItemPosition() == (chatsRecyclerview.getAdapter().getItemCount() - 1)) {
                    scrollToBottom = true;
                }
                // Returning false lets the EditText still handle the touch, so focus and the
                // cursor behave normally.
                return false;
            }
        });

        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    //means that keyboard open
                    if (scrollToBottom == true) {
                        chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
                        scrollToBottom = false;
                    }

                }
            }
        });
    }

    /**
     * Gives the adapter a null cursor so it stops using the one the loader is resetting.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (loader.getId() == LOADER_TYPE_CHAT)
            ((ChatAdapter) chatsRecyclerview.getAdapter()).swapCursor(null);
    }


    /**
     * Sends the block or unblock for the current partner through the XMPP singleton.
     */
    public void blockUser(){
        XMPP.getInstance().blockUser(user);
    }

    public void unBlockUser() {
        XMPP.getInstance().unBlockUser(user);
    }


    //record
    /**
     * Starts a new recording.
     */
    public void startRecording() {

        try {
            // On failure mediaFileTemp is nulled and no recorder is made, so a later
            // onRecord(false) sends nothing.
            mediaFileTemp = Methods.createMediaFile(folderPath+"SoundRecorder/", ".mp3");
        } catch (IOException e) {
            e.printStackTrace();
            mediaFileTemp = null;
            return;
        }
        if (!mediaFileTemp.exists()) {
            mediaFileTemp.mkdir();
        }

        // MediaRecorder needs the audio source, then the output format, before the encoder is set
        // and prepare runs; here that is mono AAC in an MPEG-4 container.
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mediaFileTemp.getPath());
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        if (isHighQuality) {
            mRecorder.setAudioSamplingRate(44100);
            mRecorder.setAudioEncodingBitRate(192000);
        }

        try {
            mRecorder.prepare();
            mRecorder.start();

            // The start time is taken only after start succeeds, and stopRecording measures
            // mElapsedMillis from it.
            mStartingTimeMillis = System.currentTimeMillis();
        } catch (IOException e) {
            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "GroupChat - record - prepare() failed - IOException - " + e.getMessage());
            }
            // If prepare fails, the recorder is released and nulled, so later code sees no active
            // recording.
            mRecorder.release();
            mRecorder = null;

        }
    }

    //record
    /**
     * Stops a recording that has been previously started.
     */
    public void stopRecording() {

        // Does nothing without an active recorder. MediaRecorder.stop throws a RuntimeException
        // when no valid data was captured, for example when stopped at once; the recorder is then
        // released, and the elapsed time is still computed.
        if (mRecorder == null) {
            return;
        }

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

    /**
     * Formats minutes and leftover seconds, zero-padded: 75000 ms gives 1 minute and 75 - 60 = 15
     * seconds, so "01:15"; an hour gives "60:00".
     */
    private String getHumanTimeText(long milliseconds) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    /**
     * Starting keeps the screen on while recording. Stopping sends what the recorder wrote to
     * mediaFileTemp, together with mElapsedMillis, or nothing if recording never started, then
     * clears the keep-on flag. A send failure is only logged.
     */
    private void onRecord(boolean start) {
        if (start) {
            Toast.makeText(this, "toast_recording_start", Toast.LENGTH_SHORT).show();

            startRecording();

            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            if (mRecorder == null) {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return;
            }
            stopRecording();
            try {
                // Sends the file's length as read after stopRecording, together with the measured
                // duration.
                ChatManager.getInstance().sendRecordAudio(mediaFileTemp.getPath(), mediaFileTemp.length(), user, mElapsedMillis);
            } catch (Exception e) {
                if (XmppService.isLoggingEnabled()) {
                    Log.d("CHAT_LOG", "GroupChat - record - exception - " + e.getMessage());
                }

            }
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }


    }

    /**
     * Stops any running recorder, deletes the temp file if it exists and clears the keep-screen-on
     * flag; mediaFileTemp keeps pointing at the deleted file.
     */
    public void cancelRecord() {
        if (mRecorder != null)
            stopRecording();

        if (mediaFileTemp != null && mediaFileTemp.exists())
            mediaFileTemp.delete();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Static, so one counter is shared by every instance in the process; nextTimeId guards it with
     * the class lock.
     */
    private static long lastTimeId = 0;

    /**
     * Millisecond-based id that never repeats within this process, so rows created in the same
     * millisecond still get distinct ids.
     */
    private static synchronized String nextTimeId() {
        // For example, at clock 1000 with lastTimeId 1000 this gives 1001, and a second call in
        // the same millisecond gives 1002; a clock that goes back still gets last + 1.
        lastTimeId = Math.max(System.currentTimeMillis(), lastTimeId + 1);
        return lastTimeId + "";
    }

    /**
     * Resends each message id to user. Rows of type 1, 5 or 7 resend their message column as plain
     * text; type 0 copies the linked media row into a new message with fresh ids. Ids with no row,
     * and other types, send nothing, and each id is followed by a jump to the last row.
     */
    public void shareMessage(ArrayList<String> messageIDs) {

        for (int i = 0; i < messageIDs.size(); i++) {
            Cursor c = ChatContract.getRowByID(messageIDs.get(i));
            if (c.moveToFirst()) {

                int type = c.getInt(c.getColumnIndex("type"));

                switch (type) {

                    case 1:

                        String textMessage = c.getString(c.getColumnIndex("message"));
                        ChatManager.getInstance().sendNormalMessage(textMessage, user);
                        break;

                    case 5:

                        String textMessage2 = c.getString(c.getColumnIndex("message"));
                        ChatManager.getInstance().sendNormalMessage(textMessage2, user);
                        break;
                    case 0:


                        // The media row is found by the source row's idChat and closed after use,
                        // whether or not it had a row.
                        Cursor cMedia = adapter.getMediaCursor(c.getString(c.getColumnIndex("idChat")));
                        if (cMedia.moveToFirst()) {
                            int mediaType = cMedia.getInt(cMedia.getColumnIndex("type"));
                            String thumbUrl = cMedia.getString(cMedia.getColumnIndex("thumbUrl"));
                            String localUrl = cMedia.getString(cMedia.getColumnIndex("localUrl"));

                            // Two ids are drawn: this one keys the new chat row and the XMPP send,
                            // and the second keys the medium and its timestamp; nextTimeId keeps
                            // them distinct even within one millisecond.
                            final String timeInMilliSecond = nextTimeId();

                            final XmppMessage xmppMessage = new XmppMessage();
                            String text = c.getString(c.getColumnIndex("message"));


                            xmppMessage.setMsg(text);
                            ArrayList<Medium> media = new ArrayList<>();
                            Medium oneMedia = new Medium();
                            String id = nextTimeId();
                            oneMedia.setId(id);
                            // Takes the text after the last '/'; with no slash, lastIndexOf gives
                            // -1 and the whole path is kept.
                            oneMedia.setFileName(localUrl.substring(localUrl.lastIndexOf("/") + 1));
                            oneMedia.setType(mediaType);
                            oneMedia.setUrl(cMedia.getString(cMedia.getColumnIndex("url")));
                            oneMedia.setThumbUrl(thumbUrl);
                            oneMedia.setTimeStamp(oneMedia.getId());
                            oneMedia.setLocalPath(localUrl);
                            // Size of the local copy as a string; File.length gives 0 if the file
                            // is gone.
                            oneMedia.setFileSize("" + new File(localUrl).length());
                            oneMedia.setLength("");
                            oneMedia.setlocalthumbUrl(cMedia.getString(cMedia.getColumnIndex("localThumbUrl")));
                            oneMedia.setCompressedLink(localUrl);


                            media.add(oneMedia);

                            xmppMessage.setMedia(media);

                            ChatModel chatModel = ChatModel.createChatModel(xmppMessage, timeInMilliSecond, user, true);
                            // The chat row is inserted using the service's static context rather
                            // than this activity.
                            ChatContract.insertChat(chatModel, XmppService.context);

                            // Updates the media row keyed by the new medium id, with status 3 and
                            // an empty local url.
                            MediaContract.updateMediaStatusAndLocalUrl(XmppService.context, id, 3, "");
                            // The send is queued on a new Handler, so it runs after this loop; the
                            // medium's local path and compressed link are cleared only after the
                            // insert and the media update have run.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    ((Medium) xmppMessage.getMedia().get(0)).setCompressedLink("");
                                    ((Medium) xmppMessage.getMedia().get(0)).setLocalPath("");

                                    XMPP.getInstance().sendMessage(user, xmppMessage, timeInMilliSecond);
                                }
                            });


                        }
                        cMedia.close();

                        break;
                    case 7:

                        String textLocation = c.getString(c.getColumnIndex("message"));
                        ChatManager.getInstance().sendNormalMessage(textLocation, user);
                        break;

                }

            }
            if (chatsRecyclerview.getAdapter().getItemCount() > 1) {
                chatsRecyclerview.scrollToPosition(chatsRecyclerview.getAdapter().getItemCount() - 1);
            }
            // The row cursor is closed for every id, whether or not a row was found.
            c.close();
        }


    }
}
