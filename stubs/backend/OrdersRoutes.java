// Part of the back-end stand-in: the endpoints of the part "orders" (mall orders, after-sale,
// reviews, customer service, logistics companies, O2O orders, O2O store settings, rider delivery),
// with their lists in memory, seeded with a small sample; writes change them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class OrdersRoutes implements BackendServer.Routes {

    /** Mall orders by order number: 10 to pay, 20 to ship, 30 to receive, 40 to review, 50 done, 0 cancelled.
     * Each user sees its own (own): an order, an address or an O2O order that names its "userId" is that
     * user's; the sample's, which name none, are the owner's. */
    public final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    /** After-sale records by order number. */
    public final Map<Long, JsonObject> returns = new LinkedHashMap<>();
    /** Reviews of goods written by the user. */
    public final List<JsonObject> goodsComments = new ArrayList<>();
    /** Orders whose service review was written. */
    public final List<Long> storeComments = new ArrayList<>();
    /** The cart that orders are filled from: the store part's cart lines (StoreRoutes). */
    public List<JsonObject> carts;
    /** The caller's coupons, kept by the marketing part (MarketingRoutes). */
    public List<JsonObject> coupons(BackendServer.Call call) {
        return ((MarketingRoutes) server.routes.get(MarketingRoutes.class)).userCoupons(server.state, call);
    }
    private BackendServer server;
    public final List<JsonObject> refundReasons = new ArrayList<>();
    public final List<JsonObject> shipCompanies = new ArrayList<>();
    public final List<JsonObject> platformServices = new ArrayList<>();
    /** Each store's customer service, by store id. */
    public final Map<Long, List<JsonObject>> storeServices = new LinkedHashMap<>();
    /** The users' delivery addresses; the one with isChecked is the user's default. */
    public final List<JsonObject> addresses = new ArrayList<>();
    /** Each user's points by user id (the owner's 800; a new account has none), spent on goods that cost points ("integral" of a cart line, per piece). */
    public final Map<Long, BigDecimal> userIntegral = new HashMap<>();

    /** O2O orders by order number, each naming its buyer ("userId") and its store ("storeId"): 10 to pay, 20 new,
     * 30 accepted, 40 delivering, 50/60 done, 70 abnormal, 0 cancelled. The buyer lists its own, the store its store's. */
    public final Map<Long, JsonObject> o2oOrders = new LinkedHashMap<>();
    public final List<JsonObject> o2oComments = new ArrayList<>();
    /** Reasons to cancel an O2O order: type 1 for the buyer, 2 for the store. */
    public final List<JsonObject> cancelOptions = new ArrayList<>();
    /** Rider re-dispatch requests: order number, reason and remark. */
    public final List<JsonObject> riderResends = new ArrayList<>();
    /** The O2O store settings of the owner's store; another store's are kept by store id (o2oConfig(call)). */
    public final JsonObject o2oConfig = new JsonObject();
    private final Map<Long, JsonObject> o2oConfigs = new HashMap<>();
    public String riderRefuseReason = "营业执照不清晰";
    public int o2oCartCount = 3;

    private long nextOrderNumber = 202400000100L;
    private long nextAddressId = 3;

    /** The routes of the server started last, for the tests to look at its state. */
    public static OrdersRoutes current;

    public OrdersRoutes() {
        seed();
    }

    private void seed() {
        order(202400000001L, 10, "2024-05-01 10:00:00", item(1, 101, "Sample tea", "12.50", 2));
        order(202400000002L, 20, "2024-05-02 11:00:00", item(2, 102, "Sample rice", "30.00", 1));
        JsonObject shipped = order(202400000003L, 30, "2024-05-03 12:00:00", item(3, 103, "Sample oil", "45.00", 1));
        shipped.addProperty("shipCompany", "SF");
        shipped.addProperty("shipCode", "SF1000001");
        shipped.addProperty("sendGoodsTime", "2024-05-04 09:00:00");
        order(202400000004L, 40, "2024-05-04 13:00:00", item(4, 104, "Sample soap", "8.00", 3),
                item(5, 105, "Sample towel", "15.00", 1));
        order(202400000005L, 50, "2024-05-05 14:00:00", item(6, 106, "Sample cup", "20.00", 1));

        JsonObject review = new JsonObject();
        review.addProperty("goodsId", 106);
        review.addProperty("context", "杯子很结实");
        review.addProperty("totalScore", 5);
        review.addProperty("nickName", "Sample buyer");
        review.addProperty("addTime", "2024-05-06 09:00:00");
        goodsComments.add(review);

        // a return of goods that the seller agreed to: the buyer still has to ship the goods back
        JsonObject agreed = new JsonObject();
        agreed.addProperty("orderNumber", 202400000004L);
        agreed.addProperty("returnStatus", 21);
        agreed.addProperty("returnType", 2);
        agreed.addProperty("returnPrice", new BigDecimal("8.00"));
        agreed.addProperty("returnReasonId", 2);
        agreed.addProperty("returnReason", "商品破损");
        agreed.addProperty("buyerReturnContext", "瓶身破裂");
        agreed.addProperty("retryCount", 0);
        agreed.addProperty("addTime", "2024-05-04 10:00:00");
        returns.put(202400000004L, agreed);
        // a refund that the seller refused: the buyer may apply again
        JsonObject refused = new JsonObject();
        refused.addProperty("orderNumber", 202400000005L);
        refused.addProperty("returnStatus", 12);
        refused.addProperty("returnType", 1);
        refused.addProperty("returnPrice", new BigDecimal("20.00"));
        refused.addProperty("returnReasonId", 1);
        refused.addProperty("returnReason", "不想要了");
        refused.addProperty("buyerReturnContext", "买多了");
        refused.addProperty("sellerRefuseContext", "商品已使用");
        refused.addProperty("retryCount", 0);
        refused.addProperty("addTime", "2024-05-06 10:00:00");
        returns.put(202400000005L, refused);


        addresses.add(address(1, "Sample owner", BackendState.PHONE, "Sample City", "1 Sample Road", true));
        addresses.add(address(2, "Sample clerk", "13800000003", "Sample Town", "8 Market Street", false));

        refundReasons.add(reason(1, "不想要了"));
        refundReasons.add(reason(2, "商品破损"));
        refundReasons.add(reason(3, "商品与描述不符"));

        shipCompanies.add(ship("SF", "顺丰速运"));
        shipCompanies.add(ship("YTO", "圆通速递"));
        shipCompanies.add(ship("ZTO", "中通快递"));

        JsonObject platform = new JsonObject();
        platform.addProperty("name", "平台客服");
        platform.addProperty("description", "工作日 9:00-18:00");
        platform.addProperty("pic", "");
        platformServices.add(platform);
        JsonObject after = new JsonObject();
        after.addProperty("name", "售后客服");
        after.addProperty("description", "退换货咨询");
        after.addProperty("pic", "");
        platformServices.add(after);

        storeService(20001L, "店铺客服小张", "13800000002", "store_service_01");
        storeService(20002L, "面包店客服小李", "13800000004", "bakery_service_01");

        o2oOrder(202400001001L, 20, 1, "A001", "Sample noodles", 2, "16.00");
        o2oOrder(202400001002L, 20, 3, "A002", "Sample dumplings", 1, "22.00");
        o2oOrder(202400001003L, 30, 4, "A003", "Sample tea set", 1, "88.00");
        o2oOrder(202400001004L, 30, 1, "A004", "Sample cake", 1, "35.00");
        JsonObject delivering = o2oOrder(202400001005L, 40, 1, "A005", "Sample fruit", 3, "27.00");
        delivering.addProperty("horsemanPhone", "");
        JsonObject done = o2oOrder(202400001006L, 50, 1, "A006", "Sample bread", 2, "12.00");
        done.addProperty("comment", true);
        o2oOrder(202400001007L, 0, 1, "A007", "Sample milk", 1, "5.00");

        JsonObject comment = new JsonObject();
        comment.addProperty("orderNumber", 202400001006L);
        comment.addProperty("content", "面包很新鲜");
        comment.addProperty("score", 5);
        // reviewed the evening of the day the order was made (yesterday)
        comment.addProperty("addTime", done.get("addTime").getAsString().substring(0, 10) + " 18:00:00");
        o2oComments.add(comment);

        cancelOptions.add(cancelOption(1, "商品已售完", 2));
        cancelOptions.add(cancelOption(2, "店铺太忙", 2));
        cancelOptions.add(cancelOption(3, "不想要了", 1));

        // the owner's own orders as a buyer, at its own store: one on its way with a rider, one to pay
        JsonObject mine = o2oOrder(202400002001L, 40, 3, "B001", "Sample flowers", 1, "50.00");
        mine.addProperty("userId", 10001);
        mine.addProperty("horsemanName", "Rider Wang");
        mine.addProperty("horsemanPhone", "13800000005");
        mine.addProperty("horsemanTip", new BigDecimal("2.00"));
        JsonObject toPay = o2oOrder(202400002002L, 10, 1, "B002", "Sample vase", 1, "30.00");
        toPay.addProperty("userId", 10001);
        toPay.remove("payOrderTime");
        toPay.remove("payType");

        o2oConfig.addProperty("id", 1);
        o2oConfig.addProperty("enable", true);
        o2oConfig.addProperty("openTime", "08:00");
        o2oConfig.addProperty("closedTime", "22:00");
        o2oConfig.addProperty("deliveryDistance", 3);
        o2oConfig.addProperty("deliveryPrice", new BigDecimal("5.00"));
        o2oConfig.addProperty("limitPrice", new BigDecimal("20.00"));
        o2oConfig.addProperty("packagePrice", new BigDecimal("1.00"));
        o2oConfig.addProperty("noticeContext", "欢迎光临");
        o2oConfig.addProperty("acceptPost", false);
        o2oConfig.addProperty("postPrice", new BigDecimal("10.00"));
        o2oConfig.addProperty("minOrderPrice", new BigDecimal("30.00"));
        o2oConfig.addProperty("postMinOrderPrice", new BigDecimal("99.00"));
        o2oConfig.addProperty("openRiderDispatch", 3);
        o2oConfig.addProperty("openOnlinePay", 0);
        o2oConfig.addProperty("lgAcceptOrder", false);
        o2oConfig.addProperty("onlinePayRefuseContent", "");
    }

    @Override
    public void register(BackendServer server) {
        current = this;
        this.server = server;
        carts = ((StoreRoutes) server.routes.get(StoreRoutes.class)).cart;
        BackendState state = server.state;
        userIntegral.put(state.userId, new BigDecimal("800"));

        // mall orders
        server.on("orderform/list", call -> {
            state.user(call);
            int status = intParam(call, "status", 50);
            // the "all" tab asks with 50
            return page(call, own(call, orders).values().stream().map(this::named).toList(), o -> status == 50 || o.get("status").getAsInt() == status);
        });
        server.on("orderform/info/{orderNumber}", call -> {
            return named(own(call, orders).get(number(call, "orderNumber")));
        });
        server.on("orderform/cancel/user/{orderNumber}", call -> {
            long user = state.user(call);
            JsonObject order = mallOrder(call);
            if (order.get("status").getAsInt() != 10) {
                throw new BackendServer.Failure(3001, "订单当前状态不能取消");
            }
            order.addProperty("status", 0);
            // the points, the coupons and the goods' stock that the unpaid order took are the user's again
            count(order, "goodsStock", 1);
            if (order.has("integral")) {
                userIntegral.merge(user, order.get("integral").getAsBigDecimal(), BigDecimal::add);
            }
            for (JsonObject coupon : coupons(call)) {
                if (order.has("userCouponIds") && order.getAsJsonArray("userCouponIds").contains(coupon.get("id"))) {
                    coupon.addProperty("use", false);
                }
            }
            return "订单已取消";
        });
        server.on("orderform/receipt/user/{orderNumber}", call -> {
            state.user(call);
            JsonObject order = mallOrder(call);
            if (order.get("status").getAsInt() != 30) {
                throw new BackendServer.Failure(3002, "订单当前状态不能确认收货");
            }
            order.addProperty("status", 40);
            order.addProperty("receiptGoodsTime", WalletRoutes.now());
            return "确认收货成功";
        });
        server.on("orderform/orderPriceNew", call -> {
            long user = state.user(call);
            List<JsonObject> lines = cartLines(call);
            BigDecimal goods = goodsPrice(lines);
            BigDecimal discount = BigDecimal.ZERO;
            for (JsonObject coupon : chosenCoupons(call, goods)) {
                discount = discount.add(coupon.get("price").getAsBigDecimal());
            }
            BigDecimal ship = BigDecimal.ZERO;
            for (List<JsonObject> storeLines : byStore(lines).values()) {
                ship = ship.add(freight(storeLines));
            }
            // with isUseIntegral 1 the goods' points take their worth off the cash, as the save does: when the user holds them
            BigDecimal points = userIntegral.getOrDefault(user, BigDecimal.ZERO);
            BigDecimal pointsWorth = "1".equals(call.param("isUseIntegral")) && integral(lines).compareTo(points) <= 0
                    ? integralWorth(lines) : BigDecimal.ZERO;
            JsonObject price = new JsonObject();
            price.addProperty("originalPrice", goods);
            price.addProperty("discountedPrice", discount.add(pointsWorth));
            price.addProperty("shipPrice", ship);
            price.addProperty("payPrice", goods.subtract(discount).subtract(pointsWorth).max(BigDecimal.ZERO).add(ship));
            JsonObject exchange = new JsonObject();
            exchange.addProperty("userIntegral", points);
            exchange.addProperty("goodsCountIntegral", integral(lines));
            price.add("exchange", exchange);
            return price;
        });
        server.on("orderform/save", call -> {
            long user = state.user(call);
            List<JsonObject> lines = cartLines(call);
            JsonObject chosenAddress = null;
            for (JsonObject address : own(call, addresses)) {
                if (address.get("id").getAsString().equals(call.param("userAddressId"))) {
                    chosenAddress = address;
                }
            }
            if (chosenAddress == null) {
                throw new BackendServer.Failure(3004, "请选择收货地址");
            }
            for (JsonObject line : lines) {
                JsonObject g = goodsOf(line);
                if (g == null || !g.get("isDisplay").getAsBoolean()) {
                    throw new BackendServer.Failure(3020, line.get("goodsName").getAsString() + " 商品已下架");
                }
                if (!g.has("goodsStock") || g.get("goodsStock").getAsInt() < line.get("goodsCount").getAsInt()) {
                    throw new BackendServer.Failure(3021, line.get("goodsName").getAsString() + " 库存不足");
                }
            }
            List<JsonObject> coupons = chosenCoupons(call, goodsPrice(lines));
            BigDecimal points = integral(lines);
            boolean usePoints = "1".equals(call.param("isUseIntegral")) && points.signum() > 0;
            if (usePoints) {
                state.checkPayPassword(call, 3014);
                BigDecimal held = userIntegral.getOrDefault(user, BigDecimal.ZERO);
                if (points.compareTo(held) > 0) {
                    throw new BackendServer.Failure(3015, "积分不足");
                }
                userIntegral.put(user, held.subtract(points));
            }
            BigDecimal discount = BigDecimal.ZERO;
            JsonArray used = new JsonArray();
            for (JsonObject coupon : coupons) {
                coupon.addProperty("use", true);
                used.add(coupon.get("id"));
                discount = discount.add(coupon.get("price").getAsBigDecimal());
            }
            // one order a store, each with its freight; the coupons' discount is taken off the
            // stores' goods in turn, so the orders add up to the price the preview gave
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            List<String> numbers = new ArrayList<>();
            for (List<JsonObject> storeLines : byStore(lines).values()) {
                JsonObject[] items = new JsonObject[storeLines.size()];
                for (int i = 0; i < items.length; i++) {
                    JsonObject line = storeLines.get(i);
                    items[i] = item(line.get("id").getAsLong() + 1000, line.get("goodsId").getAsLong(),
                            line.get("goodsName").getAsString(), line.get("price").getAsString(),
                            line.get("goodsCount").getAsInt());
                    items[i].addProperty("storeId", storeOf(line));
                    items[i].add("goodsPhoto", line.get("goodsPhoto"));
                    carts.remove(line);
                }
                long number = nextOrderNumber++;
                JsonObject order = order(number, 10, now, items);
                count(order, "goodsStock", -1);
                order.addProperty("userId", user);
                JsonObject first = storeLines.get(0);
                order.addProperty("storeId", storeOf(first));
                BigDecimal goods = goodsPrice(storeLines);
                BigDecimal off = discount.min(goods);
                discount = discount.subtract(off);
                BigDecimal pointsWorth = usePoints ? integralWorth(storeLines).min(goods.subtract(off)) : BigDecimal.ZERO;
                order.addProperty("totalPrice", goods.subtract(off).subtract(pointsWorth));
                order.addProperty("shipPrice", freight(storeLines));
                List<String> deducted = new ArrayList<>();
                if (off.add(pointsWorth).signum() > 0) {
                    order.addProperty("deductedPrice", off.add(pointsWorth));
                }
                if (off.signum() > 0) {
                    deducted.add("优惠券抵扣" + off + "元");
                    // the coupons go with the first order that their discount is taken off, and back to the user if it is cancelled
                    order.add("userCouponIds", used);
                    used = new JsonArray();
                }
                if (usePoints && integral(storeLines).signum() > 0) {
                    order.addProperty("integral", integral(storeLines));
                    deducted.add(integral(storeLines) + "积分抵扣" + pointsWorth + "元");
                }
                if (!deducted.isEmpty()) {
                    order.addProperty("deductedDescription", String.join("，", deducted));
                }
                if (call.param("remark") != null) {
                    order.addProperty("remark", call.param("remark"));
                }
                order.add("orderformAddress", chosenAddress.deepCopy());
                numbers.add(String.valueOf(number));
            }
            return String.join(",", numbers);
        });
        server.on("orderform/payOrder", call -> {
            // the caller's orders to pay (10), each with its freight
            List<JsonObject> toPay = new ArrayList<>();
            BigDecimal price = BigDecimal.ZERO;
            JsonElement numbers = call.json().getAsJsonObject().get("orderNumbers");
            for (JsonElement number : numbers != null && numbers.isJsonArray() ? numbers.getAsJsonArray() : new JsonArray()) {
                JsonObject order = own(call, orders).get(number.getAsLong());
                if (order == null || order.get("status").getAsInt() != 10) {
                    throw new BackendServer.Failure(3019, "订单当前状态不能支付");
                }
                toPay.add(order);
                price = price.add(order.get("totalPrice").getAsBigDecimal()).add(order.get("shipPrice").getAsBigDecimal());
            }
            if (toPay.isEmpty()) {
                throw new BackendServer.Failure(3003, "订单不存在");
            }
            if (!"CASH_PAY".equals(call.param("payType"))) {
                // a third-party payment: its pay string, which the payment stand-in answers unpaid
                return "mall-order-" + numbers + "-" + call.param("payType");
            }
            // the balance (消费券, the wallet's currentEnableFee) pays the orders' whole price
            state.checkPayPassword(call, 3019);
            Map<String, BigDecimal> wallet = ((WalletRoutes) server.routes.get(WalletRoutes.class)).wallet(state.user(call)).userWallet;
            if (wallet.get("currentEnableFee").compareTo(price) < 0) {
                throw new BackendServer.Failure(3019, "余额不足");
            }
            wallet.put("currentEnableFee", wallet.get("currentEnableFee").subtract(price));
            for (JsonObject order : toPay) {
                order.addProperty("status", 20);
                order.addProperty("payType", "CASH_PAY");
                order.addProperty("payOrderTime", WalletRoutes.now());
                count(order, "saleCount", 1);
            }
            // the code that the app reads as a balance payment done
            return "999999999";
        });

        // delivery addresses
        server.on("useraddress/list", call -> own(call, addresses));
        server.on("useraddress/defaultAddress", call -> {
            for (JsonObject address : own(call, addresses)) {
                if (address.get("isChecked").getAsBoolean()) {
                    return address;
                }
            }
            return null;
        });
        server.on("useraddress/save", call -> {
            JsonObject address = new JsonObject();
            address.addProperty("id", nextAddressId++);
            address.addProperty("userId", state.user(call));
            addresses.add(0, address);
            return write(call, address, "保存成功");
        });
        server.on("useraddress/update", call -> write(call, ownAddress(call, call.param("id")), "修改成功"));
        server.on("useraddress/delete/{id}", call -> {
            addresses.remove(ownAddress(call, call.param("id")));
            return "删除成功";
        });

        // after-sale
        server.on("orderformreturn/reason", call -> {
            state.user(call);
            return refundReasons;
        });
        server.on("orderformreturn/info/{orderNumber}", call -> {
            state.user(call);
            long number = number(call, "orderNumber");
            return own(call, orders).containsKey(number) ? returns.get(number) : null;
        });
        server.on("orderformreturn/apply", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            long number = body.get("orderNumber").getAsLong();
            JsonObject order = own(call, orders).get(number);
            if (order == null) {
                throw new BackendServer.Failure(3003, "订单不存在");
            }
            int status = order.get("status").getAsInt();
            if (status != 20 && status != 30 && status != 40 && status != 50) {
                throw new BackendServer.Failure(3005, "订单当前状态不能申请售后");
            }
            JsonObject old = returns.get(number);
            int retry = 0;
            if (old != null) {
                int oldState = old.get("returnStatus").getAsInt();
                if (oldState != 12 && oldState != 22) {
                    throw new BackendServer.Failure(3006, "该订单已申请售后");
                }
                retry = old.get("retryCount").getAsInt() + 1;
                if (retry > 3) {
                    throw new BackendServer.Failure(3007, "申请次数已达上限");
                }
            }
            BigDecimal price = body.has("returnPrice") ? body.get("returnPrice").getAsBigDecimal() : BigDecimal.ZERO;
            BigDecimal paid = order.get("totalPrice").getAsBigDecimal().add(order.get("shipPrice").getAsBigDecimal());
            if (price.compareTo(paid) > 0) {
                throw new BackendServer.Failure(3008, "退款金额超过可退订单金额");
            }
            JsonObject record = body.deepCopy();
            int type = body.has("returnType") ? body.get("returnType").getAsInt() : 1;
            record.addProperty("returnStatus", type == 2 ? 20 : 10);
            record.addProperty("retryCount", retry);
            record.addProperty("addTime", WalletRoutes.now());
            long reasonId = body.get("returnReasonId").getAsLong();
            for (JsonObject reason : refundReasons) {
                if (reason.get("id").getAsLong() == reasonId) {
                    record.addProperty("returnReason", reason.get("name").getAsString());
                }
            }
            returns.put(number, record);
            return "申请成功";
        });
        server.on("orderformreturn/updateShipCode", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            long number = body.get("orderNumber").getAsLong();
            JsonObject record = own(call, orders).containsKey(number) ? returns.get(number) : null;
            if (record == null || record.get("returnStatus").getAsInt() != 21) {
                throw new BackendServer.Failure(3009, "商家未同意退货");
            }
            record.addProperty("shipCompany", body.get("shipCompany").getAsString());
            record.addProperty("shipCompanyName", body.get("shipCompanyName").getAsString());
            record.addProperty("shipCode", body.get("shipCode").getAsString());
            record.addProperty("returnStatus", 23);
            return "物流信息已提交";
        });
        server.on("shipcompany/shipCompanyList", call -> shipCompanies);

        // reviews
        server.on("orderformcomment/unvaluedGoods", call -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject order : own(call, orders).values()) {
                if (order.get("status").getAsInt() == 40) {
                    for (JsonElement item : order.getAsJsonArray("items")) {
                        if (!item.getAsJsonObject().has("commented")) {
                            items.add(item.getAsJsonObject());
                        }
                    }
                }
            }
            return page(call, items, x -> true);
        });
        server.on("orderformcomment/saveGoodsComment", call -> {
            long user = state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            JsonObject item = findItem(own(call, orders), body.get("itemId").getAsLong());
            if (item == null || item.has("commented")) {
                throw new BackendServer.Failure(3010, "该商品已评价");
            }
            item.addProperty("commented", true);
            JsonObject comment = body.deepCopy();
            // signed with the writer's nickname, else the writer's own store's name, else the writer's phone
            Map<String, Object> account = ((StartRoutes) server.routes.get(StartRoutes.class)).accounts.get(user);
            JsonObject store = ((StoreRoutes) server.routes.get(StoreRoutes.class)).storeOf(user);
            Object name = account.get("nickname") != null ? account.get("nickname")
                    : store != null && store.has("merchantName") ? store.get("merchantName").getAsString() : account.get("userName");
            comment.addProperty("nickName", name.toString());
            comment.addProperty("addTime", WalletRoutes.now());
            goodsComments.add(0, comment);
            return "评价成功";
        });
        server.on("orderformcomment/goodsCommentList", call -> {
            long goodsId = Long.parseLong(call.param("goodsId"));
            return page(call, goodsComments, c -> c.get("goodsId").getAsLong() == goodsId);
        });
        server.on("orderformcomment/unvaluedOrder", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : own(call, orders).values()) {
                long number = order.get("orderNumber").getAsLong();
                if (order.get("status").getAsInt() == 40 && !storeComments.contains(number)) {
                    JsonObject copy = named(order).deepCopy();
                    copy.add("goodsUnvaluedList", order.get("items"));
                    list.add(copy);
                }
            }
            return page(call, list, x -> true);
        });
        server.on("orderformcomment/saveStoreComment", call -> {
            state.user(call);
            long number = call.json().getAsJsonObject().get("orderNumber").getAsLong();
            JsonObject order = own(call, orders).get(number);
            if (order == null || storeComments.contains(number)) {
                throw new BackendServer.Failure(3011, "该订单已评价");
            }
            storeComments.add(number);
            order.addProperty("status", 50);
            return "评价成功";
        });

        // customer service
        server.on("companycontactway/list", call -> page(call, platformServices, x -> true));
        server.on("mallstore/storeServiceList/{storeId}", call -> {
            long storeId = call.longParam("storeId", -1);
            if (!((StoreRoutes) server.routes.get(StoreRoutes.class)).stores.containsKey(storeId)) {
                throw new BackendServer.Failure(3017, "店铺不存在");
            }
            return storeServices.getOrDefault(storeId, new ArrayList<>());
        });

        // O2O orders of the store
        server.on("o2oorderform/sellerList", call -> {
            state.user(call);
            JsonElement body = call.json();
            List<Integer> statuses = new ArrayList<>();
            if (body.isJsonObject() && body.getAsJsonObject().has("statusList")) {
                for (JsonElement s : body.getAsJsonObject().getAsJsonArray("statusList")) {
                    statuses.add(s.getAsInt());
                }
            } else if (call.param("status") != null) {
                statuses.add(Integer.parseInt(call.param("status")));
            }
            return page(call, o2oOrders.values().stream().map(this::named).toList(), o -> state.ofStore(call, o) && (statuses.isEmpty() || statuses.contains(o.get("status").getAsInt())));
        });
        server.on("o2oorderform/buyList", call -> {
            String status = call.param("status");
            return page(call, own(call, o2oOrders).values().stream().map(this::named).toList(), o -> status == null || o.get("status").getAsString().equals(status));
        });
        server.on("o2oorderform/info/{orderNumber}", call -> {
            JsonObject order = o2oOrders.get(number(call, "orderNumber"));
            return order != null && (state.ofStore(call, order) || mine(state.user(call), order)) ? named(order) : null;
        });
        server.on("o2oorderform/sellerConfirm/{orderNumber}", call -> {
            move(state, call, 30, "接单成功", 20);
            return "接单成功";
        });
        server.on("o2oorderform/sendConfirm/{orderNumber}", call -> {
            move(state, call, 40, "配送中", 30);
            return "订单已配送";
        });
        server.on("o2oorderform/receiveConfirm/{orderNumber}", call -> {
            move(state, call, 50, "完成", 30, 40);
            return "订单已完成";
        });
        server.on("o2oorderform/userReceiveConfirm/{orderNumber}", call -> {
            JsonObject order = own(call, o2oOrders).get(number(call, "orderNumber"));
            if (order == null) {
                throw new BackendServer.Failure(4000, "订单不存在");
            }
            if (order.get("status").getAsInt() != 40) {
                throw new BackendServer.Failure(4001, "订单当前状态不能确认收货");
            }
            order.addProperty("status", 50);
            return "确认收货成功";
        });
        server.on("o2oorderform/pay", call -> {
            JsonObject order = own(call, o2oOrders).get(call.longParam("orderNumber", -1));
            if (order == null || order.get("status").getAsInt() != 10) {
                throw new BackendServer.Failure(4012, "订单当前状态不能支付");
            }
            if (!"CASH_PAY".equals(call.param("payType"))) {
                // a third-party payment: its pay string, which the payment stand-in answers unpaid
                return "o2o-order-" + order.get("orderNumber").getAsString() + "-" + call.param("payType");
            }
            // the balance (消费券, the wallet's currentEnableFee) pays the order's whole price
            state.checkPayPassword(call, 4013);
            Map<String, BigDecimal> wallet = ((WalletRoutes) server.routes.get(WalletRoutes.class)).wallet(state.user(call)).userWallet;
            BigDecimal price = order.get("totalPrice").getAsBigDecimal();
            if (wallet.get("currentEnableFee").compareTo(price) < 0) {
                throw new BackendServer.Failure(4013, "余额不足");
            }
            wallet.put("currentEnableFee", wallet.get("currentEnableFee").subtract(price));
            order.addProperty("status", 20);
            order.addProperty("payType", "CASH_PAY");
            order.addProperty("payOrderTime", WalletRoutes.now());
            // the code that the app reads as a balance payment done
            return "999999999";
        });
        server.on("o2oordercanceloption/listAll", call -> {
            state.user(call);
            int type = intParam(call, "type", 2);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject option : cancelOptions) {
                if (option.get("type").getAsInt() == type) {
                    list.add(option);
                }
            }
            return list;
        });
        server.on("o2oorderform/cancel/seller/new", call -> {
            cancel(call, number -> o2oOrder(call, number), 2, 20, 30);
            return "订单已取消";
        });
        server.on("o2oorderform/cancel/user/new", call -> {
            cancel(call, number -> own(call, o2oOrders).get(number), 1, 10, 20);
            return "订单已取消";
        });
        server.on("o2oorderform/updateOrderShipInfo", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            JsonObject order = o2oOrder(call, body.get("orderNumber").getAsLong());
            int status = order.get("status").getAsInt();
            if (order.get("sendType").getAsInt() != 4 || (status != 30 && status != 40)) {
                throw new BackendServer.Failure(4003, "该订单不能填写物流信息");
            }
            for (String key : new String[]{"shipCode", "shipCompany", "shipName"}) {
                if (!body.has(key) || body.get(key).getAsString().isEmpty()) {
                    throw new BackendServer.Failure(4004, "请完善物流信息");
                }
                order.addProperty(key, body.get(key).getAsString());
            }
            order.addProperty("status", 40);
            return "物流信息已更新";
        });
        server.on("o2oorderform/commentList", call -> {
            state.user(call);
            String number = call.param("orderNumber");
            return page(call, o2oComments, c -> state.ofStore(call, c) && (number == null || c.get("orderNumber").getAsString().equals(number)));
        });
        server.on("o2oorderform/replyComment", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            long number = body.get("orderNumber").getAsLong();
            for (JsonObject comment : o2oComments) {
                if (comment.get("orderNumber").getAsLong() == number && state.ofStore(call, comment)) {
                    if (comment.has("replyContent")) {
                        throw new BackendServer.Failure(4005, "该评价已回复");
                    }
                    comment.addProperty("replyContent", body.get("replyContent").getAsString());
                    return "回复成功";
                }
            }
            throw new BackendServer.Failure(4006, "评价不存在");
        });
        server.on("o2ogoodscart/goodsCount", call -> {
            state.user(call);
            JsonObject count = new JsonObject();
            count.addProperty("goodsCount", o2oCartCount);
            return count;
        });

        // rider delivery
        server.on("dwdBusiness/dwdOrderMealdone/{orderNumber}", call -> {
            state.user(call);
            JsonObject order = riderOrder(call, number(call, "orderNumber"));
            if (order.get("status").getAsInt() != 30) {
                throw new BackendServer.Failure(4007, "订单当前状态不能通知骑手");
            }
            order.addProperty("orderMakeDone", true);
            // the outside delivery service (a plain stand-in) sends a rider, who fetches the order at once
            order.addProperty("status", 40);
            order.addProperty("horsemanName", "Rider Zhao");
            order.addProperty("horsemanPhone", "13800000006");
            return "已通知骑手取货";
        });
        server.on("dwdBusiness/addRiderTip", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            JsonObject order = riderOrder(call, body.get("orderNumber").getAsLong());
            BigDecimal tip = body.get("horsemanTip").getAsBigDecimal();
            if (tip.signum() <= 0) {
                throw new BackendServer.Failure(4008, "小费必须大于0");
            }
            order.addProperty("horsemanTip", tip);
            return "小费已添加";
        });
        server.on("replacementorderinfo/replacementOrder", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            JsonObject order = riderOrder(call, body.get("orderNumber").getAsLong());
            riderResends.add(body.deepCopy());
            order.addProperty("orderDeliveryStatus", "created");
            return "已重新派单";
        });

        // O2O store settings
        server.on("o2ostoreconfig/info", call -> {
            return o2oConfig(call);
        });
        server.on("o2ostoreconfig/update", call -> {
            JsonObject config = o2oConfig(call);
            for (Map.Entry<String, JsonElement> entry : call.json().getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    config.add(entry.getKey(), entry.getValue());
                }
            }
            return "保存成功";
        });
        server.on("o2ostoreconfig/applyRiderDispatch", call -> {
            apply(o2oConfig(call), "openRiderDispatch");
            return "申请已提交";
        });
        server.on("o2ostoreconfig/applyOnlinePay", call -> {
            apply(o2oConfig(call), "openOnlinePay");
            return "申请已提交";
        });
        server.on("o2osubstoreopenriderapprove/getRefuseReason", call -> {
            return o2oConfig(call).get("openRiderDispatch").getAsInt() == 3 ? riderRefuseReason : null;
        });
    }

    /** Cancels the order that find gives (null: none) from one of the statuses; one paid by the balance gives its price back to the buyer's. */
    private void cancel(BackendServer.Call call, java.util.function.LongFunction<JsonObject> find, int type, int... from) {
        JsonObject body = call.json().getAsJsonObject();
        JsonObject order = find.apply(body.get("orderNumber").getAsLong());
        if (order == null) {
            throw new BackendServer.Failure(4000, "订单不存在");
        }
        JsonObject reason = null;
        for (JsonObject option : cancelOptions) {
            if (body.has("cancelOptionId") && option.get("id").getAsLong() == body.get("cancelOptionId").getAsLong()
                    && option.get("type").getAsInt() == type) {
                reason = option;
            }
        }
        if (reason == null) {
            throw new BackendServer.Failure(4011, "请选择取消原因");
        }
        int status = order.get("status").getAsInt();
        for (int allowed : from) {
            if (status == allowed) {
                if (status != 10 && "CASH_PAY".equals(order.get("payType").getAsString())) {
                    ((WalletRoutes) server.routes.get(WalletRoutes.class)).wallet(order.get("userId").getAsLong()).userWallet
                            .merge("currentEnableFee", order.get("totalPrice").getAsBigDecimal(), BigDecimal::add);
                }
                order.addProperty("status", 0);
                order.addProperty("cancelReason", reason.get("content").getAsString());
                if (body.has("cancelRemark")) {
                    order.add("cancelRemark", body.get("cancelRemark"));
                }
                return;
            }
        }
        throw new BackendServer.Failure(4002, "订单当前状态不能取消");
    }

    private void storeService(long storeId, String name, String mobile, String wx) {
        JsonObject service = new JsonObject();
        service.addProperty("name", name);
        service.addProperty("mobile", mobile);
        service.addProperty("wx", wx);
        storeServices.computeIfAbsent(storeId, id -> new ArrayList<>()).add(service);
    }

    private static JsonObject cancelOption(long id, String content, int type) {
        JsonObject option = new JsonObject();
        option.addProperty("id", id);
        option.addProperty("content", content);
        option.addProperty("type", type);
        return option;
    }

    private static void apply(JsonObject o2oConfig, String key) {
        int current = o2oConfig.get(key).getAsInt();
        if (current != 0 && current != 3) {
            throw new BackendServer.Failure(4009, "当前状态不能申请");
        }
        o2oConfig.addProperty(key, 1);
    }

    /** The call's store's O2O settings: the owner's store's are the sample's; a new store's start as those were, with nothing applied for. */
    private JsonObject o2oConfig(BackendServer.Call call) {
        long store = server.state.storeId(call);
        if (store == -1) {
            throw new BackendServer.Failure(3017, "店铺不存在");
        }
        return store == server.state.storeId ? o2oConfig : o2oConfigs.computeIfAbsent(store, id -> {
            JsonObject config = new OrdersRoutes().o2oConfig;
            config.addProperty("id", id);
            config.addProperty("openRiderDispatch", 0);
            return config;
        });
    }

    private void move(BackendState state, BackendServer.Call call, int to, String what, int... from) {
        state.user(call);
        JsonObject order = o2oOrder(call, number(call, "orderNumber"));
        int status = order.get("status").getAsInt();
        for (int allowed : from) {
            if (status == allowed) {
                order.addProperty("status", to);
                return;
            }
        }
        throw new BackendServer.Failure(4001, "订单当前状态不能" + what);
    }

    /** The O2O order of the number, of the caller's store. */
    private JsonObject o2oOrder(BackendServer.Call call, long number) {
        JsonObject order = o2oOrders.get(number);
        if (order == null || !server.state.ofStore(call, order)) {
            throw new BackendServer.Failure(4000, "订单不存在");
        }
        return order;
    }

    private JsonObject riderOrder(BackendServer.Call call, long number) {
        JsonObject order = o2oOrder(call, number);
        if (order.get("sendType").getAsInt() != 3) {
            throw new BackendServer.Failure(4010, "该订单不是骑手配送");
        }
        return order;
    }

    private JsonObject mallOrder(BackendServer.Call call) {
        JsonObject order = own(call, orders).get(number(call, "orderNumber"));
        if (order == null) {
            throw new BackendServer.Failure(3003, "订单不存在");
        }
        return order;
    }

    private List<JsonObject> cartLines(BackendServer.Call call) {
        JsonObject body = call.json().getAsJsonObject();
        List<JsonObject> lines = new ArrayList<>();
        if (body.has("goodsCarts") && body.get("goodsCarts").isJsonArray()) {
            for (JsonElement cart : body.getAsJsonArray("goodsCarts")) {
                JsonObject line = null;
                for (JsonObject row : carts) {
                    if (row.get("id").getAsLong() == cart.getAsJsonObject().get("id").getAsLong()) {
                        line = row;
                    }
                }
                if (line == null) {
                    throw new BackendServer.Failure(3012, "购物车商品不存在");
                }
                // priced at the goods' price now, not the price when it was put in the cart
                JsonObject g = goodsOf(line);
                if (g != null) {
                    line.addProperty("price", new BigDecimal(g.get("salePrice").getAsString()));
                }
                lines.add(line);
            }
        }
        if (lines.isEmpty()) {
            throw new BackendServer.Failure(3013, "请选择商品");
        }
        return lines;
    }

    /** The mall goods that a cart line or an order's item names, null where the mall holds none. */
    private JsonObject goodsOf(JsonObject line) {
        for (JsonObject g : ((StoreRoutes) server.routes.get(StoreRoutes.class)).goods) {
            if (g.get("id").getAsLong() == line.get("goodsId").getAsLong()) {
                return g;
            }
        }
        return null;
    }

    /** Adds each of the order's counts, times sign, to that field of its goods (goodsStock, saleCount). */
    private void count(JsonObject order, String field, int sign) {
        for (JsonElement item : order.getAsJsonArray("items")) {
            JsonObject g = goodsOf(item.getAsJsonObject());
            if (g != null) {
                g.addProperty(field, (g.has(field) ? g.get(field).getAsInt() : 0) + sign * item.getAsJsonObject().get("goodsCount").getAsInt());
            }
        }
    }

    private static BigDecimal goodsPrice(List<JsonObject> lines) {
        BigDecimal goods = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            goods = goods.add(line.get("price").getAsBigDecimal().multiply(new BigDecimal(line.get("goodsCount").getAsInt())));
        }
        return goods;
    }

    private long storeOf(JsonObject line) {
        return line.has("storeId") ? line.get("storeId").getAsLong() : server.state.storeId;
    }

    /** The order with its store's name as the store has it now (merchantName; an order that names no store is the owner's store's). */
    private JsonObject named(JsonObject order) {
        JsonObject store = order == null ? null : ((StoreRoutes) server.routes.get(StoreRoutes.class)).stores.get(storeOf(order));
        if (store != null) {
            order.add("storeName", store.get("merchantName"));
        }
        return order;
    }

    /** The cart lines by the store that sells them, in the cart's order. */
    private Map<Long, List<JsonObject>> byStore(List<JsonObject> lines) {
        Map<Long, List<JsonObject>> stores = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            stores.computeIfAbsent(storeOf(line), id -> new ArrayList<>()).add(line);
        }
        return stores;
    }

    /** A store's freight: free from 99 of its goods, else 6.00. */
    private static BigDecimal freight(List<JsonObject> storeLines) {
        return goodsPrice(storeLines).compareTo(new BigDecimal("99")) >= 0 ? BigDecimal.ZERO : new BigDecimal("6.00");
    }

    private static BigDecimal integral(List<JsonObject> lines) {
        BigDecimal points = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            if (line.has("integral")) {
                points = points.add(line.get("integral").getAsBigDecimal().multiply(new BigDecimal(line.get("goodsCount").getAsInt())));
            }
        }
        return points;
    }

    /** The cash that the lines' points take off: each points goods' priceConfigRate of its price
     * (the goods detail says 可使用兑换券抵扣 that share of the cash). */
    private BigDecimal integralWorth(List<JsonObject> lines) {
        BigDecimal worth = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            for (JsonObject goods : ((StoreRoutes) server.routes.get(StoreRoutes.class)).goods) {
                if (line.has("integral") && goods.has("priceConfigRate") && goods.get("id").getAsLong() == line.get("goodsId").getAsLong()) {
                    worth = worth.add(line.get("price").getAsBigDecimal().multiply(goods.get("priceConfigRate").getAsBigDecimal())
                            .multiply(new BigDecimal(line.get("goodsCount").getAsInt())));
                }
            }
        }
        return worth.setScale(2, RoundingMode.HALF_UP);
    }

    /** The coupons of "userCouponIds": each must be the user's, unused, and reached by the goods price. */
    private List<JsonObject> chosenCoupons(BackendServer.Call call, BigDecimal goods) {
        List<JsonObject> chosen = new ArrayList<>();
        JsonElement ids = call.json().getAsJsonObject().get("userCouponIds");
        if (ids == null || !ids.isJsonArray()) {
            return chosen;
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject found = null;
            for (JsonObject coupon : coupons(call)) {
                if (coupon.get("id").getAsLong() == id.getAsLong() && !coupon.get("use").getAsBoolean()
                        && !coupon.get("past").getAsBoolean() && coupon.get("requirePrice").getAsBigDecimal().compareTo(goods) <= 0) {
                    found = coupon;
                }
            }
            if (found == null) {
                throw new BackendServer.Failure(3016, "优惠券不可用");
            }
            chosen.add(found);
        }
        return chosen;
    }

    private static JsonObject findItem(Map<Long, JsonObject> orders, long itemId) {
        for (JsonObject order : orders.values()) {
            for (JsonElement item : order.getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("itemId").getAsLong() == itemId) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Whether a row is the user's: the user that it names, or the owner for the sample's rows, which name none. */
    private boolean mine(long user, JsonObject row) {
        return (row.has("userId") ? row.get("userId").getAsLong() : server.state.userId) == user;
    }

    /** The call's user's rows of a map by order number (the rows themselves, so writes change them), newest first
     * (by addTime; the orders of one save keep their order). */
    private Map<Long, JsonObject> own(BackendServer.Call call, Map<Long, JsonObject> rows) {
        long user = server.state.user(call);
        Map<Long, JsonObject> own = new LinkedHashMap<>();
        rows.values().stream().sorted(Comparator.comparing((JsonObject row) -> row.get("addTime").getAsString()).reversed())
                .filter(row -> mine(user, row)).forEach(row -> own.put(row.get("orderNumber").getAsLong(), row));
        return own;
    }

    /** The call's user's rows of a list. */
    private List<JsonObject> own(BackendServer.Call call, List<JsonObject> rows) {
        long user = server.state.user(call);
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject row : rows) {
            if (mine(user, row)) {
                own.add(row);
            }
        }
        return own;
    }

    /** The caller's address of the id; another user's, or none, is refused. */
    private JsonObject ownAddress(BackendServer.Call call, String id) {
        for (JsonObject address : own(call, addresses)) {
            if (address.get("id").getAsString().equals(id)) {
                return address;
            }
        }
        throw new BackendServer.Failure(3018, "地址不存在");
    }

    /** Writes the sent address on the caller's row; one sent as default becomes the caller's only default. */
    private String write(BackendServer.Call call, JsonObject address, String message) {
        JsonObject body = call.json().getAsJsonObject();
        for (String field : new String[]{"userName", "phone", "areaInfo", "address"}) {
            address.addProperty(field, body.has(field) ? body.get(field).getAsString() : "");
        }
        boolean isDefault = body.has("isChecked") && body.get("isChecked").getAsBoolean();
        if (isDefault) {
            own(call, addresses).forEach(other -> other.addProperty("isChecked", false));
        }
        address.addProperty("isChecked", isDefault);
        return message;
    }

    private static long number(BackendServer.Call call, String name) {
        try {
            return Long.parseLong(call.param(name));
        } catch (RuntimeException e) {
            throw new BackendServer.Failure(3003, "订单不存在");
        }
    }

    private static int intParam(BackendServer.Call call, String name, int otherwise) {
        String value = call.param(name);
        return value == null ? otherwise : Integer.parseInt(value);
    }

    /** One page ({list, totalCount}) of the rows that pass the filter; pages count from 1. */
    private static JsonObject page(BackendServer.Call call, Iterable<JsonObject> rows, Predicate<JsonObject> filter) {
        int pageNo = Math.max(1, intParam(call, "pageNo", 1));
        int pageSize = Math.max(1, intParam(call, "pageSize", 20));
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

    private JsonObject order(long number, int status, String time, JsonObject... items) {
        JsonObject order = new JsonObject();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            total = total.add(item.get("totalPrice").getAsBigDecimal());
            array.add(item);
        }
        order.addProperty("orderNumber", number);
        order.addProperty("status", status);
        order.addProperty("addTime", time);
        order.addProperty("storeId", 20001);
        order.addProperty("totalPrice", total);
        order.addProperty("originalPrice", total);
        order.addProperty("shipPrice", BigDecimal.ZERO);
        if (status != 10 && status != 0) {
            // paid by WeChat in the app, a pay type that the order detail names
            order.addProperty("payType", "WX_APP");
            order.addProperty("payOrderTime", time);
        }
        order.add("items", array);
        JsonObject address = new JsonObject();
        address.addProperty("userName", "Sample owner");
        address.addProperty("phone", BackendState.PHONE);
        address.addProperty("areaInfo", "Sample City");
        address.addProperty("address", "1 Sample Road");
        order.add("orderformAddress", address);
        orders.put(number, order);
        return order;
    }

    private static JsonObject item(long itemId, long goodsId, String name, String price, int count) {
        JsonObject item = new JsonObject();
        item.addProperty("itemId", itemId);
        item.addProperty("goodsId", goodsId);
        item.addProperty("storeId", 20001);
        item.addProperty("goodsName", name);
        item.addProperty("goodsPhoto", "");
        item.addProperty("goodsCount", count);
        // both are the line's total: the lists show the unit price as originalPrice / goodsCount
        BigDecimal total = new BigDecimal(price).multiply(new BigDecimal(count));
        item.addProperty("originalPrice", total);
        item.addProperty("totalPrice", total);
        return item;
    }

    private static JsonObject address(long id, String name, String phone, String area, String street, boolean isDefault) {
        JsonObject address = new JsonObject();
        address.addProperty("id", id);
        address.addProperty("userName", name);
        address.addProperty("phone", phone);
        address.addProperty("areaInfo", area);
        address.addProperty("address", street);
        address.addProperty("isChecked", isDefault);
        return address;
    }

    private static JsonObject reason(long id, String name) {
        JsonObject reason = new JsonObject();
        reason.addProperty("id", id);
        reason.addProperty("name", name);
        return reason;
    }

    private static JsonObject ship(String code, String name) {
        JsonObject company = new JsonObject();
        company.addProperty("code", code);
        company.addProperty("companyName", name);
        return company;
    }

    /** An O2O order of the owner's store, from a buyer that is no account. */
    private JsonObject o2oOrder(long number, int status, int sendType, String carrierNo, String goods, int count, String price) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", number);
        order.addProperty("userId", 0);
        order.addProperty("storeId", 20001);
        order.addProperty("status", status);
        order.addProperty("sendType", sendType);
        order.addProperty("carrierNo", carrierNo);
        // Made and paid yesterday, as the wallet's samples are dated from today.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86_400_000L));
        order.addProperty("addTime", yesterday + " 12:00:00");
        order.addProperty("payOrderTime", yesterday + " 12:01:00");
        order.addProperty("remark", "");
        order.addProperty("shipPrice", BigDecimal.ZERO);
        order.addProperty("packagePrice", new BigDecimal("1.00"));
        order.addProperty("totalPrice", new BigDecimal(price).add(BigDecimal.ONE));
        order.addProperty("useExchange", false);
        order.addProperty("orderMakeDone", false);
        order.addProperty("comment", false);
        order.addProperty("horsemanTip", BigDecimal.ZERO);
        order.addProperty("payType", "ALI_APP");
        order.addProperty("payOrderNumber", number + 5000000000000L);
        JsonObject buyer = new JsonObject();
        buyer.addProperty("userName", "Buyer " + carrierNo);
        buyer.addProperty("phone", "13900000" + carrierNo.substring(1));
        buyer.addProperty("areaInfo", "广东省深圳市南山区");
        buyer.addProperty("address", carrierNo + " Garden Road");
        order.add("address", buyer);
        JsonObject line = new JsonObject();
        line.addProperty("goodsName", goods);
        line.addProperty("goodsCount", count);
        line.addProperty("totalPrice", new BigDecimal(price));
        line.addProperty("goodsPhoto", "");
        JsonArray items = new JsonArray();
        items.add(line);
        order.add("items", items);
        o2oOrders.put(number, order);
        return order;
    }
}
