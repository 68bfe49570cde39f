package com.welletra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the push SDK's server (device registrations, their settings, push statuses, version control) and
 * push-api's badge counts. State lives in store.data: "PushRegistrations" (one per app and device), "PushStatuses",
 * "Badges" (member guid -> unread pushes); the apps it serves ("PushApps"), the default settings ("PushSettings")
 * and the version rules ("VersionControl") come from data/member.json.
 */
public final class PushRoutes {
    private PushRoutes() { }

    static void register(StubServer s) {
        Store st = s.store;
        st.data.add("PushRegistrations", new JsonArray());
        st.data.add("PushStatuses", new JsonArray());
        st.data.add("Badges", new JsonObject());
        push(s, "Push/Register", c -> {
            app(st, c);
            if (c.str("devicetoken") == null || c.str("devicetoken").isEmpty()) return sdkFail("Missing device token");
            JsonObject r = registration(st, c);
            if (r == null) {
                r = new JsonObject();
                r.addProperty("RegistrationGuid", Store.guid());
                r.addProperty("AppGuid", c.str("AppGuid"));
                r.addProperty("DeviceUdid", c.str("deviceudid"));
                r.add("RegistrationSettingsList", st.array("PushSettings"));
                st.data.getAsJsonArray("PushRegistrations").add(r);
            }
            r.addProperty("DeviceToken", c.str("devicetoken"));
            r.addProperty("UserGuid", c.str("UserGuid"));
            r.addProperty("Version", c.str("Version"));
            JsonObject d = new JsonObject();
            d.add("RegistrationGuid", r.get("RegistrationGuid"));
            d.add("RegistrationSettingsList", r.get("RegistrationSettingsList"));
            d.addProperty("ForceRefreshToken", "0");
            return sdk(d);
        });
        push(s, "Push/UnRegister", c -> {
            JsonObject r = byGuid(st, c);
            st.data.getAsJsonArray("PushRegistrations").remove(r);
            return sdk(true);
        });
        push(s, "Push/GetSettings", c -> sdk(byGuid(st, c).get("RegistrationSettingsList")));
        push(s, "Push/SetSettings", c -> {
            JsonObject r = registration(st, c);
            if (r == null) return sdkFail("The registration was not found");
            for (JsonElement e : r.getAsJsonArray("RegistrationSettingsList")) {
                JsonObject setting = e.getAsJsonObject();
                if (setting.get("RegistrationSettingListID").getAsString().equals(c.str("registrationsettinglistID"))) {
                    setting.addProperty("Value", c.str("settingvalue"));
                    return sdk(r.get("RegistrationSettingsList"));
                }
            }
            return sdkFail("Unknown setting");
        });
        push(s, "Push/SetStatus", c -> {
            app(st, c);
            JsonObject status = new JsonObject();
            status.addProperty("PushID", c.str("pushid"));
            status.addProperty("PushStatusID", Integer.parseInt(c.str("pushstatusId")));
            status.addProperty("IsBroadcast", c.str("IsBroadcast"));
            status.addProperty("DeviceUdid", c.str("deviceudid"));
            st.data.getAsJsonArray("PushStatuses").add(status);
            return sdk(null);
        });
        push(s, "Push/SetStatuses", c -> {
            app(st, c);
            JsonArray list = JsonParser.parseString(String.valueOf(c.str("PushStatuses"))).getAsJsonArray();
            for (JsonElement e : list) {
                e.getAsJsonObject().addProperty("DeviceUdid", c.str("deviceudid"));
                st.data.getAsJsonArray("PushStatuses").add(e);
            }
            return sdk(null);
        });
        push(s, "Push/CheckVersionControl", c -> {
            app(st, c);
            JsonObject rules = st.data.getAsJsonObject("VersionControl");
            int version = c.str("Version") == null || c.str("Version").isEmpty() ? 0 : Integer.parseInt(c.str("Version"));
            // 1 deny, 2 forced update, 3 optional update, 4 allow
            int id = rules.getAsJsonArray("DeniedVersions").contains(new JsonPrimitive(version)) ? 1
                    : version < rules.get("MinimumVersion").getAsInt() ? 2
                    : version < rules.get("LatestVersion").getAsInt() ? 3 : 4;
            JsonObject d = new JsonObject();
            d.addProperty("StatusId", id);
            d.add("ReturnMessage", rules.get(new String[]{"DenyMessage", "ForceMessage", "OptionalMessage", "AllowMessage"}[id - 1]));
            return sdk(d);
        });
        s.open("Push/Badge", c -> StubServer.ok(badges(st).has(String.valueOf(c.str("UserGuid"))) ? badges(st).get(c.str("UserGuid")).getAsInt() : 0));
        s.open("Push/Badge/Reset", c -> {
            badges(st).remove(String.valueOf(c.str("UserGuid")));
            return StubServer.ok(true);
        });
    }

