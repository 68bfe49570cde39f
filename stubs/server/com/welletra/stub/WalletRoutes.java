/*
 * Registers the server's subscription, payment, wallet and vendor routes, all reading and changing
 * the shared store: packages, boost options, gateways and pending payments in its data, and
 * members, each holding a plan with its expiry and a wallet of balance and transactions. The
 * withdrawal and transfer routes run debit, credit and record while holding the store's lock, and
 * a transfer writes one entry on each side under a shared Guid. A merchant payment puts a
 * six-digit OTP, its expiry and a rendered QR PNG on the payer's entry, and the wallet listing
 * strips those three fields. Starting a payment settles free items at once and settles
 * loyalty-point purchases under the lock. Any other gateway except e-cards gets an unpaid pending
 * payment and a redirect to the gateway page.
 */
package com.welletra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;

import static com.welletra.stub.StubServer.fail;
import static com.welletra.stub.StubServer.ok;

/**
 * Subscriptions, payments and wallets: packages, payment info, digital card, loyalty points, transfers.
 * A member's plan is its "Plan" (package Tag) and "PlanExpires" (epoch s); its wallet is its "Wallet"
 * {Balance, Transactions}. Billing stays in force: the online gateway page never pays and every e-card is invalid.
 */
final class WalletRoutes {
    static final int OTP_SECONDS = 180;
    private static final SecureRandom RANDOM = new SecureRandom();

    private WalletRoutes() { }

