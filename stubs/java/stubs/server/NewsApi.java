// Stand-in for the app's backend (part of BackendServer): the news categories, the news list and
// search, an article with its comments, and the web page of an article. Seed keys:
// "news_categories", "news", "news_carousel", "news_comments", "news_replies", "news_praises".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.BackendServer.FAIL;
import static stubs.server.BackendServer.empty;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.nextId;
import static stubs.server.BackendServer.noToken;
import static stubs.server.BackendServer.now;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.page;
import static stubs.server.BackendServer.pick;
import static stubs.server.BackendServer.route;
import static stubs.server.BackendServer.state;
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.table;
import static stubs.server.BackendServer.user;
import static stubs.server.BackendServer.where;

/**
 * <ul>
 * <li>apps/news/category: the categories. A category of type "1" lists the news whose flags equal
 * its flags (e.g. the recommended ones); any other lists the news of its cid.</li>
 * <li>apps/news/index: the news, newest first, paged; filtered by "title" (a substring of the
 * title), and by the category the query names ("categoryid" with "type" and "flags" as above).
 * With a category it also carries the category's carousel ("news_carousel" rows of that cid).
 * Each row carries its comment count and the token's user's collect_code.</li>
 * <li>apps/news/detail: an article (its web page served under /web/news) and a page of its
 * comments, newest first, each seen as the token's user (praise_code, delect_code). collect_code
 * is 40006 when the user's "collects" row (favorite_category 1, aid = the news id) exists, else
 * 40005; apps/general/collectAdd and collectDel (CircleApi) write those rows.</li>
 * <li>apps/news/comment, commentDel (own comments only), commentPraiseAdd, commentPraiseDel: change
 * the "news_comments" and "news_praises" tables, which later reads show.</li>
 * </ul>
 */
final class NewsApi {

    /** favorite_category of a collected news article. */
    static final String COLLECT_NEWS = "1";

    static final String PRAISE_NO = "40007";
    static final String PRAISE_YES = "40008";
    static final String COLLECT_NO = "40005";
    static final String COLLECT_YES = "40006";
    static final String DELETE_NO = "40009";
    static final String DELETE_YES = "40010";

    private NewsApi() {
    }

