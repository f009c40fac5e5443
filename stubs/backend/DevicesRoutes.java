// Part of the back-end stand-in: the devices endpoints (my devices and their statistics, loudspeakers
// with their state, volume and test voice, terminals), kept in memory. Loudspeakers are devices that
// can't be had here: what the app sends them is kept in spoken and in BackendServer.received.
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
    private long nextId = 1;

    public DevicesRoutes() {
        device(1, "收款盒子", "PB0001", 2);
        device(2, "云音箱", "LS0001", 2);
        device(2, "云音箱", "LS0002", 1);
        Map<String, Object> speaker = new LinkedHashMap<>();
        speaker.put("iotId", nextId++);
        speaker.put("deviceName", "lanroto@LS0001");
        speaker.put("deviceType", 2);
        speaker.put("terminalId", "T0001");
        loudspeakers.add(speaker);
        online.put("lanroto@LS0001", true);
        volumes.put("lanroto@LS0001", 5);
    }

    private void device(int deviceType, String typeName, String number, int activateStatus) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", nextId++);
        device.put("deviceType", deviceType);
        device.put("deviceName", typeName);
        device.put("deviceTypeName", typeName);
        device.put("deviceNumber", number);
        device.put("deviceActivateStatus", activateStatus);
        devices.add(device);
    }

    @Override
    public void register(BackendServer server) {
        BackendState state = server.state;
        server.on("iotmerchantsdevice/myDeviceStatics", call -> {
            state.user(call);
            Map<Integer, Map<String, Object>> types = new LinkedHashMap<>();
            for (Map<String, Object> device : devices) {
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
            for (Map<String, Object> device : devices) {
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
            statics.put("totalCounts", devices.size());
            statics.put("deviceTypeCountList", new ArrayList<>(types.values()));
            statics.put("selectTypeCountList", new ArrayList<>(states.values()));
            return statics;
        });
        server.on("iotmerchantsdevice/myDeviceListNew", call -> {
            state.user(call);
            String type = call.param("deviceType");
            String number = call.param("deviceNumber");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> device : devices) {
                if ((type == null || type.equals(String.valueOf(device.get("deviceType"))))
                        && (number == null || number.isEmpty() || device.get("deviceNumber").equals(number))) {
                    list.add(device);
                }
            }
            int pageNo = call.intParam("pageNo", 1);
            int pageSize = call.intParam("pageSize", 10);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", list.subList(Math.min(list.size(), (pageNo - 1) * pageSize), Math.min(list.size(), pageNo * pageSize)));
            page.put("total", list.size());
            return page;
        });
        server.on("iotdevice/list", call -> {
            state.user(call);
            return loudspeakers;
        });
        server.on("iotdevice/bindVoice", call -> {
            state.user(call);
            String name = call.param("deviceName");
            if (name == null || name.isEmpty()) {
                throw new BackendServer.Failure(WRONG_INPUT, "音箱编号不能为空");
            }
            Map<String, Object> speaker = new LinkedHashMap<>();
            speaker.put("iotId", nextId++);
            speaker.put("deviceName", name);
            speaker.put("deviceType", call.param("deviceType") == null ? 2 : call.intParam("deviceType", 2));
            speaker.put("terminalId", call.param("terminalId"));
            loudspeakers.add(speaker);
            online.put(name, true);
            volumes.put(name, 5);
            return "绑定成功";
        });
        server.on("iotdevice/unBindVoice/{id}", call -> {
            state.user(call);
            if (!loudspeakers.removeIf(speaker -> String.valueOf(speaker.get("iotId")).equals(call.param("id")))) {
                throw new BackendServer.Failure(WRONG_INPUT, "音箱不存在");
            }
            return "解绑成功";
        });
        server.on("iotwifiloudspeaker/checkDevicesStatus", call -> {
            state.user(call);
            Boolean on = online.get(call.param("deviceName"));
            if (on == null) {
                throw new BackendServer.Failure(WRONG_INPUT, "音箱不存在");
            }
            return on ? "在线" : "离线";
        });
        server.on("iotwifiloudspeaker/sendMsgToDevices", call -> {
            state.user(call);
            String name = call.param("deviceName");
            Boolean on = online.get(name);
            if (on == null || !on) {
                throw new BackendServer.Failure(WRONG_INPUT, "音箱不在线");
            }
            spoken.add(name + ": 收款" + call.param("price") + "元");
            return "测试语音已发送";
        });
        server.on("iotwifiloudspeaker/volumeControl", call -> {
            state.user(call);
            for (Map<String, Object> speaker : loudspeakers) {
                if (String.valueOf(speaker.get("iotId")).equals(call.param("iotWifiLoudspeakerId"))) {
                    volumes.put((String) speaker.get("deviceName"), call.intParam("number", 5));
                    return "设置成功";
                }
            }
            throw new BackendServer.Failure(WRONG_INPUT, "音箱不存在");
        });
    }
}
