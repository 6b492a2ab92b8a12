package com.baidu.swan.apps.media.image;

import java.io.Closeable;
import java.io.IOException;

/** Stands in for the Swan runtime's close helper: closes, ignoring a null or a failure. */
public final class Closeables {

    private Closeables() {
    }

    public static void closeSafely(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do
        }
    }
}
