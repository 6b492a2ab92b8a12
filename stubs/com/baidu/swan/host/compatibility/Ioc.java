package com.baidu.swan.host.compatibility;

/**
 * Stand-in for the generated IoC lookup of ISwanHostCompatibility: the in-tree default.
 */
public final class Ioc {

    private Ioc() {
    }

    public static ISwanHostCompatibility impl() {
        return ISwanHostCompatibility.Default.INSTANCE;
    }
}
