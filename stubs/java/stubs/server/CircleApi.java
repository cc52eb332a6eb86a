// Stand-in for the app's backend (part of BackendServer): the industry circle's endpoints, the
// general collect endpoints and the image upload, computed from the in-memory state (seed keys
// "circles", "circle_categories", "circle_comments", "circle_praises", "collects").
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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
 * The circle: posts ("circles": circle_id, uid, cid, content, image[], share_model, data_id,
 * share_title, share_image, ctime, check_status, reason), their comments ("circle_comments":
 * comment_id, circle_id, uid, reply_cid, content, ctime) and praises ("circle_praises":
 * circle_id, uid), and the post categories ("circle_categories": cid, title, share_model).
 * The feed shows approved posts (check_status "1"), newest first; a new post is approved at once.
 * <p>
 * Collects of every kind are rows of "collects" (id, uid, favorite_category, aid, title, ctime),
 * keyed by (uid, favorite_category, aid): apps/general/collectAdd and collectDel serve news (1),
 * companies (3), circle posts (5) and the rest alike; {@link #isCollected} reads them.
 * <p>
 * apps/general/uploadImage keeps the uploaded images in memory and serves them under /uploads/.
 */
final class CircleApi {

    /** favorite_category of a collected circle post. */
    static final String COLLECT_CIRCLE = "5";

    static final String PRAISE_NO = "40007";
    static final String PRAISE_YES = "40008";
    static final String COLLECT_NO = "40005";
    static final String COLLECT_YES = "40006";
    static final String DELETE_NO = "40009";
    static final String DELETE_YES = "40010";
    static final String REPLY_YES = "40014";
    static final String REPLY_NO = "40015";

    /** Uploaded images by file name: content type and bytes. */
    private static final Map<String, Object[]> UPLOADS = new ConcurrentHashMap<>();

    private CircleApi() {
    }

    static void register() {
        route("apps/circle/index", (p, m) -> index(p));
        route("apps/circle/history", (p, m) -> history(p));
        route("apps/circle/detail", (p, m) -> detail(p));
        route("apps/circle/add", (p, m) -> "POST".equals(m) ? add(p) : categories());
        route("apps/circle/del", (p, m) -> del(p));
        route("apps/circle/comment", (p, m) -> comment(p));
        route("apps/circle/commentDel", (p, m) -> commentDel(p));
        route("apps/circle/praiseAdd", (p, m) -> praise(p, true));
        route("apps/circle/praiseDel", (p, m) -> praise(p, false));
        route("apps/general/collectAdd", (p, m) -> collectAdd(p));
        route("apps/general/collectDel", (p, m) -> collectDel(p));
        route("apps/general/uploadImage", (p, m) -> uploadImage(p));
        BackendServer.CONTEXTS.put("/uploads/", CircleApi::serveUpload);
    }

    // ---- the feed and the user's own posts ----

    /** Approved posts, newest first, filtered by "content", paged; each seen as the token's user. */
    private static JsonObject index(Map<String, String> p) {
        JsonObject u = user(p);
        String content = p.get("content");
        JsonArray rows = new JsonArray();
        for (JsonObject c : newestFirst()) {
            if (!"1".equals(str(c, "check_status"))) continue;
            if (!empty(content) && !str(c, "content").contains(content)) continue;
            rows.add(c);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : page(rows, p)) out.add(item(e.getAsJsonObject(), u));
        return ok(out);
    }

    /** The token's user's posts in every review state, newest first, paged. */
    private static JsonObject history(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonArray rows = new JsonArray();
        for (JsonObject c : newestFirst()) {
            if (str(u, "uid").equals(str(c, "uid"))) rows.add(c);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : page(rows, p)) {
            JsonObject o = item(e.getAsJsonObject(), u);
            o.addProperty("check_status", str(e.getAsJsonObject(), "check_status"));
            o.addProperty("check_status_name", statusName(str(e.getAsJsonObject(), "check_status")));
            out.add(o);
        }
        return ok(out);
    }

    private static JsonObject detail(Map<String, String> p) {
        JsonObject u = user(p);
        JsonObject c = post(p.get("id"));
        if (c == null) return fail(FAIL, "该发布已删除");
        JsonObject item = item(c, u);
        JsonObject d = new JsonObject();
        d.addProperty("circle_id", str(c, "circle_id"));
        d.addProperty("company_id", str(item, "company_id"));
        d.addProperty("username", str(item, "username"));
        d.addProperty("head_pic", str(item, "logo"));
        d.addProperty("company_name", str(item, "company_name"));
        d.addProperty("ctime", str(c, "ctime"));
        d.addProperty("check_status", str(c, "check_status"));
        d.addProperty("check_status_name", statusName(str(c, "check_status")));
        d.addProperty("reason", str(c, "reason"));
        d.addProperty("cname", str(item, "cname"));
        d.addProperty("content", str(c, "content"));
        d.add("image", item.get("image"));
        d.addProperty("share_model", str(c, "share_model"));
        d.addProperty("share_image", str(item, "share_image"));
        d.addProperty("share_title", str(item, "share_title"));
        d.addProperty("shareurl", shareUrl(str(c, "circle_id")));
        d.addProperty("mini", "pages/circle/detail?id=" + str(c, "circle_id"));
        d.addProperty("data_id", str(c, "data_id"));
        d.addProperty("comment_count", str(item, "comment_count"));
        d.addProperty("praise_count", str(item, "praise_count"));
        d.addProperty("praise_code", str(item, "praise_code"));
        d.addProperty("collect_code", str(item, "collect_code"));
        d.addProperty("delete_code", u != null && str(u, "uid").equals(str(c, "uid")) ? DELETE_YES : DELETE_NO);
        d.add("mobile", item.get("mobile"));
        JsonObject list = new JsonObject();
        list.add("detail", d);
        list.add("comment", item.get("comment"));
        return ok(list);
    }

    // ---- publishing and deleting ----

    private static JsonObject categories() {
        JsonObject list = new JsonObject();
        list.add("category", pick(table("circle_categories"), "cid", "title", "share_model"));
        return ok(list);
    }

    /**
     * A new post, approved at once so that it leads the feed. A post with no text, no image and
     * no shared item is refused.
     */
    private static JsonObject add(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        String content = p.getOrDefault("content", "");
        JsonArray images = new JsonArray();
        for (String url : p.getOrDefault("image", "").split(",")) {
            if (!url.trim().isEmpty()) images.add(url.trim());
        }
        String shareModel = p.getOrDefault("share_model", "");
        String dataId = p.getOrDefault("data_id", "");
        if (content.trim().isEmpty() && images.size() == 0 && dataId.isEmpty()) {
            return fail(FAIL, "请输入发布内容");
        }
        JsonObject c = new JsonObject();
        c.addProperty("circle_id", nextId("circles", "circle_id"));
        c.addProperty("uid", str(u, "uid"));
        c.addProperty("cid", p.getOrDefault("cid", ""));
        c.addProperty("content", content);
        c.add("image", images);
        c.addProperty("share_model", shareModel);
        c.addProperty("data_id", dataId);
        String[] shared = sharedItem(shareModel, dataId);
        c.addProperty("share_title", shared[0]);
        c.addProperty("share_image", shared[1]);
        c.addProperty("ctime", now());
        c.addProperty("check_status", "1");
        c.addProperty("reason", "");
        table("circles").add(c);
        return ok(new JsonObject(), "发布成功");
    }

    /** The owner deletes a post, with its comments, praises and collects. */
    private static JsonObject del(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject c = post(p.get("id"));
        if (c == null) return fail(FAIL, "该发布已删除");
        if (!str(u, "uid").equals(str(c, "uid"))) return fail(FAIL, "只能删除自己的发布");
        String id = str(c, "circle_id");
        table("circles").remove(c);
        removeWhere(table("circle_comments"), "circle_id", id);
        removeWhere(table("circle_praises"), "circle_id", id);
        Iterator<JsonElement> it = table("collects").iterator();
        while (it.hasNext()) {
            JsonObject o = it.next().getAsJsonObject();
            if (COLLECT_CIRCLE.equals(str(o, "favorite_category")) && id.equals(str(o, "aid"))) it.remove();
        }
        return ok(new JsonObject(), "删除成功");
    }

    // ---- comments and praise ----

    /** A comment on post pid; cid names the comment answered ("0" for none). Replies with it. */
    private static JsonObject comment(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject c = post(p.get("pid"));
        if (c == null) return fail(FAIL, "该发布已删除");
        String content = p.getOrDefault("content", "");
        if (content.trim().isEmpty()) return fail(FAIL, "请输入评论内容");
        String cid = p.getOrDefault("cid", "0");
        if (!empty(cid) && !"0".equals(cid) && commentRow(cid) == null) return fail(FAIL, "该评论已删除");
        JsonObject row = new JsonObject();
        row.addProperty("comment_id", nextId("circle_comments", "comment_id"));
        row.addProperty("circle_id", str(c, "circle_id"));
        row.addProperty("uid", str(u, "uid"));
        row.addProperty("reply_cid", empty(cid) ? "0" : cid);
        row.addProperty("content", content);
        row.addProperty("ctime", now());
        table("circle_comments").add(row);
        return ok(commentBean(row, c, u), "评论成功");
    }

    /** The comment's author or the post's owner deletes a comment. */
    private static JsonObject commentDel(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject row = commentRow(p.get("id"));
        if (row == null) return fail(FAIL, "该评论已删除");
        JsonObject c = post(str(row, "circle_id"));
        String uid = str(u, "uid");
        if (!uid.equals(str(row, "uid")) && (c == null || !uid.equals(str(c, "uid")))) {
            return fail(FAIL, "只能删除自己的评论");
        }
        table("circle_comments").remove(row);
        return ok(new JsonObject(), "删除成功");
    }

    private static JsonObject praise(Map<String, String> p, boolean add) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject c = post(p.get("pid"));
        if (c == null) return fail(FAIL, "该发布已删除");
        String id = str(c, "circle_id");
        String uid = str(u, "uid");
        boolean praised = praised(id, uid);
        if (add && !praised) {
            JsonObject row = new JsonObject();
            row.addProperty("circle_id", id);
            row.addProperty("uid", uid);
            table("circle_praises").add(row);
        } else if (!add && praised) {
            Iterator<JsonElement> it = table("circle_praises").iterator();
            while (it.hasNext()) {
                JsonObject o = it.next().getAsJsonObject();
                if (id.equals(str(o, "circle_id")) && uid.equals(str(o, "uid"))) it.remove();
            }
        }
        return ok(new JsonObject(), add ? "点赞成功" : "已取消点赞");
    }

    // ---- collects, of every favorite_category ----

    private static JsonObject collectAdd(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        String category = p.getOrDefault("favorite_category", "");
        String aid = p.getOrDefault("aid", "");
        if (empty(category) || empty(aid)) return fail(FAIL, "收藏失败");
        if (!isCollected(str(u, "uid"), category, aid)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId("collects", "id"));
            row.addProperty("uid", str(u, "uid"));
            row.addProperty("favorite_category", category);
            row.addProperty("aid", aid);
            row.addProperty("title", p.getOrDefault("title", ""));
            row.addProperty("ctime", now());
            table("collects").add(row);
        }
        return ok(new JsonObject(), "收藏成功");
    }

    private static JsonObject collectDel(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        String uid = str(u, "uid");
        String category = p.getOrDefault("favorite_category", "");
        String aid = p.getOrDefault("aid", "");
        Iterator<JsonElement> it = table("collects").iterator();
        while (it.hasNext()) {
            JsonObject o = it.next().getAsJsonObject();
            if (uid.equals(str(o, "uid")) && category.equals(str(o, "favorite_category")) && aid.equals(str(o, "aid"))) {
                it.remove();
            }
        }
        return ok(new JsonObject(), "已取消收藏");
    }

    /** Whether the user has collected item aid of the favorite_category. */
    static boolean isCollected(String uid, String category, String aid) {
        for (JsonElement e : table("collects")) {
            JsonObject o = e.getAsJsonObject();
            if (uid.equals(str(o, "uid")) && category.equals(str(o, "favorite_category")) && aid.equals(str(o, "aid"))) {
                return true;
            }
        }
        return false;
    }

    // ---- image upload ----

    /**
     * img_stream holds one base64 image, or several joined with ","; suffix names their types in
     * the same order. Each is kept and its URL returned in list.imgUrl.
     */
    private static JsonObject uploadImage(Map<String, String> p) {
        String stream = p.getOrDefault("img_stream", "");
        String[] parts = stream.isEmpty() ? new String[0] : stream.split(",");
        String[] suffixes = p.getOrDefault("suffix", "").split(",");
        if (parts.length == 0) return fail(FAIL, "图片上传失败");
        JsonArray urls = new JsonArray();
        List<Object[]> decoded = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(parts[i].trim());
            } catch (IllegalArgumentException e) {
                return fail(FAIL, "图片上传失败");
            }
            if (bytes.length == 0) return fail(FAIL, "图片上传失败");
            String suffix = i < suffixes.length ? suffixes[i].trim().toLowerCase() : "";
            if (!suffix.matches("[a-z0-9]{1,5}")) suffix = "jpg";
            decoded.add(new Object[]{suffix, bytes});
        }
        for (Object[] d : decoded) {
            String name = BackendServer.newToken() + "." + d[0];
            String type = "png".equals(d[0]) ? "image/png" : "gif".equals(d[0]) ? "image/gif" : "image/jpeg";
            UPLOADS.put(name, new Object[]{type, d[1]});
            urls.add(BackendServer.baseUrl() + "uploads/" + name);
        }
        JsonObject list = new JsonObject();
        list.add("imgUrl", urls);
        return ok(list, "上传成功");
    }

    /** GET /uploads/NAME: the stored bytes, or 404. */
    private static void serveUpload(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Object[] file = UPLOADS.get(name);
        if (file == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = (byte[]) file[1];
        ex.getResponseHeaders().set("Content-Type", (String) file[0]);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- helpers ----

    /** A post as the feed shows it to user u (null when logged out). */
    private static JsonObject item(JsonObject c, JsonObject u) {
        String id = str(c, "circle_id");
        JsonObject poster = person(c);
        JsonObject company = NewsApi.companyOf(poster);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("uid", str(c, "uid"));
        o.addProperty("username", str(poster, "username"));
        o.addProperty("logo", str(poster, "head_pic"));
        o.addProperty("company_id", company == null ? "" : str(company, "company_id"));
        o.addProperty("company_name", company == null ? "" : str(company, "name"));
        o.addProperty("cname", categoryTitle(str(c, "cid")));
        o.addProperty("content", str(c, "content"));
        o.addProperty("ctime", str(c, "ctime"));
        o.add("image", c.has("image") && c.get("image").isJsonArray() ? c.get("image").deepCopy() : new JsonArray());
        o.addProperty("share_model", str(c, "share_model"));
        o.addProperty("share_image", str(c, "share_image"));
        o.addProperty("share_title", str(c, "share_title"));
        o.addProperty("data_id", str(c, "data_id"));
        JsonArray comments = new JsonArray();
        for (JsonElement e : where(table("circle_comments"), "circle_id", id)) {
            comments.add(commentBean(e.getAsJsonObject(), c, u));
        }
        o.addProperty("comment_count", String.valueOf(comments.size()));
        o.addProperty("praise_count", String.valueOf(where(table("circle_praises"), "circle_id", id).size()));
        o.addProperty("praise_code", u != null && praised(id, str(u, "uid")) ? PRAISE_YES : PRAISE_NO);
        o.addProperty("collect_code", u != null && isCollected(str(u, "uid"), COLLECT_CIRCLE, id) ? COLLECT_YES : COLLECT_NO);
        JsonArray mobile = new JsonArray();
        if (!str(poster, "mphone").isEmpty()) mobile.add(str(poster, "mphone"));
        o.add("mobile", mobile);
        o.add("comment", comments);
        return o;
    }

    /**
     * A comment as user u sees it: u may answer others' comments, and delete own comments or any
     * comment on own post.
     */
    private static JsonObject commentBean(JsonObject row, JsonObject post, JsonObject u) {
        JsonObject author = person(row);
        JsonObject answered = "0".equals(str(row, "reply_cid")) ? null : commentRow(str(row, "reply_cid"));
        JsonObject answeredAuthor = answered == null ? null : person(answered);
        String uid = u == null ? null : str(u, "uid");
        boolean own = uid != null && uid.equals(str(row, "uid"));
        boolean ownPost = uid != null && uid.equals(str(post, "uid"));
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", str(row, "comment_id"));
        o.addProperty("username", str(author, "username"));
        o.addProperty("head_pic", str(author, "head_pic"));
        o.addProperty("ctime", str(row, "ctime"));
        o.addProperty("reply_username", answeredAuthor == null ? "" : str(answeredAuthor, "username"));
        o.addProperty("content", str(row, "content"));
        o.addProperty("reply_code", own ? REPLY_NO : REPLY_YES);
        o.addProperty("delete_code", own || ownPost ? DELETE_YES : DELETE_NO);
        return o;
    }

    private static List<JsonObject> newestFirst() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table("circles")) rows.add(e.getAsJsonObject());
        rows.sort((a, b) -> Long.compare(num(str(b, "circle_id")), num(str(a, "circle_id"))));
        return rows;
    }

    private static JsonObject post(String id) {
        if (empty(id)) return null;
        for (JsonElement e : table("circles")) {
            if (id.equals(str(e.getAsJsonObject(), "circle_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject commentRow(String id) {
        if (empty(id)) return null;
        for (JsonElement e : table("circle_comments")) {
            if (id.equals(str(e.getAsJsonObject(), "comment_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean praised(String circleId, String uid) {
        for (JsonElement e : table("circle_praises")) {
            JsonObject o = e.getAsJsonObject();
            if (circleId.equals(str(o, "circle_id")) && uid.equals(str(o, "uid"))) return true;
        }
        return false;
    }

    /**
     * The user who wrote a post or comment row; a writer who isn't in "users" (a seeded member of
     * the circle) is described by the row's own username, head_pic, company_id and mphone.
     */
    private static JsonObject person(JsonObject row) {
        String uid = str(row, "uid");
        for (JsonElement e : table("users")) {
            if (uid.equals(str(e.getAsJsonObject(), "uid"))) return e.getAsJsonObject();
        }
        return row;
    }

    private static String categoryTitle(String cid) {
        if (empty(cid)) return "";
        for (JsonElement e : table("circle_categories")) {
            if (cid.equals(str(e.getAsJsonObject(), "cid"))) return str(e.getAsJsonObject(), "title");
        }
        return "";
    }

    /** Title and image of a shared article or company page, looked up where the state has them. */
    private static String[] sharedItem(String shareModel, String dataId) {
        String table = "news_detail".equals(shareModel) ? "news" : "company_home".equals(shareModel) ? "companies" : null;
        String idField = "news_detail".equals(shareModel) ? "news_id" : "company_id";
        if (table == null || empty(dataId) || !state.has(table) || !state.get(table).isJsonArray()) return new String[]{"", ""};
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (dataId.equals(str(o, idField)) || dataId.equals(str(o, "id"))) {
                String title = str(o, "title").isEmpty() ? str(o, "name") : str(o, "title");
                String img = str(o, "img").isEmpty() ? str(o, "logo") : str(o, "img");
                return new String[]{title, img};
            }
        }
        return new String[]{"", ""};
    }

    private static String statusName(String status) {
        switch (status) {
            case "0":
                return "审核中";
            case "1":
                return "审核通过";
            case "2":
                return "审核被拒";
            default:
                return "";
        }
    }

    private static String shareUrl(String id) {
        String base = BackendServer.baseUrl();
        return (base == null ? "" : base) + "share/circle?id=" + id;
    }

    private static void removeWhere(JsonArray rows, String field, String value) {
        Iterator<JsonElement> it = rows.iterator();
        while (it.hasNext()) {
            if (value.equals(str(it.next().getAsJsonObject(), field))) it.remove();
        }
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
