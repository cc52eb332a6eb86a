// Stand-in for the app's backend (part of BackendServer): the companies' endpoints, computed from
// the in-memory state (seed keys "companies", "company_categories", "company_navigation").
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.BackendServer.FAIL;
import static stubs.server.BackendServer.empty;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.page;
import static stubs.server.BackendServer.pick;
import static stubs.server.BackendServer.route;
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.table;
import static stubs.server.BackendServer.user;
import static stubs.server.BackendServer.where;

/**
 * Companies, their shop page, the directory, the nearby list and the company categories.
 * A company's products, coupons and buying requests are the rows of the "products", "coupons"
 * and "needs" tables whose company_id is the company's; its collect state is what
 * apps/general/collectAdd and collectDel (CircleApi) keep for favorite_category 3.
 */
final class CompanyApi {

    /** favorite_category of a collected company. */
    static final String COLLECT_COMPANY = "3";

    private CompanyApi() {
    }

    static void register() {
        route("apps/company/detail", (p, m) -> detail(p));

        route("apps/company/map", (p, m) -> {
            JsonObject c = company(p.get("id"));
            if (c == null) return fail(FAIL, "企业不存在");
            JsonObject list = new JsonObject();
            list.addProperty("lat", str(c, "lat"));
            list.addProperty("lng", str(c, "lng"));
            return ok(list);
        });

        route("apps/company/index", (p, m) -> {
            JsonArray rows = BackendServer.filter(table("companies"), p.get("title"), null, null);
            JsonObject list = new JsonObject();
            list.add("company_list", pick(page(rows, p), LIST_FIELDS));
            return ok(list);
        });

        route("apps/company/indexNew", (p, m) -> indexNew(p));

        route("apps/company/category", (p, m) -> {
            JsonObject list = new JsonObject();
            list.add("category", pick(table("company_categories"), "category_id", "name", "logo"));
            return ok(list);
        });

        route("apps/company/needList", (p, m) -> {
            JsonObject c = company(p.get("id"));
            if (c == null) return fail(FAIL, "企业不存在");
            JsonArray rows = where(table("needs"), "company_id", str(c, "company_id"));
            JsonObject list = new JsonObject();
            list.add("need_list", pick(page(rows, p), "need_id", "title", "short_title", "img", "price"));
            return ok(list);
        });

        route("apps/index/near", (p, m) -> {
            Double lat = number(p.get("latitude"));
            Double lng = number(p.get("longitude"));
            if (lat == null || lng == null) return fail(FAIL, "缺少位置");
            JsonArray out = new JsonArray();
            for (JsonObject c : byDistance(table("companies"), lat, lng)) {
                JsonObject o = pick(single(c), "company_id", "name", "logo", "business", "lat", "lng")
                        .get(0).getAsJsonObject();
                o.add("mobile", mobiles(c));
                o.addProperty("meters", meters(distance(c, lat, lng)));
                out.add(o);
            }
            return ok(out);
        });
    }

    // ---- the shop page ----

    private static final String[] LIST_FIELDS = {"company_id", "name", "logo", "business", "address",
            "category_id", "province_name", "city_name", "country_name"};

    private static final String[] PRODUCT_FIELDS = {"product_id", "title", "img", "price", "sale_num"};

    private static JsonObject detail(Map<String, String> p) {
        JsonObject c = company(p.get("id"));
        if (c == null) return fail(FAIL, "企业不存在");
        String id = str(c, "company_id");
        JsonObject u = user(p);

        JsonObject info = pick(single(c), "company_id", "name", "logo", "bgimg", "business", "address",
                "share_url", "mini", "user_service_url", "introduce").get(0).getAsJsonObject();
        info.add("bgArray", c.has("bgArray") ? c.get("bgArray").deepCopy() : new JsonArray());
        info.addProperty("collect_code", u != null && collected(str(u, "uid"), id) ? "40006" : "40005");
        info.addProperty("edit_code", u != null && id.equals(MerchantApi.shopId(u)) ? "40012" : "40013");

        JsonObject contact = new JsonObject();
        for (String f : new String[]{"contacts", "telephone", "address", "weixin", "website"}) {
            contact.addProperty(f, str(c, f));
        }
        contact.add("mobile", mobiles(c));

        JsonArray products = where(table("products"), "company_id", id);

        JsonObject list = new JsonObject();
        list.add("company_info", info);
        list.add("company_contact", contact);
        list.add("company_navigation", table("company_navigation").deepCopy());
        list.add("company_coupon", pick(where(table("coupons"), "company_id", id), "coupon_id", "company_id", "title", "money", "condition"));
        list.add("product_list", pick(page(products, p), PRODUCT_FIELDS));

        // the shop's home tab: the ad, the ad grid and the top three by the tab's type
        JsonObject ad = new JsonObject();
        ad.addProperty("ad_img", "");
        ad.addProperty("product_id", "");
        if (c.has("company_ad") && c.get("company_ad").isJsonObject()) {
            ad.addProperty("ad_img", str(c.getAsJsonObject("company_ad"), "ad_img"));
            ad.addProperty("product_id", str(c.getAsJsonObject("company_ad"), "product_id"));
        }
        list.add("company_ad", ad);
        list.add("ad_list", c.has("ad_list") ? c.get("ad_list").deepCopy() : new JsonArray());
        list.add("top_list", pick(top(products, BackendServer.intParam(p, "type", 1)), PRODUCT_FIELDS));
        return ok(list);
    }

