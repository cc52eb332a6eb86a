// Stand-in endpoints of the merchant back office, in the backend stand-in server: the
// hub, products and groups, the product form, orders, the company profile, coupons and activities.
package stubs.server;

import static stubs.server.BackendServer.FAIL;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.filter;
import static stubs.server.BackendServer.nextId;
import static stubs.server.BackendServer.noToken;
import static stubs.server.BackendServer.now;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.page;
import static stubs.server.BackendServer.pick;
import static stubs.server.BackendServer.route;
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.table;
import static stubs.server.BackendServer.user;
import static stubs.server.BackendServer.where;
import static stubs.server.OrderApi.arr;
import static stubs.server.OrderApi.money;
import static stubs.server.OrderApi.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The merchant's side. A user is a merchant through a "merchants" row (uid, company_id, status
 * "1" under review / "2" approved / "3" refused, reason, assets = the shop's withdrawable money);
 * the shop is that company of "companies", its products are the "products" rows of that company.
 * <ul>
 * <li>The hub lists "merchant_sections" (title, icon, href).</li>
 * <li>A product is on the shelf unless its is_sale is "0" (the warehouse); on the shelf with no
 * stock it is sold out. Groups are "product_groups" (group_id, company_id, title); a product's
 * group_id and activity_type ("" none, else the activity kind 1-8) are kept on its row.</li>
 * <li>Orders are the "orders" of the shop (see OrderApi for the states); "order_close_reasons"
 * lists the reasons an unpaid order can be closed with.</li>
 * <li>The company form reads and writes the company row; a user with no company applies, which
 * adds the company and a merchants row under review.</li>
 * <li>The shop's coupons are its "coupons" rows; m_state "1" running, "2" not started, "3" stopped.</li>
 * </ul>
 */
final class MerchantApi {

    private MerchantApi() {
    }

    static void register() {
        registerHub();
        registerProducts();
        registerOrders();
        registerCompany();
        registerCoupons();
    }

    // ---- who is a merchant ----

