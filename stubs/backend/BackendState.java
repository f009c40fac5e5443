// Part of the back-end stand-in: the shared state in memory, seeded with a small sample (a store
// owner's account, the store), and the shape of every answer (the fields that BaseEntity reads).
package backend;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BackendState {

    /** BaseEntity's fields and the code that the presenters take for success. */
    public static final String CODE_FIELD = "code";
    public static final String MESSAGE_FIELD = "msg";
    public static final String DATA_FIELD = "data";
    public static final long SUCCESS_CODE = 200;
    /** The code for a missing or unknown token. */
    public static final long INVALID_TOKEN_CODE = 401;

    /** The sample store owner. */
    public static final String PHONE = "13800000001";
    public String password = "store123";
    public final long userId = 10001;
    public final long storeId = 20001;
    public String storeName = "Sample Store";

    /** Tokens handed out by logins, with the user each belongs to. */
    public final Map<String, Long> tokens = new HashMap<>();

    public String login(String phone, String password) {
        if (!PHONE.equals(phone) || !this.password.equals(password)) {
            throw new BackendServer.Failure(1001002001, "wrong account or password");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** The user id that the call's token belongs to; fails with the invalid-token code otherwise. */
    public long user(BackendServer.Call call) {
        Long id = call.token == null ? null : tokens.get(call.token);
        if (id == null) {
            throw new BackendServer.Failure(INVALID_TOKEN_CODE, "please log in");
        }
        return id;
    }
}
