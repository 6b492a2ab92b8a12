// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.Projection: Web-Mercator conversion between LatLng and the
// MapView's pixels for the current centre and zoom.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final LatLng center;
    private final float zoom;
    private final int width;
    private final int height;

    /**
     * The view is fixed when built and takes no rotation or tilt into account, while the SDK's
     * projection follows the map's rotation and overlook.
     */
    Projection(LatLng center, float zoom, int width, int height) {
        this.center = center;
        this.zoom = zoom;
        this.width = width;
        this.height = height;
    }

    private double worldSize() {
        return 256 * Math.pow(2, zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    public Point toScreenLocation(LatLng latLng) {
        int x = (int) Math.round(width / 2.0 + worldX(latLng.longitude) - worldX(center.longitude));
        int y = (int) Math.round(height / 2.0 + worldY(latLng.latitude) - worldY(center.latitude));
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        double wx = worldX(center.longitude) + point.x - width / 2.0;
        double wy = worldY(center.latitude) + point.y - height / 2.0;
        double longitude = wx / worldSize() * 360 - 180;
        double n = Math.PI - 2 * Math.PI * wy / worldSize();
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }
}