    static JsonObject merchant(JsonObject u) {
        if (u == null) return null;
        for (JsonElement e : table("merchants")) {
            if (str(u, "uid").equals(str(e.getAsJsonObject(), "uid"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The company of an approved merchant, or null. */
    static String shopId(JsonObject u) {
        JsonObject m = merchant(u);
        return m == null || !"2".equals(str(m, "status")) ? null : str(m, "company_id");
    }

    /** An order of the user's shop, or null. */
    static JsonObject ownOrder(JsonObject u, String id) {
        String shop = shopId(u);
        if (shop == null || id == null) return null;
        for (JsonElement e : table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(str(o, "id")) && shop.equals(str(o, "company_id"))) return o;
        }
        return null;
    }

    private static JsonObject notMerchant() {
        return fail(FAIL, "您还不是企业会员");
    }

    // ---- the hub ----

    private static void registerHub() {
        route("apps/merchants/index", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            JsonObject c = CompanyApi.company(shop);
            JsonObject info = new JsonObject();
            info.addProperty("company_id", shop);
            info.addProperty("company_name", c == null ? "" : str(c, "name"));
            info.addProperty("logo", c == null ? "" : str(c, "logo"));
            info.addProperty("bgimg", c == null ? "" : str(c, "bgimg"));
            JsonObject list = new JsonObject();
            list.add("company_info", info);
            list.add("section", pick(table("merchant_sections"), "title", "icon", "href"));
            return ok(list);
        });
    }

    // ---- products and groups ----

    private static List<JsonObject> shopProducts(String shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("products")) {
            if (shop.equals(str(e.getAsJsonObject(), "company_id"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject shopProduct(String shop, String id) {
        for (JsonObject pr : shopProducts(shop)) if (pr != null && str(pr, "product_id").equals(id)) return pr;
        return null;
    }

    private static int stock(JsonObject pr) {
        if ("1".equals(str(pr, "is_spec"))) {
            int n = 0;
            for (JsonElement e : arr(pr, "specs")) n += intOf(str(e.getAsJsonObject(), "stock"));
            return n;
        }
        return intOf(str(pr, "stock"));
    }

    static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject productView(JsonObject pr) {
        JsonObject v = new JsonObject();
        v.addProperty("product_id", str(pr, "product_id"));
        v.addProperty("title", str(pr, "title"));
        v.addProperty("img", str(pr, "img"));
        v.addProperty("price", str(pr, "price"));
        v.addProperty("stock", String.valueOf(stock(pr)));
        v.addProperty("sales", str(pr, "sale_num").isEmpty() ? "0" : str(pr, "sale_num"));
        v.addProperty("group_id", str(pr, "group_id"));
        v.addProperty("state", "0".equals(str(pr, "is_sale")) ? "3" : stock(pr) > 0 ? "1" : "2");
        v.addProperty("activity_type", str(pr, "activity_type"));
        return v;
    }

    private static List<String> ids(Map<String, String> p) {
        List<String> out = new ArrayList<>();
        for (String s : p.getOrDefault("id", "").split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private interface ProductAction {
        String apply(JsonObject product, Map<String, String> p);
    }

    /** An action on the shop's products named by "id" (one or several, comma separated). */
    private static void productAction(String path, String hint, ProductAction action) {
        route(path, (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            List<String> ids = ids(p);
            if (ids.isEmpty()) return fail(FAIL, "请选择商品");
            List<JsonObject> rows = new ArrayList<>();
            for (String id : ids) {
                JsonObject pr = shopProduct(shop, id);
                if (pr == null) return fail(FAIL, "商品不存在");
                rows.add(pr);
            }
            for (JsonObject pr : rows) {
                String refused = action.apply(pr, p);
                if (refused != null) return fail(FAIL, refused);
            }
            return ok(new JsonObject(), hint);
        });
    }

    private static void registerProducts() {
        route("apps/merchantsProduct/screening", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            JsonObject list = new JsonObject();
            list.add("group_list", pick(where(table("product_groups"), "company_id", shop), "group_id", "title"));
            list.add("order_list", pick(table("product_sorts"), "flag", "title"));
            return ok(list);
        });
        route("apps/merchantsProduct/groupList", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            JsonArray rows = new JsonArray();
            for (JsonElement e : where(table("product_groups"), "company_id", shop)) {
                JsonObject g = e.getAsJsonObject();
                int n = 0;
                for (JsonObject pr : shopProducts(shop)) if (str(g, "group_id").equals(str(pr, "group_id"))) n++;
                JsonObject v = new JsonObject();
                v.addProperty("group_id", str(g, "group_id"));
                v.addProperty("title", str(g, "title"));
                v.addProperty("num", n + "件商品");
                rows.add(v);
            }
            JsonObject list = new JsonObject();
            list.add("group_list", page(rows, p));
            return ok(list);
        });
        route("apps/merchantsProduct/groupAdd", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            String title = p.getOrDefault("title", "").trim();
            if (title.isEmpty()) return fail(FAIL, "请输入分组名称");
            for (JsonElement e : where(table("product_groups"), "company_id", shop)) {
                if (title.equals(str(e.getAsJsonObject(), "title"))) return fail(FAIL, "分组已存在");
            }
            JsonObject g = new JsonObject();
            g.addProperty("group_id", nextId("product_groups", "group_id"));
            g.addProperty("company_id", shop);
            g.addProperty("title", title);
            table("product_groups").add(g);
            return ok(new JsonObject(), "添加成功");
        });
        route("apps/merchantsProduct/groupDel", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            List<String> ids = ids(p);
            if (ids.isEmpty()) return fail(FAIL, "请选择要删除的分组");
            int n = 0;
            for (Iterator<JsonElement> it = table("product_groups").iterator(); it.hasNext(); ) {
                JsonObject g = it.next().getAsJsonObject();
                if (shop.equals(str(g, "company_id")) && ids.contains(str(g, "group_id"))) {
                    it.remove();
                    n++;
                }
            }
            if (n == 0) return fail(FAIL, "分组不存在");
            for (JsonObject pr : shopProducts(shop)) if (ids.contains(str(pr, "group_id"))) pr.addProperty("group_id", "");
            return ok(new JsonObject(), "删除成功");
        });
        route("apps/merchantsProduct/index", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            String type = p.getOrDefault("type", "1");
            String group = p.getOrDefault("group_id", "");
            JsonArray rows = new JsonArray();
            for (JsonObject pr : shopProducts(shop)) {
                JsonObject v = productView(pr);
                boolean in;
                switch (type) {
                    case "1": case "2": case "3": in = type.equals(str(v, "state")); break;
                    case "4": in = str(pr, "activity_type").isEmpty(); break;
                    default: in = type.equals(str(pr, "activity_type"));
                }
                if (!in || (!group.isEmpty() && !group.equals(str(pr, "group_id")))) continue;
                rows.add(pr);
            }
            rows = filter(rows, p.get("title"), null, null);
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement e : rows) sorted.add(e.getAsJsonObject());
            switch (p.getOrDefault("sort_id", "")) {
                case "2": sorted.sort((a, b) -> intOf(str(b, "sale_num")) - intOf(str(a, "sale_num"))); break;
                case "3": sorted.sort((a, b) -> Double.compare(number(str(a, "price")), number(str(b, "price")))); break;
                case "4": sorted.sort((a, b) -> Double.compare(number(str(b, "price")), number(str(a, "price")))); break;
                default: sorted.sort((a, b) -> intOf(str(b, "product_id")) - intOf(str(a, "product_id")));
            }
            JsonArray all = new JsonArray();
            for (JsonObject pr : sorted) all.add(productView(pr));
            JsonObject list = new JsonObject();
            list.add("product_list", page(all, p));
            return ok(list);
        });
        productAction("apps/merchantsProduct/shelves", "上架成功", (pr, p) -> {
            pr.addProperty("is_sale", "1");
            return null;
        });
        productAction("apps/merchantsProduct/discarded", "已放入仓库", (pr, p) -> {
            pr.addProperty("is_sale", "0");
            return null;
        });
        productAction("apps/merchantsProduct/moveGroup", "移动成功", (pr, p) -> {
            String g = p.getOrDefault("group_id", "");
            boolean known = false;
            for (JsonElement e : where(table("product_groups"), "company_id", str(pr, "company_id"))) {
                if (g.equals(str(e.getAsJsonObject(), "group_id"))) known = true;
            }
            if (!known) return "分组不存在";
            pr.addProperty("group_id", g);
            return null;
        });
        productAction("apps/merchantsProduct/stockAdd", "库存已增加", (pr, p) -> {
            int num = intOf(p.getOrDefault("num", ""));
            if (num <= 0) return "请输入正确的库存数量";
            if ("1".equals(str(pr, "is_spec")) && arr(pr, "specs").size() > 0) {
                JsonObject first = arr(pr, "specs").get(0).getAsJsonObject();
                first.addProperty("stock", String.valueOf(intOf(str(first, "stock")) + num));
            }
            pr.addProperty("stock", String.valueOf(intOf(str(pr, "stock")) + num));
            return null;
        });
        productAction("apps/company/productDel", "删除成功", (pr, p) -> {
            table("products").remove(pr);
            return null;
        });
        productAction("apps/merchantsProduct/shutdownDel", "删除成功", (pr, p) -> {
            table("products").remove(pr);
            return null;
        });
        productAction("apps/merchantsProduct/shutdownActivity", "暂停成功", (pr, p) -> {
            pr.addProperty("activity_type", "");
            return null;
        });
        productAction("apps/merchantsProduct/participationActivity", "参加成功", (pr, p) -> {
            String type = p.getOrDefault("type", "");
            if (!Arrays.asList("1", "4", "5", "6", "7", "8").contains(type)) return "请选择活动";
            pr.addProperty("activity_type", type);
            return null;
        });
        route("apps/company/productAdd", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            String id = p.getOrDefault("id", "");
            JsonObject pr = id.isEmpty() ? null : shopProduct(shop, id);
            if (!id.isEmpty() && pr == null) return fail(FAIL, "商品不存在");
            if ("GET".equals(m)) return productForm(pr);
            return productSave(shop, pr, p);
        });
    }

    private static final String[][] FORM = {
            {"id", "", "hidden", ""},
            {"title", "产品名称", "text", "请输入产品名称"},
            {"category", "产品分类", "category", ""},
            {"price", "价格（元）", "number", "请输入价格"},
            {"stock", "库存", "number", "请输入库存"},
            {"unit", "单位", "text", "如：件、台"},
            {"img", "产品图片", "image", ""},
            {"content", "产品详情", "textarea", "请输入产品详情"},
    };

    private static JsonObject productForm(JsonObject pr) {
        JsonArray section = new JsonArray();
        for (String[] f : FORM) {
            JsonObject s = new JsonObject();
            s.addProperty("name", f[0]);
            s.addProperty("title", f[1]);
            s.addProperty("type", f[2]);
            s.addProperty("placeholder", f[3]);
            String value = "";
            if (pr != null) {
                value = "id".equals(f[0]) ? str(pr, "product_id") : "category".equals(f[0]) ? str(pr, "category_id")
                        : "stock".equals(f[0]) ? String.valueOf(stock(pr)) : str(pr, f[0]);
            }
            s.addProperty("value", value);
            section.add(s);
        }
        JsonObject list = new JsonObject();
        list.add("section", section);
        list.add("category", categoryTree("0", 1));
        return ok(list);
    }

    private static JsonArray categoryTree(String parent, int level) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where(table("product_categories"), "parent_id", parent)) {
            JsonObject c = e.getAsJsonObject();
            JsonObject v = new JsonObject();
            v.addProperty("cid", str(c, "category_id"));
            v.addProperty("name", str(c, "name"));
            if (level < 3) v.add("child", categoryTree(str(c, "category_id"), level + 1));
            out.add(v);
        }
        return out;
    }

