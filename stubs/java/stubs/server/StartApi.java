// Stand-in for the app's backend (part of BackendServer): the mine page, the about page, register,
// SMS codes, passwords, feedback and the member's site and news messages. Seed keys:
// "member_sections", "news_messages", "feedback_form", "about".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.BackendServer.FAIL;
import static stubs.server.BackendServer.empty;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.nextId;
import static stubs.server.BackendServer.noToken;
import static stubs.server.BackendServer.now;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.page;
import static stubs.server.BackendServer.route;
import static stubs.server.BackendServer.rowsOf;
import static stubs.server.BackendServer.state;
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.table;
import static stubs.server.BackendServer.user;
import static stubs.server.BackendServer.userByToken;
import static stubs.server.BackendServer.where;

/**
 * <ul>
 * <li>apps/member/index: the member (from "users") and the mine sections (seed "member_sections").
 * An order item's num counts the user's "orders" rows whose state is the item's state; the
 * company section offers the shop to an approved merchant (MerchantApi.shopId, the back office's
 * rule) and the application to anyone else.
 * With no token the page is a guest's: empty member and no sections. An unknown token is 40004.</li>
 * <li>apps/member/message: the unread counts: site_count (the user's unread "messages"), news_count
 * (unread "news_messages") and count, their sum. It replaces the core's count-only version.</li>
 * <li>apps/member/siteMessage, siteMessageRead, siteMessageDel; apps/member/newsMessage (reading a
 * page marks its rows read), newsMessageDel. Paged newest first.</li>
 * <li>apps/register/smsVerify keeps the last code per phone (state "sms_codes") and prints it, as
 * the stand-in's way of sending it; {@link #smsCode} reads it. register, forgetPassword and
 * apps/member/resetPassword check the code or the old password and change "users".</li>
 * <li>apps/member/about (the service phone is welcome.callphone), apps/member/feedback (the form)
 * and apps/member/suggestionAdd (adds to "suggestions", newest first).</li>
 * </ul>
 */
public final class StartApi {

    /** is_read as SiteMessageAdapter reads it. */
    private static final String UNREAD = "40015";
    private static final String READ = "40016";

    private static final SecureRandom RANDOM = new SecureRandom();

    private StartApi() {
    }

    static void register() {
        route("apps/member/index", (p, m) -> memberIndex(p));
        route("apps/member/message", (p, m) -> messageCount(p));
        route("apps/member/siteMessage", (p, m) -> siteMessages(p));
        route("apps/member/siteMessageRead", (p, m) -> siteMessageRead(p));
        route("apps/member/siteMessageDel", (p, m) -> deleteRows(p, "messages", "id"));
        route("apps/member/newsMessage", (p, m) -> newsMessages(p));
        route("apps/member/newsMessageDel", (p, m) -> deleteRows(p, "news_messages", "reply_id"));
        route("apps/member/about", (p, m) -> about());
        route("apps/member/feedback", (p, m) -> feedback());
        route("apps/member/suggestionAdd", (p, m) -> suggestionAdd(p));
        route("apps/register/smsVerify", (p, m) -> smsVerify(p));
        route("apps/register/register", (p, m) -> registerUser(p));
        route("apps/register/forgetPassword", (p, m) -> forgetPassword(p));
        route("apps/member/resetPassword", (p, m) -> resetPassword(p));
    }

    /** The last SMS code sent to the phone, or null. */
    public static String smsCode(String phone) {
        synchronized (BackendServer.class) {
            JsonObject codes = codes();
            return codes.has(phone) ? codes.get(phone).getAsString() : null;
        }
    }

    // ---- mine page ----

