package com.welletra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import static com.welletra.stub.CatalogRoutes.dbl;
import static com.welletra.stub.CatalogRoutes.str;
import static com.welletra.stub.StubServer.envelope;
import static com.welletra.stub.StubServer.fail;
import static com.welletra.stub.StubServer.ok;

/**
 * Stores: create, edit, delete, search, abuse, and the limit check. A member's store is its member object's "Vendor"
 * (one store per member, keyed by the owner); "StoreAbuseLimit" reports from distinct members take a store out of
 * search. Limits per topic come from the member's plan (data "PlanLimits", else its "DEFAULT").
 */
public final class StoreRoutes {
    /** The live ads of a seller, as list entries (menu Items); BuySellRoutes sets it. */
    public static BiFunction<Store, String, JsonArray> storeAds = (st, userGuid) -> new JsonArray();
    /** Limit status {TopicTag, Consumption, Status} of a topic another area counts, by topic; e.g. AccountingRoutes. */
    public static final Map<String, BiFunction<Store, JsonObject, JsonObject>> limits = new ConcurrentHashMap<>();
    /** The picture of a store whose owner gave none. */
    static final String NO_PICTURE = "00000000-0000-4000-b000-000000000001";

    private StoreRoutes() { }

    static void register(StubServer s) {
        Store st = s.store;
        CatalogRoutes.placeholder(s, NO_PICTURE);
        s.secure("ClassifiedAds/Vendor", c -> {
            JsonObject body = c.json("Vendor");
            if (body == null) throw fail("The store details are missing");
            String name = trim(str(body, "Name")), phone = trim(str(body, "PhoneNumber"));
            if (name.isEmpty()) throw fail("The store needs a name");
            if (phone.isEmpty()) throw fail("The store needs a phone number");
            if (dbl(body, "Latitude") == null || dbl(body, "Longitude") == null) throw fail("Pick the store's location on the map");
            JsonObject m = c.member, v = m.get("Vendor") instanceof JsonObject ? m.getAsJsonObject("Vendor") : null;
            boolean created = v == null;
            if (created) {
                v = new JsonObject();
                v.addProperty("Guid", Store.guid());
                v.addProperty("UserGuid", m.get("Guid").getAsString());
                v.addProperty("Date", System.currentTimeMillis() / 1000);
                v.add("Reports", new JsonArray());
                v.add("Media", CatalogRoutes.media(NO_PICTURE));
            }
            v.addProperty("Name", name);
            v.addProperty("PhoneNumber", phone);
            v.addProperty("Description", trim(str(body, "Description")));
            v.addProperty("Address", str(body, "Address"));
            v.addProperty("AddressLine", str(body, "AddressLine"));
            v.addProperty("Latitude", dbl(body, "Latitude"));
            v.addProperty("Longitude", dbl(body, "Longitude"));
            v.addProperty("CountryISO", str(body, "CountryISO") == null ? "lb" : str(body, "CountryISO").toLowerCase(Locale.ROOT));
            StubServer.Part picture = c.parts.get("Picture");
            if (picture != null) {
                dropPicture(s, v);
                v.add("Media", CatalogRoutes.keepMedia(s, picture, m.get("Guid").getAsString()));
            }
            v.addProperty("ShareUrl", "https://www.service.example/store/" + v.get("Guid").getAsString());
            v.addProperty("XmppJid", m.get("Xmpp") instanceof JsonObject ? str(m.getAsJsonObject("Xmpp"), "JID") : null);
            m.add("Vendor", v);
            return envelope(1, created ? "Your store has been created" : "Your store has been saved", v.get("Guid").getAsString());
        });
        s.open("ClassifiedAds/Vendor/Info", c -> {
            JsonObject owner = ownerOf(st, c.str("Guid"));
            if (owner == null) return ok(null);
            JsonObject v = vendor(st, owner.get("Guid").getAsString());
            JsonArray ads = storeAds.apply(st, owner.get("Guid").getAsString());
            v.add("Items", ads);
            v.addProperty("TotalCount", ads.size());
            v.addProperty("IsLiked", false);
            return ok(v);
        });
        s.open("ClassifiedAds/Vendor/Search", c -> {
            String query = trim(c.str("Query")).toLowerCase(Locale.ROOT), country = c.str("CountryISO"), category = c.str("Category");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : st.members.values()) {
                JsonObject v = vendor(st, m.get("Guid").getAsString());
                if (v == null || v.getAsJsonArray("Reports").size() >= st.data.get("StoreAbuseLimit").getAsInt()) continue;
                if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(str(v, "CountryISO"))) continue;
                if (!query.isEmpty() && !(str(v, "Name") + " " + str(v, "Description") + " " + str(v, "Address") + " " + str(v, "AddressLine")).toLowerCase(Locale.ROOT).contains(query)) continue;
                if (category != null && !category.isEmpty() && !sells(st, m, category)) continue;
                v.remove("Reports");
                v.remove("AddressLine");
                v.remove("CountryISO");
                found.add(v);
            }
            found.sort(Comparator.comparing(v -> str(v, "Name").toLowerCase(Locale.ROOT)));
            int size = num(c, "PageSize"), from = size <= 0 ? 0 : Math.max(num(c, "PageIndex"), 0) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < found.size() && (size <= 0 || i < from + size); i++) list.add(found.get(i));
            JsonObject d = new JsonObject();
            d.add("Vendors", list);
            d.addProperty("TotalCount", found.size());
            return ok(d);
        });
        s.secure("ClassifiedAds/Vendor/Delete", c -> {
            if (!c.member.get("Guid").getAsString().equals(c.str("Guid"))) return envelope(0, "You can only delete your own store", false);
            if (!(c.member.get("Vendor") instanceof JsonObject)) return envelope(0, "You have no store", false);
            dropPicture(s, c.member.getAsJsonObject("Vendor"));
            c.member.remove("Vendor");
            return envelope(1, "Your store has been deleted", true);
        });
        s.secure("ClassifiedAds/Vendor/Abuse", c -> {
            JsonObject owner = ownerOf(st, c.str("VendorGuid"));
            if (owner == null) owner = ownerOf(st, c.str("UserGuid"));
            if (owner == null) throw fail("Store not found");
            if (owner == c.member) throw fail("You cannot report your own store");
            JsonArray reports = owner.getAsJsonObject("Vendor").getAsJsonArray("Reports");
            if (reports.contains(c.member.get("Guid"))) throw fail("You have already reported this store");
            reports.add(c.member.get("Guid"));
            return envelope(1, "Thank you, the store has been reported", true);
        });
        s.secure("LimitManagement/ProvisionUser/CheckLimit", c -> {
            if (!c.member.get("Guid").getAsString().equals(c.str("ExtReference"))) throw fail("You can only check your own limits");
            String plan = c.member.has("Plan") ? c.member.get("Plan").getAsString() : "FREE";
            JsonObject all = st.data.getAsJsonObject("PlanLimits");
            JsonObject planLimits = all.has(plan) ? all.getAsJsonObject(plan) : all.getAsJsonObject("DEFAULT");
            List<String> topics = new ArrayList<>();
            if (c.body.get("TopicTags") instanceof JsonArray) for (JsonElement t : c.body.getAsJsonArray("TopicTags")) topics.add(t.getAsString());
            else topics.addAll(planLimits.keySet());
            JsonArray statuses = new JsonArray();
            for (String topic : topics) {
                JsonObject counted = limits.containsKey(topic) ? limits.get(topic).apply(st, c.member) : null;
                if (counted != null) { statuses.add(counted); continue; }
                if (!planLimits.has(topic)) continue;
                int limit = planLimits.get(topic).getAsInt();
                int used = "ADS".equals(topic) ? storeAds.apply(st, c.member.get("Guid").getAsString()).size() : 0;
                statuses.add(limitStatus(topic, limit, used));
            }
            JsonObject d = new JsonObject();
            d.add("LimitStatuses", statuses);
            return ok(d);
        });
    }

    /** {TopicTag, Consumption: what is left (-100 = unlimited), Status}. */
    public static JsonObject limitStatus(String topic, int limit, int used) {
        JsonObject o = new JsonObject();
        o.addProperty("TopicTag", topic);
        int left = limit < 0 ? limit : Math.max(limit - used, 0);
        o.addProperty("Consumption", left);
        o.addProperty("Status", left == 0 ? "EXCEEDED" : "AVAILABLE");
        return o;
    }

    /** The member whose store has this vendor guid, or the member with this user guid; null when neither has a store. */
    public static JsonObject ownerOf(Store st, String vendorOrUserGuid) {
        if (vendorOrUserGuid == null) return null;
        for (JsonObject m : st.members.values()) {
            if (!(m.get("Vendor") instanceof JsonObject)) continue;
            if (vendorOrUserGuid.equals(m.get("Guid").getAsString()) || vendorOrUserGuid.equals(str(m.getAsJsonObject("Vendor"), "Guid"))) return m;
        }
        return null;
    }

    /** A copy of the member's store as the app reads a Vendor / StoreResponse, or null. */
    public static JsonObject vendor(Store st, String userGuid) {
        JsonObject m = userGuid == null ? null : st.members.get(userGuid);
        return m == null || !(m.get("Vendor") instanceof JsonObject) ? null : m.getAsJsonObject("Vendor").deepCopy();
    }

    private static void dropPicture(StubServer s, JsonObject v) {
        String guid = str(v.getAsJsonObject("Media"), "Guid");
        if (!NO_PICTURE.equals(guid)) CatalogRoutes.dropMedia(s, guid);
    }

    private static boolean sells(Store st, JsonObject m, String category) {
        for (JsonElement ad : storeAds.apply(st, m.get("Guid").getAsString()))
            if (category.equals(str(ad.getAsJsonObject(), "Category")) || category.equals(str(ad.getAsJsonObject(), "CategoryGuid"))) return true;
        return false;
    }

    private static String trim(String s) { return s == null ? "" : s.trim(); }

    private static int num(StubServer.Call c, String k) {
        try { return c.str(k) == null ? 0 : (int) Double.parseDouble(c.str(k)); } catch (NumberFormatException e) { return 0; }
    }
}
