/*
 * Treats null, empty collections, empty maps and zero-length arrays alike as empty; any other
 * object counts as not empty.
 */
package com.android.common.utils;

import java.util.Collection;
import java.util.Map;

public class ArrayUtils {

    /**
     * Whether the collection, map or array is null or holds nothing.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Reflection reads the length of any array type, primitive ones too, which no single cast
        // could.
        if (object.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(object) == 0;
        }
        return false;
    }
}
