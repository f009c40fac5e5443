// Part of the back-end stand-in: the devices endpoints (my devices and their statistics, loudspeakers
// with their state, volume and test voice, terminals), kept in memory. Loudspeakers are devices that
// can't be had here: what the app sends them is kept in spoken and in BackendServer.received. Ad machines
// are devices too: the ads released to them are kept in sentToMachines.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DevicesRoutes implements BackendServer.Routes {

    public static final long WRONG_INPUT = 1001010001;

    /** The store's devices; the keys are ActivateDeviceInfo's fields (deviceType 1 pay box, 2 loudspeaker). */
    public final List<Map<String, Object>> devices = new ArrayList<>();
    /** Loudspeakers bound to the store's terminal; the keys are Loudspeaker's fields. */
    public final List<Map<String, Object>> loudspeakers = new ArrayList<>();
    /** Whether each loudspeaker (by device name) is on line, and its volume. */
    public final Map<String, Boolean> online = new LinkedHashMap<>();
    public final Map<String, Integer> volumes = new LinkedHashMap<>();
    /** What each loudspeaker was told to say, in order ("deviceName: text"). */
    public final List<String> spoken = new ArrayList<>();
    /** Transfers of devices, newest first; the keys are TransferDeviceLog's fields, the devices TransferDeviceLogItem's. */
    public final List<Map<String, Object>> trades = new ArrayList<>();
    /** Integral that the owner's devices earned, newest first; the keys are DeviceIntegralLog's fields. */
    public final List<Map<String, Object>> integralLogs = new ArrayList<>();
    /** Each other account's devices' integral log, newest first (integralLogs are the owner's). */
    private final Map<Long, List<Map<String, Object>>> otherIntegralLogs = new LinkedHashMap<>();
    /** The store's terminals; the keys are TerminalInfo's fields. */
    public final List<Map<String, Object>> terminals = new ArrayList<>();
    /** Additional cards bound to each terminal (by terminalId); the keys are TerminalInfo's fields. */
    public final Map<String, List<Map<String, Object>>> additionalCards = new LinkedHashMap<>();
    /** Refund state of each device that has a deposit (by device number): 30 may apply, 10 in review, 20 refunded. */
    public final Map<String, Integer> refundTypes = new LinkedHashMap<>();
    /** Traffic advertising packages on sale and the store's orders of them; keys as in their beans. */
    public final List<Map<String, Object>> advertisingPackages = new ArrayList<>();
    public final List<Map<String, Object>> advertisingOrders = new ArrayList<>();
    /** Red packets of the store's ads (status 20 drawn by a user, 10 not drawn yet); the keys are RedReceiveRecord's fields. */
    public final List<Map<String, Object>> redPackets = new ArrayList<>();
    /** Short videos near the store; the keys are ShortVideoInfo's fields. */
    public final List<Map<String, Object>> videos = new ArrayList<>();
    /** The models of each device type (deviceType -> StoreDeviceBrand's fields); a device names its model's id in deviceModel. */
    public final Map<Integer, List<Map<String, Object>>> models = new LinkedHashMap<>();
    /** The last recycling SMS code sent, by device number. */
    public final Map<String, String> recyclingCodes = new LinkedHashMap<>();
    private long nextId = 1;

    public DevicesRoutes() {
        model(1, 1, "收款盒子 B1");
        model(2, 2, "云音箱 S1");
        model(2, 3, "云音箱 S2");
        device(1, "收款盒子", "PB0001", 2).put("deviceModel", 1L);
        device(1, "收款盒子", "PB0002", 1).put("deviceModel", 1L);
        device(2, "云音箱", "LS0001", 2).put("deviceModel", 2L);
        Map<String, Object> inactive = device(2, "云音箱", "LS0002", 1);
        inactive.put("deviceModel", 3L);
        inactive.put("payPrice", new java.math.BigDecimal("8.00"));
        Map<String, Object> speaker = new LinkedHashMap<>();
        speaker.put("iotId", nextId++);
        speaker.put("deviceName", "lanroto@LS0001");
        speaker.put("deviceType", 2);
        speaker.put("terminalId", "T0001");
        loudspeakers.add(speaker);
        online.put("lanroto@LS0001", true);
        Map<String, Object> terminal = new LinkedHashMap<>();
        terminal.put("id", nextId++);
        terminal.put("terminalId", "T0001");
        terminal.put("deviceName", "收银台1");
        terminal.put("loudspeakerId", "lanroto@LS0001");
        terminal.put("subStoreId", 30001L);
        terminal.put("qrCode", 7001L);
        terminal.put("barcodeMachine", "PB0001");
        terminals.add(terminal);
        additionalCards.put("T0001", new ArrayList<>());
        refundTypes.put("LS0001", 30);
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("videoId", "V0001");
        video.put("videoCover", "");
        video.put("goodsCount", 2);
        videos.add(video);
        Map<String, Object> advertisingPackage = new LinkedHashMap<>();
        advertisingPackage.put("id", nextId++);
        advertisingPackage.put("title", "红包广告 100 次");
        advertisingPackage.put("description", "附近用户领红包看广告");
        advertisingPackage.put("price", new java.math.BigDecimal("99"));
        advertisingPackage.put("packetCount", 100);
        advertisingPackages.add(advertisingPackage);
        Map<String, Object> redPacket = new LinkedHashMap<>();
        redPacket.put("id", nextId++);
        redPacket.put("userName", "139****0005");
        redPacket.put("redPacketFee", new java.math.BigDecimal("0.88"));
        redPacket.put("createTime", "2026-12-02 09:30:00");
        redPacket.put("status", 20);
        redPackets.add(redPacket);
        Map<String, Object> open = new LinkedHashMap<>(redPacket);
        open.put("id", nextId++);
        open.put("userName", "137****0009");
        open.put("createTime", "2026-11-28 18:00:00");
        open.put("status", 10);
        redPackets.add(open);
        Map<String, Object> order = new LinkedHashMap<>(); // the paid order that those red packets come from
        order.put("orderNumber", 70000L);
        order.put("totalPrice", advertisingPackage.get("price"));
        order.put("advertiseTemplateTitle", advertisingPackage.get("title"));
        order.put("packetCount", advertisingPackage.get("packetCount"));
        order.put("createTime", "2026-11-25 10:00:00");
        advertisingOrders.add(order);
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("addTime", "2026-12-01 10:00:00");
        log.put("deviceNumber", "LS0001");
        log.put("integral", new java.math.BigDecimal("12.50"));
        log.put("logTypeName", "交易奖励");
        log.put("orderNumber", "80001");
        integralLogs.add(log);
        Map<String, Object> withdrawal = new LinkedHashMap<>();
        withdrawal.put("addTime", "2026-12-03 16:00:00");
        withdrawal.put("deviceNumber", "PB0001");
        withdrawal.put("integral", new java.math.BigDecimal("-2.50"));
        withdrawal.put("logTypeName", "积分提现");
        integralLogs.add(0, withdrawal);
        volumes.put("lanroto@LS0001", 5);
        Map<String, Object> received = new LinkedHashMap<>();
        received.put("deviceNumber", "LS0001");
        received.put("deviceTypeName", "云音箱");
        received.put("deviceCounts", 1);
        received.put("srcUserName", "13900000007");
        received.put("descUserName", BackendState.PHONE);
        received.put("tradeTime", "2026-11-20 08:00:00");
        devices.get(2).put("tradeUserName", received.get("srcUserName"));
        devices.get(2).put("tradeTime", received.get("tradeTime"));
        Map<String, Object> trade = new LinkedHashMap<>(received);
        trade.put("list", new ArrayList<>(java.util.Collections.singletonList(received)));
        trade.put("tradeDeviceCounts", 1);
        trade.put("tradeType", 1);
        trade.put("userName", "13900000007");
        trades.add(trade);
    }

    /** The caller's device of that number (devices(state, call)). */
    private Map<String, Object> find(BackendState state, BackendServer.Call call, String number) {
        for (Map<String, Object> device : devices(state, call)) {
            if (((String) device.get("deviceNumber")).equalsIgnoreCase(number)) {
                return device;
            }
        }
        throw new BackendServer.Failure(WRONG_INPUT, "设备不存在");
    }

    private Map<String, Object> terminal(String terminalId) {
        for (Map<String, Object> each : terminals) {
            if (each.get("terminalId").equals(terminalId) || String.valueOf(each.get("id")).equals(terminalId)) {
                return each;
            }
        }
        throw new BackendServer.Failure(WRONG_INPUT, "终端不存在");
    }

    private void bindField(BackendServer server, String path, String field) {
        server.on(path, call -> {
            server.state.user(call);
            String value = call.param(field);
            if (value == null || value.isEmpty()) {
                throw new BackendServer.Failure(WRONG_INPUT, "绑定内容不能为空");
            }
            if ("loudspeakerId".equals(field)) {
                speaker(server.state, call, value);
            }
            terminal(call.param("terminalId") != null ? call.param("terminalId") : call.param("id")).put(field, value);
            return "绑定成功";
        });
    }

    /** The code must be the one that the identity SMS sent to the account's current phone (the wallet's stand-in keeps it); it is used once. */
    private static void needSmsCode(BackendServer server, BackendServer.Call call) {
        Object phone = ((StartRoutes) server.routes.get(StartRoutes.class)).accounts.get(server.state.user(call)).get("userName");
        String sent = ((WalletRoutes) server.routes.get(WalletRoutes.class)).smsCodes.get(phone);
        if (call.param("smsCode") == null || !call.param("smsCode").equals(sent)) {
            throw new BackendServer.Failure(WRONG_INPUT, "验证码错误");
        }
        ((WalletRoutes) server.routes.get(WalletRoutes.class)).smsCodes.remove(phone);
    }

    /**
     * The terminal that a device is bound to: a pay box the terminal holds, a loudspeaker that its row names
     * (loudspeakerId) or among its speakers; null when unbound.
     */
    private Map<String, Object> boundTerminal(Map<String, Object> device) {
        for (Map<String, Object> terminal : terminals) {
            if (device.get("deviceNumber").equals(terminal.get("barcodeMachine")) || names(terminal.get("loudspeakerId"), device)
                    || loudspeakers.stream().anyMatch(speaker -> terminal.get("terminalId").equals(speaker.get("terminalId"))
                            && names(speaker.get("deviceName"), device))) {
                return terminal;
            }
        }
        return null;
    }

    /** Whether a speaker's name ("LS0001", or with its maker, "lanroto@LS0001") is the device's. */
    private static boolean names(Object speakerName, Map<String, Object> device) {
        return speakerName != null && (speakerName.equals(device.get("deviceNumber"))
                || String.valueOf(speakerName).endsWith("@" + device.get("deviceNumber")));
    }

    /** The caller's loudspeaker (type 2) that a name gives, by its number alone or after "@"; it must be activated. */
    private void speaker(BackendState state, BackendServer.Call call, String name) {
        for (Map<String, Object> device : devices(state, call)) {
            if (Integer.valueOf(2).equals(device.get("deviceType")) && names(name, device)) {
                if (!Boolean.TRUE.equals(device.get("activated"))) {
                    throw new BackendServer.Failure(WRONG_INPUT, "设备未激活");
                }
                return;
            }
        }
        throw new BackendServer.Failure(WRONG_INPUT, "音箱不存在");
    }

    /** Takes a device off the terminal that holds it, as the unbind handlers do: its pay box, its speaker row and list entry. */
    private void unbind(Map<String, Object> device) {
        for (Map<String, Object> terminal : terminals) {
            terminal.remove("barcodeMachine", device.get("deviceNumber"));
            if (names(terminal.get("loudspeakerId"), device)) {
                terminal.remove("loudspeakerId");
            }
        }
        loudspeakers.removeIf(speaker -> names(speaker.get("deviceName"), device));
    }

    /** The caller's devices: the sample's are the owner's; a transferred one is its receiver's. */
    private List<Map<String, Object>> devices(BackendState state, BackendServer.Call call) {
        return owners(state, call, devices);
    }

    /** The caller's rows: those that name it (userId); the sample's, which name none, are the owner's. */
    private static List<Map<String, Object>> owners(BackendState state, BackendServer.Call call, List<Map<String, Object>> rows) {
        Object user = state.user(call);
        return rows.stream().filter(row -> user.equals(row.getOrDefault("userId", state.userId))).collect(java.util.stream.Collectors.toList());
    }

    /** Whether a terminal's sub-store is one of this store's. */
    private static boolean ofStore(BackendServer server, Map<String, Object> terminal, long storeId) {
        for (com.google.gson.JsonObject sub : ((StoreRoutes) server.routes.get(StoreRoutes.class)).subStores) {
            if (String.valueOf(terminal.get("subStoreId")).equals(sub.get("id").getAsString())) {
                return sub.get("storeId").getAsLong() == storeId;
            }
        }
        return false;
    }

    /** Whether a speaker (by device name) is bound to a terminal of the caller's store: its row names it or its speaker list holds it. */
    private boolean ownSpeaker(BackendServer server, BackendServer.Call call, Object name) {
        long store = server.state.storeId(call);
        return name != null && terminals.stream().filter(terminal -> ofStore(server, terminal, store)).anyMatch(terminal -> name.equals(terminal.get("loudspeakerId"))
                || loudspeakers.stream().anyMatch(speaker -> terminal.get("terminalId").equals(speaker.get("terminalId")) && name.equals(speaker.get("deviceName"))));
    }

    /** The name of the sub-store that a terminal belongs to. */
    private static String storeName(BackendServer server, Map<String, Object> terminal) {
        for (com.google.gson.JsonObject sub : ((StoreRoutes) server.routes.get(StoreRoutes.class)).subStores) {
            if (String.valueOf(terminal.get("subStoreId")).equals(sub.get("id").getAsString())) {
                return sub.get("name").getAsString();
            }
        }
        return null;
    }

    /** The caller's devices' integral log: the sample's is the owner's; another account has its own. */
    private List<Map<String, Object>> integralLogs(BackendState state, BackendServer.Call call) {
        long user = state.user(call);
        return user == state.userId ? integralLogs : otherIntegralLogs.computeIfAbsent(user, id -> new ArrayList<>());
    }

    /** A withdrawal of the user's devices' integral (the wallet's withdrawal of cashType 13): checked against it, entered in its log. */
    void withdraw(BackendState state, BackendServer.Call call, java.math.BigDecimal fee) {
        List<Map<String, Object>> integralLogs = integralLogs(state, call);
        if (fee.signum() <= 0 || integralBalance(integralLogs).compareTo(fee) < 0) {
            throw new BackendServer.Failure(WRONG_INPUT, fee.signum() <= 0 ? "金额必须大于0" : "设备积分不足");
        }
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("addTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        log.put("integral", fee.negate());
        log.put("logTypeName", "积分提现");
        integralLogs.add(0, log);
    }

    /** Whether a record's time (yyyy-MM-dd HH:mm:ss) lies in the call's startTime..endTime (each optional). */
    private static boolean inRange(BackendServer.Call call, Object time) {
        String start = call.param("startTime");
        String end = call.param("endTime");
        return time != null && (start == null || start.isEmpty() || String.valueOf(time).compareTo(start) >= 0)
                && (end == null || end.isEmpty() || String.valueOf(time).compareTo(end) <= 0);
    }

    private void model(int deviceType, long id, String name) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", id);
        model.put("name", name);
        models.computeIfAbsent(deviceType, type -> new ArrayList<>()).add(model);
    }

    private void unbindField(BackendServer server, String path, String field) {
        server.on(path, call -> {
            server.state.user(call);
            String key = call.pathParams.values().iterator().next();
            terminal(key).remove(field);
            return "解绑成功";
        });
    }

    private static Object page(BackendServer.Call call, List<Map<String, Object>> list) {
        int pageNo = call.intParam("pageNo", 1);
        int pageSize = call.intParam("pageSize", 10);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list.subList(Math.min(list.size(), (pageNo - 1) * pageSize), Math.min(list.size(), pageNo * pageSize)));
        page.put("total", list.size());
        return page;
    }

    /** The devices' integral: the sum of its log. */
    private static java.math.BigDecimal integralBalance(List<Map<String, Object>> integralLogs) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (Map<String, Object> entry : integralLogs) {
            total = total.add((java.math.BigDecimal) entry.get("integral"));
        }
        return total;
    }

    private Map<String, Object> device(int deviceType, String typeName, String number, int activateStatus) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", nextId++);
        device.put("deviceType", deviceType);
        device.put("deviceName", typeName);
        device.put("deviceTypeName", typeName);
        device.put("deviceNumber", number);
        device.put("iotId", device.get("id"));
        device.put("deviceActivateStatus", activateStatus);
        device.put("activated", activateStatus == 2);
        device.put("payPrice", new java.math.BigDecimal("5.00"));
        if (activateStatus == 2) {
            // the sample's activated devices, activated by the owner
            device.put("activateTime", "2026-11-20 09:30:00");
            device.put("activeUserName", BackendState.PHONE);
        }
        devices.add(device);
        return device;
    }

    @Override
    public void register(BackendServer server) {
        BackendState state = server.state;
        server.on("iotmerchantsdevice/myDeviceStatics", call -> {
            state.user(call);
            Map<Integer, Map<String, Object>> types = new LinkedHashMap<>();
            for (Map<String, Object> device : devices(state, call)) {
                Map<String, Object> type = types.computeIfAbsent((Integer) device.get("deviceType"), id -> {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", id);
                    item.put("name", device.get("deviceTypeName"));
                    item.put("counts", 0);
                    return item;
                });
                type.put("counts", (Integer) type.get("counts") + 1);
            }
            // For one type (a tab): its devices counted by activation state.
            String type = call.param("deviceType");
            Map<Integer, Map<String, Object>> states = new LinkedHashMap<>();
            for (Map<String, Object> device : devices(state, call)) {
                if (String.valueOf(device.get("deviceType")).equals(type)) {
                    Map<String, Object> item = states.computeIfAbsent((Integer) device.get("deviceActivateStatus"), id -> {
                        Map<String, Object> stateCount = new LinkedHashMap<>();
                        stateCount.put("id", id);
                        stateCount.put("name", id == 2 ? "已激活" : "未激活");
                        stateCount.put("counts", 0);
                        return stateCount;
                    });
                    item.put("counts", (Integer) item.get("counts") + 1);
                }
            }
            Map<String, Object> statics = new LinkedHashMap<>();
            statics.put("totalCounts", devices(state, call).size());
            statics.put("deviceTypeCountList", new ArrayList<>(types.values()));
            statics.put("selectTypeCountList", new ArrayList<>(states.values()));
            return statics;
        });
        server.on("iotmerchantsdevice/myDeviceListNew", call -> {
            state.user(call);
            String type = call.param("deviceType");
            String number = call.param("deviceNumber");
            String model = call.param("deviceModel");
            String activate = call.param("deviceActivateStatus");
            // bind status: 3 unbound, 4 bound
            String bind = call.param("deviceBindStatus");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : devices(state, call)) {
                Map<String, Object> terminal = boundTerminal(device);
                device.put("bind", terminal != null);
                device.put("storeName", terminal == null ? null : storeName(server, terminal));
                if ((type == null || type.equals(String.valueOf(device.get("deviceType"))))
                        && (number == null || number.isEmpty() || number.equalsIgnoreCase((String) device.get("deviceNumber")))
                        && (model == null || model.equals(String.valueOf(device.get("deviceModel"))))
                        && (activate == null || activate.equals(String.valueOf(device.get("deviceActivateStatus"))))
                        && (bind == null || bind.equals(Boolean.TRUE.equals(device.get("bind")) ? "4" : "3"))) {
                    list.add(device);
                }
            }
            return page(call, list);
        });
        server.on("iotmerchantsdevice/deviceModelList/{deviceType}", call -> {
            state.user(call);
            List<Map<String, Object>> list = models.get(call.intParam("deviceType", 0));
            return list == null ? new ArrayList<>() : list;
        });
        server.on("iotmerchantsdevice/deviceQuery/{deviceNumber}", call -> {
            state.user(call);
            return find(state, call, call.param("deviceNumber"));
        });
        server.on("iotmerchantsdevice/myDeviceList", call -> {
            Object account = ((StartRoutes) server.routes.get(StartRoutes.class)).accounts.get(state.user(call)).get("userName");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : devices(state, call)) {
                if (Boolean.TRUE.equals(device.get("activated"))) {
                    Map<String, Object> row = new LinkedHashMap<>(device);
                    row.put("userName", account); // the row's 账号: the caller's, whose device it is
                    list.add(row);
                }
            }
            return list;
        });
        // Activation is checked first (the device and its price), then paid for with the devices' integral.
        server.on("iotmerchantsdevice/payActivate", call -> {
            state.user(call);
            Map<String, Object> device = find(state, call, call.param("deviceNumber"));
            if (Boolean.TRUE.equals(device.get("activated"))) {
                throw new BackendServer.Failure(WRONG_INPUT, "设备已激活");
            }
            return device;
        });
        // Pays an activation (type 1) or a recycling (type 2, with its SMS code); only the integral is charged here.
        server.on("iotmerchantsdevice/paydeviceOrder", call -> {
            state.user(call);
            Map<String, Object> device = find(state, call, call.param("deviceNumber"));
            boolean recycling = "2".equals(call.param("activatePayType"));
            if (recycling && (call.param("smsCode") == null || !call.param("smsCode").equals(recyclingCodes.get(device.get("deviceNumber"))))) {
                throw new BackendServer.Failure(WRONG_INPUT, "验证码错误");
            }
            if (!"IOT_INTEGRAL".equals(call.param("payChannel"))) {
                // a third-party payment: its pay string, which the payment stand-in answers unpaid
                return Map.of("payStr", "device-order-" + device.get("deviceNumber") + "-" + call.param("payChannel"));
            }
            state.checkPayPassword(call, WRONG_INPUT);
            java.math.BigDecimal price = (java.math.BigDecimal) device.get("payPrice");
            if (integralBalance(integralLogs(state, call)).compareTo(price) < 0) {
                throw new BackendServer.Failure(WRONG_INPUT, "设备积分不足");
            }
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("addTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            log.put("deviceNumber", device.get("deviceNumber"));
            log.put("integral", price.negate());
            log.put("logTypeName", recycling ? "回收设备" : "激活设备");
            integralLogs(state, call).add(0, log);
            if (recycling) {
                devices.remove(device);
                unbind(device);
                recyclingCodes.remove(device.get("deviceNumber"));
            } else {
                device.put("activated", true);
                device.put("deviceActivateStatus", 2);
                device.put("activateTime", log.get("addTime"));
                device.put("activeUserName", ((StartRoutes) server.routes.get(StartRoutes.class)).accounts.get(state.user(call)).get("userName"));
            }
            Map<String, Object> paid = new LinkedHashMap<>();
            paid.put("payStr", "999999999");
            return paid;
        });
        // Devices that can be transferred: the activated ones of a type.
        server.on("iotmerchantsdevice/tradeDeviceList", call -> {
            state.user(call);
            String type = call.param("deviceType");
            String number = call.param("deviceNumber");
            String model = call.param("deviceModel");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : devices(state, call)) {
                if (Boolean.TRUE.equals(device.get("activated"))
                        && (type == null || type.equals(String.valueOf(device.get("deviceType"))))
                        && (number == null || number.isEmpty() || number.equalsIgnoreCase((String) device.get("deviceNumber")))
                        && (model == null || model.equals(String.valueOf(device.get("deviceModel"))))) {
                    list.add(device);
                }
            }
            return page(call, list);
        });
        server.on("iotmerchantsdevice/tradeDevice", call -> {
            StartRoutes start = (StartRoutes) server.routes.get(StartRoutes.class);
            Object phone = start.accounts.get(state.user(call)).get("userName");
            String receiver = call.param("descUserName");
            if (receiver == null || !receiver.matches("1\\d{10}") || receiver.equals(phone)) {
                throw new BackendServer.Failure(WRONG_INPUT, "接收人手机号有误");
            }
            state.checkPayPassword(call, WRONG_INPUT);
            com.google.gson.JsonElement ids = call.json().getAsJsonObject().get("iotIds");
            List<Map<String, Object>> moved = new ArrayList<>();
            for (com.google.gson.JsonElement id : ids == null || !ids.isJsonArray() ? new com.google.gson.JsonArray() : ids.getAsJsonArray()) {
                for (Map<String, Object> device : devices(state, call)) {
                    if (String.valueOf(device.get("id")).equals(id.getAsString())) {
                        moved.add(device);
                    }
                }
            }
            if (moved.isEmpty()) {
                throw new BackendServer.Failure(WRONG_INPUT, "请选择设备");
            }
            // the devices go to the receiver's account (to a number with no account: held under that number)
            Object to = start.account(receiver) == null ? receiver : start.account(receiver).get("id");
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            // each names its sender and the time, and leaves the sender's terminal
            moved.forEach(device -> {
                device.put("userId", to);
                device.put("tradeUserName", phone);
                device.put("tradeTime", now);
                unbind(device);
            });
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> device : moved) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("deviceNumber", device.get("deviceNumber"));
                item.put("deviceTypeName", device.get("deviceTypeName"));
                item.put("deviceCounts", 1);
                item.put("srcUserName", phone);
                item.put("descUserName", receiver);
                item.put("tradeTime", now);
                items.add(item);
            }
            Map<String, Object> trade = new LinkedHashMap<>();
            trade.put("list", items);
            trade.put("tradeDeviceCounts", moved.size());
            trade.put("tradeTime", now);
            trade.put("tradeType", 2);
            trade.put("userName", receiver);
            trade.put("userId", state.user(call));
            trades.add(0, trade);
            Map<String, Object> in = new LinkedHashMap<>(trade);
            in.put("tradeType", 1);
            in.put("userName", phone);
            in.put("userId", to);
            trades.add(0, in);
            return "转让成功";
        });
        server.on("iotmerchantsdevice/tradeDeviceLogStatics", call -> {
            state.user(call);
            String type = call.param("tradeType");
            String from = call.param("srcUserName");
            String to = call.param("descUserName");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> trade : owners(state, call, trades)) {
                Map<?, ?> first = (Map<?, ?>) ((List<?>) trade.get("list")).get(0);
                if ((type == null || type.equals(String.valueOf(trade.get("tradeType"))))
                        && inRange(call, trade.get("tradeTime"))
                        && (from == null || from.equals(first.get("srcUserName")))
                        && (to == null || to.equals(first.get("descUserName")))) {
                    list.add(trade);
                }
            }
            return page(call, list);
        });
        server.on("iotmerchantsdevice/tradeDeviceLogCounts", call -> {
            state.user(call);
            int out = 0;
            int in = 0;
            for (Map<String, Object> trade : owners(state, call, trades)) {
                if ((Integer) trade.get("tradeType") == 2) {
                    out += (Integer) trade.get("tradeDeviceCounts");
                } else {
                    in += (Integer) trade.get("tradeDeviceCounts");
                }
            }
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("totalDeviceCounts", out + in);
            counts.put("srcDeviceCounts", out);
            counts.put("descDeviceCounts", in);
            return counts;
        });
        server.on("iotmerchantsdevice/tradeDeviceLog", call -> {
            state.user(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> trade : owners(state, call, trades)) {
                if (String.valueOf(trade.get("tradeTime")).equals(call.param("tradeTime"))
                        && (call.param("tradeType") == null || String.valueOf(trade.get("tradeType")).equals(call.param("tradeType")))) {
                    for (Object item : (List<?>) trade.get("list")) {
                        Map<String, Object> detail = new LinkedHashMap<>();
                        detail.put("deviceName", ((Map<?, ?>) item).get("deviceTypeName"));
                        detail.put("deviceNumber", ((Map<?, ?>) item).get("deviceNumber"));
                        list.add(detail);
                    }
                }
            }
            return list;
        });
        server.on("iotmerchantsdevice/tradeDeviceLogOne/{deviceNumber}", call -> {
            state.user(call);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> trade : owners(state, call, trades)) {
                for (Object item : (List<?>) trade.get("list")) {
                    if (call.param("deviceNumber").equalsIgnoreCase((String) ((Map<?, ?>) item).get("deviceNumber"))) {
                        list.add(item);
                    }
                }
            }
            return list;
        });
        server.on("iotmerchantsdevice/myDeviceIntegral", call -> {
            state.user(call);
            java.math.BigDecimal total = integralBalance(integralLogs(state, call));
            Map<String, Object> integral = new LinkedHashMap<>();
            integral.put("currentIntegral", total);
            integral.put("currentEnableFee", total);
            return integral;
        });
        server.on("iotmerchantsdevice/myDeviceIntegralLog", call -> {
            state.user(call);
            String number = call.param("deviceNumber");
            String order = call.param("orderNumber");
            int inOrOut = call.intParam("inOrOut", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> entry : integralLogs(state, call)) {
                int sign = ((java.math.BigDecimal) entry.get("integral")).signum();
                if ((number == null || number.isEmpty() || number.equalsIgnoreCase((String) entry.get("deviceNumber")))
                        && (order == null || order.equals(entry.get("orderNumber")))
                        && inRange(call, entry.get("addTime"))
                        && (inOrOut == 0 || (inOrOut == 1 ? sign > 0 : sign < 0))) {
                    list.add(entry);
                }
            }
            return page(call, list);
        });
        server.on("sellerstoreotherapply/terminalList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> each : terminals) {
                if (ofStore(server, each, state.storeId(call))) {
                    list.add(each);
                }
            }
            return list;
        });
        server.on("sellerstoreotherapply/terminalListBySubStoreId/{subStoreId}", call -> {
            state.user(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> each : terminals) {
                if (call.param("subStoreId").equals(String.valueOf(each.get("subStoreId")))) {
                    list.add(each);
                }
            }
            return list;
        });
        server.on("sellerstoreotherapply/createTerminal/{subStoreId}", call -> {
            state.user(call);
            Map<String, Object> created = new LinkedHashMap<>();
            created.put("id", nextId++);
            created.put("terminalId", "T" + (1000 + terminals.size() + 1));
            created.put("subStoreId", Long.parseLong(call.param("subStoreId")));
            created.put("deviceName", "收银台" + (terminals.size() + 1));
            terminals.add(0, created);
            additionalCards.put((String) created.get("terminalId"), new ArrayList<>());
            return "创建成功";
        });
        // Binding a card, a printer, a loudspeaker or a box sets that field of the terminal; unbinding clears it.
        bindField(server, "sellerstoreotherapply/bindTerminal", "qrCode");
        bindField(server, "sellerstoreotherapply/bindTerminalPrint", "printCode");
        bindField(server, "sellerstoreotherapply/setLoudspeakerId", "loudspeakerId");
        // Unbinding a card asks for the owner's SMS code (sent by the identity SMS of the wallet's stand-in).
        server.on("sellerstoreotherapply/unbindTerminal", call -> {
            state.user(call);
            needSmsCode(server, call);
            terminal(call.param("terminalId")).remove("qrCode");
            return "解绑成功";
        });
        unbindField(server, "sellerstoreotherapply/unbindTerminalPrint/{id}", "printCode");
        // The row's speaker is also the one that the terminal's speaker list names alike: unbinding it takes it off both.
        server.on("sellerstoreotherapply/delLoudspeakerId/{id}", call -> {
            state.user(call);
            Map<String, Object> terminal = terminal(call.param("id"));
            Object name = terminal.remove("loudspeakerId");
            loudspeakers.removeIf(speaker -> terminal.get("terminalId").equals(speaker.get("terminalId")) && speaker.get("deviceName").equals(name));
            return "解绑成功";
        });
        // A pay box binds itself to a terminal by scanning the terminal's code; the app shows that code and may unbind the box.
        server.on("iotdevice/getBoxInfo/{terminalId}", call -> {
            state.user(call);
            Map<String, Object> terminal = terminal(call.param("terminalId"));
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("dto", "store=" + state.storeId(call) + "&terminal=" + terminal.get("terminalId"));
            Map<String, Object> box = new LinkedHashMap<>();
            box.put("deviceType", 1);
            box.put("hasUsed", terminal.get("barcodeMachine") != null ? 1 : 2);
            box.put("dto", code);
            return box;
        });
        server.on("iotdevice/unbindBox/{terminalId}", call -> {
            state.user(call);
            if (terminal(call.param("terminalId")).remove("barcodeMachine") == null) {
                throw new BackendServer.Failure(WRONG_INPUT, "未绑定收款盒子");
            }
            return "解绑成功";
        });
        server.on("sellerstoreotherapply/volumeControl", call -> {
            state.user(call);
            String speaker = call.param("loudspeakerId");
            if (!ownSpeaker(server, call, speaker)) {
                throw new BackendServer.Failure(WRONG_INPUT, "音箱不存在");
            }
            volumes.put(speaker, Integer.parseInt(call.param("vol")));
            return "设置成功";
        });
        server.on("sellerstoreotherapply/additionalTerminalList/{terminalId}", call -> {
            state.user(call);
            List<Map<String, Object>> cards = additionalCards.get(call.param("terminalId"));
            return cards == null ? new ArrayList<>() : cards;
        });
        server.on("sellerstoreotherapply/bindAdditionalTerminal", call -> {
            state.user(call);
            List<Map<String, Object>> cards = additionalCards.get(call.param("terminalId"));
            if (cards == null || call.param("qrCode") == null) {
                throw new BackendServer.Failure(WRONG_INPUT, "终端或二维码有误");
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", nextId++);
            card.put("terminalId", call.param("terminalId"));
            card.put("qrCode", call.longParam("qrCode", 0));
            cards.add(0, card);
            return "绑定成功";
        });
        server.on("sellerstoreotherapply/unbindAdditionalTerminal", call -> {
            state.user(call);
            needSmsCode(server, call);
            List<Map<String, Object>> cards = additionalCards.get(call.param("terminalId"));
            if (cards != null && cards.removeIf(card -> String.valueOf(card.get("qrCode")).equals(call.param("qrCode")))) {
                return "解绑成功";
            }
            throw new BackendServer.Failure(WRONG_INPUT, "卡片不存在");
        });
        server.on("sellerstore/cardPayUrl/{num}", call -> {
            state.user(call);
            Map<String, Object> url = new LinkedHashMap<>();
            url.put("cardPayUrl", "lanroto://pay?code=" + call.param("num"));
            return url;
        });
        server.on("iotmerchantsdevice/myDeviceRefund", call -> {
            state.user(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : devices(state, call)) {
                Integer refund = refundTypes.get(device.get("deviceNumber"));
                if (refund == null) {
                    continue;
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("deviceName", device.get("deviceName"));
                info.put("deviceNumber", device.get("deviceNumber"));
                info.put("devicePrice", new java.math.BigDecimal("199"));
                info.put("refundType", refund);
                info.put("refundContext", "激活满 30 天可退押金");
                list.add(info);
            }
            return list;
        });
        server.on("iotmerchantsdevice/myDeviceReward", call -> {
            state.user(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : devices(state, call)) {
                if (Boolean.TRUE.equals(device.get("activated"))) {
                    // the standard: one rewarded trade on the device, in the caller's log
                    int rewarded = 0;
                    for (Map<String, Object> entry : integralLogs(state, call)) {
                        rewarded += device.get("deviceNumber").equals(entry.get("deviceNumber"))
                                && ((java.math.BigDecimal) entry.get("integral")).signum() > 0 ? 1 : 0;
                    }
                    Map<String, Object> progress = new LinkedHashMap<>();
                    progress.put("keyName", "交易笔数");
                    progress.put("keyValue", rewarded + ",1");
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("deviceName", device.get("deviceName"));
                    info.put("deviceNumber", device.get("deviceNumber"));
                    info.put("devicePrice", new java.math.BigDecimal("199"));
                    // 2 (申请退款) only while the deposit may still be refunded
                    info.put("rewardType", rewarded >= 1 && Integer.valueOf(30).equals(refundTypes.get(device.get("deviceNumber"))) ? 2 : 1);
                    info.put("rewardDetails", java.util.Collections.singletonList(progress));
                    list.add(info);
                }
            }
            return list;
        });
        server.on("iotmerchantsdevice/applyRefund/{deviceNumber}", call -> {
            find(state, call, call.param("deviceNumber"));
            Integer type = refundTypes.get(call.param("deviceNumber"));
            if (type == null || type != 30) {
                throw new BackendServer.Failure(WRONG_INPUT, "该设备不可退款");
            }
            refundTypes.put(call.param("deviceNumber"), 10);
            return "已提交退款申请";
        });
        server.on("iotmerchantsdevice/deviceUseStatus", call -> {
            // the caller's store, its terminals and its devices' integral log
            com.google.gson.JsonObject store = ((StoreRoutes) server.routes.get(StoreRoutes.class)).storeOf(state.user(call));
            String storeName = store == null ? "" : store.get("merchantName").getAsString();
            Map<String, Object> usage = new LinkedHashMap<>();
            int boxes = 0;
            int speakers = 0;
            for (Map<String, Object> device : devices(state, call)) {
                boxes += (Integer) device.get("deviceType") == 1 ? 1 : 0;
                speakers += (Integer) device.get("deviceType") == 2 ? 1 : 0;
            }
            usage.put("storeName", storeName);
            usage.put("boxCounts", boxes);
            usage.put("loudspeakerCounts", speakers);
            usage.put("cashierCounts", terminals.stream().filter(terminal -> ofStore(server, terminal, state.storeId(call))).count());
            // the days of the period on which a device earned integral
            java.util.Set<String> days = new java.util.HashSet<>();
            for (Map<String, Object> entry : integralLogs(state, call)) {
                String time = (String) entry.get("addTime");
                if (((java.math.BigDecimal) entry.get("integral")).signum() > 0
                        && (call.param("startTime") == null || time.compareTo(call.param("startTime")) >= 0)
                        && (call.param("endTime") == null || time.compareTo(call.param("endTime")) <= 0)) {
                    days.add(time.substring(0, 10));
                }
            }
            usage.put("usedDays", days.size());
            List<Map<String, Object>> list = new ArrayList<>();
            String name = call.param("storeName");
            if (store != null && (name == null || name.isEmpty() || storeName.contains(name))) {
                list.add(usage);
            }
            return page(call, list);
        });
        server.on("storeadvertisetemplate/list", call -> {
            state.user(call);
            return advertisingPackages;
        });
        server.on("storeadvertiseorder/orderList", call -> {
            state.user(call);
            return page(call, owners(state, call, advertisingOrders));
        });
        server.on("storeadvertisetemplate/listRedPacket", call -> {
            state.user(call);
            com.google.gson.JsonElement statuses = call.json().isJsonObject() ? call.json().getAsJsonObject().get("statusList") : null;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> packet : owners(state, call, redPackets)) {
                boolean wanted = statuses == null || !statuses.isJsonArray() || statuses.getAsJsonArray().size() == 0;
                for (com.google.gson.JsonElement status : wanted ? new com.google.gson.JsonArray() : statuses.getAsJsonArray()) {
                    wanted |= status.getAsInt() == (Integer) packet.get("status");
                }
                if (wanted) {
                    list.add(packet);
                }
            }
            return page(call, list);
        });
        server.on("storeredpacketaccount/getStoreRedPacketInfo", call -> {
            state.user(call);
            java.math.BigDecimal drawn = java.math.BigDecimal.ZERO;
            int drawnCount = 0;
            for (Map<String, Object> packet : owners(state, call, redPackets)) {
                if (Integer.valueOf(20).equals(packet.get("status"))) {
                    drawn = drawn.add((java.math.BigDecimal) packet.get("redPacketFee"));
                    drawnCount++;
                }
            }
            java.math.BigDecimal bought = java.math.BigDecimal.ZERO;
            for (Map<String, Object> order : owners(state, call, advertisingOrders)) {
                bought = bought.add((java.math.BigDecimal) order.get("totalPrice"));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("totalTaxCreditFee", bought.subtract(drawn).max(java.math.BigDecimal.ZERO));
            info.put("totalRedPacketFee", drawn);
            int packets = 0;
            for (Map<String, Object> order : owners(state, call, advertisingOrders)) {
                packets += (Integer) order.get("packetCount");
            }
            info.put("totalVisibleCount", Math.max(0, packets - drawnCount));
            return info;
        });
        server.on("storeadvertiseorder/getPacketCountByPayOrderId", call -> {
            state.user(call);
            for (Map<String, Object> order : owners(state, call, advertisingOrders)) {
                if (String.valueOf(order.get("orderNumber")).equals(call.param("payOrderNumber"))) {
                    return order.get("packetCount");
                }
            }
            throw new BackendServer.Failure(WRONG_INPUT, "订单不存在");
        });
        server.on("videoshortinfo/list", call -> page(call, videos));
        // Upload credentials for the video cloud (a stand-in there too): fresh each time, valid for an hour.
        server.on("aliyunsts/getSTS", call -> {
            state.user(call);
            // The credentials are random strings made on each call, so no cloud storage or video
            // service would accept them, unlike the temporary keys that Alibaba Cloud STS issues.
            Map<String, Object> sts = new LinkedHashMap<>();
            sts.put("accessKeyId", "STS." + java.util.UUID.randomUUID().toString().substring(0, 8));
            sts.put("accessKeySecret", java.util.UUID.randomUUID().toString());
            sts.put("securityToken", java.util.UUID.randomUUID().toString());
            sts.put("expiration", java.time.Instant.now().plusSeconds(3600).toString());
            return sts;
        });
        server.on("sms/recycling/{deviceNumber}", call -> {
            state.user(call);
            // No SMS goes out here: the six-digit code is only kept in recyclingCodes, where
            // paydeviceOrder checks it and the inbox route reads it back.
            recyclingCodes.put((String) find(state, call, call.param("deviceNumber")).get("deviceNumber"), String.format(java.util.Locale.ROOT, "%06d", new java.util.Random().nextInt(1_000_000)));
            return null;
        });
        // The owner's inbox: what a person would read off the SMS sent for that device.
        server.on("sms/recycling/inbox/{deviceNumber}", call -> recyclingCodes.get(call.param("deviceNumber")));
        server.on("iotdevice/list", call -> {
            state.user(call);
            String terminalId = call.param("terminalId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> speaker : loudspeakers) {
                if (terminalId == null || terminalId.equals(speaker.get("terminalId"))) {
                    list.add(speaker);
                }
            }
            return list;
        });
        server.on("iotdevice/bindVoice", call -> {
            state.user(call);
            String name = call.param("deviceName");
            if (name == null || name.isEmpty()) {
                throw new BackendServer.Failure(WRONG_INPUT, "音箱编号不能为空");
            }
            speaker(state, call, name);
            Map<String, Object> speaker = new LinkedHashMap<>();
            speaker.put("iotId", nextId++);
            speaker.put("deviceName", name);
            speaker.put("deviceType", call.param("deviceType") == null ? 2 : call.intParam("deviceType", 2));
            speaker.put("terminalId", call.param("terminalId"));
            loudspeakers.add(0, speaker);
            online.put(name, true);
            volumes.put(name, 5);
            return "绑定成功";
        });
        server.on("iotdevice/unBindVoice/{id}", call -> {
            state.user(call);
            for (Map<String, Object> speaker : loudspeakers) {
                if (String.valueOf(speaker.get("iotId")).equals(call.param("id"))) {
                    loudspeakers.remove(speaker);
                    // a terminal row that names the same speaker is unbound too
                    terminals.stream().filter(terminal -> terminal.get("terminalId").equals(speaker.get("terminalId")))
                            .forEach(terminal -> terminal.remove("loudspeakerId", speaker.get("deviceName")));
                    return "解绑成功";
                }
            }
            throw new BackendServer.Failure(WRONG_INPUT, "音箱不存在");
        });
        // A speaker that a terminal's row names is on line as one bound on its list is.
        server.on("iotwifiloudspeaker/checkDevicesStatus", call -> {
            if (!ownSpeaker(server, call, call.param("deviceName"))) {
                throw new BackendServer.Failure(WRONG_INPUT, "音箱不存在");
            }
            return online.getOrDefault(call.param("deviceName"), true) ? "在线" : "离线";
        });
        server.on("iotwifiloudspeaker/sendMsgToDevices", call -> {
            String name = call.param("deviceName");
            if (!ownSpeaker(server, call, name) || !online.getOrDefault(name, true)) {
                throw new BackendServer.Failure(WRONG_INPUT, "音箱不在线");
            }
            spoken.add(name + ": 收款" + call.param("price") + "元");
            return "测试语音已发送";
        });
        server.on("iotwifiloudspeaker/volumeControl", call -> {
            state.user(call);
            for (Map<String, Object> speaker : loudspeakers) {
                if (String.valueOf(speaker.get("iotId")).equals(call.param("iotWifiLoudspeakerId")) && ownSpeaker(server, call, speaker.get("deviceName"))) {
                    volumes.put((String) speaker.get("deviceName"), call.intParam("number", 5));
                    return "设置成功";
                }
            }
            throw new BackendServer.Failure(WRONG_INPUT, "音箱不存在");
        });
        registerAds(server);
    }

    /** Ad machines (devices); the keys are AdMachine's fields, with the area, position and merchant's phone of each. */
    public final List<Map<String, Object>> adMachines = new ArrayList<>();
    /** The owner's machine ads, newest first; the keys are MachineAdDetail's fields (each machine's order keeps the times of its plays). */
    public final List<Map<String, Object>> machineAds = new ArrayList<>();
    /** Each other account's machine ads, newest first (machineAds are the owner's). */
    private final Map<Long, List<Map<String, Object>>> otherMachineAds = new LinkedHashMap<>();
    /** What was sent to each ad machine to play, in order ("macAddress: pics"). */
    public final List<String> sentToMachines = new ArrayList<>();
    /** Free ads the owner's store may still release, and the integral (in yuan) it may pay with; another account has none. */
    public int freeAdCount = 1;
    public java.math.BigDecimal adIntegral = new java.math.BigDecimal("30");
    /** The gap between two rounds of a machine: the config's day (08:00 to 22:00) over its 40 rounds. */
    private static final long ROUND_MILLIS = 14 * 60 * 60 * 1000L / 40;
    /** Price of one ad on one machine for one day. */
    public static final java.math.BigDecimal AD_DAY_PRICE = new java.math.BigDecimal("2");
    /** The seconds of one play of an ad (admachine/config's singlePlayTime): a video counts one ad for each play it fills. */
    public static final int SINGLE_PLAY_TIME = 15;

    private void adMachine(String storeName, String address, long areaId, int leftAdNum, double latitude, double longitude, String tel) {
        Map<String, Object> machine = new LinkedHashMap<>();
        machine.put("id", 501L + adMachines.size());
        machine.put("storeName", storeName);
        machine.put("address", address);
        machine.put("macAddress", "AD:00:00:00:00:0" + adMachines.size());
        machine.put("leftAdNum", leftAdNum);
        machine.put("areaId", areaId);
        machine.put("latitude", latitude);
        machine.put("longitude", longitude);
        machine.put("merchantTel", tel);
        adMachines.add(machine);
    }

    private static double distance(Map<String, Object> machine, String latitude, String longitude) {
        double dLat = Math.toRadians((Double) machine.get("latitude") - Double.parseDouble(latitude));
        double dLng = Math.toRadians((Double) machine.get("longitude") - Double.parseDouble(longitude));
        return Math.round(6371000 * Math.hypot(dLat, dLng * Math.cos(Math.toRadians(Double.parseDouble(latitude)))));
    }

    private List<Map<String, Object>> machinesOf(BackendServer.Call call) {
        String area = call.param("areaId");
        String address = call.param("address");
        // the list asks from the user's point (userLatitude), a release from its chosen centre (latitude)
        String latitude = call.param("userLatitude") != null ? call.param("userLatitude") : call.param("latitude");
        String longitude = call.param("userLongitude") != null ? call.param("userLongitude") : call.param("longitude");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> machine : adMachines) {
            // a province (440000) or city (440300) holds the districts of its code's prefix (4403..)
            if ((area == null || String.valueOf(machine.get("areaId")).startsWith(area.replaceAll("(00)+$", "")))
                    && (address == null || ((String) machine.get("address")).contains(address))) {
                Map<String, Object> item = new LinkedHashMap<>(machine);
                item.put("distance", latitude == null || longitude == null ? null : distance(machine, latitude, longitude));
                list.add(item);
            }
        }
        if (latitude != null && longitude != null) {
            list.sort((a, b) -> Double.compare((Double) a.get("distance"), (Double) b.get("distance")));
        }
        return list;
    }

    /** The name of the area of that id in the stand-in's area list (StoreRoutes.areas), null for none. */
    private static String areaName(BackendServer server, String areaId) {
        for (com.google.gson.JsonObject area : ((StoreRoutes) server.routes.get(StoreRoutes.class)).areas) {
            if (area.get("id").getAsString().equals(areaId)) {
                return area.get("areaName").getAsString();
            }
        }
        return null;
    }

    /** The caller's machine ads: the sample's are the owner's; another account has its own. */
    private List<Map<String, Object>> machineAds(BackendState state, BackendServer.Call call) {
        long user = state.user(call);
        return user == state.userId ? machineAds : otherMachineAds.computeIfAbsent(user, id -> new ArrayList<>());
    }

    private Map<String, Object> machineAd(BackendState state, BackendServer.Call call, String field) {
        for (Map<String, Object> ad : machineAds(state, call)) {
            if (String.valueOf(ad.get(field)).equals(call.param(field))) {
                return ad;
            }
        }
        throw new BackendServer.Failure(WRONG_INPUT, "广告不存在");
    }

    /** The price of ads on machines for days, less the free ads and the integral that the store uses: half of what is left (the screen keeps its box only while a price is left), when it has that much. */
    private Map<String, Object> adPrice(int adNum, int machineNum, int playDays, boolean useFree, boolean useExchange) {
        int freeAdNum = useFree ? Math.min(freeAdCount, adNum) : 0;
        java.math.BigDecimal price = AD_DAY_PRICE.multiply(java.math.BigDecimal.valueOf((long) (adNum - freeAdNum) * machineNum * playDays));
        java.math.BigDecimal need = price.divide(java.math.BigDecimal.valueOf(2));
        java.math.BigDecimal exchange = useExchange && need.compareTo(adIntegral) <= 0 ? need : java.math.BigDecimal.ZERO;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("price", price.subtract(exchange));
        result.put("freeAdNum", freeAdNum);
        result.put("exchange", exchange);
        // the screen reads afterExchangePrice as the integral the ad needs (使用x积分抵扣, 积分不足，需x积分)
        result.put("afterExchangePrice", need);
        return result;
    }

    private void registerAds(BackendServer server) {
        BackendState state = server.state;
        // in the areas of the area list (StoreRoutes.areas): two in 南山区 near the store, one in 宝安区
        adMachine("东街便利店", "东街 12 号", 440305, 3, 22.5406, 113.9508, "13600000501");
        adMachine("西街水果店", "西街 8 号", 440305, 0, 22.5420, 113.9400, "13600000502");
        adMachine("南门超市", "南门大道 3 号", 440306, 5, 22.5550, 113.8830, "13600000503");
        server.on("admachine/config", call -> {
            state.user(call);
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("countBeginTime", "08:00");
            config.put("countEndTime", "22:00");
            config.put("singlePlayTime", SINGLE_PLAY_TIME);
            config.put("dayPlayRound", 40);
            return config;
        });
        server.on("admachine/list", call -> {
            state.user(call);
            List<Map<String, Object>> list = machinesOf(call);
            int pageNo = call.intParam("pageNo", 1);
            int pageSize = call.intParam("pageSize", 10);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", list.subList(Math.min(list.size(), (pageNo - 1) * pageSize), Math.min(list.size(), pageNo * pageSize)));
            page.put("totalCount", list.size());
            return page;
        });
        server.on("admachine/allList", call -> {
            state.user(call);
            return machinesOf(call);
        });
        server.on("admachinead/enableMachineCount", call -> {
            state.user(call);
            int count = 0;
            for (Map<String, Object> machine : machinesOf(call)) {
                count += (Integer) machine.get("leftAdNum") > 0 ? 1 : 0;
            }
            return count;
        });
        server.on("admachinead/templateList", call -> {
            state.user(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String name : new String[]{"template_sale", "template_new"}) {
                Map<String, Object> template = new LinkedHashMap<>();
                template.put("id", (long) list.size() + 1);
                template.put("template", server.baseUrl() + "upload/file/admachineAd/" + name + ".png");
                list.add(template);
            }
            return list;
        });
        server.on("admachinead/calculatePrice", call -> {
            boolean owner = state.user(call) == state.userId;
            int adNum = call.intParam("adNum", 0);
            int machineNum = call.intParam("machineNum", 0);
            int playDays = call.intParam("playDays", 0);
            if (adNum <= 0 || machineNum <= 0 || playDays <= 0) {
                throw new BackendServer.Failure(WRONG_INPUT, "广告数量、广告机数量和天数须大于 0");
            }
            Map<String, Object> price = adPrice(adNum, machineNum, playDays, owner && "true".equals(call.param("useFreeCount")), owner && "true".equals(call.param("useExchange")));
            // the screen reads freeAdNum as the free releases left (剩余免费发布x次) and exchange as the integral left (剩余积分x), which it lets the user tick
            price.put("freeAdNum", owner ? freeAdCount : 0);
            price.put("exchange", owner ? adIntegral : java.math.BigDecimal.ZERO);
            return price;
        });
        server.on("admachinead/release", call -> {
            state.user(call);
            String pics = call.param("pics");
            int playDays = call.intParam("playDays", 0);
            if (pics == null || pics.isEmpty()) {
                throw new BackendServer.Failure(WRONG_INPUT, "广告素材不能为空");
            }
            if (playDays <= 0) {
                throw new BackendServer.Failure(WRONG_INPUT, "请选择投放天数");
            }
            List<Map<String, Object>> machines = new ArrayList<>();
            String ids = call.param("admachineIds");
            if (ids != null && !ids.isEmpty()) {
                for (String id : ids.split(",")) {
                    for (Map<String, Object> machine : adMachines) {
                        if (String.valueOf(machine.get("id")).equals(id.trim())) {
                            if ((Integer) machine.get("leftAdNum") <= 0) {
                                throw new BackendServer.Failure(WRONG_INPUT, machine.get("storeName") + "的广告位已满");
                            }
                            machines.add(machine);
                        }
                    }
                }
            } else {
                for (Map<String, Object> machine : machinesOf(call)) {
                    if ((Integer) machine.get("leftAdNum") > 0 && machines.size() < call.intParam("machineCount", 0)) {
                        // machinesOf answers copies (with their distance): the place is taken on the stored machine
                        machines.add(adMachines.stream().filter(stored -> stored.get("id").equals(machine.get("id"))).findFirst().get());
                    }
                }
            }
            if (machines.isEmpty()) {
                throw new BackendServer.Failure(WRONG_INPUT, "请选择广告机");
            }
            boolean useFree = "true".equals(call.param("useFreeCount"));
            boolean useExchange = "true".equals(call.param("useExchange"));
            // the free ads and the ad integral are the owner's: another account has none to use
            boolean owner = state.user(call) == state.userId;
            int adNum = "3".equals(call.param("adType")) ? (call.intParam("videoTime", 0) + SINGLE_PLAY_TIME - 1) / SINGLE_PLAY_TIME : pics.split(",").length;
            Map<String, Object> price = adPrice(adNum, machines.size(), playDays, owner && useFree, owner && useExchange);
            java.math.BigDecimal total = (java.math.BigDecimal) price.get("price");
            freeAdCount -= (Integer) price.get("freeAdNum");
            adIntegral = adIntegral.subtract((java.math.BigDecimal) price.get("exchange"));
            long id = nextId++;
            long orderNumber = 90000 + id;
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("id", id);
            ad.put("orderNumber", orderNumber);
            ad.put("addTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            // unpaid orders wait for payment (4); free ones pass review at once (2): no one here reviews them
            ad.put("status", total.signum() > 0 ? 4 : 2);
            for (String field : new String[]{"adType", "playDays", "videoTime"}) {
                ad.put(field, call.param(field) == null ? null : call.intParam(field, 0));
            }
            for (String field : new String[]{"pics", "videoCover", "chooseTime", "locationName", "remark"}) {
                ad.put(field, call.param(field));
            }
            ad.put("reservation", "true".equals(call.param("reservation")));
            ad.put("useFreeCount", useFree);
            ad.put("useExchange", useExchange);
            ad.put("freeAdNum", price.get("freeAdNum"));
            ad.put("exchange", price.get("exchange"));
            ad.put("areaName", areaName(server, call.param("areaId")));
            ad.put("originalPrice", AD_DAY_PRICE.multiply(java.math.BigDecimal.valueOf((long) adNum * machines.size() * playDays)));
            ad.put("totalPrice", total);
            ad.put("machineCount", machines.size());
            List<Map<String, Object>> adMachineList = new ArrayList<>();
            for (Map<String, Object> machine : machines) {
                machine.put("leftAdNum", (Integer) machine.get("leftAdNum") - 1);
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("adStatusId", nextId++);
                order.put("admachineId", machine.get("id"));
                order.put("storeName", machine.get("storeName"));
                order.put("plays", new ArrayList<String>());
                adMachineList.add(order);
                // an order that waits for its payment is not sent to the machines yet
                if (total.signum() <= 0) {
                    sentToMachines.add(machine.get("macAddress") + ": " + pics);
                    order.put("sentTime", ad.get("addTime"));
                }
            }
            ad.put("adMachineList", adMachineList);
            machineAds(state, call).add(0, ad);
            return String.valueOf(orderNumber);
        });
        server.on("admachinead/myList", call -> {
            List<Map<String, Object>> machineAds = machineAds(state, call);
            int pageNo = call.intParam("pageNo", 1);
            int pageSize = call.intParam("pageSize", 10);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", machineAds.subList(Math.min(machineAds.size(), (pageNo - 1) * pageSize), Math.min(machineAds.size(), pageNo * pageSize)));
            page.put("totalCount", machineAds.size());
            return page;
        });
        server.on("admachinead/detail/{id}", call -> {
            state.user(call);
            return machineAd(state, call, "id");
        });
        server.on("admachinead/cancelOrder", call -> {
            state.user(call);
            Map<String, Object> ad = machineAd(state, call, "orderNumber");
            if (!Integer.valueOf(4).equals(ad.get("status"))) {
                throw new BackendServer.Failure(WRONG_INPUT, "订单不能取消");
            }
            ad.put("status", 6);
            // the cancelled ad gives back the free ads and the ad integral it took (another account's took none), and its places on the machines
            freeAdCount += (Integer) ad.getOrDefault("freeAdNum", 0);
            adIntegral = adIntegral.add((java.math.BigDecimal) ad.getOrDefault("exchange", java.math.BigDecimal.ZERO));
            for (Map<String, Object> order : (List<Map<String, Object>>) ad.get("adMachineList")) {
                for (Map<String, Object> machine : adMachines) {
                    if (machine.get("id").equals(order.get("admachineId"))) {
                        machine.put("leftAdNum", (Integer) machine.get("leftAdNum") + 1);
                    }
                }
            }
            return "订单已取消";
        });
        server.on("admachinead/payOrder", call -> {
            Map<String, Object> ad = machineAd(state, call, "orderNumber");
            if (!Integer.valueOf(4).equals(ad.get("status"))) {
                throw new BackendServer.Failure(WRONG_INPUT, "订单当前状态不能支付");
            }
            if (!"CASH_PAY".equals(call.param("payType"))) {
                // a third-party payment: its pay string, which the payment stand-in answers unpaid
                return "machine-ad-" + ad.get("orderNumber") + "-" + call.param("payType");
            }
            // the balance (消费券, the wallet's currentEnableFee) pays the ad's whole price
            state.checkPayPassword(call, WRONG_INPUT);
            Map<String, java.math.BigDecimal> wallet = ((WalletRoutes) server.routes.get(WalletRoutes.class)).wallet(state.user(call)).userWallet;
            java.math.BigDecimal price = (java.math.BigDecimal) ad.get("totalPrice");
            if (wallet.get("currentEnableFee").compareTo(price) < 0) {
                throw new BackendServer.Failure(WRONG_INPUT, "余额不足");
            }
            wallet.put("currentEnableFee", wallet.get("currentEnableFee").subtract(price));
            // paid, it passes review at once (2), as a free one does, and is sent to its machines
            ad.put("status", 2);
            for (Map<String, Object> order : (List<Map<String, Object>>) ad.get("adMachineList")) {
                for (Map<String, Object> machine : adMachines) {
                    if (machine.get("id").equals(order.get("admachineId"))) {
                        sentToMachines.add(machine.get("macAddress") + ": " + ad.get("pics"));
                        order.put("sentTime", WalletRoutes.now());
                    }
                }
            }
            // the code that the app reads as a balance payment done
            return "999999999";
        });
        server.on("admachinead/playDetail", call -> {
            state.user(call);
            for (Map<String, Object> ad : machineAds(state, call)) {
                for (Map<String, Object> order : (List<Map<String, Object>>) ad.get("adMachineList")) {
                    if (String.valueOf(order.get("adStatusId")).equals(call.param("adStatusId"))) {
                        for (Map<String, Object> machine : adMachines) {
                            if (machine.get("id").equals(order.get("admachineId"))) {
                                Map<String, Object> detail = new LinkedHashMap<>();
                                detail.put("storeName", machine.get("storeName"));
                                detail.put("macAddress", machine.get("macAddress"));
                                detail.put("merchantAddr", machine.get("address"));
                                detail.put("merchantTel", machine.get("merchantTel"));
                                detail.put("startTime", ad.get("addTime"));
                                // a machine is on line while it plays its rounds
                                List<String> plays = (List<String>) order.get("plays");
                                // one sent from the app has played once a round since, in the config's hours (08:00 to 22:00), over its days
                                java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                                java.time.LocalDateTime sent = order.get("sentTime") == null ? null : java.time.LocalDateTime.parse((String) order.get("sentTime"), format);
                                for (java.time.LocalDateTime round = sent; round != null && !round.isAfter(java.time.LocalDateTime.now())
                                        && round.isBefore(sent.toLocalDate().plusDays((Integer) ad.get("playDays")).atStartOfDay()); round = round.plusNanos(ROUND_MILLIS * 1_000_000)) {
                                    if (round.getHour() >= 8 && round.getHour() < 22 && !plays.contains(round.format(format))) {
                                        plays.add(round.format(format));
                                    }
                                }
                                String last = plays.isEmpty() ? null : plays.get(plays.size() - 1);
                                detail.put("machineStatus", last == null ? "未播放" : System.currentTimeMillis()
                                        - new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(last).getTime() <= ROUND_MILLIS ? "在线" : "离线");
                                detail.put("playCount", plays.size());
                                detail.put("lastPlayTime", last);
                                return List.of(detail);
                            }
                        }
                    }
                }
            }
            throw new BackendServer.Failure(WRONG_INPUT, "广告不存在");
        });
        // ads: an ad that passed review (2) and has played twelve rounds on the first machine
        Map<String, Object> approved = new LinkedHashMap<>();
        approved.put("id", nextId++);
        approved.put("orderNumber", 90000 + nextId);
        approved.put("addTime", "2026-12-01 09:00:00");
        approved.put("status", 2);
        approved.put("adType", 1);
        approved.put("playDays", 3);
        approved.put("pics", server.baseUrl() + "samples/ad.png");
        approved.put("reservation", false);
        approved.put("useFreeCount", false);
        approved.put("useExchange", false);
        approved.put("originalPrice", AD_DAY_PRICE.multiply(java.math.BigDecimal.valueOf(3)));
        approved.put("totalPrice", AD_DAY_PRICE.multiply(java.math.BigDecimal.valueOf(3)));
        approved.put("machineCount", 1);
        Map<String, Object> playing = new LinkedHashMap<>();
        playing.put("adStatusId", nextId++);
        playing.put("admachineId", adMachines.get(0).get("id"));
        playing.put("storeName", adMachines.get(0).get("storeName"));
        List<String> plays = new ArrayList<>();
        for (int round = 0; round < 12; round++) {
            plays.add(String.format(java.util.Locale.ROOT, "2026-12-01 %02d:%02d:00", 9 + round * 21 / 60, round * 21 % 60));
        }
        playing.put("plays", plays);
        approved.put("adMachineList", new ArrayList<>(List.of(playing)));
        machineAds.add(approved);
        // and an ad that waits for its payment, on the third machine
        Map<String, Object> unpaid = new LinkedHashMap<>(approved);
        unpaid.put("id", 990L);
        unpaid.put("orderNumber", 99990L);
        unpaid.put("addTime", "2026-12-05 10:00:00");
        unpaid.put("status", 4);
        unpaid.put("playDays", 1);
        unpaid.put("originalPrice", AD_DAY_PRICE);
        unpaid.put("totalPrice", AD_DAY_PRICE);
        Map<String, Object> waiting = new LinkedHashMap<>(playing);
        waiting.put("adStatusId", nextId++);
        waiting.put("admachineId", adMachines.get(2).get("id"));
        waiting.put("storeName", adMachines.get(2).get("storeName"));
        waiting.put("plays", new ArrayList<String>());
        unpaid.put("adMachineList", new ArrayList<>(List.of(waiting)));
        adMachines.get(2).put("leftAdNum", (Integer) adMachines.get(2).get("leftAdNum") - 1);
        machineAds.add(0, unpaid);
        // the templates' pictures: a plain coloured card each, served at the address templateList gives
        int[] colours = {0xFFE0B2, 0xC8E6C9};
        String[] names = {"template_sale", "template_new"};
        for (int i = 0; i < names.length; i++) {
            byte[] png = BackendServer.placeholderPng(160, 90, colours[i]);
            server.on("upload/file/admachineAd/" + names[i] + ".png", call -> new BackendServer.Raw("image/png", png));
        }
        // buying a traffic advertising package: an order to pay, which the orders list shows once paid
        server.on("storeadvertiseorder/payOrder", call -> {
            state.user(call);
            for (Map<String, Object> advertisingPackage : advertisingPackages) {
                if (String.valueOf(advertisingPackage.get("id")).equals(call.param("advertiseTemplateId"))) {
                    Map<String, Object> order = new LinkedHashMap<>();
                    order.put("orderNumber", 70000 + nextId++);
                    order.put("userId", state.user(call)); // its buyer's 投放记录 and red packets
                    order.put("totalPrice", advertisingPackage.get("price"));
                    order.put("advertiseTemplateTitle", advertisingPackage.get("title"));
                    order.put("packetCount", advertisingPackage.get("packetCount"));
                    order.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    unpaidAdvertisingOrders.add(order);
                    Map<String, Object> payment = new LinkedHashMap<>();
                    payment.put("payOrderNumber", String.valueOf(order.get("orderNumber")));
                    payment.put("payStr", "advertise-order-" + order.get("orderNumber") + "-" + call.param("payType"));
                    return payment;
                }
            }
            throw new BackendServer.Failure(WRONG_INPUT, "套餐不存在");
        });
    }

    // ads: traffic advertising orders that wait for their payment
    public final List<Map<String, Object>> unpaidAdvertisingOrders = new ArrayList<>();
}
