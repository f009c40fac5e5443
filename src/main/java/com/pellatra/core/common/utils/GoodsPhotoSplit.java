/*
 * Returns the text before the first comma, e.g. "a.jpg,b.jpg" gives "a.jpg"; null or empty comes
 * back unchanged.
 */
package com.pellatra.core.common.utils;

import android.text.TextUtils;

/**
 * 商品图片：多张图片以逗号分隔保存在一个字段里
 */
public class GoodsPhotoSplit {

    public static String getFirstPhoto(String photos) {
        if (TextUtils.isEmpty(photos)) {
            return photos;
        }
        int comma = photos.indexOf(',');
        return comma < 0 ? photos : photos.substring(0, comma);
    }
}