    private static JsonObject memberIndex(Map<String, String> p) {
        JsonObject list = new JsonObject();
        JsonObject info = new JsonObject();
        JsonArray sections = new JsonArray();
        if (empty(p.get("token"))) {
            for (String f : new String[]{"username", "head_pic", "balance", "invite_code", "company_id"}) {
                info.addProperty(f, "");
            }
        } else {
            JsonObject u = user(p);
            if (u == null) return noToken();
            for (String f : new String[]{"username", "head_pic", "balance", "invite_code"}) {
                info.addProperty(f, str(u, f));
            }
            // The user's company is the shop of the back office: an approved "merchants" row.
            String shop = MerchantApi.shopId(u);
            info.addProperty("company_id", shop == null ? "0" : shop);
            boolean hasCompany = shop != null;
            for (JsonElement e : table("member_sections")) {
                JsonObject seed = e.getAsJsonObject();
                JsonObject section = new JsonObject();
                section.addProperty("section_type", str(seed, "section_type"));
                section.addProperty("section_title", str(seed, "section_title"));
                section.addProperty("href", str(seed, "href"));
                JsonArray items = new JsonArray();
                for (JsonElement ie : seed.getAsJsonArray("section_items")) {
                    JsonObject s = ie.getAsJsonObject();
                    // "company": "1" items are for a user with a company, "0" ones for a user without.
                    String forCompany = str(s, "company");
                    if (!forCompany.isEmpty() && forCompany.equals("1") != hasCompany) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("title", str(s, "title"));
                    item.addProperty("icon", str(s, "icon"));
                    item.addProperty("href", str(s, "href"));
                    item.addProperty("num", s.has("state")
                            ? String.valueOf(where(rowsOf("orders", str(u, "uid")), "state", str(s, "state")).size()) : "");
                    items.add(item);
                }
                section.add("section_items", items);
                sections.add(section);
            }
        }
        list.add("member_info", info);
        list.add("section", sections);
        return ok(list);
    }

    // ---- messages ----

    private static JsonObject messageCount(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        int site = where(rowsOf("messages", str(u, "uid")), "is_read", "0").size();
        int news = where(rowsOf("news_messages", str(u, "uid")), "is_read", "0").size();
        JsonObject list = new JsonObject();
        list.addProperty("count", String.valueOf(site + news));
        list.addProperty("site_count", String.valueOf(site));
        list.addProperty("news_count", String.valueOf(news));
        return ok(list);
    }

