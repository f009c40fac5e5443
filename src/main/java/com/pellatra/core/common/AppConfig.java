package com.pellatra.core.common;

import android.customize.module.base.arouter.ARouterPath;

import com.android.http.utils.HttpTokenUtils;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.user.UserCache;

import net.lanroto.app.store.cache.StoreCache;

/**
 * What this build of the app is: the store owners' version (type 1) of the shared code, with its
 * own home and login screens.
 */
public class AppConfig {

    public static final int VERSION_TYPE_STORE = 1;
    public static final int VERSION_TYPE_USER = 2;

    public static int getVersionType() {
        return VERSION_TYPE_STORE;
    }

    public static boolean versionTypeStore() {
        return getVersionType() == VERSION_TYPE_STORE;
    }

    public static boolean versionTypeUser() {
        return getVersionType() == VERSION_TYPE_USER;
    }

    public static String getHomePath() {
        return versionTypeStore() ? ARouterPath.APP_HOME_STORE : ARouterPath.APP_HOME_USER;
    }

    public static String getLoginPath() {
        return versionTypeStore() ? ARouterPath.LOGIN : ARouterPath.USER_LOGIN;
    }

    /**
     * Forgets the signed-in user, their store and the token, and tells the screens that listen for it.
     */
    public static void logout() {
        HttpTokenUtils.clearToken();
        UserCache.clear();
        StoreCache.clear();
        LiveEventBusHelper.postLoginChange(false);
    }
}
