// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.BaiduMap: the map's centre, zoom and overlays, with status and
// loaded callbacks; its MapView draws it (no tiles: there is no map service here).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int REASON_GESTURE = 1;
    public static final int REASON_API_ANIMATION = 2;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final MapView mapView;
    private LatLng target = new LatLng(39.914935, 116.403119);
    private float zoom = 12;
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapLoadedCallback loadedCallback;
    private boolean loaded;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom);
    }

    /** Moves the map; the status listener hears start, change and finish. */
    public void setMapStatus(MapStatusUpdate update) {
        moveTo(update.target, update.zoom, REASON_DEVELOPER_ANIMATION);
    }

    void moveTo(LatLng newTarget, Float newZoom, int reason) {
        MapStatus before = getMapStatus();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(before);
            statusChangeListener.onMapStatusChangeStart(before, reason);
        }
        if (newTarget != null) {
            target = newTarget;
        }
        if (newZoom != null) {
            zoom = Math.max(3, Math.min(21, newZoom));
        }
        mapView.invalidate();
        if (statusChangeListener != null) {
            MapStatus after = getMapStatus();
            statusChangeListener.onMapStatusChange(after);
            statusChangeListener.onMapStatusChangeFinish(after);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    void onLoaded() {
        if (!loaded) {
            loaded = true;
            if (loadedCallback != null) {
                loadedCallback.onMapLoaded();
            }
        }
    }

    /** Null until the map view has been laid out. */
    public Projection getProjection() {
        if (!loaded || mapView.getWidth() == 0) {
            return null;
        }
        return new Projection(target, zoom, mapView.getWidth(), mapView.getHeight());
    }

    public Overlay addOverlay(OverlayOptions options) {
        // This stub keeps only markers and returns null for other options, whereas the Baidu Map
        // SDK's addOverlay also builds polylines, polygons, circles, text and other overlays from
        // their options.
        if (!(options instanceof MarkerOptions)) {
            return null;
        }
        Marker marker = new Marker((MarkerOptions) options);
        marker.map = this;
        overlays.add(marker);
        mapView.invalidate();
        return marker;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        mapView.invalidate();
    }

    public void clear() {
        overlays.clear();
        mapView.invalidate();
    }

    List<Overlay> getOverlays() {
        return overlays;
    }
}
