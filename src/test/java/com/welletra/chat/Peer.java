package com.welletra.chat;

import com.google.gson.JsonObject;
import com.welletra.stub.ChatRoutes;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jxmpp.jid.impl.JidCreate;

import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;

/** The other member's phone: a Smack client on prosody with that member's chat account, sending what the app sends. */
public final class Peer implements AutoCloseable {
    final XMPPTCPConnection c;
    final String jid;
    final LinkedBlockingQueue<Message> inbox = new LinkedBlockingQueue<>();

    Peer(JsonObject member) throws Exception {
        JsonObject x = member.getAsJsonObject("Xmpp");
        jid = x.get("JID").getAsString();
        c = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(ChatRoutes.DOMAIN).setHostAddress(InetAddress.getByName(x.get("Server").getAsString())).setPort(5222)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required).setResource("phone")
                .setUsernameAndPassword(jid.split("@")[0], x.get("PWD").getAsString()).build());
        DeliveryReceiptManager.getInstanceFor(c).setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.always);
        DeliveryReceiptManager.getInstanceFor(c).autoAddDeliveryReceiptRequests();
        c.addAsyncStanzaListener(s -> inbox.add((Message) s), StanzaTypeFilter.MESSAGE);
        c.connect().login();
    }

    /** The next message with a body (receipts and chat states are skipped), while the app's main thread runs. */
    Message next() {
        Message[] m = new Message[1];
        ChatTestBase.pump(() -> {
            while ((m[0] = inbox.poll()) != null) if (m[0].getBody() != null) return true;
            return false;
        });
        return m[0];
    }

    /** Sends a chat message as the app does: the body is the XmppMessage JSON, the id the sender's chat id. */
    void send(String to, String id, String body) throws Exception {
        Message m = new Message(JidCreate.entityBareFrom(to), Message.Type.chat);
        m.setStanzaId(id);
        m.setBody(body);
        c.sendStanza(m);
    }

    /** Uploads a file to the file uploader as the app's upload service does; answers the uploader's JSON. */
    public static JsonObject upload(String kind, String fileName, byte[] data) throws Exception {
        String boundary = "peer" + System.nanoTime();
        java.net.HttpURLConnection h = (java.net.HttpURLConnection) new java.net.URL("https://file-uploader.example/Upload" + kind
                + ".ashx?UserName=demo_user&Password=PASSWORD_PLACEHOLDER&applicationID=1000").openConnection();
        h.setDoOutput(true);
        h.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (java.io.OutputStream out = h.getOutputStream()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"" + fileName
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes());
            out.write(data);
            out.write(("\r\n--" + boundary + "--\r\n").getBytes());
        }
        return com.google.gson.JsonParser.parseString(new String(h.getInputStream().readAllBytes())).getAsJsonObject();
    }

    public static byte[] download(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) { return in.readAllBytes(); }
    }

    /** A message carrying one uploaded file, as the app sends it (media type 1 image, 4 file). */
    static String media(int type, String url, String thumb, String fileName, String name) {
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(System.nanoTime()));
        m.addProperty("type", String.valueOf(type));
        m.addProperty("url", url);
        m.addProperty("thumbUrl", thumb);
        m.addProperty("fileName", fileName);
        m.addProperty("localthumbUrl", "");
        m.addProperty("timeStamp", m.get("id").getAsString());
        JsonObject o = com.google.gson.JsonParser.parseString(text("", name)).getAsJsonObject();
        o.getAsJsonArray("media").add(m);
        return o.toString();
    }

    static String text(String msg, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        o.add("media", new com.google.gson.JsonArray());
        o.addProperty("name", name);
        o.addProperty("imgLink", "");
        return o.toString();
    }

    @Override public void close() { c.disconnect(); }
}
