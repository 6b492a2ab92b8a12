package com.baidu.swan.bdtls.open.soloader;

import android.content.Context;

/**
 * Stand-in for the bdtls native library loader: false when the library is absent (always, on the JVM).
 */
public final class BdtlsSoLoader {

    private BdtlsSoLoader() {
    }

    public static boolean load(Context context, String libName) {
        try {
            System.loadLibrary(libName);
            return true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            return false;
        }
    }
}
