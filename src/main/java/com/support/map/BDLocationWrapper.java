/*
 * Wraps a location client so callers get one success-or-failure callback per request, with a
 * process-wide cache of the last good fix. The constructor configures the client and registers
 * this object as its listener. start serves a cached fix when it is recent enough, and otherwise
 * starts or re-polls the client. The client reports fixes through onReceiveLocation, which updates
 * the static cache on success; diagnostics arriving through onLocDiagnosticMessage can replace the
 * failure text. destroy, called directly or on the owner's ON_DESTROY, detaches the callback and
 * releases the client.
 */
package com.support.map;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;

/**
 * <B>说明：</B>百度地图定位封装。
 */
public class BDLocationWrapper extends BDAbstractLocationListener implements LifecycleObserver {
    /**
     * 缓存的时间
     */
    public static final int CACHE_TIME = 15 * 60 * 1000;
    /**
     * 深圳的坐标
     */
    public static final LatLng GEO_SHEN_ZHEN = new LatLng(22.560000, 114.064000);
    /**
     * 上次定位的位置
     */
    public static BDLocation lastLocation = null;
    /**
     * Static like lastLocation, so every wrapper instance shares one cache; start compares it
     * against CACHE_TIME, which is 15 × 60 × 1000 = 900000 ms, and 0 means no fix has been stored
     * yet.
     */
    public static long lastLocationTime = 0;
    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates the wrapper, and the cached-result callback in start runs there.
     */
    public Handler handler = new Handler();

    /**
     * Null after destroy, or if construction threw before assigning it; reStart and stop check for
     * that.
     */
    public LocationClient mLocClient;
    public ILocationResult iLocationResult = null;
    /**
     * Failure text from the latest diagnostic report; the next failed onReceiveLocation consumes
     * it and any successful one clears it.
     */
    public String diagnosticMsg = null;

    public interface ILocationResult {
        void onLocResult(BDLocation bdLocation);

        void onLocFail(String message);
    }

    /**
     * Requests high-accuracy mode with GPS on, coordinates in bd09ll and address fields filled,
     * which getShowAddressInfo reads.
     */
    private LocationClientOption defaultOption() {
        LocationClientOption uOption = new LocationClientOption();
        uOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        uOption.setCoorType("bd09ll");
        uOption.setOpenGps(true);
        uOption.setIsNeedAddress(true);
        return uOption;
    }


