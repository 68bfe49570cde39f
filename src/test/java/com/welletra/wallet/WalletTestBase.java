package com.welletra.wallet;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welletra.cache.CedarPreference;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.stub.MemberRoutes;
import com.welletra.testing.ServerTestBase;

/** A signed-in member on a plan; wallets are credited only here, by test code. */
abstract class WalletTestBase extends ServerTestBase {
    protected JsonObject member;

    protected JsonObject newMember(String plan) {
        JsonObject m = MemberRoutes.addMember(server.store, "user" + System.nanoTime(), "secret123",
                "Rana", "Haddad", "+9613" + System.nanoTime() % 1000000, "rana@mail.example");
        m.addProperty("Plan", plan);
        m.addProperty("PlanExpires", System.currentTimeMillis() / 1000 + ("FREE".equals(plan) ? 0 : 200L * 24 * 3600));
        return m;
    }

    protected void signIn(JsonObject m) {
        member = m;
        CedarPreference.putUserInfo(new Gson().fromJson(server.store.session(m), SignInRsp.class));
        CedarPreference.putTempUsername(m.get("UserName").getAsString());
        CedarPreference.putTempPassword(m.get("Password").getAsString());
    }

    /** Calls to the app's own server: the Facebook SDK posts its app events ("v6.0/...") at any time. */
    protected int appCalls() {
        synchronized (server.log) { return (int) server.log.stream().filter(p -> !p.startsWith("v6.0/")).count(); }
    }

    /** Test-only credit: the app and the server have no way to add money to a wallet. */
    protected static void credit(JsonObject m, double amount) {
        JsonObject w = new JsonObject();
        w.addProperty("Balance", amount + balance(m));
        w.add("Transactions", m.has("Wallet") ? m.getAsJsonObject("Wallet").get("Transactions") : new JsonArray());
        JsonObject t = new JsonObject();
        t.addProperty("Guid", java.util.UUID.randomUUID().toString());
        t.addProperty("Amount", amount);
        t.addProperty("Date", System.currentTimeMillis() / 1000);
        t.addProperty("Source", "Test");
        t.addProperty("Destination", m.get("EPIN").getAsString());
        t.addProperty("Notes", "test credit");
        t.addProperty("Type", "CREDIT");
        w.getAsJsonArray("Transactions").add(t);
        m.add("Wallet", w);
    }

    protected static double balance(JsonObject m) {
        return m.has("Wallet") ? m.getAsJsonObject("Wallet").get("Balance").getAsDouble() : 0;
    }

    /** A member who owns a store, as the stores area keeps it (the member's "Vendor"). */
    protected JsonObject merchant(String name) {
        JsonObject m = newMember("FREE");
        JsonObject v = new JsonObject();
        v.addProperty("Guid", java.util.UUID.randomUUID().toString());
        v.addProperty("UserGuid", m.get("Guid").getAsString());
        v.addProperty("Name", name);
        m.add("Vendor", v);
        return m;
    }
}
