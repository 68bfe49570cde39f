/*
 * Serves a member directory grouped by the job-title values in ProfileChoices: each title lists
 * verified members whose JOBTITLE matches, filtered by country and keyword, and paged only when a
 * Tag is given. The referral network works through referred(), which finds the members whose
 * profile REFERRER equals a member's EPIN. node() recurses through referred() down to
 * Community.MaxDepth, adding up TotalChildren from the leaves upward, and GetMyNetwork accepts a
 * queried EPIN only when inNetwork() reaches the caller by walking that member's referrer chain.
 * page() renders the same tree as nested HTML lists, with a nodes map keyed by EPIN that choose()
 * and GetMobileData() read.
 */
package com.welletra.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static com.welletra.stub.StubServer.fail;
import static com.welletra.stub.StubServer.ok;

/**
 * Directory and community: job titles with their members (from members' profiles), each member's network of the
 * members they referred (profile REFERRER = the referrer's EPIN), and the community web page drawn from it.
 */
final class DirectoryRoutes {
    static final String MEDIA_URL = "https://gateway.media.example:10107/api/Content/Media/";

    private DirectoryRoutes() { }

    static void register(StubServer s) {
        Store st = s.store;
        if (st.data.has("ProfileChoices"))
            for (JsonElement e : st.data.getAsJsonObject("ProfileChoices").getAsJsonObject("JOBTITLE").getAsJsonArray("Values"))
                BuySellRoutes.art(s, "jobtitle-" + str(e.getAsJsonObject(), "Tag").toLowerCase());
        s.open("Member/Get/Directory", c -> {
            String tag = c.str("Tag"), keyword = c.str("Keyword") == null ? "" : c.str("Keyword").trim().toLowerCase();
            JsonArray jobs = new JsonArray();
            int total = 0;
            for (JsonElement e : st.data.getAsJsonObject("ProfileChoices").getAsJsonObject("JOBTITLE").getAsJsonArray("Values")) {
                JsonObject title = e.getAsJsonObject();
                String jobTag = str(title, "Tag"), jobName = name(title);
                if (tag != null && !tag.isEmpty() && !tag.equals(jobTag)) continue;
                List<JsonObject> members = st.members.values().stream()
                        .filter(m -> m.get("Verified").getAsBoolean() && jobTag.equals(profile(m, "JOBTITLE")))
                        .filter(m -> country(m, c.str("CountryIso")))
                        .filter(m -> keyword.isEmpty() || jobName.toLowerCase().contains(keyword) || fullName(m).toLowerCase().contains(keyword) || str(m, "EPIN").equals(keyword))
                        .sorted(java.util.Comparator.comparing(DirectoryRoutes::fullName))
                        .collect(Collectors.toList());
                if (!keyword.isEmpty() && members.isEmpty()) continue;
                JsonObject job = new JsonObject();
                job.addProperty("Guid", jobTag);
                job.addProperty("Tag", jobTag);
                job.add("Details", title.getAsJsonArray("Details").deepCopy());
                job.add("Media", media(MEDIA_URL + "jobtitle-" + jobTag.toLowerCase()));
                job.addProperty("Total", members.size());
                JsonArray list = new JsonArray();
                if (tag != null && !tag.isEmpty()) {
                    int size = (int) number(c.str("PageSize"), 100), page = (int) number(c.str("PageNumber"), 0);
                    for (JsonObject m : members.subList(Math.min(members.size(), page * size), Math.min(members.size(), (page + 1) * size)))
                        list.add(member(m, title));
                }
                job.add("Members", list);
                job.add("Children", new JsonArray());
                jobs.add(job);
                total += members.size();
            }
            JsonObject d = new JsonObject();
            d.add("Jobs", jobs);
            d.addProperty("Total", total);
            return ok(d);
        });
        s.secure("Member/GetMyNetwork", c -> {
            JsonObject root = c.member;
            String epin = c.str("Query");
            if (epin != null && !epin.trim().isEmpty()) {
                root = byEpin(st, epin.trim());
                if (root == null || !inNetwork(st, c.member, root)) throw fail("This member is not in your community");
            }
            return ok(node(st, root, 0));
        });
        s.page("Mobile/Community", c -> page(st, st.memberByAccessToken(String.valueOf(c.str("token")))));
    }