    /** A push SDK call: a refusal answers the SDK's failure envelope. */
    private static void push(StubServer s, String path, StubServer.Route r) {
        s.open(path, c -> {
            try {
                return r.handle(c);
            } catch (SdkFailure f) {
                return sdkFail(f.getMessage());
            }
        });
    }

    /** The server sends a push to a member: one more unread on its badge; answers the push id. */
    public static String send(Store st, String memberGuid) {
        JsonObject b = badges(st);
        b.addProperty(memberGuid, (b.has(memberGuid) ? b.get(memberGuid).getAsInt() : 0) + 1);
        return Store.guid();
    }

    /**
     * The push server's own send path: a push to one member (memberGuid) or, with null, a broadcast to every registered
     * device. Each member's badge rises by one; FCM gets the SDK's data message (version 1: Notification {title, body, image},
     * DataPayload {Type, Value}, PushID, RefId, PushVersion, CloseOnClick, IsBroadcast) for each registration's token.
     * The push is kept in "PushesSent"; answers its PushID.
     */
    public static String send(Store st, String memberGuid, String title, String body, String image, String type, String value) {
        List<JsonObject> to = new ArrayList<>();
        for (JsonElement e : st.data.getAsJsonArray("PushRegistrations")) {
            JsonObject r = e.getAsJsonObject();
            if (memberGuid == null || memberGuid.equals(str(r, "UserGuid"))) to.add(r);
        }
        String id = Store.guid();
        java.util.Set<String> members = new java.util.LinkedHashSet<>();
        if (memberGuid != null) members.add(memberGuid);
        for (JsonObject r : to) if (!str(r, "UserGuid").isEmpty()) members.add(str(r, "UserGuid"));
        for (String m : members) send(st, m);
        JsonObject note = new JsonObject(), payload = new JsonObject();
        note.addProperty("title", title);
        note.addProperty("body", body);
        note.addProperty("image", image == null ? "" : image);
        payload.addProperty("Type", type);
        payload.addProperty("Value", value);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("Notification", note.toString());
        data.put("DataPayload", payload.toString());
        data.put("PushID", id);
        data.put("RefId", memberGuid == null ? "" : memberGuid);
        data.put("PushVersion", "1");
        data.put("CloseOnClick", "true");
        data.put("IsBroadcast", memberGuid == null ? "1" : "0");
        for (JsonObject r : to) FirebaseMessagingService.send(str(r, "DeviceToken"), data);
        JsonObject sent = StubServer.GSON.toJsonTree(data).getAsJsonObject();
        sent.addProperty("Devices", to.size());
        if (!st.data.has("PushesSent")) st.data.add("PushesSent", new JsonArray());
        st.data.getAsJsonArray("PushesSent").add(sent);
        return id;
    }

    private static String str(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : ""; }

    private static JsonObject badges(Store st) { return st.data.getAsJsonObject("Badges"); }

    private static void app(Store st, StubServer.Call c) {
        if (!st.data.getAsJsonArray("PushApps").contains(new JsonPrimitive(String.valueOf(c.str("AppGuid")))))
            throw new SdkFailure("Unknown application");
    }

    /** The registration of the calling app on the calling device, or null. */
    static JsonObject registration(Store st, StubServer.Call c) {
        for (JsonElement e : st.data.getAsJsonArray("PushRegistrations")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("AppGuid").getAsString().equals(c.str("AppGuid")) && r.get("DeviceUdid").getAsString().equals(c.str("deviceudid"))) return r;
        }
        return null;
    }

    private static JsonObject byGuid(Store st, StubServer.Call c) {
        for (JsonElement e : st.data.getAsJsonArray("PushRegistrations"))
            if (e.getAsJsonObject().get("RegistrationGuid").getAsString().equals(c.str("registrationguid"))) return e.getAsJsonObject();
        throw new SdkFailure("The registration was not found");
    }

    /** The push SDK's envelope: APIS_MAINPARSER_Response 1 on success, the answer under Data. */
    static JsonObject sdk(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("APIS_MAINPARSER_Response", 1);
        o.addProperty("APIS_MAINPARSER_Message", "Success");
        o.add("Data", StubServer.GSON.toJsonTree(data));
        return o;
    }

    static JsonObject sdkFail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("APIS_MAINPARSER_Response", 0);
        o.addProperty("APIS_MAINPARSER_Message", message);
        return o;
    }

    /** Ends a push SDK route with its failure envelope. */
    private static final class SdkFailure extends RuntimeException {
        SdkFailure(String message) { super(message); }
    }
}