    private static JsonObject siteMessages(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(newestFirst(rowsOf("messages", str(u, "uid")), "addtime"), p)) {
            JsonObject r = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("message_id", str(r, "id"));
            o.addProperty("title", str(r, "title"));
            o.addProperty("message", str(r, "message"));
            o.addProperty("addtime", str(r, "addtime"));
            o.addProperty("is_read", "1".equals(str(r, "is_read")) ? READ : UNREAD);
            rows.add(o);
        }
        JsonObject list = new JsonObject();
        list.add("site_message", rows);
        return ok(list);
    }

    private static JsonObject siteMessageRead(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonArray rows = where(rowsOf("messages", str(u, "uid")), "id", p.getOrDefault("message_id", ""));
        if (rows.size() == 0) return fail(FAIL, "消息不存在");
        rows.get(0).getAsJsonObject().addProperty("is_read", "1");
        return ok(new JsonObject(), "已读");
    }

    private static JsonObject newsMessages(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(newestFirst(rowsOf("news_messages", str(u, "uid")), "ctime"), p)) {
            JsonObject r = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String f : new String[]{"reply_id", "name", "head_pic", "content", "ctime"}) {
                o.addProperty(f, str(r, f));
            }
            rows.add(o);
            r.addProperty("is_read", "1");
        }
        JsonObject list = new JsonObject();
        list.add("news_message", rows);
        return ok(list);
    }

    /** Deletes the user's rows of the table whose idField is one of the comma-separated "id". */
    private static JsonObject deleteRows(Map<String, String> p, String tableName, String idField) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        Set<String> ids = new HashSet<>(Arrays.asList(p.getOrDefault("id", "").split(",")));
        ids.remove("");
        if (ids.isEmpty()) return fail(FAIL, "请选择要删除的消息");
        JsonArray kept = new JsonArray();
        int removed = 0;
        for (JsonElement e : table(tableName)) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "uid").equals(str(u, "uid")) && ids.contains(str(r, idField))) {
                removed++;
            } else {
                kept.add(r);
            }
        }
        state.add(tableName, kept);
        return ok(new JsonObject(), "已删除" + removed + "条消息");
    }

    private static JsonArray newestFirst(JsonArray rows, String timeField) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort((a, b) -> str(b.getAsJsonObject(), timeField).compareTo(str(a.getAsJsonObject(), timeField)));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    // ---- about, feedback ----

    private static JsonObject about() {
        JsonObject seed = state.getAsJsonObject("about");
        JsonObject list = new JsonObject();
        list.addProperty("about_weburl", seed == null ? "" : str(seed, "about_weburl"));
        list.addProperty("telephone", str(state.getAsJsonObject("welcome"), "callphone"));
        list.addProperty("logo", seed == null ? "" : str(seed, "logo"));
        list.addProperty("copyright", seed == null ? "" : str(seed, "copyright"));
        return ok(list);
    }

    /** The feedback form: groups of items (seed "feedback_form"), the options unchosen. */
    private static JsonObject feedback() {
        JsonObject list = new JsonObject();
        list.add("section", table("feedback_form").deepCopy());
        return ok(list);
    }

    private static JsonObject suggestionAdd(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) return fail(FAIL, "请填写反馈内容");
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId("suggestions", "id"));
        row.addProperty("uid", str(u, "uid"));
        row.addProperty("type", p.getOrDefault("type", ""));
        row.addProperty("content", content);
        row.addProperty("addtime", now());
        row.addProperty("reply", "");
        row.addProperty("time", "");
        JsonArray rows = new JsonArray();
        rows.add(row);
        rows.addAll(table("suggestions"));
        state.add("suggestions", rows);
        return ok(new JsonObject(), "提交成功，感谢您的反馈");
    }

    // ---- SMS, register, passwords ----

    private static JsonObject codes() {
        if (!state.has("sms_codes") || !state.get("sms_codes").isJsonObject()) state.add("sms_codes", new JsonObject());
        return state.getAsJsonObject("sms_codes");
    }

    private static JsonObject smsVerify(Map<String, String> p) {
        String phone = p.getOrDefault("mphone", "").trim();
        if (!phone.matches("1\\d{10}")) return fail(FAIL, "请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes().addProperty(phone, code);
        System.out.println("[stand-in SMS] " + phone + " code " + code);
        return ok(new JsonObject(), "验证码已发送");
    }

    /** True when the code is the last one sent to the phone; a matching code is used up. */
    private static boolean takeCode(String phone, String code) {
        JsonObject codes = codes();
        if (empty(code) || !codes.has(phone) || !codes.get(phone).getAsString().equals(code)) return false;
        codes.remove(phone);
        return true;
    }

    private static JsonObject userByPhone(String phone) {
        JsonArray rows = where(table("users"), "mphone", phone);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    private static JsonObject registerUser(Map<String, String> p) {
        String phone = p.getOrDefault("mphone", "").trim();
        String password = p.getOrDefault("password", "");
        String invite = p.getOrDefault("invite_code", "").trim();
        if (!phone.matches("1\\d{10}")) return fail(FAIL, "请输入正确的手机号");
        if (password.isEmpty()) return fail(FAIL, "请输入密码");
        if (userByPhone(phone) != null) return fail(FAIL, "该手机号已注册");
        JsonObject inviter = null;
        if (!invite.isEmpty()) {
            JsonArray rows = where(table("users"), "invite_code", invite);
            if (rows.size() == 0) return fail(FAIL, "邀请码不存在");
            inviter = rows.get(0).getAsJsonObject();
        }
        if ("1".equals(str(state.getAsJsonObject("welcome"), "sms_flag"))
                && !takeCode(phone, p.getOrDefault("captcha", "").trim())) {
            return fail(FAIL, "验证码错误");
        }
        String uid = nextId("users", "uid");
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("ruid", inviter == null ? "" : str(inviter, "uid"));
        u.addProperty("mphone", phone);
        u.addProperty("password", password);
        u.addProperty("username", "用户" + phone.substring(7));
        u.addProperty("head_pic", "");
        u.addProperty("balance", "0.00");
        u.addProperty("invite_code", String.valueOf(100000 + Long.parseLong(uid)));
        u.addProperty("token", "");
        u.addProperty("blocked", false);
        u.addProperty("addtime", now());
        table("users").add(u);
        return ok(new JsonObject(), "注册成功，请登录");
    }

    private static JsonObject forgetPassword(Map<String, String> p) {
        String phone = p.getOrDefault("mphone", "").trim();
        String password = p.getOrDefault("password", "");
        JsonObject u = userByPhone(phone);
        if (u == null) return fail(FAIL, "该手机号未注册");
        if (password.isEmpty()) return fail(FAIL, "请输入新密码");
        if (!takeCode(phone, p.getOrDefault("captcha", "").trim())) return fail(FAIL, "验证码错误");
        u.addProperty("password", password);
        return ok(new JsonObject(), "密码已重置，请登录");
    }

    private static JsonObject resetPassword(Map<String, String> p) {
        JsonObject u = userByToken(p.get("token"));
        if (u == null) return noToken();
        if (!p.getOrDefault("oldpassword", "").equals(str(u, "password"))) return fail(FAIL, "原密码错误");
        String password = p.getOrDefault("password", "");
        if (password.isEmpty()) return fail(FAIL, "请输入新密码");
        u.addProperty("password", password);
        return ok(new JsonObject(), "密码修改成功");
    }
}
