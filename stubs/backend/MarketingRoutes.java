// Part of the back-end stand-in: the marketing endpoints (store coupons and the member's coupons,
// member cards and VIP cards, member order pay channel, subsidies, group buying, product packages),
// kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class MarketingRoutes implements BackendServer.Routes {

    /** Failure code of this part's refused writes. */
    public static final long REFUSED = 1009000001;
    /** The slip discount's subsidy type for mall orders; the other types are paid for offline orders. */
    private static final int MALL_SUBSIDY = 3;
    /** The store's rebate on the platform's goods that its group buyings sell. */
    private static final BigDecimal GROUP_REBATE = new BigDecimal("0.1");
    /** How long a VIP card lasts by its level: 月卡, 季卡, 年卡. */
    private static final java.util.Map<Integer, Integer> VIP_CARD_DAYS = java.util.Map.of(1, 30, 2, 90, 3, 365);
    private static final String[] COUPON_STATES = {"即将开始", "进行中", "已失效", "已结束", "已取消", "已停止"};

    public final List<JsonObject> storeCoupons = new ArrayList<>();
    /** The member's own coupons (platform and store ones): the sample's are the owner's (userCoupons(state, call)). */
    public final List<JsonObject> userCoupons = new ArrayList<>();
    public final JsonObject memberOrderConfig = new JsonObject();
    public final List<JsonObject> vipCards = new ArrayList<>();
    public final List<JsonObject> vipCardOrders = new ArrayList<>();
    public final List<JsonObject> membershipCards = new ArrayList<>();
    /** Members who took a membership card, and the uses of the cards. */
    public final List<JsonObject> cardDraws = new ArrayList<>();
    public final List<JsonObject> cardUses = new ArrayList<>();
    /** The owner's store's slip discount (storeopensubsidy) and cross-store rebate (storesuperordersubsidy). */
    public final JsonObject slipSubsidy = new JsonObject();
    public final JsonObject crossSubsidy = new JsonObject();
    /** Another store's slip discount and cross-store rebate, by its id: they start as the owner's did. */
    private final Map<Long, JsonObject> slipSubsidies = new HashMap<>();
    private final Map<Long, JsonObject> crossSubsidies = new HashMap<>();
    /** Another store's group-buying config, by its id: it starts as the owner's did. */
    private final Map<Long, JsonObject> groupStoreConfigs = new HashMap<>();
    /** Other stores' member order pay channel configs (the owner's is memberOrderConfig). */
    private final Map<Long, JsonObject> memberOrderConfigs = new HashMap<>();
    /** Subsidies paid to the owner's store (another store has none): "cross" the cross-store rebate,
     * "transferred" once paid out. */
    public final List<JsonObject> subsidyLogs = new ArrayList<>();
    /** Deposit pay orders of the slip discount; none is paid here (no pay SDK answers). */
    public final List<JsonObject> subsidyPayOrders = new ArrayList<>();
    public final List<JsonObject> groupConfigs = new ArrayList<>();
    public final List<JsonObject> groupCategories = new ArrayList<>();
    public final List<JsonObject> mallGoods = new ArrayList<>();
    public final List<JsonObject> storeGroupGoods = new ArrayList<>();
    public final List<JsonObject> groupBuyings = new ArrayList<>();
    public final List<JsonObject> groupOrders = new ArrayList<>();
    public final JsonObject groupStoreConfig = new JsonObject();
    public final List<JsonObject> packages = new ArrayList<>();
    public final List<JsonObject> packageCategories = new ArrayList<>();
    public final List<JsonObject> packageUsers = new ArrayList<>();
    /** The signed-in user's share config: the picture that goes with an exported sheet. */
    public final JsonObject shareConfig = new JsonObject();
    private long nextId = 1;

    public MarketingRoutes() {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("type", 2);
        coupon.addProperty("priceAvailable", new BigDecimal("100"));
        coupon.addProperty("priceOff", new BigDecimal("10"));
        coupon.addProperty("total", 50);
        coupon.addProperty("quota", 0);
        coupon.addProperty("dateType", 1);
        coupon.addProperty("validStartTime", now());
        storeCoupons.add(publishCoupon(coupon));
        userCoupons.add(userCoupon(true, "平台满50减5", "50", "5", false, false));
        userCoupons.add(userCoupon(false, "本店满100减10", "100", "10", false, false));
        userCoupons.add(userCoupon(false, "本店满30减3", "30", "3", true, false));

        memberOrderConfig.addProperty("payType", 1);
        JsonArray channels = new JsonArray();
        channels.add(row("payType", 1, "name", "结算到门店钱包", "desc", "会员订单收入进入门店钱包"));
        channels.add(row("payType", 2, "name", "结算到银行卡", "desc", "会员订单收入直接出款到银行卡"));
        memberOrderConfig.add("storePayChannelDescList", channels);

        vipCards.add(row("id", nextId++, "title", "月度会员", "level", 1, "price", new BigDecimal("29.9"),
                "effectiveDays", 30, "enable", true, "description", "每单九折"));
        vipCardOrders.add(row("id", nextId++, "vipCardId", vipCards.get(0).get("id").getAsLong(), "level", 1, "title", "月度会员", "payPrice", new BigDecimal("29.9"),
                "userName", "13800000002", "addTime", now()));
        membershipCards.add(row("id", nextId++, "title", "会员日九折", "status", 1, "type", 1,
                "percentOff", new BigDecimal("9"), "priceAvailable", new BigDecimal("50"),
                "priceAvailableDesc", "满50元可用", "userTimeDesc", "活动时间内", "statFetchNum", 1, "balanceNum", 99,
                "total", 100, "validStartTime", now()));
        long cardId = membershipCards.get(0).get("id").getAsLong();
        cardDraws.add(row("id", nextId++, "vipCardId", cardId, "nickName", "13800000002", "addTime", now()));
        // the member paid two orders with the card (九折: a tenth of the price off)
        cardUses.add(row("id", nextId++, "vipCardId", cardId, "nickName", "13800000002", "orderNumber", "2026121600011",
                "price", new BigDecimal("60.00"), "deductPrice", new BigDecimal("6.00"), "addTime", now()));
        cardUses.add(row("id", nextId++, "vipCardId", cardId, "nickName", "13800000002", "orderNumber", "2026121600012",
                "price", new BigDecimal("88.00"), "deductPrice", new BigDecimal("8.80"), "addTime", now()));

        fresh(slipSubsidy, false);
        fresh(crossSubsidy, true);
        String lastMonth = lastMonth() + "-15 10:00:00";
        subsidyLog(1, "收单补贴", 2026121700001L, "1.20", now(), false, false);
        subsidyLog(1, "收单补贴", 2026111500003L, "2.30", lastMonth, false, false);
        subsidyLog(1, "收单补贴", 2026111500004L, "0.50", lastMonth, false, true);
        subsidyLog(MALL_SUBSIDY, "商城补贴", 2026121700005L, "3.00", now(), false, false);
        subsidyLog(2, "跨店返拥", 2026121700002L, "0.80", now(), true, false);
        subsidyLog(2, "跨店返拥", 2026111500006L, "0.60", lastMonth, true, true);

        groupConfigs.add(row("id", nextId++, "groupBuyContinueTime", 24));
        groupConfigs.add(row("id", nextId++, "groupBuyContinueTime", 48));
        groupCategories.add(row("id", 501L, "name", "生鲜"));
        groupCategories.add(row("id", 502L, "name", "日用"));
        mallGoods.add(goods(601L, 501L, "苹果 5斤", "箱", "25.80", 1));
        mallGoods.add(goods(602L, 502L, "抽纸 10包", "提", "19.90", 1));
        mallGoods.add(goods(603L, 502L, "洗衣液 2kg", "桶", "29.90", 1));
        // the supply mall's goods (goodsType 20) and one that its factory sends (厂家直发, 30)
        mallGoods.forEach(g -> g.addProperty("goodsType", g.get("id").getAsLong() == 603L ? 30 : 20));
        storeGroupGoods.add(goods(701L, 501L, "本店草莓 1斤", "盒", "15.00", 1));
        storeGroupGoods.add(goods(702L, 502L, "本店毛巾", "条", "9.90", 0));
        storeGroupGoods.forEach(g -> g.add("className", find(groupCategories, "id", g.get("classId").getAsLong()).get("name")));
        JsonObject buying = row("id", 801L, "status", 1, "sourceGoodsType", 10, "groupBuyConfigId", groupConfigs.get(0).get("id").getAsLong(),
                "buyingStartTime", now(), "addTime", now(),
                "groupBuyMallGoodsIds", "601", "groupBuyStoreGoodsIds", "701");
        groupBuyings.add(buying);
        groupBuyings.add(row("id", 802L, "status", 6, "sourceGoodsType", 10, "groupBuyConfigId", groupConfigs.get(0).get("id").getAsLong(),
                "buyingStartTime", now(), "buyingCloseTime", now(), "addTime", now(),
                "groupBuyStoreGoodsIds", "701"));
        JsonObject order = row("orderNumber", 901L, "status", 20, "addTime", now(), "fetchCode", "8866",
                "userPhone", "13800000002", "sendType", 2, "totalPrice", new BigDecimal("25.80"), "groupBuyingListId", 801L);
        JsonArray items = new JsonArray();
        items.add(row("id", 9011L, "groupBuyGoodsId", 601L, "orderNumber", 901L, "goodsName", "苹果 5斤",
                "goodsCount", 1, "status", 20, "totalPrice", new BigDecimal("25.80"), "addTime", now()));
        order.add("items", items);
        JsonObject address = row("id", 1L, "userName", "李四", "phone", "13800000002", "areaInfo", "幸福路", "address", "1号");
        order.add("address", address);
        groupOrders.add(order);
        JsonObject mailed = row("orderNumber", 902L, "status", 30, "sourceGoodsType", 10, "addTime", now(), "fetchCode", "7755",
                "userPhone", "13800000003", "sendType", 2, "totalPrice", new BigDecimal("15.00"), "groupBuyingListId", 802L);
        JsonArray mailedItems = new JsonArray();
        mailedItems.add(row("id", 9021L, "groupBuyGoodsId", 701L, "orderNumber", 902L, "goodsName", "本店草莓 1斤",
                "goodsCount", 1, "status", 30, "totalPrice", new BigDecimal("15.00"), "addTime", now()));
        mailed.add("items", mailedItems);
        mailed.add("address", row("id", 2L, "userName", "王五", "phone", "13800000003", "areaInfo", "和平路", "address", "2号"));
        groupOrders.add(mailed);
        groupStoreConfig.addProperty("id", nextId++);
        groupStoreConfig.addProperty("supportShip", false);
        groupStoreConfig.addProperty("sendPrice", new BigDecimal("5"));

        // 适用人数: the numbers of people a package is for
        for (String people : new String[]{"1人", "2人", "3-4人", "5-8人"}) {
            packageCategories.add(row("id", nextId++, "classLabel", people, "classValue", packageCategories.size() + 1));
        }
        packages.add(row("id", 1001L, "title", "双人套餐", "status", 1, "packagePrice", new BigDecimal("88"),
                "orignPrice", new BigDecimal("120"), "total", 20, "content", "两份主食两份饮料", "type", 1,
                "validStartTime", now(), "storeId", 20001L));
        packageUsers.add(row("id", nextId++, "sharePackageId", 1001L, "orderNumber", 3001L, "nickName", "13800000002",
                "userPhone", "13800000002", "payAmount", new BigDecimal("88"), "payTypeDesc", "微信", "addTime", now(), "status", 20, "writeOffCode", "556677"));

        shareConfig.addProperty("rule", "好友通过您的链接注册后成为您的团队成员。");
    }

    @Override
    public void register(BackendServer server) {
        BackendState state = server.state;
        // the sample's pictures at the stand-in's own address; its card is the first sub-store's, as a published card names its own
        String samples = server.baseUrl() + "samples/";
        JsonObject firstSubStore = ((StoreRoutes) server.routes.get(StoreRoutes.class)).subStores.get(0);
        vipCards.get(0).add("subStoreId", firstSubStore.get("id"));
        vipCards.get(0).add("subStoreName", firstSubStore.get("name"));
        vipCards.get(0).addProperty("cardImg", samples + "vipcard-1.png");
        packages.get(0).addProperty("sharePackageImg", samples + "package-1001.png");
        shareConfig.addProperty("excelPhoto", samples + "share-excel.png");
        shareConfig.addProperty("sharePhoto", samples + "share-poster.png");

        // ---- store coupons (coupon templates) ----
        server.on("userCouponTemplate/list", call -> {
            state.user(call);
            Set<Integer> status = ints(call, "statusList");
            storeCoupons.forEach(c -> c.addProperty("statusDesc", COUPON_STATES[byTime(c, "validStartTime", "validEndTime").get("status").getAsInt()]));
            return page(call, storeCoupons, c -> state.ofStore(call, c) && (status.isEmpty() || status.contains(c.get("status").getAsInt())));
        });
        server.on("userCouponTemplate/publishCouponTemplate", call -> {
            state.user(call);
            JsonObject coupon = call.json().getAsJsonObject();
            BigDecimal pay = decimal(coupon, "priceAvailable");
            BigDecimal off = decimal(coupon, "priceOff");
            if (pay == null || off == null || off.signum() <= 0 || pay.compareTo(off) <= 0) {
                throw new BackendServer.Failure(REFUSED, "支付金额必须大于优惠金额");
            }
            coupon.addProperty("storeId", state.storeId(call));
            storeCoupons.add(0, publishCoupon(coupon));
            return "发布成功";
        });
        server.on("userCouponTemplate/updateCouponTemplateStatus", call -> {
            state.user(call);
            JsonObject coupon = find(storeCoupons, "id", call.longParam("id", -1));
            int from = coupon.get("status").getAsInt();
            int to = call.intParam("status", -1);
            if (!(from == 0 && to == 4 || from == 1 && (to == 2 || to == 5))) {
                throw new BackendServer.Failure(REFUSED, "该卡券当前状态不可修改");
            }
            coupon.addProperty("status", to);
            coupon.addProperty("statusDesc", COUPON_STATES[to]);
            return "修改成功";
        });

        // ---- the member's coupons ----
        server.on("userCoupon/list", call -> {
            boolean use = "true".equals(call.param("use"));
            String past = call.param("past");
            return page(call, userCoupons(state, call), c -> c.get("use").getAsBoolean() == use
                    && (past == null || c.get("past").getAsBoolean() == Boolean.parseBoolean(past)));
        });
        server.on("userCoupon/takeCoupon", call -> {
            state.user(call);
            JsonObject coupon = find(userCoupons, "id", call.longParam("id", -1));
            if (coupon.get("taken").getAsBoolean()) {
                throw new BackendServer.Failure(REFUSED, "已领取过该优惠券");
            }
            coupon.addProperty("taken", true);
            return "领取成功";
        });
        server.on("orderform/allowedCoupon", call -> {
            state.user(call);
            BigDecimal total = BigDecimal.ZERO;
            JsonElement carts = call.json().getAsJsonObject().get("goodsCarts");
            if (carts != null && carts.isJsonArray()) {
                for (JsonElement cart : carts.getAsJsonArray()) {
                    JsonObject c = cart.getAsJsonObject();
                    if (!c.has("price")) { // the order screen sends only the cart lines' ids: the cart holds the rest
                        for (JsonObject line : ((StoreRoutes) server.routes.get(StoreRoutes.class)).cart) {
                            if (line.get("id").getAsLong() == c.get("id").getAsLong()) {
                                c = line;
                            }
                        }
                    }
                    total = total.add(decimal(c, "price").multiply(new BigDecimal(c.get("goodsCount").getAsInt())));
                }
            }
            JsonObject allowed = new JsonObject();
            allowed.add("platformCoupon", new JsonArray());
            allowed.add("sellerStoreCoupon", new JsonArray());
            for (JsonObject c : userCoupons(state, call)) {
                if (!c.get("use").getAsBoolean() && !c.get("past").getAsBoolean()
                        && decimal(c, "requirePrice").compareTo(total) <= 0) {
                    allowed.getAsJsonArray(c.get("platform").getAsBoolean() ? "platformCoupon" : "sellerStoreCoupon").add(c);
                }
            }
            return allowed;
        });

        // ---- member order pay channel ----
        server.on("sellerstoreoutpayconfig/info", call -> memberOrderConfig(state, call));
        server.on("sellerstoreoutpayconfig/updateInfo/{payType}", call -> {
            JsonObject config = memberOrderConfig(state, call);
            int payType = call.intParam("payType", -1);
            boolean known = false;
            for (JsonElement c : config.getAsJsonArray("storePayChannelDescList")) {
                known |= c.getAsJsonObject().get("payType").getAsInt() == payType;
            }
            if (!known) {
                throw new BackendServer.Failure(REFUSED, "不支持的出款方式");
            }
            config.addProperty("payType", payType);
            return "修改成功";
        });

        // ---- VIP cards ----
        server.on("storemembercardconfig/list", call -> {
            state.user(call);
            int level = call.intParam("level", 0);
            // 已售: the card's orders
            vipCards.forEach(c -> c.addProperty("buyNum", vipCardOrders.stream().filter(o -> o.has("vipCardId")
                    && o.get("vipCardId").getAsLong() == c.get("id").getAsLong()).count()));
            return page(call, vipCards, c -> state.ofStore(call, c) && (level == 0 || c.get("level").getAsInt() == level));
        });
        server.on("storemembercardconfig/publishMemberCard", call -> {
            state.user(call);
            JsonObject card = call.json().getAsJsonObject();
            BigDecimal price = decimal(card, "price");
            if (text(card, "title").isEmpty() || price == null || price.signum() <= 0) {
                throw new BackendServer.Failure(REFUSED, "请完善会员卡信息");
            }
            Integer days = VIP_CARD_DAYS.get(card.has("level") ? card.get("level").getAsInt() : 0);
            if (days == null) {
                throw new BackendServer.Failure(REFUSED, "请选择会员卡类型");
            }
            long subStoreId = card.has("subStoreId") && !card.get("subStoreId").isJsonNull() ? card.get("subStoreId").getAsLong() : -1;
            JsonObject subStore = find(((StoreRoutes) server.routes.get(StoreRoutes.class)).subStores, "id", subStoreId);
            card.addProperty("id", nextId++);
            card.addProperty("enable", true);
            card.addProperty("buyNum", 0);
            card.addProperty("effectiveDays", days);
            card.addProperty("subStoreName", text(subStore, "name"));
            card.addProperty("storeId", state.storeId(call));
            vipCards.add(0, card);
            return "发布成功";
        });
        server.on("storemembercardconfig/updateVipCard", call -> {
            state.user(call);
            JsonObject card = find(vipCards, "id", call.longParam("id", -1));
            card.addProperty("enable", Boolean.parseBoolean(call.param("enable")));
            return "修改成功";
        });
        server.on("storemembercardorder/memberCardList", call -> {
            state.user(call);
            return page(call, vipCardOrders, o -> state.ofStore(call, o));
        });
        server.on("storemembercardorder/orderList", call -> {
            state.user(call);
            int level = call.intParam("level", 0);
            return page(call, vipCardOrders, o -> state.ofStore(call, o) && (level == 0 || o.get("level").getAsInt() == level));
        });
        server.on("storemembercardorder/payOrder", call -> {
            state.user(call);
            return row("payOrderNumber", "VIP" + nextId++, "payStr", "vip-card-order-" + call.param("payType"));
        });

        // ---- membership cards ----
        server.on("vipcardtemplate/storeVipCardList", call -> {
            state.user(call);
            Set<Integer> status = ints(call, "statusList");
            membershipCards.forEach(c -> byTime(c, "validStartTime", "validEndTime"));
            return page(call, membershipCards, c -> state.ofStore(call, c) && (status.isEmpty() || status.contains(c.get("status").getAsInt())));
        });
        server.on("vipcardtemplate/userVipCardList", call -> {
            state.user(call);
            return page(call, membershipCards, c -> byTime(c, "validStartTime", "validEndTime").get("status").getAsInt() == 1);
        });
        server.on("vipcardtemplate/publishVipCard", call -> {
            state.user(call);
            JsonObject card = call.json().getAsJsonObject();
            BigDecimal off = decimal(card, "percentOff");
            if (text(card, "title").isEmpty() || off == null || off.signum() <= 0 || off.compareTo(BigDecimal.TEN) >= 0) {
                throw new BackendServer.Failure(REFUSED, "请填写正确的折扣");
            }
            card.addProperty("id", nextId++);
            card.addProperty("status", card.has("validStartTime") && !card.get("validStartTime").isJsonNull()
                    && card.get("validStartTime").getAsString().compareTo(now()) > 0 ? 0 : 1);
            card.addProperty("statFetchNum", 0);
            card.addProperty("storeId", state.storeId(call));
            int total = card.has("total") && !card.get("total").isJsonNull() ? card.get("total").getAsInt() : -1;
            card.addProperty("balanceNum", total);
            card.addProperty("userTimeDesc", useTime(card, "vipDay"));
            BigDecimal available = decimal(card, "priceAvailable");
            card.addProperty("priceAvailableDesc", available == null ? "无门槛" : "满" + available.stripTrailingZeros().toPlainString() + "元可用");
            membershipCards.add(0, card);
            return "发布成功";
        });
        server.on("vipcardtemplate/updateVipStoreCardStatus", call -> {
            state.user(call);
            JsonObject card = find(membershipCards, "id", call.longParam("id", -1));
            card.addProperty("status", call.intParam("status", card.get("status").getAsInt()));
            return "修改成功";
        });
        server.on("vipcardtemplate/drawStoreVipCard", call -> {
            state.user(call);
            long id = call.longParam("storeVipCardId", -1);
            return page(call, cardDraws, d -> d.get("vipCardId").getAsLong() == id);
        });
        server.on("vipcardtemplate/vipCardUseLog", call -> {
            state.user(call);
            long id = call.longParam("vipCardId", -1);
            return page(call, cardUses, d -> d.get("vipCardId").getAsLong() == id);
        });
        server.on("vipcardtemplate/drawVipCard", call -> {
            draw(server, state.user(call), find(membershipCards, "id", call.longParam("id", -1)));
            return "领取成功";
        });
        server.on("vipcardtemplate/drawAllVipCard", call -> {
            long user = state.user(call);
            int count = 0;
            for (JsonObject card : membershipCards) {
                if (card.get("status").getAsInt() == 1 && card.get("balanceNum").getAsInt() != 0) {
                    draw(server, user, card);
                    count++;
                }
            }
            return row("count", count);
        });

        // ---- subsidies: the slip discount and the cross-store rebate ----
        server.on("storeopensubsidy/info", call -> {
            return amounts(state, call, false);
        });
        server.on("storeopensubsidy/applyOpenStore", call -> {
            JsonObject slipSubsidy = subsidy(state, call, false);
            if (slipSubsidy.get("hasEnableStatus").getAsInt() != -1) {
                throw new BackendServer.Failure(REFUSED, "已申请开通");
            }
            slipSubsidy.addProperty("hasEnableStatus", 3);
            return "申请成功，请交押金";
        });
        server.on("storeopensubsidy/openStoreMoney", call -> {
            JsonObject slipSubsidy = subsidy(state, call, false);
            return row("earnestMoney", decimal(slipSubsidy, "earnestMoney"));
        });
        server.on("storeopensubsidy/subsidyPayOrer", call -> {
            JsonObject slipSubsidy = subsidy(state, call, false);
            if (slipSubsidy.get("hasEnableStatus").getAsInt() != 3) {
                throw new BackendServer.Failure(REFUSED, "当前无需交押金");
            }
            String payType = call.param("payType");
            JsonObject order = row("payOrderNumber", "SUB" + nextId++, "payType", payType,
                    "amount", decimal(slipSubsidy, "earnestMoney"), "paid", false, "addTime", now());
            subsidyPayOrders.add(order);
            return row("payOrderNumber", text(order, "payOrderNumber"),
                    "payStr", "subsidy-deposit-" + text(order, "payOrderNumber") + "-" + payType);
        });
        server.on("storeopensubsidy/applyRefund", call -> {
            JsonObject slipSubsidy = subsidy(state, call, false);
            if (slipSubsidy.get("payStatus").getAsInt() != 2) {
                throw new BackendServer.Failure(REFUSED, "押金未支付");
            }
            slipSubsidy.addProperty("payStatus", 3);
            slipSubsidy.addProperty("approveStatus", 10);
            return "申请已提交";
        });
        server.on("storeopensubsidy/cannelRefund", call -> {
            JsonObject slipSubsidy = subsidy(state, call, false);
            if (slipSubsidy.get("payStatus").getAsInt() != 3) {
                throw new BackendServer.Failure(REFUSED, "没有待审核的退押金申请");
            }
            slipSubsidy.addProperty("payStatus", 2);
            slipSubsidy.addProperty("approveStatus", 0);
            return "已取消申请";
        });
        server.on("storeopensubsidy/subsidyLog", call -> statistic(state, call, false));
        server.on("storeopensubsidy/subsidyLogDetail", call -> logs(state, call, false));
        server.on("storesuperordersubsidy/info", call -> {
            return amounts(state, call, true);
        });
        server.on("storesuperordersubsidy/enableSubsidy", call -> {
            JsonObject crossSubsidy = subsidy(state, call, true);
            boolean on = crossSubsidy.get("hasEnableStatus").getAsInt() == 1;
            crossSubsidy.addProperty("hasEnableStatus", on ? 0 : 1);
            return on ? "已关闭跨店返拥" : "已开启跨店返拥";
        });
        server.on("storesuperordersubsidy/subsidyLog", call -> statistic(state, call, true));
        server.on("storesuperordersubsidy/orderSubsidyLogDetail", call -> logs(state, call, true));

        // ---- group buying ----
        server.on("groupbuyconfig/listAll", call -> {
            state.user(call);
            return groupConfigs;
        });
        server.on("groupbuymallgoods/getGoodsClass", call -> {
            state.user(call);
            int type = call.intParam("goodsType", 0);
            if (type != 10) {
                // the platform's classes that hold goods of the asked type
                return groupCategories.stream().filter(c -> mallGoods.stream().anyMatch(g -> g.get("classId").equals(c.get("id"))
                        && (type <= 0 || g.get("goodsType").getAsInt() == type))).collect(java.util.stream.Collectors.toList());
            }
            // the store's own goods: the classes that its approved (1) goods carry, as the list under a class shows those
            List<JsonObject> classes = new ArrayList<>();
            for (JsonObject g : storeGroupGoods) {
                if (state.ofStore(call, g) && g.get("auditStatus").getAsInt() == 1 && classes.stream().noneMatch(c -> c.get("id").equals(g.get("classId")))) {
                    classes.add(row("id", g.get("classId").getAsLong(), "name", text(g, "className")));
                }
            }
            return classes;
        });
        server.on("groupbuymallgoods/list", call -> {
            state.user(call);
            return page(call, mallGoods, goodsFilter(call));
        });
        server.on("groupbuystoregoods/list", call -> {
            state.user(call);
            return page(call, storeGroupGoods, goodsFilter(call).and(g -> state.ofStore(call, g)));
        });
        server.on("groupbuystoregoods/save", call -> {
            state.user(call);
            JsonObject goods = call.json().getAsJsonObject();
            checkGroupGoods(goods);
            goods.addProperty("id", nextId++);
            goods.addProperty("auditStatus", 1); // no one reviews here: a store's goods pass at once
            JsonObject barcodeGoods = ((CashierRoutes) server.routes.get(CashierRoutes.class)).goods.get(goods.get("barcodeStoreId").getAsLong());
            if (barcodeGoods == null) {
                throw new BackendServer.Failure(REFUSED, "条码商品不存在");
            }
            goods.addProperty("goodsName", text(barcodeGoods, "goodsName"));
            goods.add("goodsImg", barcodeGoods.get("goodsImg"));
            // the class and unit of the bar-code goods it is made from
            goods.add("classId", barcodeGoods.get("classId"));
            JsonObject barcodeClass = ((CashierRoutes) server.routes.get(CashierRoutes.class)).categories.get(barcodeGoods.get("classId").getAsLong());
            goods.add("className", barcodeClass.get("name"));
            goods.add("unit", barcodeGoods.get("unit"));
            goods.addProperty("storeId", state.storeId(call));
            goods.addProperty("goodsStock", goods.get("stock").getAsInt());
            storeGroupGoods.add(0, goods);
            return "已审核通过";
        });
        server.on("groupbuystoregoods/update", call -> {
            state.user(call);
            JsonObject changes = call.json().getAsJsonObject();
            checkGroupGoods(changes);
            JsonObject goods = find(storeGroupGoods, "id", call.longParam("id", -1));
            if (!state.ofStore(call, goods)) {
                throw new BackendServer.Failure(REFUSED, "记录不存在");
            }
            for (String key : new String[]{"groupBuyPrice", "largeCount", "leastCount", "stock"}) {
                goods.add(key, changes.get(key));
            }
            goods.add("goodsStock", changes.get("stock"));
            goods.addProperty("auditStatus", 1);
            return "修改成功";
        });
        server.on("groupbuystoregoods/delete/{id}", call -> {
            state.user(call);
            JsonObject goods = find(storeGroupGoods, "id", call.longParam("id", -1));
            if (!state.ofStore(call, goods)) {
                throw new BackendServer.Failure(REFUSED, "记录不存在");
            }
            storeGroupGoods.remove(goods);
            return "删除成功";
        });
        server.on("groupbuygoods/groupBuyingGoods", call -> {
            state.user(call);
            return page(call, buyingGoods(ownBuying(state, call, call.longParam("groupBuyingListId", -1))), g -> true);
        });
        server.on("groupbuyinglist/save", call -> {
            state.user(call);
            JsonObject buying = call.json().getAsJsonObject();
            if (text(buying, "groupBuyMallGoodsIds").isEmpty() && text(buying, "groupBuyStoreGoodsIds").isEmpty()) {
                throw new BackendServer.Failure(REFUSED, "请选择团购商品");
            }
            find(groupConfigs, "id", buying.get("groupBuyConfigId").getAsLong());
            buying.addProperty("id", nextId++);
            buying.addProperty("addTime", now());
            buying.addProperty("status", text(buying, "buyingStartTime").compareTo(now()) > 0 ? 0 : 1);
            buying.addProperty("storeId", state.storeId(call));
            // the goods' source: 10 the store's own goods, else the mall goods' own type (20 supply mall, 30 factory)
            buying.addProperty("sourceGoodsType", !text(buying, "groupBuyStoreGoodsIds").isEmpty() ? 10
                    : find(mallGoods, "id", Long.parseLong(text(buying, "groupBuyMallGoodsIds").split(",")[0])).get("goodsType").getAsInt());
            groupBuyings.add(0, buying);
            return "发布成功";
        });
        server.on("groupbuyinglist/merchantList", call -> {
            state.user(call);
            Set<Integer> status = ints(call, "statusList");
            for (JsonObject g : groupBuyings) {
                byTime(g, "buyingStartTime", "");
                g.addProperty("buyingEstimateTime", estimatedEnd(g));
                // the buying's progress: the mean of its goods' progress
                List<JsonObject> goods = buyingGoods(g);
                g.addProperty("progressRate", goods.stream().map(x -> decimal(x, "progressRate")).reduce(BigDecimal.ZERO, BigDecimal::add)
                        .divide(new BigDecimal(Math.max(1, goods.size())), 4, java.math.RoundingMode.DOWN));
            }
            return page(call, groupBuyings, g -> state.ofStore(call, g) && (status.isEmpty() || status.contains(g.get("status").getAsInt())));
        });
        server.on("groupbuyinglist/handleColseGroupList", call -> {
            state.user(call);
            JsonObject buying = ownBuying(state, call, call.longParam("id", -1));
            if (buying.get("status").getAsInt() != 1) {
                throw new BackendServer.Failure(REFUSED, "只有进行中的团购可以结束");
            }
            // the goods under their 起订量 fail: their orders' items go to 拼购失败 (55), an order whose items all failed with them, and the buy fails (4) if none reached it
            List<JsonObject> goods = buyingGoods(buying);
            goods.removeIf(g -> decimal(g, "progressRate").compareTo(BigDecimal.ONE) >= 0);
            List<String> failed = goods.stream().map(g -> text(g, "id")).collect(java.util.stream.Collectors.toList());
            for (JsonObject o : groupOrders) {
                for (JsonElement item : o.getAsJsonArray("items")) {
                    if (o.get("groupBuyingListId").getAsLong() == buying.get("id").getAsLong()
                            && failed.contains(text(item.getAsJsonObject(), "groupBuyGoodsId"))) {
                        item.getAsJsonObject().addProperty("status", 55);
                    }
                }
                if (o.getAsJsonArray("items").asList().stream().allMatch(item -> item.getAsJsonObject().get("status").getAsInt() == 55)) {
                    o.addProperty("status", 55);
                }
            }
            // else the store's own goods wait to be stocked (5); the platform, an outside supplier, ships the others (a plain stand-in)
            buying.addProperty("status", failed.size() == buyingGoods(buying).size() ? 4 : 5);
            if (buying.get("status").getAsInt() == 5 && buying.get("sourceGoodsType").getAsInt() != 10) {
                buying.addProperty("shipCompany", "SF");
                buying.addProperty("shipCode", "SF" + buying.get("id").getAsLong());
            }
            buying.addProperty("buyingCloseTime", now());
            return "团购已结束";
        });
        server.on("groupbuyinglist/merchantReceipt", call -> {
            state.user(call);
            JsonObject buying = ownBuying(state, call, call.longParam("id", -1));
            // the goods are received once shipped (or stocked, for the store's own goods): 5 to 6
            if (buying.get("status").getAsInt() != 5) {
                throw new BackendServer.Failure(REFUSED, "该拼购当前状态不能确认收货");
            }
            buying.addProperty("status", 6);
            return "已接货";
        });
        server.on("groupbuyinglist/getUserOrderInfo", call -> {
            state.user(call);
            long id = ownBuying(state, call, call.longParam("groupBuyingListId", -1)).get("id").getAsLong();
            groupOrders.forEach(this::goodsInfo);
            return page(call, groupOrders, o -> o.get("groupBuyingListId").getAsLong() == id);
        });
        server.on("groupbuyinglist/getUserOrderAddrInfo", call -> {
            state.user(call);
            long id = ownBuying(state, call, call.longParam("groupBuyingListId", -1)).get("id").getAsLong();
            List<JsonObject> shipped = new ArrayList<>();
            for (JsonObject o : groupOrders) {
                if (o.get("groupBuyingListId").getAsLong() == id && o.get("sendType").getAsInt() == 2) {
                    goodsInfo(o);
                    shipped.add(o);
                }
            }
            return shipped;
        });
        server.on("groupbuyinglist/getStoreRebateInfo", call -> {
            state.user(call);
            return page(call, groupIncomes(), i -> state.ofStore(call, find(groupBuyings, "id", i.get("groupBuyingListId").getAsLong())));
        });
        server.on("groupbuyorderform/info/{orderNumber}", call -> {
            state.user(call);
            JsonObject order = find(groupOrders, "orderNumber", call.longParam("orderNumber", -1));
            ownBuying(state, call, order.get("groupBuyingListId").getAsLong());
            goodsInfo(order);
            return order;
        });
        server.on("groupbuyorderform/receipt", call -> {
            state.user(call);
            // only an order of the caller's store's group buy is written off, as a package is
            JsonObject order = groupOrders.stream().filter(o -> o.get("orderNumber").getAsLong() == call.longParam("orderNumber", -1)
                    && state.ofStore(call, find(groupBuyings, "id", o.get("groupBuyingListId").getAsLong())))
                    .findFirst().orElseThrow(() -> new BackendServer.Failure(REFUSED, "核销码无效"));
            if (!text(order, "fetchCode").equals(call.param("fetchCode"))) {
                throw new BackendServer.Failure(REFUSED, "提货码错误");
            }
            if (order.get("status").getAsInt() == 55) {
                throw new BackendServer.Failure(REFUSED, "该订单拼购失败");
            }
            if (order.get("status").getAsInt() >= 40) {
                throw new BackendServer.Failure(REFUSED, "该订单已提货");
            }
            order.addProperty("status", 40);
            for (JsonElement item : order.getAsJsonArray("items")) {
                // a failed item (拼购失败) is not handed over
                if (item.getAsJsonObject().get("status").getAsInt() != 55) {
                    item.getAsJsonObject().addProperty("status", 40);
                }
            }
            return order.getAsJsonArray("items");
        });
        server.on("groupbuyorderform/merchantExpress", call -> {
            state.user(call);
            JsonObject order = find(groupOrders, "orderNumber", call.longParam("orderNumber", -1));
            ownBuying(state, call, order.get("groupBuyingListId").getAsLong());
            // shipped from 待发货 (20), or its tracking updated at 待收货 (30), as the order list offers 更新物流
            if (order.get("status").getAsInt() != 20 && order.get("status").getAsInt() != 30) {
                throw new BackendServer.Failure(REFUSED, "订单当前状态不能发货");
            }
            if (call.param("shipCode") == null || call.param("shipCode").isEmpty()) {
                throw new BackendServer.Failure(REFUSED, "请填写快递单号");
            }
            order.addProperty("shipCode", call.param("shipCode"));
            order.addProperty("shipCompany", call.param("shipCompany"));
            order.addProperty("shipName", call.param("shipName"));
            order.addProperty("status", 30);
            return "发货成功";
        });
        server.on("groupbuystoreconfig/findGroupStoreConfig", call -> groupStoreConfig(state, call));
        server.on("groupbuystoreconfig/save", call -> {
            JsonObject own = groupStoreConfig(state, call);
            JsonObject config = call.json().getAsJsonObject();
            for (String key : config.keySet()) {
                if (!config.get(key).isJsonNull()) {
                    own.add(key, config.get(key));
                }
            }
            return "保存成功";
        });

        // ---- product packages ----
        server.on("sharepackage/list", call -> {
            state.user(call);
            Set<Integer> status = ints(call, "statusList");
            packages.forEach(this::describePackage);
            return page(call, packages, p -> state.ofStore(call, p) && (status.isEmpty() || status.contains(p.get("status").getAsInt())));
        });
        server.on("sharepackage/listByNearly", call -> {
            state.user(call);
            packages.forEach(this::describePackage);
            return page(call, packages, p -> p.get("status").getAsInt() == 1);
        });
        server.on("sharepackage/listSharePackageClass", call -> {
            state.user(call);
            return packageCategories;
        });
        server.on("sharepackage/info/{id}", call -> {
            state.user(call);
            return describePackage(find(packages, "id", call.longParam("id", -1)));
        });
        server.on("sharepackage/publishSharePackage", call -> {
            state.user(call);
            JsonObject pack = call.json().getAsJsonObject();
            if (text(pack, "title").isEmpty() || decimal(pack, "packagePrice") == null) {
                throw new BackendServer.Failure(REFUSED, "请完善套餐信息");
            }
            pack.addProperty("id", nextId++);
            pack.addProperty("status", text(pack, "validStartTime").compareTo(now()) > 0 ? 0 : 1);
            pack.addProperty("storeId", state.storeId(call));
            packages.add(0, pack);
            return "发布成功";
        });
        server.on("sharepackage/updateSharePackageStatus", call -> {
            state.user(call);
            JsonObject pack = find(packages, "id", call.longParam("id", -1));
            int from = pack.get("status").getAsInt();
            int to = call.intParam("status", -1);
            if (!state.ofStore(call, pack) || !(from == 0 && to == 4 || from == 1 && (to == 2 || to == 5))) {
                throw new BackendServer.Failure(REFUSED, "该套餐当前状态不可修改");
            }
            pack.addProperty("status", to);
            // 立即失效 (2) takes the bought packages with it, 停止购买 (5) leaves them valid
            endPurchases(pack, to == 2 ? 50 : 20);
            return "修改成功";
        });
        server.on("sharepackage/pushSharePackage", call -> {
            state.user(call);
            find(packages, "id", call.longParam("id", -1));
            return "分享成功";
        });
        server.on("sharepackage/drawSharePackage", call -> {
            state.user(call);
            return row("payOrderNumber", "PKG" + nextId++, "payStr", "package-order-" + call.param("payType"));
        });
        Predicate<JsonObject> anyUser = u -> true;
        server.on("sharepackage/listDrawFromStoreSharePackage", call -> packageUsers(state, call));
        server.on("sharepackage/listDrawFromPushSharePackage", call -> packageUsers(state, call));
        server.on("sharepackage/listDrawSharePackage", call -> {
            state.user(call);
            return page(call, packageUsers, anyUser);
        });
        server.on("sharepackage/listPushSharePackage", call -> {
            state.user(call);
            return page(call, packageUsers, anyUser);
        });
        server.on("sharepackage/sharePackagePay", call -> {
            state.user(call);
            for (JsonObject u : packageUsers) {
                // the home scan of the customer's code sends its order number
                JsonObject pack = find(packages, "id", u.get("sharePackageId").getAsLong());
                // only the package's store writes it off
                if (text(u, "orderNumber").equals(call.param("orderNumber")) && state.ofStore(call, pack)) {
                    describePackage(pack);
                    int status = u.get("status").getAsInt();
                    if (status != 20) {
                        throw new BackendServer.Failure(REFUSED, status == 50 ? "该套餐已失效" : status == 40 ? "该套餐已过期" : "该套餐已核销");
                    }
                    u.addProperty("status", 30);
                    JsonObject answer = u.deepCopy();
                    answer.add("sharePackage", pack);
                    return answer;
                }
            }
            throw new BackendServer.Failure(REFUSED, "核销码无效");
        });

        // ---- share config (group buying's mail order export, the user's share page) ----
        server.on("user/userShare/{id}", call -> {
            long user = state.user(call);
            if (call.longParam("id", -1) != user) {
                throw new BackendServer.Failure(REFUSED, "记录不存在");
            }
            JsonObject answer = shareConfig.deepCopy();
            // the link that registers a new user with this one as the promoter
            Object phone = ((StartRoutes) server.routes.get(StartRoutes.class)).accounts.get(user).get("userName");
            answer.addProperty("shareUrl", server.baseUrl() + "register?promoter=" + phone);
            return answer;
        });
        // the page that the share link (its QR code) opens: registering in the app with this 推荐人
        server.on("register", call -> new BackendServer.Raw("text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"></head><body><h1>注册</h1><p>推荐人："
                + call.param("promoter") + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    private JsonObject packageUsers(BackendState state, BackendServer.Call call) {
        state.user(call);
        long id = call.longParam("sharePackageId", -1);
        Set<Integer> status = ints(call, "statusList");
        return page(call, packageUsers, u -> (id < 0 || u.get("sharePackageId").getAsLong() == id)
                && (status.isEmpty() || status.contains(u.get("status").getAsInt())));
    }

    private JsonObject statistic(BackendState state, BackendServer.Call call, boolean cross) {
        JsonArray details = new JsonArray();
        for (JsonObject log : subsidyLogs(state, call, cross)) {
            if (log.get("cross").getAsBoolean() != cross || !inMonth(call, log)) {
                continue;
            }
            JsonObject detail = null;
            for (JsonElement d : details) {
                if (d.getAsJsonObject().get("subsidyType").getAsInt() == log.get("subsidyType").getAsInt()) {
                    detail = d.getAsJsonObject();
                }
            }
            if (detail == null) {
                detail = row("subsidyType", log.get("subsidyType").getAsInt(), "subsidyTypeName",
                        text(log, "subsidyTypeName"), "count", 0, "amount", BigDecimal.ZERO);
                details.add(detail);
            }
            detail.addProperty("count", detail.get("count").getAsInt() + 1);
            detail.addProperty("amount", decimal(detail, "amount").add(decimal(log, "subsidyAmount")));
        }
        JsonObject statistic = new JsonObject();
        statistic.add("details", details);
        return statistic;
    }

    private JsonObject logs(BackendState state, BackendServer.Call call, boolean cross) {
        int type = call.intParam("subsidyType", -1);
        return page(call, subsidyLogs(state, call, cross), l -> l.get("cross").getAsBoolean() == cross && inMonth(call, l)
                && (type < 0 || l.get("subsidyType").getAsInt() == type));
    }

    private static boolean inMonth(BackendServer.Call call, JsonObject log) {
        String time = text(log, "addTime");
        String start = call.param("startTime");
        String end = call.param("endTime");
        return (start == null || time.compareTo(start) >= 0) && (end == null || time.substring(0, 10).compareTo(end.substring(0, 10)) <= 0);
    }

    private static Predicate<JsonObject> goodsFilter(BackendServer.Call call) {
        long classId = call.longParam("classId", -1);
        int audit = call.intParam("auditStatus", -1);
        int type = call.intParam("goodsType", -1);
        String name = call.param("goodsName");
        return g -> (classId < 0 || text(g, "classId").equals(String.valueOf(classId)))
                && (audit < 0 || g.get("auditStatus").getAsInt() == audit)
                && (type <= 0 || text(g, "goodsType").equals(String.valueOf(type)))
                && (name == null || text(g, "goodsName").contains(name));
    }

    /** A card's or package's use time, from its type (1 the whole activity time, 2 days of the month, 3 days of the week) and days. */
    private static String useTime(JsonObject row, String daysKey) {
        String days = text(row, daysKey).replace(",", "、");
        int type = row.has("type") ? row.get("type").getAsInt() : 1;
        return type == 2 ? "每月" + days : type == 3 ? "每周" + days : "活动时间内";
    }

    /** The package's use time and its sales (from the members' purchases of it), as its list and detail show them. */
    private JsonObject describePackage(JsonObject pack) {
        // once ended, its bought packages not written off expire (已过期)
        endPurchases(byTime(pack, "validStartTime", "validEndTime"), pack.get("status").getAsInt() == 3 ? 40 : 20);
        pack.addProperty("userTimeDesc", useTime(pack, "useDay"));
        long id = pack.get("id").getAsLong();
        long sold = packageUsers.stream().filter(u -> u.get("sharePackageId").getAsLong() == id).count();
        long left = decimal(pack, "total") == null ? -1 : pack.get("total").getAsLong() - sold;
        pack.addProperty("takeDetailDesc", "已售：" + sold + "份   剩余：" + (left < 0 ? "不限制" : left + "份"));
        return pack;
    }

    /** The package's bought packages not written off (20) go to the state (40 已过期, 50 已失效). */
    private void endPurchases(JsonObject pack, int state) {
        packageUsers.stream().filter(u -> u.get("sharePackageId").getAsLong() == pack.get("id").getAsLong()
                && u.get("status").getAsInt() == 20).forEach(u -> u.addProperty("status", state));
    }

    /** The row's status by its times against now: 未开始 (0) starts at its start, 进行中 (1) ends (3) after its end; other states stay. */
    private static JsonObject byTime(JsonObject row, String start, String end) {
        int status = row.get("status").getAsInt();
        status = status == 0 && text(row, start).compareTo(now()) <= 0 ? 1 : status;
        row.addProperty("status", status == 1 && !text(row, end).isEmpty() && text(row, end).compareTo(now()) < 0 ? 3 : status);
        return row;
    }

    private boolean isMallGoods(JsonObject item) {
        long id = item.get("groupBuyGoodsId").getAsLong();
        return mallGoods.stream().anyMatch(g -> g.get("id").getAsLong() == id);
    }

    /** The buying's goods (the platform's, then the store's own), each with its progress: the units its orders bought
     * ÷ the goods' least count (起订量, the fewest for the buy to go ahead), at most 1. */
    private List<JsonObject> buyingGoods(JsonObject buying) {
        List<String> mall = List.of(text(buying, "groupBuyMallGoodsIds").split(","));
        List<String> store = List.of(text(buying, "groupBuyStoreGoodsIds").split(","));
        List<JsonObject> goods = new ArrayList<>();
        mallGoods.stream().filter(g -> mall.contains(text(g, "id"))).forEach(g -> goods.add(g.deepCopy()));
        storeGroupGoods.stream().filter(g -> store.contains(text(g, "id"))).forEach(g -> goods.add(g.deepCopy()));
        for (JsonObject g : goods) {
            int units = 0;
            for (JsonObject o : groupOrders) {
                for (JsonElement item : o.getAsJsonArray("items")) {
                    if (o.get("groupBuyingListId").getAsLong() == buying.get("id").getAsLong()
                            && item.getAsJsonObject().get("groupBuyGoodsId").getAsLong() == g.get("id").getAsLong()) {
                        units += item.getAsJsonObject().get("goodsCount").getAsInt();
                    }
                }
            }
            g.addProperty("progressRate", new BigDecimal(units).divide(new BigDecimal(g.get("leastCount").getAsInt()), 4,
                    java.math.RoundingMode.DOWN).min(BigDecimal.ONE));
        }
        return goods;
    }

    /** The order's goods as its detail and the mail export show them: the platform's, then the store's own. */
    private void goodsInfo(JsonObject order) {
        List<String> mall = new ArrayList<>();
        List<String> own = new ArrayList<>();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            (isMallGoods(item) ? mall : own).add(text(item, "goodsName") + " x" + item.get("goodsCount").getAsInt());
        }
        order.addProperty("goodsInfoContent", String.join("；", mall));
        order.addProperty("storeGoodsInfoContent", String.join("；", own));
    }

    private static void checkGroupGoods(JsonObject goods) {
        BigDecimal price = decimal(goods, "groupBuyPrice");
        if (price == null || price.signum() <= 0) {
            throw new BackendServer.Failure(REFUSED, "团购价必须大于零");
        }
        if (goods.get("leastCount").getAsInt() > goods.get("largeCount").getAsInt()) {
            throw new BackendServer.Failure(REFUSED, "起购数量不能大于限购数量");
        }
    }

    private void draw(BackendServer server, long user, JsonObject card) {
        int balance = card.get("balanceNum").getAsInt();
        if (balance == 0) {
            throw new BackendServer.Failure(REFUSED, "会员卡已领完");
        }
        for (JsonObject d : cardDraws) {
            if (d.get("vipCardId").getAsLong() == card.get("id").getAsLong() && d.get("userId") != null
                    && d.get("userId").getAsLong() == user) {
                throw new BackendServer.Failure(REFUSED, "已领取过该会员卡");
            }
        }
        card.addProperty("balanceNum", balance < 0 ? balance : balance - 1);
        Map<String, Object> account = ((StartRoutes) server.routes.get(StartRoutes.class)).accounts.get(user);
        card.addProperty("statFetchNum", card.get("statFetchNum").getAsInt() + 1);
        cardDraws.add(0, row("id", nextId++, "vipCardId", card.get("id").getAsLong(), "userId", user,
                "nickName", account.getOrDefault("nickname", account.get("userName")), "addTime", now()));
    }

    private JsonObject publishCoupon(JsonObject coupon) {
        coupon.addProperty("id", nextId++);
        if (!coupon.has("validStartTime") || coupon.get("validStartTime").isJsonNull()) {
            coupon.addProperty("validStartTime", now());
        }
        int status = coupon.get("validStartTime").getAsString().compareTo(now()) > 0 ? 0 : 1;
        coupon.addProperty("status", status);
        coupon.addProperty("statusDesc", COUPON_STATES[status]);
        coupon.addProperty("typeDesc", coupon.get("type").getAsInt() == 1 ? "线上券" : "线下券");
        coupon.addProperty("title", "满" + decimal(coupon, "priceAvailable").stripTrailingZeros().toPlainString()
                + "减" + decimal(coupon, "priceOff").stripTrailingZeros().toPlainString());
        coupon.addProperty("statFetchNum", 0);
        coupon.addProperty("userCount", 0);
        boolean unlimited = !coupon.has("total") || coupon.get("total").isJsonNull();
        coupon.addProperty("balanceCount", unlimited ? -1 : coupon.get("total").getAsInt());
        return coupon;
    }

    /** The caller's coupons: the sample's are the owner's; another account has none. */
    List<JsonObject> userCoupons(BackendState state, BackendServer.Call call) {
        return state.user(call) == state.userId ? userCoupons : new ArrayList<>();
    }

    private JsonObject userCoupon(boolean platform, String title, String require, String price, boolean use, boolean past) {
        return row("id", nextId++, "title", title, "requirePrice", new BigDecimal(require), "price", new BigDecimal(price),
                "content", title, "validTimeStart", now(), "validTimeEnd", "2099-12-31 23:59:59",
                "platform", platform, "use", use, "past", past, "taken", true);
    }

    private static JsonObject goods(long id, long classId, String name, String unit, String price, int audit) {
        return row("id", id, "classId", classId, "goodsName", name, "unit", unit, "groupBuyPrice", new BigDecimal(price),
                "goodsStock", 100, "stock", 100, "auditStatus", audit, "leastCount", 1, "largeCount", 10, "saleCount", 0);
    }

    /** A slip discount (not applied for, its deposit 200) or a cross-store rebate (off), as a store's start. */
    private static JsonObject fresh(JsonObject subsidy, boolean cross) {
        subsidy(subsidy, cross ? 0 : -1);
        if (cross) {
            subsidy.addProperty("subsidyRemark", "开启后跨店消费的订单按比例返拥");
        } else {
            subsidy.addProperty("earnestMoney", new BigDecimal("200"));
        }
        return subsidy;
    }

    /** The call's user's store's group-buying config (the owner's is groupStoreConfig). */
    private JsonObject groupStoreConfig(BackendState state, BackendServer.Call call) {
        long store = state.storeId(call);
        return store == state.storeId ? groupStoreConfig : groupStoreConfigs.computeIfAbsent(store,
                id -> row("id", nextId++, "supportShip", false, "sendPrice", new BigDecimal("5")));
    }

    /** The call's user's store's member order pay channel config, a new store's on channel 1; fails while the user has no store. */
    private JsonObject memberOrderConfig(BackendState state, BackendServer.Call call) {
        long store = state.storeId(call);
        if (store == -1) {
            throw new BackendServer.Failure(REFUSED, "门店不存在");
        }
        return store == state.storeId ? memberOrderConfig : memberOrderConfigs.computeIfAbsent(store, id -> {
            JsonObject config = memberOrderConfig.deepCopy();
            config.addProperty("payType", 1);
            return config;
        });
    }

    /** The call's user's store's slip discount or cross-store rebate; fails while the user has no store. */
    private JsonObject subsidy(BackendState state, BackendServer.Call call, boolean cross) {
        long store = state.storeId(call);
        if (store == -1) {
            throw new BackendServer.Failure(REFUSED, "门店不存在");
        }
        if (store == state.storeId) {
            return cross ? crossSubsidy : slipSubsidy;
        }
        return (cross ? crossSubsidies : slipSubsidies).computeIfAbsent(store, id -> fresh(new JsonObject(), cross));
    }

    /** The subsidy logs of the call's user's store (the sample's are the owner's); fails while the user has no store. */
    private List<JsonObject> subsidyLogs(BackendState state, BackendServer.Call call, boolean cross) {
        subsidy(state, call, cross);
        return state.storeId(call) == state.storeId ? subsidyLogs : List.of();
    }

    private static void subsidy(JsonObject subsidy, int status) {
        subsidy.addProperty("hasEnableStatus", status);
        subsidy.addProperty("payStatus", 0);
        subsidy.addProperty("approveStatus", 0);
    }

    private void subsidyLog(int type, String name, long orderNumber, String amount, String time, boolean cross, boolean transferred) {
        subsidyLogs.add(row("subsidyType", type, "subsidyTypeName", name, "orderNumber", orderNumber,
                "subsidyAmount", new BigDecimal(amount), "addTime", time, "cross", cross, "transferred", transferred));
    }

    /**
     * The info's amounts, summed from its logs: the mall orders' subsidies, the offline ones (paid
     * out, waiting, and the waiting ones of last month), and all that is not paid out yet.
     */
    private JsonObject amounts(BackendState state, BackendServer.Call call, boolean cross) {
        JsonObject subsidy = subsidy(state, call, cross);
        BigDecimal mall = BigDecimal.ZERO, offline = BigDecimal.ZERO, paidOut = BigDecimal.ZERO;
        BigDecimal waiting = BigDecimal.ZERO, lastMonthWaiting = BigDecimal.ZERO, remaining = BigDecimal.ZERO;
        for (JsonObject log : subsidyLogs(state, call, cross)) {
            if (log.get("cross").getAsBoolean() != cross) {
                continue;
            }
            BigDecimal amount = decimal(log, "subsidyAmount");
            boolean transferred = log.get("transferred").getAsBoolean();
            remaining = transferred ? remaining : remaining.add(amount);
            if (log.get("subsidyType").getAsInt() == MALL_SUBSIDY) {
                mall = mall.add(amount);
                continue;
            }
            offline = offline.add(amount);
            if (transferred) {
                paidOut = paidOut.add(amount);
            } else {
                waiting = waiting.add(amount);
                lastMonthWaiting = text(log, "addTime").startsWith(lastMonth()) ? lastMonthWaiting.add(amount) : lastMonthWaiting;
            }
        }
        subsidy.addProperty("subsidyMallAmount", mall);
        subsidy.addProperty("subsidyOutlineAmount", offline);
        subsidy.addProperty("alreadyTransfOutlineAmount", paidOut);
        subsidy.addProperty("waitTransfOutlineAmount", waiting);
        subsidy.addProperty("lastMonthWaitTransfAmount", lastMonthWaiting);
        subsidy.addProperty("remainTotalAmount", remaining);
        return subsidy;
    }

    /** The month before this one, "yyyy-MM". */
    private static String lastMonth() {
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.add(java.util.Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(month.getTime());
    }

    /** The integers of an array (or a single value) in the body. */
    private static Set<Integer> ints(BackendServer.Call call, String name) {
        Set<Integer> values = new HashSet<>();
        JsonElement json = call.json();
        JsonElement value = json.isJsonObject() ? json.getAsJsonObject().get(name) : null;
        if (value != null && value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) {
                values.add(e.getAsInt());
            }
        } else if (value != null && value.isJsonPrimitive()) {
            values.add(value.getAsInt());
        }
        return values;
    }

    /** The caller's store's group buy of the id; another store's is refused as one that doesn't exist. */
    private JsonObject ownBuying(BackendState state, BackendServer.Call call, long id) {
        JsonObject buying = find(groupBuyings, "id", id);
        if (!state.ofStore(call, buying)) {
            throw new BackendServer.Failure(REFUSED, "记录不存在");
        }
        return buying;
    }

    private static JsonObject find(List<JsonObject> rows, String key, long id) {
        for (JsonObject row : rows) {
            if (row.has(key) && row.get(key).getAsLong() == id) {
                return row;
            }
        }
        throw new BackendServer.Failure(REFUSED, "记录不存在");
    }

    private static BigDecimal decimal(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsBigDecimal() : null;
    }

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    private static JsonObject row(Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Number) {
                row.addProperty((String) pairs[i], (Number) value);
            } else if (value instanceof Boolean) {
                row.addProperty((String) pairs[i], (Boolean) value);
            } else {
                row.addProperty((String) pairs[i], (String) value);
            }
        }
        return row;
    }

    /** When the group buy is due to end: its start plus its config's hours. */
    private String estimatedEnd(JsonObject buying) {
        long hours = find(groupConfigs, "id", buying.get("groupBuyConfigId").getAsLong()).get("groupBuyContinueTime").getAsLong();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        try {
            return format.format(new Date(format.parse(text(buying, "buyingStartTime")).getTime() + hours * 3600_000L));
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** One page ({list, totalCount}) of the rows that pass the filter; pages count from 1. */
    private static JsonObject page(BackendServer.Call call, List<JsonObject> rows, Predicate<JsonObject> filter) {
        int pageNo = Math.max(1, call.intParam("pageNo", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 20));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject row : rows) {
            if (filter.test(row)) {
                hits.add(row);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(hits.size(), pageNo * pageSize); i++) {
            list.add(hits.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("totalCount", hits.size());
        return page;
    }

    /** The store's income of each group buying: the rebate on the platform's goods and the price of its own. */
    public List<JsonObject> groupIncomes() {
        List<JsonObject> incomes = new ArrayList<>();
        for (JsonObject g : groupBuyings) {
            // the items of its orders: the platform's goods earn the store a rebate, its own goods their price; failed ones (拼购失败) earn nothing
            BigDecimal platform = BigDecimal.ZERO, own = BigDecimal.ZERO;
            for (JsonObject o : groupOrders) {
                if (o.get("groupBuyingListId").getAsLong() == g.get("id").getAsLong()) {
                    for (JsonElement item : o.getAsJsonArray("items")) {
                        BigDecimal price = item.getAsJsonObject().get("status").getAsInt() == 55 ? BigDecimal.ZERO : decimal(item.getAsJsonObject(), "totalPrice");
                        if (isMallGoods(item.getAsJsonObject())) {
                            platform = platform.add(price);
                        } else {
                            own = own.add(price);
                        }
                    }
                }
            }
            BigDecimal rebate = platform.multiply(GROUP_REBATE).setScale(2, java.math.RoundingMode.HALF_UP);
            incomes.add(row("groupBuyingListId", g.get("id").getAsLong(), "addTime", text(g, "addTime"),
                    "rebateInfoDes", "团购返利", "storeTotalAmount", platform.add(own), "platGoodsTotalPrice", platform,
                    "storePgAmount", rebate, "storeGoodsTotalPrice", own, "storeSgAmount", own));
        }
        return incomes;
    }
}
