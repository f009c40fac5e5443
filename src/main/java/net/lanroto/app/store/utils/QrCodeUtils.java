package net.lanroto.app.store.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 二维码内容解析
 */
public class QrCodeUtils {

    /** The value of the parameter key in the scanned link; null when the scan holds none. */
    public static String parsingCode(String scan, String key) {
        if (TextUtils.isEmpty(scan)) {
            return null;
        }
        Uri uri = Uri.parse(scan);
        if (!uri.isHierarchical()) {
            return null;
        }
        return uri.getQueryParameter(key);
    }
}