    /**
     * Any exception while creating or configuring the client is printed and swallowed; the
     * lifecycle observer is added only if client setup got that far without throwing.
     */
    public BDLocationWrapper(Context context, ILocationResult result, LifecycleOwner lifecycleOwner) {
        this.iLocationResult = result;
        try {
            mLocClient = new LocationClient(context);
            mLocClient.registerLocationListener(this);
            mLocClient.setLocOption(defaultOption());
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BDLocationWrapper(Context context, ILocationResult result) {
        this(context, result, null);
    }

    public void setLocationResult(ILocationResult iLocationResult) {
        this.iLocationResult = iLocationResult;
    }

    public synchronized void start() {
        // Example: a fix stored 10 minutes ago gives 600000 ms, within 900000, so the cached fix
        // is delivered; at 16 minutes the client is asked again. The callback is posted 50 ms
        // later rather than called directly, so the caller receives it after start returns, and
        // iLocationResult is read only when the post runs.
        if (lastLocation != null && System.currentTimeMillis() - lastLocationTime <= CACHE_TIME) {//使用缓存
            handler.postDelayed(() -> {
                if (iLocationResult != null) {
                    iLocationResult.onLocResult(lastLocation);
                }
            }, 50L);
        } else {
            reStart();
        }
    }

    public synchronized void reStart() {
        if (null != mLocClient) {
            // A stopped client is started; a running one is asked for a fresh fix; either way the
            // result comes back through onReceiveLocation.
            if (!mLocClient.isStarted()) {
                mLocClient.start();
            } else {
                mLocClient.requestLocation();
            }
        }
    }

    public void stop() {
        if (null != mLocClient) {
            mLocClient.stop();
        }
    }

    public static BDLocation getLastLocation() {
        return lastLocation;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // With the callback cleared first, a cached result still pending in the handler finds it
        // null and is dropped.
        setLocationResult(null);
        if (null != mLocClient) {
            // Unregistering before stopping keeps late client reports away from this object;
            // nulling the field makes later reStart and stop calls do nothing.
            mLocClient.unRegisterLocationListener(this);
            mLocClient.stop();
            mLocClient = null;
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            int type = location.getLocType();
            // Only GPS, network and offline fixes count as success and refresh the shared cache;
            // every other type takes the failure branch.
            if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation || type == BDLocation.TypeOffLineLocation) {
                lastLocationTime = System.currentTimeMillis();
                lastLocation = location;
                diagnosticMsg = null;
                if (iLocationResult != null) {
                    iLocationResult.onLocResult(location);
                }
            } else {
                // A diagnostic stored by onLocDiagnosticMessage takes priority over the type-based
                // text. It is cleared after one use, and a success clears it as well.
                if (!TextUtils.isEmpty(diagnosticMsg)) {
                    locFail(diagnosticMsg);
                    diagnosticMsg = null;
                } else if (BDLocation.TypeCriteriaException == type) {
                    locFail("定位失败");
                } else if (BDLocation.TypeNetWorkException == type) {
                    locFail("定位失败：请检查网络设置");
                } else if (BDLocation.TypeOffLineLocationFail == type) {
                    locFail("离线定位失败");
                } else if (BDLocation.TypeServerDecryptError == type) {
                    locFail("定位失败：server解密定位请求失败，请检查SO文件是否加载正常");
                } else if (BDLocation.TypeServerError == type) {
                    locFail("定位失败：请检查是否获取位置权限");
                } else if (BDLocation.TypeServerCheckKeyError == type) {
                    locFail("定位失败：server校验KEY失败，请确认KEY合法");
                } else {
                    // Types not matched above get a generic message ending in the numeric type.
                    locFail("定位失败：错误码" + type);
                }
            }
        } else {
            // A null report is treated as a failure as well.
            locFail("定位失败：位置信息获取失败");
        }
    }

    @Override
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
        // Stores a message only for the listed pairs of location type and diagnostic code; any
        // other pair leaves an earlier stored message unchanged.
        if (locType == BDLocation.TypeNetWorkLocation) {
            if (diagnosticType == 1) {
                diagnosticMsg = "打开GPS可提高定位精度";
            } else if (diagnosticType == 2) {
                diagnosticMsg = "打开wifi可提高网络定位精度";
            }
        } else if (BDLocation.TypeOffLineLocationFail == locType) {
            if (diagnosticType == 3) {
                diagnosticMsg = "定位失败：网络异常";
            }
        } else if (BDLocation.TypeCriteriaException == locType) {
            if (diagnosticType == 4) {
                diagnosticMsg = "定位失败：请检查APP定位权限";
            } else if (diagnosticType == 5) {
                diagnosticMsg = "定位失败：请打开定位开关后重试";
            } else if (diagnosticType == 6) {
                diagnosticMsg = "定位失败：请打开wifi或者插入sim卡重试";
            } else if (diagnosticType == 7) {
                diagnosticMsg = "定位失败：请关闭飞行模式后重试";
            } else if (diagnosticType == 9) {
                diagnosticMsg = "定位失败";
            }
        } else if (BDLocation.TypeServerError == locType) {
            if (diagnosticType == 8) {
                diagnosticMsg = "定位失败：请确认定位的开关状态和APP定位权限";
            }
        }

    }

    /**
     * A failure is reported only when a callback is set; otherwise the message is dropped.
     */
    private void locFail(String message) {
        if (iLocationResult != null) {
            iLocationResult.onLocFail(message);
        }
    }

    /**
     * 获取定位的地址
     */
    public static String getShowAddressInfo(BDLocation bdLocation) {
        // Returns the most specific non-empty field, in the order street, town, district, city,
        // province, country; a null location or all-empty fields falls through to the fixed
        // no-address text.
        if (bdLocation != null) {
            if (!TextUtils.isEmpty(bdLocation.getStreet())) {
                return bdLocation.getStreet();
            } else if (!TextUtils.isEmpty(bdLocation.getTown())) {
                return bdLocation.getTown();
            } else if (!TextUtils.isEmpty(bdLocation.getDistrict())) {
                return bdLocation.getDistrict();
            } else if (!TextUtils.isEmpty(bdLocation.getCity())) {
                return bdLocation.getCity();
            } else if (!TextUtils.isEmpty(bdLocation.getProvince())) {
                return bdLocation.getProvince();
            } else if (!TextUtils.isEmpty(bdLocation.getCountry())) {
                return bdLocation.getCountry();
            }
        }


        return "无地址信息";
    }
}
