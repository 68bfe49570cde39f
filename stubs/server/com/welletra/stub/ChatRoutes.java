package com.welletra.stub;

import com.google.gson.JsonObject;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.welletra.stub.StubServer.ok;

/** Chat: members' accounts on the XMPP server (prosody), support rooms, and the file uploader for chat media. */
public final class ChatRoutes {
    /** The chat domain of every member's JID; also the host name the app connects to (hosts file -> this machine). */
    public static final String DOMAIN = "xmpp.chat.example", ROOMS = "conference." + DOMAIN;
    private static final String[] KINDS = {"Image", "Video", "Audio", "File"};

    /** Member guid -> its support room {RoomID, PWD}. */
    final Map<String, JsonObject> supportRooms = new ConcurrentHashMap<>();
    /** What members wrote in their support rooms, as the support agent received it (room JID: body). */
    public final List<String> supportInbox = new CopyOnWriteArrayList<>();
    private XMPPTCPConnection agent;

    private ChatRoutes() { }

    static void register(StubServer s) {
        Store st = s.store;
        ChatRoutes chat = new ChatRoutes();
        s.chat = chat;
        s.secure("Chat/Support/Initiate", c -> {
            if (!c.member.get("Guid").getAsString().equals(c.str("Guid"))) throw StubServer.fail("You can only open your own support chat");
            return ok(chat.supportRoom(st, c.member));
        });
        for (String kind : KINDS) s.open("Upload" + kind + ".ashx", c -> upload(s, kind, c));
    }

    /** The prosody config tools/xmpp-server.sh writes beside the stub's TLS dir (absent when no chat server was set up). */
    static Path prosodyConfig() { return StubServer.tlsDir().getParent().resolve("prosody/prosody.cfg.lua"); }

    /** Makes the member's account on the chat server (as sign-up does) and answers the Xmpp {JID, PWD, Server} the app gets. */
    public static JsonObject chatAccount(String user, String password) {
        Path cfg = prosodyConfig();
        if (Files.exists(cfg)) {
            try {
                Process p = new ProcessBuilder("prosodyctl", "--config", cfg.toString(), "register", user, DOMAIN, password)
                        .redirectErrorStream(true).start();
                String out = new String(p.getInputStream().readAllBytes());
                if (p.waitFor() != 0) System.err.println("chat: no account for " + user + ": " + out.trim());
            } catch (java.io.IOException | InterruptedException e) {
                System.err.println("chat: no account for " + user + ": " + e);
            }
        }
        JsonObject x = new JsonObject();
        x.addProperty("JID", user + "@" + DOMAIN);
        x.addProperty("PWD", password);
        x.addProperty("Server", DOMAIN);
        return x;
    }

    /** The member's password-protected support room, made once by the support agent, who stays in it. */
    synchronized JsonObject supportRoom(Store st, JsonObject member) throws Exception {
        String guid = member.get("Guid").getAsString();
        JsonObject room = supportRooms.get(guid);
        if (room != null) return room;
        JsonObject cfg = st.data.getAsJsonObject("SupportChat");
        String pwd = UUID.randomUUID().toString().substring(0, 8), roomJid = "support-" + member.get("EPIN").getAsString() + "-" + pwd + "@" + ROOMS;
        MultiUserChat muc = MultiUserChatManager.getInstanceFor(agent(cfg)).getMultiUserChat(JidCreate.entityBareFrom(roomJid));
        String nick = cfg.get("Nickname").getAsString();
        muc.addMessageListener(m -> {
            if (m.getBody() != null && !nick.equals(String.valueOf(m.getFrom().getResourceOrNull()))) supportInbox.add(roomJid + ": " + m.getBody());
        });
        muc.create(Resourcepart.from(nick)).getConfigFormManager().setRoomSecret(pwd).submitConfigurationForm();
        answerSupport(roomJid, cfg.get("Welcome").getAsString());
        room = new JsonObject();
        room.addProperty("RoomID", roomJid);
        room.addProperty("PWD", pwd);
        supportRooms.put(guid, room);
        return room;
    }

    /** The support agent's chat connection (its account is made on first use). */
    private XMPPTCPConnection agent(JsonObject cfg) throws Exception {
        if (agent != null && agent.isAuthenticated()) return agent;
        String user = cfg.get("Account").getAsString(), pwd = UUID.randomUUID().toString();
        chatAccount(user, pwd);
        agent = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain(DOMAIN)
                .setHostAddress(InetAddress.getByName(DOMAIN)).setPort(5222).setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .setUsernameAndPassword(user, pwd).setResource("desk").build());
        agent.connect().login();
        return agent;
    }

    /** The support agent answers in the member's room, in the app's message form (XmppMessage JSON). */
    public void answerSupport(String roomJid, String text) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("msg", text);
        body.add("media", new com.google.gson.JsonArray());
        body.addProperty("name", "Support");
        Message m = new Message(JidCreate.entityBareFrom(roomJid), Message.Type.groupchat);
        m.setBody(body.toString());
        m.setSubject(agent.getUser().getLocalpart().toString());
        agent.sendStanza(m);
    }

    /**
     * The file uploader (UploadImage/Video/Audio/File.ashx): repository credentials in the query, the file in part "image"
     * (a video's thumbnail in "picture"). Keeps the file and answers {Response, Data{URL, ThumbnailURL}} with links it serves.
     */
    static JsonObject upload(StubServer s, String kind, StubServer.Call c) {
        JsonObject repo = s.store.data.getAsJsonObject("FileRepository"), out = new JsonObject();
        StubServer.Part file = c.parts.get("image"), thumb = c.parts.get("picture");
        String error = !repo.get("UserName").getAsString().equals(c.str("UserName")) || !repo.get("Password").getAsString().equals(c.str("Password"))
                || !repo.get("ApplicationID").getAsString().equals(c.str("applicationID")) ? "Invalid repository credentials"
                : file == null || file.data.length == 0 ? "No file was sent"
                : file.data.length > repo.get("MaxBytes").getAsLong() ? "The file is too large"
                : kind.equals("Image") && !isImage(file.data) ? "The file is not an image"
                : kind.equals("Video") && thumb == null ? "A video needs its thumbnail" : null;
        out.addProperty("Response", error == null ? 1 : 0);
        if (error != null) {
            out.addProperty("Message", error);
            return out;
        }
        JsonObject data = new JsonObject();
        String url = keep(s, file);
        data.addProperty("URL", url);
        data.addProperty("ThumbnailURL", kind.equals("Image") ? url : thumb != null ? keep(s, thumb) : "");
        out.add("Data", data);
        return out;
    }

    /** Stores an uploaded file where StubServer serves media (api/Content/Media/<key>) and answers its link. */
    static String keep(StubServer s, StubServer.Part p) {
        String name = p.fileName == null ? "" : p.fileName, ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String key = UUID.randomUUID() + ext;
        s.media.put(key, p);
        return "https://file-uploader.example/api/Content/Media/" + key;
    }

    private static boolean isImage(byte[] b) {
        return b.length > 4 && ((b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 || (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G'
                || b[0] == 'G' && b[1] == 'I' && b[2] == 'F' || b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F');
    }

    void close() {
        if (agent != null) agent.disconnect();
    }
}