    /** The member's network down to MaxDepth levels: the app's CommunityDataResponse. */
    static JsonObject node(Store st, JsonObject m, int depth) {
        JsonObject slots = st.data.getAsJsonObject("Community");
        int max = slots.get("DirectSlots").getAsInt();
        List<JsonObject> referred = referred(st, m);
        JsonObject n = new JsonObject();
        n.addProperty("EPIN", str(m, "EPIN"));
        n.addProperty("Depth", depth);
        n.addProperty("DirectChildren", referred.size());
        n.addProperty("HasVacancy", referred.size() < max);
        n.addProperty("TotalVacancy", Math.max(0, max - referred.size()));
        n.addProperty("IsActive", m.get("Verified").getAsBoolean());
        n.addProperty("IsLeaf", referred.isEmpty());
        JsonObject info = new JsonObject();
        info.addProperty("FullName", fullName(m));
        info.addProperty("Guid", str(m, "Guid"));
        info.add("Media", picture(m));
        n.add("MemberInfo", info);
        n.addProperty("MemberTypeTag", m.has("Plan") ? str(m, "Plan") : "FREE");
        n.addProperty("RenderingTag", depth == 0 ? "ROOT" : "MEMBER");
        n.addProperty("XmppJid", m.has("Xmpp") ? str(m.getAsJsonObject("Xmpp"), "JID") : "");
        JsonArray children = new JsonArray();
        int total = 0;
        if (depth < slots.get("MaxDepth").getAsInt()) {
            for (JsonObject r : referred) {
                JsonObject child = node(st, r, depth + 1);
                total += 1 + child.get("TotalChildren").getAsInt();
                children.add(child);
            }
        }
        n.addProperty("TotalChildren", total);
        n.add("Children", children);
        return n;
    }

    /** A plain page of the member's network; each node's links tell the app to chat or view the profile, GetMobileData() answers the node last chosen. */
    static String page(Store st, JsonObject m) {
        if (m == null) return "<!DOCTYPE html><html><body><h1>Community</h1><p>Your session has ended. Please sign in again.</p></body></html>";
        JsonObject nodes = new JsonObject();
        StringBuilder tree = new StringBuilder();
        tree(st, m, 0, st.data.getAsJsonObject("Community").get("MaxDepth").getAsInt(), nodes, tree);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Community</title>\n"
                + "<script>\nvar nodes = " + nodes + ";\nvar chosen = null;\n"
                + "function choose(epin) { chosen = nodes[epin]; }\n"
                + "function GetMobileData() { return chosen; }\n</script></head>\n"
                + "<body><h1>" + esc(fullName(m)) + "'s community</h1>\n"
                + "<p><a id=\"share\" href=\"cedarvibe:ShareReferral\">Invite a friend</a></p>\n"
                + tree + "</body></html>";
    }

    private static void tree(Store st, JsonObject m, int depth, int maxDepth, JsonObject nodes, StringBuilder html) {
        String epin = str(m, "EPIN");
        JsonObject data = new JsonObject();
        data.addProperty("chatid", m.has("Xmpp") ? str(m.getAsJsonObject("Xmpp"), "JID") : "");
        data.addProperty("name", fullName(m));
        data.addProperty("imageGuid", m.has("PictureGuid") ? str(m, "PictureGuid") : "");
        data.addProperty("userguid", str(m, "Guid"));
        data.addProperty("epin", epin);
        nodes.add(epin, data);
        html.append("<ul><li id=\"node-").append(epin).append("\">").append(esc(fullName(m))).append(" (").append(epin).append(")");
        if (depth > 0) {
            html.append(" <a href=\"cedarvibe:ChatNode\" onclick=\"choose('").append(epin).append("')\">Chat</a>")
                .append(" <a href=\"cedarvibe:ViewProfileNode\" onclick=\"choose('").append(epin).append("')\">View profile</a>");
        }
        if (depth < maxDepth) for (JsonObject r : referred(st, m)) tree(st, r, depth + 1, maxDepth, nodes, html);
        html.append("</li></ul>\n");
    }

