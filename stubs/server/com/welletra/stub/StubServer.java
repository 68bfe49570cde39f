package com.welletra.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend (gateway REST API, the push SDK's server, push-api badges, the file
 * uploader) and Facebook's Graph API (FacebookRoutes): one JDK HttpsServer on 127.0.0.1 that keeps its data in memory and answers in the app's
 * envelope {Status, Message, Data}. The app's own host names reach it through the JVM hosts file and
 * trust store that tools/stub-tls.sh makes; reference data comes from stubs/server/data/*.json.
 * Each area registers its paths from its own *Routes class.
 */
public final class StubServer implements AutoCloseable {
    public static final char[] PASS = "changeit".toCharArray();
    public static final int[] PORTS = {10107, 443};
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request: its path (after /api/vN/), host, JSON body or multipart parts, and the signed-in member. */
    public static final class Call {
        public final String path, host, raw;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, Part> parts = new LinkedHashMap<>();
        /** Every part in order, repeated names included (e.g. several GALLERY files). */
        public final List<Part> allParts = new ArrayList<>();
        public JsonObject body = new JsonObject();
        public JsonObject member;

        Call(String path, String host, String raw) { this.path = path; this.host = host; this.raw = raw; }

        public String str(String key) {
            JsonElement e = body.get(key);
            if ((e == null || e.isJsonNull()) && parts.containsKey(key)) return parts.get(key).text();
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public JsonObject json(String part) {
            Part p = parts.get(part);
            return p == null ? null : JsonParser.parseString(p.text()).getAsJsonObject();
        }
    }

    public static final class Part {
        public final String name, fileName, contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name; this.fileName = fileName; this.contentType = contentType; this.data = data;
        }

        public String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    /** A route answers an envelope (see ok/fail) or any other JSON; requiresAuth routes answer 401 without a live token. */
    public interface Route { JsonElement handle(Call c) throws Exception; }

    /** A web page the app opens in a WebView: answers text/html. */
    public interface Page { String html(Call c) throws Exception; }

    /** A thrown Reply ends a route with that envelope, e.g. throw new Reply(0, "Wrong password"). */
    public static final class Reply extends RuntimeException {
        final int status;
        Reply(int status, String message) { super(message); this.status = status; }
    }

    private static final class Entry {
        final Route route; final boolean auth;
        Entry(Route route, boolean auth) { this.route = route; this.auth = auth; }
    }

    public final Store store;
    private final Map<String, Entry> routes = new ConcurrentHashMap<>();
    private final Map<String, Page> pages = new ConcurrentHashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
    public final List<String> log = java.util.Collections.synchronizedList(new ArrayList<>());
    /** Uploaded files, served as they came at any host's api/Content/Media/<guid> (or at their own path, e.g. a Graph picture). */
    public final Map<String, Part> media = new ConcurrentHashMap<>();
    /** Chat: support rooms and the support agent (ChatRoutes). */
    public ChatRoutes chat;

    private StubServer(Store store) {
        this.store = store;
        MemberRoutes.register(this);
        ProfileRoutes.register(this);
        WalletRoutes.register(this);
        CatalogRoutes.register(this);
        BuySellRoutes.register(this);
        StoreRoutes.register(this);
        DirectoryRoutes.register(this);
        ChatRoutes.register(this);
        PushRoutes.register(this);
        AccountingRoutes.register(this);
        FacebookRoutes.register(this);
    }

    public void open(String path, Route r) { routes.put(path, new Entry(r, false)); }

    public void secure(String path, Route r) { routes.put(path, new Entry(r, true)); }

    public void page(String path, Page p) { pages.put(path, p); }

    public static JsonObject ok(Object data) { return envelope(1, "Success", data); }

    public static JsonObject envelope(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Message", message);
        o.add("Data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static Reply fail(String message) { return new Reply(0, message); }

    public static Path baseDir() { return Paths.get(System.getProperty("stub.base.dir", ".")).toAbsolutePath(); }

    public static Path tlsDir() {
        return Paths.get(System.getProperty("stub.tls.dir", "target/stub-tls")).toAbsolutePath();
    }

    public static StubServer start() throws Exception { return start(PORTS); }

    public static StubServer start(int... ports) throws Exception {
        StubServer s = new StubServer(Store.load(baseDir().resolve("stubs/server/data")));
        SSLContext ctx = serverContext(tlsDir().resolve("server.p12"));
        for (int port : ports) {
            HttpsServer h = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("stub.address", "127.0.0.1")), port), 0);
            h.setHttpsConfigurator(new HttpsConfigurator(ctx));
            h.createContext("/", s::handle);
            h.setExecutor(s.pool);
            h.start();
            s.servers.add(h);
        }
        return s;
    }

