/*
 * Starts image carousels. Every public method ends in the four-argument loadBanner, which gives
 * the banner a Glide-based loader with a chosen display option, sets the images and auto-play, and
 * starts it; the other methods only pick the option.
 */
package com.pellatra.core.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.common.utils.glide.GlideOption;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * 轮播图加载
 */
public class YouthBannerUtils {

    public static void loadBanner(Banner banner, List<String> urls, boolean autoPlay) {
        // Uses the same option as loadGoodsBanner, so both methods give the same result.
        loadBanner(banner, urls, autoPlay, GlideOptionUtils.getGoodsBannerOption());
    }

    public static void loadBanner(Banner banner, List<String> urls, boolean autoPlay, GlideOption option) {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner library hands each image over as an Object; String.valueOf turns it
                // back into the address taken from urls.
                GlideHelper.displayImage(context, String.valueOf(path), imageView, option);
            }
        }).setImages(urls).isAutoPlay(autoPlay).start();
    }

    public static void loadGoodsBanner(Banner banner, List<String> urls, boolean autoPlay) {
        loadBanner(banner, urls, autoPlay, GlideOptionUtils.getGoodsBannerOption());
    }

    /**
     * A banner of cards with rounded corners of the given radius (dp).
     */
    public static void loadCardBanner(Banner banner, List<String> urls, boolean autoPlay, int radius) {
        // The radius is given in dp and is converted to pixels before it reaches the
        // rounded-corner option.
        loadBanner(banner, urls, autoPlay, GlideOptionUtils.getRoundOption(UIUtils.dp2Px(radius)));
    }
}
