/*
 * Copies selected cookies between the host app's cookie store and the swan runtime's store, in
 * either direction. syncCookieToSwan asks the main process, through a content-provider delegation,
 * for the host cookie string. It then writes each name in OEMConfig.sNameSetCookieToSwan into
 * RealCookieManager, unless that store already has it. syncCookieToWise runs only in the main
 * process and reads a JSON switch from the A/B runtime. Through an OEM cookie adapter, it appends
 * a session id to BROWSER_W_SIDS and, when enabled, writes a BAIDUCUID cookie, all on the same
 * cookie domain.
 */
package com.baidu.swan.cookiesync;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.http.cookie.CookieManager;
import com.baidu.searchbox.process.ipc.delegate.DelegateResult;
import com.baidu.searchbox.process.ipc.delegate.DelegateUtils;
import com.baidu.searchbox.process.ipc.util.ProcessUtils;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAbTest;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.cookie.RealCookieManager;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.cookiesync.ioc.IWiseCookieAdapter;
import com.baidu.swan.cookiesync.utils.CookieSyncUtil;
import com.baidu.swan.cookiesync.utils.OEMConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenSwanWebViewCookieSyncManager {
    private static final String TAG = "OpenSwanWebViewCookieSyncManager";
    private static volatile OpenSwanWebViewCookieSyncManager sInstance;

    private OpenSwanWebViewCookieSyncManager() {
    }

    /**
     * Double-checked locking; the volatile field makes the built instance visible to threads that
     * skip the lock.
     */
    public static OpenSwanWebViewCookieSyncManager getInstance() {
        if (sInstance == null) {
            synchronized (OpenSwanWebViewCookieSyncManager.class) {
                if (sInstance == null) {
                    sInstance = new OpenSwanWebViewCookieSyncManager();
                }
            }
        }
        return sInstance;
    }

    public void syncCookieToSwan() {
        SwanAppLog.i(TAG, "syncCookieToSwan start!");
        syncHostCookieToWebViewCookieRef();
        SwanAppLog.i(TAG, "syncCookieToSwan end!");
    }

    public void syncCookieToWise() {
        SwanAppLog.i(TAG, "syncCookieToWise start!");
        syncSwanInfoToHostCookie();
        SwanAppLog.i(TAG, "syncCookieToWise end!");
    }

    private void syncSwanInfoToHostCookie() {
        // In any other process the call returns without effect.
        if (!ProcessUtils.isMainProcess()) {
            return;
        }
        ISwanAppAbTest abTest = SwanAppRuntime.getSwanAppAbTestRuntime();
        // The empty default means a missing switch skips the whole write.
        String abValue = abTest.getSwitch("swan_open_cuid_add_cookie", "");
        SwanAppLog.i(TAG, "syncSwanInfoToHostCookie abValue is " + abValue);
        if (!TextUtils.isEmpty(abValue)) {
            String add_Cuid_To_Cookie = "";
            boolean useNewStrategy = false;
            boolean isResetCuid = false;
            String sid = "";
            try {
                // "value" enables the device id cookie, "sid" is added to the session list,
                // "SecureExt" is extra text appended to the device id cookie, and "resetCuid"
                // forces that cookie to be rewritten.
                JSONObject jsonObject = new JSONObject(abValue);
                useNewStrategy = jsonObject.optBoolean("value", false);
                sid = jsonObject.optString("sid", "");
                add_Cuid_To_Cookie = jsonObject.optString("SecureExt", "");
                isResetCuid = jsonObject.optBoolean("resetCuid", false);
            } catch (JSONException e) {
                if (SwanAppLibConfig.DEBUG) {
                    e.printStackTrace();
                }
                SwanAppLog.e(TAG, "syncSwanInfoToHostCookie exception, abValue is : " + abValue);
                SwanAppLog.e(TAG, "syncSwanInfoToHostCookie exception : " + Log.getStackTraceString(e));
            }
            storeCookieToWise(useNewStrategy, sid, add_Cuid_To_Cookie, isResetCuid);
        }
    }

    private void storeCookieToWise(boolean useNewStrategy, String sid, String add_Cuid_To_Cookie, boolean isResetCuid) {
        IWiseCookieAdapter wiseCookieAdapter = OemWiseCookieAdapterFactory.getWiseCookieAdapter();
        String cookieDataWise = wiseCookieAdapter.getCookie(".baidu.com");
        // The current BROWSER_W_SIDS value lets a sid already present be skipped; the check is a
        // substring match.
        String storedSids = CookieSyncUtil.getValue(cookieDataWise, "BROWSER_W_SIDS");
        SwanAppLog.i(TAG, "syncSwanInfoToHostCookie write cookieDataWise is " + cookieDataWise);
        List<String> list = new ArrayList<>(2);
        if (!TextUtils.isEmpty(sid) && !storedSids.contains(sid)) {
            // With no stored list the full "BROWSER_W_SIDS=<sid>;expires=..." entry is built; with
            // stored "s1" and new sid "s2" the entry is "s1-s2".
            String sidCookie = TextUtils.isEmpty(storedSids) ? "BROWSER_W_SIDS=" + sid + ";expires=" + CookieSyncUtil.getGMTTime() : storedSids + "-" + sid;
            list.add(sidCookie);
            SwanAppLog.i(TAG, "syncSwanInfoToHostCookie write sid success\uff0c sid is " + sidCookie);
        }
        if (useNewStrategy) {
            String cuid = CookieSyncUtil.getValue(cookieDataWise, "BAIDUCUID");
            // The device id cookie is written only when absent or when resetCuid is set, so an
            // existing value otherwise stays.
            if (TextUtils.isEmpty(cuid) || isResetCuid) {
                // The value is the encrypted device identity from the account runtime, followed by
                // the expiry and then any SecureExt text after "; ".
                String cuidCookie = "BAIDUCUID=" + SwanAppRuntime.getSwanAppAccountRuntime().getEncryptionDeviceIdentity(SwanAppRuntime.getAppContext()) + "; expires=" + CookieSyncUtil.getGMTTime();
                if (!TextUtils.isEmpty(add_Cuid_To_Cookie)) {
                    cuidCookie = cuidCookie + "; " + add_Cuid_To_Cookie;
                }
                list.add(cuidCookie);
                SwanAppLog.i(TAG, "syncSwanInfoToHostCookie write cuid success");
            }
        }
        // Both entries go into one storeCookie call, and nothing is written when neither condition
        // added one.
        if (!list.isEmpty()) {
            wiseCookieAdapter.storeCookie(".baidu.com", list);
        }
    }

    private void syncHostCookieToWebViewCookieRef() {
        // Runs HostCookieSyncToSwanDelegation in the main process through a content provider; its
        // result bundle carries the host cookie string under "cookie".
        DelegateResult delegateResult = DelegateUtils.callOnMainWithContentProvider(SwanAppRuntime.getAppContext(), HostCookieSyncToSwanDelegation.class, null);
        if (delegateResult.mResult == null) {
            SwanAppLog.w(TAG, "SwanHostWebViewCookieSyncDelegation return null");
            return;
        }
        String hostCookie = delegateResult.mResult.getString("cookie");
        if (TextUtils.isEmpty(hostCookie)) {
            SwanAppLog.w(TAG, "parse cookie failed: " + hostCookie);
            return;
        }
        // Each configured name's value is pulled from the host string and passed on, even when the
        // lookup comes back empty.
        for (String setCookieName : OEMConfig.sNameSetCookieToSwan) {
            syncWebViewCookie(setCookieName, CookieSyncUtil.getValue(hostCookie, setCookieName));
        }
    }

    public void syncWebViewCookie(String setCookieName, String setCookieValue) {
        CookieManager cookieManager = new RealCookieManager();
        String realCookie = cookieManager.getCookie(".baidu.com");
        // Writes only when the runtime store lacks this name, so an existing runtime cookie is
        // never overwritten by the host value.
        if (TextUtils.isEmpty(realCookie) || TextUtils.isEmpty(CookieSyncUtil.getValue(realCookie, setCookieName))) {
            List<String> tagList = new ArrayList<>(1);
            // The value is stored as given, with only an expiry appended; no name is prefixed
            // here.
            String expiringCookieValue = setCookieValue + ";expires=" + CookieSyncUtil.getGMTTime();
            tagList.add(expiringCookieValue);
            cookieManager.storeCookie(".baidu.com", tagList);
        }
    }
}
