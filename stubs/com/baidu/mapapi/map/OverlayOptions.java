// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions (what to draw on the map).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
