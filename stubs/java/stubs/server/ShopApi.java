// Stand-in for the app's backend (part of BackendServer): supply posts, buying requests, products and
// their categories, the cart, addresses, placing orders, coupons to receive, flash sales and bargains,
// computed from the in-memory state (seed keys "need_categories", "applies", "needs",
// "product_categories", "products", "carts", "addresses", "coupons", "coupon_receives",
// "flash_carousel", "flash_products", "bargains", "bargain_helps"; orders are added to "orders").
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.table;
import static stubs.server.BackendServer.user;
import static stubs.server.BackendServer.where;

/**
 * The shop side of the app.
 * <ul>
 * <li>Supply posts ("applies") and buying requests ("needs") share the categories of
 * "need_categories"; both are paged and filtered by cid and title.</li>
 * <li>Products sit in a three-level category tree ("product_categories", parent_id "0" at the top);
 * filtering by cid takes a category at any level. A product with is_spec "1" is bought by one of its
 * "specs" rows (spec_id, spec1, spec2, price, stock).</li>
 * <li>The cart is per user ("carts": cart_id, uid, product_id, specid, nums, is_check).</li>
 * <li>Submitting the confirmed cart adds one row per company to "orders": id, order_num, uid,
 * company_id, company_name, company_logo, state ("0" = awaiting payment), price (to pay),
 * product_price, freight_price, coupon_id, coupon_money, buyer_message, address_id,
 * address_consignee, address_phone, address_detail, addtime, products[] (product_id, title, img,
 * spec_id, spec_info, price, nums). The checked cart rows go and the coupon used is marked used.</li>
 * <li>A received coupon is a "coupon_receives" row (id, uid, coupon_id, state "0" unused / "1" used).</li>
 * <li>The submit reply carries the new orders' ids (order_id, comma-joined) and the pay ways of
 * "payment_list" (payment_id, payment_name, payment_code) for PayUtils.</li>
 * </ul>
 */
final class ShopApi {

    /** favorite_category of a collected product. */
    static final String COLLECT_PRODUCT = "2";
    /** The freight of one company's part of an order. */
    static final String FREIGHT_TITLE = "快递";

    private ShopApi() {
    }

    static void register() {
        registerSupply();
        registerProducts();
        registerCart();
        registerAddress();
        registerOrder();
        registerActivity();
    }

    // ---- supply posts and buying requests ----

    private static final String[] NEED_FIELDS = {"need_id", "title", "short_title", "img", "price"};

    private static void registerSupply() {
        route("apps/index/needCategory", (p, m) -> {
            JsonObject list = new JsonObject();
            list.add("category", pick(table("need_categories"), "category_id", "name", "logo"));
            return ok(list);
        });
        route("apps/index/apply", (p, m) -> needList("applies", p));
        route("apps/index/need", (p, m) -> needList("needs", p));
        route("apps/index/applyDetail", (p, m) -> needDetail("applies", p));
        route("apps/index/needDetail", (p, m) -> needDetail("needs", p));
    }

    private static JsonObject needList(String table, Map<String, String> p) {
        JsonArray rows = BackendServer.filter(table(table), p.get("title"), p.get("cid"), null);
        JsonObject list = new JsonObject();
        list.add("need_list", pick(page(rows, p), NEED_FIELDS));
        return ok(list);
    }

    private static JsonObject needDetail(String table, Map<String, String> p) {
        JsonObject row = find(table, "need_id", p.get("id"));
        if (row == null) return fail(FAIL, "信息不存在");
        JsonObject detail = copy(row, "need_id", "title", "short_title", "img", "price", "num", "unit", "content",
                "contacts", "mobile", "address", "addtime", "company_id");
        detail.add("imgs", array(row, "imgs"));
        JsonObject c = CompanyApi.company(str(row, "company_id"));
        detail.addProperty("company_name", c == null ? "" : str(c, "name"));
        detail.addProperty("company_logo", c == null ? "" : str(c, "logo"));
        JsonArray recommend = new JsonArray();
        for (JsonElement e : where(table(table), "category_id", str(row, "category_id"))) {
            if (!str(e.getAsJsonObject(), "need_id").equals(str(row, "need_id")) && recommend.size() < 6) recommend.add(e);
        }
        JsonObject list = new JsonObject();
        list.add("detail", detail);
        list.add("recommend", pick(recommend, NEED_FIELDS));
        return ok(list);
    }

    // ---- products and categories ----

    private static final String[] PRODUCT_FIELDS = {"product_id", "title", "short_title", "img", "price", "sale_num", "company_id"};

