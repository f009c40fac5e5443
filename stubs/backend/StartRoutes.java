// Part of the back-end stand-in: the start's endpoints (login, registration, the user's info and its
// changes, bound WeChat and Alipay accounts, the user's team, the app version, bulletins, home
// messages and adverts, location upload, members near a point, the direct members' count, the push
// socket's token check, the help centre, the 用户协议 and 隐私政策 pages), kept in memory.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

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
    /** Carousel adverts by advert type (AppAdvertManagement's fields). */
    public final List<Map<String, Object>> adverts = new ArrayList<>();
    /** The members: NearByUser's fields but the distance, and the user who recommended each. */
    public final List<Map<String, Object>> members = new ArrayList<>();
    /** The locations the user reported, in order: {latitude, longitude}. */
    public final List<String[]> reportedLocations = new ArrayList<>();
    /** Where each user last reported being, by user id: {latitude, longitude}. */
    public final Map<Long, String[]> locations = new LinkedHashMap<>();
    /** The accounts (User's fields; "password", "unionid", "aliAccount", "promoterId" kept here) by user
     * id: the owner's, whose password is BackendState's, and those registered in the app. */
    public final Map<Long, Map<String, Object>> accounts = new LinkedHashMap<>();
    /** The help centre's articles (HelpCenter.Item's fields). */
    public final List<Map<String, Object>> helpArticles = new ArrayList<>();
    private long nextId = 1;
    private long nextUserId = 10101;

    public StartRoutes() {
        bulletin("营业时间", "平台每天8:00至22:00营业。", true);
        bulletin("费率通知", "本月收款费率不变。", false);
        advert(1, "ads/banner1.png", "新店开业", "ads/opening.html");
        advert(1, "ads/banner2.png", "收款费率优惠", "ads/rates.html");
        advert(1, "ads/banner3.png", "会员日", null); // a picture alone, with no page
        member(30001, "Alice", "22.5410", "113.9510", 10001L);
        member(30002, "Bob", "22.5430", "113.9530", null);
        member(30003, "Carol", "22.6400", "114.0500", 10001L);
        help("如何收款", "打开首页的收款码，顾客扫码即可付款。");
        help("如何提现", "在钱包中选择提现，输入金额和短信验证码。");
    }

    @Override
    public void register(BackendServer server) {
        current = this;
        BackendState state = server.state;
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("id", state.userId);
        owner.put("userName", BackendState.PHONE);
        owner.put("userType", 2);
        owner.put("typeLevel", 1);
        owner.put("levelName", "店主");
        accounts.put(state.userId, owner);
        server.on("user/login", call -> {
            JsonObject body = call.json().getAsJsonObject();
            Map<String, Object> user = account(string(body, "userName"));
            String token;
            if (string(body, "smsCode") != null) {
                // a phone and its SMS code: the WeChat account that signed in is bound to that phone's account
                checkCode(server, string(body, "userName"), string(body, "smsCode"));
                if (user == null) {
                    throw new BackendServer.Failure(1001002001, "该手机号未注册");
                }
                user.put("unionid", string(body, "unionid"));
                token = UUID.randomUUID().toString();
                state.tokens.put(token, (Long) user.get("id"));
            } else if (user == null) {
                // only an account's current phone logs in
                throw new BackendServer.Failure(1001002001, BackendState.WRONG_LOGIN);
            } else if (!user.get("id").equals(state.userId)) {
                if (!user.get("password").equals(string(body, "password"))) {
                    throw new BackendServer.Failure(1001002001, BackendState.WRONG_LOGIN);
                }
                token = UUID.randomUUID().toString();
                state.tokens.put(token, (Long) user.get("id"));
            } else {
                token = state.login(BackendState.PHONE, string(body, "password"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accessToken", token);
            return data;
        });
        // "1" while the token is one that a login gave (the push socket lets it in), else "0".
        server.on("user/checkToken/{token}", call -> state.tokens.containsKey(call.param("token")) ? "1" : "0");
        server.on("user/register", call -> {
            JsonObject body = call.json().getAsJsonObject();
            String phone = string(body, "userName");
            String password = string(body, "password");
            if (phone == null || password == null || password.length() < 6) {
                throw new BackendServer.Failure(ShellRoutes.WRONG_INPUT, "请输入手机号和至少6位的密码");
            }
            if (account(phone) != null) {
                throw new BackendServer.Failure(ShellRoutes.WRONG_INPUT, "该手机号已注册");
            }
            String promoterPhone = string(body, "proUsername");
            Map<String, Object> promoter = promoterPhone == null || promoterPhone.isEmpty() ? null : account(promoterPhone);
            if (promoter == null && promoterPhone != null && !promoterPhone.isEmpty()) {
                throw new BackendServer.Failure(ShellRoutes.WRONG_INPUT, "推荐人不存在");
            }
            checkCode(server, phone, string(body, "smsCode"));
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", nextUserId++);
            user.put("userName", phone);
            user.put("userType", 1);
            user.put("typeLevel", 0);
            user.put("levelName", "会员");
            user.put("password", password);
            user.put("promoterId", promoter == null ? null : promoter.get("id"));
            user.put("addTime", StoreRoutes.time(java.time.LocalDateTime.now()));
            accounts.put((Long) user.get("id"), user);
            // devices transferred to this number before it had an account are its own now, with their 转入 rows
            DevicesRoutes devices = (DevicesRoutes) server.routes.get(DevicesRoutes.class);
            java.util.stream.Stream.concat(devices.devices.stream(), devices.trades.stream())
                    .filter(held -> phone.equals(held.get("userId"))).forEach(held -> held.put("userId", user.get("id")));
            return "注册成功";
        });
        server.on("user/info", call -> {
            Map<String, Object> user = new LinkedHashMap<>(accounts.get(state.user(call)));
            if (state.user(call) == state.userId) {
                user.putIfAbsent("nickname", state.storeName);
            }
            user.put("aliBind", user.remove("aliAccount") != null);
            user.put("wxBind", user.remove("unionid") != null);
            user.remove("password");
            user.remove("promoterId");
            // a user with a store (under review or open) is a seller, as the owner is
            if (state.storeOfUser.applyAsLong(state.user(call)) != -1) {
                user.put("userType", 2);
                user.put("typeLevel", 1);
                user.put("levelName", "店主");
            }
            return user;
        });
        server.on("user/info/update", call -> {
            Map<String, Object> user = accounts.get(state.user(call));
            JsonObject body = call.json().getAsJsonObject();
            for (String field : new String[]{"nickname", "headUrl"}) {
                if (string(body, field) != null) {
                    user.put(field, string(body, field));
                }
            }
            if (string(body, "sex") != null) {
                user.put("sex", body.get("sex").getAsInt());
            }
            return "修改成功";
        });
        server.on("user/updateUsername", call -> {
            Map<String, Object> user = accounts.get(state.user(call));
            String phone = call.param("phone");
            String code = call.param("smsCode");
            Map<String, String> sent = ((WalletRoutes) server.routes.get(WalletRoutes.class)).smsCodes;
            String originalCode = call.param("originalSmsCode");
            if (originalCode == null || !originalCode.equals(sent.get(user.get("userName")))) {
                throw new BackendServer.Failure(ShellRoutes.WRONG_INPUT, "原手机号验证码错误");
            }
            if (code == null || !code.equals(sent.get(phone))) {
                throw new BackendServer.Failure(ShellRoutes.WRONG_INPUT, "验证码错误");
            }
            if (account(phone) != null) {
                throw new BackendServer.Failure(ShellRoutes.WRONG_INPUT, "该手机号已注册");
            }
            sent.remove(user.get("userName"));
            sent.remove(phone);
            user.put("userName", phone);
            return "换绑成功";
        });
        for (String path : new String[]{"user/merchantUnBindWx", "user/unxBindWx"}) {
            server.on(path, call -> unbind(accounts.get(state.user(call)), "unionid", "未绑定微信"));
        }
        server.on("user/unxBindAli", call -> unbind(accounts.get(state.user(call)), "aliAccount", "未绑定支付宝"));
        server.on("user/aliPayInfo", call -> accounts.get(state.user(call)).get("aliAccount"));
        server.on("user/aliPayBind", call -> {
            Map<String, Object> user = accounts.get(state.user(call));
            String account = call.param("aliAccount");
            String realName = call.param("realName");
            if (account == null || account.trim().isEmpty() || realName == null || realName.trim().isEmpty()) {
                throw new BackendServer.Failure(ShellRoutes.WRONG_INPUT, "请输入支付宝账号和姓名");
            }
            user.put("aliAccount", account.trim() + " (" + realName.trim() + ")");
            return "绑定成功";
        });
        server.on("user/listDirectUser", call -> {
            List<Map<String, Object>> team = team(state.user(call));
            Map<String, Object> answer = page(call, team);
            answer.put("orderCount", ((CashierRoutes) server.routes.get(CashierRoutes.class)).paidBy(team));
            return answer;
        });
        server.on("article/helplist", call -> Map.of("list", helpArticles));
        server.on("system/version/{type}/{platform}", call -> {
            Map<String, Object> patch = new LinkedHashMap<>();
            patch.put("version", latestVersion);
            patch.put("name", latestVersionName);
            patch.put("url", downloadUrl);
            patch.put("must", mustUpgrade);
            return patch;
        });
        server.on("usernotice/list", call -> page(call, bulletins));
        // the home screen's scrolling messages: the stores that opened (12, 20) and the accounts registered in the app,
        // newest first (the sample's stores, of no known time, last)
        server.on("info/laterStoreAndStartUserNotice", call -> {
            List<Map<String, Object>> messages = new ArrayList<>();
            ((StoreRoutes) server.routes.get(StoreRoutes.class)).stores.values().stream()
                    .filter(store -> List.of("12", "20").contains(store.get("storeStatus").getAsString()))
                    .forEach(store -> messages.add(0, indexMessage("新店入驻", store.get("merchantName").getAsString() + " 已入驻",
                            store.has("addTime") ? store.get("addTime").getAsString() : "")));
            accounts.values().stream().filter(user -> user.containsKey("addTime")).forEach(user -> messages.add(0, indexMessage("新用户",
                    com.android.common.utils.StringFormatUtils.formatMobileStr((String) user.get("userName")) + " 已注册", (String) user.get("addTime"))));
            messages.sort(Comparator.comparing(message -> (String) message.get("addTime"), Comparator.reverseOrder()));
            return messages;
        });
        server.on("appadvertmanagement/carouselPic", call -> {
            JsonObject body = call.json().getAsJsonObject();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> advert : adverts) {
                if (!body.has("advertType") || body.get("advertType").getAsInt() == (int) advert.get("advertType")) {
                    // the picture and the page (if it has one) at the stand-in's own address
                    Map<String, Object> shown = new LinkedHashMap<>(advert);
                    shown.put("photoUrl", server.baseUrl() + advert.get("photoUrl"));
                    shown.put("linkUrl", advert.get("linkUrl") == null ? null : server.baseUrl() + advert.get("linkUrl"));
                    list.add(shown);
                }
            }
            return list;
        });
        // an advert's picture (a plain placeholder of the banner's shape) and its page (its title)
        server.on("ads/{name}", call -> {
            for (Map<String, Object> advert : adverts) {
                if (call.path.equals(advert.get("photoUrl"))) {
                    // a light orange, not a black hole on the home screen
                    return new BackendServer.Raw("image/png", BackendServer.placeholderPng(750, 300, 0xFFE0B2));
                }
                if (call.path.equals(advert.get("linkUrl"))) {
                    String page = "<html><head><meta charset=\"utf-8\"></head><body><h1>" + advert.get("title") + "</h1></body></html>";
                    return new BackendServer.Raw("text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            throw new BackendServer.Failure(404, "页面不存在");
        });
        // the sample data's pictures (goods, a sub-store's logo, a package, a card, the share poster), each a
        // plain placeholder of a light colour that its name picks, at the address that the seed gives
        server.on("samples/{name}", call -> new BackendServer.Raw("image/png", BackendServer.placeholderPng(400, 400,
                new int[]{0xFFE0B2, 0xC8E6C9, 0xBBDEFB, 0xF8BBD0}[Math.floorMod(call.param("name").hashCode(), 4)])));
        // the 用户协议 and 隐私政策 pages that the register, settings and first-start screens open
        server.on("agreement/{name}", call -> {
            String[] page = Map.of(
                    "user.html", new String[]{"用户协议", "您注册并使用本应用收款、管理店铺、商品和订单，即表示同意本协议。"
                            + "请妥善保管账号、密码和验证码，不要交给他人使用。您填写的店铺和商品资料应真实合法；违反本协议时，平台可暂停您的账号。"},
                    "privacy.html", new String[]{"隐私政策", "我们收集您的手机号、店铺资料、收款记录和位置，用于登录、结算和向您展示附近的会员。"
                            + "我们不会出售您的信息，只在结算或法律要求时提供给必要的合作方。您可以在个人资料中查看和修改这些信息。"})
                    .get(call.param("name"));
            if (page == null) {
                throw new BackendServer.Failure(404, "页面不存在");
            }
            String html = "<html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><h1>" + page[0] + "</h1><p>" + page[1] + "</p></body></html>";
            return new BackendServer.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        server.on("user/location/reportLocation", call -> {
            long user = state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            String[] at = {string(body, "latitude"), string(body, "longitude")};
            reportedLocations.add(at);
            locations.put(user, at);
            // the user is a member near where it reported (its promoter's team counts it by promoterId already)
            members.removeIf(member -> member.get("userId").equals(user));
            member(user, null, at[0], at[1], null); // named when listed
            return null;
        });
        server.on("user/location/userLocationRecordList", call -> {
            long user = state.user(call);
            return page(call, near(server, call.json().getAsJsonObject(), user));
        });
        server.on("user/listDirectUserCount", call -> {
            long user = state.user(call);
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("totalPromoteCount", team(user).size());
            return count;
        });
    }

    /** The users whom this user recommended: the members of the sample and the accounts registered in the app. */
    private List<Map<String, Object>> team(long id) {
        List<Map<String, Object>> team = new ArrayList<>();
        for (Map<String, Object> member : members) {
            if (Long.valueOf(id).equals(member.get("recommendUserId"))) {
                team.add(Map.of("id", member.get("userId"), "nickname", member.get("nickName")));
            }
        }
        for (Map<String, Object> user : accounts.values()) {
            if (Long.valueOf(id).equals(user.get("promoterId"))) {
                team.add(Map.of("id", user.get("id"), "userName", user.get("userName"), "nickname", user.getOrDefault("nickname", user.get("userName"))));
            }
        }
        return team;
    }

    /** The account whose phone this is, or null. */
    public Map<String, Object> account(String phone) {
        for (Map<String, Object> user : accounts.values()) {
            if (user.get("userName").equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** The SMS code that was sent to the phone (the shell's password SMS) must be the one given. */
    private static void checkCode(BackendServer server, String phone, String code) {
        Map<String, String> sent = ((ShellRoutes) server.routes.get(ShellRoutes.class)).smsCodes;
        if (code == null || !code.equals(sent.get(phone))) {
            throw new BackendServer.Failure(ShellRoutes.WRONG_INPUT, "验证码错误");
        }
        sent.remove(phone);
    }

    private static String unbind(Map<String, Object> user, String field, String notBound) {
        if (user.remove(field) == null) {
            throw new BackendServer.Failure(ShellRoutes.WRONG_INPUT, notBound);
        }
        return "解绑成功";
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

    private static Map<String, Object> indexMessage(String title, String content, String addTime) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("title", title);
        message.put("content", content);
        message.put("addTime", addTime);
        return message;
    }

    private void advert(int type, String photoUrl, String title, String linkUrl) {
        Map<String, Object> advert = new LinkedHashMap<>();
        advert.put("advertType", type);
        advert.put("photoUrl", photoUrl);
        advert.put("title", title);
        advert.put("linkUrl", linkUrl);
        adverts.add(advert);
    }

    private void help(String title, String content) {
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("id", nextId++);
        article.put("title", title);
        article.put("description", content.substring(0, content.indexOf('，')));
        article.put("content", content);
        helpArticles.add(article);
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

    /** The name that others see for an account as it stands: its nickname, else its store's name for a seller, else its masked phone. */
    private static String name(BackendServer server, Map<String, Object> account) {
        JsonObject store = ((StoreRoutes) server.routes.get(StoreRoutes.class)).storeOf((Long) account.get("id"));
        return (String) account.getOrDefault("nickname", store != null ? store.get("merchantName").getAsString()
                : com.android.common.utils.StringFormatUtils.formatMobileStr((String) account.get("userName")));
    }

    /** The members but the caller within the request's radius (metres; any distance without one) of its point, nearest first, with their
     * distance; an account's name as it stands now (the sample members keep theirs). */
    private List<Map<String, Object>> near(BackendServer server, JsonObject body, long caller) {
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
            if ((radius == null || distance <= Double.parseDouble(radius)) && !member.get("userId").equals(caller)) {
                Map<String, Object> user = new LinkedHashMap<>(member);
                user.remove("recommendUserId");
                if (accounts.containsKey(member.get("userId"))) {
                    user.put("nickName", name(server, accounts.get(member.get("userId"))));
                }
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
