// Stand-in endpoints of the buyer's orders, logistics, the pay result and paying, in the
// backend stand-in server. Orders are the rows of "orders" that ShopApi adds when a cart is
// submitted; this file adds their later life. Paying is billing: it never takes money.
package stubs.server;

import static stubs.server.BackendServer.FAIL;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.noToken;
import static stubs.server.BackendServer.nextId;
import static stubs.server.BackendServer.now;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.page;
import static stubs.server.BackendServer.pick;
import static stubs.server.BackendServer.route;
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.table;
import static stubs.server.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The buyer's side of "orders" (rows as ShopApi writes them: id, order_num, uid, company_id,
 * company_name, company_logo, state, price, product_price, freight_price, address_*, addtime,
 * products[]), plus the fields the later steps add: express {express_name, express_no,
 * express_status, steps[] {time, context}}, remark, close_reason, refund_money, refund_reason,
 * comment, buyer_deleted.
 * <ul>
 * <li>state: "0" to pay, "1" to ship, "2" shipped, "3" to comment, "4" refunding, "5" refunded,
 * "6" refund refused, "7" refund cancelled, "8" exchanging, "9" completed, "10" closed.</li>
 * <li>apps/order/index pages my orders by tab ("type": 0 all, 1 to pay, 2 to ship, 3 shipped,
 * 4 to comment, 5 refunds); apps/order/detail is one of them.</li>
 * <li>remind / remindRemittance answer only; receive 2 -> 3; refundCancle 4|6 -> 7; refundConfirm
 * marks a refunded order as confirmed; del hides a finished order from me; comment 3 -> 9.</li>
 * <li>apps/pay/submit is the billing stand-in: it opens a payment ("pay_records") for an order of
 * mine awaiting payment, or for a top-up of a positive amount, and answers that it is unpaid.</li>
 * </ul>
 */
final class OrderApi {

    static final String[] STATE_TEXT = {"待付款", "待发货", "待收货", "待评价", "退款中", "退款成功", "已拒绝",
            "退款已取消", "换货中", "已完成", "已关闭"};

    private OrderApi() {
    }

