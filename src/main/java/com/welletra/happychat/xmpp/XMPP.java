/*
 * Wraps one Smack XMPP TCP connection for the app, built from static server, port and credential
 * fields. The connection is made on a background task, the login follows from the connection
 * listener's connected callback, and then one-to-one and group (MUC) messages are sent as JSON
 * bodies. Listener callbacks write the static connected and isconnecting flags and the instance
 * flags loggedin and chat_created, and the send methods read them. The first getInstance call
 * fixes the configuration, the constructor builds the connection, and connect() starts the network
 * handshake. Delivery receipts, blocking, privacy lists and ping-driven reconnects are handled
 * here too.
 */
package com.welletra.happychat.xmpp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.welletra.happychat.provider.ChatContract;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.blocking.BlockingCommandManager;
import org.jivesoftware.smackx.muc.MucEnterConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.ping.PingFailedListener;
import org.jivesoftware.smackx.ping.PingManager;
import org.jivesoftware.smackx.privacy.PrivacyListManager;
import org.jivesoftware.smackx.privacy.packet.PrivacyItem;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;
import org.jivesoftware.smackx.receipts.ReceiptReceivedListener;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.jxmpp.stringprep.XmppStringprepException;

// Singleton Xmpp class
public class XMPP implements PingFailedListener {
    /**
     * Created lazily by whichever getInstance overload runs first; later calls return it unchanged
     * and ignore their arguments.
     */
    public static XMPP instance = null;
    public static boolean instanceCreated = false;

    /**
     * Set true in the authenticated callback and cleared by the close, error and reconnect
     * callbacks.
     */
    public boolean loggedin = false;

    /**
     * Static flag kept by connect() and the listener callbacks; isConnected() and sendPresence()
     * read it instead of asking the socket.
     */
    public static boolean connected = false;

    /**
     * True only while the background connect task is between its already-connected check and its
     * final return.
     */
    public static boolean isconnecting = false;
    /**
     * Tells sendMessage whether Mychat was built for the current session; each close or reconnect
     * callback clears it.
     */
    public boolean chat_created = false;

    public String text = "";
    public String mMessage = "";
    public String mReceiver = "";
    public Context context;
    public IncomingChatMessageListener mMessageListener;
    /**
     * Server and credential fields are static so getMyJid() and the no-argument getInstance() can
     * read them without an instance; the constructor writes them.
     */
    public static String serverAddress;
    public static String serverIP;
    public static String loginUser;
    public static String passwordUser;
    public static ConnectivityManager cm;
    /**
     * Replaced each time initialiseConnection() runs; blockUser and unBlockUser reach it through
     * getXmppConnection().
     */
    public static XMPPTCPConnection xmpptcpConnection;
    public Chat Mychat;
    public Handler uiHandler;
    public static Integer PORT;

