/*
 * Builds a SwanCookie from an entry in the real cookie store. getOpenCookie reads the domain-wide
 * cookie string through RealCookieManager, extracts the entry named by its argument and appends an
 * expiry. It then passes the result through two syncCookie overloads. These check the runtime
 * state, the URL protocol and the value length before handing host, parent path and text to
 * SwanCookieParser. Only the first parsed cookie is returned, and every rejection or parser
 * failure yields null.
 */
package com.baidu.swan.cookiesync;

import android.text.TextUtils;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.cookie.RealCookieManager;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.swancookie.SwanCookie;
import com.baidu.swan.apps.swancookie.SwanCookieParser;
import com.baidu.swan.cookiesync.utils.CookieSyncUtil;
import com.baidu.webkit.net.WebAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OpenSwanCookieSyncManager {
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;
    /**
     * Values longer than this many characters are rejected before parsing.
     */
    private static final int MAX_COOKIE_LENGTH = 4096;
    private static final char PATH_DELIM = '/';
    private static final String TAG = "OpenSwanCookieSyncManager";
    private static volatile OpenSwanCookieSyncManager sInstance;
    private final Map<String, SwanCookie> mOpenCookieMap = new HashMap(2);

    /**
     * Lazily creates the single instance; the class lock makes creation happen once across
     * threads.
     */
    public static synchronized OpenSwanCookieSyncManager getInstance() {
        OpenSwanCookieSyncManager openSwanCookieSyncManager;
        synchronized (OpenSwanCookieSyncManager.class) {
            if (sInstance == null) {
                sInstance = new OpenSwanCookieSyncManager();
            }
            openSwanCookieSyncManager = sInstance;
        }
        return openSwanCookieSyncManager;
    }

    /**
     * Returns null when no swan app occupies the runtime, when the URL fails the protocol check,
     * or when WebAddress can't parse it; otherwise defers to the WebAddress overload.
     */
    private static SwanCookie syncCookie(String url, String value) {
        SwanCookie syncCookie;
        if (!Swan.get().hasAppOccupied()) {
            return null;
        } else if (!SwanCookieParser.checkUrlProtocol(url)) {
            return null;
        } else {
            try {
                WebAddress webAddr = new WebAddress(url);
                syncCookie = syncCookie(webAddr, value);
            } catch (Exception e) {
                SwanAppLog.w(TAG, "setCookie with bad address: " + url);
                return null;
            }
        }
        return syncCookie;
    }

    private static SwanCookie syncCookie(WebAddress baseUri, String rawCookieString) {
        if (baseUri == null || TextUtils.isEmpty(rawCookieString)) {
            return null;
        }
        // For example, a 4097-character string is dropped with a warning, while exactly 4096
        // characters pass.
        if (rawCookieString.length() > MAX_COOKIE_LENGTH) {
            SwanAppLog.w(TAG, "setCookie value is too large");
            return null;
        }
        // The array holds host at index 0 and path at index 1, the form parseCookie passes on to
        // the parser.
        String[] hostAndPath = SwanCookieParser.getHostAndPath(baseUri);
        if (hostAndPath == null) {
            return null;
        }
        ArrayList<SwanCookie> swanCookies = parseCookie(hostAndPath, rawCookieString);
        // Only the first parsed cookie is kept; any others from the same string are dropped.
        if (swanCookies != null && swanCookies.size() > 0) {
            return swanCookies.get(0);
        }
        return null;
    }

    private static ArrayList<SwanCookie> parseCookie(String[] hostAndPath, String cookie) {
        ArrayList<SwanCookie> cookies = null;
        if (hostAndPath == null || TextUtils.isEmpty(cookie)) {
            return null;
        }
        // Reduce the path to its parent directory, keeping the leading '/' for root paths
        if (hostAndPath.length == 2 && hostAndPath[1].length() > 1) {
            // For example, "/a/b/c" gives index 4 and becomes "/a/b", while "/a" gives index 0, is
            // bumped to 1 and becomes "/"; the caller's array is changed in place.
            int index = hostAndPath[1].lastIndexOf('/');
            if (index <= 0) {
                index++;
            }
            hostAndPath[1] = hostAndPath[1].substring(0, index);
        }
        try {
            // A parser exception is logged and leaves cookies null, so callers see the same result
            // as an empty parse.
            cookies = SwanCookieParser.parseCookies(hostAndPath[0], hostAndPath[1], cookie);
        } catch (Exception e) {
            SwanAppLog.w(TAG, "parse cookie failed: " + cookie);
        }
        return cookies;
    }

    public static SwanCookie getOpenCookie(String host) {
        return syncRealCookieToSwanCookie(host);
    }

    private static SwanCookie syncRealCookieToSwanCookie(String host) {
        SwanCookie setCookie = null;
        RealCookieManager realCookieManager = new RealCookieManager();
        // The argument named host is used as the cookie name looked up in this string.
        String realCookie = realCookieManager.getCookie(".baidu.com");
        String realCookieValue = CookieSyncUtil.getValue(realCookie, host);
        if (!TextUtils.isEmpty(realCookieValue)) {
            // The expiry makes the text a Set-Cookie style string, and the fixed https URL
            // supplies the host and root path it is parsed against.
            String setCookieValue = realCookieValue + ";expires=" + CookieSyncUtil.getGMTTime();
            setCookie = syncCookie("https://baidu.com", setCookieValue);
        }
        return setCookie;
    }
}