    private static JsonObject productSave(String shop, JsonObject pr, Map<String, String> p) {
        String title = p.getOrDefault("title", "").trim();
        double price = number(p.getOrDefault("price", ""));
        if (title.isEmpty()) return fail(FAIL, "请输入产品名称");
        if (Double.isNaN(price) || price < 0) return fail(FAIL, "请输入正确的价格");
        String stock = p.getOrDefault("stock", "").trim();
        if (!stock.isEmpty() && intOf(stock) < 0) return fail(FAIL, "请输入正确的库存");
        boolean added = pr == null;
        if (added) {
            pr = new JsonObject();
            pr.addProperty("product_id", nextId("products", "product_id"));
            pr.addProperty("company_id", shop);
            pr.addProperty("is_spec", "0");
            pr.addProperty("sale_num", "0");
            pr.addProperty("collect_num", "0");
            pr.addProperty("addtime", now());
            pr.addProperty("buymin", "1");
            pr.addProperty("freight_price", "0.00");
            pr.add("specs", new JsonArray());
            pr.add("imgs", new JsonArray());
            pr.add("pifa_prices", new JsonArray());
            pr.addProperty("is_sale", "1");
        }
        pr.addProperty("title", title);
        pr.addProperty("short_title", title);
        pr.addProperty("price", money(price));
        pr.addProperty("market_price", money(price));
        if (!stock.isEmpty()) pr.addProperty("stock", String.valueOf(intOf(stock)));
        else if (added) pr.addProperty("stock", "0");
        String category = p.getOrDefault("category", "").split(",")[0].trim();
        if (!category.isEmpty()) pr.addProperty("category_id", category);
        else if (added) pr.addProperty("category_id", "");
        pr.addProperty("unit", p.getOrDefault("unit", str(pr, "unit")));
        String img = p.getOrDefault("img", "").trim();
        if (!img.isEmpty()) {
            pr.addProperty("img", img);
            JsonArray imgs = new JsonArray();
            imgs.add(img);
            pr.add("imgs", imgs);
        } else if (added) {
            pr.addProperty("img", "");
        }
        pr.addProperty("content", p.getOrDefault("content", str(pr, "content")));
        if (added) table("products").add(pr);
        return ok(new JsonObject(), added ? "发布成功" : "保存成功");
    }