    static SSLContext serverContext(Path p12) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(p12)) { ks.load(in, PASS); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, PASS);
        // Robolectric puts Conscrypt first for the whole JVM; a SunJSSE engine made after that fails.
        String provider = "Conscrypt".equals(Security.getProviders()[0].getName()) ? "Conscrypt" : "SunJSSE";
        SSLContext ctx = SSLContext.getInstance("TLS", provider);
        ctx.init(kmf.getKeyManagers(), null, null);
        ctx.createSSLEngine();
        return ctx;
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] in;
        try (InputStream is = ex.getRequestBody()) { in = is.readAllBytes(); }
        String path = ex.getRequestURI().getPath().replaceFirst("^/api/v1/", "").replaceFirst("^/api/(v2/)", "$1").replaceFirst("^/", "");
        Part file = media.get(path.startsWith("api/Content/Media/") ? path.substring(18) : path);
        if (file != null) {
            ex.getResponseHeaders().set("Content-Type", file.contentType == null ? "application/octet-stream" : file.contentType);
            ex.sendResponseHeaders(200, file.data.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(file.data); }
            return;
        }
        Call c = new Call(path, String.valueOf(ex.getRequestHeaders().getFirst("Host")), new String(in, StandardCharsets.UTF_8));
        ex.getRequestHeaders().forEach((k, v) -> c.headers.put(k.toLowerCase(), v.get(0)));
        int code = 200;
        JsonElement out;
        try {
            parseBody(c, ex.getRequestHeaders().getFirst("Content-Type"), in, ex.getRequestURI().getRawQuery());
            Page page = pages.get(path);
            if (page != null) {
                byte[] html = page.html(c).getBytes(StandardCharsets.UTF_8);
                log.add(path);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, html.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(html); }
                return;
            }
            Entry e = routes.get(path);
            if (e == null) {
                code = 404;
                out = envelope(0, "Not found: " + path, null);
            } else {
                String auth = c.headers.getOrDefault("authorization", "");
                c.member = auth.startsWith("Bearer ") ? store.memberByAccessToken(auth.substring(7)) : null;
                if (e.auth && c.member == null) {
                    code = 401;
                    out = envelope(0, "Unauthorized", null);
                } else {
                    out = e.route.handle(c);
                }
            }
        } catch (Reply r) {
            out = envelope(r.status, r.getMessage(), null);
        } catch (Exception err) {
            code = 500;
            out = envelope(0, String.valueOf(err), null);
        }
        log.add(path);
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static void parseBody(Call c, String type, byte[] in, String query) throws IOException {
        if (query != null) addForm(c, query);
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(c, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), in);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addForm(c, c.raw);
        } else if (c.raw.trim().startsWith("{")) {
            c.body = JsonParser.parseString(c.raw).getAsJsonObject();
        }
    }

    private static void addForm(Call c, String form) throws IOException {
        for (String kv : form.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            c.body.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(Call c, String boundary, byte[] in) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(in, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < in.length && in[start] == '-' && in[start + 1] == '-') break;
            int headerEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(in, delim, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(in, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(in, headerEnd + 4, next - 2);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            String ct = null;
            for (String h : headers.split("\r\n")) if (h.toLowerCase().startsWith("content-type:")) ct = h.substring(13).trim();
            c.parts.put(name, new Part(name, file, ct, data));
            c.allParts.add(c.parts.get(name));
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    @Override public void close() {
        if (chat != null) chat.close();
        for (HttpServer h : servers) h.stop(0);
        pool.shutdownNow();
    }

    /** Alone: java -Dstub.tls.dir=target/stub-tls -cp target/test-classes:... com.welletra.stub.StubServer */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("replacement server up on 127.0.0.1 ports " + java.util.Arrays.toString(PORTS));
        Thread.currentThread().join();
    }
}
