package com.baidu.swan.cookiesync.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Swan cookie-sync helpers: a "name=value" pair read out of a cookie string, and
 * the GMT expiry date written after synced cookies (one year ahead).
 */
public final class CookieSyncUtil {

    private CookieSyncUtil() {
    }

    /** The "name=value" pair of name in cookie, or "" when absent. */
    public static String getValue(String cookie, String name) {
        if (cookie == null || name == null) {
            return "";
        }
        for (String part : cookie.split(";")) {
            String pair = part.trim();
            if (pair.startsWith(name + "=")) {
                return pair;
            }
        }
        return "";
    }

    public static String getGMTTime() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365)));
    }
}
