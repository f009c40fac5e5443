// Part of the back-end stand-in: the wallet endpoints (store and user wallets, their logs, transfer,
// withdrawal with its SMS code, bank cards, bills, income and subsidy statistics), kept in memory.
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class WalletRoutes implements BackendServer.Routes {

    /** Failure codes of this part's answers. */
    public static final long WRONG_INPUT = 1001003001;

    /** The store wallet's balances; the keys are StoreWallet's fields. */
    public final Map<String, BigDecimal> storeWallet = new LinkedHashMap<>();
    /** The owner's member wallet; the keys are UserWallet's fields. */
    public final Map<String, BigDecimal> userWallet = new LinkedHashMap<>();
    /** Store and member wallet movements, newest first. */
    public final List<Map<String, Object>> storeLogs = new ArrayList<>();
    public final List<Map<String, Object>> userLogs = new ArrayList<>();
    /** Paid orders of the store, the source of bills, today's income and the daily overview. */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    public final List<Map<String, Object>> bankCards = new ArrayList<>();
    public final List<Map<String, Object>> cashOrders = new ArrayList<>();
    public final List<Map<String, Object>> transfers = new ArrayList<>();
    /** The owner's integral income, newest first: kind 1 upgrade, 3 cash consumption, 5 thaw, 6 recommended upgrade, 7 share; agent marks an agent's own income. */
    public final List<Map<String, Object>> integralLogs = new ArrayList<>();
    public String payPassword = "123456";
    /** The share of an integral payment that the payer's offline integral pays (the rest is the discount). */
    public BigDecimal outLineFeeDiscountRate = new BigDecimal("0.95");
    /** The 微购币 (mall wallet) balance and its movements, newest first (MallWalletLog's fields). */
    public BigDecimal mallFee = new BigDecimal("25.00");
    public final List<Map<String, Object>> mallLogs = new ArrayList<>();
    /** The owner's real-name verification: 1 verified (0 checking, 2 refused). */
    public int verifyStatus = 1;
    /** The last SMS code sent, by phone number. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    private long nextId = 1;
    private final Random random = new Random();

    public WalletRoutes() {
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
        storeLog(1, "补贴收入", new BigDecimal("45.30"), 1, -1);
        storeLog(5, "优惠补贴", new BigDecimal("45.30"), 1, 0);
        storeLog(1, "订单补贴", new BigDecimal("1235.20"), 1, -2);
        userLog(2, 1, "线下收入", new BigDecimal("66.60"), -1).put("rebateType", 1);
        userLog(1, 1, "商城补贴", new BigDecimal("120.00"), -1);
        userLog(3, 1, "服务商贡献", new BigDecimal("18.00"), -1);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", nextId++);
        card.put("bankAddress", "中国银行");
        card.put("realName", "张三");
        card.put("bankId", "6217000010001234567");
        bankCards.add(card);
        order(1, "微信", "38.00", 0);
        order(2, "支付宝", "120.50", 0);
        order(1, "微信", "15.00", -1);
        order(1, "支付宝", "66.00", -3);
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
        BackendState state = server.state;
        server.on("userverify/ok", call -> {
            state.user(call);
            return Map.of("status", verifyStatus);
        });
        server.on("sellerstorewallet/info", call -> {
            state.user(call);
            return storeWallet;
        });
        server.on("userwallet/info", call -> {
            state.user(call);
            return userWallet;
        });
        server.on("usercashwallet/info", call -> {
            state.user(call);
            Map<String, BigDecimal> cash = new LinkedHashMap<>();
            cash.put("cashFee", userWallet.get("cashFee"));
            return cash;
        });
        server.on("sellerstorewallet/list", call -> {
            state.user(call);
            Integer feeType = integer(call.param("feeType"));
            return page(call, storeLogs, log -> feeType == null || feeType.equals(log.get("feeType")));
        });
        server.on("userwallet/userWalletLogList", call -> {
            state.user(call);
            Integer type = integer(call.param("type"));
            Integer inOrOut = integer(call.param("inOrOut"));
            return page(call, userLogs, log -> (type == null || type.equals(log.get("walletType")))
                    && (inOrOut == null || inOrOut == 0 || inOrOut.equals(log.get("inOrOut")))
                    && inRange(call, (String) log.get("addTime")));
        });
        server.on("sellerstorewallet/serviceFeeTrans", call -> {
            state.user(call);
            if (!payPassword.equals(call.param("payPassword"))) {
                throw new BackendServer.Failure(WRONG_INPUT, "支付密码错误");
            }
            BigDecimal fee = amount(call.param("serviceFee"));
            take(storeWallet, "currentServiceFee", fee);
            userWallet.put("currentOutlineFee", userWallet.get("currentOutlineFee").add(fee));
            storeLog(2, "转化为线下积分", fee.negate(), 2, 0);
            userLog(2, 1, "销售收入转化", fee, 0).put("rebateType", 5);
            return "转化成功";
        });
        server.on("userwallet/getWalletFeeConfig", call -> {
            state.user(call);
            return Map.of("outLineFeeDiscountRate", outLineFeeDiscountRate);
        });
        server.on("userpaypassword/updatePassword", call -> {
            state.user(call);
            String password = call.param("payPassword");
            if (password == null || !password.matches("\\d{6}")) {
                throw new BackendServer.Failure(WRONG_INPUT, "支付密码须为6位数字");
            }
            payPassword = password;
            return "设置成功";
        });
        server.on("usermallwallet/info", call -> {
            state.user(call);
            return Map.of("currentFee", mallFee);
        });
        server.on("usermallwallet/userWalletLogList", call -> {
            state.user(call);
            return page(call, mallLogs, log -> true);
        });
        server.on("usermallwallet/transList", call -> {
            state.user(call);
            return List.of(source(1, "商城体验金", "currentMallFee"), source(2, "线下积分", "currentOutlineFee"));
        });
        server.on("usermallwallet/oneTransf", call -> {
            state.user(call);
            Map<String, Object> source = call.intParam("type", 0) == 1 ? source(1, "商城体验金", "currentMallFee")
                    : call.intParam("type", 0) == 2 ? source(2, "线下积分", "currentOutlineFee") : null;
            if (source == null || ((BigDecimal) source.get("fee")).signum() <= 0) {
                throw new BackendServer.Failure(WRONG_INPUT, "暂无可转入的余额");
            }
            BigDecimal fee = (BigDecimal) source.get("fee");
            userWallet.put((String) source.get("key"), BigDecimal.ZERO);
            mallFee = mallFee.add(fee);
            mallLog(source.get("name") + "转入", fee, "T" + System.currentTimeMillis());
            return "转入成功";
        });
        server.on("cashintegrallog/summary", call -> {
            state.user(call);
            return statistic(call);
        });
        server.on("sms/identity/{phone}", call -> {
            state.user(call);
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            smsCodes.put(call.param("phone"), code);
            return "发送成功";
        });
        // The phone's inbox: what a person would read off the SMS that was sent to that number.
        server.on("sms/inbox/{phone}", call -> smsCodes.get(call.param("phone")));
        server.on("orderformcash/apply", call -> {
            state.user(call);
            if (call.param("smsCode") == null || !call.param("smsCode").equals(smsCodes.remove(BackendState.PHONE))) {
                throw new BackendServer.Failure(WRONG_INPUT, "验证码错误");
            }
            BigDecimal fee = amount(call.param("cashFee"));
            int cashType = call.intParam("cashType", -1);
            String key = cashType == 5 ? "currentGoodsFee" : cashType == 6 || cashType == 12 ? "currentServiceFee"
                    : cashType == 14 ? "currentSubsidyFee" : cashType == 16 ? "currentRebateFee" : null;
            if (key != null) {
                take(storeWallet, key, fee);
                storeLog(cashType == 14 ? 5 : 1, "提现", fee.negate(), 2, 0);
            } else if (cashType == 4) {
                take(userWallet, "cashFee", fee);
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
            cashOrders.add(0, cash);
            return "提现申请已提交";
        });
        server.on("orderformcash/list", call -> {
            state.user(call);
            return page(call, cashOrders, cash -> true);
        });
        server.on("userbankcard/list", call -> {
            state.user(call);
            return bankCards;
        });
        server.on("userbankcard/save", call -> {
            state.user(call);
            if (call.param("bankId") == null || call.param("realName") == null) {
                throw new BackendServer.Failure(WRONG_INPUT, "请填写完整的银行卡信息");
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", nextId++);
            card.put("bankAddress", call.param("bankAddress"));
            card.put("realName", call.param("realName"));
            card.put("bankId", call.param("bankId"));
            bankCards.add(card);
            return "添加成功";
        });
        server.on("userbankcard/delete/{ids}", call -> {
            state.user(call);
            List<String> ids = List.of(call.param("ids").split(","));
            bankCards.removeIf(card -> ids.contains(String.valueOf(card.get("id"))));
            return "删除成功";
        });
        server.on("sellerstore/todayIncome", call -> todayIncome(state, call));
        server.on("sellerstore/todayIncomeByLeading", call -> todayIncome(state, call));
        server.on("sellerstore/defaultBillNew", call -> dayBill(state, call));
        server.on("sellerstore/defaultSubStoreBillNew", call -> dayBill(state, call));
        server.on("sellerstore/queryBill", call -> rangeBill(state, call));
        server.on("sellerstore/queryBillByLeading", call -> rangeBill(state, call));
        server.on("orderform/outline/queryBillExport", call -> exportBill(state, call));
        server.on("orderform/outline/queryBillByLeadingExport", call -> exportBill(state, call));
        server.on("log/totalAssets", call -> {
            state.user(call);
            String day = day(call.param("nextDay"));
            Map<String, Object> overview = new LinkedHashMap<>();
            BigDecimal payment = sum(orders, order -> day.equals(dayOf(order)), "price");
            overview.put("paymentIncome", payment);
            overview.put("totalFee", payment);
            return overview;
        });
        server.on("log/dayIncome", call -> {
            state.user(call);
            String day = day(call.param("nextDay"));
            Map<String, Object> assets = new LinkedHashMap<>();
            assets.put("income", sum(orders, order -> day.equals(dayOf(order)), "price"));
            return assets;
        });
        server.on("log/dayIncomeDetail", call -> {
            state.user(call);
            String day = day(call.param("nextDay"));
            List<Map<String, Object>> details = new ArrayList<>();
            for (Map<String, Object> order : orders) {
                if (day.equals(dayOf(order))) {
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("addTime", order.get("payTime"));
                    detail.put("incomeFee", order.get("realPrice"));
                    detail.put("orderNumber", order.get("orderNumber"));
                    detail.put("incomeTypeName", "货款收入");
                    detail.put("orderPrice", order.get("price"));
                    details.add(detail);
                }
            }
            return page(call, details, detail -> true);
        });
        server.on("sellerstorewallet/totalStatistics", call -> {
            state.user(call);
            List<Map<String, Object>> income = new ArrayList<>();
            List<Map<String, Object>> reduce = new ArrayList<>();
            for (int feeType : new int[]{1, 5}) {
                Predicate<Map<String, Object>> of = log -> log.get("feeType").equals(feeType) && inRange(call, (String) log.get("addTime"));
                income.add(group(feeType == 1 ? "补贴收入" : "优惠补贴", feeType, of.and(log -> log.get("inOrOut").equals(1))));
                reduce.add(group(feeType == 1 ? "补贴提现" : "优惠补贴提现", feeType + 10, of.and(log -> log.get("inOrOut").equals(2))));
            }
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("incomeFee", total(income));
            bill.put("reduceFee", total(reduce));
            bill.put("incomVOs", income);
            bill.put("reduceVOs", reduce);
            return bill;
        });
        server.on("sellerstorewallet/statisticsDetail", call -> {
            state.user(call);
            int queryType = call.intParam("queryType", 0);
            List<Map<String, Object>> details = new ArrayList<>();
            for (Map<String, Object> log : storeLogs) {
                if (queryType % 10 == (int) log.get("feeType") && (int) log.get("inOrOut") == (queryType > 10 ? 2 : 1)
                        && inRange(call, (String) log.get("addTime"))) {
                    Map<String, Object> detail = new LinkedHashMap<>();
                    detail.put("orderNumber", String.valueOf(log.get("id")));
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
                state.user(call);
                Predicate<Map<String, Object>> of = log -> log.get("kind").equals(kind) && log.get("agent").equals(agent)
                        && inRange(call, (String) log.get("addTime"));
                Map<String, Object> page = page(call, integralLogs, of);
                // The range statistics also tell the sum of the whole range.
                page.put("collectInfo", sum(integralLogs, of, "integral"));
                return page;
            });
        }
        server.on("userwallet/goodsRevenueList", call -> {
            state.user(call);
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> order : orders) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("payOrderNumber", order.get("orderNumber"));
                record.put("fee", order.get("realPrice"));
                record.put("addTime", order.get("payTime"));
                records.add(record);
            }
            return page(call, records, record -> true);
        });
        server.on("usertransfinfo/processOrder", call -> {
            long user = state.user(call);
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
            long user = state.user(call);
            return page(call, transfers, transfer -> transfer.get("srcUserId").equals(user));
        });
        server.on("usertransfinfo/reciveList", call -> {
            long user = state.user(call);
            return page(call, transfers, transfer -> transfer.get("destUserId").equals(user));
        });
        server.on("usertransfinfo/transfList", call -> {
            long user = state.user(call);
            return page(call, transfers, transfer -> transfer.get("srcUserId").equals(user) || transfer.get("destUserId").equals(user));
        });
    }

    private Object todayIncome(BackendState state, BackendServer.Call call) {
        state.user(call);
        String today = day(0);
        Map<String, Object> income = new LinkedHashMap<>();
        income.put("totalFee", sum(orders, order -> today.equals(dayOf(order)), "realPrice"));
        income.put("count", orders.stream().filter(order -> today.equals(dayOf(order))).count());
        return income;
    }

    /** The bill of the newest day with orders, on or before nextDay (today when absent). */
    private Object dayBill(BackendState state, BackendServer.Call call) {
        state.user(call);
        String until = call.param("nextDay") == null ? day(0) : call.param("nextDay").substring(0, 10);
        Integer orderType = integer(call.param("orderType"));
        String day = null;
        for (Map<String, Object> order : orders) {
            String orderDay = dayOf(order);
            if (orderDay.compareTo(until) <= 0 && (day == null || orderDay.compareTo(day) > 0)
                    && (orderType == null || orderType.equals(order.get("orderType")))) {
                day = orderDay;
            }
        }
        String billDay = day;
        Map<String, Object> bill = bill(billDay == null ? until : billDay, order -> billDay != null && billDay.equals(dayOf(order))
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

    private Object rangeBill(BackendState state, BackendServer.Call call) {
        state.user(call);
        Map<String, Object> bill = rangeOrders(call);
        // The totals cover the whole range; the rows are the asked page of it.
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items = (List<Map<String, Object>>) bill.get("items");
        bill.put("items", page(call, items, order -> true).get("list"));
        return bill;
    }

    private Map<String, Object> rangeOrders(BackendServer.Call call) {
        Integer orderType = integer(call.param("orderType"));
        String payType = call.param("payType");
        return bill(day(0), order -> inRange(call, (String) order.get("payTime"))
                && (orderType == null || orderType.equals(order.get("orderType")))
                && (payType == null || payType.equals(order.get("payType"))));
    }

    /** The orders of the asked range and filters as an Excel sheet: one row an order, under a row of headings. */
    private BackendServer.Raw exportBill(BackendState state, BackendServer.Call call) {
        state.user(call);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items = (List<Map<String, Object>>) rangeOrders(call).get("items");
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

    private Map<String, Object> bill(String date, Predicate<Map<String, Object>> filter) {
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
    private Map<String, Object> statistic(BackendServer.Call call) {
        String types = call.param("types");
        Map<Object, Map<String, Object>> rows = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> log : userLogs) {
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

    /** One group of the subsidy bill: its total, and one row a kind of movement that opens its detail. */
    private Map<String, Object> group(String name, int queryType, Predicate<Map<String, Object>> filter) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> log : storeLogs) {
            if (filter.test(log)) {
                Map<String, Object> row = rows.computeIfAbsent((String) log.get("description"), description -> new LinkedHashMap<>(
                        Map.of("itemName", description, "counts", 0, "totalAmount", BigDecimal.ZERO, "queryType", queryType, "list", List.of())));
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

    private static BigDecimal total(List<Map<String, Object>> items) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> item : items) {
            total = total.add((BigDecimal) item.get("totalAmount"));
        }
        return total;
    }

    private void storeLog(int feeType, String description, BigDecimal fee, int inOrOut, int dayOffset) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", nextId++);
        log.put("feeType", feeType);
        log.put("description", description);
        log.put("fee", fee);
        log.put("inOrOut", inOrOut);
        log.put("addTime", dayOffset == 0 ? now() : day(dayOffset) + " 09:00:00");
        storeLogs.add(0, log);
    }

    private Map<String, Object> userLog(int walletType, int inOrOut, String description, BigDecimal fee, int dayOffset) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", nextId++);
        log.put("walletType", walletType);
        log.put("inOrOut", inOrOut);
        log.put("description", description);
        log.put("fee", fee);
        log.put("addTime", dayOffset == 0 ? now() : day(dayOffset) + " 09:00:00");
        userLogs.add(0, log);
        return log;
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
    void income(String payType, BigDecimal price) {
        order(1, payType, price.toPlainString(), 0);
        orders.get(orders.size() - 1).put("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
    }

    private void order(int orderType, String payType, String price, int dayOffset) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNumber", 202600000L + nextId++);
        order.put("orderType", orderType);
        order.put("orderTypeDesc", orderType == 1 ? "普通订单" : "分账订单");
        order.put("payType", payType);
        order.put("price", new BigDecimal(price));
        order.put("realPrice", new BigDecimal(price).multiply(new BigDecimal("0.994")).setScale(2, java.math.RoundingMode.DOWN));
        order.put("payTime", day(dayOffset) + " 12:0" + orders.size() + ":00");
        orders.add(order);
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
    private Map<String, Object> source(int type, String name, String key) {
        Map<String, Object> source = new LinkedHashMap<>();
        source.put("type", type);
        source.put("name", name);
        source.put("key", key);
        source.put("fee", userWallet.get(key));
        source.put("desc", "可转入 " + userWallet.get(key).setScale(2, java.math.RoundingMode.HALF_UP));
        return source;
    }

    private void mallLog(String typeName, BigDecimal fee, String orderNumber) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", nextId++);
        log.put("typeName", typeName);
        log.put("fee", fee);
        log.put("orderNumber", orderNumber);
        log.put("addTime", now());
        mallLogs.add(0, log);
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

    private static String dayOf(Map<String, Object> order) {
        return ((String) order.get("payTime")).substring(0, 10);
    }

    private static String day(String dateTime) {
        return dateTime == null ? day(0) : dateTime.substring(0, 10);
    }

    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.getTime());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
