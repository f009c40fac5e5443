/*
 * Stores the logged-in teller's profile and session in key-value preferences through SPUtils,
 * using the context from UIUtils for every read and write. After login, setCache copies a Teller
 * into the store, and clearCache resets each key to an empty string, -1 or false. The long getters
 * return -1 for a key that was never written. noCashierPermission combines the stored login state
 * and cashier flag to decide whether a caller may continue.
 */
package company.business.api.cashier;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.android.common.utils.SPUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.toast.ToastUtils;

import company.business.api.cashier.bean.Teller;

/**
 * Every member is static, so all callers share one persisted state with no in-memory copy to keep
 * in sync.
 */
public class TellerCache {

    /** 商家alias */
    public static final String STORE_NAME = "teller_store_name";
    /** 商家全称 */
    public static final String STORE_FULL_NAME = "teller_store_full_name";
    /** 收银员真实名字 */
    public static final String FULL_NAME = "teller_full_name";
    /** 收银员岗位 */
    public static final String JOB_NAME = "teller_job_name";
    /** 收银员 用户名,登录账号 */
    public static final String USER_NAME = "teller_user_name";
    /** 头像 */
    public static final String AVATAR = "teller_avatar";
    /** 电子签名 */
    public static final String SIGN = "teller_sign";
    /**
     * Ids and the login time are stored as longs, and the login and cashier flags as booleans.
     */
    public static final String STORE_ID = "teller_store_id";

    public static final String SUB_STORE_ID = "teller_sub_store_id";
    public static final String LOGIN_TIME = "login_time";
    public static final String TELLER_ID = "teller_id";
    public static final String TELLER_LOGIN_STATE = "teller_login_state";
    public static final String IS_CASHIER = "is_cashier";

    /**
     * A null bean leaves the store unchanged. Otherwise the login time is set to now and the login
     * state is set to true last. SIGN is not written here, so an earlier signature stays until
     * setSign or clearCache changes it.
     */
    public static void setCache(Teller bean){
        if(null!=bean){
            setLoginTime(System.currentTimeMillis());
            setStoreId(bean.getStoreId());
            setSubStoreId(bean.getSubStoreId());
            setStoreName(bean.getMerchantAlias());
            setStoreFullName(bean.getMerchantName());
            setTellerId(bean.getId());
            setIsCashier(bean.getCashier());
            setAvatar(bean.getHeadPhoto());  // 头像
            setUserName(bean.getUserName()); // 登陆名(登陆账号)
            setJobName(bean.getJobName());   // 岗位
            setFullName(bean.getRealName());  // 真实名字
            setLoginState(true);
        }
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        // Strings are reset to an empty string rather than removed. Longs are set to -1, matching
        // the default the long getters use for an unwritten key, so a cleared store and a fresh
        // one read the same for ids.
        setSign("");
        setStoreName("");
        setStoreFullName("");
        setAvatar("");
        setUserName("");
        setJobName("");
        setFullName("");
        setStoreId(-1);
        setSubStoreId(-1);
        setTellerId(-1);
        setLoginTime(-1);
        setIsCashier(false);
        setLoginState(false);
    }

    public static void setStoreName(String string) {
        SPUtils.setString(UIUtils.getContext(), STORE_NAME, string);
    }

    public static String getStoreName() {
        return SPUtils.getString(UIUtils.getContext(), STORE_NAME);
    }


    public static void setStoreFullName(String string) {
        SPUtils.setString(UIUtils.getContext(), STORE_FULL_NAME, string);
    }

    public static String getStoreFullName() {
        return SPUtils.getString(UIUtils.getContext(), STORE_FULL_NAME);
    }

    public static void setFullName(String string) {
        SPUtils.setString(UIUtils.getContext(), FULL_NAME, string);
    }

    public static String getFullName() {
        return SPUtils.getString(UIUtils.getContext(), FULL_NAME);
    }


    public static void setJobName(String string) {
        SPUtils.setString(UIUtils.getContext(), JOB_NAME, string);
    }

    public static String getJobName() {
        return SPUtils.getString(UIUtils.getContext(), JOB_NAME);
    }

    public static void setUserName(String string) {
        SPUtils.setString(UIUtils.getContext(), USER_NAME, string);
    }

    public static String getUserName() {
        return SPUtils.getString(UIUtils.getContext(), USER_NAME);
    }

    public static void setAvatar(String pathUrl) {
        SPUtils.setString(UIUtils.getContext(), AVATAR, pathUrl);
    }

    public static String getAvatar() {
        return SPUtils.getString(UIUtils.getContext(), AVATAR);
    }

    public static void setSign(String sign) {
        SPUtils.setString(UIUtils.getContext(), SIGN, sign);
    }

    public static String getSign() {
        return SPUtils.getString(UIUtils.getContext(), SIGN);
    }

    public static void setStoreId(long storeId) {
        SPUtils.setLong(UIUtils.getContext(), STORE_ID, storeId);
    }

    public static long getStoreId() {
        return SPUtils.getLong(UIUtils.getContext(), STORE_ID, -1);
    }

    public static void setSubStoreId(long subStoreId) {
        SPUtils.setLong(UIUtils.getContext(), SUB_STORE_ID, subStoreId);
    }

    public static long getSubStoreId() {
        return SPUtils.getLong(UIUtils.getContext(), SUB_STORE_ID, -1);
    }

    public static void setLoginTime(long loginTime) {
        SPUtils.setLong(UIUtils.getContext(), LOGIN_TIME, loginTime);
    }

    public static long getLoginTime() {
        return SPUtils.getLong(UIUtils.getContext(), LOGIN_TIME, -1);
    }

    public static void setTellerId(long tellerId) {
        SPUtils.setLong(UIUtils.getContext(), TELLER_ID, tellerId);
    }

    public static long getTellerId() {
        return SPUtils.getLong(UIUtils.getContext(), TELLER_ID, -1);
    }

    public static  void setLoginState(boolean loginState){
        SPUtils.setBoolean(UIUtils.getContext(), TELLER_LOGIN_STATE, loginState);
    }

    public static  boolean getLoginState(){
        return  SPUtils.getBoolean(UIUtils.getContext(), TELLER_LOGIN_STATE);
    }

    /**设置是否有收银权限*/
    public static void setIsCashier(boolean isCashier) {
        SPUtils.setBoolean(UIUtils.getContext(), IS_CASHIER, isCashier);
    }

    /**获取是否有收银权限*/
    public static boolean getIsCashier() {
        return SPUtils.getBoolean(UIUtils.getContext(), IS_CASHIER);
    }

    /**检查收银权限*/
    public static boolean noCashierPermission(ComponentActivity activity, Class<?> aClass){
        // When not logged in, a non-null aClass is opened for a result. The method then returns
        // true without checking the cashier flag, so no toast is shown in this branch.
        if (!getLoginState()){
            if (aClass!=null){
                UIUtils.openActivityForResult(activity, aClass);
            }
            return true;
        }
        // When logged in, the result depends only on the stored cashier flag, which may show a
        // toast.
        return noCashierPermission(activity);
    }

    /**检查收银权限*/
    public static boolean noCashierPermission(Context context){
        // Returns true when the account lacks cashier rights, meaning the caller should stop. For
        // example, a false flag with a context shows the toast and returns true. A false flag with
        // a null context returns true silently. A true flag returns false with no toast.
        boolean theCashier = getIsCashier();
        if (!theCashier && context!=null) {
            ToastUtils.show(context, "该账号无收银权限");
        }
        return !theCashier;
    }


}
