// Stand-in for the Baidu location client: no positioning device here, so it fails unless a setting gives the point.
//
// The point comes from the "stubs.location" system property ("latitude,longitude[,province,city,
// district,street]"); without it each request ends in TypeCriteriaException. Results come on the main thread.
// As in the SDK, requestLocation answers 6 and locates nothing when asked within 1000 ms of the last request.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String LOCATION_PROPERTY = "stubs.location";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private long lastRequestTime = Long.MIN_VALUE / 2;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            locateLater();
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Unlike the Baidu SDK, which answers 2 when no listener is registered, this stub answers 0
     * and posts a fix that no one hears.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        if (SystemClock.elapsedRealtime() - lastRequestTime < 1000) {
            return 6;
        }
        locateLater();
        return 0;
    }

    private void locateLater() {
        lastRequestTime = SystemClock.elapsedRealtime();
        handler.post(() -> {
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        String setting = System.getProperty(LOCATION_PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            return location;
        }
        String[] parts = setting.split(",");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            return location;
        }
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setRadius(10f);
        if (option.isNeedAddress) {
            Address address = new Address();
            address.province = part(parts, 2);
            address.city = part(parts, 3);
            address.district = part(parts, 4);
            address.street = part(parts, 5);
            location.setAddr(address);
        }
        return location;
    }

    private static String part(String[] parts, int index) {
        return parts.length > index ? parts[index].trim() : null;
    }
}
