// Part of the back-end stand-in: the shared state in memory, seeded with a small sample (a store
// owner's account, the store), and the shape of every answer (the fields that BaseEntity reads).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendState {

    /** BaseEntity's fields and the code that the presenters take for success. */
    public static final String CODE_FIELD = "code";
    public static final String MESSAGE_FIELD = "msg";
    public static final String DATA_FIELD = "data";
    public static final long SUCCESS_CODE = 200;
    /** The code for a missing or unknown token. */
    public static final long INVALID_TOKEN_CODE = 401;
    /** The code for a payment by a user who has set no pay password. */
    public static final long NO_PAY_PASSWORD = 1001005001;
    /** The message of an answer whose handler gives none (see BackendServer.message), and a failed login's. */
    public static final String SUCCESS_MESSAGE = "操作成功";
    public static final String WRONG_LOGIN = "账号或密码错误";

    /** The sample store owner. */
    public static final String PHONE = "13800000001";
    public String password = "store123";
    public final long userId = 10001;
    public final long storeId = 20001;
    public String storeName = "Sample Store";
    /** Each user's pay password, which every payment and transfer of any part asks for: the owner's; a new account has none until it sets one. */
    public final Map<Long, String> payPasswords = new HashMap<>(Map.of(userId, "123456"));
    /** The id of a user's store (StoreRoutes.storeOf, which sets this when it registers); -1 while the user has none. */
    public java.util.function.LongUnaryOperator storeOfUser = user -> user == userId ? storeId : -1;
    /**
     * The stores' paid orders, newest first: the cash desk's collections and the sample's. The cash
     * desk's pay records and the wallet's bills, income and balances all read them. Fields:
     * orderPayNumber, storeId, subStoreId and opId (the teller; null for the owner), payType (010
     * WeChat, 020 Alipay), payTime, price, consumeVolume, and orderType (absent: 1, an ordinary order).
     */
    public final List<JsonObject> orders = new CopyOnWriteArrayList<>();

    /** Tokens handed out by logins, with the user each belongs to. */
    public final Map<String, Long> tokens = new HashMap<>();

    public String login(String phone, String password) {
        if (!PHONE.equals(phone) || !this.password.equals(password)) {
            throw new BackendServer.Failure(1001002001, WRONG_LOGIN);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** The user id that the call's token belongs to; fails with the invalid-token code otherwise. */
    public long user(BackendServer.Call call) {
        Long id = call.token == null ? null : tokens.get(call.token);
        if (id == null) {
            throw new BackendServer.Failure(INVALID_TOKEN_CODE, "请先登录");
        }
        return id;
    }

    /** The id of the call's user's store; -1 while the user has none. */
    public long storeId(BackendServer.Call call) {
        return storeOfUser.applyAsLong(user(call));
    }

    /** Whether a row is the call's user's store's: the store it names, or, for the sample's rows that name none, the owner's. */
    public boolean ofStore(BackendServer.Call call, JsonObject row) {
        long own = storeId(call);
        JsonElement id = row.get("storeId");
        return own != -1 && (id == null || id.isJsonNull() ? own == storeId : id.getAsLong() == own);
    }

    /** The call's payPassword must be its user's own pay password; fails with this code otherwise, or with
     * NO_PAY_PASSWORD (the app's code for "set one first") while the user has none. */
    public void checkPayPassword(BackendServer.Call call, long code) {
        String own = payPasswords.get(user(call));
        if (own == null) {
            throw new BackendServer.Failure(NO_PAY_PASSWORD, "请先设置支付密码");
        }
        if (!own.equals(call.param("payPassword"))) {
            throw new BackendServer.Failure(code, "支付密码错误");
        }
    }
}
