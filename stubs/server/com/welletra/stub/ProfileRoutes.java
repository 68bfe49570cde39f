package com.welletra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import static com.welletra.stub.StubServer.envelope;
import static com.welletra.stub.StubServer.fail;
import static com.welletra.stub.StubServer.ok;

/** Member accounts and profiles: sign-up, verification, passwords, profile, content pages, referral. */
public final class ProfileRoutes {
    public static final String MEDIA_URL = "https://gateway.media.example:10107/api/Content/Media/";
    public static final String REFERRAL_URL = "https://www.service.example/Member/Referral?EPIN=";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] GENDERS = {"FEMALE", "MALE", "OTHER"};

    private ProfileRoutes() { }

    static void register(StubServer s) {
        Store st = s.store;
        s.open("Member/Template", c -> {
            JsonObject d = new JsonObject();
            d.add("Profile", st.array("ProfileTemplate"));
            d.add("Choices", st.data.get("ProfileChoices").deepCopy());
            return ok(d);
        });
        s.open("Member/ValidateUsername", c -> {
            String u = c.str("UserName");
            return ok(u != null && !u.trim().isEmpty() && !u.contains(" ") && byValue(st, "UserName", u) == null);
        });
        s.open("Member/ValidateMobile", c -> ok(validMobile(c.str("Mobile")) && byValue(st, "Mobile", c.str("Mobile")) == null));
        s.open("Member/SignUp", c -> {
            JsonObject form = c.json("Profile");
            if (form == null) throw fail("Profile is missing");
            JsonObject values = values(form);
            for (JsonElement e : st.array("ProfileTemplate")) {
                JsonObject f = e.getAsJsonObject();
                String tag = f.get("Tag").getAsString();
                if (f.get("IsRequired").getAsBoolean() && !tag.equals("USERNAME") && blank(values, tag))
                    throw fail(f.getAsJsonArray("Details").get(0).getAsJsonObject().get("Name").getAsString() + " is required");
            }
            String user = str(form, "Identity"), pass = str(form, "Privatekey"), mobile = text(values, "MOBILE");
            if (user == null || user.trim().isEmpty()) throw fail("Username is required");
            if (user.contains(" ")) throw fail("Username cannot contain spaces");
            if (byValue(st, "UserName", user) != null) throw fail("This username is taken");
            if (pass == null || pass.length() < 8) throw fail("The password must have at least 8 characters");
            if (!validMobile(mobile)) throw fail("Please enter a valid mobile number");
            if (byValue(st, "Mobile", mobile) != null) throw fail("This mobile number is already registered");
            if (!blank(values, "REFERRER") && byValue(st, "EPIN", text(values, "REFERRER")) == null) throw fail("No member has this referrer EPIN");
            JsonObject m = MemberRoutes.addMember(st, user, pass, text(values, "FIRSTNAME"), text(values, "LASTNAME"), mobile, text(values, "EMAIL_PERSONAL"));
            m.addProperty("Verified", false);
            m.addProperty("CountryISO", c.str("CountryISO"));
            m.add("Profile", form.getAsJsonArray("Profile"));
            picture(s, m, c);
            sendCode(st, m, "VerifyCode", "Your CedarVibes verification code");
            JsonObject d = new JsonObject();
            d.addProperty("Guid", m.get("Guid").getAsString());
            d.addProperty("ProfileGuid", m.get("ProfileGuid").getAsString());
            return envelope(1, "A verification code was sent to " + mobile, d);
        });
        s.open("Member/Verify", c -> {
            JsonObject m = st.members.get(String.valueOf(c.str("Guid")));
            if (m == null) throw fail("Unknown account");
            if (!m.has("VerifyCode") || !m.get("VerifyCode").getAsString().equals(c.str("Code")))
                return envelope(0, "The code is not correct", false);
            m.remove("VerifyCode");
            m.addProperty("Verified", true);
            return envelope(1, "Your number is verified", true);
        });
        s.open("Member/ResendMobile/ByGuid", c -> {
            JsonObject m = st.members.get(String.valueOf(c.str("Guid")));
            if (m == null) throw fail("Unknown account");
            if (m.get("Verified").getAsBoolean()) throw fail("This number is already verified");
            sendCode(st, m, "VerifyCode", "Your CedarVibes verification code");
            return envelope(1, "A new code was sent to " + m.get("Mobile").getAsString(), "");
        });
        s.open("Member/ForgotPassword", c -> {
            JsonObject m = st.memberByIdentity(c.str("Identifier"));
            if (m == null) return envelope(0, "No account matches this number", false);
            sendCode(st, m, "ResetCode", "Your CedarVibes password reset code");
            return envelope(1, "A reset code was sent", true);
        });
        s.open("Member/ChangePasswordByCode", c -> {
            JsonObject m = st.memberByIdentity(c.str("Identifier"));
            if (m == null || !m.has("ResetCode") || !m.get("ResetCode").getAsString().equals(c.str("Code")))
                return envelope(0, "The code is not correct", false);
            if (c.str("Password") == null || c.str("Password").length() < 8)
                return envelope(0, "The password must have at least 8 characters", false);
            m.remove("ResetCode");
            m.addProperty("Password", c.str("Password"));
            return envelope(1, "Your password was changed, please sign in", true);
        });
        s.secure("Member/ChangePassword", c -> {
            if (!c.member.get("Password").getAsString().equals(c.str("OldPassword")))
                return envelope(0, "Your current password is not correct", false);
            if (c.str("NewPassword") == null || c.str("NewPassword").length() < 8)
                return envelope(0, "The password must have at least 8 characters", false);
            c.member.addProperty("Password", c.str("NewPassword"));
            return envelope(1, "Your password was changed", true);
        });
        s.secure("Member/Profile/Get", c -> {
            JsonObject m = c.str("Guid") == null ? c.member : st.members.get(c.str("Guid"));
            if (m == null) throw fail("Unknown account");
            return ok(profile(st, m));
        });
        s.secure("Member/Profile/Update", c -> {
            JsonObject form = c.json("Profile");
            if (form == null) throw fail("Profile is missing");
            JsonObject m = c.member, old = values(m), values = values(form);
            JsonArray kept = new JsonArray();
            for (JsonElement e : form.getAsJsonArray("Profile")) {
                String tag = e.getAsJsonObject().get("Tag").getAsString();
                if (!tag.equals("USERNAME") && !tag.equals("NATIONALITY") && !tag.equals("REFERRER")) kept.add(e);
            }
            for (JsonElement e : m.getAsJsonArray("Profile")) {
                String tag = e.getAsJsonObject().get("Tag").getAsString();
                if (tag.equals("USERNAME") || tag.equals("NATIONALITY") || tag.equals("REFERRER")) kept.add(e);
            }
            String mobile = blank(values, "MOBILE") ? text(old, "MOBILE") : text(values, "MOBILE");
            if (!validMobile(mobile)) throw fail("Please enter a valid mobile number");
            JsonObject other = byValue(st, "Mobile", mobile);
            if (other != null && other != m) throw fail("This mobile number is already registered");
            m.add("Profile", kept);
            if (!blank(values, "FIRSTNAME")) m.addProperty("FirstName", text(values, "FIRSTNAME"));
            if (!blank(values, "LASTNAME")) m.addProperty("LastName", text(values, "LASTNAME"));
            if (!blank(values, "EMAIL_PERSONAL")) m.addProperty("Email", text(values, "EMAIL_PERSONAL"));
            picture(s, m, c);
            if (!mobile.equals(m.get("Mobile").getAsString())) {
                m.addProperty("Mobile", mobile);
                m.addProperty("Verified", false);
                sendCode(st, m, "VerifyCode", "Your CedarVibes verification code");
                return envelope(102, "Please verify your new mobile number", false);
            }
            return envelope(1, "Your profile was updated", true);
        });
        s.open("Content/Get/ByTag", c -> {
            JsonElement page = st.data.getAsJsonObject("Content").get(String.valueOf(c.str("Tag")));
            if (page == null) throw fail("No content for " + c.str("Tag"));
            return ok(page.deepCopy());
        });
        s.open("Content/Send", c -> {
            String body = c.str("Body");
            if (body == null || body.trim().isEmpty()) return envelope(0, "The message is empty", false);
            JsonElement to = st.data.getAsJsonObject("Content").getAsJsonObject(String.valueOf(c.str("ContentTag")));
            if (to == null) return envelope(0, "Unknown form " + c.str("ContentTag"), false);
            st.send("support@service.example", c.str("ContentTag"), body);
            return envelope(1, "Thank you, we will get back to you", true);
        });
        s.secure("Member/Share/Referral", c -> {
            String epin = c.member.get("EPIN").getAsString();
            if (!epin.equals(c.str("DestinationEPIN"))) throw fail("You can only share your own referral link");
            JsonObject d = new JsonObject();
            d.addProperty("ReferralCode", epin);
            d.addProperty("ReferralLink", REFERRAL_URL + epin);
            return ok(d);
        });
        s.open("Member/Referral", c -> {
            JsonObject m = byValue(st, "EPIN", c.str("EPIN"));
            if (m == null) throw fail("This referral link is not valid");
            JsonObject d = new JsonObject();
            d.addProperty("EPIN", m.get("EPIN").getAsString());
            d.addProperty("Name", m.get("FirstName").getAsString() + " " + m.get("LastName").getAsString());
            return ok(d);
        });
    }

    /** Member/SignOut: ends the session whose access token the call carries (and its refresh tokens). */
    public static boolean endSession(Store st, StubServer.Call c) {
        if (c.member == null) return false;
        String guid = c.member.get("Guid").getAsString();
        st.accessTokens.values().removeIf(guid::equals);
        st.refreshTokens.values().removeIf(guid::equals);
        return true;
    }

    /** The member's profile as Member/Profile/Get answers it: the template with the member's values, and the choices. */
    static JsonObject profile(Store st, JsonObject m) {
        JsonObject values = values(m), choices = st.data.getAsJsonObject("ProfileChoices").deepCopy();
        values.addProperty("USERNAME", m.get("UserName").getAsString());
        values.addProperty("FIRSTNAME", m.get("FirstName").getAsString());
        values.addProperty("LASTNAME", m.get("LastName").getAsString());
        values.addProperty("EMAIL_PERSONAL", m.get("Email").getAsString());
        values.addProperty("MOBILE", m.get("Mobile").getAsString());
        if (m.has("PictureGuid")) values.addProperty("PICTURE", MEDIA_URL + m.get("PictureGuid").getAsString());
        String gender = text(values, "GENDER");
        if (gender != null && gender.matches("[012]")) values.addProperty("GENDER", GENDERS[Integer.parseInt(gender)]);
        JsonArray profile = st.array("ProfileTemplate");
        for (JsonElement e : profile) {
            JsonObject f = e.getAsJsonObject();
            String tag = f.get("Tag").getAsString();
            f.add("Value", values.has(tag) ? values.get(tag) : com.google.gson.JsonNull.INSTANCE);
            f.addProperty("IsPrivate", privacy(m, tag));
            if (choices.has(tag)) {
                JsonArray selected = new JsonArray();
                if (!blank(values, tag)) selected.add(text(values, tag));
                choices.getAsJsonObject(tag).add("SelectedValues", selected);
            }
        }
        JsonObject d = new JsonObject();
        d.add("Profile", profile);
        d.add("Choices", choices);
        return d;
    }

    private static boolean privacy(JsonObject m, String tag) {
        for (JsonElement e : m.getAsJsonArray("Profile")) {
            JsonObject o = e.getAsJsonObject();
            if (tag.equals(o.get("Tag").getAsString())) return o.has("IsPrivate") && o.get("IsPrivate").getAsBoolean();
        }
        return false;
    }

    /** Tag -> value of a sign-up/update form's (or a stored member's) Profile list. */
    private static JsonObject values(JsonObject form) {
        JsonObject v = new JsonObject();
        JsonArray items = form.getAsJsonArray("Profile");
        if (items != null) for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("Value") && !o.get("Value").isJsonNull()) v.add(o.get("Tag").getAsString(), o.get("Value"));
        }
        return v;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String text(JsonObject values, String tag) { return str(values, tag); }

    private static boolean blank(JsonObject values, String tag) {
        String v = str(values, tag);
        return v == null || v.trim().isEmpty();
    }

    private static boolean validMobile(String mobile) {
        return mobile != null && mobile.replaceAll("[ -]", "").matches("\\+?[0-9]{7,15}");
    }

    private static JsonObject byValue(Store st, String key, String value) {
        if (value == null) return null;
        for (JsonObject m : st.members.values())
            if (m.has(key) && !m.get(key).isJsonNull() && value.trim().equalsIgnoreCase(m.get(key).getAsString())) return m;
        return null;
    }

    /** A PICTURE part becomes the member's picture, served at MEDIA_URL + its guid. */
    private static void picture(StubServer s, JsonObject m, StubServer.Call c) {
        StubServer.Part p = c.parts.get("PICTURE");
        if (p == null || p.data.length == 0) return;
        String guid = Store.guid();
        s.media.put(guid, p);
        s.store.mediaOwners.put(guid, m.get("Guid").getAsString());
        m.addProperty("PictureGuid", guid);
    }

    /** Makes a 6-digit code, keeps it on the member and "texts" it: the SMS lands in the server's outbox. */
    private static void sendCode(Store st, JsonObject m, String key, String subject) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        m.addProperty(key, code);
        st.send(m.get("Mobile").getAsString(), subject, code);
    }
}
