// Part of the back-end stand-in: the shell's endpoints (password reset by SMS code, the store's
// protocols and their signing, the user's messages and their read state), kept in memory.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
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
    /** The store's protocols (StoreProtocolInfo's fields); status 1 waits for the real-person check,
     * 4 is signed, 5 waits for changed certificate details. */
    public final List<Map<String, Object>> protocols = new ArrayList<>();

    /** The user's messages (UserMessage's fields), newest first. */
    public final List<Map<String, Object>> messages = new ArrayList<>();

    public ShellRoutes() {
        for (int i = 12; i >= 1; i--) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("id", (long) i);
            message.put("title", "收款到账 #" + i);
            message.put("context", "您的门店收到第" + i + "笔付款。");
            message.put("addTime", String.format(Locale.ROOT, "2026-01-%02d 10:00:00", i));
            message.put("read", false);
            messages.add(message);
        }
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

    private void read(long id) {
        for (Map<String, Object> message : messages) {
            if (((Number) message.get("id")).longValue() == id) {
                message.put("read", true);
                return;
            }
        }
        throw new BackendServer.Failure(WRONG_INPUT, "消息不存在");
    }

    public Map<String, Object> protocol(long id) {
        for (Map<String, Object> protocol : protocols) {
            if (((Number) protocol.get("id")).longValue() == id) {
                return protocol;
            }
        }
        throw new BackendServer.Failure(WRONG_INPUT, "协议不存在");
    }

    @Override
    public void register(BackendServer server) {
        BackendState state = server.state;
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
        server.on("usermessage/list", call -> {
            state.user(call);
            return StartRoutes.page(call, messages);
        });
        server.on("usermessage/groupOverMessageList", call -> {
            state.user(call);
            return StartRoutes.page(call, messages);
        });
        server.on("usermessage/read/{id}", call -> {
            state.user(call);
            read(call.longParam("id", -1));
            return null;
        });
        server.on("usermessage/readList", call -> {
            state.user(call);
            call.json().getAsJsonArray().forEach(id -> read(id.getAsLong()));
            return null;
        });
        server.on("sellerstoreagreement/agreementList", call -> {
            state.user(call);
            return protocols;
        });
        server.on("sellerstoreagreement/realApprove/{contractType}/{id}", call -> {
            state.user(call);
            Map<String, Object> protocol = protocol(call.longParam("id", -1));
            if (((Number) protocol.get("status")).intValue() != 1) {
                throw new BackendServer.Failure(WRONG_INPUT, "该协议无需认证");
            }
            protocol.put("status", 4);
            return null;
        });
        server.on("sellerstoreagreement/updateRealApprove", call -> {
            state.user(call);
            JsonObject body = call.json().getAsJsonObject();
            Map<String, Object> protocol = protocol(body.get("id").getAsLong());
            @SuppressWarnings("unchecked")
            Map<String, Object> certificate = (Map<String, Object>) (protocol.containsKey("companyCertificate")
                    ? protocol.get("companyCertificate") : protocol.get("personalCertificate"));
            certificate.put("phone", StartRoutes.string(body, "phone"));
            protocol.put("status", 1);
            return null;
        });
    }
}
