/*
 * Simulates an in-memory classified-ads service by registering its routes on a StubServer. Each
 * Store gets one State, kept in a weakly keyed map, which holds the ads and picture albums by
 * guid. Categories, forms, lookups and filters are read from the store's data; save runs check
 * against the form definition before it keeps an ad and stamps it with a rising Seq. Search routes
 * take the visible ads (approved, not expired, in the caller's country), filter them, sort with
 * boosted ads first, page them and render them through menu. register has to run before pictures
 * is used on a kept album, because it sets the server whose media map pictures consults; it also
 * installs placeholder art and the StoreRoutes.storeAds hook. Yes/no routes go through yesNo,
 * which turns a thrown refusal into a Data-false envelope, while form routes answer with
 * FormStatus in place of Status.
 */
package com.welletra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import static com.welletra.stub.StubServer.fail;
import static com.welletra.stub.StubServer.ok;

/**
 * Buy & sell: ad categories and their forms (data/buysell.json), ads created and edited through the form builder,
 * search with filters, sort and paging, own ads, wish list, reports, activation, renewal, boosts; gallery albums
 * whose uploads are served under api/Content/Media/<guid>.
 */
public final class BuySellRoutes {
    static final String ZERO = "00000000-0000-0000-0000-000000000000";
    static final String MEDIA_URL = "https://gateway.media.example:10107/api/Content/Media/";

    /** What one server keeps: ads by guid, albums by guid ({Owner, Media:[guid]}). */
    public static final class State {
        public final Map<String, JsonObject> ads = new ConcurrentHashMap<>(), albums = new ConcurrentHashMap<>();
        long seq;
        StubServer server;
    }

    private static final Map<Store, State> STATES = java.util.Collections.synchronizedMap(new WeakHashMap<>());

    public static State state(Store st) { return STATES.computeIfAbsent(st, k -> new State()); }

    private BuySellRoutes() { }

