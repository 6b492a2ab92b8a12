package com.baidu.swan.apps.performance.apis;

/** Stands in for the Swan runtime's start-up info marker: the paint times of the light frame page. */
public final class StartUpInfoMarker {

    private static final StartUpInfoMarker INSTANCE = new StartUpInfoMarker();
    private final Light mLight = new Light();

    private StartUpInfoMarker() {
    }

    public static StartUpInfoMarker get() {
        return INSTANCE;
    }

    public Light light() {
        return mLight;
    }

    /** The light frame page's first paints. */
    public static final class Light {
        public volatile long fmp;
        public volatile long fcp;
        public volatile long ftp;
        public volatile long fip;

        public void onFmp(long time) {
            fmp = time;
        }

        public void onFcp(long time) {
            fcp = time;
        }

        public void onFtp(long time) {
            ftp = time;
        }

        public void onFip(long time) {
            fip = time;
        }
    }
}
