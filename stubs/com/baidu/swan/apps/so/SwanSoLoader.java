package com.baidu.swan.apps.so;

/** Stands in for the Swan runtime's native library loader: the engine's library does not exist here, so nothing loads. */
public final class SwanSoLoader {

    private SwanSoLoader() {
    }

    public static void loadV8So() {
    }

    public static String getV8SoDependentFile() {
        return null;
    }
}
