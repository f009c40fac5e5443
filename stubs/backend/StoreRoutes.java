// Part of the back-end stand-in: the endpoints of the part "store" (stores, sub-stores, categories,
// areas, banks, rates, store views, goods, cart and uploads), with their state in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StoreRoutes implements BackendServer.Routes {

    /** The owner's store and the other stores, as the app reads them (StoreInfo). */
    final Map<Long, JsonObject> stores = new LinkedHashMap<>();
    /** The entry info (StoreOtherInfo) of each store, by its id; none until saved. */
    final Map<Long, JsonObject> otherInfos = new HashMap<>();
    final List<JsonObject> subStores = new ArrayList<>();
    /** Each user's favourite stores and goods, and the stores each looked at (latest first), by user; a new account's none. */
    final Map<Long, List<Long>> collected = new HashMap<>();
    final Map<Long, List<Long>> favouriteGoods = new HashMap<>();
    final Map<Long, List<Long>> footprints = new HashMap<>();
    final List<JsonObject> storeClasses = new ArrayList<>();
    /** Wx and Ali categories: each row has "id", "parentId", "name" (Wx rows also "classId"). */
    final List<JsonObject> wxClasses = new ArrayList<>();
    final List<JsonObject> aliClasses = new ArrayList<>();
    /** Areas: "id", "parentId", "areaName". */
    final List<JsonObject> areas = new ArrayList<>();
    /** Banks: head offices have parent 0, branches the head office's number. */
    final List<JsonObject> banks = new ArrayList<>();
    /** Each store's rates by its id, and the applications for a change (each names its store). */
    final Map<Long, JsonObject> rates = new LinkedHashMap<>();
    final List<JsonObject> rateRecords = new ArrayList<>();
    /** The users who are agents: they may ask for other rates. */
    final List<Long> agents = new ArrayList<>();
    /** Visits of stores, newest first: "storeId" (none in the sample's, the owner's store's), "nickName", "headPhoto", "addTime", "member". */
    final List<JsonObject> views = new ArrayList<>();
    final List<JsonObject> goods = new ArrayList<>();
    /** Every user's cart lines, each with the "userId" of its user. */
    final List<JsonObject> cart = new ArrayList<>();
    /** Goods categories: "id", "className", "level" (1 top ... 3 the finest). */
    final List<JsonObject> goodsClasses = new ArrayList<>();
    /** The mall's floors: "name", "showType", "paramsArray" (JSON key/value list of the goods query). */
    final List<JsonObject> floors = new ArrayList<>();
    /** Each store's outside payment config (StoreOutPayConfig), by its id; empty until saved. */
    final Map<Long, JsonObject> outPayConfigs = new HashMap<>();
    /** Uploaded files by "kind/name". */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    long nextId = 50001;

    public StoreRoutes() {
    }

    private void seed(BackendState state, String samples) {
        JsonObject own = new JsonObject();
        own.addProperty("id", state.storeId);
        own.addProperty("userId", state.userId);
        own.addProperty("merchantName", state.storeName);
        own.addProperty("merchantAlias", state.storeName);
        own.addProperty("storeStatus", 20);
        own.addProperty("code", "B" + state.storeId);
        own.addProperty("consumeVolumeRate", new BigDecimal("0.95"));
        own.addProperty("fansCount", 3);
        own.addProperty("sellerClassId", 1);
        own.addProperty("sellerClassName", "超市便利");
        own.addProperty("merchantProvince", "广东省");
        own.addProperty("merchantProvinceCode", "440000");
        own.addProperty("merchantCity", "深圳市");
        own.addProperty("merchantCityCode", "440300");
        own.addProperty("merchantCounty", "南山区");
        own.addProperty("merchantCountyCode", "440305");
        // "province city district place detail", as the create and the store info screens split it
        own.addProperty("merchantAddress", "广东省 深圳市 南山区 科技园 一路1号");
        own.addProperty("merchantPhone", BackendState.PHONE);
        own.addProperty("accountNo", "6222020200112233445");
        own.addProperty("latitude", "22.54");
        own.addProperty("longitude", "113.95");
        stores.put(state.storeId, own);
        JsonObject near = new JsonObject();
        near.addProperty("id", 20002L);
        near.addProperty("merchantName", "Corner Bakery");
        near.addProperty("merchantAlias", "Corner Bakery");
        near.addProperty("storeStatus", 20);
        near.addProperty("sellerClassId", 2);
        near.addProperty("sellerClassName", "面包烘焙");
        near.addProperty("merchantCity", "深圳市");
        near.addProperty("merchantAddress", "科技园二路8号");
        near.addProperty("code", "B20002");
        near.addProperty("latitude", "22.55");
        near.addProperty("longitude", "113.94");
        stores.put(20002L, near);

        JsonObject sub = new JsonObject();
        sub.addProperty("id", 30001L);
        sub.addProperty("storeId", state.storeId);
        sub.addProperty("name", state.storeName + " (main)");
        sub.addProperty("serviceName", "Owner");
        sub.addProperty("phone", BackendState.PHONE);
        sub.addProperty("address", "广东省 深圳市 南山区 科技园 一路1号");
        sub.addProperty("provinceCode", "440000");
        sub.addProperty("cityCode", "440300");
        sub.addProperty("countyCode", "440305");
        sub.addProperty("approveStatus", 20);
        sub.addProperty("isDefault", true);
        sub.addProperty("email", "owner@example.com");
        sub.addProperty("imgLogo", samples + "store-30001.png");
        sub.addProperty("latitude", "22.54");
        sub.addProperty("longitude", "113.95");
        subStores.add(sub);
        subStores.add(row("id", 30002L, "storeId", state.storeId, "name", "Harbour branch", "serviceName", "Lee",
                "phone", "13800000002", "address", "广东省 深圳市 宝安区 海港 5号", "approveStatus", 10, "isDefault", false));

        storeClasses.add(row("id", 1, "className", "超市便利"));
        storeClasses.add(row("id", 2, "className", "面包烘焙"));
        wxClasses.add(row("id", 1, "parentId", 0, "classId", "W100", "name", "零售"));
        wxClasses.add(row("id", 2, "parentId", 1, "classId", "W101", "name", "便利店"));
        aliClasses.add(row("id", 1, "parentId", 0, "name", "零售批发"));
        aliClasses.add(row("id", 2, "parentId", 1, "name", "超市"));
        areas.add(row("id", 440000, "parentId", 0, "areaName", "广东省"));
        areas.add(row("id", 440300, "parentId", 440000, "areaName", "深圳市"));
        areas.add(row("id", 440305, "parentId", 440300, "areaName", "南山区"));
        areas.add(row("id", 440306, "parentId", 440300, "areaName", "宝安区"));
        banks.add(row("bankNumber", 102, "parent", 0, "bankName", "工商银行"));
        banks.add(row("bankNumber", 102584000001L, "parent", 102, "bankName", "工商银行深圳科技园支行"));

        rates.put(state.storeId, row("storeId", state.storeId, "approveStatus", 20, "aliRate", "0.38", "wxRate", "0.38",
                "aliServiceRate", "0.20", "wxServiceRate", "0.20"));
        rates.put(20002L, row("storeId", 20002L, "approveStatus", 20, "aliRate", "0.60", "wxRate", "0.55",
                "aliServiceRate", "0.25", "wxServiceRate", "0.25"));
        agents.add(state.userId);
        // visits at times before now: today, some days and a year and more ago
        LocalDateTime now = LocalDateTime.now();
        views.add(row("nickName", "Visitor A", "addTime", time(now), "member", true));
        views.add(row("nickName", null, "addTime", time(now.minusDays(3)), "member", false));
        views.add(row("nickName", "Visitor B", "addTime", time(now.minusDays(40)), "member", true));
        views.add(row("nickName", null, "addTime", time(now.minusDays(400)), "member", false));

        goodsClasses.add(row("id", 100, "className", "食品", "level", 1));
        // the first-level class that the goods release screen gives a store's goods, with its floor in the mall
        goodsClasses.add(row("id", 112, "className", "门店商品", "level", 1));
        goodsClasses.add(row("id", 1, "className", "乳品", "level", 3));
        goodsClasses.add(row("id", 2, "className", "烘焙", "level", 3));
        floors.add(row("name", "今日推荐", "showType", 1, "paramsArray", "[{\"key\":\"goodsClassId\",\"value\":1}]"));
        floors.add(row("name", "门店商品", "showType", 1, "paramsArray", "[{\"key\":\"goodsClassId\",\"value\":112}]"));
        goods.add(goodsRow(40001, state.storeId, "Milk 1L", "6.50", 20, true));
        goods.add(goodsRow(40002, state.storeId, "Bread", "4.00", 0, false));
        goods.add(goodsRow(40003, 20002L, "Croissant", "8.00", 15, true));
        goods.get(2).addProperty("goodsClassId", 2);
        goods.get(2).addProperty("goodsMainPhoto", samples + "goods-40003.png");
        goods.get(2).addProperty("goodsDetailPhoto", samples + "goods-40003-1.png," + samples + "goods-40003-2.png");
        // goods bought with points, in the bakery category: 500 a piece, which take half the price off
        goods.add(goodsRow(40004, 20002L, "Gift box", "30.00", 5, true));
        goods.get(3).addProperty("goodsClassId", 2);
        goods.get(3).addProperty("isUseIntegral", true);
        goods.get(3).addProperty("integralPrice", new BigDecimal("500"));
        goods.get(3).addProperty("priceConfigRate", new BigDecimal("0.5"));
        mine(collected, state.userId).add(20002L);
        mine(favouriteGoods, state.userId).add(40003L);
        mine(footprints, state.userId).add(20002L);
    }

    /** The user's list of these; a new one, empty, for a user who has none yet. */
    private static List<Long> mine(Map<Long, List<Long>> lists, long user) {
        return lists.computeIfAbsent(user, id -> new ArrayList<>());
    }

    /** A copy of the store whose fansCount adds, to the sample's own fans, each user who collected it. */
    private JsonObject withFans(JsonObject store) {
        JsonObject copy = store.deepCopy();
        long id = store.get("id").getAsLong();
        copy.addProperty("fansCount", (store.has("fansCount") ? store.get("fansCount").getAsInt() : 0)
                + (int) collected.values().stream().filter(ids -> ids.contains(id)).count());
        return copy;
    }

    /** The user's cart lines, in the cart's order; buy-now lines (directBuy 1) are not the cart's, the order finds them by id. */
    private List<JsonObject> cartOf(long user) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject item : cart) {
            if (item.get("userId").getAsLong() == user && !"1".equals(text(item, "directBuy"))) {
                lines.add(item);
            }
        }
        return lines;
    }

    private JsonObject goodsRow(long id, long storeId, String name, String price, int stock, boolean display) {
        JsonObject g = row("id", id, "sellerStoreId", storeId, "goodsName", name, "salePrice", price,
                "goodsStock", stock, "isDisplay", display, "saleCount", 0);
        g.addProperty("goodsClassId", 1);
        return g;
    }

    /** Keeps the goods' prices with two decimals, as the sample's are ("23" is kept as "23.00"): the lists span the part after the "." */
    private static JsonObject twoDecimals(JsonObject g) {
        for (String key : new String[]{"salePrice", "marketPrice"}) {
            if (g.has(key) && !g.get(key).isJsonNull()) {
                g.addProperty(key, g.get(key).getAsBigDecimal().setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
            }
        }
        return g;
    }

    /** A JSON object from name/value pairs. */
    static JsonObject row(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], BackendServer.GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    /** The mean of the store's customers' reviews (the O2O reviews are the owner's store's); none without reviews. */
    private static BigDecimal score(long id, BackendServer server) {
        List<JsonObject> reviews = ((OrdersRoutes) server.routes.get(OrdersRoutes.class)).o2oComments;
        if (id != server.state.storeId || reviews.isEmpty()) {
            return null;
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject review : reviews) {
            sum = sum.add(review.get("score").getAsBigDecimal());
        }
        return sum.divide(BigDecimal.valueOf(reviews.size()), 1, java.math.RoundingMode.HALF_UP);
    }

    /** The stores of these ids as the favourite and footprint rows show them, each with its score. */
    private List<JsonObject> storeRows(List<Long> ids, long user, BackendServer server) {
        List<JsonObject> list = new ArrayList<>();
        for (Long id : ids) {
            JsonObject s = store(id);
            BigDecimal score = score(id, server);
            // metres from where the user last reported being, when the user has and the store has a place
            String[] at = ((StartRoutes) server.routes.get(StartRoutes.class)).locations.get(user);
            Long distance = at == null || !s.has("latitude") ? null : Math.round(metres(at,
                    s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()));
            list.add(row("storeId", id, "merchantName", text(s, "merchantName"), "imgLogo", text(s, "imgLogo"),
                    "score", score, "distance", distance));
        }
        return list;
    }

    private static double metres(String[] from, double lat, double lng) {
        double la1 = Math.toRadians(Double.parseDouble(from[0])), la2 = Math.toRadians(lat);
        double dLa = la2 - la1, dLo = Math.toRadians(lng - Double.parseDouble(from[1]));
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The store whose code (or id) this is. */
    JsonObject storeByCode(String code) {
        for (JsonObject s : stores.values()) {
            if (String.valueOf(code).equals(text(s, "code")) || String.valueOf(code).equals(text(s, "id"))) {
                return s;
            }
        }
        throw new BackendServer.Failure(500, "门店不存在");
    }

    private static JsonObject page(List<JsonObject> all, BackendServer.Call call) {
        // a map of the page request may carry its numbers as 1.0
        int pageNo = Math.max(1, number(call.param("pageNo"), 1));
        int pageSize = Math.max(1, number(call.param("pageSize"), 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("totalCount", all.size());
        return page;
    }

    static String time(LocalDateTime time) {
        return time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static int number(String value, int fallback) {
        return empty(value) ? fallback : new BigDecimal(value).intValue();
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Equal texts, or equal numbers however written ("1" and "1.0"). */
    private static boolean same(String a, String b) {
        if (a == null || b == null || a.equals(b)) {
            return a != null && a.equals(b);
        }
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Copies every non-null field of the request into the target. */
    private static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                target.add(e.getKey(), e.getValue());
            }
        }
    }

    private JsonObject body(BackendServer.Call call) {
        JsonElement json = call.json();
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    JsonObject store(long id) {
        JsonObject s = stores.get(id);
        if (s == null) {
            throw new BackendServer.Failure(500, "门店不存在");
        }
        return s;
    }

    private List<JsonObject> children(List<JsonObject> rows, String parentKey, String parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows) {
            if (String.valueOf(text(o, parentKey)).equals(parent)) {
                list.add(o);
            }
        }
        return list;
    }

    @Override
    public void register(BackendServer server) {
        BackendState state = server.state;
        seed(state, server.baseUrl() + "samples/");
        state.storeOfUser = user -> storeOf(user) == null ? -1 : storeOf(user).get("id").getAsLong();

        // stores
        // the user's own store; none (null) until the user applies for one
        server.on("sellerstore/selfInfo", c -> storeOf(state.user(c)) == null ? null : withFans(storeOf(state.user(c))));
        server.on("sellerstore/info/{storeId}", c -> {
            JsonObject store = store(c.longParam("storeId", -1));
            if (c.token != null && state.tokens.containsKey(c.token)) {
                List<Long> seen = mine(footprints, state.tokens.get(c.token));
                seen.remove(store.get("id").getAsLong());
                seen.add(0, store.get("id").getAsLong());
                // a signed-in user's visit, by the account's name, counts in the store's 店铺访客
                Map<String, Object> account = ((StartRoutes) server.routes.get(StartRoutes.class)).accounts.get(state.tokens.get(c.token));
                views.add(0, row("storeId", store.get("id").getAsLong(), "nickName", account.getOrDefault("nickname", account.get("userName")),
                        "headPhoto", account.get("headUrl"), "addTime", time(LocalDateTime.now()), "member", true));
            }
            store = withFans(store);
            store.addProperty("isCollect", c.token != null && state.tokens.containsKey(c.token)
                    && mine(collected, state.tokens.get(c.token)).contains(store.get("id").getAsLong()));
            store.addProperty("totalScore", score(store.get("id").getAsLong(), server));
            return store;
        });
        server.on("sellerstore/storeNameByCode/{code}", c -> storeByCode(c.param("code")));
        server.on("sellerstore/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            String classId = c.param("sellerClassId");
            String city = c.param("cityName");
            String lat = c.param("latitude");
            String lng = c.param("longitude");
            for (JsonObject s : stores.values()) {
                // only the stores that trade (20) are offered, not those under review or closed
                if ((classId == null || classId.equals(text(s, "sellerClassId"))) && same("20", text(s, "storeStatus"))
                        && (empty(city) || city.equals(text(s, "merchantCity")))) {
                    // the score and fans that the store's detail shows
                    JsonObject shown = withFans(s);
                    shown.addProperty("totalScore", score(s.get("id").getAsLong(), server));
                    if (!empty(lat) && !empty(lng) && !empty(text(s, "latitude")) && !empty(text(s, "longitude"))) {
                        shown.addProperty("distance", metres(Double.parseDouble(lat), Double.parseDouble(lng),
                                Double.parseDouble(text(s, "latitude")), Double.parseDouble(text(s, "longitude"))));
                    }
                    list.add(shown);
                }
            }
            // the nearest first; stores without a place last
            list.sort(Comparator.comparingInt(s -> s.has("distance") ? s.get("distance").getAsInt() : Integer.MAX_VALUE));
            return page(list, c);
        });
        server.on("sellerstore/applyInfo/{storeId}", c -> store(c.longParam("storeId", -1)));
        // no one reviews here: the full application opens the store (20), the basic one opens it without payments (12)
        server.on("sellerstore/apply", c -> apply(state, c, 20));
        server.on("sellerstore/applyOther", c -> apply(state, c, 12));
        server.on("sellerstore/update", c -> {
            merge(own(state, c), body(c));
            return null;
        });
        // "01": the name may be used (the create screen goes on), "00": another store has it
        server.on("sellerstoreotherapply/checkName", c -> {
            String name = c.param("name") != null ? c.param("name") : text(body(c), "name");
            for (JsonObject s : stores.values()) {
                if (name != null && name.equals(text(s, "merchantName")) && !s.equals(storeOf(state.tokens.getOrDefault(c.token, -1L)))) {
                    return "00";
                }
            }
            return "01";
        });
        // the caller's own entry; with a storeId (线下门店详情), that store with its score, fans, heart and the entry's fields
        server.on("sellerstore/getStoreOtherInfo", c -> {
            if (c.param("storeId") == null) {
                return otherInfos.get(state.storeId(c));
            }
            JsonObject store = withFans(store(c.longParam("storeId", -1)));
            long id = store.get("id").getAsLong();
            otherInfos.getOrDefault(id, new JsonObject()).entrySet().stream().filter(e -> !e.getKey().equals("id")).forEach(e -> store.add(e.getKey(), e.getValue()));
            store.addProperty("totalScore", score(id, server));
            store.addProperty("isCollect", c.token != null && state.tokens.containsKey(c.token) && mine(collected, state.tokens.get(c.token)).contains(id));
            return store;
        });
        server.on("sellerstore/storeOtherInfo", c -> {
            JsonObject otherInfo = body(c);
            // the video comes as videoShortInfoDTO and is read back as videoShortInfo
            otherInfo.add("videoShortInfo", otherInfo.remove("videoShortInfoDTO"));
            otherInfos.put(own(state, c).get("id").getAsLong(), otherInfo);
            // a new entry passes review at once (20), as no one reviews here
            otherInfo.addProperty("id", nextId++);
            otherInfo.addProperty("approveStatus", 20);
            return null;
        });
        server.on("sellerstore/cancelStoreOtherInfo", c -> {
            otherInfos.remove(own(state, c).get("id").getAsLong());
            return null;
        });
        server.on("sellerstorecollect/save", c -> {
            List<Long> collected = mine(this.collected, state.user(c));
            Long id = c.longParam("storeId", c.longParam("id", -1));
            if (!collected.remove(id)) {
                collected.add(0, id);
            }
            return null;
        });
        server.on("sellerstorecollect/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (Long id : mine(collected, state.user(c))) {
                if (stores.containsKey(id)) {
                    list.add(stores.get(id));
                }
            }
            return page(list, c);
        });

        // sub-stores
        server.on("sellerstoreotherapply/storeList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sub : children(subStores, "storeId", String.valueOf(state.storeId(c)))) {
                // a sub-store is of its store's class
                JsonObject shown = sub.deepCopy();
                shown.addProperty("storeClassName", className(text(stores.get(sub.get("storeId").getAsLong()), "sellerClassId")));
                list.add(shown);
            }
            return list;
        });
        server.on("sellerstoreotherapply/createStore", c -> {
            state.user(c);
            JsonObject sub = body(c);
            if (empty(text(sub, "name"))) {
                throw new BackendServer.Failure(500, "门店名称不能为空");
            }
            sub.addProperty("id", nextId++);
            sub.addProperty("storeId", own(state, c).get("id").getAsLong());
            // a new sub-store passes review at once (20), as no one reviews here
            sub.addProperty("approveStatus", 20);
            subStores.add(0, sub);
            return null;
        });
        server.on("sellerstoreotherapply/updateStore", c -> {
            state.user(c);
            JsonObject changes = body(c);
            for (JsonObject sub : subStores) {
                if (String.valueOf(text(sub, "id")).equals(text(changes, "id"))) {
                    merge(sub, changes);
                    return null;
                }
            }
            throw new BackendServer.Failure(500, "门店不存在");
        });

        // categories
        server.on("sellerstoreclass/list", c -> storeClasses);
        server.on("sellerstore/wxClass/top", c -> children(wxClasses, "parentId", "0"));
        server.on("sellerstore/wxClass/subList/{parentId}", c -> children(wxClasses, "parentId", c.param("parentId")));
        server.on("sellerstore/aliClass/top", c -> children(aliClasses, "parentId", "0"));
        server.on("sellerstore/aliClass/subList/{parentId}", c -> children(aliClasses, "parentId", c.param("parentId")));

        // areas and banks
        server.on("gbarea/listAreaByParentId", c -> children(areas, "parentId",
                c.param("parentId") == null ? "0" : c.param("parentId")));
        server.on("banklist/listTop", c -> children(banks, "parent", "0"));
        server.on("banklist/querySubBank", c -> {
            List<JsonObject> list = new ArrayList<>();
            String name = c.param("bankName");
            for (JsonObject bank : children(banks, "parent", String.valueOf(c.param("bankNumber")))) {
                if (empty(name) || text(bank, "bankName").contains(name)) {
                    list.add(bank);
                }
            }
            return list;
        });

        // rates
        server.on("payservicechannel/info/{storeId}", c -> rates.get(c.longParam("storeId", -1)));
        server.on("payservicechannel/logs/{storeId}", c -> children(rateRecords, "storeId", c.param("storeId")));
        server.on("agentinfo/isAgent", c -> row("isAgent", agents.contains(state.user(c)) ? 1 : 0));
        server.on("payservicechannel/apply", c -> {
            state.user(c);
            JsonObject applied = body(c);
            if (empty(text(applied, "aliRate")) || empty(text(applied, "wxRate"))) {
                throw new BackendServer.Failure(500, "请输入费率");
            }
            if (text(applied, "storeId") == null || !rates.containsKey(applied.get("storeId").getAsLong())) {
                throw new BackendServer.Failure(500, "门店不存在");
            }
            applied.addProperty("approveStatus", 10);
            applied.addProperty("addTime", time(LocalDateTime.now()));
            rateRecords.add(0, applied);
            return null;
        });

        // store views
        server.on("sellerstorebrowsingcount/getStoreBrownsList", c -> {
            // isVisit: 1 members, 2 the others
            String visit = c.param("isVisit");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : views(state, c)) {
                if (visit == null || visit.equals(v.get("member").getAsBoolean() ? "1" : "2")) {
                    list.add(v);
                }
            }
            return page(list, c);
        });
        server.on("sellerstorebrowsingcount/getSellerStoreBrownsCount", c -> {
            List<JsonObject> views = views(state, c);
            // each span counts the visits whose date starts as now's does: "yyyy-MM-dd", "yyyy-MM", "yyyy"
            String today = time(LocalDateTime.now());
            String[] spans = {"CurrDay", "CurrMonth", "CurrYear", null};
            int[] prefixes = {10, 7, 4, 0};
            JsonObject count = new JsonObject();
            for (int i = 0; i < spans.length; i++) {
                int members = 0;
                int tourists = 0;
                for (JsonObject v : views) {
                    if (text(v, "addTime").startsWith(today.substring(0, prefixes[i]))) {
                        members += v.get("member").getAsBoolean() ? 1 : 0;
                        tourists += v.get("member").getAsBoolean() ? 0 : 1;
                    }
                }
                count.addProperty(spans[i] == null ? "totalMemberBrowsingCount" : "member" + spans[i] + "BrowsingCount", members);
                count.addProperty(spans[i] == null ? "totalTouristBrowsingCount" : "tourist" + spans[i] + "BrowsingCount", tourists);
            }
            return count;
        });

        // the store's mini program code: a QR code of the page and its scene, as a PNG in base64
        server.on("user/getwxacodeunlimit", c -> {
            state.user(c);
            JsonObject req = body(c);
            return "data:image/png;base64," + java.util.Base64.getEncoder()
                    .encodeToString(qrPng(text(req, "page") + "?scene=" + text(req, "scene")));
        });

        // outside payment config
        server.on("sellerstoreoutpayconfig/configInfo", c -> outPayConfig(state, c));
        server.on("sellerstoreoutpayconfig/updateConfig", c -> {
            merge(outPayConfig(state, c), body(c));
            return null;
        });

        // goods
        server.on("goods/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            String storeId = c.param("sellerStoreId");
            String display = c.param("display");
            String name = c.param("goodsName");
            String classId = c.param("goodsClassId");
            // the 积分兑换 filter: only the goods bought with points
            boolean pointsGoods = "true".equals(c.param("useIntegral"));
            for (JsonObject g : goods) {
                if ((storeId == null || same(storeId, text(g, "sellerStoreId")))
                        && (!pointsGoods || "true".equals(text(g, "isUseIntegral")))
                        // a list that names no display state (the mall's) shows the goods on the shelf
                        && (display == null ? "true".equals(text(g, "isDisplay")) : display.equals(text(g, "isDisplay")))
                        && (empty(name) || text(g, "goodsName").toLowerCase().contains(name.toLowerCase()))
                        && (classId == null || same(classId, text(g, "goodsClassId")))) {
                    list.add(g);
                }
            }
            // 价格: ASC or DESC; 新品: the goods added last first (ids are given in the order goods are added)
            Comparator<JsonObject> byPrice = Comparator.comparing(g -> new BigDecimal(text(g, "salePrice")));
            if (!empty(c.param("sortPrice"))) {
                list.sort("DESC".equals(c.param("sortPrice")) ? byPrice.reversed() : byPrice);
            } else if ("true".equals(c.param("sortAddTime"))) {
                list.sort(Comparator.comparingLong((JsonObject g) -> g.get("id").getAsLong()).reversed());
            }
            return page(list, c);
        });
        server.on("goods/querygoodslist", c -> {
            List<JsonObject> shelved = new ArrayList<>();
            for (JsonObject g : goods) {
                if ("true".equals(text(g, "isDisplay"))) {
                    shelved.add(g);
                }
            }
            return page(shelved, c);
        });
        server.on("goodsclass/getGoodsClassBylevel/{level}", c -> children(goodsClasses, "level", c.param("level")));
        // each floor shows the goods on display that its query finds
        server.on("appfloormanagement/listFloor", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject floor : floors) {
                JsonObject shown = floor.deepCopy();
                JsonArray floorGoods = new JsonArray();
                for (JsonElement e : BackendServer.GSON.fromJson(text(floor, "paramsArray"), JsonArray.class)) {
                    String key = text(e.getAsJsonObject(), "key");
                    String value = text(e.getAsJsonObject(), "value");
                    for (JsonObject g : goods) {
                        if (same(value, text(g, key)) && g.get("isDisplay").getAsBoolean()) {
                            floorGoods.add(g);
                        }
                    }
                }
                shown.add("goodsList", floorGoods);
                list.add(shown);
            }
            return list;
        });
        server.on("goods/info/{id}", c -> {
            JsonObject g = goods(c.param("id")).deepCopy();
            // the name of Goods' field, which Gson reads (its getter drops the "is")
            g.addProperty("isCollect", c.token != null && state.tokens.containsKey(c.token)
                    && mine(favouriteGoods, state.tokens.get(c.token)).contains(g.get("id").getAsLong()));
            return g;
        });
        server.on("goods/goodsCollect/{goodsId}", c -> {
            List<Long> favouriteGoods = mine(this.favouriteGoods, state.user(c));
            Long id = goods(c.param("goodsId")).get("id").getAsLong();
            if (!favouriteGoods.remove(id)) {
                favouriteGoods.add(0, id);
                return "收藏成功";
            }
            return "已取消收藏";
        });
        server.on("goods/goodsCollectList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (Long id : mine(favouriteGoods, state.user(c))) {
                JsonObject g = goods(String.valueOf(id));
                // the goods' first main photo, none where it has none
                String photos = text(g, "goodsMainPhoto");
                list.add(row("goodsId", id, "goodsName", text(g, "goodsName"), "salePrice", text(g, "salePrice"),
                        "goodsImageMain", photos == null ? null : photos.split(",")[0]));
            }
            return page(list, c);
        });
        server.on("mallstore/storecollect/{storeId}", c -> {
            List<Long> collected = mine(this.collected, state.user(c));
            Long id = store(c.longParam("storeId", -1)).get("id").getAsLong();
            if (!collected.remove(id)) {
                collected.add(0, id);
                return "收藏成功";
            }
            return "已取消收藏";
        });
        server.on("mallstore/storecollectlist", c -> page(storeRows(mine(collected, state.user(c)), state.user(c), server), c));
        server.on("sellerstorebrowsinghistory/list", c -> page(storeRows(mine(footprints, state.user(c)), state.user(c), server), c));
        server.on("goods/save", c -> {
            state.user(c);
            JsonObject g = twoDecimals(body(c));
            if (empty(text(g, "goodsName"))) {
                throw new BackendServer.Failure(500, "请输入商品名称");
            }
            g.addProperty("id", nextId++);
            g.addProperty("sellerStoreId", own(state, c).get("id").getAsLong());
            if (!g.has("isDisplay")) {
                g.addProperty("isDisplay", true);
            }
            goods.add(0, g);
            return "发布成功";
        });
        server.on("goods/update", c -> {
            state.user(c);
            JsonObject changes = twoDecimals(body(c));
            merge(goods(text(changes, "id")), changes);
            return null;
        });

        // cart
        server.on("goodscart/list", c -> {
            Map<String, JsonObject> byStore = new LinkedHashMap<>();
            for (JsonObject item : cartOf(state.user(c))) {
                String storeName = text(item, "storeName");
                JsonObject group = byStore.get(storeName);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("storeName", storeName);
                    group.add("goodsCarts", new JsonArray());
                    byStore.put(storeName, group);
                }
                group.getAsJsonArray("goodsCarts").add(item);
            }
            return new ArrayList<>(byStore.values());
        });
        server.on("goodscart/save", c -> {
            long user = state.user(c);
            JsonObject item = body(c);
            JsonObject g = goods(text(item, "goodsId"));
            int count = item.has("goodsCount") ? item.get("goodsCount").getAsInt() : 1;
            // a buy-now line (directBuy 1) is a line of its own, ordered alone
            JsonObject line = null;
            for (JsonObject old : "1".equals(text(item, "directBuy")) ? new ArrayList<JsonObject>() : cartOf(user)) {
                if (text(old, "goodsId").equals(text(item, "goodsId"))
                        && String.valueOf(text(old, "goodsSku")).equals(String.valueOf(text(item, "goodsSku")))) {
                    line = old;
                }
            }
            // the line's whole count no more than the stock, in the words of the app's buy sheet
            if ((line == null ? 0 : line.get("goodsCount").getAsInt()) + count > (g.has("goodsStock") ? g.get("goodsStock").getAsInt() : 0)) {
                throw new BackendServer.Failure(500, "商品库存不足");
            }
            if (line != null) {
                line.addProperty("goodsCount", line.get("goodsCount").getAsInt() + count);
                return text(line, "id");
            }
            item.addProperty("id", nextId++);
            item.addProperty("userId", user);
            item.addProperty("goodsCount", count);
            item.addProperty("goodsName", text(g, "goodsName"));
            item.addProperty("price", new BigDecimal(text(g, "salePrice")));
            // the goods' first main photo, as buy-now shows it
            String photos = text(g, "goodsMainPhoto");
            item.addProperty("goodsPhoto", photos == null ? "" : photos.split(",")[0]);
            // the points a piece costs, for goods bought with points
            if (g.has("isUseIntegral") && g.get("isUseIntegral").getAsBoolean()) {
                item.add("integral", g.get("integralPrice"));
            }
            item.addProperty("storeId", g.get("sellerStoreId").getAsLong());
            JsonObject store = stores.get(g.get("sellerStoreId").getAsLong());
            item.addProperty("storeName", store == null ? "" : text(store, "merchantName"));
            cart.add(item);
            return text(item, "id");
        });
        server.on("goodscart/update", c -> {
            JsonObject changes = body(c);
            for (JsonObject item : cartOf(state.user(c))) {
                if (text(item, "id").equals(text(changes, "id"))) {
                    // no more than the stock, as goodscart/save
                    if (changes.has("goodsCount") && changes.get("goodsCount").getAsInt() > goods(text(item, "goodsId")).get("goodsStock").getAsInt()) {
                        throw new BackendServer.Failure(500, "商品库存不足");
                    }
                    merge(item, changes);
                    return null;
                }
            }
            throw new BackendServer.Failure(500, "购物车中没有该商品");
        });
        server.on("goodscart/delete/{ids}", c -> {
            long user = state.user(c);
            List<String> ids = List.of(c.param("ids").split(","));
            cart.removeIf(item -> item.get("userId").getAsLong() == user && ids.contains(text(item, "id")));
            return null;
        });
        server.on("goodscart/goodsCount", c -> {
            int count = 0;
            for (JsonObject item : cartOf(state.user(c))) {
                count += item.get("goodsCount").getAsInt();
            }
            return count;
        });

        // uploads: kept in memory, served back at their address on this machine
        for (String kind : new String[]{"goods", "store", "userPhoto", "comment", "return", "admachineAd"}) {
            server.on("upload/" + kind, c -> {
                List<JsonObject> pictures = new ArrayList<>();
                for (Map.Entry<String, byte[]> file : c.files.entrySet()) {
                    String original = c.fileNames.get(file.getKey());
                    String name = (nextId++) + suffix(original);
                    files.put(kind + "/" + name, file.getValue());
                    pictures.add(row("name", name, "originalName", original,
                            "path", server.baseUrl() + "upload/file/" + kind));
                }
                if (pictures.isEmpty()) {
                    throw new BackendServer.Failure(500, "没有上传的文件");
                }
                return pictures;
            });
        }
        server.on("upload/file/{kind}/{name}", c -> {
            byte[] bytes = files.get(c.param("kind") + "/" + c.param("name"));
            if (bytes == null) {
                throw new BackendServer.Failure(404, "文件不存在");
            }
            return new BackendServer.Raw("application/octet-stream", bytes);
        });
    }

    /** The store of this user (the store whose userId is the user's); null while the user has applied for none. */
    JsonObject storeOf(long user) {
        for (JsonObject s : stores.values()) {
            if (s.has("userId") && s.get("userId").getAsLong() == user) {
                return s;
            }
        }
        return null;
    }

    /** The store of the call's user; fails while the user has none. */
    private JsonObject own(BackendState state, BackendServer.Call call) {
        JsonObject own = storeOf(state.user(call));
        if (own == null) {
            throw new BackendServer.Failure(500, "门店不存在");
        }
        return own;
    }

    /** The visits of the call's user's store: the sample's (with no storeId) are the owner's store's; fails while the user has none. */
    private List<JsonObject> views(BackendState state, BackendServer.Call call) {
        long id = own(state, call).get("id").getAsLong();
        return views.stream().filter(v -> (v.has("storeId") ? v.get("storeId").getAsLong() : state.storeId) == id).toList();
    }

    /** The outside payment config of the call's user's store; fails while the user has none. */
    private JsonObject outPayConfig(BackendState state, BackendServer.Call call) {
        return outPayConfigs.computeIfAbsent(own(state, call).get("id").getAsLong(), id -> new JsonObject());
    }

    /** The user's application: it changes the user's own store, or makes the user's first store. */
    private Object apply(BackendState state, BackendServer.Call call, int status) {
        long user = state.user(call);
        JsonObject own = storeOf(user);
        boolean first = own == null;
        long id = first ? nextId++ : own.get("id").getAsLong();
        if (first) {
            // a new store takes the platform's consume-volume rate, as the sample store has it
            own = row("userId", user, "code", "B" + id, "consumeVolumeRate", new BigDecimal("0.95"), "addTime", time(LocalDateTime.now()));
            stores.put(id, own);
        }
        merge(own, body(call));
        own.addProperty("sellerClassName", className(text(own, "sellerClassId")));
        own.addProperty("id", id);
        own.addProperty("userId", user);
        own.addProperty("storeStatus", status);
        // a new application is reviewed at once: the reason of an earlier rejection no longer stands
        own.remove("approveContext");
        if (first) {
            // the store's platform default rates and its default sub-store, as the sample store's
            rates.put(id, row("storeId", id, "approveStatus", 20, "aliRate", "0.38", "wxRate", "0.38",
                    "aliServiceRate", "0.20", "wxServiceRate", "0.20"));
            subStores.add(0, row("id", nextId++, "storeId", id, "name", text(own, "merchantName"), "serviceName", text(own, "merchantPerson"),
                    "phone", text(own, "merchantPhone"), "email", text(own, "merchantEmail"), "imgLogo", text(own, "imgLogo"),
                    "address", text(own, "merchantAddress"), "provinceCode", text(own, "merchantProvinceCode"),
                    "cityCode", text(own, "merchantCityCode"), "countyCode", text(own, "merchantCountyCode"),
                    "latitude", text(own, "latitude"), "longitude", text(own, "longitude"), "isDefault", true));
        }
        // the default sub-store's review follows the store's
        children(subStores, "storeId", String.valueOf(id)).stream().filter(s -> "true".equals(text(s, "isDefault")))
                .forEach(s -> s.addProperty("approveStatus", status));
        return null;
    }

    /** The name of the store class of this id; null for none. */
    private String className(String id) {
        for (JsonObject storeClass : storeClasses) {
            if (same(id, text(storeClass, "id"))) {
                return text(storeClass, "className");
            }
        }
        return null;
    }

    private JsonObject goods(String id) {
        for (JsonObject g : goods) {
            if (text(g, "id").equals(id)) {
                return g;
            }
        }
        throw new BackendServer.Failure(500, "商品不存在");
    }

    private static byte[] qrPng(String content) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(content, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(matrix.getWidth(),
                    matrix.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new BackendServer.Failure(500, "二维码生成失败");
        }
    }

    /** The distance in whole metres between two points on the earth (haversine). */
    private static int metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static String suffix(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