    // ---- orders ----

    /** The detail screen's numbering of its button rows for an order state. */
    static String detailStatus(String state) {
        switch (state) {
            case "0": case "1": case "2": case "3": return state;
            case "9": return "4";
            case "10": return "5";
            case "4": return "6";
            case "5": return "7";
            case "8": return "8";
            default: return "9";
        }
    }

    private static JsonObject orderView(JsonObject o) {
        JsonObject v = new JsonObject();
        v.addProperty("order_id", str(o, "id"));
        v.addProperty("order_no", str(o, "order_num"));
        v.addProperty("state", str(o, "state"));
        v.addProperty("status", OrderApi.stateText(str(o, "state")));
        v.addProperty("buyer", str(o, "address_consignee"));
        JsonArray products = arr(o, "products");
        JsonObject first = products.size() == 0 ? new JsonObject() : products.get(0).getAsJsonObject();
        v.addProperty("goods_title", str(first, "title") + (products.size() > 1 ? " 等" + products.size() + "种商品" : ""));
        v.addProperty("goods_img", str(first, "img"));
        v.addProperty("goods_num", String.valueOf(OrderApi.count(o)));
        double price = number(str(o, "price"));
        double freight = number(str(o, "freight_price"));
        v.addProperty("pay_price", money(price - (Double.isNaN(freight) ? 0 : freight)));
        v.addProperty("freight_price", str(o, "freight_price"));
        v.addProperty("total_price", str(o, "price"));
        v.addProperty("remark", str(o, "remark"));
        v.addProperty("refund_money", str(o, "refund_money").isEmpty() ? str(o, "price") : str(o, "refund_money"));
        v.addProperty("close_reason", str(o, "close_reason"));
        v.addProperty("ctime", str(o, "addtime"));
        return v;
    }

