// Part of the back-end stand-in: the shell's endpoints (password reset by SMS code), kept in memory.
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class ShellRoutes implements BackendServer.Routes {

    public static final long WRONG_INPUT = 1001004001;

    /** The last password SMS code sent, by phone number. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Random random = new Random();

    @Override
    public void register(BackendServer server) {
        BackendState state = server.state;
        server.on("sms/password/{phone}", call -> {
            String phone = call.param("phone");
            if (!BackendState.PHONE.equals(phone)) {
                throw new BackendServer.Failure(WRONG_INPUT, "该手机号未注册");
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
            smsCodes.remove(phone);
            state.password = StartRoutes.string(body, "password");
            return null;
        });
    }
}
