package com.pellatra.core.common.utils;

import com.android.common.utils.glide.GlideHelper;
import com.android.common.utils.glide.GlideOption;
import com.pellatra.core.common.R;

/**
 * The image options the screens share.
 */
public class GlideOptionUtils {

    /**
     * A user's round picture; the default avatar while loading and when there is none.
     */
    public static GlideOption getCircleUserOption() {
        return GlideHelper.newOption().setCircle(true)
                .setLoadingImg(R.drawable.default_avatar).setErrorImg(R.drawable.default_avatar);
    }

    public static GlideOption getCircleOption() {
        return GlideHelper.newOption().setCircle(true)
                .setLoadingImg(R.drawable.default_img).setErrorImg(R.drawable.default_img);
    }

    /**
     * Corners rounded by radius pixels.
     */
    public static GlideOption getRoundOption(int radius) {
        return GlideHelper.newOption().setRoundRadius(radius)
                .setLoadingImg(R.drawable.default_img).setErrorImg(R.drawable.default_img);
    }

    public static GlideOption getGoodsBannerOption() {
        return GlideHelper.newOption().setLoadingImg(R.drawable.default_img).setErrorImg(R.drawable.default_img);
    }
}