    private static void registerProducts() {
        route("apps/product/category", (p, m) -> {
            JsonObject list = new JsonObject();
            list.add("category", categoryTree("0", 1));
            return ok(list);
        });

        route("apps/product/index", (p, m) -> {
            JsonArray rows = new JsonArray();
            String cid = p.get("cid");
            String companyId = p.get("company_id");
            for (JsonElement e : BackendServer.filter(table("products"), p.get("title"), null, null)) {
                JsonObject o = e.getAsJsonObject();
                if (!empty(cid) && !inCategory(str(o, "category_id"), cid)) continue;
                if (!empty(companyId) && !"0".equals(companyId) && !companyId.equals(str(o, "company_id"))) continue;
                rows.add(o);
            }
            JsonObject list = new JsonObject();
            list.add("product_list", pick(page(rows, p), PRODUCT_FIELDS));
            return ok(list);
        });

        route("apps/product/detail", (p, m) -> {
            JsonObject pr = find("products", "product_id", p.get("id"));
            if (pr == null) return fail(FAIL, "产品不存在");
            JsonObject u = user(p);
            if (u != null) PointsApi.recordFootprint(u, str(pr, "product_id"));
            JsonObject detail = copy(pr, "product_id", "title", "short_title", "img", "price", "market_price", "stock",
                    "sale_num", "unit", "buymin", "is_spec", "content", "company_id");
            detail.addProperty("collect_code", u != null && collected(str(u, "uid"), str(pr, "product_id")) ? "40006" : "40005");
            detail.addProperty("cart_num", u == null ? "0" : String.valueOf(cartCount(str(u, "uid"))));
            JsonObject list = new JsonObject();
            list.add("detail", detail);
            list.add("imgs", array(pr, "imgs"));
            JsonArray spec = new JsonArray();
            JsonArray spec1 = new JsonArray();
            JsonArray spec2 = new JsonArray();
            if ("1".equals(str(pr, "is_spec"))) {
                JsonObject titles = new JsonObject();
                titles.addProperty("title1", str(pr, "spec_title1"));
                titles.addProperty("title2", str(pr, "spec_title2"));
                spec.add(titles);
                specValues(pr, spec1, spec2);
            }
            list.add("spec", spec);
            list.add("spec1", spec1);
            list.add("spec2", spec2);
            list.add("spec_list", pick(array(pr, "specs"), "spec_id", "spec1", "spec2", "price", "stock"));
            list.add("pifa_prices", pick(array(pr, "pifa_prices"), "msg", "prefix", "price", "spec1", "spec2", "spec3"));
            JsonObject c = CompanyApi.company(str(pr, "company_id"));
            JsonObject company = new JsonObject();
            company.addProperty("company_id", str(pr, "company_id"));
            company.addProperty("name", c == null ? "" : str(c, "name"));
            company.addProperty("logo", c == null ? "" : str(c, "logo"));
            company.addProperty("business", c == null ? "" : str(c, "business"));
            list.add("company", company);
            return ok(list);
        });
    }

    /** The categories under parentId, each with its children down to the third level. */
    private static JsonArray categoryTree(String parentId, int level) {
        JsonArray out = new JsonArray();
        for (JsonElement e : where(table("product_categories"), "parent_id", parentId)) {
            JsonObject c = copy(e.getAsJsonObject(), "category_id", "parent_id", "name", "logo");
            if (level < 3) c.add("child", categoryTree(str(c, "category_id"), level + 1));
            out.add(c);
        }
        return out;
    }

    /** Whether the category or one of its ancestors is cid. */
    private static boolean inCategory(String categoryId, String cid) {
        String id = categoryId;
        for (int i = 0; i < 5 && !empty(id) && !"0".equals(id); i++) {
            if (id.equals(cid)) return true;
            JsonObject c = find("product_categories", "category_id", id);
            id = c == null ? null : str(c, "parent_id");
        }
        return false;
    }

    /** The distinct spec1 and spec2 values of a product's specs, in order. */
    private static void specValues(JsonObject pr, JsonArray spec1, JsonArray spec2) {
        for (JsonElement e : array(pr, "specs")) {
            JsonPrimitive s1 = new JsonPrimitive(str(e.getAsJsonObject(), "spec1"));
            JsonPrimitive s2 = new JsonPrimitive(str(e.getAsJsonObject(), "spec2"));
            if (!s1.getAsString().isEmpty() && !spec1.contains(s1)) spec1.add(s1);
            if (!s2.getAsString().isEmpty() && !spec2.contains(s2)) spec2.add(s2);
        }
    }

    private static boolean collected(String uid, String productId) {
        for (JsonElement e : table("collects")) {
            JsonObject o = e.getAsJsonObject();
            if (uid.equals(str(o, "uid")) && productId.equals(str(o, "aid"))
                    && COLLECT_PRODUCT.equals(str(o, "favorite_category"))) return true;
        }
        return false;
    }

    // ---- the cart ----

    private static void registerCart() {
        route("apps/cart/index", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            return ok(cartList(str(u, "uid")));
        });

