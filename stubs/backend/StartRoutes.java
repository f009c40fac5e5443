// Part of the back-end stand-in: the start's endpoints (login, the user's info, the app version,
// bulletins, home messages and adverts, location upload, members near a point, the direct members'
// count, the push socket's token check), kept in memory.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StartRoutes implements BackendServer.Routes {

    /** The routes of the server started last, for tests that change or read their state. */
    public static StartRoutes current;

    /** The version that the stand-in offers; the app asks to upgrade when its own differs. */
    public String latestVersion = "1.0.0";
    public String latestVersionName = "1.0.0";
    public String downloadUrl = "http://127.0.0.1/app.apk";
    public boolean mustUpgrade = false;
    /** System notices (SystemNotice's fields), newest first. */
    public final List<Map<String, Object>> bulletins = new ArrayList<>();
    /** The home screen's scrolling messages (IndexMessage's fields). */
    public final List<Map<String, Object>> indexMessages = new ArrayList<>();
    /** Carousel adverts by advert type (AppAdvertManagement's fields). */
    public final List<Map<String, Object>> adverts = new ArrayList<>();
    /** The members: NearByUser's fields but the distance, and the user who recommended each. */
    public final List<Map<String, Object>> members = new ArrayList<>();
    /** The locations the user reported, in order: {latitude, longitude}. */
    public final List<String[]> reportedLocations = new ArrayList<>();
    private long nextId = 1;

    public StartRoutes() {
        bulletin("Opening hours", "The platform is open every day from 8:00 to 22:00.", true);
        bulletin("New rates", "Payment rates are unchanged this month.", false);
        indexMessage("Income", "Yesterday's income has been settled.");
        indexMessage("Notice", "Remember to check your orders.");
        advert(1, "http://127.0.0.1/banner1.png", "新店开业", "http://127.0.0.1/ads/opening.html");
        advert(1, "http://127.0.0.1/banner2.png", "收款费率优惠", "http://127.0.0.1/ads/rates.html");
        member(30001, "Alice", "22.5410", "113.9510", 10001L);
        member(30002, "Bob", "22.5430", "113.9530", null);
        member(30003, "Carol", "22.6400", "114.0500", 10001L);
    }

    @Override
    public void register(BackendServer server) {
        current = this;
        BackendState state = server.state;
        server.on("user/login", call -> {
            JsonObject body = call.json().getAsJsonObject();
            String token = state.login(string(body, "userName"), string(body, "password"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accessToken", token);
            return data;
        });
        // "1" while the token is one that a login gave (the push socket lets it in), else "0".
        server.on("user/checkToken/{token}", call -> state.tokens.containsKey(call.param("token")) ? "1" : "0");
        server.on("user/info", call -> {
            state.user(call);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", state.userId);
            user.put("userName", BackendState.PHONE);
            user.put("userType", 2);
            user.put("typeLevel", 1);
            user.put("nickname", state.storeName);
            user.put("levelName", "Store owner");
            user.put("aliBind", false);
            return user;
        });
        server.on("system/version/{type}/{platform}", call -> {
            Map<String, Object> patch = new LinkedHashMap<>();
            patch.put("version", latestVersion);
            patch.put("name", latestVersionName);
            patch.put("url", downloadUrl);
            patch.put("must", mustUpgrade);
            return patch;
        });
        server.on("usernotice/list", call -> page(call, bulletins));
        server.on("info/laterStoreAndStartUserNotice", call -> indexMessages);
        server.on("appadvertmanagement/carouselPic", call -> {
            JsonObject body = call.json().getAsJsonObject();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> advert : adverts) {
                if (!body.has("advertType") || body.get("advertType").getAsInt() == (int) advert.get("advertType")) {
                    list.add(advert);
                }
            }
            return list;
        });
        server.on("user/location/reportLocation", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            reportedLocations.add(new String[]{string(body, "latitude"), string(body, "longitude")});
            return null;
        });
        server.on("user/location/userLocationRecordList", call -> {
            state.user(call);
            return page(call, near(call.json().getAsJsonObject()));
        });
        server.on("user/listDirectUserCount", call -> {
            long user = state.user(call);
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("totalPromoteCount", members.stream().filter(m -> Long.valueOf(user).equals(m.get("recommendUserId"))).count());
            return count;
        });
    }

    /** One page of a list, as BasePageV2: pageNo from 1, pageSize items a page. */
    static Map<String, Object> page(BackendServer.Call call, List<? extends Object> all) {
        JsonObject body = call.text().isEmpty() ? new JsonObject() : call.json().getAsJsonObject();
        int pageNo = body.has("pageNo") && !body.get("pageNo").isJsonNull() ? body.get("pageNo").getAsInt() : 1;
        int pageSize = body.has("pageSize") && !body.get("pageSize").isJsonNull() ? body.get("pageSize").getAsInt() : 10;
        int from = Math.min(all.size(), Math.max(0, (pageNo - 1) * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(all.subList(from, to)));
        page.put("totalCount", all.size());
        return page;
    }

    static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    public Map<String, Object> bulletin(String title, String context, boolean display) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("id", nextId++);
        notice.put("title", title);
        notice.put("context", context);
        notice.put("addTime", "2026-01-0" + Math.min(9, nextId) + " 09:00:00");
        notice.put("isDisplay", display);
        bulletins.add(0, notice);
        return notice;
    }

    private void indexMessage(String title, String content) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("title", title);
        message.put("content", content);
        indexMessages.add(message);
    }

    private void advert(int type, String photoUrl, String title, String linkUrl) {
        Map<String, Object> advert = new LinkedHashMap<>();
        advert.put("advertType", type);
        advert.put("photoUrl", photoUrl);
        advert.put("title", title);
        advert.put("linkUrl", linkUrl);
        adverts.add(advert);
    }

    private void member(long userId, String nickName, String latitude, String longitude, Long recommendUserId) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("userId", userId);
        member.put("nickName", nickName);
        member.put("latitude", latitude);
        member.put("longitude", longitude);
        member.put("recommendUserId", recommendUserId);
        members.add(member);
    }

    /** The members within the request's radius (metres; any distance without one) of its point, nearest first, with their distance. */
    private List<Map<String, Object>> near(JsonObject body) {
        if (string(body, "latitude") == null || string(body, "longitude") == null) {
            throw new BackendServer.Failure(500, "缺少位置");
        }
        double latitude = Double.parseDouble(string(body, "latitude"));
        double longitude = Double.parseDouble(string(body, "longitude"));
        String radius = string(body, "radius");
        List<Map<String, Object>> near = new ArrayList<>();
        for (Map<String, Object> member : members) {
            double distance = metres(latitude, longitude, Double.parseDouble((String) member.get("latitude")),
                    Double.parseDouble((String) member.get("longitude")));
            if (radius == null || distance <= Double.parseDouble(radius)) {
                Map<String, Object> user = new LinkedHashMap<>(member);
                user.remove("recommendUserId");
                user.put("distance", (double) Math.round(distance));
                near.add(user);
            }
        }
        near.sort(Comparator.comparingDouble(user -> (double) user.get("distance")));
        return near;
    }

    /** The great-circle distance between two points, in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
