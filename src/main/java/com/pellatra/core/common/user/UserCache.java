/*
 * Static helpers that keep the signed-in user's fields in SPUtils storage under fixed keys and
 * read them back with defaults when absent. saveUserCache writes the profile, while setUsername
 * and setLoginState each write separately. clear() sets the login state to false and removes the
 * profile keys. The login checks combine the stored state with the stored type and may open the
 * login screen or show a toast. Every read and write uses the application context from UIUtils, so
 * callers pass a context only to get navigation or a toast.
 */
package com.pellatra.core.common.user;

import android.content.Context;
import android.customize.module.base.arouter.ARouterUtils;

import com.android.common.utils.SPUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.toast.ToastUtils;
import com.pellatra.core.common.AppConfig;

import company.business.base.bean.User;

/**
 * The signed-in user, kept in the settings so that it outlives the process. -1 stands for no id,
 * 0 for no type.
 */
public class UserCache {

    /**
     * Stored keys; renaming one loses whatever was stored under the old name.
     */
    private static final String LOGIN_STATE = "user_login_state";
    private static final String USER_NAME = "user_name";
    private static final String USER_ID = "user_id";
    private static final String USER_TYPE = "user_type";
    private static final String TYPE_LEVEL = "user_type_level";
    private static final String HEAD_URL = "user_head_url";
    private static final String NICKNAME = "user_nickname";
    private static final String LEVEL_NAME = "user_level_name";
    private static final String ALI_BIND = "user_ali_bind";

    /**
     * A seller: the owner of a store.
     */
    public static final int USER_TYPE_SELLER = 2;

    private static Context context() {
        return UIUtils.getContext();
    }

    public static void saveUserCache(User user) {
        // Nulls are stored as the no-value defaults: -1 for the id, 0 for type and level, and
        // false for aliBind.
        SPUtils.setLong(context(), USER_ID, user.id == null ? -1L : user.id);
        SPUtils.setInt(context(), USER_TYPE, user.userType == null ? 0 : user.userType);
        SPUtils.setInt(context(), TYPE_LEVEL, user.typeLevel == null ? 0 : user.typeLevel);
        SPUtils.setString(context(), HEAD_URL, user.headUrl);
        SPUtils.setString(context(), NICKNAME, user.nickname);
        SPUtils.setString(context(), LEVEL_NAME, user.levelName);
        SPUtils.setBoolean(context(), ALI_BIND, user.aliBind != null && user.aliBind);
    }

    /**
     * Forgets everything about the user but the name last signed in with.
     */
    public static void clear() {
        // The login state is set to false rather than removed, and USER_NAME is not touched, so
        // getUserName still returns the last name.
        setLoginState(false);
        SPUtils.removeValue(context(), USER_ID);
        SPUtils.removeValue(context(), USER_TYPE);
        SPUtils.removeValue(context(), TYPE_LEVEL);
        SPUtils.removeValue(context(), HEAD_URL);
        SPUtils.removeValue(context(), NICKNAME);
        SPUtils.removeValue(context(), LEVEL_NAME);
        SPUtils.removeValue(context(), ALI_BIND);
    }

    public static void setLoginState(boolean login) {
        SPUtils.setBoolean(context(), LOGIN_STATE, login);
    }

    public static boolean getLoginState() {
        return SPUtils.getBoolean(context(), LOGIN_STATE, false);
    }

    public static boolean notLogin() {
        return !getLoginState();
    }

    /**
     * Whether no user is signed in; if so, the login screen opens (when a context is given).
     */
    public static boolean notLogin(Context context) {
        // Signed in: returns false at once, with no side effects.
        if (getLoginState()) {
            return false;
        }
        if (context != null) {
            // The context is only tested for null; navigation goes through ARouter to the path
            // that AppConfig gives.
            ARouterUtils.navigation(AppConfig.getLoginPath());
        }
        return true;
    }

    /**
     * Whether the signed-in user may manage the store (its owner); if not, says so (when a context
     * is given).
     */
    public static boolean checkManagePermission(Context context) {
        // A stored seller type alone is not enough; the login state must also be true, so a stale
        // type after sign-out grants nothing.
        boolean permitted = getLoginState() && getUserType() == USER_TYPE_SELLER;
        if (!permitted && context != null) {
            ToastUtils.show(context, "暂无管理权限，请登录店主账号");
        }
        return permitted;
    }

    public static void setUsername(String userName) {
        SPUtils.setString(context(), USER_NAME, userName);
    }

    public static String getUserName() {
        return SPUtils.getString(context(), USER_NAME);
    }

    public static Long getUserId() {
        // -1 when no id is stored, returned boxed as a Long.
        return SPUtils.getLong(context(), USER_ID, -1L);
    }

    public static int getUserType() {
        // 0 when absent, which never equals USER_TYPE_SELLER, so such a user fails
        // checkManagePermission.
        return SPUtils.getInt(context(), USER_TYPE, 0);
    }

    public static int getTypeLevel() {
        return SPUtils.getInt(context(), TYPE_LEVEL, 0);
    }

    public static String getHeadUrl() {
        return SPUtils.getString(context(), HEAD_URL);
    }

    public static String getNickname() {
        return SPUtils.getString(context(), NICKNAME);
    }

    public static String getLevelName() {
        return SPUtils.getString(context(), LEVEL_NAME);
    }

    public static boolean getAliBind() {
        return SPUtils.getBoolean(context(), ALI_BIND, false);
    }
}
