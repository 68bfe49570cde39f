package com.welletra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static com.welletra.stub.StubServer.fail;
import static com.welletra.stub.StubServer.ok;

/** Members: sign-in, tokens, sign-out, countries, the drawer menu (member or guest), chat credentials, club membership, banner ads by country. */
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
        s.open("Member/SignOut", c -> ok(ProfileRoutes.endSession(st, c)));
        s.open("Member/Get/Country/All", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.array("Countries")) {
                JsonObject country = e.getAsJsonObject();
                if (!"true".equalsIgnoreCase(c.str("ShowOnlyActive")) || country.get("Active").getAsBoolean()) out.add(country);
                country.remove("Active");
            }
            return ok(out);
        });
        s.open("Member/Get/Menus/All", c -> {
            JsonObject d = new JsonObject();
            // A signed-in member (its token) gets the member menu; anyone else the guest menu. Icons by tag.
            JsonArray menus = st.array(c.member != null ? "Menus" : "GuestMenus");
            for (JsonElement m : menus) withIcons(m.getAsJsonObject().getAsJsonArray("Items"));
            d.add("Menus", menus);
            return ok(d);
        });
        s.secure("Member/Chat/Info", c -> ok(c.member.get("Xmpp")));
        s.secure("Catalog/CedarClub", c -> {
            JsonObject m = st.members.get(String.valueOf(c.str("UserGuid")));
            return ok(m != null && m.has("Club") && m.get("Club").getAsBoolean());
        });
        s.open("Ads/All/ByTag", c -> {
            // Only the banners booked for the phone's country; a placement or category left empty is dropped.
            JsonArray categories = new JsonArray();
            for (JsonElement e : st.data.getAsJsonObject("Ads").getAsJsonArray("Categories").deepCopy()) {
                JsonArray types = new JsonArray();
                for (JsonElement t : e.getAsJsonObject().getAsJsonArray("AdTypes")) {
                    JsonArray ads = new JsonArray();
                    for (JsonElement ad : t.getAsJsonObject().getAsJsonArray("Ads"))
                        if (ad.getAsJsonObject().remove("Countries").getAsJsonArray().contains(new JsonPrimitive(String.valueOf(c.str("CountryISO"))))) ads.add(ad);
                    t.getAsJsonObject().add("Ads", ads);
                    if (ads.size() > 0) types.add(t);
                }
                e.getAsJsonObject().add("AdTypes", types);
                if (types.size() > 0) categories.add(e);
            }
            JsonObject d = new JsonObject();
            d.add("Categories", categories);
            return ok(d);
        });
    }

    private static void withIcons(JsonArray items) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String tag = item.get("Tag").getAsString().toLowerCase();
            item.add("Media", media("https://media.example/icons/" + tag + ".png"));
            item.add("SelectedMedia", media("https://media.example/icons/" + tag + "_selected.png"));
            withIcons(item.getAsJsonArray("Children"));
        }
    }

    private static JsonObject media(String url) {
        JsonObject m = new JsonObject();
        m.addProperty("Url", url);
        m.addProperty("Type", "IMAGE");
        return m;
    }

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
        m.add("Xmpp", ChatRoutes.chatAccount(userName.toLowerCase(), password));
        m.add("Profile", new JsonArray());
        st.members.put(guid, m);
        return m;
    }
}