    static void register(StubServer s) {
        Store st = s.store;
        State state = state(st);
        state.server = s;
        art(s, "no-picture");
        for (JsonElement e : st.data.getAsJsonArray("AdCategories")) {
            art(s, "category-" + str(e.getAsJsonObject(), "Tag").toLowerCase());
            for (JsonElement ch : e.getAsJsonObject().getAsJsonArray("Children")) art(s, "category-" + str(ch.getAsJsonObject(), "Tag").toLowerCase());
        }
        StoreRoutes.storeAds = (store, userGuid) -> {
            State of = state(store);
            List<JsonObject> list = of.ads.values().stream().filter(a -> "APPROVED".equals(status(a)) && str(a, "Owner").equals(userGuid)).collect(Collectors.toList());
            sort(list, "NEWEST");
            JsonArray items = menu(store, of, list, null).getAsJsonArray("Items");
            for (int i = 0; i < list.size(); i++) items.get(i).getAsJsonObject().addProperty("Category", category(store, str(list.get(i), "EntityGuid")));
            return items;
        };
        s.open("ClassifiedAds/Entity/All", c -> {
            JsonArray cats = st.array("AdCategories");
            for (JsonElement e : cats) {
                JsonObject cat = e.getAsJsonObject();
                cat.addProperty("Total", visible(state, c, null).stream().filter(a -> inCategory(st, a, str(cat, "Guid"))).count());
            }
            return ok(cats);
        });
        s.open("ClassifiedAds/Entity/Definition", c -> {
            JsonObject d = new JsonObject();
            d.add("Attributes", definition(st, entity(st, c.str("Guid"))));
            return form(d);
        });
        s.secure("ClassifiedAds/Entity/Details", c -> form(details(st, state, own(state, c, c.str("Guid")))));
        s.open("ClassifiedAds/Lookup", c -> {
            JsonObject d = new JsonObject();
            JsonObject lookups = st.data.getAsJsonObject("AdLookups");
            d.add("Values", lookups.has(String.valueOf(c.str("Filter"))) ? lookups.get(c.str("Filter")).deepCopy() : new JsonArray());
            return form(d);
        });
        s.secure("Gallery/Album/Upload", c -> {
            StubServer.Part file = c.parts.get("featured_photo");
            if (file == null || file.data.length == 0) return formFail("No picture was sent");
            String album = c.str("AlbumGuid");
            JsonObject a = album == null || album.isEmpty() ? null : state.albums.get(album);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("Owner", guid(c.member));
                a.add("Media", new JsonArray());
                album = Store.guid();
                state.albums.put(album, a);
            } else if (!str(a, "Owner").equals(guid(c.member))) return formFail("This album is not yours");
            // the app labels its JPEG file multipart/form-data; it is served as the picture it is
            StubServer.Part picture = new StubServer.Part(file.name, file.fileName, "image/jpeg", file.data);
            a.getAsJsonArray("Media").add(CatalogRoutes.keepMedia(s, picture, guid(c.member)).get("Guid").getAsString());
            return formEnvelope(1, "Uploaded", album);
        });
        s.secure("ClassifiedAds/Entity", c -> {
            boolean edit = c.body.has("Guid");
            JsonObject ad = edit ? own(state, c, c.str("Guid")) : new JsonObject();
            JsonObject entity = entity(st, edit ? str(ad, "EntityGuid") : c.str("EntityGuid"));
            if (c.str("UserGuid") != null && !c.str("UserGuid").equals(guid(c.member))) return formFail("You can only post your own ads");
            JsonObject values = new JsonObject();
            for (JsonElement e : c.body.getAsJsonArray("Attributes")) {
                JsonObject v = e.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement x : v.getAsJsonArray("Values")) if (!x.isJsonNull() && !x.getAsString().trim().isEmpty()) list.add(x.getAsString().trim());
                values.add(str(v, "TAG"), list);
            }
            String error = save(st, ad, entity, values, c.member, c.str("CountryISO"));
            if (error != null) return formFail(error);
            return formEnvelope(1, edit ? "Your ad has been updated." : "Your ad is published. Buyers can find it now.", str(ad, "Guid"));
        });
        s.open("ClassifiedAds/Search/Definition", c -> {
            JsonObject filters = st.data.getAsJsonObject("AdSearchFilters");
            JsonObject entity = ZERO.equals(c.str("Guid")) ? null : entity(st, c.str("Guid"));
            String key = entity != null && filters.has(str(entity, "Tag")) ? str(entity, "Tag") : "Default";
            JsonArray attrs = new JsonArray();
            for (JsonElement tag : filters.getAsJsonArray(key)) attrs.add(filters.getAsJsonObject("Attributes").get(tag.getAsString()).deepCopy());
            JsonObject d = new JsonObject();
            d.add("Attributes", attrs);
            return form(d);
        });
        s.open("ClassifiedAds/Search/Filter/Definition", c -> {
            if (!"SORTTYPE".equals(c.str("Tag"))) throw fail("Unknown filter " + c.str("Tag"));
            JsonObject d = new JsonObject();
            d.add("SortTypes", st.array("AdSortTypes"));
            return ok(d);
        });
        s.open("ClassifiedAds/Search", c -> {
            JsonObject store = StoreRoutes.ownerOf(st, c.str("VendorGuid"));
            String seller = store != null ? guid(store) : c.str("VendorGuid");
            String category = c.str("Category") != null ? c.str("Category") : c.str("AdCategory");
            List<JsonObject> list = visible(state, c, seller).stream()
                    .filter(a -> category == null || category.isEmpty() || ZERO.equals(category) || inCategory(st, a, category))
                    .filter(a -> !"STORE".equals(c.str("ShowCapability")) || "STORE".equals(str(a, "TypeTag")))
                    .filter(a -> matches(st, a, c.body.getAsJsonArray("Filters")))
                    .filter(a -> query(a, c.str("Query")))
                    .collect(Collectors.toList());
            sort(list, c.str("SortTag"));
            return ok(menu(st, state, page(list, c.str("PageIndex"), c.str("PageSize"), 1), viewer(c)));
        });
        s.open("ClassifiedAds/Item/Details", c -> {
            JsonObject ad = state.ads.get(String.valueOf(c.str("Guid")));
            String viewer = viewer(c);
            if (ad == null || !str(ad, "Owner").equals(viewer) && !"APPROVED".equals(status(ad))) throw fail("This ad is no longer available");
            if (!str(ad, "Owner").equals(viewer)) ad.addProperty("ViewCount", ad.get("ViewCount").getAsInt() + 1);
            return ok(itemDetails(st, state, ad, viewer));
        });
        s.secure("ClassifiedAds/Item/Profile", c -> {
            String me = guid(c.member);
            List<JsonObject> list = state.ads.values().stream().filter(a -> str(a, "Owner").equals(me))
                    .filter(a -> c.str("TypeTag") == null || c.str("TypeTag").equals(str(a, "TypeTag")))
                    .filter(a -> query(a, c.str("Query"))).collect(Collectors.toList());
            sort(list, "NEWEST");
            return ok(menu(st, state, page(list, c.str("PageIndex"), c.str("PageSize"), 1), me));
        });
        s.secure("ClassifiedAds/Item/Profile/WishList", c -> {
            String me = guid(c.member);
            List<JsonObject> list = visible(state, c, null).stream().filter(a -> a.getAsJsonArray("Likes").contains(new com.google.gson.JsonPrimitive(me)))
                    .collect(Collectors.toList());
            sort(list, "NEWEST");
            return ok(menu(st, state, page(list, c.str("PageNumber"), c.str("PageSize"), 0), me));
        });
        s.secure("ClassifiedAds/Item/WishList/AddRemove", yesNo(c -> {
            JsonObject ad = state.ads.get(String.valueOf(c.str("Guid")));
            if (ad == null || !"APPROVED".equals(status(ad))) throw fail("This ad is no longer available");
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(guid(c.member));
            JsonArray likes = ad.getAsJsonArray("Likes");
            boolean like = c.body.get("Like").getAsBoolean();
            if (like && !likes.contains(me)) likes.add(me);
            if (!like) likes.remove(me);
            return StubServer.envelope(1, like ? "Added to your wish list" : "Removed from your wish list", true);
        }));
        s.secure("ClassifiedAds/Item/Abuse", yesNo(c -> {
            JsonObject ad = state.ads.get(String.valueOf(c.str("ItemGuid")));
            if (ad == null) throw fail("This ad is no longer available");
            if (str(ad, "Owner").equals(guid(c.member))) throw fail("You cannot report your own ad");
            for (JsonElement r : ad.getAsJsonArray("Reports"))
                if (str(r.getAsJsonObject(), "UserGuid").equals(guid(c.member))) throw fail("You already reported this ad");
            JsonObject r = new JsonObject();
            r.addProperty("UserGuid", guid(c.member));
            r.addProperty("Reason", c.str("Reason"));
            ad.getAsJsonArray("Reports").add(r);
            return StubServer.envelope(1, "Thank you, the ad was reported", true);
        }));
        s.secure("ClassifiedAds/Item/Delete", yesNo(c -> {
            JsonObject ad = own(state, c, c.str("Guid"));
            state.ads.remove(str(ad, "Guid"));
            return StubServer.envelope(1, "Your ad was deleted", true);
        }));
        s.secure("ClassifiedAds/Item/ActivateDeactivate", yesNo(c -> {
            JsonObject ad = own(state, c, c.str("Guid"));
            boolean activate = Boolean.parseBoolean(c.str("Activate"));
            if (activate && expired(ad)) throw fail("This ad has expired: renew it first");
            ad.addProperty("IsActive", activate);
            return StubServer.envelope(1, activate ? "Your ad is active again" : "Your ad is deactivated", true);
        }));
        s.secure("ClassifiedAds/Item/Renew", yesNo(c -> {
            JsonObject ad = own(state, c, c.str("Guid"));
            if (!expired(ad)) throw fail("This ad has not expired yet");
            ad.addProperty("ExpiresOn", System.currentTimeMillis() / 1000 + 86400L * st.data.get("AdLifetimeDays").getAsLong());
            ad.addProperty("IsActive", true);
            return StubServer.envelope(1, "Your ad was renewed", true);
        }));
        s.secure("ClassifiedAds/Boost/Definition", c -> {
            JsonArray options = st.array("BoostOptions");
            for (JsonElement o : options) o.getAsJsonObject().add("days", o.getAsJsonObject().get("Days"));
            return ok(options);
        });
    }

    /** Checks the values against the entity's form and keeps the ad (new when it has no Guid yet): null when kept, else the first fault. */
    public static String save(Store st, JsonObject ad, JsonObject entity, JsonObject values, JsonObject member, String country) {
        State state = state(st);
        String error = check(st, state, definition(st, entity), values, member);
        if (error != null) return error;
        long now = System.currentTimeMillis() / 1000;
        if (!ad.has("Guid")) {
            ad.addProperty("Guid", Store.guid());
            ad.addProperty("EntityGuid", str(entity, "Guid"));
            ad.addProperty("EntityTag", str(entity, "Tag"));
            ad.addProperty("Owner", guid(member));
            ad.addProperty("TypeTag", vendor(member) != null ? "STORE" : "BUYANDSELL");
            ad.addProperty("Date", now);
            ad.addProperty("ExpiresOn", now + 86400L * st.data.get("AdLifetimeDays").getAsLong());
            ad.addProperty("IsActive", true);
            ad.addProperty("ViewCount", 0);
            ad.add("Likes", new JsonArray());
            ad.add("Reports", new JsonArray());
        }
        synchronized (state) { ad.addProperty("Seq", ++state.seq); }
        ad.addProperty("CountryISO", country == null ? "" : country);
        ad.add("Values", values);
        state.ads.put(str(ad, "Guid"), ad);
        return null;
    }

    /** An album of the member's pictures (JPEG bytes each), as Gallery/Album/Upload keeps them: its guid. */
    public static String album(StubServer s, String ownerGuid, byte[]... pictures) {
        JsonObject a = new JsonObject();
        a.addProperty("Owner", ownerGuid);
        a.add("Media", new JsonArray());
        for (byte[] p : pictures) a.getAsJsonArray("Media").add(CatalogRoutes.keepMedia(s, new StubServer.Part("featured_photo", "anyname.jpg", "image/jpeg", p), ownerGuid).get("Guid").getAsString());
        String guid = Store.guid();
        state(s.store).albums.put(guid, a);
        return guid;
    }

    /** A sub-category (the form's entity) by its Tag, e.g. CARS. */
    public static JsonObject entityByTag(Store st, String tag) {
        for (JsonElement e : st.data.getAsJsonArray("AdCategories"))
            for (JsonElement ch : e.getAsJsonObject().getAsJsonArray("Children"))
                if (str(ch.getAsJsonObject(), "Tag").equals(tag)) return ch.getAsJsonObject();
        throw fail("Unknown category " + tag);
    }

    /** Features the ad for the option's days once paid (Wallet/Payment/Prepare, TypeTag BOOSTADS): null when done, else why not. */
    public static String boost(Store st, String adGuid, JsonObject option) {
        JsonObject ad = state(st).ads.get(String.valueOf(adGuid));
        if (ad == null) return "This ad is no longer available";
        if (!"APPROVED".equals(status(ad))) return "Only an active ad can be boosted";
        if (boosted(ad)) return "This ad is already boosted";
        long now = System.currentTimeMillis() / 1000;
        ad.addProperty("FeaturedOn", now);
        ad.addProperty("UnFeaturedOn", now + 86400L * option.get("Days").getAsLong());
        return null;
    }

    // ---- ads ----

    static String status(JsonObject ad) {
        return expired(ad) ? "EXPIRED" : ad.get("IsActive").getAsBoolean() ? "APPROVED" : "DISABLED";
    }

    static boolean expired(JsonObject ad) { return ad.get("ExpiresOn").getAsLong() < System.currentTimeMillis() / 1000; }

    static boolean boosted(JsonObject ad) {
        long now = System.currentTimeMillis() / 1000;
        return ad.has("UnFeaturedOn") && ad.get("UnFeaturedOn").getAsLong() > now;
    }

    /** The signed-in member, else the UserGuid the app sends. */
    static String viewer(StubServer.Call c) { return c.member != null ? guid(c.member) : String.valueOf(c.str("UserGuid")); }

    /** Ads anyone may see (active, not expired), in the caller's country, optionally of one seller. */
    static List<JsonObject> visible(State state, StubServer.Call c, String seller) {
        String country = c.str("CountryISO");
        return state.ads.values().stream().filter(a -> "APPROVED".equals(status(a)))
                .filter(a -> seller == null || seller.isEmpty() || str(a, "Owner").equals(seller))
                .filter(a -> country == null || country.isEmpty() || str(a, "CountryISO").isEmpty() || country.equalsIgnoreCase(str(a, "CountryISO")))
                .collect(Collectors.toList());
    }

    static JsonObject own(State state, StubServer.Call c, String adGuid) {
        JsonObject ad = state.ads.get(String.valueOf(adGuid));
        if (ad == null) throw fail("This ad is no longer available");
        if (!str(ad, "Owner").equals(guid(c.member))) throw fail("This ad is not yours");
        return ad;
    }

    static boolean inCategory(Store st, JsonObject ad, String category) {
        if (category.equals(str(ad, "EntityGuid"))) return true;
        for (JsonElement e : st.data.getAsJsonArray("AdCategories")) {
            JsonObject cat = e.getAsJsonObject();
            if (!str(cat, "Guid").equals(category)) continue;
            for (JsonElement ch : cat.getAsJsonArray("Children")) if (str(ch.getAsJsonObject(), "Guid").equals(str(ad, "EntityGuid"))) return true;
        }
        return false;
    }

    static boolean query(JsonObject ad, String q) {
        if (q == null || q.trim().isEmpty()) return true;
        String text = (value(ad, "TITLE") + " " + value(ad, "DESCRIPTION")).toLowerCase();
        return text.contains(q.trim().toLowerCase());
    }

    /** Each filter with a TAG and values: a range [min, max] for range attributes, else one of the values. */
    static boolean matches(Store st, JsonObject ad, JsonArray filters) {
        if (filters == null) return true;
        JsonObject ranges = st.data.getAsJsonObject("AdSearchFilters").getAsJsonObject("Attributes");
        for (JsonElement e : filters) {
            JsonObject f = e.getAsJsonObject();
            String tag = str(f, "TAG");
            List<String> want = new ArrayList<>();
            if (f.get("Values") != null && f.get("Values").isJsonArray())
                for (JsonElement v : f.getAsJsonArray("Values")) if (!v.isJsonNull() && !v.getAsString().trim().isEmpty()) want.add(v.getAsString().trim());
            if (tag.isEmpty() || want.isEmpty()) continue;
            JsonArray have = ad.getAsJsonObject("Values").has(tag) ? ad.getAsJsonObject("Values").getAsJsonArray(tag) : new JsonArray();
            boolean range = ranges.has(tag) && ranges.getAsJsonObject(tag).get("Type").getAsInt() == 29;
            if (range) {
                double v = number(have.size() > 0 ? have.get(0).getAsString() : null, Double.NaN);
                if (Double.isNaN(v) || v < number(want.get(0), Double.NEGATIVE_INFINITY) || want.size() > 1 && v > number(want.get(1), Double.POSITIVE_INFINITY)) return false;
            } else {
                boolean any = false;
                for (JsonElement h : have) any |= want.contains(h.getAsString());
                if (!any) return false;
            }
        }
        return true;
    }

    static void sort(List<JsonObject> list, String sortTag) {
        Comparator<JsonObject> newest = Comparator.comparingLong(a -> -a.get("Seq").getAsLong());
        Comparator<JsonObject> order;
        if ("OLDEST".equals(sortTag)) order = newest.reversed();
        else if ("PRICE_LOW".equals(sortTag)) order = Comparator.comparingDouble(a -> number(value(a, "PRICE"), 0));
        else if ("PRICE_HIGH".equals(sortTag)) order = Comparator.comparingDouble(a -> -number(value(a, "PRICE"), 0));
        else order = newest;
        list.sort(Comparator.<JsonObject>comparingInt(a -> boosted(a) ? 0 : 1).thenComparing(order));
    }

    /** Pages counted from `first` (the app sends 1-based PageIndex, 0-based PageNumber); a page size of 0 means all. */
    static List<JsonObject> page(List<JsonObject> list, String index, String size, int first) {
        int n = (int) number(size, 0), p = Math.max(0, (int) number(index, first) - first);
        if (n <= 0) return list;
        return list.subList(Math.min(list.size(), p * n), Math.min(list.size(), (p + 1) * n));
    }

    /** The app's Menu: one Item per ad with TITLE, PRICE, LOCATION, DESCRIPTION details and the first picture. */
    static JsonObject menu(Store st, State state, List<JsonObject> ads, String viewer) {
        JsonArray items = new JsonArray();
        for (JsonObject ad : ads) {
            JsonObject it = new JsonObject();
            it.addProperty("Guid", str(ad, "Guid"));
            it.addProperty("Tag", str(ad, "EntityTag"));
            it.addProperty("StatusTag", status(ad));
            it.addProperty("Date", ad.get("Date").getAsLong());
            it.addProperty("IsLiked", ad.getAsJsonArray("Likes").contains(new com.google.gson.JsonPrimitive(String.valueOf(viewer))));
            it.addProperty("IsFeatured", boosted(ad));
            JsonArray details = new JsonArray();
            for (String tag : new String[]{"TITLE", "PRICE", "LOCATION", "DESCRIPTION"}) {
                JsonObject d = new JsonObject();
                d.addProperty("Tag", tag);
                d.addProperty("Value", tag.equals("LOCATION") ? place(String.join(",", strings(ad.getAsJsonObject("Values").getAsJsonArray(tag)))) : value(ad, tag));
                d.addProperty("LanguageCode", "en");
                details.add(d);
            }
            it.add("Details", details);
            List<String> pics = pictures(state, value(ad, "PICTURES"));
            JsonObject media = new JsonObject();
            media.addProperty("Url", pics.isEmpty() ? MEDIA_URL + "no-picture" : MEDIA_URL + pics.get(0));
            media.addProperty("Type", "IMAGE");
            it.add("Media", media);
            it.add("Children", new JsonArray());
            items.add(it);
        }
        JsonObject m = new JsonObject();
        m.addProperty("Tag", "ADS");
        m.add("Items", items);
        return m;
    }

    static JsonObject itemDetails(Store st, State state, JsonObject ad, String viewer) {
        boolean mine = str(ad, "Owner").equals(viewer);
        JsonObject d = new JsonObject();
        d.addProperty("Guid", str(ad, "Guid"));
        d.addProperty("EntityTag", str(ad, "EntityTag"));
        d.addProperty("StatusTag", status(ad));
        d.addProperty("IsActive", ad.get("IsActive").getAsBoolean());
        d.addProperty("IsFeatured", boosted(ad));
        d.addProperty("IsLiked", ad.getAsJsonArray("Likes").contains(new com.google.gson.JsonPrimitive(viewer)));
        boolean reported = false;
        for (JsonElement r : ad.getAsJsonArray("Reports")) reported |= str(r.getAsJsonObject(), "UserGuid").equals(viewer);
        d.addProperty("IsReported", reported);
        d.addProperty("AddedToWishList", String.valueOf(ad.getAsJsonArray("Likes").size()));
        d.addProperty("CanBoost", mine && "APPROVED".equals(status(ad)) && !boosted(ad));
        d.addProperty("BoostRange", boosted(ad) ? "Boosted until " + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(ad.get("UnFeaturedOn").getAsLong() * 1000)) : "");
        if (ad.has("FeaturedOn")) {
            d.add("FeaturedOn", ad.get("FeaturedOn"));
            d.add("UnFeaturedOn", ad.get("UnFeaturedOn"));
        }
        d.addProperty("Date", ad.get("Date").getAsLong());
        d.addProperty("FriendlyUrl", "ads/" + str(ad, "Guid"));
        d.addProperty("ShareUrl", "https://www.service.example/ads/" + str(ad, "Guid"));
        d.addProperty("ViewCount", ad.get("ViewCount").getAsInt());
        d.addProperty("ShowPhoneCount", "0");
        JsonObject gallery = new JsonObject();
        JsonArray media = new JsonArray();
        for (String m : pictures(state, value(ad, "PICTURES"))) media.add(CatalogRoutes.media(m));
        gallery.addProperty("Guid", value(ad, "PICTURES"));
        gallery.addProperty("MediaCount", media.size());
        gallery.add("Media", media);
        d.add("Gallery", gallery);
        d.add("Vendor", vendorOf(st, str(ad, "Owner")));
        JsonArray attrs = new JsonArray();
        for (JsonElement e : definition(st, entity(st, str(ad, "EntityGuid")))) {
            JsonObject def = e.getAsJsonObject();
            String tag = str(def, "Tag");
            if (def.get("Type").getAsInt() == 25 || value(ad, tag).isEmpty()) continue;
            JsonObject a = new JsonObject();
            a.addProperty("Name", str(def, "Name"));
            a.addProperty("Tag", tag);
            a.addProperty("Value", display(st, ad, def));
            attrs.add(a);
        }
        d.add("Attributes", attrs);
        return d;
    }

    /** The form with the ad's values set (edit). */
    static JsonObject details(Store st, State state, JsonObject ad) {
        JsonArray attrs = definition(st, entity(st, str(ad, "EntityGuid")));
        for (JsonElement e : attrs) {
            JsonObject a = e.getAsJsonObject();
            String tag = str(a, "Tag");
            JsonArray vals = ad.getAsJsonObject("Values").has(tag) ? ad.getAsJsonObject("Values").getAsJsonArray(tag) : new JsonArray();
            int type = a.get("Type").getAsInt();
            if (tag.equals("MODEL")) a.add("LookupValues", models(st, value(ad, "BRAND")));
            if (type == 25) {
                JsonObject g = new JsonObject();
                g.addProperty("Guid", value(ad, tag));
                JsonArray media = new JsonArray();
                for (String m : pictures(state, value(ad, "PICTURES"))) media.add(CatalogRoutes.media(m));
                g.add("Media", media);
                a.add("Gallery", g);
                a.addProperty("Value", value(ad, tag));
            } else if (a.has("LookupValues")) {
                for (JsonElement l : a.getAsJsonArray("LookupValues")) l.getAsJsonObject().addProperty("IsSelected", vals.contains(l.getAsJsonObject().get("Tag")));
            } else {
                a.addProperty("Value", type == 24 ? String.join(",", strings(vals)) : value(ad, tag));
            }
        }
        JsonObject d = new JsonObject();
        d.add("Attributes", attrs);
        return d;
    }

    /** Checks the values against the definition: the first fault's message, or null. */
    static String check(Store st, State state, JsonArray definition, JsonObject values, JsonObject member) {
        for (JsonElement e : definition) {
            JsonObject a = e.getAsJsonObject();
            String tag = str(a, "Tag"), name = str(a, "Name");
            int type = a.get("Type").getAsInt();
            List<String> vals = values.has(tag) ? strings(values.getAsJsonArray(tag)) : new ArrayList<>();
            JsonArray options = tag.equals("MODEL") ? models(st, vals(values, "BRAND")) : a.has("LookupValues") ? a.getAsJsonArray("LookupValues") : null;
            boolean noOptions = tag.equals("MODEL") && options.size() == 0;
            if (type == 25) {
                JsonObject album = vals.isEmpty() ? null : state.albums.get(vals.get(0));
                if (album != null && !str(album, "Owner").equals(guid(member))) return name + ": this album is not yours";
                int count = pictures(state, vals.isEmpty() ? null : vals.get(0)).size();
                if (a.get("IsRequired").getAsBoolean() && count == 0) return name + " is Required";
                vals = List.of(String.valueOf(count));
            } else if (vals.isEmpty()) {
                if (a.get("IsRequired").getAsBoolean() && !noOptions) return name + " is Required";
                continue;
            }
            if (options != null && !noOptions) {
                for (String v : vals) {
                    boolean known = false;
                    for (JsonElement o : options) known |= str(o.getAsJsonObject(), "Tag").equals(v);
                    if (!known) return name + ": unknown choice " + v;
                }
                if (type != 6 && type != 30 && vals.size() > 1) return name + ": choose one";
            }
            if ((type == 20 || type == 21) && Double.isNaN(number(vals.get(0), Double.NaN))) return name + " must be a number";
            if (type == 18 && !vals.get(0).matches("\\+?[0-9 ]{7,16}")) return "Enter a valid phone number";
            if (type == 24 && (vals.size() != 3 || Double.isNaN(number(vals.get(0), Double.NaN)) || Double.isNaN(number(vals.get(1), Double.NaN)))) return name + ": choose a place";
            if (a.has("ValidationRules")) {
                for (JsonElement r : a.getAsJsonArray("ValidationRules")) {
                    JsonObject rule = r.getAsJsonObject();
                    double v = number(vals.get(0), Double.NaN), limit = number(str(rule, "Value"), 0);
                    int kind = rule.get("Type").getAsInt();
                    if (kind == 2 && !(v > limit) || kind == 3 && !(v <= limit))
                        return rule.getAsJsonArray("Details").get(0).getAsJsonObject().get("Message").getAsString();
                }
            }
        }
        return null;
    }

    // ---- categories and forms ----

    static JsonObject entity(Store st, String guid) {
        for (JsonElement e : st.data.getAsJsonArray("AdCategories"))
            for (JsonElement ch : e.getAsJsonObject().getAsJsonArray("Children"))
                if (str(ch.getAsJsonObject(), "Guid").equals(guid)) return ch.getAsJsonObject();
        throw fail("Unknown category " + guid);
    }

    /** The top category holding this sub-category. */
    static String category(Store st, String entityGuid) {
        for (JsonElement e : st.data.getAsJsonArray("AdCategories"))
            for (JsonElement ch : e.getAsJsonObject().getAsJsonArray("Children"))
                if (str(ch.getAsJsonObject(), "Guid").equals(entityGuid)) return str(e.getAsJsonObject(), "Guid");
        return null;
    }

    static JsonArray definition(Store st, JsonObject entity) {
        JsonObject forms = st.data.getAsJsonObject("AdForms");
        JsonArray all = new JsonArray();
        all.addAll(forms.getAsJsonArray("Head").deepCopy());
        all.addAll(forms.getAsJsonObject("Entities").getAsJsonArray(str(entity, "Tag")).deepCopy());
        all.addAll(forms.getAsJsonArray("Tail").deepCopy());
        return all;
    }

    static JsonArray models(Store st, String brand) {
        JsonObject lookups = st.data.getAsJsonObject("AdLookups");
        return brand != null && lookups.has(brand) ? lookups.getAsJsonArray(brand).deepCopy() : new JsonArray();
    }

    static String display(Store st, JsonObject ad, JsonObject def) {
        List<String> vals = strings(ad.getAsJsonObject("Values").getAsJsonArray(str(def, "Tag")));
        int type = def.get("Type").getAsInt();
        if (type == 24) return String.join(",", vals);
        JsonArray options = str(def, "Tag").equals("MODEL") ? models(st, value(ad, "BRAND")) : def.getAsJsonArray("LookupValues");
        if (options == null) return String.join(", ", vals);
        List<String> names = new ArrayList<>();
        for (JsonElement o : options) if (vals.contains(str(o.getAsJsonObject(), "Tag"))) names.add(str(o.getAsJsonObject(), "Name"));
        return String.join(", ", names);
    }

    // ---- sellers and pictures ----

    /** The seller as the app's Vendor: the store when the member has one (Guid 000…0 when not). */
    static JsonObject vendorOf(Store st, String userGuid) {
        JsonObject m = st.members.get(userGuid);
        JsonObject store = vendor(m);
        JsonObject v = new JsonObject();
        v.addProperty("Guid", store != null && store.has("Guid") ? str(store, "Guid") : ZERO);
        v.addProperty("UserGuid", userGuid);
        v.addProperty("Name", store != null && store.has("Name") ? str(store, "Name") : m == null ? "" : (str(m, "FirstName") + " " + str(m, "LastName")).trim());
        v.addProperty("PhoneNumber", store != null && store.has("PhoneNumber") ? str(store, "PhoneNumber") : m == null ? "" : str(m, "Mobile"));
        if (store != null && store.has("Media") && store.get("Media").isJsonObject()) v.add("Media", store.get("Media"));
        v.addProperty("XmppJid", m != null && m.has("Xmpp") ? str(m.getAsJsonObject("Xmpp"), "JID") : null);
        v.addProperty("ShareUrl", "https://www.service.example/stores/" + userGuid);
        return v;
    }

    static JsonObject vendor(JsonObject member) {
        return member != null && member.has("Vendor") && member.get("Vendor").isJsonObject() ? member.getAsJsonObject("Vendor") : null;
    }

    /** The album's pictures still kept (Gallery/Media/Delete drops them from StubServer.media). */
    static List<String> pictures(State state, String album) {
        JsonObject a = state.albums.get(String.valueOf(album));
        List<String> list = new ArrayList<>();
        if (a != null) for (String m : strings(a.getAsJsonArray("Media"))) if (state.server.media.containsKey(m)) list.add(m);
        return list;
    }

    // ---- helpers ----

    /** Placeholder art served at MEDIA_URL + name: one solid square in a colour of its own. */
    static void art(StubServer s, String name) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            s.media.put(name, new StubServer.Part("art", name + ".png", "image/png", out.toByteArray()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A yes/no route: a refusal answers Data false with its message (the app reads Data before Message). */
    static StubServer.Route yesNo(StubServer.Route r) {
        return c -> {
            try {
                return r.handle(c);
            } catch (StubServer.Reply refused) {
                return StubServer.envelope(refused.status, refused.getMessage(), false);
            }
        };
    }

    static JsonObject form(JsonObject data) { return formEnvelope(1, "Success", data); }

    static JsonObject formFail(String message) { return formEnvelope(0, message, null); }

    /** The form builder's envelope: FormStatus, Message, Data. */
    static JsonObject formEnvelope(int status, String message, Object data) {
        JsonObject o = StubServer.envelope(status, message, data);
        o.remove("Status");
        o.addProperty("FormStatus", status);
        return o;
    }

    static String value(JsonObject ad, String tag) { return vals(ad.getAsJsonObject("Values"), tag) == null ? "" : vals(ad.getAsJsonObject("Values"), tag); }

    static String vals(JsonObject values, String tag) {
        return values.has(tag) && values.getAsJsonArray(tag).size() > 0 ? values.getAsJsonArray(tag).get(0).getAsString() : null;
    }

    static String place(String location) {
        String[] parts = location.split(",");
        return parts.length == 3 ? parts[2] : location;
    }

    static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    static double number(String s, double otherwise) {
        try { return s == null ? otherwise : Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return otherwise; }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String guid(JsonObject member) { return str(member, "Guid"); }
}
