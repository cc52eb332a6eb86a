// Stand-in for the app's backend (part of BackendServer): the daily sign-in and the member's
// points (records, the points mall, points orders, exchanges), the browsing footprint, and the tool
// book. Seed keys: "score_rules", "score_settings", "score_records", "score_products",
// "score_carousel", "score_exchanges", "sign_ins", "footprints", "book_categories", "books",
// "book_comments", "book_replies", "book_praises".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.BackendServer.FAIL;
import static stubs.server.BackendServer.empty;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.intParam;
import static stubs.server.BackendServer.nextId;
import static stubs.server.BackendServer.noToken;
import static stubs.server.BackendServer.now;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.page;
import static stubs.server.BackendServer.pick;
import static stubs.server.BackendServer.route;
import static stubs.server.BackendServer.rowsOf;
import static stubs.server.BackendServer.state;
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.table;
import static stubs.server.BackendServer.user;
import static stubs.server.BackendServer.where;

/**
 * <ul>
 * <li>A member's points are the sum of their "score_records" rows (score "+5", "-100"; newest
 * first by id). apps/member/myScore pages them by type: 1 all, 2 income, 3 expense.</li>
 * <li>apps/member/signIn: a sign-in (a "sign_ins" row {uid, date}) once a day; it adds the points
 * of the day of the run (seed "score_rules": one score per day of a seven-day run of consecutive
 * days) as a record. A second sign-in the same day adds nothing. The reply carries the run's
 * seven days: signInFlag "1" for a day signed in, "0" for one not (yet).</li>
 * <li>The points mall: apps/member/scoreProductList (paged "score_products", the carousel and the
 * rules page), scoreProductDetail, scoreConfirm (the order with the member's address: the one
 * named, else the default one) and scoreSubmit, which is refused past the points (and past the
 * stock) and lowers the points and the stock.</li>
 * <li>apps/member/scoreExchange: GET gives the service WeChat and a page of the member's
 * exchanges ("score_exchanges": points orders and points exchanged); POST [score] exchanges
 * points, refused unless a positive multiple of 100 no greater than the points.</li>
 * <li>apps/member/footprintList pages the member's "footprints" (the product's current title,
 * price and picture); footprintDel [id = "3,5" or "3, 5"] and footprint_del [id] delete the
 * member's rows; ShopApi's apps/product/detail, with a member's token, records the view.</li>
 * <li>The tool book: apps/book/category, apps/book/index (a category's books, paged), detail (the
 * book, its web page under /web/book, a page of its comments), comment, commentDel,
 * commentPraiseAdd/Del (through NewsApi's comment helpers), commentReply (GET a comment with its
 * replies and its book; POST [pid, content] a reply) and downloadFile (counts a download).</li>
 * </ul>
 */
