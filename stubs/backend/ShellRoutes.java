// Part of the back-end stand-in: the shell's endpoints (password reset by SMS code, the store's
// protocols and their signing, each user's messages and their read state), kept in memory.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class ShellRoutes implements BackendServer.Routes {

    public static final long WRONG_INPUT = 1001004001;

    /** The last password SMS code sent, by phone number. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Random random = new Random();
    /** The owner's store's protocols (StoreProtocolInfo's fields; another store has none); status 1 waits
     * for the real-person check, 4 is signed, 5 waits for changed certificate details. */
    public final List<Map<String, Object>> protocols = new ArrayList<>();

    /** Each user's messages (UserMessage's fields), newest first: the owner's the sample's; a new account's none. */
    public final Map<Long, List<Map<String, Object>>> messages = new HashMap<>();
    private long nextMessageId = 1;

    public ShellRoutes() {
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("cardName", "Zhang San");
        person.put("cardId", "110101199001011234");
        person.put("phone", BackendState.PHONE);
        protocol(1L, "BT1", 1, "Store cooperation agreement").put("personalCertificate", person);
        protocol(2L, "BT2", 4, "Payment service agreement");
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("companyName", "Sample Store Ltd");
        company.put("legalPerson", "Zhang San");
        company.put("companyId", "91110000000000000X");
        company.put("phone", BackendState.PHONE);
        protocol(3L, "BT1", 5, "Settlement agreement").put("companyCertificate", company);
    }

    private Map<String, Object> protocol(long id, String contractType, int status, String description) {
        Map<String, Object> protocol = new LinkedHashMap<>();
        protocol.put("id", id);
        protocol.put("contractType", contractType);
        protocol.put("status", status);
        protocol.put("description", description);
        protocols.add(protocol);
        return protocol;
    }

    /** The user's messages. */
    public List<Map<String, Object>> messages(long user) {
        return messages.computeIfAbsent(user, id -> new ArrayList<>());
    }

    /** Puts a new, unread message at the top of the user's messages. */
    public synchronized void message(long user, String title, String context, String addTime) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", nextMessageId++);
        message.put("title", title);
        message.put("context", context);
        message.put("addTime", addTime);
        message.put("read", false);
        messages(user).add(0, message);
    }

    private void read(long user, long id) {
        for (Map<String, Object> message : messages(user)) {
            if (((Number) message.get("id")).longValue() == id) {
                message.put("read", true);
                return;
            }
        }
        throw new BackendServer.Failure(WRONG_INPUT, "消息不存在");
    }

    /** The protocols of the call's user's store. */
    private List<Map<String, Object>> protocols(BackendState state, BackendServer.Call call) {
        return state.storeId(call) == state.storeId ? protocols : List.of();
    }

    private Map<String, Object> protocol(BackendState state, BackendServer.Call call, long id) {
        for (Map<String, Object> protocol : protocols(state, call)) {
            if (((Number) protocol.get("id")).longValue() == id) {
                return protocol;
            }
        }
        throw new BackendServer.Failure(WRONG_INPUT, "协议不存在");
    }

    @Override
    public void register(BackendServer server) {
        BackendState state = server.state;
        for (int i = 1; i <= 12; i++) {
            message(state.userId, "收款到账 #" + i, "您的门店收到第" + i + "笔付款。", String.format(Locale.ROOT, "2026-01-%02d 10:00:00", i));
        }
        server.on("sms/password/{phone}", call -> {
            // sent to any phone: a password reset or a registration (StartRoutes) checks the code
            String phone = call.param("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new BackendServer.Failure(WRONG_INPUT, "手机号格式不正确");
            }
            smsCodes.put(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
            return "发送成功";
        });
        // The phone's inbox: what a person would read off the SMS that was sent to that number.
        server.on("sms/password/inbox/{phone}", call -> smsCodes.get(call.param("phone")));
        server.on("user/forgetPassword", call -> {
            JsonObject body = call.json().getAsJsonObject();
            String phone = StartRoutes.string(body, "userName");
            String code = StartRoutes.string(body, "smsCode");
            if (code == null || !code.equals(smsCodes.get(phone))) {
                throw new BackendServer.Failure(WRONG_INPUT, "验证码错误");
            }
            Map<String, Object> account = ((StartRoutes) server.routes.get(StartRoutes.class)).account(phone);
            if (account == null) {
                throw new BackendServer.Failure(WRONG_INPUT, "该手机号未注册");
            }
            smsCodes.remove(phone);
            if (account.get("id").equals(state.userId)) {
                state.password = StartRoutes.string(body, "password");
            } else {
                account.put("password", StartRoutes.string(body, "password"));
            }
            return null;
        });
        server.on("usermessage/list", call -> StartRoutes.page(call, messages(state.user(call))));
        server.on("usermessage/groupOverMessageList", call -> StartRoutes.page(call, messages(state.user(call))));
        server.on("usermessage/read/{id}", call -> {
            read(state.user(call), call.longParam("id", -1));
            return null;
        });
        server.on("usermessage/readList", call -> {
            long user = state.user(call);
            call.json().getAsJsonArray().forEach(id -> read(user, id.getAsLong()));
            return null;
        });
        server.on("sellerstoreagreement/agreementList", call -> {
            return protocols(state, call);
        });
        server.on("sellerstoreagreement/realApprove/{contractType}/{id}", call -> {
            Map<String, Object> protocol = protocol(state, call, call.longParam("id", -1));
            if (((Number) protocol.get("status")).intValue() != 1) {
                throw new BackendServer.Failure(WRONG_INPUT, "该协议无需认证");
            }
            protocol.put("status", 4);
            return null;
        });
        server.on("sellerstoreagreement/updateRealApprove", call -> {
            JsonObject body = call.json().getAsJsonObject();
            Map<String, Object> protocol = protocol(state, call, body.get("id").getAsLong());
            @SuppressWarnings("unchecked")
            Map<String, Object> certificate = (Map<String, Object>) (protocol.containsKey("companyCertificate")
                    ? protocol.get("companyCertificate") : protocol.get("personalCertificate"));
            certificate.put("phone", StartRoutes.string(body, "phone"));
            protocol.put("status", 1);
            return null;
        });
    }
}
