// Stand-in for the app's backend (part of BackendServer): the home feed apps/index/index, built
// from the in-memory state (seed key "home": navigation, member status, sections).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import static stubs.server.BackendServer.PAGE_SIZE;
import static stubs.server.BackendServer.empty;
import static stubs.server.BackendServer.intParam;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.route;
import static stubs.server.BackendServer.state;
import static stubs.server.BackendServer.str;
import static stubs.server.BackendServer.table;
import static stubs.server.BackendServer.user;
import static stubs.server.BackendServer.where;

/**
 * The home feed. Its sections are paged, PAGE_SIZE sections a page; a page past the end holds
 * one empty section, which tells the app that the feed has ended. Each reply also carries the
 * navigation bar and the member counts:
 * <ul>
 * <li>the sign_in item's remind is "0" once the token's user has signed in today (a row of the
 * "sign_ins" table with the user's uid and today's date), else "1";</li>
 * <li>member.count is the number of users, member.newAndroid those whose addtime is today;</li>
 * <li>an item with end_time ("yyyy-MM-dd HH:mm:ss") gets time = the seconds left until then,
 * and one with end_days the seconds left until the end of that many days from today on;</li>
 * <li>a service_phone item with no number gets the service number (welcome.callphone);</li>
 * <li>a product_detail or company_home item (href_type 2) with no title, image or price takes
 * them from the product or company row that its data_id names, when that row exists.</li>
 * </ul>
 */
final class HomeApi {

    private static final String[] SECTION_FIELDS = {"section_type", "section_top", "section_bottom",
            "section_title_show", "section_title_text", "section_title_sub", "section_title_icon",
            "section_title_arrow", "section_title_href"};
    private static final String[] DATA_FIELDS = {"data_id", "href", "href_model", "href_type", "img",
            "title", "sub_title", "price", "time", "radius", "line_height"};
    private static final String[] NAV_FIELDS = {"href_model", "type", "icon", "sub_icon", "text",
            "text_color", "remind"};

    private HomeApi() {
    }

    static void register() {
        route("apps/index/index", (p, m) -> index(p));
    }

    private static JsonObject index(Map<String, String> p) {
        JsonObject home = state.getAsJsonObject("home");
        JsonObject u = user(p);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        JsonObject list = new JsonObject();
        list.add("navigation", navigation(home.getAsJsonObject("navigation"), u, today));
        list.add("section", sections(home.getAsJsonArray("sections"), intParam(p, "page", 1)));
        list.add("member", member(home.getAsJsonObject("member"), today));
        return ok(list);
    }

    private static JsonObject navigation(JsonObject seed, JsonObject u, String today) {
        JsonObject nav = new JsonObject();
        nav.addProperty("bgcolor", str(seed, "bgcolor"));
        JsonArray items = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("navigation_items")) {
            JsonObject item = copy(e.getAsJsonObject(), NAV_FIELDS);
            if ("sign_in".equals(str(item, "href_model"))) {
                item.addProperty("remind", u != null && signedIn(str(u, "uid"), today) ? "0" : "1");
            }
            items.add(item);
        }
        nav.add("navigation_items", items);
        return nav;
    }

    private static boolean signedIn(String uid, String today) {
        for (JsonElement e : where(table("sign_ins"), "uid", uid)) {
            if (str(e.getAsJsonObject(), "date").startsWith(today)) return true;
        }
        return false;
    }

    private static JsonObject member(JsonObject seed, String today) {
        JsonArray users = table("users");
        int fresh = 0;
        for (JsonElement e : users) if (str(e.getAsJsonObject(), "addtime").startsWith(today)) fresh++;
        JsonObject member = new JsonObject();
        member.addProperty("status", str(seed, "status"));
        member.addProperty("count", String.valueOf(users.size()));
        member.addProperty("newAndroid", String.valueOf(fresh));
        return member;
    }

    private static JsonArray sections(JsonArray all, int page) {
        int from = (Math.max(1, page) - 1) * PAGE_SIZE;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && i < from + PAGE_SIZE; i++) {
            JsonObject seed = all.get(i).getAsJsonObject();
            JsonObject section = copy(seed, SECTION_FIELDS);
            JsonArray datas = new JsonArray();
            for (JsonElement d : seed.getAsJsonArray("section_datas")) datas.add(item(d.getAsJsonObject()));
            section.add("section_datas", datas);
            out.add(section);
        }
        if (out.size() == 0) {
            JsonObject end = copy(new JsonObject(), SECTION_FIELDS);
            end.add("section_datas", new JsonArray());
            out.add(end);
        }
        return out;
    }

    private static JsonObject item(JsonObject seed) {
        JsonObject item = copy(seed, DATA_FIELDS);
        String model = str(item, "href_model");
        if (!empty(str(seed, "end_time"))) item.addProperty("time", String.valueOf(secondsUntil(str(seed, "end_time"))));
        if (!empty(str(seed, "end_days"))) item.addProperty("time", String.valueOf(secondsUntilDays(str(seed, "end_days"))));
        if ("service_phone".equals(model)) {
            String phone = str(state.getAsJsonObject("welcome"), "callphone");
            if (empty(str(item, "data_id"))) item.addProperty("data_id", phone);
            if (empty(str(item, "time"))) item.addProperty("time", phone);
        }
        if ("2".equals(str(item, "href_type"))) {
            if ("product_detail".equals(model)) {
                JsonObject row = find("products", "product_id", str(item, "data_id"));
                if (row != null) {
                    set(item, "title", str(row, "title"));
                    set(item, "img", str(row, "img"));
                    set(item, "price", str(row, "price"));
                }
            } else if ("company_home".equals(model)) {
                JsonObject row = find("companies", "company_id", str(item, "data_id"));
                if (row != null) {
                    set(item, "title", str(row, "name"));
                    set(item, "img", str(row, "logo"));
                }
            }
        }
        return item;
    }

    private static JsonObject find(String table, String idField, String id) {
        if (empty(id)) return null;
        JsonArray rows = where(table(table), idField, id);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    /** Fills a field that the seed leaves empty. */
    private static void set(JsonObject o, String field, String value) {
        if (empty(str(o, field))) o.addProperty(field, value);
    }

    private static long secondsUntil(String time) {
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return Math.max(0, (end.getTime() - System.currentTimeMillis()) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Seconds left until the midnight that ends the given number of days, today being the first. */
    private static long secondsUntilDays(String days) {
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        try {
            end.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
        return Math.max(0, (end.getTimeInMillis() - System.currentTimeMillis()) / 1000);
    }

    /** A copy holding the named fields as strings ("" for a missing one). */
    private static JsonObject copy(JsonObject o, String[] fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) out.addProperty(f, str(o, f));
        return out;
    }
}
