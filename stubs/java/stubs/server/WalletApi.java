// Stand-in endpoints of the wallet, in the backend stand-in server: balance and
// withdrawals, withdrawal accounts, commission, my coupons, connections and my collections.
// Nothing here moves real money: a withdrawal only lowers the stored balance.
package stubs.server;

import static stubs.server.BackendServer.FAIL;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.nextId;
import static stubs.server.BackendServer.noToken;
import static stubs.server.BackendServer.now;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.page;
import static stubs.server.BackendServer.pick;
import static stubs.server.BackendServer.route;
import static stubs.server.BackendServer.rowsOf;
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.table;
import static stubs.server.BackendServer.user;
import static stubs.server.OrderApi.money;
import static stubs.server.OrderApi.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <ul>
 * <li>The member's money is the user's balance; a merchant's is the "assets" of its merchants
 * row. A withdrawal takes an amount above 0 and at most that money, to one of the user's
 * "withdraw_accounts" (account_id, uid, type "1" Alipay / "2" bank card, account, truename,
 * bank_name, bank_address), lowers the money and logs a "withdrawals" row (id, uid, shop "0"/"1",
 * money, account, time).</li>
 * <li>Adding an account needs the SMS code last sent to the user's phone (StartApi.smsCode).</li>
 * <li>Commission records are "commissions" (id, uid, title, money, time).</li>
 * <li>My coupons are my "coupon_receives" joined with "coupons": type 1 the platform's
 * (company_id "0"), type 2 the shops'; unused and in date ones are current, the others history.</li>
 * <li>Connections are "connections" (uid, level 1|2, username, head_pic, time, contribute).</li>
 * <li>My collections are my "collects" rows of one favorite_category, shown with what they
 * collect.</li>
 * </ul>
 */
final class WalletApi {

    private WalletApi() {
    }

