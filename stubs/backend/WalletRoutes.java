// Part of the back-end stand-in: the wallet endpoints (store and user wallets, their logs, transfer,
// withdrawal with its SMS code, the real-name verification, bank cards, bills, income and subsidy statistics), kept in memory.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/** The wallet endpoints; the routes are the owner's wallet too (Wallet's fields, with the sample). */
public class WalletRoutes extends Wallet implements BackendServer.Routes {

    /** Failure codes of this part's answers. */
    public static final long WRONG_INPUT = 1001003001;

    /** The owner's bank cards; a withdrawal to a bank goes to one of them. */
    public final List<Map<String, Object>> bankCards = new ArrayList<>();
    public final List<Map<String, Object>> transfers = new ArrayList<>();
    /** The share of an integral payment that the payer's offline integral pays (the rest is the discount). */
    public BigDecimal outLineFeeDiscountRate = new BigDecimal("0.95");
    /** The wallets of the users other than the owner, by user id. */
    private final Map<Long, Wallet> wallets = new HashMap<>();
    /** The last SMS code sent, by phone number. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Random random = new Random();
    private BackendServer server;
    /** The paid orders (BackendState.orders, by number) whose received amount the goods balance holds. */
    private final Set<Object> credited = new HashSet<>();
    /** The kinds of store wallet movement (their descriptions) that the subsidy bill's rows number. */
    private final List<String> movements = new ArrayList<>();
    /** What the payment channel keeps of each paid order; the store receives the rest. */
    private static final BigDecimal CHANNEL_RATE = new BigDecimal("0.006");
    /**
     * The income kinds of the daily overview (EveryDayOverview's fields), by the incomeType that
     * IncomeDetailActivity numbers them with (1 to 9), then the kinds that no incomeType names.
     */
    private static final String[] KINDS = {null, "upgradeIncome", "paymentIncome", "cashIncome", "integralPay",
            "unfreeIncome", "proIncome", "shareIncome", "mallIncome", "vIncome",
            "o2oIncome", "groupBuyIncome", "admachineAdIncome", "inviteAdRewardIncome"};
    private static final String[] KIND_NAMES = {null, "升级积分", "货款收入", "现金消费", "积分消费", "解冻积分",
            "推荐升级", "分享积分", "商城收益", "小微收益", "O2O收入", "团购收入", "广告机收入", "邀请奖励"};

    public WalletRoutes() {
        mallFee = new BigDecimal("25.00");
        verifyStatus = 1;
        storeWallet.put("currentGoodsFee", new BigDecimal("1280.50"));
        storeWallet.put("currentServiceFee", new BigDecimal("356.20"));
        storeWallet.put("currentLockFee", new BigDecimal("88.00"));
        storeWallet.put("currentSubsidyFee", new BigDecimal("45.30"));
        storeWallet.put("currentRebateFee", new BigDecimal("12.00"));
        userWallet.put("currentOutlineFee", new BigDecimal("66.60"));
        userWallet.put("currentMallFee", new BigDecimal("120.00"));
        userWallet.put("cashFee", new BigDecimal("30.25"));
        userWallet.put("currentLockFee", new BigDecimal("18.00"));
        userWallet.put("currentEnableFee", new BigDecimal("50.00"));
        // the oldest entries first: each balance is the sum of its entries
        storeLog(2, "跨店收益", new BigDecimal("356.20"), 1, -3);
        storeLog(6, "分润收益", new BigDecimal("12.00"), 1, -3);
        storeLog(1, "订单补贴", new BigDecimal("1235.20"), 1, -2);
        storeLog(1, "补贴收入", new BigDecimal("45.30"), 1, -1);
        storeLog(5, "优惠补贴", new BigDecimal("45.30"), 1, 0);
        userLog(2, 1, "线下收入", new BigDecimal("66.60"), -1).put("rebateType", 1);
        userLog(1, 1, "商城补贴", new BigDecimal("120.00"), -1);
        userLog(3, 1, "服务商贡献", new BigDecimal("18.00"), -1);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", nextId++);
        card.put("userId", new BackendState().userId);
        card.put("bankAddress", "中国银行");
        card.put("realName", "张三");
        card.put("bankId", "6217000010001234567");
        card.put("areaInfo", "广东省 深圳市");
        bankCards.add(card);
        integralLog(1, false, "店铺升级", "200", -1);
        integralLog(3, false, "现金消费返利", "12.50", 0);
        integralLog(5, false, null, "30", -2);
        integralLog(6, false, "推荐升级", "50", -1);
        integralLog(7, false, "积分分享", "8", -1);
        integralLog(1, true, "代理升级", "100", 0);
        integralLog(1, true, "代理升级", "60", -10);
        integralLog(3, true, "代理消费返利", "20", -1);
        mallLog("签到奖励", mallFee, null);
        Map<String, Object> transfer = new LinkedHashMap<>();
        transfer.put("id", nextId++);
        transfer.put("addTime", day(-1) + " 10:00:00");
        transfer.put("type", 2);
        transfer.put("srcUserId", 10001L);
        transfer.put("srcUserName", BackendState.PHONE);
        transfer.put("destUserId", 10002L);
        transfer.put("destUserName", "13800000002");
        transfer.put("integral", new BigDecimal("50"));
        transfer.put("status", 10);
        transfer.put("content", "转赠");
        transfer.put("rate", new BigDecimal("0.01"));
        transfers.add(transfer);
    }