    static void register() {
        route("apps/news/category", (p, m) ->
                ok(pick(table("news_categories"), "cid", "cname", "type", "flags")));
        route("apps/news/index", (p, m) -> index(p));
        route("apps/news/detail", (p, m) -> detail(p));
        route("apps/news/comment", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            if (news(p.get("pid")) == null) return fail(FAIL, "资讯已被删除");
            if (empty(p.get("content"))) return fail(FAIL, "评论内容不能为空");
            JsonObject row = addComment("news_comments", "news_id", p.get("pid"), u, p.get("content"));
            JsonObject list = new JsonObject();
            JsonArray comment = new JsonArray();
            comment.add(commentView(row, "news_replies", "news_praises", u));
            list.add("comment", comment);
            return ok(list, "评论成功");
        });
        route("apps/news/commentDel", (p, m) -> commentDel(p, "news_comments", "news_replies", "news_praises"));
        route("apps/news/commentPraiseAdd", (p, m) -> praise(p, "news_comments", "news_praises", true));
        route("apps/news/commentPraiseDel", (p, m) -> praise(p, "news_comments", "news_praises", false));
        BackendServer.CONTEXTS.put("/web/news", NewsApi::serveNewsPage);
    }

    // ---- the list ----

    private static JsonObject index(Map<String, String> p) {
        JsonObject u = user(p);
        String title = p.get("title");
        String cid = p.get("categoryid");
        String type = p.get("type");
        String flags = p.get("flags");
        JsonArray rows = new JsonArray();
        for (JsonObject n : newestFirst(table("news"), "news_id")) {
            if (!empty(title) && !str(n, "title").contains(title)) continue;
            if ("1".equals(type)) {
                if (!empty(flags) && !flags.equals(str(n, "flags"))) continue;
            } else if (!empty(cid) && !cid.equals(str(n, "cid"))) {
                continue;
            }
            rows.add(n);
        }
        JsonArray newslist = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject n = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", str(n, "news_id"));
            o.addProperty("title", str(n, "title"));
            o.addProperty("short_title", str(n, "short_title"));
            o.add("image", n.has("image") && n.get("image").isJsonArray() ? n.get("image").deepCopy() : new JsonArray());
            o.addProperty("comment_count", String.valueOf(where(table("news_comments"), "news_id", str(n, "news_id")).size()));
            o.addProperty("collect_code", collectCode(u, str(n, "news_id")));
            o.addProperty("addtime", str(n, "addtime"));
            newslist.add(o);
        }
        JsonArray carousel = new JsonArray();
        if (!empty(cid) || "1".equals(type)) {
            for (JsonElement e : table("news_carousel")) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "cid").equals(cid == null ? "" : cid)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("name", str(c, "name"));
                o.addProperty("url", pageUrl("web/news?id=" + str(c, "news_id")));
                o.addProperty("thumbnail", str(c, "thumbnail"));
                carousel.add(o);
            }
        }
        JsonObject list = new JsonObject();
        list.add("carousel", carousel);
        list.add("newslist", newslist);
        return ok(list);
    }

    // ---- an article ----

    private static JsonObject detail(Map<String, String> p) {
        JsonObject n = news(p.get("id"));
        if (n == null) return fail(FAIL, "资讯已被删除");
        JsonObject u = user(p);
        String id = str(n, "news_id");
        JsonArray comments = where(table("news_comments"), "news_id", id);
        JsonObject news = new JsonObject();
        news.addProperty("news_id", id);
        news.addProperty("title", str(n, "title"));
        news.addProperty("content", str(n, "content"));
        news.addProperty("img", firstImage(n));
        news.addProperty("shareurl", pageUrl("web/news?id=" + id));
        news.addProperty("weburl", pageUrl("web/news?id=" + id));
        news.addProperty("collect_code", collectCode(u, id));
        news.addProperty("comment_count", String.valueOf(comments.size()));
        news.add("content_img", n.has("content_img") ? n.get("content_img").deepCopy() : new JsonArray());
        JsonArray out = new JsonArray();
        for (JsonElement e : page(toArray(newestFirst(comments, "comment_id")), p)) {
            out.add(commentView(e.getAsJsonObject(), "news_replies", "news_praises", u));
        }
        JsonObject list = new JsonObject();
        list.add("news", news);
        list.add("comment", out);
        return ok(list);
    }

    private static String collectCode(JsonObject u, String newsId) {
        return u != null && CircleApi.isCollected(str(u, "uid"), COLLECT_NEWS, newsId) ? COLLECT_YES : COLLECT_NO;
    }

    static JsonObject news(String id) {
        if (empty(id)) return null;
        for (JsonElement e : table("news")) {
            if (id.equals(str(e.getAsJsonObject(), "news_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String firstImage(JsonObject n) {
        if (n.has("image") && n.get("image").isJsonArray() && n.getAsJsonArray("image").size() > 0) {
            return n.getAsJsonArray("image").get(0).getAsString();
        }
        return "";
    }

    // ---- comments, shared with the tool book (PointsApi) ----

    /**
     * Adds a comment row {comment_id, parentField: parentId, uid, content, ctime} to the table.
     */
    static JsonObject addComment(String table, String parentField, String parentId, JsonObject u, String content) {
        JsonObject row = new JsonObject();
        row.addProperty("comment_id", nextId(table, "comment_id"));
        row.addProperty(parentField, parentId);
        row.addProperty("uid", str(u, "uid"));
        row.addProperty("content", content);
        row.addProperty("ctime", now());
        table(table).add(row);
        return row;
    }

    /**
     * A comment as the app reads it, seen as user u (null when logged out): the commenter, the
     * counts, praise_code 40008 when u praised it (else 40007), delect_code 40010 when it is u's
     * own (else 40009), and its replies oldest first.
     */
    static JsonObject commentView(JsonObject row, String repliesTable, String praisesTable, JsonObject u) {
        String id = str(row, "comment_id");
        JsonObject who = person(str(row, "uid"));
        JsonObject company = companyOf(who);
        JsonArray replies = where(table(repliesTable), "comment_id", id);
        JsonArray praises = where(table(praisesTable), "comment_id", id);
        String uid = u == null ? "" : str(u, "uid");
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", id);
        o.addProperty("username", str(who, "username"));
        o.addProperty("head_pic", str(who, "head_pic"));
        o.addProperty("company_id", company == null ? "" : str(company, "company_id"));
        o.addProperty("company_name", company == null ? "" : str(company, "name"));
        o.addProperty("content", str(row, "content"));
        o.addProperty("ctime", str(row, "ctime"));
        o.addProperty("praise_count", String.valueOf(praises.size()));
        o.addProperty("reply_count", String.valueOf(replies.size()));
        o.addProperty("praise_code", !uid.isEmpty() && where(praises, "uid", uid).size() > 0 ? PRAISE_YES : PRAISE_NO);
        o.addProperty("delect_code", !uid.isEmpty() && uid.equals(str(row, "uid")) ? DELETE_YES : DELETE_NO);
        JsonArray reply = new JsonArray();
        for (JsonElement e : replies) {
            JsonObject r = e.getAsJsonObject();
            JsonObject rw = person(str(r, "uid"));
            JsonObject rc = companyOf(rw);
            JsonObject ro = new JsonObject();
            ro.addProperty("reply_id", str(r, "reply_id"));
            ro.addProperty("username", str(rw, "username"));
            ro.addProperty("head_pic", str(rw, "head_pic"));
            ro.addProperty("company_id", rc == null ? "" : str(rc, "company_id"));
            ro.addProperty("company_name", rc == null ? "" : str(rc, "name"));
            ro.addProperty("content", str(r, "content"));
            ro.addProperty("ctime", str(r, "ctime"));
            ro.addProperty("delect_code", !uid.isEmpty() && uid.equals(str(r, "uid")) ? DELETE_YES : DELETE_NO);
            reply.add(ro);
        }
        o.add("reply", reply);
        return o;
    }

    static JsonObject comment(String table, String id) {
        if (empty(id)) return null;
        for (JsonElement e : table(table)) {
            if (id.equals(str(e.getAsJsonObject(), "comment_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** POST [id, token]: deletes the token's user's own comment with its replies and praises. */
    static JsonObject commentDel(Map<String, String> p, String table, String repliesTable, String praisesTable) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject c = comment(table, p.get("id"));
        if (c == null) return fail(FAIL, "评论不存在");
        if (!str(u, "uid").equals(str(c, "uid"))) return fail(FAIL, "只能删除自己的评论");
        table(table).remove(c);
        removeWhere(table(repliesTable), "comment_id", str(c, "comment_id"));
        removeWhere(table(praisesTable), "comment_id", str(c, "comment_id"));
        return ok(null, "删除成功");
    }

    /** POST [pid, token]: adds or removes the token's user's praise of the comment pid. */
    static JsonObject praise(Map<String, String> p, String table, String praisesTable, boolean add) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject c = comment(table, p.get("pid"));
        if (c == null) return fail(FAIL, "评论不存在");
        String id = str(c, "comment_id");
        JsonArray mine = where(where(table(praisesTable), "comment_id", id), "uid", str(u, "uid"));
        if (add) {
            if (mine.size() == 0) {
                JsonObject row = new JsonObject();
                row.addProperty("comment_id", id);
                row.addProperty("uid", str(u, "uid"));
                table(praisesTable).add(row);
            }
            return ok(null, "点赞成功");
        }
        for (JsonElement e : mine) table(praisesTable).remove(e);
        return ok(null, "已取消点赞");
    }

    /** The user row of this uid, or an empty object. */
    static JsonObject person(String uid) {
        for (JsonElement e : table("users")) {
            if (uid.equals(str(e.getAsJsonObject(), "uid"))) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** The user's company: the shop of an approved merchant (MerchantApi.shopId). */
    static JsonObject companyOf(JsonObject user) {
        String cid = MerchantApi.shopId(user);
        if (empty(cid) || "0".equals(cid) || !state.has("companies")) return null;
        for (JsonElement e : table("companies")) {
            if (cid.equals(str(e.getAsJsonObject(), "company_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The rows, highest numeric idField first. */
    static List<JsonObject> newestFirst(JsonArray rows, String idField) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) out.add(e.getAsJsonObject());
        out.sort((a, b) -> Long.compare(number(str(b, idField)), number(str(a, idField))));
        return out;
    }

    static JsonArray toArray(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) out.add(o);
        return out;
    }

    static long number(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void removeWhere(JsonArray rows, String field, String value) {
        Iterator<JsonElement> it = rows.iterator();
        while (it.hasNext()) {
            if (value.equals(str(it.next().getAsJsonObject(), field))) it.remove();
        }
    }

    // ---- web pages ----

    /** An address on this server, e.g. pageUrl("web/news?id=1"). */
    static String pageUrl(String path) {
        String base = BackendServer.baseUrl();
        return (base == null ? "" : base) + path;
    }

    /** /web/news?id=N: the article as a plain page; a tap on its picture i asks for "...&flag=clickimg&index=i". */
    private static void serveNewsPage(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        JsonObject n;
        synchronized (BackendServer.class) {
            n = news(q.get("id"));
        }
        if (n == null) {
            sendHtml(ex, 404, "<p>资讯已被删除</p>");
            return;
        }
        StringBuilder body = new StringBuilder();
        body.append("<h2>").append(escape(str(n, "title"))).append("</h2>");
        body.append("<p>").append(escape(str(n, "addtime"))).append("</p>");
        body.append("<p>").append(escape(str(n, "content"))).append("</p>");
        appendImages(body, n, "web/news?id=" + str(n, "news_id"));
        sendHtml(ex, 200, body.toString());
    }

    /** The content_img pictures, each a link the app reads as an image tap. */
    static void appendImages(StringBuilder body, JsonObject row, String self) {
        if (!row.has("content_img") || !row.get("content_img").isJsonArray()) return;
        JsonArray imgs = row.getAsJsonArray("content_img");
        for (int i = 0; i < imgs.size(); i++) {
            body.append("<p><a href=\"").append(escape(pageUrl(self + "&flag=clickimg&index=" + i))).append("\">")
                    .append("<img style=\"max-width:100%\" src=\"").append(escape(absolute(imgs.get(i).getAsString()))).append("\"/></a></p>");
        }
    }

    /** A picture path of the seed ("static/...") on this server; a full address stays as it is. */
    private static String absolute(String img) {
        return img.startsWith("http://") || img.startsWith("https://") ? img : pageUrl(img);
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        BackendServer.parseForm(ex.getRequestURI().getRawQuery(), q);
        return q;
    }

    static void sendHtml(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"/>"
                + "<meta name=\"viewport\" content=\"width=device-width\"/></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
