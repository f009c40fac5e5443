/*
 * Wraps LiveEventBus so that modules exchange app-wide events by string topic. Each event has a
 * topic constant, a register method that observes it tied to a LifecycleOwner, and a post method
 * that publishes to it. All the typed helpers funnel into superRegisterMsg and superPostMsg, so
 * the type registered on a topic must match the values posted to it. init configures logging and
 * lifecycle behaviour for the library as a whole.
 */
package com.pellatra.core.common.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * @Description: 事件总线
 */
public class LiveEventBusHelper {

    //login_change
    public static final String LOGIN_CHANGE = "login_change";
    //im_login_change
    public static final String IM_LOGIN_CHANGE = "im_login_change";
    //web_socket_notice
    public static final String WEB_SOCKET_MSG_NOTICE = "web_socket_notice";
    //account_upgrade 账户升级成功
    public static final String ACCOUNT_UPGRADE = "account_upgrade";
    //business_service 业务类型切换
    public static final String BUSINESS_SERVICE = "business_service";
    /**
     * Topic used by registerTradeDevice and postTradeDevice.
     */
    public static final String BUSINESS_TRADE_DEVICE = "business_trade_device";
    //store_collection
    public static final String STORE_COLLECTION_CHANGE = "store_collection_change";

    /**
     * 配置LiveEventBus
     */
    public static void init(boolean debug) {
        //调整日志开关
        LiveEventBus.config().enableLogger(debug).lifecycleObserverAlwaysActive(true).autoClear(false);
    }

    /**
     * 注册消息
     */
    public static <T> void superRegisterMsg(@NonNull String topic, Class<T> type, @NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        // The observer is bound to the owner's lifecycle and removed when the owner is destroyed.
        // Because init sets lifecycleObserverAlwaysActive(true), it also receives events while the
        // owner is in the background.
        LiveEventBus.get(topic, type).observe(owner, observer);
    }

    /**
     * 发送消息
     */
    public static <T> void superPostMsg(String topic, T data) {
        // Posts without a type; the Class given at registration decides how observers read the
        // value, so each topic must only carry values of its registered type.
        LiveEventBus.get(topic).post(data);
    }

    /**
     * 注册消息
     */
    public static void registerMsg(String key, @NonNull LifecycleOwner owner, @NonNull Observer<LiveEventData> observer) {
        // Generic channel that carries LiveEventData payloads under any key the caller chooses.
        LiveEventBusHelper.superRegisterMsg(key, LiveEventData.class, owner, observer);
    }

    /**
     * 发送消息
     */
    public static void postMsg(String key, LiveEventData data) {
        LiveEventBusHelper.superPostMsg(key, data);
    }

    /**
     * 注册im登录变化
     */
    public static void registerImLoginChange(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
        superRegisterMsg(IM_LOGIN_CHANGE, Boolean.class, owner, observer);
    }

    /**
     * 发送消息
     */
    public static void postImLoginChange(boolean isLogin) {
        // The boolean is autoboxed, matching the Boolean.class used by registerImLoginChange.
        superPostMsg(IM_LOGIN_CHANGE, isLogin);
    }

    /**
     * 注册登录变化
     */
    public static void registerLoginChange(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
        superRegisterMsg(LOGIN_CHANGE, Boolean.class, owner, observer);
    }

    /**
     * 发送消息
     */
    public static void postLoginChange(boolean isLogin) {
        superPostMsg(LOGIN_CHANGE, isLogin);
    }

    /**
     * 注册消息通知
     */
    public static void registerMsgNotice(@NonNull LifecycleOwner owner, @NonNull Observer<String> observer) {
        // Carries raw String messages, unlike the Boolean topics around it.
        superRegisterMsg(WEB_SOCKET_MSG_NOTICE, String.class, owner, observer);
    }

    /**
     * 发送消息
     */
    public static void postMsgNotice(String msg) {
        superPostMsg(WEB_SOCKET_MSG_NOTICE, msg);
    }

    /**
     * 账户升级成功
     */
    public static void registerAccountUpgrade(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
        superRegisterMsg(ACCOUNT_UPGRADE, Boolean.class, owner, observer);
    }

    /**
     * 账户升级成功
     */
    public static void postAccountUpgrade(Boolean success) {
        // Takes a boxed Boolean, so null can be posted and reach observers.
        superPostMsg(ACCOUNT_UPGRADE, success);
    }

    /**
     * 业务类型切换
     */
    public static void registerBusinessService(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
        superRegisterMsg(BUSINESS_SERVICE, Boolean.class, owner, observer);
    }

    /**
     * 业务类型切换
     */
    public static void postBusinessService(Boolean success) {
        superPostMsg(BUSINESS_SERVICE, success);
    }

    /**
     * 交易设备切换
     */
    public static void registerTradeDevice(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
        superRegisterMsg(BUSINESS_TRADE_DEVICE, Boolean.class, owner, observer);
    }

    /**
     * 交易设备切换
     */
    public static void postTradeDevice(boolean success) {
        // Takes a primitive boolean, so unlike postBusinessService it can never post null.
        superPostMsg(BUSINESS_TRADE_DEVICE, success);
    }

    /**
     * 收藏修改
     */
    public static void registerStoreCollectionChange(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
        superRegisterMsg(STORE_COLLECTION_CHANGE, Boolean.class, owner, observer);
    }

    /**
     * 收藏修改
     */
    public static void postStoreCollectionChange(boolean success) {
        // Autoboxed to match the Boolean type that registerStoreCollectionChange observes.
        superPostMsg(STORE_COLLECTION_CHANGE, success);
    }

}