    static void register() {
        route("apps/order/index", (p, m) -> index(p));
        route("apps/order/detail", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject o = mine(u, p.get("id"));
            if (o == null) return fail(FAIL, "订单不存在");
            return ok(detail(o, false));
        });
        route("apps/order/remind", (p, m) -> act(p, new String[]{"1"}, null, "已提醒商家尽快发货"));
        route("apps/order/remindRemittance", (p, m) -> act(p, new String[]{"4"}, null, "已提醒商家尽快退款"));
        route("apps/order/receive", (p, m) -> act(p, new String[]{"2"}, "3", "已确认收货"));
        route("apps/order/refundCancle", (p, m) -> act(p, new String[]{"4", "6"}, "7", "已取消退款"));
        route("apps/order/refundConfirm", (p, m) -> {
            JsonObject r = act(p, new String[]{"5"}, null, "已确认收到退款");
            JsonObject o = mine(user(p), p.get("id"));
            if (o != null && OK(r)) o.addProperty("refund_confirmed", "1");
            return r;
        });
        route("apps/order/del", (p, m) -> {
            JsonObject r = act(p, new String[]{"0", "3", "5", "6", "7", "8", "9", "10"}, null, "删除成功");
            JsonObject o = mine(user(p), p.get("id"));
            if (o != null && OK(r)) o.addProperty("buyer_deleted", "1");
            return r;
        });
        route("apps/order/comment", (p, m) -> {
            String content = p.getOrDefault("content", "").trim();
            if (content.isEmpty()) return fail(FAIL, "请输入评价内容");
            JsonObject r = act(p, new String[]{"3"}, "9", "评价成功");
            JsonObject o = mine(user(p), p.get("id"));
            if (o != null && OK(r)) {
                JsonObject c = new JsonObject();
                c.addProperty("content", content);
                c.addProperty("star", p.getOrDefault("star", "5"));
                c.addProperty("time", now());
                o.add("comment", c);
            }
            return r;
        });
        route("apps/order/logistics", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject o = mine(u, p.get("id"));
            if (o == null) o = MerchantApi.ownOrder(u, p.get("id"));
            if (o == null) return fail(FAIL, "订单不存在");
            if (!o.has("express") || !o.get("express").isJsonObject()) return fail(FAIL, "暂无物流信息");
            JsonObject ex = o.getAsJsonObject("express");
            JsonObject info = new JsonObject();
            for (String f : new String[]{"express_name", "express_no", "express_status"}) info.addProperty(f, str(ex, f));
            JsonObject list = new JsonObject();
            list.add("express_info", info);
            list.add("express_list", pick(arr(ex, "steps"), "time", "context"));
            return ok(list);
        });
        route("apps/order/orderinfo", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject o = mine(u, p.get("order_id"));
            if (o == null) return fail(FAIL, "订单不存在");
            JsonObject d = new JsonObject();
            d.addProperty("address_consignee", str(o, "address_consignee") + "  " + str(o, "address_phone"));
            d.addProperty("address_detail", str(o, "address_detail"));
            d.addProperty("price", "¥" + str(o, "price"));
            JsonObject list = new JsonObject();
            list.add("order_detail", d);
            // under the paid order: the shop's products, a page at a time
            JsonArray products = new JsonArray();
            for (JsonElement e : table("products")) {
                if (str(e.getAsJsonObject(), "company_id").equals(str(o, "company_id"))) products.add(e);
            }
            list.add("product_list", pick(page(products, p), "product_id", "title", "img", "price"));
            return ok(list);
        });
        route("apps/order/paynow", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject o = mine(u, p.get("id"));
            if (o == null) return fail(FAIL, "订单不存在");
            if (!"0".equals(str(o, "state"))) return fail(FAIL, "该订单不是待付款订单");
            JsonObject list = new JsonObject();
            list.add("payment_list", table("payment_list").deepCopy());
            return ok(list);
        });
        route("apps/member/recharge", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonArray ways = new JsonArray();
            for (JsonElement e : table("payment_list")) {
                if (!"balance".equals(str(e.getAsJsonObject(), "payment_code"))) ways.add(e.deepCopy());
            }
            JsonObject list = new JsonObject();
            list.add("payment_list", ways);
            return ok(list);
        });
        route("apps/pay/submit", (p, m) -> paySubmit(p));
    }

    static boolean OK(JsonObject reply) {
        return BackendServer.OK.equals(str(reply, "code"));
    }

    static JsonArray arr(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The order with that id placed by this user and not deleted by them, or null. */
    static JsonObject mine(JsonObject u, String id) {
        if (u == null || id == null) return null;
        for (JsonElement e : table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(str(o, "id")) && str(u, "uid").equals(str(o, "uid")) && !"1".equals(str(o, "buyer_deleted"))) return o;
        }
        return null;
    }

    /** Orders newest first. */
    static List<JsonObject> newestFirst() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table("orders")) rows.add(e.getAsJsonObject());
        rows.sort((a, b) -> Long.compare(id(b), id(a)));
        return rows;
    }

    private static long id(JsonObject o) {
        try {
            return Long.parseLong(str(o, "id"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String stateText(String state) {
        try {
            return STATE_TEXT[Integer.parseInt(state)];
        } catch (RuntimeException e) {
            return "";
        }
    }

    static int count(JsonObject o) {
        int n = 0;
        for (JsonElement e : arr(o, "products")) {
            try {
                n += Integer.parseInt(str(e.getAsJsonObject(), "nums"));
            } catch (NumberFormatException ignored) {
            }
        }
        return n;
    }

    private static JsonObject index(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        String type = p.getOrDefault("type", "0");
        List<String> states;
        switch (type) {
            case "1": states = Arrays.asList("0"); break;
            case "2": states = Arrays.asList("1"); break;
            case "3": states = Arrays.asList("2"); break;
            case "4": states = Arrays.asList("3"); break;
            case "5": states = Arrays.asList("4", "5", "6", "7", "8"); break;
            default: states = null;
        }
        JsonArray rows = new JsonArray();
        for (JsonObject o : newestFirst()) {
            if (!str(u, "uid").equals(str(o, "uid")) || "1".equals(str(o, "buyer_deleted"))) continue;
            if (states != null && !states.contains(str(o, "state"))) continue;
            rows.add(o);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : page(rows, p)) out.add(listItem(e.getAsJsonObject()));
        JsonObject list = new JsonObject();
        list.add("order_list", out);
        return ok(list);
    }

    private static JsonObject listItem(JsonObject o) {
        JsonObject v = new JsonObject();
        v.addProperty("order_id", str(o, "id"));
        v.addProperty("company_id", str(o, "company_id"));
        v.addProperty("company_name", str(o, "company_name"));
        v.addProperty("company_logo", str(o, "company_logo"));
        v.addProperty("state", str(o, "state"));
        v.addProperty("status", stateText(str(o, "state")));
        v.addProperty("payment_id", str(o, "payment_id"));
        v.addProperty("order_bottom", "共" + count(o) + "件商品 合计：¥" + str(o, "price"));
        JsonObject c = CompanyApi.company(str(o, "company_id"));
        v.addProperty("user_service_url", c == null ? "" : str(c, "user_service_url"));
        v.add("product_list", products(o));
        return v;
    }

    /** The order's products as the order screens read them. */
    static JsonArray products(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(o, "products")) {
            JsonObject pr = e.getAsJsonObject();
            JsonObject v = new JsonObject();
            v.addProperty("goodid", str(pr, "product_id"));
            v.addProperty("goodname", str(pr, "title"));
            v.addProperty("spec_info", str(pr, "spec_info"));
            v.addProperty("unitprice", str(pr, "price"));
            v.addProperty("nums", str(pr, "nums"));
            v.addProperty("gpic", str(pr, "img"));
            v.addProperty("activity_img", "");
            out.add(v);
        }
        return out;
    }

    /**
     * An order as the detail screens read it. For the merchant, order_status is the detail
     * screen's own numbering of its button rows.
     */
    static JsonObject detail(JsonObject o, boolean merchant) {
        String state = str(o, "state");
        JsonObject list = new JsonObject();
        list.addProperty("payment_id", str(o, "payment_id"));
        list.addProperty("order_status", merchant ? MerchantApi.detailStatus(state) : state);
        list.addProperty("order_status_pic", "");
        list.addProperty("order_status_first", stateText(state));
        String second;
        switch (state) {
            case "10": second = "关闭原因：" + str(o, "close_reason"); break;
            case "4": case "5": case "6": case "7":
                second = "退款原因：" + (str(o, "refund_reason").isEmpty() ? "买家申请退款" : str(o, "refund_reason"))
                        + (str(o, "refund_money").isEmpty() ? "" : "，退款金额：¥" + str(o, "refund_money"));
                break;
            default: second = str(o, "remark").isEmpty() ? "订单金额：¥" + str(o, "price") : "备注：" + str(o, "remark");
        }
        list.addProperty("order_status_second", second);
        JsonArray info = new JsonArray();
        info.add("订单编号：" + str(o, "order_num"));
        info.add("下单时间：" + str(o, "addtime"));
        if (!str(o, "buyer_message").isEmpty()) info.add("买家留言：" + str(o, "buyer_message"));
        list.add("order_info", info);
        JsonObject d = new JsonObject();
        d.addProperty("company_id", str(o, "company_id"));
        d.addProperty("company_name", str(o, "company_name"));
        d.addProperty("company_logo", str(o, "company_logo"));
        d.add("product_list", products(o));
        JsonArray other = new JsonArray();
        other.add(otherRow("商品金额", "¥" + str(o, "product_price")));
        other.add(otherRow("运费", "¥" + str(o, "freight_price")));
        if (!str(o, "coupon_money").isEmpty() && number(str(o, "coupon_money")) > 0) {
            other.add(otherRow("优惠券", "-¥" + str(o, "coupon_money")));
        }
        other.add(otherRow("实付款", "¥" + str(o, "price")));
        d.add("other_info", other);
        list.add("order_detail", d);
        JsonObject a = new JsonObject();
        a.addProperty("address_title", str(o, "address_consignee") + "  " + str(o, "address_phone"));
        a.addProperty("address_detail", str(o, "address_detail"));
        list.add("address_info", a);
        JsonObject l = new JsonObject();
        JsonArray steps = o.has("express") && o.get("express").isJsonObject() ? arr(o.getAsJsonObject("express"), "steps") : new JsonArray();
        l.addProperty("logistics_message", steps.size() == 0 ? "" : str(steps.get(0).getAsJsonObject(), "context"));
        l.addProperty("logistics_time", steps.size() == 0 ? "" : str(steps.get(0).getAsJsonObject(), "time"));
        l.addProperty("logistics_icon", "");
        list.add("logistics_info", l);
        return list;
    }

    private static JsonObject otherRow(String left, String right) {
        JsonObject r = new JsonObject();
        r.addProperty("other_left", left);
        r.addProperty("other_right", right);
        r.addProperty("other_left_color", "#666666");
        r.addProperty("other_right_color", "#333333");
        return r;
    }

    /** A buyer's action on one of their orders, allowed in the given states; moves it to next. */
    private static JsonObject act(Map<String, String> p, String[] from, String next, String hint) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject o = mine(u, p.get("id"));
        if (o == null) return fail(FAIL, "订单不存在");
        if (!Arrays.asList(from).contains(str(o, "state"))) return fail(FAIL, "当前订单状态不能进行此操作");
        if (next != null) o.addProperty("state", next);
        return ok(new JsonObject(), hint);
    }

    /**
     * The billing stand-in: records the payment it was asked for and answers that it was not paid.
     */
    private static JsonObject paySubmit(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        JsonObject way = null;
        for (JsonElement e : table("payment_list")) {
            if (str(e.getAsJsonObject(), "payment_id").equals(p.getOrDefault("payment_id", ""))) way = e.getAsJsonObject();
        }
        if (way == null) return fail(FAIL, "请选择支付方式");
        String orderId = p.getOrDefault("order_id", "");
        String money;
        String orderNum;
        if (!orderId.isEmpty()) {
            JsonObject o = mine(u, orderId);
            if (o == null) return fail(FAIL, "订单不存在");
            if (!"0".equals(str(o, "state"))) return fail(FAIL, "该订单不是待付款订单");
            money = str(o, "price");
            orderNum = str(o, "order_num");
        } else {
            double v = number(p.getOrDefault("money", ""));
            if (Double.isNaN(v) || v <= 0) return fail(FAIL, "请输入正确的充值金额");
            money = money(v);
            orderNum = "R" + System.currentTimeMillis();
        }
        JsonObject rec = new JsonObject();
        String id = nextId("pay_records", "num_order_id");
        rec.addProperty("num_order_id", id);
        rec.addProperty("uid", str(u, "uid"));
        rec.addProperty("order_id", orderId);
        rec.addProperty("order_num", orderNum);
        rec.addProperty("money", money);
        rec.addProperty("payment_code", str(way, "payment_code"));
        rec.addProperty("paid", "0");
        rec.addProperty("addtime", now());
        table("pay_records").add(rec);
        JsonObject list = new JsonObject();
        list.addProperty("num_order_id", id);
        list.addProperty("order_num", orderNum);
        list.addProperty("order_id", orderId);
        list.addProperty("paid", "0");
        list.addProperty("partnerid", "");
        list.addProperty("prepayid", "");
        list.addProperty("noncestr", "");
        list.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        list.addProperty("package", "Sign=WXPay");
        list.addProperty("sign", "");
        return ok(list, "支付未完成");
    }
}
