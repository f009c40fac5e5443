// Part of the back-end stand-in: the cash register's endpoints (bar-code goods and categories,
// bar-code orders and their payment, pay records, tellers and their terminals, the store's pay QR
// codes), kept in memory and seeded with a small sample. The payer's side of a bar-code payment is
// a payment stand-in: it answers unpaid unless a test sets payerPays.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CashierRoutes implements BackendServer.Routes {

    /** Whether the customer's wallet pays a scanned pay code; off, every payment answers unpaid. */
    public static volatile boolean payerPays = false;

    /** The store's own sub-store (the first of StoreRoutes' sub-stores), where the sample teller works. */
    private static final long MAIN_SUB_STORE = 30001L;

    private BackendServer server;
    private long nextId = 1;
    final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    final Map<Long, JsonObject> goods = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Long, JsonObject> tellers = new LinkedHashMap<>();
    private final List<JsonObject> terminals = new ArrayList<>();
    /** Integral payments to stores: the sample one a customer made to the owner's store, and those the app pays to a scanned store's integral QR code. */
    final List<JsonObject> integralPays = new ArrayList<>();

    public CashierRoutes() {
        long drinks = addCategory("Drinks");
        addCategory("Snacks");
        addGoods(drinks, 6901234567892L, "Mineral water", "2.00", "1.20", 50);
        addGoods(drinks, 6901234567809L, "Green tea", "3.50", "2.10", 20);
        JsonObject teller = new JsonObject();
        teller.addProperty("id", nextId++);
        teller.addProperty("subStoreId", MAIN_SUB_STORE);
        teller.addProperty("realName", "Li Lei");
        teller.addProperty("jobName", "Cashier");
        teller.addProperty("userName", "13900000002");
        teller.addProperty("password", "teller123");
        teller.addProperty("cashier", true);
        tellers.put(teller.get("id").getAsLong(), teller);
        JsonObject integralPay = new JsonObject();
        integralPay.addProperty("orderPayNumber", "IP20261216001");
        integralPay.addProperty("storeId", new BackendState().storeId);
        integralPay.addProperty("orderPrice", new BigDecimal("30.00"));
        integralPay.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86_400_000L)) + " 10:20:00");
        integralPays.add(integralPay);
    }

    @Override
    public void register(BackendServer server) {
        this.server = server;
        BackendState state = server.state;
        for (JsonObject teller : tellers.values()) keepTeller(teller);
        // the sample goods' pictures, served at the stand-in's own address
        for (JsonObject g : goods.values()) g.addProperty("goodsImg", server.baseUrl() + "samples/goods-" + g.get("barcode").getAsString() + ".png");

        server.on("barcodeclass/list/{storeId}", call -> filter(categories.values(),
                c -> c.get("storeId").getAsLong() == Long.parseLong(call.param("storeId"))));
        server.on("barcodeclass/save", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            requireText(body, "name", "请输入分类名称");
            body.addProperty("id", nextId++);
            body.addProperty("storeId", state.storeId(call));
            categories.put(body.get("id").getAsLong(), body);
            return "添加成功";
        });
        server.on("barcodeclass/update", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            JsonObject category = find(categories, body.get("id"), "分类不存在");
            requireText(body, "name", "请输入分类名称");
            category.add("name", body.get("name"));
            return "修改成功";
        });
        server.on("barcodeclass/delete/{id}", call -> {
            state.user(call);
            long id = call.longParam("id", -1);
            find(categories, JsonParser.parseString(String.valueOf(id)), "分类不存在");
            for (JsonObject g : goods.values()) {
                if (g.get("classId").getAsLong() == id) {
                    throw new BackendServer.Failure(500, "分类下还有商品，不能删除");
                }
            }
            categories.remove(id);
            return "删除成功";
        });

        server.on("barcodestore/list", call -> {
            long classId = call.longParam("classId", -1);
            String online = call.param("online");
            List<JsonObject> rows = filter(goods.values(), g -> g.get("storeId").getAsLong() == call.longParam("storeId", state.storeId)
                    && (classId == -1 || g.get("classId").getAsLong() == classId)
                    && (online == null || g.get("online").getAsBoolean() == Boolean.parseBoolean(online)));
            return page(rows, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
        server.on("barcodestore/listAll", call -> {
            long storeId = call.longParam("storeId", state.storeId);
            JsonArray all = new JsonArray();
            for (JsonObject category : categories.values()) {
                if (category.get("storeId").getAsLong() != storeId) continue;
                JsonObject group = new JsonObject();
                group.add("barcodeClass", category);
                JsonArray rows = new JsonArray();
                for (JsonObject g : filter(goods.values(), g -> g.get("classId").equals(category.get("id")))) rows.add(g);
                group.add("barcodeStore", rows);
                all.add(group);
            }
            return all;
        });
        server.on("barcodestore/save", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            checkGoods(body, -1, state.storeId(call));
            body.addProperty("id", nextId++);
            body.addProperty("storeId", state.storeId(call));
            body.addProperty("currentMonthSaleCount", 0);
            if (!body.has("exchangePrice") || body.get("exchangePrice").isJsonNull()) body.addProperty("exchangePrice", BigDecimal.ZERO);
            // newest first: the new goods ahead of the others
            Map<Long, JsonObject> older = new LinkedHashMap<>(goods);
            goods.clear();
            goods.put(body.get("id").getAsLong(), body);
            goods.putAll(older);
            return "保存成功";
        });
        server.on("barcodestore/update", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            JsonObject old = find(goods, body.get("id"), "商品不存在");
            checkGoods(body, old.get("id").getAsLong(), old.get("storeId").getAsLong());
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                if (!field.getValue().isJsonNull() && !"storeId".equals(field.getKey())) old.add(field.getKey(), field.getValue());
            }
            return "修改成功";
        });
        server.on("barcodestore/delete/{id}", call -> {
            state.user(call);
            long id = call.longParam("id", -1);
            if (goods.remove(id) == null) throw new BackendServer.Failure(500, "商品不存在");
            return "删除成功";
        });
        server.on("barcodestore/queryGoods/{barcode}", call -> {
            for (JsonObject g : goods.values()) {
                if (g.get("barcode").getAsString().equals(call.param("barcode")) && state.ofStore(call, g)) return g;
            }
            throw new BackendServer.Failure(500, "未找到该条码的商品");
        });

        server.on("barcodeorderform/order", call -> {
            JsonObject body = call.json().getAsJsonObject();
            JsonArray lines = JsonParser.parseString(body.get("goodsInfo").getAsString()).getAsJsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement line : lines) {
                JsonObject item = line.getAsJsonObject();
                JsonObject g = find(goods, item.get("id"), "商品不存在");
                if (g.get("stock").getAsInt() < item.get("goodsCount").getAsInt()) {
                    throw new BackendServer.Failure(500, g.get("goodsName").getAsString() + " 库存不足");
                }
                total = total.add(g.get("salePrice").getAsBigDecimal().multiply(item.get("goodsCount").getAsBigDecimal()));
            }
            if (total.compareTo(body.get("totalPrice").getAsBigDecimal()) != 0) {
                throw new BackendServer.Failure(500, "订单金额有误");
            }
            JsonObject order = newOrder(body.get("storeId").getAsLong(), total);
            order.add("opId", body.get("opId"));
            order.add("lines", lines);
            JsonObject answer = new JsonObject();
            answer.add("orderNumber", order.get("orderNumber"));
            return answer;
        });
        server.on("barcodeorderform/barcodepay", call -> {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject order = orders.get(body.get("orderNumber").getAsString());
            if (order == null) throw new BackendServer.Failure(500, "订单不存在");
            return body.has("authNo") ? pay(order, body) : payQr(order, body);
        });
        server.on("barcodeorderform/quickbarcodepay", call -> {
            JsonObject body = call.json().getAsJsonObject();
            BigDecimal price;
            try {
                price = new BigDecimal(body.get("price").getAsString());
            } catch (RuntimeException e) {
                throw new BackendServer.Failure(500, "请输入正确的金额");
            }
            if (price.signum() <= 0) throw new BackendServer.Failure(500, "请输入正确的金额");
            return pay(newOrder(body.get("storeId").getAsLong(), price), body);
        });
        server.on("barcodeorderform/orderQuery", call -> {
            JsonObject order = orders.get(call.param("orderNumber"));
            if (order == null) throw new BackendServer.Failure(500, "订单不存在");
            if (order.has("qrCode") && "03".equals(order.get("resultCode").getAsString()) && payerPays) settle(order);
            return result(order);
        });
        server.on("barcodeorderform/orderRecords", call -> {
            long opId = call.longParam("opId", -1);
            List<JsonObject> rows = filter(state.orders, r -> r.get("storeId").getAsLong() == call.longParam("storeId", -1)
                    && (opId == -1 || !r.get("opId").isJsonNull() && r.get("opId").getAsLong() == opId));
            return page(named(rows), call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });

        server.on("orderform/outline/listPay", call -> page(named(filter(state.orders, r -> r.get("storeId").getAsLong() == state.storeId(call))),
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)));
        server.on("orderformintegralpay/list", call -> {
            List<JsonObject> rows = filter(integralPays, r -> r.get("storeId").getAsLong() == call.longParam("storeId", state.storeId(call)));
            // each row's store by its name as it is now
            rows.forEach(r -> r.add("storeName", ((StoreRoutes) server.routes.get(StoreRoutes.class)).store(r.get("storeId").getAsLong()).get("merchantName")));
            return page(rows, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });

        server.on("barcodecashier/list", call -> {
            long storeId = state.storeId(call);
            long subStoreId = call.longParam("subStoreId", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : filter(tellers.values(), t -> (subStoreId == -1 || t.get("subStoreId").getAsLong() == subStoreId)
                    && t.get("storeId").getAsLong() == storeId)) {
                rows.add(0, shown(t));
            }
            return page(rows, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
        server.on("barcodecashier/save", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            requireText(body, "userName", "请输入登录账号");
            requireText(body, "password", "请输入登录密码");
            for (JsonObject t : tellers.values()) {
                if (t.get("userName").getAsString().equals(body.get("userName").getAsString())) {
                    throw new BackendServer.Failure(500, "该账号已存在");
                }
            }
            body.addProperty("id", nextId++);
            body.addProperty("storeId", state.storeId(call));
            saveTeller(body);
            return "添加成功";
        });
        server.on("barcodecashier/update", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            JsonObject teller = find(tellers, body.get("id"), "柜员不存在");
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                if (!field.getValue().isJsonNull() && !"userName".equals(field.getKey()) && !"subStoreLoginStatus".equals(field.getKey())) teller.add(field.getKey(), field.getValue());
            }
            saveTeller(teller);
            return "修改成功";
        });
        server.on("barcodecashier/delete/{id}", call -> {
            state.user(call);
            if (tellers.remove(call.longParam("id", -1)) == null) throw new BackendServer.Failure(500, "柜员不存在");
            return "删除成功";
        });
        server.on("sellerstorecashierlogin/loginSubStore", call -> {
            JsonObject body = call.json().getAsJsonObject();
            for (JsonObject t : tellers.values()) {
                if (t.get("userName").getAsString().equals(call.param("userName"))
                        && t.get("password").getAsString().equals(call.param("password"))) {
                    if (t.get("subStoreId").getAsLong() != body.get("subStoreId").getAsLong()) {
                        throw new BackendServer.Failure(500, "该柜员不属于此门店");
                    }
                    t.addProperty("subStoreLoginStatus", true);
                    return shown(t);
                }
            }
            throw new BackendServer.Failure(500, "账号或密码错误");
        });
        server.on("sellerstorecashierlogin/logoutSubStore/{id}", call -> {
            find(tellers, JsonParser.parseString(call.param("id")), "柜员不存在").addProperty("subStoreLoginStatus", false);
            return "登出成功";
        });
        server.on("sellerstorecashierlogin/getCashierLoginInfo/{id}", call -> {
            JsonObject teller = find(tellers, JsonParser.parseString(call.param("id")), "柜员不存在");
            JsonObject answer = new JsonObject();
            answer.add("cashierId", teller.get("id"));
            answer.add("cashierRealName", teller.get("realName"));
            answer.add("loginStatus", teller.get("subStoreLoginStatus"));
            answer.add("storeId", teller.get("storeId"));
            answer.add("subStoreId", teller.get("subStoreId"));
            return answer;
        });
        server.on("sellerstorecashierterminal/info/{cashierId}", call -> {
            long cashierId = call.longParam("cashierId", -1);
            return filter(terminals, t -> t.get("cashierId").getAsLong() == cashierId);
        });
        server.on("sellerstorecashierterminal/login", call -> {
            JsonObject body = call.json().getAsJsonObject();
            requireText(body, "terminalNumber", "请输入终端编号");
            String subStoreId = find(tellers, body.get("cashierId"), "柜员不存在").get("subStoreId").getAsString();
            // only a terminal of the teller's sub-store (DevicesRoutes' terminals, matched as terminalListBySubStoreId does)
            if (((DevicesRoutes) server.routes.get(DevicesRoutes.class)).terminals.stream().noneMatch(t -> subStoreId.equals(String.valueOf(t.get("subStoreId")))
                    && body.get("terminalNumber").getAsString().equals(t.get("terminalId")))) {
                throw new BackendServer.Failure(500, "终端不存在");
            }
            terminals.removeIf(t -> t.get("cashierId").equals(body.get("cashierId"))
                    && t.get("terminalNumber").equals(body.get("terminalNumber")));
            body.addProperty("terminalId", nextId++);
            body.addProperty("loginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            terminals.add(0, body);
            return "登录成功";
        });

        server.on("sellerstore/cashPayUrl", call -> {
            return server.baseUrl() + "pay/cash?storeId=" + state.storeId(call);
        });
        // A customer pays the amount to a store's cash QR address (unpaid unless payerPays): the
        // payment is recorded in that store's income, pushed to its owner's payment voice and put in the owner's messages.
        server.on("pay/cash", call -> {
            JsonObject store = ((StoreRoutes) server.routes.get(StoreRoutes.class)).store(call.longParam("storeId", -1));
            BigDecimal amount = call.param("amount") == null ? BigDecimal.ZERO : new BigDecimal(call.param("amount"));
            String payType = call.param("payType");
            if (amount.signum() <= 0) throw new BackendServer.Failure(500, "请输入金额");
            // the wallet's code (PayType.WX 010, ALI 020), kept as the desk's orders keep it
            if (!"010".equals(payType) && !"020".equals(payType)) throw new BackendServer.Failure(500, "请选择支付方式");
            if (!payerPays) return "用户未支付";
            ((WalletRoutes) server.routes.get(WalletRoutes.class)).income(store.get("id").getAsLong(), payType, amount);
            JsonObject message = new JsonObject();
            message.addProperty("type", 1);
            message.addProperty("msg", ("010".equals(payType) ? "微信" : "支付宝") + "收款" + amount.toPlainString() + "元");
            long owner = store.has("userId") ? store.get("userId").getAsLong() : -1;
            server.push.push(owner, message.toString());
            ((ShellRoutes) server.routes.get(ShellRoutes.class)).message(owner, "收款到账",
                    "您的门店收到一笔付款，" + amount.toPlainString() + "元。", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return "支付成功";
        });
        server.on("orderformintegralpay/pay", call -> {
            long payer = state.user(call);
            JsonObject store = ((StoreRoutes) server.routes.get(StoreRoutes.class)).storeByCode(call.param("code"));
            WalletRoutes wallet = (WalletRoutes) server.routes.get(WalletRoutes.class);
            BigDecimal integral = call.param("integral") == null ? BigDecimal.ZERO : new BigDecimal(call.param("integral"));
            if (integral.signum() <= 0) {
                throw new BackendServer.Failure(WalletRoutes.WRONG_INPUT, "请输入支付积分");
            }
            state.checkPayPassword(call, WalletRoutes.WRONG_INPUT);
            // the payer's offline integral pays the discounted sum; the store is paid the whole
            BigDecimal cost = integral.multiply(wallet.outLineFeeDiscountRate).setScale(2, java.math.RoundingMode.HALF_UP);
            Wallet payerWallet = wallet.wallet(payer);
            BigDecimal balance = payerWallet.userWallet.get("currentOutlineFee");
            if (balance.compareTo(cost) < 0) {
                throw new BackendServer.Failure(WalletRoutes.WRONG_INPUT, "积分不足");
            }
            payerWallet.userWallet.put("currentOutlineFee", balance.subtract(cost));
            payerWallet.userLog(2, 2, "积分支付", cost.negate(), 0);
            JsonObject pay = new JsonObject();
            pay.addProperty("orderPayNumber", "IP" + System.currentTimeMillis());
            pay.addProperty("storeId", store.get("id").getAsLong());
            pay.addProperty("orderPrice", integral);
            pay.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            pay.addProperty("userId", payer);
            integralPays.add(0, pay);
            ((ShellRoutes) server.routes.get(ShellRoutes.class)).message(store.has("userId") ? store.get("userId").getAsLong() : -1, "收款到账",
                    "您的门店收到一笔积分付款，" + integral.toPlainString() + "积分。", pay.get("addTime").getAsString());
            return null;
        });
        server.on("orderformintegralpay/storeCode", call -> {
            JsonObject answer = new JsonObject();
            JsonObject store = ((StoreRoutes) server.routes.get(StoreRoutes.class)).storeOf(state.user(call));
            if (store == null) throw new BackendServer.Failure(500, "门店不存在");
            answer.add("code", store.get("code"));
            answer.add("storeId", store.get("id"));
            answer.add("storeName", store.get("merchantName"));
            return answer;
        });
    }

    private long addCategory(String name) {
        JsonObject category = new JsonObject();
        category.addProperty("id", nextId++);
        category.addProperty("storeId", new BackendState().storeId);
        category.addProperty("name", name);
        categories.put(category.get("id").getAsLong(), category);
        return category.get("id").getAsLong();
    }

    private void addGoods(long classId, long barcode, String name, String salePrice, String costPrice, int stock) {
        JsonObject g = new JsonObject();
        g.addProperty("id", nextId++);
        g.addProperty("storeId", new BackendState().storeId);
        g.addProperty("classId", classId);
        g.addProperty("barcode", barcode);
        g.addProperty("goodsName", name);
        g.addProperty("salePrice", new BigDecimal(salePrice));
        g.addProperty("costPrice", new BigDecimal(costPrice));
        g.addProperty("stock", stock);
        g.addProperty("unit", "bottle");
        g.addProperty("display", true);
        g.addProperty("online", true);
        g.addProperty("useExchange", false);
        g.addProperty("exchangePrice", BigDecimal.ZERO);
        g.addProperty("currentMonthSaleCount", 0);
        goods.put(g.get("id").getAsLong(), g);
    }

    /** The goods' fields; its bar code unique among its store's goods only. */
    private void checkGoods(JsonObject body, long id, long storeId) {
        requireText(body, "goodsName", "请输入商品名称");
        if (!body.has("barcode") || body.get("barcode").isJsonNull()) throw new BackendServer.Failure(500, "请输入条形码");
        if (!categories.containsKey(body.get("classId").getAsLong())) throw new BackendServer.Failure(500, "分类不存在");
        for (JsonObject g : goods.values()) {
            if (g.get("barcode").equals(body.get("barcode")) && g.get("id").getAsLong() != id && g.get("storeId").getAsLong() == storeId) {
                throw new BackendServer.Failure(500, "该条形码已存在");
            }
        }
        // money kept with two decimals, as the sample's is ("4" as 4.00)
        for (String price : new String[]{"salePrice", "costPrice"}) {
            if (body.has(price) && !body.get(price).isJsonNull()) body.addProperty(price, body.get(price).getAsBigDecimal().setScale(2, java.math.RoundingMode.HALF_UP));
        }
    }

    /** A teller as the app sent it, in the sub-store that it chose, which must be one of the store's. */
    private void saveTeller(JsonObject teller) {
        if (!teller.has("subStoreId") || teller.get("subStoreId").isJsonNull()) throw new BackendServer.Failure(500, "请选择门店");
        if (subStoreName(teller) == null) throw new BackendServer.Failure(500, "门店不存在");
        keepTeller(teller);
    }

    private void keepTeller(JsonObject teller) {
        BackendState state = server.state;
        if (!teller.has("storeId")) teller.addProperty("storeId", state.storeId);
        // a teller of another store than the sample's carries that store's names (the cash desk's ticket prints them)
        long store = teller.get("storeId").getAsLong();
        JsonObject own = store == state.storeId ? null : ((StoreRoutes) server.routes.get(StoreRoutes.class)).store(store);
        teller.add("merchantAlias", own == null ? new com.google.gson.JsonPrimitive(state.storeName) : own.get("merchantAlias"));
        teller.add("merchantName", own == null ? new com.google.gson.JsonPrimitive(state.storeName) : own.get("merchantName"));
        if (!teller.has("subStoreLoginStatus")) teller.addProperty("subStoreLoginStatus", false);
        if (!teller.has("cashier")) teller.addProperty("cashier", false);
        tellers.put(teller.get("id").getAsLong(), teller);
    }

    /** The name of the teller's sub-store, from the store's sub-stores as they are now; null when it has none by that id. */
    private String subStoreName(JsonObject teller) {
        for (JsonObject sub : ((StoreRoutes) server.routes.get(StoreRoutes.class)).subStores) {
            if (sub.get("id").getAsLong() == teller.get("subStoreId").getAsLong()) return sub.get("name").getAsString();
        }
        return null;
    }

    /** A teller as the app reads it: its sub-store's name, no password. */
    private JsonObject shown(JsonObject teller) {
        JsonObject answer = teller.deepCopy();
        answer.remove("password");
        answer.addProperty("subStoreName", subStoreName(teller));
        return answer;
    }

    private JsonObject newOrder(long storeId, BigDecimal price) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", System.currentTimeMillis() + String.format("%03d", nextId++));
        order.addProperty("storeId", storeId);
        order.addProperty("price", price);
        order.addProperty("resultCode", "03");
        orders.put(order.get("orderNumber").getAsString(), order);
        return order;
    }

    /** The payer's wallet answers: paid when payerPays, else unpaid; a paid bar-code order takes its goods off the stock. */
    private JsonObject pay(JsonObject order, JsonObject body) {
        if (!body.has("authNo") || body.get("authNo").isJsonNull() || body.get("authNo").getAsString().isEmpty()) {
            throw new BackendServer.Failure(500, "付款码不能为空");
        }
        if (!"03".equals(order.get("resultCode").getAsString())) throw new BackendServer.Failure(500, "订单已支付");
        order.add("payType", body.get("payType"));
        order.addProperty("endTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        if (!payerPays) {
            order.addProperty("resultCode", "02");
            return result(order);
        }
        return settle(order);
    }

    /** A pay QR code for the order, which the customer scans in a wallet; the order waits (03) until the wallet pays. */
    private JsonObject payQr(JsonObject order, JsonObject body) {
        if (!"03".equals(order.get("resultCode").getAsString())) throw new BackendServer.Failure(500, "订单已支付");
        order.add("payType", body.get("payType"));
        order.addProperty("qrCode", server.baseUrl() + "pay/qr?orderNumber=" + order.get("orderNumber").getAsString()
                + "&payType=" + body.get("payType").getAsString());
        JsonObject answer = result(order);
        answer.addProperty("resultCode", "01");
        answer.add("qrCode", order.get("qrCode"));
        return answer;
    }

    /** The order is paid: a bar-code order takes its goods off the stock, and the payment is recorded. */
    private JsonObject settle(JsonObject order) {
        order.addProperty("resultCode", "01");
        order.addProperty("endTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        if (order.has("lines")) {
            for (JsonElement line : order.getAsJsonArray("lines")) {
                JsonObject g = goods.get(line.getAsJsonObject().get("id").getAsLong());
                int count = line.getAsJsonObject().get("goodsCount").getAsInt();
                g.addProperty("stock", g.get("stock").getAsInt() - count);
                g.addProperty("currentMonthSaleCount", g.get("currentMonthSaleCount").getAsInt() + count);
            }
        }
        JsonObject record = new JsonObject();
        record.add("orderPayNumber", order.get("orderNumber"));
        record.add("storeId", order.get("storeId"));
        record.add("opId", order.has("opId") ? order.get("opId") : null);
        JsonObject teller = order.has("opId") && !order.get("opId").isJsonNull() ? tellers.get(order.get("opId").getAsLong()) : null;
        record.add("subStoreId", teller == null ? null : teller.get("subStoreId"));
        record.add("payType", order.get("payType"));
        record.addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.add("price", order.get("price"));
        record.addProperty("consumeVolume", BigDecimal.ZERO);
        server.state.orders.add(0, record);
        return result(order);
    }

    private static JsonObject result(JsonObject order) {
        JsonObject result = new JsonObject();
        String code = order.get("resultCode").getAsString();
        result.addProperty("returnCode", "01");
        result.addProperty("returnMsg", "01".equals(code) ? "支付成功" : "02".equals(code) ? "用户未支付" : "等待用户支付");
        result.addProperty("resultCode", code);
        result.add("payType", order.get("payType"));
        result.addProperty("totalFee", order.get("price").getAsBigDecimal().movePointRight(2).setScale(0).toPlainString());
        result.add("terminalTrace", order.get("orderNumber"));
        result.add("endTime", order.get("endTime"));
        return result;
    }

    /** Paid orders as the pay records and the order flow show them: the pay type by its name, as the bills show it. */
    private static List<JsonObject> named(List<JsonObject> orders) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : orders) {
            JsonObject row = order.deepCopy();
            String payType = order.get("payType").isJsonNull() ? null : order.get("payType").getAsString();
            row.addProperty("payType", "010".equals(payType) ? "微信" : "020".equals(payType) ? "支付宝" : payType);
            rows.add(row);
        }
        return rows;
    }

    private static void requireText(JsonObject body, String field, String message) {
        if (!body.has(field) || body.get(field).isJsonNull() || body.get(field).getAsString().trim().isEmpty()) {
            throw new BackendServer.Failure(500, message);
        }
    }

    private static JsonObject find(Map<Long, JsonObject> map, JsonElement id, String message) {
        JsonObject found = id == null || id.isJsonNull() ? null : map.get(id.getAsLong());
        if (found == null) throw new BackendServer.Failure(500, message);
        return found;
    }

    /** How many integral payments the given users (maps with their "id") made. */
    public int paidBy(List<Map<String, Object>> users) {
        int count = 0;
        for (JsonObject pay : integralPays) {
            for (Map<String, Object> user : users) {
                if (pay.has("userId") && pay.get("userId").getAsLong() == (Long) user.get("id")) {
                    count++;
                }
            }
        }
        return count;
    }

    private static List<JsonObject> filter(Iterable<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject row : rows) if (keep.test(row)) kept.add(row);
        return kept;
    }

    private static JsonObject page(List<JsonObject> rows, int pageNo, int pageSize) {
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < rows.size() && i < pageNo * pageSize; i++) list.add(rows.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("totalCount", rows.size());
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        return page;
    }
}
