/*
 * Builds the signature text from the request's Gson tree. A TreeMap fixes the key order, and
 * nested values are written as compact JSON text.
 */
package company.business.api.cashier.sign;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 收银请求签名：除 sign 外的非空字段按名字排序，拼成 name=value&...，取 MD5（大写十六进制）
 */
public class SignUtils {

    public static String sign(Object request) {
        // Gson serializes the fields under their own names; getAsJsonObject throws
        // IllegalStateException if the request does not serialize to an object, for example a null
        // request.
        JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();
        // TreeMap sorts keys by String order, so storeId, opId and pageNo come out as opId,
        // pageNo, storeId.
        Map<String, String> fields = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            if (!"sign".equals(entry.getKey()) && !entry.getValue().isJsonNull()) {
                JsonElement value = entry.getValue();
                // Primitives contribute their bare text, such as 5 or a string without quotes;
                // arrays and objects contribute their JSON text.
                fields.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            // For opId 5 and storeId 7, the text becomes opId=5&storeId=7.
            if (text.length() > 0) text.append('&');
            text.append(field.getKey()).append('=').append(field.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes BigInteger read the digest as unsigned, and %032X zero-pads, so
            // leading zero bytes still give 32 hex digits.
            return String.format("%032X", new BigInteger(1, digest));
        } catch (Exception e) {
            // Java platforms must provide MD5, so this only turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
