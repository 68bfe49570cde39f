package com.welletra.stub;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The push SDK's server (registrations, statuses, version control) and push-api's badge counts. */
final class PushRoutes {
    private PushRoutes() { }

    static void register(StubServer s) {
        Store st = s.store;
        Map<String, Integer> badges = new ConcurrentHashMap<>();
        s.open("Push/Badge", c -> StubServer.ok(badges.getOrDefault(String.valueOf(c.str("UserGuid")), 0)));
        s.open("Push/Badge/Reset", c -> {
            badges.remove(String.valueOf(c.str("UserGuid")));
            return StubServer.ok(true);
        });
        s.open("Push/CheckVersionControl", c -> {
            JsonObject d = st.data.getAsJsonObject("VersionControl").deepCopy();
            return sdk(d);
        });
    }

    /** The push SDK's envelope: APIS_MAINPARSER_Response 1 on success, the answer under Data. */
    static JsonObject sdk(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("APIS_MAINPARSER_Response", 1);
        o.addProperty("APIS_MAINPARSER_Message", "Success");
        o.add("Data", StubServer.GSON.toJsonTree(data));
        return o;
    }
}
