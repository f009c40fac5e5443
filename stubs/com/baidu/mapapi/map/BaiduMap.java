// Stand-in for the Baidu map SDK's map controller: keeps the camera and overlays and calls its listeners; no map engine here.
//
// The loaded callback comes once the view is attached; status changes come when code moves the camera
// and when a finger drags the view (the centre moves against the finger, 256 pixels spanning 360° at zoom 0).
// getMarkers and performMarkerClick stand for a user's tap on a marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private float maxZoom = 21f;
    private float minZoom = 4f;
    private boolean loaded;
    private OnMapLoadedCallback loadedCallback;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = clamp(update.applyTo(mapStatus));
    }

    /**
     * Unlike the Baidu map, which animates over time and reports the change as the frames pass,
     * this stub moves the camera at once and calls start, change and finish before it returns.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        MapStatus status = clamp(update.applyTo(mapStatus));
        OnMapStatusChangeListener listener = statusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(mapStatus);
            listener.onMapStatusChangeStart(mapStatus, OnMapStatusChangeListener.REASON_API_ANIMATION);
        }
        mapStatus = status;
        if (listener != null) {
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        }
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    void dragStart() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(mapStatus);
            statusChangeListener.onMapStatusChangeStart(mapStatus, OnMapStatusChangeListener.REASON_GESTURE);
        }
    }

    void dragBy(float dx, float dy) {
        double degrees = 360 / (256 * Math.pow(2, mapStatus.zoom));
        mapStatus = new MapStatus(new LatLng(mapStatus.target.latitude + dy * degrees,
                mapStatus.target.longitude - dx * degrees), mapStatus.zoom);
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(mapStatus);
        }
    }

    void dragEnd() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    private MapStatus clamp(MapStatus status) {
        return new MapStatus(status.target, Math.max(minZoom, Math.min(maxZoom, status.zoom)));
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        this.maxZoom = max;
        this.minZoom = min;
    }

    /**
     * Both of these methods are empty in this stub, so no location layer is drawn or fed; the
     * Baidu map uses them to show the user's position.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.loadedCallback = callback;
        if (loaded && callback != null) {
            callback.onMapLoaded();
        }
    }

    void onViewAttached() {
        if (!loaded) {
            loaded = true;
            if (loadedCallback != null) {
                loadedCallback.onMapLoaded();
            }
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public void clear() {
        overlays.clear();
    }

    /**
     * The markers on the map, as a tap would find them.
     */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /**
     * A tap on a marker of this map: its click listener hears of it.
     */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && overlays.contains(marker) && markerClickListener.onMarkerClick(marker);
    }
}
