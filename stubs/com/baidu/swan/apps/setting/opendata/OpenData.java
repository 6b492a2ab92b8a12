package com.baidu.swan.apps.setting.opendata;

/** Stands in for the Swan runtime's open data (user info) sessions: none are held, so nothing to clean. */
public final class OpenData {

    private OpenData() {
    }

    public static void cleanSessions() {
    }
}