    private interface OrderAction {
        JsonObject apply(JsonObject order, Map<String, String> p);
    }

    private static void orderAction(String path, OrderAction action) {
        route(path, (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            if (shopId(u) == null) return notMerchant();
            JsonObject o = ownOrder(u, p.get("id"));
            if (o == null) return fail(FAIL, "订单不存在");
            return action.apply(o, p);
        });
    }

    private static JsonObject refused() {
        return fail(FAIL, "当前订单状态不能进行此操作");
    }

    private static void registerOrders() {
        route("apps/merchantsOrder/index", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            String state = p.getOrDefault("state", "-2");
            String search = p.getOrDefault("search", "").trim();
            List<String> states;
            switch (state) {
                case "-2": case "": states = null; break;
                case "8": states = Arrays.asList("9"); break;
                case "5": states = Arrays.asList("5", "10"); break;
                case "4": states = Arrays.asList("4", "6", "7", "8"); break;
                default: states = Arrays.asList(state);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject o : OrderApi.newestFirst()) {
                if (!shop.equals(str(o, "company_id"))) continue;
                if (states != null && !states.contains(str(o, "state"))) continue;
                if (!search.isEmpty()) {
                    boolean hit = str(o, "order_num").contains(search) || str(o, "address_consignee").contains(search);
                    for (JsonElement e : arr(o, "products")) hit |= str(e.getAsJsonObject(), "title").contains(search);
                    if (!hit) continue;
                }
                rows.add(orderView(o));
            }
            JsonObject list = new JsonObject();
            list.add("order_list", page(rows, p));
            JsonArray reasons = new JsonArray();
            for (JsonElement e : table("order_close_reasons")) reasons.add(e.getAsString());
            list.add("order_close_reason_list", reasons);
            return ok(list);
        });
        route("apps/merchantsOrder/detail", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            if (shopId(u) == null) return notMerchant();
            JsonObject o = ownOrder(u, p.get("id"));
            if (o == null) return fail(FAIL, "订单不存在");
            return ok(OrderApi.detail(o, true));
        });
        orderAction("apps/merchantsOrder/refundAgree", (o, p) -> {
            if (!"4".equals(str(o, "state"))) return refused();
            o.addProperty("state", "5");
            o.addProperty("refund_money", str(o, "price"));
            return ok(new JsonObject(), "已同意退款");
        });
        orderAction("apps/merchantsOrder/refundComplete", (o, p) -> {
            if (!"4".equals(str(o, "state"))) return refused();
            double v = number(p.getOrDefault("money", ""));
            if (Double.isNaN(v) || v <= 0) return fail(FAIL, "请输入退款金额");
            if (v > number(str(o, "price"))) return fail(FAIL, "退款金额不能超过订单金额");
            o.addProperty("state", "5");
            o.addProperty("refund_money", money(v));
            return ok(new JsonObject(), "退款成功");
        });
        orderAction("apps/merchantsOrder/remark", (o, p) -> {
            String remark = p.getOrDefault("remark", "").trim();
            if (remark.isEmpty()) return fail(FAIL, "请输入备注");
            o.addProperty("remark", remark);
            return ok(new JsonObject(), "备注成功");
        });
        orderAction("apps/merchantsOrder/editPrice", (o, p) -> {
            if (!"0".equals(str(o, "state"))) return refused();
            double price = number(p.getOrDefault("pay_price", ""));
            double freight = number(p.getOrDefault("freight_price", ""));
            if (Double.isNaN(price) || Double.isNaN(freight) || price < 0 || freight < 0) return fail(FAIL, "请输入正确的价格");
            o.addProperty("product_price", money(price));
            o.addProperty("coupon_money", money(0));
            o.addProperty("freight_price", money(freight));
            o.addProperty("price", money(price + freight));
            return ok(new JsonObject(), "改价成功");
        });
        orderAction("apps/merchantsOrder/close", (o, p) -> {
            if (!"0".equals(str(o, "state"))) return refused();
            String reason = p.getOrDefault("reason", "").trim();
            if (reason.isEmpty()) return fail(FAIL, "请选择关闭原因");
            o.addProperty("state", "10");
            o.addProperty("close_reason", reason);
            return ok(new JsonObject(), "订单已关闭");
        });
        orderAction("apps/merchantsOrder/remind", (o, p) ->
                ok(new JsonObject(), "已提醒买家"));
    }

    // ---- the company profile ----

    private static void registerCompany() {
        route("apps/company/status", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject mr = merchant(u);
            JsonObject info = new JsonObject();
            String status = mr == null ? "-1" : str(mr, "status");
            info.addProperty("status", status);
            info.addProperty("reason", mr == null ? "" : str(mr, "reason"));
            String notice;
            switch (status) {
                case "1": notice = "您的申请已提交，请耐心等待审核"; break;
                case "2": notice = "您已是企业会员"; break;
                case "3": notice = "您的申请未通过审核"; break;
                default: notice = "您还不是企业会员";
            }
            info.addProperty("notice", notice);
            info.addProperty("service_phone", str(BackendServer.state.getAsJsonObject("welcome"), "callphone"));
            info.addProperty("company_id", mr == null ? "" : str(mr, "company_id"));
            JsonObject list = new JsonObject();
            list.add("info", info);
            return ok(list);
        });
        route("apps/company/add", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject mr = merchant(u);
            JsonObject c = mr == null ? null : CompanyApi.company(str(mr, "company_id"));
            if ("GET".equals(m)) return companyForm(c);
            return companySave(u, mr, c, p);
        });
    }

    private static JsonObject companyForm(JsonObject c) {
        JsonObject d = new JsonObject();
        String[][] map = {{"name", "name"}, {"logo", "logo"}, {"bgimg", "bgimg"}, {"introduction_bgimg", "introduction_bgimg"},
                {"business", "business"}, {"summary", "introduce"}, {"linkid", "linkid"}, {"company_category_id", "category_id"},
                {"address", "address"}, {"province_id", "province_id"}, {"city_id", "city_id"}, {"countyN", "countyN"},
                {"contact_user", "contacts"}, {"site", "website"}, {"telephone", "telephone"}, {"wechat", "weixin"},
                {"lat", "lat"}, {"lng", "lng"}};
        for (String[] f : map) d.addProperty(f[0], c == null ? "" : str(c, f[1]));
        String region = c == null ? "" : str(c, "region_city");
        if (c != null && region.isEmpty()) region = str(c, "province_name") + str(c, "city_name") + str(c, "country_name");
        d.addProperty("region_city", region);
        JsonArray mobile = c == null ? new JsonArray() : arr(c, "mobile");
        d.addProperty("subphone", mobile.size() == 0 ? "" : mobile.get(0).getAsString());
        d.add("cert", c == null ? new JsonArray() : arr(c, "cert").deepCopy());
        if (c == null) {
            d.addProperty("lat", "39.909381");
            d.addProperty("lng", "116.404838");
        }
        String chosen = c == null ? "" : str(c, "category_id");
        JsonArray cats = new JsonArray();
        for (JsonElement e : table("company_categories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonObject v = new JsonObject();
            v.addProperty("category_id", str(cat, "category_id"));
            v.addProperty("parent_id", "");
            v.addProperty("name", str(cat, "name"));
            v.addProperty("grade", "1");
            v.addProperty("is_check", Arrays.asList(chosen.split(",\\s*")).contains(str(cat, "category_id")) ? "1" : "0");
            v.add("child", new JsonArray());
            cats.add(v);
        }
        JsonObject list = new JsonObject();
        list.add("detail", d);
        list.add("category_list", cats);
        return ok(list);
    }

    private static JsonObject companySave(JsonObject u, JsonObject mr, JsonObject c, Map<String, String> p) {
        String name = p.getOrDefault("name", "").trim();
        if (name.isEmpty()) return fail(FAIL, "请输入企业名称");
        if (p.getOrDefault("company_category_id", "").trim().isEmpty() && (c == null || str(c, "category_id").isEmpty())) {
            return fail(FAIL, "请选择企业分类");
        }
        if (p.getOrDefault("contact_user", "").trim().isEmpty()) return fail(FAIL, "请输入联系人");
        if (p.getOrDefault("subphone", "").trim().isEmpty() && p.getOrDefault("telephone", "").trim().isEmpty()) {
            return fail(FAIL, "请输入联系电话");
        }
        boolean apply = c == null;
        if (apply) {
            c = new JsonObject();
            c.addProperty("company_id", nextId("companies", "company_id"));
            c.add("bgArray", new JsonArray());
            c.add("ad_list", new JsonArray());
            table("companies").add(c);
            JsonObject row = mr == null ? new JsonObject() : mr;
            row.addProperty("uid", str(u, "uid"));
            row.addProperty("company_id", str(c, "company_id"));
            row.addProperty("status", "1");
            row.addProperty("reason", "");
            if (!row.has("assets")) row.addProperty("assets", "0.00");
            if (mr == null) table("merchants").add(row);
        } else if ("3".equals(str(mr, "status"))) {
            mr.addProperty("status", "1");
            mr.addProperty("reason", "");
        }
        c.addProperty("name", name);
        String category = p.getOrDefault("company_category_id", "").trim();
        if (!category.isEmpty()) c.addProperty("category_id", category);
        String[][] map = {{"logo", "logo"}, {"bgimg", "bgimg"}, {"introduction_bgimg", "introduction_bgimg"}, {"business", "business"},
                {"summary", "introduce"}, {"address", "address"}, {"province_id", "province_id"}, {"city_id", "city_id"},
                {"countyN", "countyN"}, {"region_city", "region_city"}, {"contact_user", "contacts"}, {"site", "website"},
                {"telephone", "telephone"}, {"wechat", "weixin"}, {"lat", "lat"}, {"lng", "lng"}};
        for (String[] f : map) {
            if (p.containsKey(f[0])) c.addProperty(f[1], p.get(f[0]).trim());
        }
        if (p.containsKey("subphone")) {
            JsonArray mobile = new JsonArray();
            if (!p.get("subphone").trim().isEmpty()) mobile.add(p.get("subphone").trim());
            c.add("mobile", mobile);
        }
        if (p.containsKey("cert")) {
            JsonArray cert = new JsonArray();
            for (String s : p.get("cert").split(",")) if (!s.trim().isEmpty()) cert.add(new JsonPrimitive(s.trim()));
            c.add("cert", cert);
        }
        return ok(new JsonObject(), apply ? "申请已提交，请等待审核" : "保存成功");
    }

    // ---- coupons ----

    private static void registerCoupons() {
        route("apps/merchants/couponList", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            String type = p.getOrDefault("type", "1");
            JsonArray rows = new JsonArray();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : where(table("coupons"), "company_id", shop)) all.add(e.getAsJsonObject());
            all.sort((a, b) -> intOf(str(b, "coupon_id")) - intOf(str(a, "coupon_id")));
            for (JsonObject cp : all) {
                String st = str(cp, "m_state").isEmpty() ? "1" : str(cp, "m_state");
                if (!type.equals(st)) continue;
                JsonObject v = new JsonObject();
                v.addProperty("coupon_id", str(cp, "coupon_id"));
                v.addProperty("title", str(cp, "title"));
                v.addProperty("money", str(cp, "money"));
                v.addProperty("condition", str(cp, "condition"));
                v.addProperty("receive_num", String.valueOf(where(table("coupon_receives"), "coupon_id", str(cp, "coupon_id")).size()));
                int used = 0;
                for (JsonElement r : where(table("coupon_receives"), "coupon_id", str(cp, "coupon_id"))) {
                    if ("1".equals(str(r.getAsJsonObject(), "state"))) used++;
                }
                v.addProperty("use_num", String.valueOf(used));
                rows.add(v);
            }
            JsonObject list = new JsonObject();
            list.add("coupon_list", page(rows, p));
            return ok(list);
        });
        route("apps/merchants/couponDel", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            List<String> ids = ids(p);
            if (ids.isEmpty()) return fail(FAIL, "请选择优惠券");
            List<JsonObject> rows = new ArrayList<>();
            for (String id : ids) {
                JsonObject cp = shopCoupon(shop, id);
                if (cp == null) return fail(FAIL, "优惠券不存在");
                rows.add(cp);
            }
            for (JsonObject cp : rows) table("coupons").remove(cp);
            return ok(new JsonObject(), "停用成功");
        });
        route("apps/merchants/couponAdd", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            String title = p.getOrDefault("title", "").trim();
            double money = number(p.getOrDefault("money", ""));
            double full = number(p.getOrDefault("condition", ""));
            int total = intOf(p.getOrDefault("total", ""));
            int days = intOf(p.getOrDefault("days", ""));
            if (title.isEmpty()) return fail(FAIL, "请输入优惠券名称");
            if (Double.isNaN(money) || money <= 0) return fail(FAIL, "请输入正确的面额");
            if (Double.isNaN(full) || full < 0) return fail(FAIL, "请输入正确的使用门槛");
            if (total <= 0 || days <= 0) return fail(FAIL, "请输入发放数量和有效天数");
            JsonObject cp = new JsonObject();
            cp.addProperty("coupon_id", nextId("coupons", "coupon_id"));
            cp.addProperty("company_id", shop);
            cp.addProperty("title", title);
            cp.addProperty("money", money(money));
            cp.addProperty("full", String.valueOf((long) full));
            cp.addProperty("condition", "满" + (long) full + "元可用");
            java.time.LocalDate today = java.time.LocalDate.now();
            cp.addProperty("effect_time", today + "至" + today.plusDays(days));
            cp.addProperty("stock", String.valueOf(total));
            cp.addProperty("m_state", "1");
            table("coupons").add(cp);
            return ok(new JsonObject(), "添加成功");
        });
        route("apps/merchants/couponDetail", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            JsonObject cp = shopCoupon(shop, p.get("id"));
            if (cp == null) return fail(FAIL, "优惠券不存在");
            String[][] form = {{"title", "优惠券名称", "edit_text"}, {"money", "面额（元）", "edit_text"},
                    {"full", "满多少元可用", "edit_text"}, {"stock", "剩余数量", "edit_text"}, {"end_time", "结束时间", "date_time"}};
            JsonArray section = new JsonArray();
            for (String[] f : form) {
                JsonObject s = new JsonObject();
                s.addProperty("name", f[0]);
                s.addProperty("title", f[1]);
                s.addProperty("type", f[2]);
                s.addProperty("placeholder", "请输入" + f[1]);
                JsonArray value = new JsonArray();
                value.add("end_time".equals(f[0]) ? endSeconds(cp) : str(cp, f[0]));
                s.add("value", value);
                section.add(s);
            }
            JsonArray sections = new JsonArray();
            sections.add(section);
            JsonObject list = new JsonObject();
            list.add("section", sections);
            return ok(list);
        });
        route("apps/merchants/couponEdit", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String shop = shopId(u);
            if (shop == null) return notMerchant();
            JsonObject cp = shopCoupon(shop, p.get("id"));
            if (cp == null) return fail(FAIL, "优惠券不存在");
            if ("3".equals(str(cp, "m_state"))) return fail(FAIL, "已失效的优惠券不能修改");
            String title = p.getOrDefault("title", "").trim();
            double money = number(p.getOrDefault("money", ""));
            double full = number(p.getOrDefault("full", ""));
            int stock = intOf(p.getOrDefault("stock", "-1"));
            if (title.isEmpty() || Double.isNaN(money) || money <= 0 || Double.isNaN(full) || full < 0 || stock < 0) {
                return fail(FAIL, "请填写正确的优惠券信息");
            }
            cp.addProperty("title", title);
            cp.addProperty("money", money(money));
            cp.addProperty("full", String.valueOf((long) full));
            cp.addProperty("condition", "满" + (long) full + "元可用");
            cp.addProperty("stock", String.valueOf(stock));
            return ok(new JsonObject(), "保存成功");
        });
    }

    private static JsonObject shopCoupon(String shop, String id) {
        for (JsonElement e : where(table("coupons"), "company_id", shop)) {
            if (str(e.getAsJsonObject(), "coupon_id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The end of a coupon's "effect_time" ("start至end") as epoch seconds, or "". */
    private static String endSeconds(JsonObject cp) {
        String t = str(cp, "effect_time");
        int i = t.indexOf('至');
        try {
            java.time.LocalDate d = java.time.LocalDate.parse(i < 0 ? t : t.substring(i + 1));
            return String.valueOf(d.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
