// Stand-in for the partner mall SDK's entry point: it keeps the configuration, user and listener the app hands it.
//
// The mall service itself can't be had here.
package com.shop.kt;

import android.app.Activity;
import android.content.Context;

import com.shop.kt.bean.KtConfig;
import com.shop.kt.bean.KtLayoutInfo;

public class KTOpenSDK {

    public interface KtListener {
        void onEvent(Context context, String event, String data);
    }

    private static final KTOpenSDK INSTANCE = new KTOpenSDK();

    private KtConfig config;
    private KtListener ktListener;

    public static KTOpenSDK getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void init(Activity activity, KtConfig config, KtListener listener) {
        this.config = config;
        this.ktListener = listener;
    }

    public String getUserId() {
        return config == null ? null : config.getUserId();
    }

    public void setUserId(String userId, float promotionRatio) {
        if (config != null) {
            config.setUserId(userId);
            config.setPromotionRatio(promotionRatio);
        }
    }

    public KtLayoutInfo getKtLayoutInfo() {
        return config == null ? null : config.getKtLayoutInfo();
    }

    public KtListener getKtListener() {
        return ktListener;
    }
}