    static {
        try {
            // Class.forName initialises the class, so its static setup runs before any connection
            // exists; a failure is only logged.
            Class.forName("org.jivesoftware.smack.ReconnectionManager");
        } catch (ClassNotFoundException e) {
            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "problem loading reconnection manager");
            }
        }
    }

    /**
     * Builds from whatever the static fields and XmppService.context hold at call time; new
     * Handler() needs a Looper on the calling thread or Android throws.
     */
    public static XMPP getInstance() {
        if (instance == null) {
            instance = new XMPP(XmppService.context, serverAddress, loginUser, passwordUser,
                    PORT, serverIP, new Handler());
            instanceCreated = true;
        }
        return instance;
    }

    /**
     * Full overload meant for the first call; if an instance already exists, every argument here
     * is ignored.
     */
    public static XMPP getInstance(XmppService xmppService, String serverAddress,
                                   String loginUser, String password, int port,
                                   String serverIP, Handler uiHandler) {
        if (instance == null) {
            instance = new XMPP(xmppService, serverAddress, loginUser, password,
                    port, serverIP, uiHandler);
            instanceCreated = true;
        }
        return instance;
    }

    public static String getMyJid() {
        return (loginUser + "@" + serverAddress);
    }

    public static XMPPTCPConnection getXmppConnection() {
        return xmpptcpConnection;
    }

    public XMPP(Context context, String serverAddress, String loginUser, String passwordUser,
                int port, String serverIP, Handler uiHandler) {
        // These statics must be written before initialiseConnection(), which reads serverAddress,
        // serverIP and PORT.
        XMPP.serverAddress = serverAddress;
        XMPP.serverIP = serverIP;
        XMPP.loginUser = loginUser;
        XMPP.passwordUser = passwordUser;

        this.context = context;
        PORT = port;
        this.uiHandler = uiHandler;
        // One listener per instance; it is registered with Smack's ChatManager on each
        // authentication and when the first Chat is made.
        mMessageListener = new MessageListener(context, uiHandler);
        try {
            // A malformed serverAddress stops the build, leaving xmpptcpConnection at its earlier
            // value, which is null on the first run.
            initialiseConnection();
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
    }

    private void initialiseConnection() throws XmppStringprepException {
        XMPPTCPConnectionConfiguration.Builder config =
                XMPPTCPConnectionConfiguration.builder();
        // TLS is required, so a server without it fails during connect; the domain and the host
        // name are both serverAddress.
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
        config.setXmppDomain(serverAddress);
        config.setHost(serverAddress);


        // A fixed IP skips DNS for the host; if it fails to parse or resolve, the error is printed
        // and the connection falls back to the host name.
        if (serverIP != null) {
            try {
                InetAddress inetAddress = InetAddress.getByName(serverIP);
                config.setHostAddress(inetAddress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        config.setResource("Android");
        config.setPort(PORT);
        config.setSendPresence(true);
        config.enableDefaultDebugger();
        // Timeouts are applied only when positive; zero or a negative value keeps the Smack
        // default.
        if (XmppService.GetConnectTimeout() > 0) {
            config.setConnectTimeout
                    (XmppService.GetConnectTimeout());
        }
        // These are static defaults read when a connection is constructed, so they must be set
        // before the constructor below.
        XMPPTCPConnection.setUseStreamManagementResumptionDefault(

                true);
        XMPPTCPConnection.setUseStreamManagementDefault(true);
        xmpptcpConnection = new XMPPTCPConnection(config.build());
        if (XmppService.GetReplyTimeout() > 0) {
            xmpptcpConnection.setReplyTimeout
                    (XmppService.GetReplyTimeout());
        }
        // Both branches set the same reply timeout, so when both are positive the later one wins,
        // e.g. 10000 then 15000 leaves 15000.
        if (XmppService.GetPacketReplyTimeout() > 0) {
            xmpptcpConnection.setReplyTimeout
                    (XmppService.GetPacketReplyTimeout());
        }
        // One listener object serves as both the ConnectionListener and the ReconnectionListener,
        // so every flag update goes through the same code.
        XMPPConnectionListener connectionListener = new XMPPConnectionListener();
        xmpptcpConnection.addConnectionListener(connectionListener);
        ReconnectionManager.getInstanceFor(xmpptcpConnection).enableAutomaticReconnection();
        ReconnectionManager.getInstanceFor(xmpptcpConnection).addReconnectionListener(connectionListener);
        ////PING
        PingManager pingManager = PingManager.getInstanceFor(xmpptcpConnection);
        // PingManager calls pingFailed() on this object when a server ping gets no answer.
        pingManager.registerPingFailedListener(this);
        int interval = pingManager.getPingInterval(); // In seconds
    }

    private final ReceiptReceivedListener receiptListener = new ReceiptReceivedListener() {
        @Override
        public void onReceiptReceived(Jid fromJid, Jid toJid, String receiptId, Stanza receipt) {
            // The receipt id is the stanza id of the acknowledged message; sendMessage sets that
            // id from stanzaID, so it finds the same stored record as setDeliveredToServer.
            ChatContract.setChatDelivered(XmppService.context, receiptId, fromJid);
        }
    };

    // Tries to establish a connection to the server
    public void connect(final String caller) {
        // Runs the blocking connect off the main thread, since Android refuses network work there;
        // login is not done here but in the connected callback.
        AsyncTask<Void, Void, Boolean> connectionThread = new AsyncTask<Void, Void, Boolean>() {
            @Override
            public synchronized Boolean doInBackground(Void... arg0) {

                // Returns at once when the socket is up, without touching isconnecting or
                // connected.
                if (xmpptcpConnection.isConnected()) {
                    return false;
                }
                isconnecting = true;
                if (XmppService.isToastEnabled()) {
                    // Toasts must be shown on the main looper because this code runs on the task's
                    // worker thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(context, caller + "=>connecting....", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                if (XmppService.isLoggingEnabled()) {
                    Log.d("CHAT_LOG", "Connect() Function - " + caller + "=>connecting....");
                }
                try {
                        // A static Roster default, set before connect so the roster created for
                        // this connection accepts every subscription request.
                        Roster.setDefaultSubscriptionMode(Roster.SubscriptionMode.accept_all);
                        xmpptcpConnection.connect();

                        DeliveryReceiptManager dm = DeliveryReceiptManager.getInstanceFor(xmpptcpConnection);
                        // Always mode answers every receipt request;
                        // autoAddDeliveryReceiptRequests adds a request to each outgoing message
                        // so the receiptListener hears back.
                        dm.setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.always);
                        dm.autoAddDeliveryReceiptRequests();
                    // Removing first keeps a single registration of the same listener object when
                    // connect runs again, e.g. after each ping failure.
                    dm.removeReceiptReceivedListener(receiptListener);
                    dm.addReceiptReceivedListener(receiptListener);


                        connected = true;
                } catch (IOException e) {
                    if (XmppService.isToastEnabled()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {

                            @Override
                            public void run() {
                                Toast.makeText(context, "(" + caller + ")" + "IOException: ", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    if (XmppService.isLoggingEnabled()) {
                        Log.d("CHAT_LOG", "Xmpp - " + "(" + caller + ")" + "IOException: " + e.getMessage());
                    }
                } catch (SmackException e) {
                    if (XmppService.isToastEnabled()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {

                            @Override
                            public void run() {
                                Toast.makeText(context, "(" + caller + ")" + "SMACKException: ", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    if (XmppService.isLoggingEnabled()) {
                        Log.d("CHAT_LOG", "Xmpp - " + "(" + caller + ") SMACKException: " + e.getMessage());
                    }
                } catch (XMPPException e) {
                    if (XmppService.isToastEnabled()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {

                            @Override
                            public void run() {
                                Toast.makeText(context, "(" + caller + ")" + "XMPPException: ", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    if (XmppService.isLoggingEnabled()) {
                        Log.d("CHAT_LOG", "Xmpp - " + "connect(" + caller + ")" + "XMPPException: " + e.getMessage());
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Clears isconnecting on every path, including after a caught exception, and
                // returns false.
                return isconnecting = false;
            }

        };
        // These registrations are global to Smack and run on the calling thread before the task
        // starts, so receipt parsers exist before any stanza arrives.
        DeliveryReceiptManager.setDefaultAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.always);
        ProviderManager.addExtensionProvider("received", "urn:xmpp:receipts",
                new DeliveryReceipt.Provider());

        ProviderManager.addExtensionProvider("request", "urn:xmpp:receipts",
                new DeliveryReceiptRequest.Provider());

        // Returns at once; the outcome is seen only through the flags and the listener callbacks.
        connectionThread.execute();
    }

    public class XMPPConnectionListener implements ConnectionListener, org.jivesoftware.smack.ReconnectionListener {
        @Override
        public void connected(XMPPConnection connection) {
            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "xmpp - Connected - pending Login");
            }

            // Login runs on the thread that delivers this callback; presence is sent after the
            // login attempt and passes the flag check because connected was just set.
            connected = true;
            if (!connection.isAuthenticated()) {
                login();
            }
            sendPresence(new Presence(Presence.Type.available));
            // The fully qualified name selects the app's own ChatManager, not the Smack chat2
            // ChatManager imported above.
            com.welletra.happychat.chat.ChatManager.getInstance().setXmppConnected(true);
        }

        @Override
        public void authenticated(XMPPConnection connection, boolean arg1) {
            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "xmpp - Authenticated ");
            }

            loggedin = true;

            // Incoming one-to-one messages reach mMessageListener only after this registration,
            // which is repeated on each authentication.
            ChatManager.getInstanceFor(xmpptcpConnection).addIncomingListener(mMessageListener);
            // Forces sendMessage to build a new Chat on the newly authenticated session.
            chat_created = false;
            new Thread(new Runnable() {
                public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                }
            }).start();
            if (XmppService.isToastEnabled()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Xmpp - Authenticated!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

        @Override
        public void connectionClosed() {
            if (XmppService.isToastEnabled()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(context, "ConnectionCLosed!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "xmpp - ConnectionCLosed");
            }
            // A normal close clears all three flags and tells the app's ChatManager, so later
            // sends try to reconnect.
            connected = false;
            chat_created = false;
            loggedin = false;
            com.welletra.happychat.chat.ChatManager.getInstance().setXmppConnected(false);
        }

        @Override
        public void connectionClosedOnError(Exception arg0) {
            if (XmppService.isToastEnabled()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(context, "ConnectionClosedOn Error!!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "xmpp - ConnectionClosedOn Error! " + arg0.getMessage());
            }
            connected = false;
            chat_created = false;
            loggedin = false;
            com.welletra.happychat.chat.ChatManager.getInstance().setXmppConnected(false);
        }

        @Override
        public void reconnectingIn(int arg0) {
            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "xmpp - reconnectingIn " + arg0);
            }
            loggedin = false;
        }

        @Override
        public void reconnectionFailed(Exception arg0) {
            if (XmppService.isToastEnabled()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(context, "ReconnectionFailed!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "xmpp - ReconnectionFailed Error! " + arg0.getMessage());
            }
            // Unlike the close callbacks, a failed reconnect does not tell the app's ChatManager.
            connected = false;
            chat_created = false;
            loggedin = false;
        }

        public void reconnectionSuccessful() {
            if (XmppService.isToastEnabled()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(context, "REConnected!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "xmpp - ReconnectionSuccessful ");
            }
            // Marks the socket up; loggedin stays false until the authenticated callback sets it.
            connected = true;
            chat_created = false;
            loggedin = false;
        }

    }

    // Sends a message to the server to log in
    public void login() {
        // Uses the static credentials; if login fails and the socket has dropped, it reconnects
        // synchronously on this thread, and success there fires the connected callback, which
        // calls login() again when not authenticated.
        try {
            xmpptcpConnection.login(loginUser, passwordUser);
            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "Xmpp - LOGIN - We're connected to the Xmpp server");
            }

        } catch (XMPPException | SmackException | IOException e) {
            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "Xmpp - Login Failed - Exception - " + e.getMessage());
            }

            if (!xmpptcpConnection.isConnected()) {
                try {
                    xmpptcpConnection.connect();
                } catch (SmackException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (XMPPException e1) {
                    e1.printStackTrace();
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
            e.printStackTrace();
        } catch (Exception e) {

        }
    }

    // Sends a message to the server
    public void sendMessage(Jid xmppAddressOfChatPartner, final com.welletra.happychat.models.XmppMessage xmppMessage, String stanzaID) {
        // Nickname and profile image from XmppService are written into the model before
        // serialising, so the recipient gets them inside the JSON body.
        xmppMessage.setName(XmppService.ARG_NICKNAME);
        xmppMessage.setImgLink(XmppService.ARG_PROFILE_IMAGE);

        // With no connection this call only builds one; the message is not sent and nothing is
        // thrown to the caller.
        if (xmpptcpConnection == null) {
            try {
                initialiseConnection();
            } catch (XmppStringprepException e) {
                e.printStackTrace();
            }
        } else if (xmppAddressOfChatPartner.getDomain().toString().toLowerCase().contains("conference")) {
            sendMessageToGroup(xmppAddressOfChatPartner, new Gson().toJson(xmppMessage), stanzaID);
        } else {
            try {
                // The Chat is reused while its partner equals the given address as a bare JID.
                // chat_created is cleared by the connection callbacks, so a new Chat is made after
                // any close or reconnect.
                if (!chat_created) {
                    Mychat = ChatManager.getInstanceFor(xmpptcpConnection)
                            .chatWith(JidCreate.entityBareFrom(xmppAddressOfChatPartner));
                        ChatManager.getInstanceFor(xmpptcpConnection).addIncomingListener(mMessageListener);
                    chat_created = true;
                } else {
                    // A different partner replaces Mychat; the same bare JID reuses it.
                    if (!Mychat.getXmppAddressOfChatPartner().equals(JidCreate.entityBareFrom(xmppAddressOfChatPartner))) {
                        Mychat = ChatManager.getInstanceFor(xmpptcpConnection)
                                .chatWith(JidCreate.entityBareFrom(xmppAddressOfChatPartner));
                    }
                }

                // The stanza id is the caller's stanzaID, so receipts and the ChatContract record
                // share one key.
                Message xmppMsg = new Message();
                xmppMsg.setBody(new Gson().toJson(xmppMessage));
                xmppMsg.setStanzaId(stanzaID);
                xmppMsg.setFrom(xmpptcpConnection.getUser());
                xmppMsg.setType(Message.Type.chat);
                xmppMsg.setTo(JidCreate.entityBareFrom(xmppAddressOfChatPartner));
                // The message goes out only when authenticated, and it is marked delivered to the
                // server as soon as send returns, without waiting for a server reply.
                if (xmpptcpConnection.isAuthenticated()) {
                    if (XmppService.isLoggingEnabled()) {
                        Log.d("CHAT_LOG", "xmpptcpConnection - Authenticated");
                    }

                    Mychat.send(xmppMsg);
                    ChatContract.setDeliveredToServer(XmppService.context, stanzaID, xmppAddressOfChatPartner);
                } else {
                    if (XmppService.isLoggingEnabled()) {
                        Log.d("CHAT_LOG", "xmpptcpConnection - NOT Authenticated");
                    }
                    // When not authenticated nothing is sent or queued here; a connect is started
                    // only if the connected flag is false.
                    if (!instance.isConnected()) {
                        instance.connect("onCreate");
                    }
                }
            } catch (SmackException.NotConnectedException e) {
                // Send failures are logged only; the caller gets no error and the record keeps its
                // earlier state.
                if (XmppService.isLoggingEnabled()) {
                    Log.d("CHAT_LOG",
                            "xmpp.SendMessage() - SmackException.NotConnectedException - msg Not sent!-Not Connected! ");
                }
            } catch (Exception e) {
                if (XmppService.isLoggingEnabled()) {
                    Log.d("CHAT_LOG",
                            "xmpp.SendMessage() - Exception - msg Not sent!" + e.getMessage());
                }

            }
        }
    }

    /**
     * Takes an already serialised body; it sends only when authenticated and otherwise starts a
     * connect, as in sendMessage.
     */
    public void sendMessageToGroup(Jid groupName, String message, String stanzaID) {
        try {
            if (xmpptcpConnection == null) {
                initialiseConnection();
            } else {
                if (xmpptcpConnection.isAuthenticated()) {

                    // The manager is fetched once and cached in a field shared with joinGroup.
                    if (multiUserChatManager == null) {
                        multiUserChatManager = MultiUserChatManager.getInstanceFor
                                (xmpptcpConnection);
                    }

                    Message xmppMsg = new Message();
                    xmppMsg.setBody(message);
                    xmppMsg.setStanzaId(stanzaID);
                    xmppMsg.setFrom(xmpptcpConnection.getUser());
                    xmppMsg.setType(Message.Type.groupchat);
                    xmppMsg.setTo(groupName);
                    xmppMsg.setSubject(xmpptcpConnection.getUser().getLocalpartOrNull().toString()
                            + "");

                    MultiUserChat multiUserChat = multiUserChatManager.getMultiUserChat(JidCreate.entityBareFrom(groupName));
                    multiUserChat.sendMessage(xmppMsg);
                    // Marked delivered to the server once sendMessage returns, keyed by stanzaID
                    // and the room JID.
                    ChatContract.setDeliveredToServer(XmppService.context, stanzaID, groupName);
                } else {
                    if (!instance.isConnected()) {
                        instance.connect("onCreate");
                    }
                }
            }
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily fetched for xmpptcpConnection by joinGroup or sendMessageToGroup, whichever runs
     * first.
     */
    public MultiUserChatManager multiUserChatManager;

    /**
     * Returns true once the join completes and false on any exception, such as a malformed room
     * JID, a refused password or a timeout.
     */
    public boolean joinGroup(String roomName, String nickName, String password) {
        try {
            if (multiUserChatManager == null) {
                multiUserChatManager = MultiUserChatManager.getInstanceFor
                        (xmpptcpConnection);
            }

            // Makes Smack rejoin this room after an automatic reconnect; it is set again on each
            // call.
            multiUserChatManager.setAutoJoinOnReconnect(true);

             EntityBareJid mucJid = JidCreate.entityBareFrom(roomName);

             MultiUserChat multiUserChat = multiUserChatManager.getMultiUserChat(mucJid);

             // The nickname becomes the occupant resource in the room; requestNoHistory asks the
             // server not to replay earlier messages on entry.
             MucEnterConfiguration.Builder mucConfigBuilder = multiUserChat.getEnterConfigurationBuilder(Resourcepart.from(nickName));
             mucConfigBuilder.requestNoHistory();
             mucConfigBuilder.withPassword(password);
             MucEnterConfiguration mucConfig = mucConfigBuilder.build();

             // The listener is added before joining so messages arriving right after entry are
             // caught; messages with empty or missing bodies are skipped, and the rest are posted
             // to uiHandler so they are parsed on that handler's thread.
             multiUserChat.addMessageListener(new org.jivesoftware.smack.MessageListener() {
                 @Override
                 public void processMessage(Message message) {
                         if (message.getBody() != null && message.getBody().length() > 0) {
                             uiHandler.post(new ProcessGroupPacket(message));
                         }
                 }
             });

            multiUserChat.join(mucConfig);

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public class ProcessGroupPacket implements Runnable {
        public Message packet;

        public ProcessGroupPacket(Message packet) {
            this.packet = packet;
        }

        public void run() {
            // Hands a received room message to the app's ChatManager with its body, stanza id,
            // sender room JID and subject.
            Message XmppMessage = (Message) packet;

            if (XmppService.isLoggingEnabled()) {
                Log.d("CHAT_LOG", "xmpp - MESSAGE_LISTENER - Xmpp message received: '" + packet);
            }
            // Group-chat messages with a body are parsed; other types are parsed only when the
            // body is exactly "groupchat".
            if (XmppMessage.getType() == Message.Type.groupchat && XmppMessage.getBody() != null) {
                com.welletra.happychat.chat.ChatManager.getInstance()
                        .parseMessagePacketFromGroupXmpp(XmppMessage.getBody(),
                                XmppMessage.getStanzaId(), XmppMessage.getFrom(),
                                XmppMessage.getSubject());

            } else if (XmppMessage.getBody() != null) {
                if (XmppMessage.getBody().equals("groupchat")) {
                    com.welletra.happychat.chat.ChatManager.getInstance()
                            .parseMessagePacketFromGroupXmpp(XmppMessage.getBody(),
                                    XmppMessage.getStanzaId(), XmppMessage.getFrom(),
                                    XmppMessage.getSubject());
                }
            }
        }
    }

    // Disconnects from the server
    public void disconnect() {
        // The network close runs on its own thread and this method returns at once; the flags
        // change later, in the connectionClosed callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                xmpptcpConnection.disconnect();
            }
        }).start();
    }

    public boolean isConnected() {
        // Reports the flag, which the listener callbacks update, so it can lag behind the real
        // socket state.
        return connected;
    }

    public void sendPresence(Presence presence) {
        try {
            // Skips sending when the flag says disconnected or when presence is null; neither case
            // is reported.
            if (!connected) {
                return;
            }
            if (presence == null) {
                return;
            }
            try {
                xmpptcpConnection.sendStanza(presence);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        }
    }


    public void sendAcknowledgeAllChats(String userName, String xmppAddressOfChatPartner) {
    }

    public void XMPPAddNewPrivacyList(String address){
        // Builds the full item list for "newList" on each call: the stored items first, then one
        // deny entry for the given address.
        List<PrivacyItem> listsPrivacy = new Vector<PrivacyItem>();
        try {
            PrivacyListManager privacyListManager = PrivacyListManager.getInstanceFor(xmpptcpConnection);
            try {
                listsPrivacy.addAll(privacyListManager.getPrivacyList("newList").getItems());
            } catch (XMPPException.XMPPErrorException e) {
                // No list named "newList" is stored yet.
            }
            // A deny item for one JID, ordered after the items already in the list.
            long order = 1;
            // The new order is one above the highest stored order and at least 1, e.g. stored
            // orders 1 and 2 give 3, and an empty list gives 1.
            for (PrivacyItem item : listsPrivacy) {
                order = Math.max(order, item.getOrder() + 1);
            }
            PrivacyItem privacyItem = new PrivacyItem(PrivacyItem.Type.jid, address, false, order);
            listsPrivacy.add(privacyItem);
            // Each call writes the list named "newList" with the earlier items plus this one.
            privacyListManager.updatePrivacyList("newList", listsPrivacy);
            // Activating the list applies it to this session, and making it the default applies it
            // to sessions that set no active list.
            privacyListManager.setActiveListName("newList");
            privacyListManager.setDefaultListName("newList");
        } catch (XMPPException e) {
            // Errors are printed only; the caller is not told whether the list was saved.
            System.out.println("PRIVACY_ERROR: " + e);
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (SmackException.NoResponseException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    public void blockUser(Jid xmppAddressOfConcernedChatPartner) {

        Jid xmppAddressOfChatPartner = null;
        try {
            if (!xmppAddressOfConcernedChatPartner.toString().toLowerCase().contains(serverAddress.toLowerCase())) {

                xmppAddressOfChatPartner = JidCreate.from(xmppAddressOfConcernedChatPartner + "@"
                        + serverAddress);
            } else {
                xmppAddressOfChatPartner = JidCreate.entityBareFrom(xmppAddressOfConcernedChatPartner);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        List<Jid> contacts = new ArrayList<>();
        contacts.add(xmppAddressOfChatPartner);
        try {
            // Sends a blocking command for the one-entry list through the current connection.
            BlockingCommandManager.getInstanceFor(getXmppConnection()).blockContacts(contacts);

        } catch (NullPointerException | SmackException.NoResponseException
                | InterruptedException | SmackException.NotConnectedException
                | XMPPException.XMPPErrorException e) {
            e.printStackTrace();
        }

    }


    public void unBlockUser(Jid xmppAddressOfConcernedChatPartner) {
        Jid xmppAddressOfChatPartner = null;
        try {
            if (!xmppAddressOfConcernedChatPartner.getDomain().toString().toLowerCase()
                    .contains(serverAddress.toLowerCase())) {

                xmppAddressOfChatPartner = JidCreate.from(xmppAddressOfConcernedChatPartner + "@" + serverAddress);
            } else {
                xmppAddressOfChatPartner = JidCreate.entityBareFrom(xmppAddressOfConcernedChatPartner);
            }
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }

        List<Jid> contacts = new ArrayList<>();
        contacts.add(xmppAddressOfChatPartner);
        try {
            // Any failure, including a missing connection, is printed and not passed to the
            // caller.
            BlockingCommandManager.getInstanceFor(getXmppConnection()).unblockContacts(contacts);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pingFailed() {
        // Called by PingManager when the server stops answering pings; it forces a full disconnect
        // and a fresh connect.
        if (XmppService.isLoggingEnabled()) {
            Log.d("CHAT_LOG", "pingFailed - try to reconnect!");
        }
        // The connection is closed on this thread, so the new connect starts only after the
        // close finishes.
        xmpptcpConnection.disconnect();
        // "onReConnect" only labels the attempt in the log and toast messages.
        connect("onReConnect");
    }
}