    @Override
    public void register(BackendServer server) {
        this.server = server;
        BackendState state = server.state;
        // The sample's orders, made at the store's two sub-stores by the owner, newest first; the balances hold them already.
        List<JsonObject> subStores = ((StoreRoutes) server.routes.get(StoreRoutes.class)).subStores;
        long first = subStores.get(0).get("id").getAsLong();
        long second = subStores.get(1).get("id").getAsLong();
        order(state, 1, first, "010", "38.00", 0);
        order(state, 2, second, "020", "120.50", 0);
        order(state, 1, first, "010", "15.00", -1);
        order(state, 1, second, "020", "66.00", -3);
        state.orders.sort(Comparator.comparing((JsonObject order) -> order.get("payTime").getAsString()).reversed());
        for (Map<String, Object> order : orders(state, state.storeId)) {
            credited.add(order.get("orderNumber"));
        }
        server.on("userverify/ok", call -> {
            Integer status = wallet(state, call).verifyStatus;
            return status == null ? null : Map.of("status", status);
        });
        // a real-name application, or one again after a refusal: verified at once (no one here reviews it)
        server.on("userverify/apply", call -> verify(wallet(state, call), call));
        server.on("userverify/userUpdate", call -> verify(wallet(state, call), call));
        server.on("sellerstorewallet/info", call -> {
            return wallet(state, call).storeWallet;
        });
        server.on("userwallet/info", call -> {
            return wallet(state, call).userWallet;
        });
        server.on("usercashwallet/info", call -> {
            Map<String, BigDecimal> cash = new LinkedHashMap<>();
            cash.put("cashFee", wallet(state, call).userWallet.get("cashFee"));
            return cash;
        });
        server.on("sellerstorewallet/list", call -> {
            Integer feeType = integer(call.param("feeType"));
            return page(call, wallet(state, call).storeLogs, log -> feeType == null || feeType.equals(log.get("feeType")));
        });
        server.on("userwallet/userWalletLogList", call -> {
            Integer type = integer(call.param("type"));
            Integer inOrOut = integer(call.param("inOrOut"));
            return page(call, wallet(state, call).userLogs, log -> (type == null || type.equals(log.get("walletType")))
                    && (inOrOut == null || inOrOut == 0 || inOrOut.equals(log.get("inOrOut")))
                    && inRange(call, (String) log.get("addTime")));
        });
        server.on("sellerstorewallet/serviceFeeTrans", call -> {
            Wallet wallet = wallet(state, call);
            state.checkPayPassword(call, WRONG_INPUT);
            BigDecimal fee = amount(call.param("serviceFee"));
            take(wallet.storeWallet, "currentServiceFee", fee);
            wallet.userWallet.put("currentOutlineFee", wallet.userWallet.get("currentOutlineFee").add(fee));
            wallet.storeLog(2, "转化为线下积分", fee.negate(), 2, 0);
            wallet.userLog(2, 1, "销售收入转化", fee, 0).put("rebateType", 5);
            return "转化成功";
        });
        server.on("userwallet/getWalletFeeConfig", call -> {
            state.user(call);
            return Map.of("outLineFeeDiscountRate", outLineFeeDiscountRate);
        });
        server.on("userpaypassword/updatePassword", call -> {
            long user = state.user(call);
            String password = call.param("payPassword");
            if (password == null || !password.matches("\\d{6}")) {
                throw new BackendServer.Failure(WRONG_INPUT, "支付密码须为6位数字");
            }
            Object phone = ((StartRoutes) server.routes.get(StartRoutes.class)).accounts.get(user).get("userName");
            if (call.param("smsCode") == null || !call.param("smsCode").equals(smsCodes.get(phone))) {
                throw new BackendServer.Failure(WRONG_INPUT, "验证码错误");
            }
            smsCodes.remove(phone);
            state.payPasswords.put(user, password);
            return "设置成功";
        });
        server.on("usermallwallet/info", call -> {
            return Map.of("currentFee", wallet(state, call).mallFee);
        });
        server.on("usermallwallet/userWalletLogList", call -> {
            return page(call, wallet(state, call).mallLogs, log -> true);
        });
        server.on("usermallwallet/transList", call -> {
            Wallet wallet = wallet(state, call);
            return List.of(source(wallet, 1, "商城体验金", "currentMallFee"), source(wallet, 2, "线下积分", "currentOutlineFee"));
        });
        server.on("usermallwallet/oneTransf", call -> {
            Wallet wallet = wallet(state, call);
            Map<String, Object> source = call.intParam("type", 0) == 1 ? source(wallet, 1, "商城体验金", "currentMallFee")
                    : call.intParam("type", 0) == 2 ? source(wallet, 2, "线下积分", "currentOutlineFee") : null;
            if (source == null || ((BigDecimal) source.get("fee")).signum() <= 0) {
                throw new BackendServer.Failure(WRONG_INPUT, "暂无可转入的余额");
            }
            BigDecimal fee = (BigDecimal) source.get("fee");
            wallet.userWallet.put((String) source.get("key"), BigDecimal.ZERO);
            wallet.mallFee = wallet.mallFee.add(fee);
            wallet.mallLog(source.get("name") + "转入", fee, "T" + System.currentTimeMillis());
            wallet.userLog((int) source.get("type"), 2, "转入微购币", fee.negate(), 0);
            return "转入成功";
        });
        server.on("cashintegrallog/summary", call -> {
            return statistic(wallet(state, call), call);
        });
        server.on("sms/identity/{phone}", call -> {
            owner(state, call);
            if (!call.param("phone").matches("1\\d{10}")) {
                throw new BackendServer.Failure(WRONG_INPUT, "手机号格式不正确");
            }
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            smsCodes.put(call.param("phone"), code);
            return "发送成功";
        });
        // The phone's inbox: what a person would read off the SMS that was sent to that number.
        server.on("sms/inbox/{phone}", call -> smsCodes.get(call.param("phone")));
        server.on("orderformcash/apply", call -> {
            long user = owner(state, call);
            Wallet wallet = wallet(user);
            if (!Integer.valueOf(1).equals(wallet.verifyStatus)) throw new BackendServer.Failure(WRONG_INPUT, "请先完成实名认证");
            Object phone = ((StartRoutes) server.routes.get(StartRoutes.class)).accounts.get(user).get("userName");
            if (call.param("smsCode") == null || !call.param("smsCode").equals(smsCodes.get(phone))) {
                throw new BackendServer.Failure(WRONG_INPUT, "验证码错误");
            }
            smsCodes.remove(phone);
            if (call.intParam("applyPayWay", 1) == 1
                    && cards(user).stream().noneMatch(card -> String.valueOf(card.get("id")).equals(call.param("bankId")))) {
                throw new BackendServer.Failure(WRONG_INPUT, "请选择您的银行卡");
            }
            BigDecimal fee = amount(call.param("cashFee"));
            int cashType = call.intParam("cashType", -1);
            String key = cashType == 5 ? "currentGoodsFee" : cashType == 6 || cashType == 12 ? "currentServiceFee"
                    : cashType == 14 ? "currentSubsidyFee" : cashType == 16 ? "currentRebateFee" : null;
            if (key != null) {
                take(wallet.storeWallet, key, fee);
                wallet.storeLog(cashType == 5 ? 1 : cashType == 14 ? 5 : cashType == 16 ? 6 : 2, "提现", fee.negate(), 2, 0);
            } else if (cashType == 4) {
                take(wallet.userWallet, "cashFee", fee);
            } else if (cashType == 13) {
                ((DevicesRoutes) server.routes.get(DevicesRoutes.class)).withdraw(state, call, fee);
            } else {
                throw new BackendServer.Failure(WRONG_INPUT, "不支持的提现类型");
            }
            Map<String, Object> cash = new LinkedHashMap<>();
            cash.put("id", nextId++);
            cash.put("cashFee", fee);
            cash.put("cashType", cashType);
            cash.put("applyPayWay", call.intParam("applyPayWay", 1));
            cash.put("bankId", call.param("bankId"));
            cash.put("addTime", now());
            cash.put("status", 0);
            wallet.cashOrders.add(0, cash);
            return "提现申请已提交";
        });
        server.on("orderformcash/list", call -> {
            return page(call, wallet(state, call).cashOrders, cash -> true);
        });
        server.on("userbankcard/list", call -> {
            long user = owner(state, call);
            return cards(user);
        });
        server.on("userbankcard/save", call -> {
            long user = owner(state, call);
            if (call.param("bankId") == null || call.param("realName") == null) {
                throw new BackendServer.Failure(WRONG_INPUT, "请填写完整的银行卡信息");
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", nextId++);
            card.put("userId", user);
            card.put("bankAddress", call.param("bankAddress"));
            card.put("realName", call.param("realName"));
            card.put("bankId", call.param("bankId"));
            card.put("areaInfo", call.param("areaInfo"));
            bankCards.add(0, card);
            return "添加成功";
        });
        server.on("userbankcard/delete/{ids}", call -> {
            long user = owner(state, call);
            List<String> ids = List.of(call.param("ids").split(","));
            bankCards.removeIf(card -> card.get("userId").equals(user) && ids.contains(String.valueOf(card.get("id"))));
            return "删除成功";
        });
        // The store's answers cover all its orders; the ByLeading ones those of the sub-stores that the caller leads, of any store.
        Function<BackendServer.Call, List<Map<String, Object>>> store = call -> orders(state, storeId(state, call));
        Function<BackendServer.Call, List<Map<String, Object>>> led = call -> ledOrders(state, call);
        server.on("sellerstore/todayIncome", call -> todayIncome(state, call, store));
        server.on("sellerstore/todayIncomeByLeading", call -> todayIncome(state, call, led));
        server.on("sellerstore/defaultBillNew", call -> dayBill(state, call, store));
        server.on("sellerstore/defaultSubStoreBillNew", call -> dayBill(state, call, led));
        server.on("sellerstore/queryBill", call -> rangeBill(state, call, store));
        server.on("sellerstore/queryBillByLeading", call -> rangeBill(state, call, led));
        server.on("orderform/outline/queryBillExport", call -> exportBill(state, call, store));
        server.on("orderform/outline/queryBillByLeadingExport", call -> exportBill(state, call, led));
        // A day's income of each kind; before the first record of all kinds (of the asked kind) the days end: no data.
        server.on("log/totalAssets", call -> {
            Wallet wallet = wallet(state, call);
            String day = day(call.param("nextDay"));
            Map<String, Object> overview = new LinkedHashMap<>();
            BigDecimal total = BigDecimal.ZERO;
            boolean begun = false;
            for (int kind = 1; kind < KINDS.length; kind++) {
                List<Map<String, Object>> records = incomes(state, wallet, storeId(state, call), kind);
                begun |= records.stream().anyMatch(record -> dayOf(record).compareTo(day) <= 0);
                BigDecimal income = sum(records, record -> day.equals(dayOf(record)), "fee");
                overview.put(KINDS[kind], income);
                total = total.add(income);
            }
            overview.put("totalFee", total);
            return begun ? overview : null;
        });
        server.on("log/dayIncome", call -> {
            String day = day(call.param("nextDay"));
            List<Map<String, Object>> records = incomes(state, wallet(state, call), storeId(state, call), call.intParam("incomeType", 0));
            if (records.stream().noneMatch(record -> dayOf(record).compareTo(day) <= 0)) {
                return null;
            }
            return Map.of("income", sum(records, record -> day.equals(dayOf(record)), "fee"));
        });
        server.on("log/dayIncomeDetail", call -> {
            String day = day(call.param("nextDay"));
            List<Map<String, Object>> details = new ArrayList<>();
            for (Map<String, Object> record : incomes(state, wallet(state, call), storeId(state, call), call.intParam("incomeType", 0))) {
                if (day.equals(dayOf(record))) {
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("addTime", record.get("time"));
                    detail.put("incomeFee", record.get("fee"));
                    detail.put("orderNumber", record.get("orderNumber"));
                    detail.put("incomeTypeName", record.get("name"));
                    detail.put("orderPrice", record.get("orderPrice"));
                    details.add(detail);
                }
            }
            return page(call, details, detail -> true);
        });
        server.on("sellerstorewallet/totalStatistics", call -> {
            Wallet wallet = wallet(state, call);
            List<Map<String, Object>> income = new ArrayList<>();
            List<Map<String, Object>> reduce = new ArrayList<>();
            for (int feeType : new int[]{1, 5}) {
                Predicate<Map<String, Object>> of = log -> log.get("feeType").equals(feeType) && inRange(call, (String) log.get("addTime"));
                income.add(group(wallet, feeType == 1 ? "补贴收入" : "优惠补贴", feeType, of.and(log -> log.get("inOrOut").equals(1))));
                reduce.add(group(wallet, feeType == 1 ? "补贴提现" : "优惠补贴提现", feeType + 10, of.and(log -> log.get("inOrOut").equals(2))));
            }
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("incomeFee", total(income));
            bill.put("reduceFee", total(reduce));
            bill.put("incomVOs", income);
            bill.put("reduceVOs", reduce);
            return bill;
        });
        server.on("sellerstorewallet/statisticsDetail", call -> {
            // A group's queryType, or a row's: the group's plus 100 times the number of the row's kind of movement.
            int queryType = call.intParam("queryType", 0) % 100;
            int movement = call.intParam("queryType", 0) / 100;
            List<Map<String, Object>> details = new ArrayList<>();
            for (Map<String, Object> log : wallet(state, call).storeLogs) {
                if (queryType % 10 == (int) log.get("feeType") && (int) log.get("inOrOut") == (queryType > 10 ? 2 : 1)
                        && (movement == 0 || movement == movements.indexOf(log.get("description")) + 1)
                        && inRange(call, (String) log.get("addTime"))) {
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("orderNumber", log.get("orderNumber"));
                    detail.put("name", log.get("description"));
                    detail.put("time", log.get("addTime"));
                    detail.put("fee", log.get("fee"));
                    details.add(detail);
                }
            }
            return page(call, details, detail -> true);
        });
        String[][] integralPaths = {{"log/upgradeIntegralLog", "1"}, {"log/cashIntegralLog", "3"}, {"log/unfreezeIntegralLog", "5"},
                {"log/directUpgradeIntegralLog", "6"}, {"log/avgIntegralLog", "7"}, {"log/agentUpgradeIntegralLog", "-1"},
                {"log/agentCashIntegralLog", "-3"}, {"log/agentUpgradeIntegralLogNew", "-1"}, {"log/agentCashIntegralLogNew", "-3"}};
        for (String[] path : integralPaths) {
            int kind = Math.abs(Integer.parseInt(path[1]));
            boolean agent = path[1].startsWith("-");
            server.on(path[0], call -> {
                List<Map<String, Object>> integralLogs = wallet(state, call).integralLogs;
                Predicate<Map<String, Object>> of = log -> log.get("kind").equals(kind) && log.get("agent").equals(agent)
                        && inRange(call, (String) log.get("addTime"));
                Map<String, Object> page = page(call, integralLogs, of);
                // The range statistics also tell the sum of the whole range.
                page.put("collectInfo", sum(integralLogs, of, "integral"));
                return page;
            });
        }
        server.on("userwallet/goodsRevenueList", call -> {
            owner(state, call);
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> order : orders(state, storeId(state, call))) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("payOrderNumber", order.get("orderNumber"));
                record.put("fee", order.get("realPrice"));
                record.put("addTime", order.get("payTime"));
                records.add(record);
            }
            return page(call, records, record -> true);
        });
        server.on("usertransfinfo/processOrder", call -> {
            long user = owner(state, call);
            long id = call.longParam("id", -1);
            int status = call.intParam("status", -1);
            for (Map<String, Object> transfer : transfers) {
                if (transfer.get("id").equals(id) && transfer.get("status").equals(10)) {
                    boolean receiver = transfer.get("destUserId").equals(user) && (status == 20 || status == 30);
                    boolean sender = transfer.get("srcUserId").equals(user) && status == 0;
                    if (!receiver && !sender) {
                        throw new BackendServer.Failure(WRONG_INPUT, "无权处理该转赠");
                    }
                    transfer.put("status", status);
                    transfer.put("updateTime", now());
                    return "处理成功";
                }
            }
            throw new BackendServer.Failure(WRONG_INPUT, "转赠已处理");
        });
        server.on("usertransfinfo/applyList", call -> {
            long user = owner(state, call);
            return page(call, transfers, transfer -> transfer.get("srcUserId").equals(user));
        });
        server.on("usertransfinfo/reciveList", call -> {
            long user = owner(state, call);
            return page(call, transfers, transfer -> transfer.get("destUserId").equals(user));
        });
        server.on("usertransfinfo/transfList", call -> {
            long user = owner(state, call);
            return page(call, transfers, transfer -> transfer.get("srcUserId").equals(user) || transfer.get("destUserId").equals(user));
        });
    }

    private Object todayIncome(BackendState state, BackendServer.Call call, Function<BackendServer.Call, List<Map<String, Object>>> scope) {
        owner(state, call);
        String today = day(0);
        Predicate<Map<String, Object>> ofToday = order -> today.equals(dayOf(order));
        Map<String, Object> income = new LinkedHashMap<>();
        List<Map<String, Object>> orders = scope.apply(call);
        income.put("totalFee", sum(orders, ofToday, "realPrice"));
        income.put("count", orders.stream().filter(ofToday).count());
        return income;
    }

    /** The bill of the newest day with orders, on or before nextDay (today when absent). */
    private Object dayBill(BackendState state, BackendServer.Call call, Function<BackendServer.Call, List<Map<String, Object>>> scope) {
        owner(state, call);
        String until = call.param("nextDay") == null ? day(0) : call.param("nextDay").substring(0, 10);
        Integer orderType = integer(call.param("orderType"));
        String day = null;
        List<Map<String, Object>> all = scope.apply(call);
        for (Map<String, Object> order : all) {
            String orderDay = dayOf(order);
            if (orderDay.compareTo(until) <= 0 && (day == null || orderDay.compareTo(day) > 0)
                    && (orderType == null || orderType.equals(order.get("orderType")))) {
                day = orderDay;
            }
        }
        String billDay = day;
        Map<String, Object> bill = bill(all, billDay == null ? until : billDay, order -> billDay != null && billDay.equals(dayOf(order))
                && (orderType == null || orderType.equals(order.get("orderType"))));
        // A day's rows are its order types, each with its count and totals.
        Map<Object, Map<String, Object>> types = new LinkedHashMap<>();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> orders = (List<Map<String, Object>>) bill.get("items");
        for (Map<String, Object> order : orders) {
            Map<String, Object> row = types.computeIfAbsent(order.get("orderType"), type -> new LinkedHashMap<>(Map.of(
                    "orderType", type, "orderTypeDesc", order.get("orderTypeDesc"), "totalCount", 0,
                    "totalPrice", BigDecimal.ZERO, "realTotalPrice", BigDecimal.ZERO)));
            row.put("totalCount", (int) row.get("totalCount") + 1);
            row.put("totalPrice", ((BigDecimal) row.get("totalPrice")).add((BigDecimal) order.get("price")));
            row.put("realTotalPrice", ((BigDecimal) row.get("realTotalPrice")).add((BigDecimal) order.get("realPrice")));
        }
        bill.put("items", new ArrayList<>(types.values()));
        return bill;
    }

    private Object rangeBill(BackendState state, BackendServer.Call call, Function<BackendServer.Call, List<Map<String, Object>>> scope) {
        owner(state, call);
        Map<String, Object> bill = rangeOrders(state, call, scope);
        // The totals cover the whole range; the rows are the asked page of it.
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items = (List<Map<String, Object>>) bill.get("items");
        bill.put("items", page(call, items, order -> true).get("list"));
        return bill;
    }

    private Map<String, Object> rangeOrders(BackendState state, BackendServer.Call call, Function<BackendServer.Call, List<Map<String, Object>>> scope) {
        Integer orderType = integer(call.param("orderType"));
        String payType = call.param("payType");
        Long subStoreId = id(call.param("subStoreId"));
        Long opId = id(call.param("opId"));
        return bill(scope.apply(call), day(0), order -> inRange(call, (String) order.get("payTime"))
                && (orderType == null || orderType.equals(order.get("orderType")))
                && (payType == null || payType.equals(order.get("payType")))
                && (subStoreId == null || subStoreId.equals(order.get("subStoreId")))
                && (opId == null || opId.equals(order.get("opId"))));
    }

    /** The orders of the asked range and filters as an Excel sheet: one row an order, under a row of headings. */
    private BackendServer.Raw exportBill(BackendState state, BackendServer.Call call, Function<BackendServer.Call, List<Map<String, Object>>> scope) {
        owner(state, call);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items = (List<Map<String, Object>>) rangeOrders(state, call, scope).get("items");
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            jxl.write.WritableWorkbook workbook = jxl.Workbook.createWorkbook(out);
            jxl.write.WritableSheet sheet = workbook.createSheet("对账", 0);
            String[] fields = {"orderNumber", "orderTypeDesc", "payType", "payTime", "realPrice", "price"};
            String[] headings = {"订单号", "订单类型", "支付方式", "支付时间", "收款", "入账"};
            for (int column = 0; column < fields.length; column++) {
                sheet.addCell(new jxl.write.Label(column, 0, headings[column]));
                for (int row = 0; row < items.size(); row++) {
                    sheet.addCell(new jxl.write.Label(column, row + 1, String.valueOf(items.get(row).get(fields[column]))));
                }
            }
            workbook.write();
            workbook.close();
        } catch (java.io.IOException | jxl.write.WriteException e) {
            throw new IllegalStateException(e);
        }
        return new BackendServer.Raw("application/vnd.ms-excel", out.toByteArray());
    }

    private Map<String, Object> bill(List<Map<String, Object>> orders, String date, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> order : orders) {
            if (filter.test(order)) {
                items.add(order);
            }
        }
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("date", date + " 00:00:00");
        bill.put("totalCount", items.size());
        bill.put("totalPrice", sum(items, order -> true, "price"));
        bill.put("realTotalPrice", sum(items, order -> true, "realPrice"));
        bill.put("items", items);
        return bill;
    }

    /** Offline rebate statistic of the asked types and time range, one row a type. */
    private Map<String, Object> statistic(Wallet wallet, BackendServer.Call call) {
        String types = call.param("types");
        Map<Object, Map<String, Object>> rows = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> log : wallet.userLogs) {
            Object type = log.get("rebateType");
            if (type != null && types != null && List.of(types.replaceAll("[\\[\\] ]", "").split(",")).contains(type.toString())
                    && inRange(call, (String) log.get("addTime"))) {
                Map<String, Object> row = rows.computeIfAbsent(type, key -> new LinkedHashMap<>(Map.of(
                        "typeName", log.get("description"), "count", 0, "amount", BigDecimal.ZERO)));
                row.put("count", (int) row.get("count") + 1);
                row.put("amount", ((BigDecimal) row.get("amount")).add((BigDecimal) log.get("fee")));
                total = total.add((BigDecimal) log.get("fee"));
            }
        }
        Map<String, Object> statistic = new LinkedHashMap<>();
        statistic.put("totalAmount", total);
        statistic.put("list", new ArrayList<>(rows.values()));
        return statistic;
    }

    /** One group of the subsidy bill: its total, and one row a kind of movement that opens its own entries. */
    private Map<String, Object> group(Wallet wallet, String name, int queryType, Predicate<Map<String, Object>> filter) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> log : wallet.storeLogs) {
            if (filter.test(log)) {
                Map<String, Object> row = rows.computeIfAbsent((String) log.get("description"), description -> new LinkedHashMap<>(
                        Map.of("itemName", description, "counts", 0, "totalAmount", BigDecimal.ZERO, "queryType", queryType + 100 * movement(description), "list", List.of())));
                row.put("counts", (int) row.get("counts") + 1);
                row.put("totalAmount", ((BigDecimal) row.get("totalAmount")).add(((BigDecimal) log.get("fee")).abs()));
            }
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("itemName", name);
        group.put("counts", rows.values().stream().mapToInt(row -> (int) row.get("counts")).sum());
        group.put("totalAmount", total(new ArrayList<>(rows.values())));
        group.put("list", new ArrayList<>(rows.values()));
        return group;
    }

    /** The number (from 1) of a kind of store wallet movement, by its description, numbered as first asked. */
    private int movement(String description) {
        if (!movements.contains(description)) {
            movements.add(description);
        }
        return movements.indexOf(description) + 1;
    }

    private static BigDecimal total(List<Map<String, Object>> items) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> item : items) {
            total = total.add((BigDecimal) item.get("totalAmount"));
        }
        return total;
    }

    private void integralLog(int kind, boolean agent, String typeName, String integral, int dayOffset) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("kind", kind);
        log.put("agent", agent);
        log.put("orderNumber", 202610000L + nextId++);
        log.put(kind == 1 || kind == 6 ? "upgradeTypeName" : "integralTypeName", typeName);
        log.put("integral", new BigDecimal(integral));
        log.put("addTime", dayOffset == 0 ? now() : day(dayOffset) + " 09:00:00");
        integralLogs.add(log);
    }

    /** A customer's payment to the store's cash QR code, paid now: an order of the store's income. */
    void income(long storeId, String payType, BigDecimal price) {
        JsonObject order = new JsonObject();
        order.addProperty("orderPayNumber", String.valueOf(202600000L + nextId++));
        order.addProperty("storeId", storeId);
        order.add("subStoreId", null);
        order.add("opId", null);
        order.addProperty("orderType", 1);
        order.addProperty("payType", payType);
        order.addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        order.addProperty("price", price);
        order.addProperty("consumeVolume", BigDecimal.ZERO);
        server.state.orders.add(0, order);
    }

    /** A paid order of the sample in the store's orders (BackendState.orders, in their fields). */
    private void order(BackendState state, int orderType, long subStoreId, String payType, String price, int dayOffset) {
        JsonObject order = new JsonObject();
        order.addProperty("orderPayNumber", String.valueOf(202600000L + nextId++));
        order.addProperty("storeId", state.storeId);
        order.addProperty("subStoreId", subStoreId);
        order.add("opId", null);
        order.addProperty("orderType", orderType);
        order.addProperty("payType", payType);
        order.addProperty("payTime", day(dayOffset) + " 12:0" + state.orders.size() + ":00");
        order.addProperty("price", new BigDecimal(price));
        order.addProperty("consumeVolume", BigDecimal.ZERO);
        state.orders.add(order);
    }

    /** A store's paid orders as its bills show them: the pay way by name, and what the store receives of each. */
    private List<Map<String, Object>> orders(BackendState state, long storeId) {
        List<Map<String, Object>> views = new ArrayList<>();
        for (JsonObject order : state.orders) {
            if (order.get("storeId").getAsLong() != storeId) {
                continue;
            }
            BigDecimal price = order.get("price").getAsBigDecimal();
            int orderType = order.has("orderType") ? order.get("orderType").getAsInt() : 1;
            String payType = order.get("payType").isJsonNull() ? null : order.get("payType").getAsString();
            Map<String, Object> view = new LinkedHashMap<>();
            view.put("orderNumber", Long.valueOf(order.get("orderPayNumber").getAsString()));
            view.put("orderType", orderType);
            view.put("orderTypeDesc", orderType == 1 ? "普通订单" : "分账订单");
            view.put("payType", "010".equals(payType) ? "微信" : "020".equals(payType) ? "支付宝" : payType);
            view.put("price", price);
            view.put("realPrice", price.subtract(price.multiply(CHANNEL_RATE)).setScale(2, RoundingMode.DOWN));
            view.put("payTime", order.get("payTime").getAsString());
            view.put("subStoreId", order.has("subStoreId") && !order.get("subStoreId").isJsonNull() ? order.get("subStoreId").getAsLong() : null);
            view.put("opId", order.get("opId").isJsonNull() ? null : order.get("opId").getAsLong());
            views.add(view);
        }
        return views;
    }

    /** The orders of the sub-stores that the caller leads (those whose contact phone is the caller's phone), of any store, newest first. */
    private List<Map<String, Object>> ledOrders(BackendState state, BackendServer.Call call) {
        Object phone = ((StartRoutes) server.routes.get(StartRoutes.class)).accounts.get(state.user(call)).get("userName");
        List<Map<String, Object>> orders = new ArrayList<>();
        for (JsonObject sub : ((StoreRoutes) server.routes.get(StoreRoutes.class)).subStores) {
            if (sub.has("phone") && !sub.get("phone").isJsonNull() && sub.get("phone").getAsString().equals(phone)) {
                for (Map<String, Object> order : orders(state, sub.get("storeId").getAsLong())) {
                    if (Long.valueOf(sub.get("id").getAsLong()).equals(order.get("subStoreId"))) {
                        orders.add(order);
                    }
                }
            }
        }
        orders.sort(Comparator.comparing(order -> (String) order.get("payTime"), Comparator.reverseOrder()));
        return orders;
    }

    /** The owner's bank cards. */
    private List<Map<String, Object>> cards(long user) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : bankCards) {
            if (card.get("userId").equals(user)) {
                cards.add(card);
            }
        }
        return cards;
    }

    /**
     * The records of one income kind (KINDS), each with its time, fee, orderNumber, orderPrice and
     * the kind's name: the integral logs, the store's paid orders (what the store receives), the
     * customers' integral payments at the cash desk, the O2O orders paid and not cancelled and the
     * store's income of its group buyings.
     * The stand-in keeps no records of the other kinds.
     */
    private List<Map<String, Object>> incomes(BackendState state, Wallet wallet, long storeId, int kind) {
        List<Map<String, Object>> records = new ArrayList<>();
        if (kind == 1 || kind == 3 || kind == 5 || kind == 6 || kind == 7) {
            for (Map<String, Object> log : wallet.integralLogs) {
                if (log.get("kind").equals(kind) && log.get("agent").equals(false)) {
                    Object name = log.getOrDefault("upgradeTypeName", log.get("integralTypeName"));
                    records.add(income(log.get("addTime"), log.get("integral"), log.get("orderNumber"), null, name == null ? KIND_NAMES[kind] : name));
                }
            }
        } else if (kind == 2) {
            for (Map<String, Object> order : orders(state, storeId)) {
                records.add(income(order.get("payTime"), order.get("realPrice"), order.get("orderNumber"), order.get("price"), KIND_NAMES[kind]));
            }
        } else if (kind == 4) {
            for (JsonObject pay : ((CashierRoutes) server.routes.get(CashierRoutes.class)).integralPays) {
                if (pay.get("storeId").getAsLong() == storeId) {
                    BigDecimal price = pay.get("orderPrice").getAsBigDecimal();
                    records.add(income(pay.get("addTime").getAsString(), price, null, price, KIND_NAMES[kind]));
                }
            }
        } else if (kind == 11 && storeId == state.storeId) {
            // the stand-in's group buyings and O2O orders are the owner's store's
            for (JsonObject income : ((MarketingRoutes) server.routes.get(MarketingRoutes.class)).groupIncomes()) {
                BigDecimal fee = income.get("storePgAmount").getAsBigDecimal().add(income.get("storeSgAmount").getAsBigDecimal());
                if (fee.signum() > 0) {
                    records.add(income(income.get("addTime").getAsString(), fee, income.get("groupBuyingListId").getAsLong(),
                            income.get("storeTotalAmount").getAsBigDecimal(), KIND_NAMES[kind]));
                }
            }
        } else if (kind == 10 && storeId == state.storeId) {
            for (JsonObject order : ((OrdersRoutes) server.routes.get(OrdersRoutes.class)).o2oOrders.values()) {
                if (order.get("status").getAsInt() > 10) {
                    BigDecimal price = order.get("totalPrice").getAsBigDecimal();
                    records.add(income(order.get("payOrderTime").getAsString(), price, order.get("orderNumber").getAsLong(), price, KIND_NAMES[kind]));
                }
            }
        }
        return records;
    }

    private static Map<String, Object> income(Object time, Object fee, Object orderNumber, Object orderPrice, Object name) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("time", time);
        record.put("fee", fee);
        record.put("orderNumber", orderNumber);
        record.put("orderPrice", orderPrice);
        record.put("name", name);
        return record;
    }

    /**
     * The user of the call's token. First the user's goods balance takes what the user's store received of each
     * paid order that it does not hold yet (a collection at the cash desk), with its log at the order's pay time
     * and with its number, in its place among the logs, newest first.
     */
    private synchronized long owner(BackendState state, BackendServer.Call call) {
        long user = state.user(call);
        Wallet wallet = wallet(user);
        for (Map<String, Object> order : orders(state, storeId(state, call))) {
            if (credited.add(order.get("orderNumber"))) {
                BigDecimal received = (BigDecimal) order.get("realPrice");
                wallet.storeWallet.put("currentGoodsFee", wallet.storeWallet.get("currentGoodsFee").add(received));
                Map<String, Object> entry = wallet.storeLog(1, "货款收入", received, 1, 0);
                entry.put("addTime", order.get("payTime"));
                entry.put("orderNumber", String.valueOf(order.get("orderNumber")));
                wallet.storeLogs.sort(Comparator.comparing(log -> (String) log.get("addTime"), Comparator.reverseOrder()));
            }
        }
        return user;
    }

    /** The wallet of the call's user (owner() first): this one, with the sample, is the owner's; another user's starts empty. */
    private Wallet wallet(BackendState state, BackendServer.Call call) {
        return wallet(owner(state, call));
    }

    /** The user's wallet. */
    Wallet wallet(long user) {
        return user == server.state.userId ? this : wallets.computeIfAbsent(user, id -> new Wallet());
    }

    /** The id of the call's user's store (StoreRoutes.storeOf); -1 while the user has none. */
    private long storeId(BackendState state, BackendServer.Call call) {
        JsonObject store = ((StoreRoutes) server.routes.get(StoreRoutes.class)).storeOf(state.user(call));
        return store == null ? -1 : store.get("id").getAsLong();
    }

    /** The user's real-name application (first or again): all four fields, or none taken; verified at once. */
    private static String verify(Wallet wallet, BackendServer.Call call) {
        for (String field : new String[]{"cardName", "cardId", "imgIdcardA", "imgIdcardB"}) {
            if (call.param(field) == null || call.param(field).isBlank()) {
                throw new BackendServer.Failure(WRONG_INPUT, "请完善认证信息");
            }
        }
        wallet.verifyStatus = 1;
        return "认证成功";
    }

    /** Takes an amount off a balance; fails when the balance is short or the amount is not positive. */
    private static void take(Map<String, BigDecimal> wallet, String key, BigDecimal fee) {
        if (fee.signum() <= 0) {
            throw new BackendServer.Failure(WRONG_INPUT, "金额必须大于0");
        }
        if (wallet.get(key).compareTo(fee) < 0) {
            throw new BackendServer.Failure(WRONG_INPUT, "余额不足");
        }
        wallet.put(key, wallet.get(key).subtract(fee));
    }

    /** A balance of the user's wallet that may be moved into the 微购币 (MallWalletTransList's fields). */
    private static Map<String, Object> source(Wallet wallet, int type, String name, String key) {
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("type", type);
        source.put("name", name);
        source.put("key", key);
        source.put("fee", wallet.userWallet.get(key));
        source.put("desc", "可转入 " + wallet.userWallet.get(key).setScale(2, java.math.RoundingMode.HALF_UP));
        return source;
    }

    private static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value);
        } catch (RuntimeException e) {
            throw new BackendServer.Failure(WRONG_INPUT, "金额不正确");
        }
    }

    private static BigDecimal sum(List<Map<String, Object>> rows, Predicate<Map<String, Object>> filter, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> row : rows) {
            if (filter.test(row)) {
                total = total.add((BigDecimal) row.get(field));
            }
        }
        return total;
    }

    /** One page (pageNo from 1, pageSize 10 unless given) of the rows that pass the filter. */
    private static Map<String, Object> page(BackendServer.Call call, List<Map<String, Object>> rows,
                                            Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (filter.test(row)) {
                matching.add(row);
            }
        }
        int pageNo = call.intParam("pageNo", 1);
        int pageSize = call.intParam("pageSize", 10);
        int from = Math.min(matching.size(), (pageNo - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(matching.subList(from, Math.min(matching.size(), from + pageSize))));
        page.put("totalCount", matching.size());
        return page;
    }

    private static boolean inRange(BackendServer.Call call, String time) {
        String start = call.param("startTime");
        String end = call.param("endTime");
        return (start == null || time.compareTo(start) >= 0) && (end == null || time.compareTo(end) <= 0);
    }

    private static Integer integer(String value) {
        // The export sends its filters as Gson reads numbers into a map: 2 comes as 2.0.
        return value == null || value.isEmpty() ? null : new BigDecimal(value).intValueExact();
    }

    /** The day of an order (its payTime) or an income record (its time). */
    private static String dayOf(Map<String, Object> row) {
        return ((String) row.getOrDefault("payTime", row.get("time"))).substring(0, 10);
    }

    private static Long id(String value) {
        return value == null || value.isEmpty() ? null : new BigDecimal(value).longValueExact();
    }

    private static String day(String dateTime) {
        return dateTime == null ? day(0) : dateTime.substring(0, 10);
    }

    static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.getTime());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
