// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.Marker (a marker on the map; keeps its own copy of the icon).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    final LatLng position;
    final Bitmap icon;
    final Point fixedScreenPosition;

    Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon == null || options.icon.bitmap == null ? null
                : options.icon.bitmap.copy(Bitmap.Config.ARGB_8888, false);
        fixedScreenPosition = options.fixedScreenPosition;
    }

    public LatLng getPosition() {
        return position;
    }
}