    /** The first three products by sales (type 1), collects (type 2) or newest (type 3). */
    private static JsonArray top(JsonArray products, int type) {
        List<JsonObject> rows = objects(products);
        String key = type == 2 ? "collect_num" : type == 3 ? "addtime" : "sale_num";
        Comparator<JsonObject> by = type == 3
                ? Comparator.comparing((JsonObject o) -> str(o, key))
                : Comparator.comparingDouble((JsonObject o) -> {
                    Double d = number(str(o, key));
                    return d == null ? 0 : d;
                });
        rows.sort(by.reversed());
        JsonArray out = new JsonArray();
        for (int i = 0; i < rows.size() && i < 3; i++) out.add(rows.get(i));
        return out;
    }

    /** Whether the user has collected the company: CircleApi's collects, favorite_category 3. */
    static boolean collected(String uid, String companyId) {
        return CircleApi.isCollected(uid, COLLECT_COMPANY, companyId);
    }

    // ---- the directory ----

    private static JsonObject indexNew(Map<String, String> p) {
        JsonArray rows = BackendServer.filter(table("companies"), p.get("title"), p.get("cid"), null);
        rows = region(rows, "province_name", p.get("province_name"));
        rows = region(rows, "city_name", p.get("city_name"));
        rows = region(rows, "country_name", p.get("country_name"));
        Double lat = number(p.get("latitude"));
        Double lng = number(p.get("longitude"));
        List<JsonObject> ordered = lat != null && lng != null ? byDistance(rows, lat, lng) : objects(rows);
        JsonArray sorted = new JsonArray();
        for (JsonObject o : ordered) sorted.add(o);

        JsonArray out = pick(page(sorted, p), LIST_FIELDS);
        for (JsonElement e : out) {
            JsonObject o = e.getAsJsonObject();
            JsonObject c = company(str(o, "company_id"));
            o.addProperty("category_name", categoryName(str(c, "category_id")));
            o.addProperty("distance", lat != null && lng != null ? meters(distance(c, lat, lng)) : "");
        }
        JsonObject list = new JsonObject();
        list.add("company_list", out);
        return ok(list);
    }

    /** Rows whose field equals the value; an empty value doesn't filter. */
    private static JsonArray region(JsonArray rows, String field, String value) {
        return empty(value) ? rows : where(rows, field, value);
    }

    private static String categoryName(String categoryId) {
        for (JsonElement e : table("company_categories")) {
            if (categoryId.equals(str(e.getAsJsonObject(), "category_id"))) return str(e.getAsJsonObject(), "name");
        }
        return "";
    }

    // ---- helpers ----

    static JsonObject company(String id) {
        if (empty(id)) return null;
        for (JsonElement e : table("companies")) {
            if (id.equals(str(e.getAsJsonObject(), "company_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray single(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static List<JsonObject> objects(JsonArray rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray mobiles(JsonObject c) {
        JsonArray out = new JsonArray();
        if (c.has("mobile") && c.get("mobile").isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray("mobile")) out.add(new JsonPrimitive(e.getAsString()));
        }
        return out;
    }

    /** The companies that have a position, nearest first. */
    private static List<JsonObject> byDistance(JsonArray rows, double lat, double lng) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(rows)) {
            if (number(str(o, "lat")) != null && number(str(o, "lng")) != null) out.add(o);
        }
        out.sort(Comparator.comparingDouble(o -> distance(o, lat, lng)));
        return out;
    }

    /** Great-circle distance in metres from (lat, lng) to the company. */
    static double distance(JsonObject c, double lat, double lng) {
        Double clat = number(str(c, "lat"));
        Double clng = number(str(c, "lng"));
        if (clat == null || clng == null) return Double.MAX_VALUE;
        double r = 6371000;
        double dLat = Math.toRadians(clat - lat);
        double dLng = Math.toRadians(clng - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(clat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** "850m" below a kilometre, else "1.2km". */
    static String meters(double m) {
        if (m < 1000) return Math.round(m) + "m";
        return String.format(Locale.ROOT, "%.1fkm", m / 1000);
    }

    private static Double number(String s) {
        if (empty(s)) return null;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
