package com.welletra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.welletra.stub.StubServer.fail;
import static com.welletra.stub.StubServer.ok;

/** Members: sign-in, tokens, sign-out, countries, the drawer menu, chat credentials, club membership, banner ads. */
public final class MemberRoutes {
    private MemberRoutes() { }

    static void register(StubServer s) {
        Store st = s.store;
        s.open("Member/SignIn", c -> {
            JsonObject m = st.memberByIdentity(c.str("Identity"));
            if (m == null || !m.get("Password").getAsString().equals(c.str("Privatekey")))
                throw fail("Wrong username or password");
            if (!m.get("Verified").getAsBoolean()) {
                JsonObject d = new JsonObject();
                d.addProperty("Guid", m.get("Guid").getAsString());
                return StubServer.envelope(102, "Your account is not verified", d);
            }
            return ok(st.session(m));
        });
        s.open("Member/RefreshToken", c -> {
            String guid = st.refresh(c.str("RefreshToken"));
            if (guid == null || !st.members.containsKey(guid)) return StubServer.envelope(0, "Invalid refresh token", null);
            return ok(st.session(st.members.get(guid)));
        });
        s.open("Member/SignOut", c -> ok(true));
        s.open("Member/Get/Country/All", c -> ok(st.array("Countries")));
        s.open("Member/Get/Menus/All", c -> {
            JsonObject d = new JsonObject();
            d.add("Menus", st.array(c.member != null || isMember(st, c.str("Guid")) ? "Menus" : "GuestMenus"));
            return ok(d);
        });
        s.secure("Member/Chat/Info", c -> ok(c.member.get("Xmpp")));
        s.open("Catalog/CedarClub", c -> {
            JsonObject m = st.members.get(String.valueOf(c.str("UserGuid")));
            return ok(m != null && m.has("Club") && m.get("Club").getAsBoolean());
        });
        s.open("Ads/All/ByTag", c -> ok(st.data.get("Ads")));
    }

    private static boolean isMember(Store st, String guid) { return guid != null && st.members.containsKey(guid); }

    /** Adds a verified member (as sign-up and verification would) and answers it; its chat account is on this machine's XMPP server. */
    public static JsonObject addMember(Store st, String userName, String password, String firstName, String lastName, String mobile, String email) {
        JsonObject m = new JsonObject();
        String guid = Store.guid();
        m.addProperty("Guid", guid);
        m.addProperty("ProfileGuid", Store.guid());
        m.addProperty("EPIN", String.valueOf(100000 + st.members.size() + 1));
        m.addProperty("UserName", userName);
        m.addProperty("Password", password);
        m.addProperty("FirstName", firstName);
        m.addProperty("LastName", lastName);
        m.addProperty("Mobile", mobile);
        m.addProperty("Email", email);
        m.addProperty("Verified", true);
        m.addProperty("Plan", "FREE");
        JsonObject x = new JsonObject();
        x.addProperty("JID", userName.toLowerCase() + "@localhost");
        x.addProperty("PWD", password);
        x.addProperty("Server", "127.0.0.1");
        m.add("Xmpp", x);
        m.add("Profile", new JsonArray());
        st.members.put(guid, m);
        return m;
    }
}