        route("apps/cart/add", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject pr = find("products", "product_id", p.get("id"));
            if (pr == null) return fail(FAIL, "产品不存在");
            int nums = intParam(p, "nums", 0);
            if (nums <= 0) return fail(FAIL, "请选择数量");
            String specId = p.getOrDefault("specid", "");
            if ("1".equals(str(pr, "is_spec"))) {
                if (spec(pr, specId) == null) return fail(FAIL, "请选择规格");
            } else {
                specId = "0";
            }
            String uid = str(u, "uid");
            JsonObject row = null;
            for (JsonElement e : rowsOf("carts", uid)) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "product_id").equals(str(pr, "product_id")) && str(o, "specid").equals(specId)) row = o;
            }
            int total = nums + (row == null ? 0 : intOf(str(row, "nums")));
            if (total > stock(pr, specId)) return fail(FAIL, "库存不足");
            if (row == null) {
                row = new JsonObject();
                row.addProperty("cart_id", nextId("carts", "cart_id"));
                row.addProperty("uid", uid);
                row.addProperty("product_id", str(pr, "product_id"));
                row.addProperty("specid", specId);
                row.addProperty("is_check", "1");
                table("carts").add(row);
            }
            row.addProperty("nums", String.valueOf(total));
            JsonObject list = new JsonObject();
            list.addProperty("cart_num", String.valueOf(cartCount(uid)));
            return ok(list, "加入购物车成功");
        });

        route("apps/cart/changeNum", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject row = cartRow(str(u, "uid"), p.get("id"));
            if (row == null) return fail(FAIL, "购物车商品不存在");
            int nums = intParam(p, "nums", 0);
            if (nums <= 0) return fail(FAIL, "数量至少为1");
            JsonObject pr = find("products", "product_id", str(row, "product_id"));
            if (pr != null && nums > stock(pr, str(row, "specid"))) return fail(FAIL, "库存不足");
            row.addProperty("nums", String.valueOf(nums));
            return ok(cartList(str(u, "uid")), "修改成功");
        });

        route("apps/cart/spec", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject row = cartRow(str(u, "uid"), p.get("id"));
            if (row == null) return fail(FAIL, "购物车商品不存在");
            JsonObject pr = find("products", "product_id", str(row, "product_id"));
            if (pr == null) return fail(FAIL, "产品不存在");
            JsonArray spec1 = new JsonArray();
            JsonArray spec2 = new JsonArray();
            specValues(pr, spec1, spec2);
            JsonObject list = new JsonObject();
            list.add("spec1", spec1);
            list.add("spec2", spec2);
            list.add("spec_list", pick(array(pr, "specs"), "spec_id", "spec1", "spec2", "price", "stock"));
            return ok(list);
        });

        route("apps/cart/changeSpec", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String uid = str(u, "uid");
            JsonObject row = cartRow(uid, p.get("id"));
            if (row == null) return fail(FAIL, "购物车商品不存在");
            JsonObject pr = find("products", "product_id", str(row, "product_id"));
            String specId = p.getOrDefault("specid", "");
            if (pr == null || spec(pr, specId) == null) return fail(FAIL, "请选择规格");
            int nums = intParam(p, "nums", intOf(str(row, "nums")));
            if (nums <= 0) nums = 1;
            // the same product and spec already in the cart: the two rows become one
            JsonObject same = null;
            for (JsonElement e : rowsOf("carts", uid)) {
                JsonObject o = e.getAsJsonObject();
                if (o != row && str(o, "product_id").equals(str(row, "product_id")) && str(o, "specid").equals(specId)) same = o;
            }
            if (same != null) {
                nums += intOf(str(same, "nums"));
                table("carts").remove(same);
            }
            if (nums > stock(pr, specId)) return fail(FAIL, "库存不足");
            row.addProperty("specid", specId);
            row.addProperty("nums", String.valueOf(nums));
            return ok(cartList(uid), "修改成功");
        });

        route("apps/cart/check", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String uid = str(u, "uid");
            String type = p.getOrDefault("type", "goods");
            String id = p.getOrDefault("id", "");
            String check = "1".equals(p.get("is_check")) ? "1" : "0";
            for (JsonElement e : rowsOf("carts", uid)) {
                JsonObject o = e.getAsJsonObject();
                boolean hit;
                if ("all".equals(type)) {
                    hit = true;
                } else if ("shop".equals(type)) {
                    JsonObject pr = find("products", "product_id", str(o, "product_id"));
                    hit = pr != null && id.equals(str(pr, "company_id"));
                } else {
                    hit = id.equals(str(o, "cart_id"));
                }
                if (hit) o.addProperty("is_check", check);
            }
            return ok(cartList(uid));
        });

        route("apps/cart/del", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String uid = str(u, "uid");
            List<JsonObject> gone = new ArrayList<>();
            for (String id : p.getOrDefault("id", "").split(",")) {
                JsonObject row = cartRow(uid, id.trim());
                if (row != null) gone.add(row);
            }
            if (gone.isEmpty()) return fail(FAIL, "请选择要删除的商品");
            for (JsonObject row : gone) table("carts").remove(row);
            return ok(cartList(uid), "删除成功");
        });
    }

    /** The user's cart by company: rows, checks, the checked total and count. */
    private static JsonObject cartList(String uid) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        double total = 0;
        int totalNums = 0;
        boolean all = true;
        JsonArray rows = rowsOf("carts", uid);
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject pr = find("products", "product_id", str(row, "product_id"));
            if (pr == null) continue;
            String companyId = str(pr, "company_id");
            JsonObject g = groups.get(companyId);
            if (g == null) {
                JsonObject c = CompanyApi.company(companyId);
                g = new JsonObject();
                g.addProperty("company_id", companyId);
                g.addProperty("company_name", c == null ? "" : str(c, "name"));
                g.addProperty("company_logo", c == null ? "" : str(c, "logo"));
                g.addProperty("is_check", "1");
                g.add("product_list", new JsonArray());
                groups.put(companyId, g);
            }
            JsonObject item = cartItem(row, pr);
            g.getAsJsonArray("product_list").add(item);
            if ("1".equals(str(row, "is_check"))) {
                total += number(str(item, "price")) * intOf(str(row, "nums"));
                totalNums += intOf(str(row, "nums"));
            } else {
                g.addProperty("is_check", "0");
                all = false;
            }
        }
        JsonArray cart = new JsonArray();
        for (JsonObject g : groups.values()) cart.add(g);
        JsonObject list = new JsonObject();
        list.add("cart_list", cart);
        list.addProperty("total_price", money(total));
        list.addProperty("total_nums", String.valueOf(totalNums));
        list.addProperty("is_check_all", all && rows.size() > 0 ? "1" : "0");
        return list;
    }

    private static JsonObject cartItem(JsonObject row, JsonObject pr) {
        JsonObject item = new JsonObject();
        String specId = str(row, "specid");
        JsonObject spec = spec(pr, specId);
        item.addProperty("cart_id", str(row, "cart_id"));
        item.addProperty("product_id", str(pr, "product_id"));
        item.addProperty("title", str(pr, "title"));
        item.addProperty("img", str(pr, "img"));
        item.addProperty("price", spec == null ? str(pr, "price") : str(spec, "price"));
        item.addProperty("nums", str(row, "nums"));
        item.addProperty("specid", specId);
        item.addProperty("spec_info", specInfo(pr, spec));
        item.addProperty("is_spec", str(pr, "is_spec"));
        item.addProperty("stock", String.valueOf(stock(pr, specId)));
        item.addProperty("is_check", str(row, "is_check"));
        return item;
    }

    /** "颜色:红色 尺寸:大", or "" for a product without specs. */
    private static String specInfo(JsonObject pr, JsonObject spec) {
        if (spec == null) return "";
        StringBuilder sb = new StringBuilder();
        if (!str(spec, "spec1").isEmpty()) sb.append(str(pr, "spec_title1")).append(':').append(str(spec, "spec1"));
        if (!str(spec, "spec2").isEmpty()) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(str(pr, "spec_title2")).append(':').append(str(spec, "spec2"));
        }
        return sb.toString();
    }

    private static JsonObject cartRow(String uid, String cartId) {
        if (empty(cartId)) return null;
        for (JsonElement e : rowsOf("carts", uid)) {
            if (cartId.equals(str(e.getAsJsonObject(), "cart_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static int cartCount(String uid) {
        int n = 0;
        for (JsonElement e : rowsOf("carts", uid)) n += intOf(str(e.getAsJsonObject(), "nums"));
        return n;
    }

    private static JsonObject spec(JsonObject pr, String specId) {
        if (empty(specId)) return null;
        for (JsonElement e : array(pr, "specs")) {
            if (specId.equals(str(e.getAsJsonObject(), "spec_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static int stock(JsonObject pr, String specId) {
        JsonObject spec = spec(pr, specId);
        return intOf(spec == null ? str(pr, "stock") : str(spec, "stock"));
    }

    // ---- addresses ----

    private static final String[] ADDRESS_FIELDS = {"address_id", "name", "phone", "address", "type"};

    private static void registerAddress() {
        route("apps/Address/index", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonArray out = new JsonArray();
            for (JsonElement e : rowsOf("addresses", str(u, "uid"))) out.add(addressView(e.getAsJsonObject()));
            JsonObject list = new JsonObject();
            list.add("address_list", out);
            return ok(list);
        });

        route("apps/Address/detail", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject a = address(str(u, "uid"), p.get("id"));
            if (a == null) return fail(FAIL, "地址不存在");
            JsonObject list = new JsonObject();
            list.add("detail", copy(a, "address_id", "name", "phone", "province", "city", "area", "address", "type"));
            return ok(list);
        });

        route("apps/Address/add", (p, m) -> saveAddress(p, null));
        route("apps/Address/edit", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject a = address(str(u, "uid"), p.get("id"));
            if (a == null) return fail(FAIL, "地址不存在");
            return saveAddress(p, a);
        });

        route("apps/Address/setDefaultAddress", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            JsonObject a = address(str(u, "uid"), p.get("id"));
            if (a == null) return fail(FAIL, "地址不存在");
            makeDefault(str(u, "uid"), a);
            return ok(new JsonObject(), "设置成功");
        });

        route("apps/Address/del", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String uid = str(u, "uid");
            JsonObject a = address(uid, p.get("id"));
            if (a == null) return fail(FAIL, "地址不存在");
            table("addresses").remove(a);
            JsonArray rest = rowsOf("addresses", uid);
            if ("1".equals(str(a, "type")) && rest.size() > 0) makeDefault(uid, rest.get(0).getAsJsonObject());
            return ok(new JsonObject(), "删除成功");
        });
    }

    private static JsonObject saveAddress(Map<String, String> p, JsonObject existing) {
        JsonObject u = user(p);
        if (u == null) return noToken();
        String uid = str(u, "uid");
        String name = p.getOrDefault("name", "").trim();
        String phone = p.getOrDefault("phone", "").trim();
        String detail = p.getOrDefault("address", "").trim();
        if (name.isEmpty()) return fail(FAIL, "请输入收货人");
        if (!phone.matches("1\\d{10}")) return fail(FAIL, "请输入正确的手机号");
        if (detail.isEmpty()) return fail(FAIL, "请输入详细地址");
        JsonObject a = existing;
        if (a == null) {
            a = new JsonObject();
            a.addProperty("address_id", nextId("addresses", "address_id"));
            a.addProperty("uid", uid);
            a.addProperty("type", "0");
            table("addresses").add(a);
        }
        a.addProperty("name", name);
        a.addProperty("phone", phone);
        a.addProperty("province", p.getOrDefault("province", ""));
        a.addProperty("city", p.getOrDefault("city", ""));
        a.addProperty("area", p.getOrDefault("area", ""));
        a.addProperty("address", detail);
        if ("1".equals(p.get("type")) || rowsOf("addresses", uid).size() == 1) makeDefault(uid, a);
        JsonObject list = new JsonObject();
        list.addProperty("address_id", str(a, "address_id"));
        return ok(list, existing == null ? "添加成功" : "修改成功");
    }

    private static void makeDefault(String uid, JsonObject a) {
        for (JsonElement e : rowsOf("addresses", uid)) e.getAsJsonObject().addProperty("type", "0");
        a.addProperty("type", "1");
    }

    /** An address for lists: its region and detail joined into "address". */
    private static JsonObject addressView(JsonObject a) {
        JsonObject o = copy(a, ADDRESS_FIELDS);
        o.addProperty("address", fullAddress(a));
        return o;
    }

    private static String fullAddress(JsonObject a) {
        return str(a, "province") + str(a, "city") + str(a, "area") + str(a, "address");
    }

    private static JsonObject address(String uid, String id) {
        if (empty(id)) return null;
        for (JsonElement e : rowsOf("addresses", uid)) {
            if (id.equals(str(e.getAsJsonObject(), "address_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The chosen address, else the default one, else the first; null when the user has none. */
    private static JsonObject orderAddress(String uid, String id) {
        JsonObject a = address(uid, id);
        if (a != null) return a;
        JsonArray all = rowsOf("addresses", uid);
        for (JsonElement e : all) if ("1".equals(str(e.getAsJsonObject(), "type"))) return e.getAsJsonObject();
        return all.size() > 0 ? all.get(0).getAsJsonObject() : null;
    }

    // ---- confirming and placing an order ----

    private static void registerOrder() {
        route("apps/cart/confirm", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String uid = str(u, "uid");
            List<OrderPart> parts = checkedParts(uid);
            if (parts.isEmpty()) return fail(FAIL, "请选择要结算的商品");
            JsonObject list = new JsonObject();
            JsonObject a = orderAddress(uid, p.get("address_id"));
            JsonObject address = new JsonObject();
            if (a != null) {
                address.addProperty("address_id", str(a, "address_id"));
                address.addProperty("name", str(a, "name"));
                address.addProperty("phone", str(a, "phone"));
                address.addProperty("address", fullAddress(a));
            }
            list.add("address", address);
            JsonArray orders = new JsonArray();
            double total = 0;
            for (OrderPart part : parts) {
                JsonObject c = CompanyApi.company(part.companyId);
                JsonObject o = new JsonObject();
                o.addProperty("company_id", part.companyId);
                o.addProperty("company_name", c == null ? "" : str(c, "name"));
                o.addProperty("company_logo", c == null ? "" : str(c, "logo"));
                o.addProperty("user_service_url", c == null ? "" : str(c, "user_service_url"));
                o.addProperty("preferential", "0");
                o.addProperty("couponId", "0");
                o.addProperty("couponName", "");
                o.addProperty("company_price_kd", "");
                o.addProperty("company_total_price", money(part.productPrice + part.freight));
                JsonArray coupons = new JsonArray();
                for (JsonObject cp : usableCoupons(uid, part.companyId, part.productPrice)) {
                    coupons.add(copy(cp, "coupon_id", "title", "money", "condition"));
                }
                o.add("coupon_list", coupons);
                JsonArray freight = new JsonArray();
                JsonObject f = new JsonObject();
                f.addProperty("freight_id", "1");
                f.addProperty("freight_title", FREIGHT_TITLE);
                f.addProperty("freight_price", money(part.freight));
                freight.add(f);
                o.add("freight_list", freight);
                JsonArray products = new JsonArray();
                for (JsonObject item : part.items) {
                    JsonObject pi = new JsonObject();
                    pi.addProperty("cart_id", str(item, "cart_id"));
                    pi.addProperty("goodname", str(item, "title"));
                    pi.addProperty("spec_info", str(item, "spec_info"));
                    pi.addProperty("unitprice", str(item, "price"));
                    pi.addProperty("nums", str(item, "nums"));
                    pi.addProperty("gpic", str(item, "img"));
                    pi.addProperty("activity_img", "");
                    products.add(pi);
                }
                o.add("product_list", products);
                orders.add(o);
                total += part.productPrice + part.freight;
            }
            list.add("order_list", orders);
            list.addProperty("total_price", money(total));
            return ok(list);
        });

        route("apps/cart/submit", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String uid = str(u, "uid");
            List<OrderPart> parts = checkedParts(uid);
            if (parts.isEmpty()) return fail(FAIL, "请选择要结算的商品");
            JsonObject a = address(uid, p.get("address_id"));
            if (a == null) return fail(FAIL, "请选择收货地址");
            // per company: coupon_id and buyer_message, as [{company_id, coupon_id, buyer_message}]
            Map<String, JsonObject> choices = new LinkedHashMap<>();
            try {
                if (!empty(p.get("order"))) {
                    for (JsonElement e : JsonParser.parseString(p.get("order")).getAsJsonArray()) {
                        choices.put(str(e.getAsJsonObject(), "company_id"), e.getAsJsonObject());
                    }
                }
            } catch (RuntimeException e) {
                return fail(FAIL, "订单信息有误");
            }
            // checks first, so a refused order changes nothing
            List<JsonObject> usedCoupons = new ArrayList<>();
            List<JsonObject> coupons = new ArrayList<>();
            for (OrderPart part : parts) {
                JsonObject choice = choices.get(part.companyId);
                String couponId = choice == null ? "" : str(choice, "coupon_id");
                JsonObject receive = null;
                if (!empty(couponId) && !"0".equals(couponId)) {
                    for (JsonObject cp : usableCoupons(uid, part.companyId, part.productPrice)) {
                        if (couponId.equals(str(cp, "coupon_id"))) receive = receiveRow(uid, couponId);
                    }
                    if (receive == null || usedCoupons.contains(receive)) return fail(FAIL, "优惠券不可用");
                    usedCoupons.add(receive);
                }
                coupons.add(receive);
                for (JsonObject item : part.items) {
                    JsonObject pr = find("products", "product_id", str(item, "product_id"));
                    if (pr == null || intOf(str(item, "nums")) > stock(pr, str(item, "specid"))) {
                        return fail(FAIL, str(item, "title") + " 库存不足");
                    }
                }
            }
            JsonArray ids = new JsonArray();
            double total = 0;
            List<String> orderIds = new ArrayList<>();
            for (int i = 0; i < parts.size(); i++) {
                OrderPart part = parts.get(i);
                JsonObject receive = coupons.get(i);
                JsonObject choice = choices.get(part.companyId);
                JsonObject c = CompanyApi.company(part.companyId);
                double couponMoney = 0;
                String couponId = "0";
                if (receive != null) {
                    JsonObject cp = find("coupons", "coupon_id", str(receive, "coupon_id"));
                    couponMoney = cp == null ? 0 : number(str(cp, "money"));
                    couponId = str(receive, "coupon_id");
                    receive.addProperty("state", "1");
                }
                double price = Math.max(0, part.productPrice - couponMoney) + part.freight;
                JsonObject order = new JsonObject();
                String id = nextId("orders", "id");
                order.addProperty("id", id);
                order.addProperty("order_num", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new java.util.Date()) + id);
                order.addProperty("uid", uid);
                order.addProperty("company_id", part.companyId);
                order.addProperty("company_name", c == null ? "" : str(c, "name"));
                order.addProperty("company_logo", c == null ? "" : str(c, "logo"));
                order.addProperty("state", "0");
                order.addProperty("price", money(price));
                order.addProperty("product_price", money(part.productPrice));
                order.addProperty("freight_price", money(part.freight));
                order.addProperty("coupon_id", couponId);
                order.addProperty("coupon_money", money(couponMoney));
                order.addProperty("buyer_message", choice == null ? "" : str(choice, "buyer_message"));
                order.addProperty("address_id", str(a, "address_id"));
                order.addProperty("address_consignee", str(a, "name"));
                order.addProperty("address_phone", str(a, "phone"));
                order.addProperty("address_detail", fullAddress(a));
                order.addProperty("addtime", now());
                JsonArray products = new JsonArray();
                for (JsonObject item : part.items) {
                    JsonObject op = new JsonObject();
                    op.addProperty("product_id", str(item, "product_id"));
                    op.addProperty("title", str(item, "title"));
                    op.addProperty("img", str(item, "img"));
                    op.addProperty("spec_id", str(item, "specid"));
                    op.addProperty("spec_info", str(item, "spec_info"));
                    op.addProperty("price", str(item, "price"));
                    op.addProperty("nums", str(item, "nums"));
                    products.add(op);
                    takeStock(item);
                    table("carts").remove(cartRow(uid, str(item, "cart_id")));
                }
                order.add("products", products);
                table("orders").add(order);
                ids.add(id);
                orderIds.add(id);
                total += price;
            }
            JsonObject list = new JsonObject();
            list.addProperty("order_id", String.join(",", orderIds));
            list.add("order_ids", ids);
            list.addProperty("price", money(total));
            list.add("payment_list", table("payment_list").deepCopy());
            return ok(list, "下单成功");
        });
    }

    /** One company's checked cart rows (as cart items) with their product price and freight. */
    private static final class OrderPart {
        String companyId;
        List<JsonObject> items = new ArrayList<>();
        double productPrice;
        double freight;
    }

    private static List<OrderPart> checkedParts(String uid) {
        Map<String, OrderPart> parts = new LinkedHashMap<>();
        for (JsonElement e : rowsOf("carts", uid)) {
            JsonObject row = e.getAsJsonObject();
            if (!"1".equals(str(row, "is_check"))) continue;
            JsonObject pr = find("products", "product_id", str(row, "product_id"));
            if (pr == null) continue;
            OrderPart part = parts.computeIfAbsent(str(pr, "company_id"), k -> new OrderPart());
            part.companyId = str(pr, "company_id");
            JsonObject item = cartItem(row, pr);
            part.items.add(item);
            part.productPrice += number(str(item, "price")) * intOf(str(item, "nums"));
            part.freight = Math.max(part.freight, number(str(pr, "freight_price")));
        }
        return new ArrayList<>(parts.values());
    }

    private static void takeStock(JsonObject item) {
        JsonObject pr = find("products", "product_id", str(item, "product_id"));
        if (pr == null) return;
        int n = intOf(str(item, "nums"));
        JsonObject spec = spec(pr, str(item, "specid"));
        if (spec != null) spec.addProperty("stock", String.valueOf(Math.max(0, intOf(str(spec, "stock")) - n)));
        pr.addProperty("stock", String.valueOf(Math.max(0, intOf(str(pr, "stock")) - n)));
        pr.addProperty("sale_num", String.valueOf(intOf(str(pr, "sale_num")) + n));
    }

    // ---- coupons, flash sales, bargains ----

    private static final String[] COUPON_FIELDS = {"coupon_id", "title", "condition", "effect_time", "money"};

    private static void registerActivity() {
        route("apps/activity/coupon", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String uid = str(u, "uid");
            String companyId = p.get("company_id");
            JsonArray receive = new JsonArray();
            JsonArray has = new JsonArray();
            for (JsonElement e : table("coupons")) {
                JsonObject cp = e.getAsJsonObject();
                if (!empty(companyId) && !companyId.equals(str(cp, "company_id"))) continue;
                if (receiveRow(uid, str(cp, "coupon_id")) != null) has.add(cp);
                else if (intOf(str(cp, "stock")) > 0) receive.add(cp);
            }
            JsonObject list = new JsonObject();
            list.add("coupon_receive", pick(receive, COUPON_FIELDS));
            list.add("coupon_has", pick(has, COUPON_FIELDS));
            return ok(list);
        });

        route("apps/activity/couponReceive", (p, m) -> {
            JsonObject u = user(p);
            if (u == null) return noToken();
            String uid = str(u, "uid");
            JsonObject cp = find("coupons", "coupon_id", p.get("id"));
            if (cp == null) return fail(FAIL, "优惠券不存在");
            if (receiveRow(uid, str(cp, "coupon_id")) != null) return fail(FAIL, "您已领取过该优惠券");
            if (intOf(str(cp, "stock")) <= 0) return fail(FAIL, "优惠券已领完");
            cp.addProperty("stock", String.valueOf(intOf(str(cp, "stock")) - 1));
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId("coupon_receives", "id"));
            row.addProperty("uid", uid);
            row.addProperty("coupon_id", str(cp, "coupon_id"));
            row.addProperty("state", "0");
            row.addProperty("addtime", now());
            table("coupon_receives").add(row);
            return ok(new JsonObject(), "领取成功");
        });

        route("apps/activity/flash", (p, m) -> {
            if (user(p) == null) return noToken();
            JsonArray rows = new JsonArray();
            String title = p.get("title");
            for (JsonElement e : table("flash_products")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject pr = find("products", "product_id", str(f, "product_id"));
                if (pr == null) continue;
                if (!empty(title) && !str(pr, "title").contains(title)) continue;
                if (empty(str(f, "end_time")) && intOf(str(f, "hours")) > 0) {
                    // a sale seeded by its length starts at the first read
                    f.addProperty("end_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                            .format(new java.util.Date(System.currentTimeMillis() + intOf(str(f, "hours")) * 3600_000L)));
                }
                long left = secondsUntil(str(f, "end_time"));
                if (left <= 0) continue;
                JsonObject o = copy(pr, "product_id", "title", "img", "sale_num");
                o.addProperty("price", str(f, "flash_price"));
                o.addProperty("market_price", str(pr, "price"));
                o.addProperty("stock", str(f, "flash_stock"));
                o.addProperty("end_time", str(f, "end_time"));
                o.addProperty("time", String.valueOf(left));
                rows.add(o);
            }
            JsonObject list = new JsonObject();
            list.add("carouselList", pick(table("flash_carousel"), "data_id", "href_type", "img", "href_model", "href"));
            list.add("product_list", page(rows, p));
            return ok(list);
        });

        route("apps/activity/bargain", (p, m) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : table("bargains")) rows.add(bargainView(e.getAsJsonObject()));
            JsonObject list = new JsonObject();
            list.add("product_list", page(rows, p));
            return ok(list);
        });

        route("apps/activity/bargainDetail", (p, m) -> {
            JsonObject b = find("bargains", "product_id", p.get("id"));
            if (b == null) return fail(FAIL, "活动不存在");
            JsonObject detail = bargainView(b);
            JsonObject pr = find("products", "product_id", str(b, "product_id"));
            detail.addProperty("product_short_title", pr == null ? "" : str(pr, "short_title"));
            detail.addProperty("content", pr == null ? "" : str(pr, "content"));
            detail.addProperty("end_time", str(b, "end_time"));
            detail.addProperty("time", String.valueOf(secondsUntil(str(b, "end_time"))));
            double cut = 0;
            JsonArray helps = where(table("bargain_helps"), "product_id", str(b, "product_id"));
            for (JsonElement e : helps) cut += number(str(e.getAsJsonObject(), "price"));
            detail.addProperty("current_price", money(Math.max(number(str(b, "floor_price")), number(str(b, "activity_price")) - cut)));
            JsonArray recommend = new JsonArray();
            for (JsonElement e : table("bargains")) {
                JsonObject o = e.getAsJsonObject();
                if (!str(o, "product_id").equals(str(b, "product_id"))) recommend.add(bargainView(o));
            }
            JsonObject list = new JsonObject();
            list.add("detail", detail);
            list.add("assistance_list", pick(helps, "head_pic", "username", "price"));
            list.add("recommend", pick(recommend, "product_id", "product_title", "product_short_title", "product_img", "activity_price"));
            return ok(list);
        });
    }

    private static JsonObject bargainView(JsonObject b) {
        JsonObject pr = find("products", "product_id", str(b, "product_id"));
        JsonObject o = copy(b, "product_id", "activity_price", "floor_price", "assistance_num", "participate_num", "activity_stock");
        o.addProperty("product_title", pr == null ? "" : str(pr, "title"));
        o.addProperty("product_short_title", pr == null ? "" : str(pr, "short_title"));
        o.addProperty("product_img", pr == null ? "" : str(pr, "img"));
        return o;
    }

    /** The user's unused received coupons of the company or the platform (company_id "0") whose threshold the price reaches. */
    private static List<JsonObject> usableCoupons(String uid, String companyId, double price) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rowsOf("coupon_receives", uid)) {
            JsonObject r = e.getAsJsonObject();
            if (!"0".equals(str(r, "state"))) continue;
            JsonObject cp = find("coupons", "coupon_id", str(r, "coupon_id"));
            if (cp == null) continue;
            if (!companyId.equals(str(cp, "company_id")) && !"0".equals(str(cp, "company_id"))) continue;
            if (price < number(str(cp, "full"))) continue;
            out.add(cp);
        }
        return out;
    }

    private static JsonObject receiveRow(String uid, String couponId) {
        for (JsonElement e : rowsOf("coupon_receives", uid)) {
            if (couponId.equals(str(e.getAsJsonObject(), "coupon_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- helpers ----

    static JsonObject find(String table, String idField, String id) {
        if (empty(id)) return null;
        for (JsonElement e : table(table)) {
            if (id.equals(str(e.getAsJsonObject(), idField))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A copy holding the named fields ("" for a missing one). */
    private static JsonObject copy(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            JsonElement v = o.get(f);
            out.add(f, v == null || v.isJsonNull() ? new JsonPrimitive("") : v.deepCopy());
        }
        return out;
    }

    private static JsonArray array(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v != null && v.isJsonArray() ? v.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static long secondsUntil(String time) {
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime();
            return Math.max(0, (end - System.currentTimeMillis()) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }
}
