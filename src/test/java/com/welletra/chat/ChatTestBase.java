package com.welletra.chat;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.lib.apps2you.filedownloader.FileDownloader;
import com.welletra.happychat.chat.ChatManager;
import com.welletra.happychat.chatMediaFileManager.ChatMediaFileManager;
import com.welletra.happychat.xmpp.XMPP;
import com.welletra.member.db.SharedPreferenceUtil;
import com.welletra.member.model.LoginData;
import com.welletra.member.model.body.login.SignInBody;
import com.welletra.member.repository.LoginRepo;
import com.welletra.stub.MemberRoutes;
import com.welletra.happychat.xmpp.XmppService;
import com.welletra.stub.StubServer;
import com.welletra.testing.ServerTestBase;

import h.q.a.push.PushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat tests: prosody on this machine (tools/xmpp-server.sh), and the app's services run as a phone runs them. */
public abstract class ChatTestBase extends ServerTestBase {
    private static final Map<Class<?>, Service> services = new HashMap<>();
    private static int startId;

    @BeforeClass
    public static void chatServer() throws Exception {
        if (xmppUp()) return;
        xmppServer("start", System.getProperty("stub.address", "127.0.0.1"));
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try { xmppServer("stop"); } catch (Exception ignored) { }
        }));
    }

    static boolean xmppUp() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), 5222), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Runs tools/xmpp-server.sh with the build dir this JVM's stub TLS material lives in. */
    static void xmppServer(String... args) throws Exception {
        String[] cmd = new String[args.length + 3];
        cmd[0] = "bash"; cmd[1] = StubServer.baseDir().resolve("tools/xmpp-server.sh").toString(); cmd[3] = StubServer.tlsDir().getParent().toString();
        cmd[2] = args[0];
        System.arraycopy(args, 1, cmd, 4, args.length - 1);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("xmpp-server.sh " + args[0] + " failed");
    }

    /** Android starts one instance of each service (the chat service is the one ServerTestBase binds); Robolectric leaves that to the test. */
    @Before
    public void phoneServices() {
        SharedPreferenceUtil.instance = null; // a new process reads its preferences afresh
        PushManager.getInstance().registrationRetryCount = 0;
        services.clear();
        services.put(XmppService.class, chatService);
    }

    /** The process ends after each test: the chat connection and the app's static chat state with it. */
    @After
    public void endProcess() {
        for (Service s : services.values()) if (XMPP.instance != null || !(s instanceof XmppService)) s.onDestroy();
        services.clear();
        if (XMPP.xmpptcpConnection != null) XMPP.xmpptcpConnection.disconnect();
        XMPP.instance = null;
        XMPP.xmpptcpConnection = null;
        ChatManager.OPEN_JID = null;
        ChatMediaFileManager.instance = null;
        FileDownloader.instance = null;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Service> T service(Class<T> c) {
        return (T) services.computeIfAbsent(c, k -> Robolectric.buildService((Class<T>) k).create().get());
    }

    /** Hands each intent the app started with startService to its service's onStartCommand, as Android does. */
    @SuppressWarnings("unchecked")
    protected static void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseMessagingService.deliver(app);
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            ComponentName cn = i.getComponent();
            if (i.getPackage() != null && !i.getPackage().equals(app.getPackageName())) continue; // another app's service: not on this phone
            if (cn == null) {
                ResolveInfo r = app.getPackageManager().resolveService(i, 0);
                if (r == null) throw new AssertionError("no service for " + i + " " + i.getExtras());
                cn = new ComponentName(r.serviceInfo.packageName, r.serviceInfo.name);
            }
            try {
                service((Class<? extends Service>) Class.forName(cn.getClassName())).onStartCommand(i, 0, ++startId);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static int count;

    /** A member as sign-up leaves one: its chat account is on prosody. */
    protected static JsonObject member(String first) {
        count++;
        String user = first.toLowerCase() + System.nanoTime() % 1_000_000;
        return MemberRoutes.addMember(server.store, user, "chat-pass" + count, first, "Haddad", "+9617155" + (1000 + count), user + "@mail.example");
    }

    /** Signs the member in as the login screen does (sign-in, then the profile that fills the stored user). */
    protected static void signIn(JsonObject m) {
        SignInBody body = new SignInBody();
        body.setIdentity(m.get("UserName").getAsString());
        body.setType(1);
        body.setPrivatekey(m.get("Password").getAsString());
        AtomicReference<Object> done = new AtomicReference<>();
        LoginRepo repo = new LoginRepo();
        repo.setErrorListener((r, e) -> done.set(e));
        repo.signIn(body, (data, error) -> done.set(error != null ? error : data));
        await(() -> done.get() != null);
        assertTrue(String.valueOf(done.get()), done.get() instanceof LoginData && ((LoginData) done.get()).isSuccess);
    }

    protected static String jid(JsonObject m) { return m.getAsJsonObject("Xmpp").get("JID").getAsString(); }

    /** The member signs in and opens the main screen (which connects the chat), then a chat with the other member. */
    protected static ChatActivity openChat(JsonObject me, JsonObject other) {
        MainActivity main = mainScreen(me);
        ChatActivity.openChatActivity(main, jid(other), other.get("Guid").getAsString(), false, "", other.get("FirstName").getAsString() + " Haddad", "", "");
        return Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The member signs in and opens the main screen, which connects the chat. */
    protected static MainActivity mainScreen(JsonObject me) {
        signIn(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pump(() -> XMPP.getXmppConnection() != null && XMPP.getXmppConnection().isAuthenticated());
        return main;
    }

    /** Opens the drawer and taps the menu item with that title. */
    protected static void tapMenu(MainActivity main, String title) {
        ((androidx.drawerlayout.widget.DrawerLayout) main.findViewById(com.welletra.cedarvibe.R.id.drawerLayout)).openDrawer(android.view.Gravity.START);
        RecyclerView list = main.findViewById(com.welletra.cedarvibe.R.id.menuList);
        int[] at = {-1};
        pump(() -> list.getAdapter() != null && (at[0] = titles(list).indexOf(title)) >= 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        list.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
    }

    private static java.util.List<String> titles(RecyclerView list) {
        java.util.List<String> t = new java.util.ArrayList<>();
        for (com.welletra.member.model.local.MenuLocal m : ((com.welletra.cedarvibe.pages.main.menu.MenuAdapter) list.getAdapter()).list) t.add(m.getTitle());
        return t;
    }

    /** Lays the screen out as a phone's frame would (Robolectric draws no frames by itself). */
    protected static void layout(android.app.Activity a) {
        View root = a.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 720, h = root.getHeight() > 0 ? root.getHeight() : 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    /** The first bubble of that kind the chat shows. */
    @SuppressWarnings("unchecked")
    protected static <T> T row(ChatActivity chat, Class<T> kind) {
        RecyclerView list = ((com.welletra.happiestrecyclerview.RecyclerView<?>) chat.findViewById(com.welletra.cedarvibe.R.id.chats_recyclerview)).getRecyclerView();
        layout(chat);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            if (kind.isInstance(h)) return (T) h;
        }
        return null;
    }


    /** Like await, while the app's started services run. */
    protected static void pump(BooleanSupplier condition) {
        await(() -> { runServices(); return condition.getAsBoolean(); });
    }

    /** pump with a longer limit, for Smack's reconnection (it waits 2 to 15 s before its first attempt). */
    protected static void pump(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end - 20_000) {
            try { pump(condition); return; } catch (AssertionError timedOut) { if (!"timed out".equals(timedOut.getMessage())) throw timedOut; }
        }
        pump(condition);
    }
}
