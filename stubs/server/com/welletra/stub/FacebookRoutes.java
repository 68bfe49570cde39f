package com.welletra.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for Facebook's Graph API at graph.facebook.com (a sign-in service): the few stand-in
 * Facebook accounts of data/facebook.json answer the Graph calls the app makes after a Facebook
 * login, "me" with the asked fields for the account its access token belongs to, and
 * "<id>/picture" as a small image.
 */
public final class FacebookRoutes {
    /** The Graph API version the Facebook SDK (7.1) puts before its paths. */
    static final String GRAPH_VERSION = "v6.0/";

    private FacebookRoutes() { }

    static void register(StubServer s) {
        for (JsonElement e : s.store.data.getAsJsonArray("FacebookAccounts")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            CatalogRoutes.placeholder(s, id + "/picture");
        }
        s.open(GRAPH_VERSION + "me", c -> {
            JsonObject account = null;
            for (JsonElement e : s.store.data.getAsJsonArray("FacebookAccounts"))
                if (e.getAsJsonObject().get("token").getAsString().equals(c.str("access_token"))) account = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            if (account == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "Invalid OAuth access token.");
                error.addProperty("type", "OAuthException");
                error.addProperty("code", 190);
                out.add("error", error);
                return out;
            }
            for (String field : String.valueOf(c.str("fields") == null ? "id,name" : c.str("fields")).split(","))
                if (account.has(field) && !field.equals("token")) out.add(field, account.get(field));
            return out;
        });
    }
}
