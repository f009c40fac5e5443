/*
 * Converts between objects and JSON with one shared Gson instance. The readers return null or an
 * empty list, rather than throwing, when the text is null, empty or malformed. transferTreeMap
 * sends an object through JSON into a TreeMap, so its keys come out sorted.
 */
package com.android.http.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String jsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null for empty or malformed text.
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * An empty list for empty or malformed text.
     */
    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        try {
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(GSON.fromJson(element, clazz));
            }
        } catch (RuntimeException e) {
            // Drops elements already parsed, so one bad element, or text that is not an array,
            // yields an empty list rather than a partial one.
            list.clear();
        }
        return list;
    }

    /**
     * The object's non-null fields as a map sorted by name.
     */
    public static Map<String, Object> transferTreeMap(Object object) {
        // Gson leaves null fields out by default, and numbers read into Object come back as
        // Double, e.g. an int 3 becomes 3.0.
        Map<String, Object> map = GSON.fromJson(GSON.toJson(object), new TypeToken<TreeMap<String, Object>>() {
        }.getType());
        // fromJson gives null when the object serialises to JSON null, e.g. a null argument.
        return map == null ? new TreeMap<>() : map;
    }
}
