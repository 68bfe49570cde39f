package com.welletra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.welletra.stub.StubServer.envelope;
import static com.welletra.stub.StubServer.fail;
import static com.welletra.stub.StubServer.ok;

/**
 * Deals: offer categories, search, details, wish list, the club, offer create/update/delete, gallery media.
 * Offers live in store.data "Offers"; a member's club membership is its "Club" flag and its merchant card "Merchant".
 * New and edited offers are PENDING until the review (data "OfferReviewSeconds") passes them: APPROVED, or REJECTED
 * when the title or description holds a word of "OfferReviewBannedWords". "OfferAbuseLimit" reports from distinct
 * members turn an offer DEACTIVATED. Only APPROVED offers are found, liked and shown to others.
 */
public final class CatalogRoutes {
    static final String MEDIA_URL = "https://gateway.media.example:10107/api/Content/Media/";

    private CatalogRoutes() { }

    static void register(StubServer s) {
        Store st = s.store;
        for (JsonElement c : st.data.getAsJsonArray("DealCategories")) placeholder(s, c.getAsJsonObject().get("Guid").getAsString());
        s.open("Catalog/Category/All", c -> ok(st.array("DealCategories")));
        s.open("Catalog/Item/Search/Filter/Definition", c -> {
            if (!"SORTTYPE".equals(c.str("Tag"))) throw fail("Unknown filter " + c.str("Tag"));
            JsonArray types = st.array("DealSortTypes");
            for (JsonElement t : types) t.getAsJsonObject().addProperty("IsSelected", "NEWEST".equals(t.getAsJsonObject().get("Tag").getAsString()));
            JsonObject d = new JsonObject();
            d.add("SortTypes", types);
            return ok(d);
        });
        s.open("Catalog/Item/Search", c -> {
            JsonObject viewer = viewer(st, c);
            List<JsonObject> found = new ArrayList<>();
            String query = lower(c.str("Query")), country = c.str("CountryISO"), vendor = c.str("VendorGuid");
            List<String> cats = new ArrayList<>();
            if (c.body.get("CategoryGuid") instanceof JsonArray)
                for (JsonElement e : c.body.getAsJsonArray("CategoryGuid")) if (!e.isJsonNull() && !e.getAsString().isEmpty()) cats.add(e.getAsString());
            for (JsonObject o : offers(st)) {
                if (!"APPROVED".equals(status(st, o))) continue;
                if (!cats.isEmpty() && !cats.contains(str(o, "CategoryGuid")) && !cats.contains(parentOf(st, str(o, "CategoryGuid")))) continue;
                if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(str(o, "CountryISO"))) continue;
                if (vendor != null && !vendor.isEmpty() && !vendor.equals(str(o, "UserGuid"))) continue;
                if (!query.isEmpty() && !text(o).contains(query)) continue;
                found.add(o);
            }
            Double lat = dbl(c.body, "Latitude"), lng = dbl(c.body, "Longitude");
            Comparator<JsonObject> newest = Comparator.comparingLong(o -> -o.get("ReviewAt").getAsLong());
            java.util.Collections.reverse(found);
            switch (String.valueOf(c.str("SortTag"))) {
                case "OLDEST": java.util.Collections.reverse(found); found.sort(newest.reversed()); break;
                case "DISCOUNT": found.sort(Comparator.comparingDouble(o -> -o.get("Discount").getAsDouble())); break;
                case "NEAREST":
                    if (lat != null && lng != null) { found.sort(Comparator.comparingDouble(o -> distance(o, lat, lng))); break; }
                default: found.sort(newest);
            }
            // A location sent with the search puts the nearest deals first, in the sort tag's order among equals
            if (lat != null && lng != null) found.sort(Comparator.comparingDouble(o -> distance(o, lat, lng)));
            return ok(page(found, Math.max(num(c, "PageNumber", 1), 1) - 1, num(c, "PageSize", 0), o -> item(st, o, viewer)));
        });
        s.open("Catalog/Item", c -> {
            JsonObject o = find(st, c.str("Guid")), viewer = viewer(st, c);
            if (o == null || !"APPROVED".equals(status(st, o)) && (viewer == null || !isOwner(o, viewer))) throw fail("Offer not found");
            return ok(details(st, o, viewer));
        });
        s.secure("Catalog/Item/Profile", c -> {
            String tag = c.str("FilterTag") == null ? "ALLITEMS" : c.str("FilterTag"), query = lower(c.str("Search"));
            List<String> countries = new ArrayList<>();
            String iso = c.str("CountryISO");
            if (iso != null && iso.trim().startsWith("[")) for (JsonElement e : JsonParser.parseString(iso).getAsJsonArray()) countries.add(e.getAsString().toLowerCase(Locale.ROOT));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : offers(st)) {
                if (!isOwner(o, c.member)) continue;
                if (!"ALLITEMS".equals(tag) && !tag.equals(status(st, o))) continue;
                if (!countries.isEmpty() && !countries.contains(String.valueOf(str(o, "CountryISO")).toLowerCase(Locale.ROOT))) continue;
                if (!query.isEmpty() && !text(o).contains(query)) continue;
                mine.add(o);
            }
            mine.sort(Comparator.comparingLong(o -> -o.get("Date").getAsLong()));
            return ok(page(mine, Math.max(num(c, "PageNumber", 1), 1) - 1, num(c, "PageSize", 10), o -> item(st, o, c.member)));
        });
        s.secure("Catalog/Item/Profile/WishList", c -> {
            List<JsonObject> liked = new ArrayList<>();
            JsonArray wishes = wishes(c.member);
            for (int i = wishes.size() - 1; i >= 0; i--) {
                JsonObject o = find(st, wishes.get(i).getAsString());
                if (o != null && "APPROVED".equals(status(st, o))) liked.add(o);
            }
            return ok(page(liked, Math.max(num(c, "PageNumber", 0), 0), num(c, "PageSize", 30), o -> item(st, o, c.member)));
        });
        s.secure("Catalog/Item/Profile/WishList/AddRemove", c -> {
            JsonObject o = find(st, c.str("Guid"));
            if (o == null || !"APPROVED".equals(status(st, o)) && !isOwner(o, c.member)) throw fail("Offer not found");
            JsonArray wishes = wishes(c.member);
            synchronized (wishes) {
                wishes.remove(o.get("Guid"));
                if (Boolean.parseBoolean(c.str("Like"))) wishes.add(o.get("Guid"));
            }
            return envelope(1, Boolean.parseBoolean(c.str("Like")) ? "Added to your wish list" : "Removed from your wish list", true);
        });
        s.secure("Catalog/Item/Abuse", c -> {
            JsonObject o = find(st, c.str("ItemGuid"));
            if (o == null || !"APPROVED".equals(status(st, o))) throw fail("Offer not found");
            if (isOwner(o, c.member)) throw fail("You cannot report your own offer");
            JsonArray reports = o.getAsJsonArray("Reports");
            if (reports.contains(c.member.get("Guid"))) throw fail("You have already reported this offer");
            reports.add(c.member.get("Guid"));
            if (reports.size() >= st.data.get("OfferAbuseLimit").getAsInt()) o.addProperty("Status", "DEACTIVATED");
            return envelope(1, "Thank you, the offer has been reported", true);
        });
        s.secure("Catalog/Item/Delete", c -> {
            JsonObject o = find(st, c.str("Guid"));
            if (o == null) return envelope(0, "Offer not found", false);
            if (!isOwner(o, c.member)) return envelope(0, "You can only delete your own offers", false);
            JsonArray all = offersArray(st);
            synchronized (all) { all.remove(o); }
            for (JsonElement m : o.getAsJsonObject("Gallery").getAsJsonArray("Media")) dropMedia(s, m.getAsJsonObject().get("Guid").getAsString());
            return envelope(1, "The offer has been deleted", true);
        });
        s.secure("Catalog/CedarClub/Join", c -> {
            JsonObject merchant = c.json("Merchant");
            if (merchant == null) throw fail("The merchant details are missing");
            JsonObject o = saveOffer(s, c, null);
            merchant.addProperty("Guid", c.member.has("Merchant") ? c.member.getAsJsonObject("Merchant").get("Guid").getAsString() : Store.guid());
            c.member.add("Merchant", merchant);
            c.member.addProperty("Club", true);
            return envelope(2, "Welcome to the club! Your first offer is waiting for review.", o.get("Guid").getAsString());
        });
        s.secure("Catalog/Item/Create", c -> {
            if (!c.member.has("Club") || !c.member.get("Club").getAsBoolean()) throw fail("Join the club from your store page before creating offers");
            return envelope(2, "Your offer has been created and is waiting for review", saveOffer(s, c, null).get("Guid").getAsString());
        });
        s.secure("Catalog/Item/Update", c -> {
            JsonObject body = c.json("Offer");
            JsonObject o = body == null ? null : find(st, str(body, "Guid"));
            if (o == null) throw fail("Offer not found");
            if (!isOwner(o, c.member)) throw fail("You can only edit your own offers");
            return envelope(2, "Your offer has been updated and is waiting for review", saveOffer(s, c, o).get("Guid").getAsString());
        });
        s.secure("Gallery/Media/Delete", c -> {
            String guid = c.str("Guid");
            if (guid == null || !s.media.containsKey(guid)) return envelope(0, "Image not found", false);
            if (!c.member.get("Guid").getAsString().equals(st.mediaOwners.get(guid))) return envelope(0, "You can only delete your own images", false);
            dropMedia(s, guid);
            return envelope(1, "The image has been deleted", true);
        });
    }

    /** Keeps an uploaded file, served at MEDIA_URL + guid, and answers it as the app's Media. */
    public static JsonObject keepMedia(StubServer s, StubServer.Part p, String ownerGuid) {
        String guid = Store.guid();
        s.media.put(guid, p);
        if (ownerGuid != null) s.store.mediaOwners.put(guid, ownerGuid);
        return media(guid);
    }

    static JsonObject media(String guid) {
        JsonObject m = new JsonObject();
        m.addProperty("Guid", guid);
        m.addProperty("Url", MEDIA_URL + guid);
        m.addProperty("Thumbnail", MEDIA_URL + guid);
        m.addProperty("Type", "IMAGE");
        m.addProperty("TypeValue", 1);
        m.addProperty("Duration", 0);
        return m;
    }

    /** Removes a file and every offer gallery entry that shows it. */
    static void dropMedia(StubServer s, String guid) {
        s.media.remove(guid);
        s.store.mediaOwners.remove(guid);
        for (JsonObject o : offers(s.store)) {
            JsonArray list = o.getAsJsonObject("Gallery").getAsJsonArray("Media");
            for (int i = list.size() - 1; i >= 0; i--) if (guid.equals(list.get(i).getAsJsonObject().get("Guid").getAsString())) list.remove(i);
        }
    }

    /** Category art: one solid square per category, in a colour of its own. */
    static void placeholder(StubServer s, String guid) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.getHSBColor((guid.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            s.media.put(guid, new StubServer.Part("media", guid + ".png", "image/png", out.toByteArray()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates (o == null) or updates an offer from the multipart parts Offer and GALLERY; checks it first. */
    private static JsonObject saveOffer(StubServer s, StubServer.Call c, JsonObject o) {
        Store st = s.store;
        JsonObject body = c.json("Offer");
        if (body == null) throw fail("The offer is missing");
        JsonArray details = body.get("Details") instanceof JsonArray ? body.getAsJsonArray("Details") : new JsonArray();
        JsonObject d = details.size() == 0 ? new JsonObject() : details.get(0).getAsJsonObject();
        if (str(d, "Name") == null || str(d, "Name").trim().isEmpty()) throw fail("The offer needs a title");
        if (str(d, "Description") == null || str(d, "Description").trim().isEmpty()) throw fail("The offer needs a description");
        double discount;
        try { discount = Double.parseDouble(String.valueOf(str(body, "Discount")).trim()); } catch (NumberFormatException e) { discount = -1; }
        if (discount <= 0 || discount > 100) throw fail("The discount must be a number from 1 to 100");
        JsonArray catList = body.get("CategoryGuid") instanceof JsonArray ? body.getAsJsonArray("CategoryGuid") : new JsonArray();
        String cat = catList.size() == 0 || catList.get(0).isJsonNull() ? null : catList.get(0).getAsString();
        if (cat == null || categoryName(st, cat) == null) throw fail("Choose a category for the offer");
        List<StubServer.Part> images = new ArrayList<>();
        for (StubServer.Part p : c.allParts) if ("GALLERY".equals(p.name)) images.add(p);
        int kept = o == null ? 0 : o.getAsJsonObject("Gallery").getAsJsonArray("Media").size();
        if (kept + images.size() == 0) throw fail("Add at least one image of the offer");
        long now = System.currentTimeMillis();
        if (o == null) {
            o = new JsonObject();
            o.addProperty("Guid", Store.guid());
            o.addProperty("UserGuid", c.member.get("Guid").getAsString());
            o.addProperty("Date", now / 1000);
            o.addProperty("PublishDate", 0);
            JsonObject gallery = new JsonObject();
            gallery.addProperty("Guid", Store.guid());
            gallery.add("Media", new JsonArray());
            o.add("Gallery", gallery);
            o.add("Reports", new JsonArray());
            JsonArray all = offersArray(st);
            synchronized (all) { all.add(o); }
        }
        JsonObject detail = new JsonObject();
        for (String k : new String[]{"Name", "Description", "Address", "SeoTags"}) detail.addProperty(k, str(d, k) == null ? null : str(d, k).trim());
        detail.addProperty("LanguageCode", str(d, "LanguageCode") == null ? "en" : str(d, "LanguageCode"));
        JsonArray dl = new JsonArray();
        dl.add(detail);
        o.add("Details", dl);
        o.addProperty("CategoryGuid", cat);
        o.addProperty("Discount", discount);
        o.addProperty("Price", dbl(body, "Price") == null ? 0 : dbl(body, "Price"));
        o.addProperty("Latitude", dbl(body, "Latitude") == null ? 0 : dbl(body, "Latitude"));
        o.addProperty("Longitude", dbl(body, "Longitude") == null ? 0 : dbl(body, "Longitude"));
        o.addProperty("Phone", str(body, "Phone"));
        o.addProperty("Frequency", body.has("Frequency") ? body.get("Frequency").getAsInt() : -1);
        o.addProperty("CountryISO", str(body, "CountryISO") == null ? "lb" : str(body, "CountryISO").toLowerCase(Locale.ROOT));
        for (StubServer.Part p : images) o.getAsJsonObject("Gallery").getAsJsonArray("Media").add(keepMedia(s, p, c.member.get("Guid").getAsString()));
        o.addProperty("Status", "PENDING");
        o.addProperty("ReviewAt", now + st.data.get("OfferReviewSeconds").getAsLong() * 1000);
        o.remove("RejectedReason");
        return o;
    }

    /** The offer's status now; a PENDING offer whose review time has come is approved or rejected here. */
    static String status(Store st, JsonObject o) {
        synchronized (o) {
            if ("PENDING".equals(str(o, "Status")) && System.currentTimeMillis() >= o.get("ReviewAt").getAsLong()) {
                String words = text(o);
                for (JsonElement w : st.data.getAsJsonArray("OfferReviewBannedWords")) {
                    if (words.contains(w.getAsString())) {
                        o.addProperty("Status", "REJECTED");
                        o.addProperty("RejectedReason", "The offer mentions \"" + w.getAsString() + "\"");
                        return "REJECTED";
                    }
                }
                o.addProperty("Status", "APPROVED");
                o.addProperty("PublishDate", o.get("ReviewAt").getAsLong() / 1000);
            }
            return str(o, "Status");
        }
    }

    /** An offer as a list entry (menu Item). */
    private static JsonObject item(Store st, JsonObject o, JsonObject viewer) {
        JsonObject i = new JsonObject();
        i.addProperty("Guid", str(o, "Guid"));
        i.addProperty("Tag", "OFFER");
        i.addProperty("StatusTag", status(st, o));
        i.add("Discount", o.get("Discount"));
        i.add("Date", o.get("Date"));
        i.add("PublishDate", o.get("PublishDate"));
        i.addProperty("IsLiked", viewer != null && wishes(viewer).contains(o.get("Guid")));
        i.add("Details", o.get("Details").deepCopy());
        JsonArray list = o.getAsJsonObject("Gallery").getAsJsonArray("Media");
        i.add("Media", list.size() > 0 ? list.get(0).deepCopy() : media(Store.guid()));
        return i;
    }

    /** An offer as the details screen reads it (DealsDetailsRsp). */
    private static JsonObject details(Store st, JsonObject o, JsonObject viewer) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"Guid", "UserGuid", "CategoryGuid", "Discount", "Price", "Latitude", "Longitude", "Frequency", "PublishDate", "Details", "RejectedReason"})
            if (o.has(k)) d.add(k, o.get(k).deepCopy());
        d.addProperty("Tag", "OFFER");
        d.addProperty("StatusTag", status(st, o));
        d.addProperty("CategoryName", categoryName(st, str(o, "CategoryGuid")));
        d.addProperty("UnPublishDate", 0);
        JsonObject owner = st.members.get(str(o, "UserGuid"));
        JsonObject merchant = owner != null && owner.has("Merchant") ? owner.getAsJsonObject("Merchant").deepCopy() : new JsonObject();
        JsonObject vendor = owner != null && owner.get("Vendor") instanceof JsonObject ? owner.getAsJsonObject("Vendor") : null;
        String phone = str(merchant, "Phone") != null ? str(merchant, "Phone") : vendor != null && str(vendor, "PhoneNumber") != null ? str(vendor, "PhoneNumber")
                : str(o, "Phone") != null ? str(o, "Phone") : owner == null ? null : str(owner, "Mobile");
        merchant.addProperty("Phone", phone);
        d.addProperty("Phone", phone);
        d.add("Merchant", merchant);
        JsonObject gallery = o.getAsJsonObject("Gallery").deepCopy();
        gallery.addProperty("MediaCount", gallery.getAsJsonArray("Media").size());
        d.add("Gallery", gallery);
        d.addProperty("IsLiked", viewer != null && wishes(viewer).contains(o.get("Guid")));
        d.addProperty("IsReported", viewer != null && o.getAsJsonArray("Reports").contains(viewer.get("Guid")));
        d.addProperty("IsFeatured", false);
        JsonArray related = new JsonArray();
        for (JsonObject r : offers(st)) {
            if (related.size() < 5 && r != o && str(o, "CategoryGuid").equals(str(r, "CategoryGuid")) && "APPROVED".equals(status(st, r))) {
                JsonObject x = item(st, r, viewer);
                x.addProperty("CategoryGuid", str(r, "CategoryGuid"));
                x.addProperty("CategoryName", categoryName(st, str(r, "CategoryGuid")));
                related.add(x);
            }
        }
        d.add("Related", related);
        d.addProperty("FriendlyUrl", "deals/" + str(o, "Guid"));
        d.addProperty("ShareUrl", "https://www.service.example/deals/" + str(o, "Guid"));
        return d;
    }

    private static JsonObject page(List<JsonObject> all, int index, int size, java.util.function.Function<JsonObject, JsonObject> map) {
        JsonArray items = new JsonArray();
        int from = size <= 0 ? 0 : index * size, to = size <= 0 ? all.size() : Math.min(all.size(), from + size);
        for (int i = from; i < to; i++) items.add(map.apply(all.get(i)));
        JsonObject menu = new JsonObject();
        menu.add("Items", items);
        menu.addProperty("TotalCount", all.size());
        return menu;
    }

    static JsonArray offersArray(Store st) {
        synchronized (st.data) {
            if (!st.data.has("Offers")) st.data.add("Offers", new JsonArray());
            return st.data.getAsJsonArray("Offers");
        }
    }

    /** A snapshot of the offers, safe to walk while requests change them. */
    public static List<JsonObject> offers(Store st) {
        JsonArray a = offersArray(st);
        List<JsonObject> list = new ArrayList<>();
        synchronized (a) { for (JsonElement e : a) list.add(e.getAsJsonObject()); }
        return list;
    }

    public static JsonObject find(Store st, String guid) {
        if (guid == null) return null;
        for (JsonObject o : offers(st)) if (guid.equals(str(o, "Guid"))) return o;
        return null;
    }

    private static JsonArray wishes(JsonObject member) {
        synchronized (member) {
            if (!member.has("DealWishList")) member.add("DealWishList", new JsonArray());
            return member.getAsJsonArray("DealWishList");
        }
    }

    /** The signed-in member, else the member the body names (UserGuid), else null. */
    private static JsonObject viewer(Store st, StubServer.Call c) {
        if (c.member != null) return c.member;
        String g = c.str("UserGuid");
        return g == null ? null : st.members.get(g);
    }

    private static boolean isOwner(JsonObject o, JsonObject member) {
        return member != null && member.get("Guid").getAsString().equals(str(o, "UserGuid"));
    }

    static String categoryName(Store st, String guid) {
        for (JsonElement e : st.data.getAsJsonArray("DealCategories")) {
            JsonObject cat = e.getAsJsonObject();
            if (cat.get("Guid").getAsString().equals(guid)) return name(cat);
            for (JsonElement k : cat.getAsJsonArray("Children")) if (k.getAsJsonObject().get("Guid").getAsString().equals(guid)) return name(k.getAsJsonObject());
        }
        return null;
    }

    private static String parentOf(Store st, String guid) {
        for (JsonElement e : st.data.getAsJsonArray("DealCategories"))
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("Children"))
                if (k.getAsJsonObject().get("Guid").getAsString().equals(guid)) return e.getAsJsonObject().get("Guid").getAsString();
        return null;
    }

    private static String name(JsonObject o) { return o.getAsJsonArray("Details").get(0).getAsJsonObject().get("Name").getAsString(); }

    /** Title, description and address in lower case, for searching. */
    private static String text(JsonObject o) {
        JsonObject d = o.getAsJsonArray("Details").get(0).getAsJsonObject();
        return (str(d, "Name") + " " + str(d, "Description") + " " + str(d, "Address")).toLowerCase(Locale.ROOT);
    }

    private static double distance(JsonObject o, double lat, double lng) {
        double dLat = o.get("Latitude").getAsDouble() - lat, dLng = (o.get("Longitude").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLng * dLng;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String lower(String s) { return s == null ? "" : s.trim().toLowerCase(Locale.ROOT); }

    static Double dbl(JsonObject o, String k) {
        try { return str(o, k) == null || str(o, k).isEmpty() ? null : Double.valueOf(str(o, k)); } catch (NumberFormatException e) { return null; }
    }

    private static int num(StubServer.Call c, String k, int def) {
        try { return c.str(k) == null ? def : (int) Double.parseDouble(c.str(k)); } catch (NumberFormatException e) { return def; }
    }
}
