package com.baidu.swan.bdtls;

/**
 * Stand-in for the bdtls native controller. Its TLS session code is a native library that the
 * JVM cannot load: initialize only asks the loader for it, and server config data is kept.
 */
public final class BdtlsController {

    private static volatile byte[] sConfsk;

    private BdtlsController() {
    }

    public static void initialize(SoLoader loader) {
        loader.loadLibrary("bdtls");
    }

    public static void handleConfsk(byte[] data) {
        sConfsk = data;
    }

    public static byte[] getConfsk() {
        return sConfsk;
    }

    /** Loads the native library by name. */
    public abstract static class SoLoader {
        public abstract void loadLibrary(String libName);
    }
}