    static void register() {
        route("apps/member/wallet", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject list = new JsonObject();
            list.addProperty("balance", money(balance(u)));
            return ok(list);
        });
        route("apps/member/withdrawals", (p, m) -> withdrawals(p, m, false));
        route("apps/merchants/withdrawals", (p, m) -> withdrawals(p, m, true));
        route("apps/merchants/assets", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject mr = MerchantApi.merchant(u);
            if (MerchantApi.shopId(u) == null) return fail(FAIL, "您还不是企业会员");
            JsonObject list = new JsonObject();
            list.addProperty("withdrawals", money(number(str(mr, "assets"))));
            return ok(list);
        });
        route("apps/member/withdrawalsLog", (p, m) -> withdrawLog(p, "0"));
        route("apps/merchants/withdrawalsLog", (p, m) -> withdrawLog(p, "1"));
        route("apps/member/withdrawalsAccount", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonArray rows = new JsonArray();
            for (JsonElement e : rowsOf("withdraw_accounts", str(u, "uid"))) rows.add(accountView(e.getAsJsonObject()));
            JsonObject list = new JsonObject();
            list.add("account_list", rows);
            return ok(list);
        });
        route("apps/member/withdrawalsAccountAdd", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            if ("GET".equals(m)) {
                JsonObject detail = new JsonObject();
                detail.add("bank_list", table("bank_list").deepCopy());
                JsonObject list = new JsonObject();
                list.add("detail", detail);
                return ok(list);
            }
            return addAccount(u, p);
        });
        route("apps/member/commission", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            double sum = 0;
            for (JsonElement e : rowsOf("commissions", str(u, "uid"))) sum += number(str(e.getAsJsonObject(), "money"));
            JsonObject list = new JsonObject();
            list.addProperty("commission", money(sum));
            return ok(list);
        });
        route("apps/member/commissionDetail", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonArray rows = new JsonArray();
            for (JsonElement e : newestFirst(rowsOf("commissions", str(u, "uid")))) {
                JsonObject c = e.getAsJsonObject();
                JsonObject v = new JsonObject();
                v.addProperty("id", str(c, "id"));
                v.addProperty("title", str(c, "title"));
                v.addProperty("money", "+" + str(c, "money"));
                v.addProperty("time", str(c, "time"));
                rows.add(v);
            }
            JsonObject list = new JsonObject();
            list.add("commissionList", page(rows, p));
            return ok(list);
        });
        route("apps/member/couponList", (p, m) -> coupons(p, true));
        route("apps/member/couponHistroy", (p, m) -> coupons(p, false));
        route("apps/member/connection", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String level = p.getOrDefault("type", "1");
            JsonArray rows = new JsonArray();
            double total = 0;
            for (JsonElement e : rowsOf("connections", str(u, "uid"))) {
                JsonObject c = e.getAsJsonObject();
                if (!level.equals(str(c, "level"))) continue;
                rows.add(c);
                total += number(str(c, "contribute"));
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : page(rows, p)) {
                JsonObject c = e.getAsJsonObject();
                JsonObject v = pick(arrayOf(c), "uid", "username", "head_pic", "time").get(0).getAsJsonObject();
                v.addProperty("uid", str(c, "member_uid"));
                v.addProperty("contribute", "贡献 ¥" + str(c, "contribute"));
                out.add(v);
            }
            JsonObject list = new JsonObject();
            list.add("member_list", out);
            list.addProperty("contribute_total", "¥" + money(total));
            return ok(list);
        });
        route("apps/member/collect", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String category = p.getOrDefault("favorite_category", "1");
            JsonArray rows = new JsonArray();
            for (JsonElement e : newestFirst(rowsOf("collects", str(u, "uid")))) {
                JsonObject c = e.getAsJsonObject();
                if (category.equals(str(c, "favorite_category"))) rows.add(collectView(c));
            }
            JsonObject list = new JsonObject();
            list.add("collect", page(rows, p));
            return ok(list);
        });
        route("apps/member/collectDel", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            List<String> ids = new ArrayList<>();
            for (String s : p.getOrDefault("id", "").split(",")) if (!s.trim().isEmpty()) ids.add(s.trim());
            if (ids.isEmpty()) return fail(FAIL, "请选择要删除的收藏");
            int n = 0;
            for (Iterator<JsonElement> it = table("collects").iterator(); it.hasNext(); ) {
                JsonObject c = it.next().getAsJsonObject();
                if (str(u, "uid").equals(str(c, "uid")) && ids.contains(str(c, "id"))) {
                    it.remove();
                    n++;
                }
            }
            if (n == 0) return fail(FAIL, "收藏不存在");
            return ok(new JsonObject(), "删除成功");
        });
    }

    private static JsonArray arrayOf(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonArray newestFirst(JsonArray rows) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : rows) list.add(e);
        list.sort((a, b) -> Long.compare(num(str(b.getAsJsonObject(), "id")), num(str(a.getAsJsonObject(), "id"))));
        JsonArray out = new JsonArray();
        for (JsonElement e : list) out.add(e);
        return out;
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double balance(JsonObject u) {
        double b = number(str(u, "balance"));
        return Double.isNaN(b) ? 0 : b;
    }

    private static JsonObject accountView(JsonObject a) {
        JsonObject v = new JsonObject();
        boolean ali = "1".equals(str(a, "type"));
        v.addProperty("account_id", str(a, "account_id"));
        v.addProperty("type", str(a, "type"));
        v.addProperty("title", ali ? "支付宝" : str(a, "bank_name"));
        v.addProperty("img", "");
        String account = str(a, "account");
        v.addProperty("account", ali || account.length() <= 4 ? account : "尾号" + account.substring(account.length() - 4));
        v.addProperty("truename", str(a, "truename"));
        return v;
    }

    private static JsonObject account(JsonObject u, String id) {
        JsonArray mine = rowsOf("withdraw_accounts", str(u, "uid"));
        if (id == null || id.isEmpty()) return mine.size() == 0 ? null : mine.get(0).getAsJsonObject();
        for (JsonElement e : mine) if (id.equals(str(e.getAsJsonObject(), "account_id"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject withdrawals(Map<String, String> p, String method, boolean shop) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject mr = MerchantApi.merchant(u);
        if (shop && MerchantApi.shopId(u) == null) return fail(FAIL, "您还不是企业会员");
        double money = shop ? number(str(mr, "assets")) : balance(u);
        if (Double.isNaN(money)) money = 0;
        JsonObject a = account(u, p.get("id"));
        if ("GET".equals(method)) {
            JsonObject info = new JsonObject();
            JsonObject view = a == null ? null : accountView(a);
            info.addProperty("img", view == null ? "" : str(view, "img"));
            info.addProperty("account", view == null ? "请选择提现账户" : str(view, "title") + " " + str(view, "account"));
            info.addProperty("account_id", view == null ? "" : str(view, "account_id"));
            info.addProperty("withdrawals_money", money(money));
            JsonObject list = new JsonObject();
            list.addProperty("mobile", str(u, "mphone"));
            list.addProperty("msg", "提现金额不能超过可提现金额，1-3个工作日到账");
            list.add("account_info", info);
            return ok(list);
        }
        if (a == null) return fail(FAIL, "请选择提现账户");
        double amount = number(p.getOrDefault(shop ? "withdrawals" : "commission", ""));
        if (Double.isNaN(amount) || amount <= 0) return fail(FAIL, "请输入正确的提现金额");
        if (amount > money + 1e-9) return fail(FAIL, "提现金额不能超过可提现金额");
        if (shop) mr.addProperty("assets", money(money - amount));
        else u.addProperty("balance", money(money - amount));
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId("withdrawals", "id"));
        log.addProperty("uid", str(u, "uid"));
        log.addProperty("shop", shop ? "1" : "0");
        log.addProperty("money", money(amount));
        JsonObject view = accountView(a);
        log.addProperty("account", str(view, "title") + " " + str(view, "account"));
        log.addProperty("time", now());
        table("withdrawals").add(log);
        return ok(new JsonObject(), "提现申请已提交");
    }

    private static JsonObject withdrawLog(Map<String, String> p, String shop) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonArray rows = new JsonArray();
        for (JsonElement e : newestFirst(rowsOf("withdrawals", str(u, "uid")))) {
            JsonObject w = e.getAsJsonObject();
            if (!shop.equals(str(w, "shop"))) continue;
            JsonObject v = new JsonObject();
            v.addProperty("id", str(w, "id"));
            v.addProperty("title", "提现到" + str(w, "account"));
            v.addProperty("money", "-" + str(w, "money"));
            v.addProperty("time", str(w, "time"));
            rows.add(v);
        }
        JsonObject list = new JsonObject();
        list.add("commissionList", page(rows, p));
        return ok(list);
    }

    private static JsonObject addAccount(JsonObject u, Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        String account = p.getOrDefault("account", "").trim();
        String truename = p.getOrDefault("truename", "").trim();
        String bank = p.getOrDefault("bank_card", "").trim();
        String address = p.getOrDefault("bank_address", "").trim();
        if (!"1".equals(type) && !"2".equals(type)) return fail(FAIL, "账户类型有误");
        if (account.isEmpty()) return fail(FAIL, "1".equals(type) ? "请输入支付宝账号" : "请输入银行卡号");
        if (truename.isEmpty()) return fail(FAIL, "请输入真实姓名");
        if ("2".equals(type) && (bank.isEmpty() || address.isEmpty())) return fail(FAIL, "请填写开户银行和开户行地址");
        String code = StartApi.smsCode(str(u, "mphone"));
        if (code == null) return fail(FAIL, "请先获取验证码");
        if (!code.equals(p.getOrDefault("captcha", "").trim())) return fail(FAIL, "验证码错误");
        for (JsonElement e : rowsOf("withdraw_accounts", str(u, "uid"))) {
            JsonObject a = e.getAsJsonObject();
            if (type.equals(str(a, "type")) && account.equals(str(a, "account"))) return fail(FAIL, "该账户已添加");
        }
        JsonObject a = new JsonObject();
        a.addProperty("account_id", nextId("withdraw_accounts", "account_id"));
        a.addProperty("uid", str(u, "uid"));
        a.addProperty("type", type);
        a.addProperty("account", account);
        a.addProperty("truename", truename);
        a.addProperty("bank_name", "2".equals(type) ? bank : "");
        a.addProperty("bank_address", address);
        table("withdraw_accounts").add(a);
        return ok(new JsonObject(), "添加成功");
    }

    /** Whether the "start至end" dates of a coupon still include today. */
    private static boolean inDate(JsonObject cp) {
        String t = str(cp, "effect_time");
        int i = t.indexOf('至');
        try {
            return !LocalDate.parse(i < 0 ? t : t.substring(i + 1)).isBefore(LocalDate.now());
        } catch (RuntimeException e) {
            return true;
        }
    }

    private static JsonObject coupons(Map<String, String> p, boolean current) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        String type = p.getOrDefault("type", "");
        JsonArray rows = new JsonArray();
        int willExpire = 0;
        for (JsonElement e : newestFirst(rowsOf("coupon_receives", str(u, "uid")))) {
            JsonObject r = e.getAsJsonObject();
            JsonObject cp = null;
            for (JsonElement c : table("coupons")) {
                if (str(c.getAsJsonObject(), "coupon_id").equals(str(r, "coupon_id"))) cp = c.getAsJsonObject();
            }
            if (cp == null) continue;
            boolean platform = "0".equals(str(cp, "company_id")) || str(cp, "company_id").isEmpty();
            if ("1".equals(type) && !platform || "2".equals(type) && platform) continue;
            boolean used = "1".equals(str(r, "state"));
            boolean valid = !used && inDate(cp);
            if (valid != current) continue;
            JsonObject v = new JsonObject();
            v.addProperty("coupon_id", str(cp, "coupon_id"));
            v.addProperty("title", str(cp, "title"));
            v.addProperty("money", str(cp, "money"));
            v.addProperty("condition", str(cp, "condition"));
            v.addProperty("time", str(cp, "effect_time"));
            v.addProperty("company_id", str(cp, "company_id"));
            JsonObject c = platform ? null : CompanyApi.company(str(cp, "company_id"));
            v.addProperty("company_name", c == null ? "平台" : str(c, "name"));
            v.addProperty("status", used ? "已使用" : valid ? "可使用" : "已过期");
            rows.add(v);
            if (current && endsWithinDays(cp, 7)) willExpire++;
        }
        JsonObject list = new JsonObject();
        list.add("coupon_list", page(rows, p));
        if (current) list.addProperty("will_expire", willExpire == 0 ? "暂无即将过期的优惠券" : willExpire + "张优惠券即将过期");
        return ok(list);
    }

    private static boolean endsWithinDays(JsonObject cp, int days) {
        String t = str(cp, "effect_time");
        int i = t.indexOf('至');
        try {
            return LocalDate.parse(i < 0 ? t : t.substring(i + 1)).isBefore(LocalDate.now().plusDays(days + 1));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A collect row with the title, text, picture and numbers of what it collects. */
    private static JsonObject collectView(JsonObject c) {
        String aid = str(c, "aid");
        JsonObject v = new JsonObject();
        v.addProperty("collect_id", str(c, "id"));
        v.addProperty("title", str(c, "title"));
        v.addProperty("short_title", "");
        v.addProperty("img", "");
        v.addProperty("price", "");
        v.addProperty("comment_count", "");
        v.addProperty("ctime", str(c, "ctime"));
        JsonObject src = null;
        switch (str(c, "favorite_category")) {
            case "2": src = row("products", "product_id", aid); break;
            case "3": src = CompanyApi.company(aid); break;
            case "4": src = row("needs", "need_id", aid); break;
            case "5": src = row("circles", "circle_id", aid); break;
            default: src = row("news", "id", aid);
        }
        if (src != null) {
            String title = !str(src, "title").isEmpty() ? str(src, "title")
                    : !str(src, "name").isEmpty() ? str(src, "name") : str(src, "username");
            if (!title.isEmpty()) v.addProperty("title", title);
            String text = !str(src, "short_title").isEmpty() ? str(src, "short_title")
                    : !str(src, "business").isEmpty() ? str(src, "business") : str(src, "content");
            v.addProperty("short_title", text.length() > 40 ? text.substring(0, 40) : text);
            String img = !str(src, "img").isEmpty() ? str(src, "img") : str(src, "logo");
            if (img.isEmpty() && src.has("image") && src.get("image").isJsonArray() && src.getAsJsonArray("image").size() > 0) {
                img = src.getAsJsonArray("image").get(0).getAsString();
            }
            if (img.isEmpty() && src.has("imgs") && src.get("imgs").isJsonArray() && src.getAsJsonArray("imgs").size() > 0) {
                img = src.getAsJsonArray("imgs").get(0).getAsString();
            }
            v.addProperty("img", img);
            v.addProperty("price", str(src, "price"));
            v.addProperty("comment_count", str(src, "comment_count"));
        }
        return v;
    }

    private static JsonObject row(String table, String idField, String id) {
        for (JsonElement e : table(table)) {
            if (e.isJsonObject() && id.equals(str(e.getAsJsonObject(), idField))) return e.getAsJsonObject();
        }
        return null;
    }
}