    static List<JsonObject> referred(Store st, JsonObject m) {
        String epin = str(m, "EPIN");
        return st.members.values().stream().filter(r -> r != m && epin.equals(profile(r, "REFERRER")))
                .sorted(java.util.Comparator.comparing(r -> str(r, "EPIN"))).collect(Collectors.toList());
    }

    static boolean inNetwork(Store st, JsonObject root, JsonObject m) {
        List<JsonObject> seen = new ArrayList<>();
        for (JsonObject at = m; at != null && !seen.contains(at); at = byEpin(st, profile(at, "REFERRER"))) {
            if (at == root) return true;
            seen.add(at);
        }
        return false;
    }

    static JsonObject byEpin(Store st, String epin) {
        for (JsonObject m : st.members.values()) if (str(m, "EPIN").equals(epin)) return m;
        return null;
    }

    /** The app's MemberResponse; a private e-mail or mobile stays out. */
    static JsonObject member(JsonObject m, JsonObject title) {
        JsonObject r = new JsonObject();
        r.addProperty("Guid", str(m, "Guid"));
        r.addProperty("ProfileGuid", str(m, "ProfileGuid"));
        r.addProperty("EPIN", str(m, "EPIN"));
        r.addProperty("FirstName", str(m, "FirstName"));
        r.addProperty("LastName", str(m, "LastName"));
        r.addProperty("Email", isPrivate(m, "EMAIL_PERSONAL") ? "" : str(m, "Email"));
        r.addProperty("Mobile", isPrivate(m, "MOBILE") ? "" : str(m, "Mobile"));
        r.add("Media", picture(m));
        JsonObject job = new JsonObject();
        job.addProperty("Tag", str(title, "Tag"));
        String description = profile(m, "JOB_DESCRIPTION");
        job.addProperty("Description", description == null ? "" : description);
        job.add("Details", title.getAsJsonArray("Details").deepCopy());
        r.add("JobTitle", job);
        return r;
    }

    static JsonObject picture(JsonObject m) {
        return media(MEDIA_URL + (m.has("PictureGuid") ? str(m, "PictureGuid") : "no-picture"));
    }

    static JsonObject media(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("Url", url);
        o.addProperty("Thumbnail", url);
        o.addProperty("Type", "IMAGE");
        return o;
    }

    /** A value of the member's profile list (as sign-up and profile update keep it), or null. */
    static String profile(JsonObject m, String tag) {
        JsonArray items = m.has("Profile") && m.get("Profile").isJsonArray() ? m.getAsJsonArray("Profile") : new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (tag.equals(str(o, "Tag")) && o.has("Value") && !o.get("Value").isJsonNull()) return o.get("Value").getAsString();
        }
        return null;
    }

    static boolean isPrivate(JsonObject m, String tag) {
        for (JsonElement e : m.has("Profile") ? m.getAsJsonArray("Profile") : new JsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (tag.equals(str(o, "Tag"))) return o.has("IsPrivate") && o.get("IsPrivate").getAsBoolean();
        }
        return false;
    }

    static boolean country(JsonObject m, String iso) {
        return iso == null || iso.isEmpty() || str(m, "CountryISO").isEmpty() || iso.equalsIgnoreCase(str(m, "CountryISO"));
    }

    static String fullName(JsonObject m) { return (str(m, "FirstName") + " " + str(m, "LastName")).trim(); }

    static String name(JsonObject choice) { return choice.getAsJsonArray("Details").get(0).getAsJsonObject().get("Name").getAsString(); }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static double number(String s, double otherwise) {
        try { return s == null ? otherwise : Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return otherwise; }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
