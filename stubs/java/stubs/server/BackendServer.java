// Stand-in for the app's backend, which can't be had: a loopback HTTP server whose in-memory state is seeded from stubs/data.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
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
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves the app's {@code apps/...} paths: GET with a query, POST with a form. Every reply is
 * {@code {code, hint, list}}. Endpoints live in {@link #ROUTES}; each area registers its own.
 */
public final class BackendServer {

    /** One endpoint: gets the merged query and form params and the HTTP method, returns the reply. */
    @FunctionalInterface
    public interface Handler {
        JsonObject handle(Map<String, String> params, String method);
    }

    public static final String OK = "40000";
    public static final String FAIL = "40001";
    public static final String NO_TOKEN = "40004";
    public static final int PAGE_SIZE = 10;

    /** Path without leading slash (e.g. "apps/login/login") to its handler. */
    static final Map<String, Handler> ROUTES = new HashMap<>();

    /** Path prefix (e.g. "/uploads/") to a handler whose reply isn't JSON, such as stored files. */
    static final Map<String, com.sun.net.httpserver.HttpHandler> CONTEXTS = new HashMap<>();

    /** The whole in-memory state: the parsed data file, changed by the endpoints. */
    static JsonObject state;

    private static HttpServer server;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static {
        registerCore();
        CONTEXTS.put("/static/", BackendServer::servePicture);
        // Later areas: add one line per area here, e.g. CompanyApi.register();
        CompanyApi.register();
        HomeApi.register();
        CircleApi.register();
        StartApi.register();
        ShopApi.register();
        OrderApi.register();
        MerchantApi.register();
        WalletApi.register();
        NewsApi.register();
        PointsApi.register();
    }

    private BackendServer() {
    }

    // ---- lifecycle ----

    /** Starts the server once per JVM on a free loopback port, points app.base.url at it, returns the port. */
    public static synchronized int start() {
        if (server == null) startOn(0);
        return server.getAddress().getPort();
    }

    /** Runs the server on args[0] (default 8080) until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        synchronized (BackendServer.class) {
            if (server == null) startOn(port);
        }
        System.out.println("BackendServer listening on " + baseUrl());
        Thread.currentThread().join();
    }

    /** Reloads the state from the data file, dropping every change and issued token. */
    public static synchronized void reset() {
        Path file = dataFile();
        try {
            state = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    /** The base URL, "http://127.0.0.1:<port>/", or null before start. */
    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void startOn(int port) {
        if (state == null) reset();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        server.createContext("/", BackendServer::serve);
        CONTEXTS.forEach(server::createContext);
        // The dispatcher thread inherits daemon from its creator: started from a daemon thread,
        // it doesn't keep a test or launcher JVM alive. main() blocks on its own.
        Thread t = new Thread(server::start);
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.setProperty("app.base.url", baseUrl());
    }

    /** stubs.data property, else stubs/data.json in the working dir or the nearest parent holding one. */
    static Path dataFile() {
        String prop = System.getProperty("stubs.data");
        if (prop != null && !prop.isEmpty()) return Paths.get(prop);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path f = dir.resolve("stubs").resolve("data.json");
            if (Files.isRegularFile(f)) return f;
        }
        throw new IllegalStateException("stubs/data.json not found from " + Paths.get("").toAbsolutePath());
    }

    // ---- HTTP ----

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            // The raw request target, since java.net.URI reads "//apps/x" as host "apps".
            String target = ex.getRequestURI().toString();
            int q = target.indexOf('?');
            String path = decode(normalize(q < 0 ? target : target.substring(0, q)));
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(q < 0 ? null : target.substring(q + 1), params);
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            String method = ex.getRequestMethod().toUpperCase();
            Handler h = ROUTES.get(path);
            synchronized (BackendServer.class) {
                reply = h == null ? fail(FAIL, "接口不存在") : h.handle(params, method);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = fail("50001", "服务器内部错误");
        }
        // The seed's picture paths ("static/...") go out as full addresses on this server.
        byte[] body = GSON.toJson(reply).replace("\"static/", "\"" + baseUrl() + "static/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * GET /static/...: a small plain PNG of one colour. A tab's icon_selected is the theme's red,
     * its icon_normal grey, every other picture one light neutral shade.
     */
    private static void servePicture(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int rgb = !path.startsWith("/static/icon/") ? 0xEEEEEE : path.endsWith("_selected.png") ? 0xE53935 : 0x999999;
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** "/apps//x/" and "apps/x" name the same path "apps/x". */
    static String normalize(String path) {
        String p = path == null ? "" : path.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** Adds the pairs of a query string or urlencoded form to params (later ones win); UTF-8. */
    static void parseForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---- shared helpers for endpoints ----

    /** Registers one endpoint; path without leading slash. */
    public static void route(String path, Handler h) {
        ROUTES.put(normalize(path), h);
    }

    public static JsonObject ok(JsonElement list) {
        return ok(list, "请求成功");
    }

    public static JsonObject ok(JsonElement list, String hint) {
        return reply(OK, new JsonPrimitive(hint), list);
    }

    public static JsonObject fail(String code, String hint) {
        return reply(code, new JsonPrimitive(hint), JsonNull.INSTANCE);
    }

    /** The 40004 reply for a missing or unknown token. */
    public static JsonObject noToken() {
        return fail(NO_TOKEN, "请先登录");
    }

    public static JsonObject reply(String code, JsonElement hint, JsonElement list) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("hint", hint);
        o.add("list", list == null ? JsonNull.INSTANCE : list);
        return o;
    }

    /** The top-level array of the state by that name, created empty if missing. */
    public static JsonArray table(String name) {
        if (!state.has(name) || !state.get(name).isJsonArray()) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /** The user whose seed token or any issued token equals params' "token", or null. */
    public static JsonObject user(Map<String, String> params) {
        return userByToken(params.get("token"));
    }

    public static JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonElement e : table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (token.equals(str(u, "token"))) return u;
            if (u.has("tokens") && u.getAsJsonArray("tokens").contains(new JsonPrimitive(token))) return u;
        }
        return null;
    }

    /** Rows of a table whose "uid" is the given uid. */
    public static JsonArray rowsOf(String table, String uid) {
        return where(table(table), "uid", uid);
    }

    /** Rows whose field equals the value. */
    public static JsonArray where(JsonArray rows, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) if (value.equals(str(e.getAsJsonObject(), field))) out.add(e);
        return out;
    }

    /** Filters by params' title, cid and type; an absent or empty param doesn't filter. */
    public static JsonArray filter(JsonArray rows, Map<String, String> params) {
        return filter(rows, params.get("title"), params.get("cid"), params.get("type"));
    }

    /** title: substring of title, name or content; cid: equals category_id or cid; type: equals type. */
    public static JsonArray filter(JsonArray rows, String title, String cid, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (!empty(title) && !(str(o, "title").contains(title) || str(o, "name").contains(title)
                    || str(o, "content").contains(title))) continue;
            if (!empty(cid) && !(cid.equals(str(o, "category_id")) || cid.equals(str(o, "cid")))) continue;
            if (!empty(type) && !type.equals(str(o, "type"))) continue;
            out.add(e);
        }
        return out;
    }

    /** The page named by params' "page" (1-based, PAGE_SIZE rows); past the end it is empty. */
    public static JsonArray page(JsonArray rows, Map<String, String> params) {
        int from = (Math.max(1, intParam(params, "page", 1)) - 1) * PAGE_SIZE;
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i < from + PAGE_SIZE; i++) out.add(rows.get(i));
        return out;
    }

    /** Copies of the rows holding only the named fields ("" for a missing one). */
    public static JsonArray pick(JsonArray rows, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = new JsonObject();
            for (String f : fields) {
                JsonElement v = e.getAsJsonObject().get(f);
                o.add(f, v == null || v.isJsonNull() ? new JsonPrimitive("") : v.deepCopy());
            }
            out.add(o);
        }
        return out;
    }

    /** A field as a string; "" when missing or null. */
    public static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        if (v == null || v.isJsonNull()) return "";
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    public static int intParam(Map<String, String> params, String key, int def) {
        try {
            return Integer.parseInt(params.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** One more than the largest numeric idField in the table, as a string. */
    public static String nextId(String table, String idField) {
        long max = 0;
        for (JsonElement e : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), idField)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String newToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- core endpoints: start, login, member basics ----

    private static void registerCore() {
        route("apps/index/welcome", (p, m) -> {
            JsonObject welcome = state.getAsJsonObject("welcome").deepCopy();
            // The app hands the download address to DownloadManager, which needs a full URL.
            String download = str(welcome, "download_android");
            if (!download.isEmpty()) welcome.addProperty("download_android", baseUrl() + download);
            return ok(welcome);
        });

        route("apps/login/login", (p, m) -> {
            if (!empty(p.get("type"))) return fail(FAIL, "第三方登录不可用");
            String phone = p.getOrDefault("mphone", "");
            String pwd = p.getOrDefault("password", "");
            JsonObject u = null;
            for (JsonElement e : table("users")) {
                if (!phone.isEmpty() && phone.equals(str(e.getAsJsonObject(), "mphone"))) u = e.getAsJsonObject();
            }
            if (u == null || !pwd.equals(str(u, "password"))) return fail(FAIL, "账号或密码错误");
            if (u.has("blocked") && u.get("blocked").getAsBoolean()) {
                JsonObject hint = new JsonObject();
                hint.addProperty("phone", str(state.getAsJsonObject("welcome"), "callphone"));
                hint.addProperty("desc", "账号已被冻结");
                return reply("50000", hint, JsonNull.INSTANCE);
            }
            String token = newToken();
            if (!u.has("tokens")) u.add("tokens", new JsonArray());
            u.getAsJsonArray("tokens").add(token);
            JsonObject list = new JsonObject();
            list.addProperty("token", token);
            list.addProperty("rtoken", newToken());
            list.addProperty("ruid", str(u, "ruid").isEmpty() ? str(u, "uid") : str(u, "ruid"));
            list.addProperty("uid", str(u, "uid"));
            return ok(list, "登录成功");
        });

        route("apps/member/message", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject list = new JsonObject();
            list.addProperty("count", String.valueOf(where(rowsOf("messages", str(u, "uid")), "is_read", "0").size()));
            return ok(list);
        });

        route("apps/member/suggestion", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            return ok(pick(page(rowsOf("suggestions", str(u, "uid")), p), "id", "content", "addtime", "reply", "time"));
        });
    }
}
