// Stand-in for the cashier SDK's keep markers.
package com.baidu.poly.constant;

public final class ProguardMarkers {
    public interface NoProguard {
    }
}