final class PointsApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MM.dd");

    private PointsApi() {
    }

    static void register() {
        route("apps/member/signIn", (p, m) -> signIn(p));
        route("apps/member/myScore", (p, m) -> myScore(p));
        route("apps/member/scoreProductList", (p, m) -> productList(p));
        route("apps/member/scoreProductDetail", (p, m) -> productDetail(p));
        route("apps/member/scoreConfirm", (p, m) -> confirm(p));
        route("apps/member/scoreSubmit", (p, m) -> submit(p));
        route("apps/member/scoreExchange", (p, m) -> "POST".equals(m) ? exchange(p) : exchanges(p));
        route("apps/member/footprintList", (p, m) -> footprintList(p));
        route("apps/member/footprintDel", (p, m) -> footprintDel(p));
        route("apps/member/footprint_del", (p, m) -> footprintDel(p));

        route("apps/book/category", (p, m) -> ok(pick(table("book_categories"), "cid", "cname", "flags", "type")));
        route("apps/book/index", (p, m) -> bookIndex(p));
        route("apps/book/detail", (p, m) -> bookDetail(p));
        route("apps/book/comment", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            if (book(p.get("pid")) == null) return fail(FAIL, "图书不存在");
            if (empty(p.get("content"))) return fail(FAIL, "评论内容不能为空");
            JsonObject row = NewsApi.addComment("book_comments", "book_id", p.get("pid"), u, p.get("content"));
            JsonArray comment = new JsonArray();
            comment.add(NewsApi.commentView(row, "book_replies", "book_praises", u));
            JsonObject list = new JsonObject();
            list.add("comment", comment);
            return ok(list, "评论成功");
        });
        route("apps/book/commentDel", (p, m) -> NewsApi.commentDel(p, "book_comments", "book_replies", "book_praises"));
        route("apps/book/commentPraiseAdd", (p, m) -> NewsApi.praise(p, "book_comments", "book_praises", true));
        route("apps/book/commentPraiseDel", (p, m) -> NewsApi.praise(p, "book_comments", "book_praises", false));
        route("apps/book/commentReply", (p, m) -> "POST".equals(m) ? reply(p) : replyThread(p));
        route("apps/book/downloadFile", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject b = book(p.get("id"));
            if (b == null) return fail(FAIL, "图书不存在");
            b.addProperty("download_count", String.valueOf(NewsApi.number(str(b, "download_count")) + 1));
            return ok(null, "");
        });
        BackendServer.CONTEXTS.put("/web/book", PointsApi::serveBookPage);
        BackendServer.CONTEXTS.put("/web/score", PointsApi::serveRulePage);
    }

    // ---- points ----

    static int balance(String uid) {
        int sum = 0;
        for (JsonElement e : rowsOf("score_records", uid)) sum += points(str(e.getAsJsonObject(), "score"));
        return sum;
    }

    private static int points(String s) {
        try {
            return Integer.parseInt(s.trim().startsWith("+") ? s.trim().substring(1) : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void addRecord(String uid, String title, int score) {
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId("score_records", "id"));
        row.addProperty("uid", uid);
        row.addProperty("title", title);
        row.addProperty("ctime", now());
        row.addProperty("score", (score > 0 ? "+" : "") + score);
        table("score_records").add(row);
    }

    private static JsonObject settings() {
        if (!state.has("score_settings")) state.add("score_settings", new JsonObject());
        return state.getAsJsonObject("score_settings");
    }

    private static JsonObject myScore(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        String type = p.getOrDefault("type", "1");
        JsonArray rows = new JsonArray();
        for (JsonObject r : NewsApi.newestFirst(rowsOf("score_records", str(u, "uid")), "id")) {
            int s = points(str(r, "score"));
            if ("2".equals(type) && s <= 0) continue;
            if ("3".equals(type) && s >= 0) continue;
            rows.add(r);
        }
        JsonObject list = new JsonObject();
        list.addProperty("myScore", String.valueOf(balance(str(u, "uid"))));
        list.addProperty("webUrl", NewsApi.pageUrl("web/score"));
        list.add("recordList", pick(page(rows, p), "title", "ctime", "score"));
        return ok(list);
    }

    // ---- sign-in ----

    private static Set<String> signedDays(String uid) {
        Set<String> days = new HashSet<>();
        for (JsonElement e : rowsOf("sign_ins", uid)) {
            String d = str(e.getAsJsonObject(), "date");
            days.add(d.length() >= 10 ? d.substring(0, 10) : d);
        }
        return days;
    }

    /** Consecutive signed days ending on the given day (0 when that day isn't signed). */
    private static int runEndingOn(Set<String> days, LocalDate day) {
        int n = 0;
        while (days.contains(day.minusDays(n).format(DAY))) n++;
        return n;
    }

    private static JsonObject signIn(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        String uid = str(u, "uid");
        JsonArray rules = state.has("score_rules") ? state.getAsJsonArray("score_rules") : new JsonArray();
        int cycle = Math.max(1, rules.size());
        LocalDate today = LocalDate.now();
        Set<String> days = signedDays(uid);
        String hint;
        if (days.contains(today.format(DAY))) {
            hint = "今日已签到";
        } else {
            int run = runEndingOn(days, today.minusDays(1)) + 1;
            int score = rules.size() == 0 ? 0 : points(rules.get((run - 1) % cycle).getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId("sign_ins", "id"));
            row.addProperty("uid", uid);
            row.addProperty("date", now());
            row.addProperty("score", String.valueOf(score));
            table("sign_ins").add(row);
            if (score != 0) addRecord(uid, "签到奖励", score);
            days.add(today.format(DAY));
            hint = "签到成功，获得" + score + "积分";
        }
        // The run's seven days: today is day ((run - 1) % cycle) of it.
        int run = runEndingOn(days, today);
        LocalDate start = today.minusDays((run - 1) % cycle);
        JsonArray ruleList = new JsonArray();
        for (int i = 0; i < rules.size(); i++) {
            LocalDate d = start.plusDays(i);
            JsonObject r = new JsonObject();
            r.addProperty("signInFlag", days.contains(d.format(DAY)) ? "1" : "0");
            r.addProperty("score", "+" + points(rules.get(i).getAsString()));
            r.addProperty("date", d.format(LABEL));
            ruleList.add(r);
        }
        JsonObject signIn = new JsonObject();
        signIn.addProperty("continuous", String.valueOf(run));
        signIn.add("ruleList", ruleList);
        JsonObject list = new JsonObject();
        list.add("signIn", signIn);
        list.addProperty("myScore", String.valueOf(balance(uid)));
        return ok(list, hint);
    }

    // ---- the points mall ----

    private static JsonObject scoreProduct(String id) {
        if (empty(id)) return null;
        for (JsonElement e : table("score_products")) {
            if (id.equals(str(e.getAsJsonObject(), "product_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject productList(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject list = new JsonObject();
        list.addProperty("myScore", String.valueOf(balance(str(u, "uid"))));
        list.addProperty("weburl", NewsApi.pageUrl("web/score"));
        list.add("carouselList", pick(table("score_carousel"), "data_id", "href_type", "img", "href_model", "href"));
        list.add("productList", pick(page(table("score_products"), p),
                "product_id", "title", "short_title", "img", "score", "score_price"));
        return ok(list);
    }

    private static JsonObject productDetail(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject sp = scoreProduct(p.get("id"));
        if (sp == null) return fail(FAIL, "商品不存在");
        JsonObject product = new JsonObject();
        for (String f : new String[]{"product_id", "title", "short_title", "img", "score", "score_price", "stock", "content"}) {
            product.addProperty(f, str(sp, f));
        }
        JsonObject list = new JsonObject();
        list.add("product", product);
        list.addProperty("myScore", String.valueOf(balance(str(u, "uid"))));
        return ok(list);
    }

    /** The user's address of that id, else (for an empty id) the default one, else the first. */
    private static JsonObject address(String uid, String addressId) {
        JsonArray rows = rowsOf("addresses", uid);
        if (!empty(addressId)) {
            JsonArray hit = where(rows, "address_id", addressId);
            return hit.size() > 0 ? hit.get(0).getAsJsonObject() : null;
        }
        JsonArray def = where(rows, "type", "1");
        if (def.size() > 0) return def.get(0).getAsJsonObject();
        return rows.size() > 0 ? rows.get(0).getAsJsonObject() : null;
    }

    private static JsonObject confirm(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject sp = scoreProduct(p.get("id"));
        if (sp == null) return fail(FAIL, "商品不存在");
        int num = Math.max(1, intParam(p, "num", 1));
        JsonObject a = address(str(u, "uid"), p.get("address_id"));
        JsonObject addr = new JsonObject();
        addr.addProperty("address_id", a == null ? "" : str(a, "address_id"));
        addr.addProperty("name", a == null ? "" : str(a, "name"));
        addr.addProperty("phone", a == null ? "" : str(a, "phone"));
        addr.addProperty("address", a == null ? "" : str(a, "province") + str(a, "city") + str(a, "area") + str(a, "address"));
        JsonObject info = new JsonObject();
        info.addProperty("title", str(sp, "title"));
        info.addProperty("img", str(sp, "img"));
        info.addProperty("score", str(sp, "score"));
        info.addProperty("num", String.valueOf(num));
        info.addProperty("company_name", str(sp, "company_name"));
        info.addProperty("company_logo", str(sp, "company_logo"));
        JsonObject list = new JsonObject();
        list.add("address", addr);
        list.add("info", info);
        list.addProperty("myScore", String.valueOf(balance(str(u, "uid"))));
        list.addProperty("total_score", String.valueOf(points(str(sp, "score")) * num));
        return ok(list);
    }

    private static JsonObject submit(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        String uid = str(u, "uid");
        JsonObject sp = scoreProduct(p.get("id"));
        if (sp == null) return fail(FAIL, "商品不存在");
        int num = intParam(p, "num", 0);
        if (num < 1) return fail(FAIL, "请选择兑换数量");
        if (empty(p.get("address_id")) || address(uid, p.get("address_id")) == null) return fail(FAIL, "请选择收货地址");
        int total = points(str(sp, "score")) * num;
        if (total > balance(uid)) return fail(FAIL, "积分不足");
        int stock = (int) NewsApi.number(str(sp, "stock"));
        if (num > stock) return fail(FAIL, "库存不足");
        sp.addProperty("stock", String.valueOf(stock - num));
        addRecord(uid, "兑换商品：" + str(sp, "title"), -total);
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId("score_exchanges", "id"));
        row.addProperty("uid", uid);
        row.addProperty("title", "兑换商品：" + str(sp, "title") + " ×" + num);
        row.addProperty("ctime", now());
        row.addProperty("score", String.valueOf(total));
        row.addProperty("product_id", str(sp, "product_id"));
        row.addProperty("num", String.valueOf(num));
        row.addProperty("address_id", p.get("address_id"));
        row.addProperty("buyer_message", p.getOrDefault("buyer_message", ""));
        table("score_exchanges").add(row);
        return ok(null, "兑换成功");
    }

    // ---- exchanges ----

    private static JsonObject exchanges(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonArray rows = NewsApi.toArray(NewsApi.newestFirst(rowsOf("score_exchanges", str(u, "uid")), "id"));
        JsonObject list = new JsonObject();
        list.addProperty("serviceWechat", str(settings(), "serviceWechat"));
        list.addProperty("myScore", String.valueOf(balance(str(u, "uid"))));
        list.add("recordList", pick(page(rows, p), "title", "ctime", "score"));
        return ok(list);
    }

    private static JsonObject exchange(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        String uid = str(u, "uid");
        int score = intParam(p, "score", 0);
        if (score <= 0) return fail(FAIL, "请输入兑换的积分");
        if (score % 100 != 0) return fail(FAIL, "输入数字要为 100 或 100 的整数倍");
        if (score > balance(uid)) return fail(FAIL, "积分不足，请您确认积分余额大于兑换积分!");
        addRecord(uid, "积分兑换", -score);
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId("score_exchanges", "id"));
        row.addProperty("uid", uid);
        row.addProperty("title", "积分兑换");
        row.addProperty("ctime", now());
        row.addProperty("score", String.valueOf(score));
        table("score_exchanges").add(row);
        return ok(null, "兑换申请已提交");
    }

    // ---- footprint ----

    private static JsonObject footprintList(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonArray out = new JsonArray();
        List<JsonObject> rows = NewsApi.newestFirst(rowsOf("footprints", str(u, "uid")), "id");
        for (JsonElement e : page(NewsApi.toArray(rows), p)) {
            JsonObject f = e.getAsJsonObject();
            JsonObject product = null;
            for (JsonElement pe : where(table("products"), "product_id", str(f, "product_id"))) product = pe.getAsJsonObject();
            JsonObject src = product == null ? f : product;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(f, "id"));
            o.addProperty("product_id", str(f, "product_id"));
            o.addProperty("title", str(src, "title"));
            o.addProperty("short_title", str(src, "short_title"));
            o.addProperty("price", str(src, "price"));
            o.addProperty("img", str(src, "img"));
            out.add(o);
        }
        return ok(out);
    }

    /** A member viewed a product: its footprint is added, or moved to the top. */
    static void recordFootprint(JsonObject u, String productId) {
        for (JsonElement e : where(rowsOf("footprints", str(u, "uid")), "product_id", productId)) table("footprints").remove(e);
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId("footprints", "id"));
        row.addProperty("uid", str(u, "uid"));
        row.addProperty("product_id", productId);
        row.addProperty("addtime", now());
        table("footprints").add(row);
    }

    /** id: one id, or ids joined by commas (with or without spaces). */
    private static JsonObject footprintDel(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        Set<String> ids = new HashSet<>();
        for (String s : p.getOrDefault("id", "").split(",")) if (!s.trim().isEmpty()) ids.add(s.trim());
        List<JsonElement> gone = new ArrayList<>();
        for (JsonElement e : rowsOf("footprints", str(u, "uid"))) {
            if (ids.contains(str(e.getAsJsonObject(), "id"))) gone.add(e);
        }
        if (gone.isEmpty()) return fail(FAIL, "请选择要删除的足迹");
        for (JsonElement e : gone) table("footprints").remove(e);
        return ok(null, "删除成功");
    }

    // ---- the tool book ----

    static JsonObject book(String id) {
        if (empty(id)) return null;
        for (JsonElement e : table("books")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject bookIndex(Map<String, String> p) {
        String cid = p.get("cid");
        JsonArray rows = new JsonArray();
        for (JsonObject b : NewsApi.newestFirst(table("books"), "id")) {
            if (!empty(cid) && !cid.equals(str(b, "cid"))) continue;
            if (!empty(p.get("title")) && !str(b, "title").contains(p.get("title"))) continue;
            rows.add(b);
        }
        JsonObject list = new JsonObject();
        list.add("book_list", pick(page(rows, p), "id", "title", "short_title", "img", "addtime"));
        return ok(list);
    }

    private static JsonObject bookView(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(b, "id"));
        o.addProperty("title", str(b, "title"));
        o.addProperty("short_title", str(b, "short_title"));
        o.addProperty("img", str(b, "img"));
        o.addProperty("addtime", str(b, "addtime"));
        o.addProperty("comment_count", String.valueOf(where(table("book_comments"), "book_id", str(b, "id")).size()));
        o.addProperty("weburl", NewsApi.pageUrl("web/book?id=" + str(b, "id")));
        o.add("content_img", b.has("content_img") ? b.get("content_img").deepCopy() : new JsonArray());
        return o;
    }

    private static JsonObject bookDetail(Map<String, String> p) {
        JsonObject b = book(p.get("id"));
        if (b == null) return fail(FAIL, "图书不存在");
        JsonObject u = user(p);
        JsonArray comments = NewsApi.toArray(NewsApi.newestFirst(where(table("book_comments"), "book_id", str(b, "id")), "comment_id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : page(comments, p)) {
            out.add(NewsApi.commentView(e.getAsJsonObject(), "book_replies", "book_praises", u));
        }
        JsonObject list = new JsonObject();
        list.add("book", bookView(b));
        list.add("comment", out);
        return ok(list);
    }

    private static JsonObject replyThread(Map<String, String> p) {
        JsonObject c = NewsApi.comment("book_comments", p.get("id"));
        if (c == null) return fail(FAIL, "评论不存在");
        JsonObject list = new JsonObject();
        list.add("comment", NewsApi.commentView(c, "book_replies", "book_praises", user(p)));
        JsonObject b = book(str(c, "book_id"));
        if (b != null) list.add("book", bookView(b));
        return ok(list);
    }

    private static JsonObject reply(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject c = NewsApi.comment("book_comments", p.get("pid"));
        if (c == null) return fail(FAIL, "评论不存在");
        if (empty(p.get("content"))) return fail(FAIL, "回复内容不能为空");
        JsonObject row = new JsonObject();
        row.addProperty("reply_id", nextId("book_replies", "reply_id"));
        row.addProperty("comment_id", str(c, "comment_id"));
        row.addProperty("uid", str(u, "uid"));
        row.addProperty("content", p.get("content"));
        row.addProperty("ctime", now());
        table("book_replies").add(row);
        return ok(null, "回复成功");
    }

    // ---- web pages ----

    /** /web/book?id=N: the book as a plain page; a tap on picture i asks for "...&flag=clickimg&index=i". */
    private static void serveBookPage(HttpExchange ex) throws IOException {
        Map<String, String> q = NewsApi.query(ex);
        JsonObject b;
        synchronized (BackendServer.class) {
            b = book(q.get("id"));
        }
        if (b == null) {
            NewsApi.sendHtml(ex, 404, "<p>图书不存在</p>");
            return;
        }
        StringBuilder body = new StringBuilder();
        body.append("<h2>").append(NewsApi.escape(str(b, "title"))).append("</h2>");
        body.append("<p>").append(NewsApi.escape(str(b, "content"))).append("</p>");
        NewsApi.appendImages(body, b, "web/book?id=" + str(b, "id"));
        NewsApi.sendHtml(ex, 200, body.toString());
    }

    /** /web/score: the points rules (seed "score_settings".rules). */
    private static void serveRulePage(HttpExchange ex) throws IOException {
        String rules;
        synchronized (BackendServer.class) {
            rules = str(settings(), "rules");
        }
        NewsApi.sendHtml(ex, 200, "<h2>积分规则</h2><p>" + NewsApi.escape(rules) + "</p>");
    }
}
