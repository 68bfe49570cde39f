package com.welletra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The replacement server's memory: reference data from data.json, members and their tokens, the outbox. */
public final class Store {
    public final JsonObject data;
    public final Map<String, JsonObject> members = new ConcurrentHashMap<>();
    /** access token -> member guid; refresh token -> member guid; access token -> expiry (ms). */
    final Map<String, String> accessTokens = new ConcurrentHashMap<>(), refreshTokens = new ConcurrentHashMap<>();
    final Map<String, Long> accessExpiry = new ConcurrentHashMap<>();
    public long accessTtlMillis = 3_600_000L;
    /** Messages the server "sent" (SMS codes, e-mails, contact-us): {To, Subject, Body}. */
    public final List<JsonObject> outbox = java.util.Collections.synchronizedList(new ArrayList<>());
    /** Who uploaded each file of StubServer.media (media guid -> member guid). */
    public final Map<String, String> mediaOwners = new ConcurrentHashMap<>();

    private Store(JsonObject data) { this.data = data; }

    /** Reads every data/*.json beside the server; their top-level keys make one set of reference data. */
    static Store load(Path dir) throws Exception {
        JsonObject all = new JsonObject();
        try (java.util.stream.Stream<Path> files = Files.list(dir)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json")).sorted()::iterator) {
                JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)).getAsJsonObject();
                o.entrySet().forEach(e -> all.add(e.getKey(), e.getValue()));
            }
        }
        return new Store(all);
    }

    public static String guid() { return UUID.randomUUID().toString(); }

    public JsonArray array(String key) { return data.getAsJsonArray(key).deepCopy(); }

    public JsonObject memberByIdentity(String identity) {
        if (identity == null) return null;
        for (JsonObject m : members.values()) {
            for (String k : new String[]{"UserName", "Email", "Mobile"}) {
                JsonElement v = m.get(k);
                if (v != null && !v.isJsonNull() && identity.equalsIgnoreCase(v.getAsString())) return m;
            }
        }
        return null;
    }

    public JsonObject memberByAccessToken(String token) {
        String g = accessTokens.get(token);
        Long exp = accessExpiry.get(token);
        return g == null || exp == null || exp < System.currentTimeMillis() ? null : members.get(g);
    }

    /** Ends every access token now: the next authenticated call answers 401 and the app refreshes. */
    public void expireAccessTokens() { accessExpiry.replaceAll((k, v) -> 0L); }

    public void revokeRefreshTokens() { refreshTokens.clear(); }

    /** Issues a new token pair for the member and answers it as the app's SignInRsp. */
    public JsonObject session(JsonObject m) {
        String guid = m.get("Guid").getAsString();
        String access = guid(), refresh = guid();
        accessTokens.put(access, guid);
        accessExpiry.put(access, System.currentTimeMillis() + accessTtlMillis);
        refreshTokens.put(refresh, guid);
        JsonObject s = new JsonObject();
        s.addProperty("AccessToken", access);
        s.addProperty("RefreshToken", refresh);
        s.addProperty("TokenType", "Bearer");
        s.addProperty("AccessTokenTTL", accessTtlMillis / 1000);
        s.addProperty("RefreshTokenTTL", 30L * 24 * 3600);
        s.addProperty("Guid", guid);
        s.addProperty("ProfileGuid", m.get("ProfileGuid").getAsString());
        JsonObject claims = new JsonObject();
        claims.addProperty("EPIN", m.get("EPIN").getAsString());
        claims.addProperty("ROLE", "MEMBER");
        claims.addProperty("SUBSCRIPTIONTYPE", m.has("Plan") ? m.get("Plan").getAsString() : "FREE");
        claims.addProperty("COMMUNITY", m.has("Community") ? m.get("Community").getAsString() : "MEMBER");
        s.add("Claims", claims);
        if (m.has("Xmpp")) s.add("Xmpp", m.get("Xmpp"));
        return s;
    }

    public String refresh(String refreshToken) { return refreshToken == null ? null : refreshTokens.remove(refreshToken); }

    public void send(String to, String subject, String body) {
        JsonObject o = new JsonObject();
        o.addProperty("To", to);
        o.addProperty("Subject", subject);
        o.addProperty("Body", body);
        outbox.add(o);
    }

    /** The last message sent to that address, or null. */
    public JsonObject lastSentTo(String to) {
        synchronized (outbox) {
            for (int i = outbox.size() - 1; i >= 0; i--) if (to.equals(outbox.get(i).get("To").getAsString())) return outbox.get(i);
        }
        return null;
    }
}