    static void register(StubServer s) {
        Store st = s.store;
        s.open("v2/Subscription/PurchasingOptions", c -> {
            JsonObject m = c.member != null ? c.member : st.members.get(String.valueOf(c.str("UserGuid")));
            String type = String.valueOf(c.str("TypeTag")), action = String.valueOf(c.str("ActionTag")), guid = c.str("Guid");
            JsonArray options = new JsonArray();
            if ("BOOSTADS".equals(type)) {
                JsonObject b = boost(st, guid);
                if (b != null) options.add(boostOption(b));
            } else {
                JsonObject current = pack(st, plan(m));
                for (JsonElement e : st.data.getAsJsonArray("Packages")) {
                    JsonObject p = e.getAsJsonObject();
                    if (guid != null && !guid.equals(p.get("Guid").getAsString())) continue;
                    boolean same = p == current;
                    if (guid == null && "RENEW".equals(type) && (!same || price(p) == 0)) continue;
                    if (guid == null && "UPGRADE".equals(action) && price(p) == 0) continue;
                    JsonObject o = option(p);
                    o.addProperty("Disabled", guid == null && "UPGRADE".equals(action) && same);
                    options.add(o);
                }
            }
            JsonObject d = new JsonObject();
            d.add("PurchasingOptions", options);
            d.add("Gateways", st.array("Gateways"));
            return ok(d);
        });
        s.secure("Subscription/Payment/Info", c -> {
            JsonObject p = "BOOSTADS".equals(c.str("TypeTag")) ? boost(st, c.str("Guid")) : pack(st, c.str("Guid"));
            if (p == null) throw fail("Unknown package");
            JsonObject d = new JsonObject();
            d.addProperty("AccountQuantity", 1);
            d.addProperty("Balance", balance(c.member));
            d.addProperty("Price", price(p));
            d.addProperty("TotalAmount", price(p));
            d.add("PurchasingOption", "BOOSTADS".equals(c.str("TypeTag")) ? boostOption(p) : option(p));
            JsonObject current = pack(st, plan(c.member));
            if (!p.has("Rank")) return ok(d);
            int diff = p.get("Rank").getAsInt() - current.get("Rank").getAsInt();
            if (diff < 0) return StubServer.envelope(605, "Moving to " + name(p) + " lowers your plan from " + name(current) + ": fewer seats and limits", d);
            if (diff == 0 && price(p) > 0) return StubServer.envelope(604, "You are on " + name(p) + ": paying extends it by a year", d);
            return ok(d);
        });
        s.secure("Subscription/Downgrade/Definition", c -> {
            JsonObject p = pack(st, c.str("Guid")), current = pack(st, plan(c.member));
            if (p == null) throw fail("Unknown package");
            JsonObject seat = new JsonObject();
            seat.addProperty("Guid", c.member.get("Guid").getAsString());
            seat.addProperty("EPIN", c.member.get("EPIN").getAsString());
            seat.addProperty("FullName", fullName(c.member));
            seat.addProperty("SeatCount", String.valueOf(p.get("Seats").getAsInt()));
            seat.add("Media", null);
            JsonArray seats = new JsonArray();
            seats.add(seat);
            JsonObject d = new JsonObject();
            d.addProperty("ServiceTag", p.get("Tag").getAsString());
            d.add("Seats", seats);
            return ok(d);
        });
        s.secure("Wallet/Payment/Prepare", c -> {
            try {
                return prepare(st, c);
            } catch (StubServer.Reply r) {
                JsonObject d = new JsonObject();
                d.add("RedirectionUrl", null);
                d.add("ECards", null);
                return StubServer.envelope(r.status, r.getMessage(), d);
            }
        });
        s.page("Payment/Gateway", c -> gatewayPage(st, c.str("Payment")));
        s.page("Payment/Response", c -> "<!DOCTYPE html><html><body><h1>Payment not completed</h1><p>Nothing was charged.</p></body></html>");
        s.secure("Subscription/DigitalCard", c -> {
            JsonObject m = c.member, p = pack(st, plan(m));
            long expires = m.has("PlanExpires") ? m.get("PlanExpires").getAsLong() : 0;
            long now = System.currentTimeMillis() / 1000;
            JsonObject d = new JsonObject();
            d.addProperty("FirstName", str(m, "FirstName"));
            d.addProperty("LastName", str(m, "LastName"));
            d.addProperty("EPIN", str(m, "EPIN"));
            d.addProperty("Number", String.format("4100 %04d %04d", Math.abs(m.get("Guid").getAsString().hashCode()) % 10000, Math.abs(str(m, "EPIN").hashCode()) % 10000));
            d.addProperty("Type", p.get("Tag").getAsString());
            d.addProperty("Validity", expires);
            d.addProperty("NeedsRenewal", price(p) > 0 && expires - now < 30L * 24 * 3600);
            boolean higher = false;
            for (JsonElement e : st.data.getAsJsonArray("Packages")) higher |= e.getAsJsonObject().get("Rank").getAsInt() > p.get("Rank").getAsInt();
            d.addProperty("AbleToUpgrade", higher);
            d.addProperty("AuthorizedDetails", "CedarVibes member card");
            d.addProperty("AuthorizedSignature", fullName(m));
            d.add("Consumption", p.get("Limits").deepCopy());
            d.add("Media", p.getAsJsonArray("Details").get(0).getAsJsonObject().get("Media").deepCopy());
            return ok(d);
        });
        s.secure("Wallet/My", c -> {
            JsonObject w = wallet(c.member);
            JsonObject info = new JsonObject();
            info.addProperty("Guid", c.member.get("Guid").getAsString());
            info.addProperty("EPIN", str(c.member, "EPIN"));
            info.addProperty("FirstName", str(c.member, "FirstName"));
            info.addProperty("LastName", str(c.member, "LastName"));
            info.addProperty("Balance", balance(c.member));
            info.addProperty("TotalBalance", balance(c.member));
            info.add("Slaves", new JsonArray());
            JsonArray list = new JsonArray();
            String last = c.str("LastTransaction");
            JsonArray all = w.getAsJsonArray("Transactions");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject t = all.get(i).getAsJsonObject();
                if (last != null && last.equals(t.get("Guid").getAsString())) break;
                t = t.deepCopy();
                for (String k : new String[]{"OTP", "ExpiresOn", "QrMedia"}) t.remove(k);
                list.add(t);
            }
            JsonObject d = new JsonObject();
            d.add("Info", info);
            d.add("Transactions", list);
            return ok(d);
        });
        s.secure("Wallet/WithDraw", c -> {
            double amount = amount(c.str("Amount"));
            synchronized (st) {
                debit(c.member, amount);
                record(c.member, null, -amount, "WITHDRAW", "Redeemed coins", Store.guid());
            }
            return StubServer.envelope(1, "Redeemed " + fmt(amount) + " coins", true);
        });
        s.secure("Wallet/P2M", c -> {
            JsonObject to = party(st, c, true);
            double amount = amount(c.str("Amount"));
            String guid = Store.guid();
            synchronized (st) {
                debit(c.member, amount);
                credit(to, amount);
                record(c.member, to, -amount, "P2M", c.str("Notes"), guid);
                record(to, c.member, amount, "P2M", c.str("Notes"), guid);
            }
            return StubServer.envelope(1, "Paid " + fmt(amount) + " to " + to.getAsJsonObject("Vendor").get("Name").getAsString(), otp(s, c.member, guid));
        });
        s.secure("Wallet/OTP", c -> {
            String guid = c.str("Guid");
            for (JsonElement e : wallet(c.member).getAsJsonArray("Transactions")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("Guid").getAsString().equals(guid) && "P2M".equals(t.get("Type").getAsString()) && t.get("Amount").getAsDouble() < 0)
                    return StubServer.envelope(1, "New code", otp(s, c.member, guid));
            }
            throw fail("Unknown payment");
        });
        s.secure("Wallet/P2P", c -> {
            JsonObject to = party(st, c, false);
            double amount = amount(c.str("Amount"));
            String guid = Store.guid();
            synchronized (st) {
                debit(c.member, amount);
                credit(to, amount);
                record(c.member, to, -amount, "P2P", c.str("Notes"), guid);
                record(to, c.member, amount, "P2P", c.str("Notes"), guid);
            }
            return StubServer.envelope(1, "Gift voucher of " + fmt(amount) + " sent", null);
        });
        s.open("ClassifiedAds/Vendor/All", c -> {
            String q = c.str("Search") == null ? "" : c.str("Search").trim().toLowerCase(), iso = c.str("CountryISO");
            JsonArray list = new JsonArray();
            for (JsonObject m : st.members.values()) {
                if (!m.has("Vendor") || !m.get("Vendor").isJsonObject()) continue;
                JsonObject v = m.getAsJsonObject("Vendor");
                if (!str(v, "Name").toLowerCase().contains(q)) continue;
                if (iso != null && v.has("CountryISO") && !v.get("CountryISO").isJsonNull() && !iso.equalsIgnoreCase(v.get("CountryISO").getAsString())) continue;
                list.add(v.deepCopy());
            }
            int index = intOf(c.str("PageIndex")), size = intOf(c.str("PageSize"));
            JsonArray page = new JsonArray();
            for (int i = 0; i < list.size(); i++) if (size <= 0 || (i >= index * size && i < (index + 1) * size)) page.add(list.get(i));
            JsonObject d = new JsonObject();
            d.add("Vendors", page);
            return ok(d);
        });
    }

    /** Starts a payment: free packages and loyalty points settle here; the online gateway only hands its (never paying) page; e-cards are all invalid. */
    private static JsonElement prepare(Store st, StubServer.Call c) {
        JsonObject m = c.member;
        String type = String.valueOf(c.str("TypeTag"));
        boolean boosting = "BOOSTADS".equals(type);
        JsonObject p = boosting ? boost(st, c.str("Guid")) : pack(st, c.str("Guid"));
        if (p == null) throw fail(boosting ? "Unknown boost option" : "Unknown package");
        if ("RENEW".equals(type) && p != pack(st, plan(m))) throw fail("Only your current plan can be renewed");
        JsonObject d = new JsonObject();
        d.add("RedirectionUrl", null);
        d.add("ECards", null);
        if (price(p) == 0 || boosting && p.has("IsFree") && p.get("IsFree").getAsBoolean()) {
            settle(st, m, p, c.str("EntityGuid"));
            return StubServer.envelope(1, "Your " + name(p) + " " + (boosting ? "boost is active" : "plan is active"), d);
        }
        JsonObject gateway = null;
        for (JsonElement e : st.data.getAsJsonArray("Gateways"))
            if (e.getAsJsonObject().get("Guid").getAsString().equals(c.str("GatewayGuid"))) gateway = e.getAsJsonObject();
        if (gateway == null) throw fail("Choose a payment method");
        switch (gateway.get("TypeTag").getAsString()) {
            case "LOYALTYPOINTS":
                synchronized (st) {
                    if (balance(m) < price(p)) throw fail("Not enough loyalty points: " + fmt(price(p)) + " needed, " + fmt(balance(m)) + " in your wallet");
                    settle(st, m, p, c.str("EntityGuid"));
                    debit(m, price(p));
                    record(m, null, -price(p), boosting ? "BOOST" : "SUBSCRIPTION", name(p), Store.guid());
                }
                return StubServer.envelope(1, "Paid with loyalty points: " + name(p) + (boosting ? " boost is active" : " plan is active"), d);
            case "ECARD":
                JsonArray cards = new JsonArray();
                JsonElement codes = c.body.get("ECards");
                if (codes != null && codes.isJsonArray()) for (JsonElement code : codes.getAsJsonArray()) {
                    JsonObject card = new JsonObject();
                    card.add("Code", code);
                    card.addProperty("IsValid", false);
                    cards.add(card);
                }
                if (cards.size() == 0 || c.body.has("Confirm") && c.body.get("Confirm").getAsBoolean()) throw fail("The voucher is not valid");
                d.add("ECards", cards);
                return StubServer.envelope(1, "The voucher is not valid", d);
            default:
                String guid = Store.guid();
                JsonObject pay = new JsonObject();
                pay.addProperty("Guid", guid);
                pay.addProperty("UserGuid", m.get("Guid").getAsString());
                pay.addProperty("Package", p.get("Guid").getAsString());
                pay.addProperty("Amount", price(p));
                pay.addProperty("Status", "UNPAID");
                pending(st).add(guid, pay);
                d.addProperty("RedirectionUrl", "https://www.service.example/Payment/Gateway?Payment=" + guid);
                return ok(d);
        }
    }

    /** What a settled payment buys: the plan (a year more when it is the current one), or the ad's boost. */
    private static void settle(Store st, JsonObject m, JsonObject p, String adGuid) {
        if (!p.has("Rank")) {
            String refused = BuySellRoutes.boost(st, adGuid, p);
            if (refused != null) throw fail(refused);
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        long from = p.get("Tag").getAsString().equals(plan(m)) && m.has("PlanExpires") ? Math.max(now, m.get("PlanExpires").getAsLong()) : now;
        m.addProperty("Plan", p.get("Tag").getAsString());
        m.addProperty("PlanExpires", price(p) == 0 ? 0 : from + p.get("Days").getAsLong() * 24 * 3600);
    }

    /** The stand-in gateway page for a payment: it never takes money and returns with success=False. */
    static String gatewayPage(Store st, String payment) {
        JsonElement pay = payment == null ? null : pending(st).get(payment);
        String back = "https://www.service.example/Payment/Response?success=False&Payment=" + payment;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + "<h1>Payment not completed</h1><p>" + (pay == null ? "Unknown payment." : "Status: UNPAID. This gateway takes no payment.")
                + "</p><a id=\"back\" href=\"" + back + "\">Back to the app</a></body></html>";
    }

    private static JsonObject pending(Store st) {
        if (!st.data.has("PendingPayments")) st.data.add("PendingPayments", new JsonObject());
        return st.data.getAsJsonObject("PendingPayments");
    }

    /** A fresh OTP with its expiry for the member's payment, kept on its transaction, and the QR (a PNG rendered here) that carries it. */
    private static JsonObject otp(StubServer s, JsonObject m, String payment) throws Exception {
        JsonObject t = null;
        for (JsonElement e : wallet(m).getAsJsonArray("Transactions"))
            if (e.getAsJsonObject().get("Guid").getAsString().equals(payment) && e.getAsJsonObject().get("Amount").getAsDouble() < 0) t = e.getAsJsonObject();
        String code = String.format("%06d", RANDOM.nextInt(1_000_000)), media = Store.guid();
        long expires = System.currentTimeMillis() / 1000 + OTP_SECONDS;
        if (t.has("QrMedia")) s.media.remove(t.get("QrMedia").getAsString());
        s.media.put(media, new StubServer.Part("QR", "qr.png", "image/png", qrPng(payment + ":" + code)));
        t.addProperty("OTP", code);
        t.addProperty("ExpiresOn", expires);
        t.addProperty("QrMedia", media);
        JsonObject qr = new JsonObject();
        qr.addProperty("Guid", media);
        qr.addProperty("Url", "https://www.service.example/api/Content/Media/" + media);
        qr.addProperty("Thumbnail", qr.get("Url").getAsString());
        qr.addProperty("Type", "IMAGE");
        qr.addProperty("TypeValue", 1);
        qr.addProperty("Duration", OTP_SECONDS);
        JsonObject d = new JsonObject();
        d.addProperty("Guid", payment);
        d.addProperty("OTP", code);
        d.addProperty("ExpiresOn", expires);
        d.add("QR", qr);
        return d;
    }

    static byte[] qrPng(String text) throws Exception {
        BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < bits.getHeight(); y++)
            for (int x = 0; x < bits.getWidth(); x++) img.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The other side of a transfer: a merchant (a member with a store) for P2M, any member or merchant for P2P. */
    private static JsonObject party(Store st, StubServer.Call c, boolean merchant) {
        if (!c.member.get("Guid").getAsString().equals(c.str("Source"))) throw fail("You can only pay from your own wallet");
        JsonObject to = st.members.get(String.valueOf(c.str("Destination")));
        if (to == null || merchant && !(to.has("Vendor") && to.get("Vendor").isJsonObject())) throw fail(merchant ? "Choose a merchant" : "Choose a store");
        if (to == c.member) throw fail("You cannot pay yourself");
        return to;
    }

    static JsonObject wallet(JsonObject m) {
        if (!m.has("Wallet")) {
            JsonObject w = new JsonObject();
            w.addProperty("Balance", 0);
            w.add("Transactions", new JsonArray());
            m.add("Wallet", w);
        }
        return m.getAsJsonObject("Wallet");
    }

    static double balance(JsonObject m) { return m == null ? 0 : wallet(m).get("Balance").getAsDouble(); }

    private static void credit(JsonObject m, double amount) { wallet(m).addProperty("Balance", balance(m) + amount); }

    private static void debit(JsonObject m, double amount) {
        if (balance(m) < amount) throw fail("Insufficient balance: " + fmt(balance(m)) + " in your wallet");
        credit(m, -amount);
    }

    private static void record(JsonObject m, JsonObject other, double amount, String type, String notes, String guid) {
        JsonObject t = new JsonObject();
        t.addProperty("Guid", guid);
        t.addProperty("Amount", amount);
        t.addProperty("Date", System.currentTimeMillis() / 1000);
        t.addProperty("Source", amount < 0 ? str(m, "EPIN") : other == null ? "CedarVibes" : label(other));
        t.addProperty("Destination", amount < 0 ? (other == null ? "CedarVibes" : label(other)) : str(m, "EPIN"));
        t.addProperty("Notes", notes == null ? "" : notes);
        t.addProperty("Type", type);
        wallet(m).getAsJsonArray("Transactions").add(t);
    }

    private static String label(JsonObject m) {
        return m.has("Vendor") && m.get("Vendor").isJsonObject() ? str(m.getAsJsonObject("Vendor"), "Name") : str(m, "EPIN");
    }

    private static double amount(String s) {
        try {
            double a = Double.parseDouble(s == null ? "" : s.trim());
            if (a > 0 && !Double.isInfinite(a)) return a;
        } catch (NumberFormatException ignored) { }
        throw fail("Enter an amount greater than zero");
    }

    private static String plan(JsonObject m) { return m != null && m.has("Plan") ? m.get("Plan").getAsString() : "FREE"; }

    /** A package by its Guid or Tag. */
    static JsonObject pack(Store st, String key) {
        for (JsonElement e : st.data.getAsJsonArray("Packages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("Guid").getAsString().equals(key) || p.get("Tag").getAsString().equals(key)) return p;
        }
        return null;
    }

    private static JsonObject boost(Store st, String guid) {
        JsonElement all = st.data.get("BoostOptions");
        if (all != null && all.isJsonArray()) for (JsonElement e : all.getAsJsonArray())
            if (e.getAsJsonObject().get("Guid").getAsString().equals(guid)) return e.getAsJsonObject();
        return null;
    }

    /** A package as the app's PurchaseOption. */
    private static JsonObject option(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"Guid", "Price", "Currency", "Details", "Features"}) o.add(k, p.get(k).deepCopy());
        o.addProperty("Disabled", false);
        return o;
    }

    private static JsonObject boostOption(JsonObject b) {
        JsonObject o = new JsonObject();
        o.add("Guid", b.get("Guid"));
        o.addProperty("Price", price(b));
        o.add("Currency", b.get("Currency"));
        o.addProperty("Disabled", false);
        JsonArray details = b.has("Details") ? b.getAsJsonArray("Details").deepCopy() : new JsonArray();
        for (JsonElement e : details) {
            if (!e.getAsJsonObject().has("Media")) e.getAsJsonObject().add("Media", new JsonObject());
            if (!e.getAsJsonObject().has("Periodicity")) e.getAsJsonObject().addProperty("Periodicity", b.has("Days") ? b.get("Days").getAsString() + " DAYS" : "");
        }
        o.add("Details", details);
        o.add("Features", new JsonArray());
        return o;
    }

    private static double price(JsonObject p) { return p.has("Price") && !p.get("Price").isJsonNull() ? p.get("Price").getAsDouble() : 0; }

    private static String name(JsonObject p) {
        JsonArray d = p.getAsJsonArray("Details");
        return d != null && d.size() > 0 ? str(d.get(0).getAsJsonObject(), "Name") : str(p, "Tag");
    }

    private static String fullName(JsonObject m) { return (str(m, "FirstName") + " " + str(m, "LastName")).trim(); }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    private static int intOf(String s) {
        try { return Integer.parseInt(s == null ? "0" : s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static String fmt(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }
}
