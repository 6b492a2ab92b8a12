package com.baidu.swan.device.info.ioc;

/**
 * Stand-in for the generated IoC lookup of ISwanDeviceInfo: the in-tree default implementation.
 */
public final class Ioc {

    private Ioc() {
    }

    public static ISwanDeviceInfo impl() {
        return ISwanDeviceInfo.Default.INSTANCE;
    }
}
