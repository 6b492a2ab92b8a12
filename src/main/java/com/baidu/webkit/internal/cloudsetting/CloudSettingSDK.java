/*
 * Keeps the most recently parsed cloud settings in a static map and a version string, and gives
 * typed reads with a default for each known key. init swaps in a fresh empty map under sLock,
 * clears the old one, and then parse fills the new map from JSON shaped as {"version": ...,
 * "settings": {...}}. Every typed getter returns its default when the map is null (before init or
 * after destroy), when the key is absent, or when the stored value has another type. isReady
 * reports whether parse has recorded a version, and toJSON rebuilds the same JSON shape from the
 * current map.
 */
package com.baidu.webkit.internal.cloudsetting;

import android.text.TextUtils;

import com.baidu.webkit.internal.INoProGuard;
import com.baidu.webkit.sdk.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class CloudSettingSDK implements INoProGuard {
    private static final String LOG_TAG = "CloudSettingSDK";

    private static final String kFlagsNeedRemoveMark="remove_by_flags";

    /**
     * Serializes init (and the parse inside it) only; getters and destroy do not take it.
     */
    private static final Object sLock = new Object();
    /**
     * Swapped whole by init and destroy; getters read whichever map is current, and parse fills
     * the map after init has already published it.
     */
    private static final AtomicReference<HashMap<String, Object>> sCloudSettings = new AtomicReference<HashMap<String, Object>>();
    /**
     * Written only by parse and never reset, so a version stays recorded across destroy and across
     * later inits whose data is empty.
     */
    private static final AtomicReference<String> sVersion = new AtomicReference<String>();

    /**
     * Each key is looked up in the "settings" object, and the accessor for it below fixes its type
     * and default.
     */
    public static final String ZEUS_INIT_OPT_ENABLE = "zeus_init_opt_enable";
    public static final String ZEUS_ENABLE_LOG_RECORD = "enable_log_record";
    public static final String ZEUS_UPDATE_ZEUS_MEM_SIZE_MB = "update_zeus_mem_size_mb";
    public static final String ZEUS_OPPP_ENABLED_CRONET = "oppp_enabled_cronet";
    public static final String ZEUS_HTTPDNS_CHECK_INTERVAL = "httpdns_check_interval";
    public static final String ZEUS_SUB_RESOURCE_MONITOR = "sub_resource_monitor";
    public static final String ZEUS_SESSION_UPLOAD_URL = "session_upload_url";
    public static final String ZEUS_HTTP_DNS = "http_dns";
    public static final String ZEUS_HTTPS_DNS = "https_dns";
    public static final String ZEUS_CHROMIUM63_ZEUS_ENABLE = "chromium63_zeus_enable";
    public static final String ZEUS_DITING_MAX_UPLOAD_RATE = "diting_max_upload_rate";
    public static final String ZEUS_MULTIPLE_PROCESS_DEVICES = "multiple_process_devices";
    public static final String ZEUS_MULTIPLE_PROCESS_BLACKLIST = "multiple_process_blacklist";
    public static final String ZEUS_MULTIPLE_PROCESS = "multiple_process";
    public static final String ZEUS_SMART_DETECTOR_WHITE_HOSTS = "smart_detector_white_hosts";
    public static final String ZEUS_SPRING_FESTIVAL_SWITCH = "spring_festival_switch";
    public static final String ZEUS_FREQUENT_CRASH_BLOCK = "frequent_crash_block";
    public static final String ZEUS_GUM_WHITE_LIST = "gum_white_list";
    public static final String ZEUS_HTTP_DNS_PERSIST_V1 = "http_dns_persist_v1";
    public static final String ZEUS_BLOCK_HTTP_DNS = "block_http_dns";
    public static final String ZEUS_SPDYSWITCH = "spdyswitch";
    public static final String ZEUS_PAGE_FEATURE_SWITCH = "page_feature_switch";
    public static final String ZEUS_GZIP_SUPPORT = "gzip_support";
    public static final String ZEUS_SAME_VERSION_NO7Z_ENABLE = "zeus_same_version_no7z_enable";
    public static final String ZEUS_T7_MAX_SDK_VERSION_SUPPORTED = "t7_max_sdk_version_supported";
    public static final String ZEUS_SHOULD_RESET_DOWNLOAD_ZEUS = "should_reset_download_zeus";
    public static final String ZEUS_PREINIT_WEBVIEW_ENABLE = "preinit_webview_enable";
    public static final String ZEUS_NO_ZEUS_UNDER_5 = "no_zeus_under_5";
    public static final String ZEUS_PRELOAD_WEBVIEW_CLASS = "preload_webview_class";
    public static final String ZEUS_FLYFLOWNATIVE_REMOVE = "flyflownative_remove";
    public static final String ZEUS_WHITE_AND_BLACK_LIST_TO_PREFS = "white_and_black_list_to_prefs";
    public static final String ZEUS_MAX_RENDER_PROC_FCC = "max_render_proc_fcc";
    public static final String ZEUS_MIN_RENDER_ENABLE_SDK = "min_render_enable_sdk";
    public static final String ZEUS_MAX_RENDER_ENABLE_SDK = "max_render_enable_sdk";
    public static final String ZEUS_RENDER_PERFORMANCE_MONITOR = "render_performance_monitor";
    public static final String ZEUS_RENDER_PERFORMANCE_SAMPLE_RATE = "render_performance_sample_rate";
    public static final String ZEUS_RENDER_PERFORMANCE_RAW_DATA = "render_performance_raw_data";

    public static void init(String data) {
        synchronized (sLock) {
            HashMap<String, Object> settings = sCloudSettings.getAndSet(new HashMap<String, Object>());
            if (settings != null) {
                // The old map is emptied in place, so any reference obtained earlier from getMap
                // now sees no entries.
                settings.clear(); 
            }
            parse(data);
        }
    }
    public static boolean isReady() {
        return !TextUtils.isEmpty(sVersion.get());
    }
    protected CloudSettingSDK() {
    }

    /**
     * After this, every getter returns its default until init installs a new map.
     */
    protected static void destroy() {
        HashMap<String, Object> settings = sCloudSettings.getAndSet(null);
        if (settings != null) {
            settings.clear();
        }
    }

    /**
     * Returns the live map itself, so changes made by parse and init show through it.
     */
    protected static HashMap<String, Object> getMap() {
        return sCloudSettings.get();
    }
    /**
     * org.json yields Integer only for whole numbers within int range. A value written as 10.0
     * parses to Double, 3000000000 to Long, and "10" to String, and each of these returns
     * defValue.
     */
    protected static int getInt(String key, int defValue) {
        if (getMap() == null) {
            return defValue;
        }
        Object obj = getMap().get(key);
        if (obj != null && obj instanceof Integer) {
            return (Integer)obj;
        }
        return defValue;
    }
    /**
     * Only JSON true/false are Boolean. A string "true" or a number 1 returns defValue.
     */
    public static boolean getBool(String key, boolean defValue) {
        if (getMap() == null) {
            return defValue;
        }
        Object obj = getMap().get(key);
        if (obj != null && obj instanceof Boolean) {
            return (Boolean)obj;
        }
        return defValue;
    }
    /**
     * Only JSON strings match; a number is not converted to text, and JSONObject.NULL returns
     * defValue.
     */
    protected static String getString(String key, String defValue) {
        if (getMap() == null) {
            return defValue;
        }
        Object obj = getMap().get(key);
        if (obj != null && obj instanceof String) {
            return (String)obj;
        }
        return defValue;
    }
    /**
     * Any Number is accepted, so an integer 1 in the settings reads as 1.0.
     */
    protected static double getDouble(String key, double defValue) {
        if (getMap() == null) {
            return defValue;
        }
        Object obj = getMap().get(key);
        if (obj != null && obj instanceof Number) {
            return ((Number)obj).doubleValue();
        }
        return defValue;
    }
    /**
     * Fills the map that init has just installed; empty data returns before touching anything.
     */
    private static void parse(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        HashMap<String, Object> map = sCloudSettings.get();
        if (map == null) {
            Log.v(LOG_TAG, "[zeus-cloudsettings] cloud settings' map is null");
            return;
        }
        map.clear();
        try {
            // Text that is not a JSON object throws and is caught below, leaving the map empty and
            // the version as it was.
            JSONObject json = new JSONObject(data);
            String version = json.optString("version");
            if (TextUtils.isEmpty(version)) {
                sVersion.set("0.0.0.0");
                return;
            }
            Log.v(LOG_TAG, "[zeus-cloudsettings] cloud setting version: " + version);
            sVersion.set(version);

            // A missing or non-object "settings" keeps the version just stored but leaves the map
            // empty.
            JSONObject settings = json.optJSONObject("settings");
            if (settings == null) {
                return;
            }

            // Values are stored as org.json produced them, so nested objects and arrays stay
            // JSONObject/JSONArray and no typed getter returns them. A later duplicate key cannot
            // occur because JSONObject keys are unique.
            for (Iterator<String> ite = settings.keys(); ite.hasNext();) {
                String key = ite.next();
                map.put(key, settings.get(key));
            }
            Log.v(LOG_TAG, "[zeus-cloudsettings] tojson: %s", toJSON());
            return;
        } catch (Exception e) {
            // Entries copied before the failure are dropped, while a version already written to
            // sVersion stays.
            Log.i(LOG_TAG, "[zeus-cloudsettings] parse cloud settings failed: %s" + e.getMessage());
            map.clear();
        }
    }

    /**
     * Returns "{}" when the map is null or building fails. With sVersion still null, org.json's
     * put drops the "version" key, so only "settings" appears. After init of
     * {"version":"1.0","settings":{"a":1}} the result is {"version":"1.0","settings":{"a":1}},
     * with key order not guaranteed.
     */
    public static String toJSON() {
        try {
            HashMap<String, Object> map = sCloudSettings.get();
            if (map == null) {
                Log.e(LOG_TAG, "[zeus-cloudsettings] map is null when making cloudsetting json");
                return "{}";
            }

            JSONObject json = new JSONObject();
            json.put("version", sVersion.get());

            JSONObject setting_json = new JSONObject();
            for (HashMap.Entry<String, Object> entry : map.entrySet()) {
                setting_json.put(entry.getKey(),  entry.getValue());
            }

            json.put("settings", setting_json);
            return json.toString();
        } catch (Exception e) {
            Log.w(LOG_TAG, "[zeus-cloudsettings] to json failed: %s", e.getMessage());
        }

        return "{}";
    }

    /**
     * Goes through each accessor, so the log shows effective values with defaults applied, not the
     * raw map contents.
     */
    public static void printCloudSettings() {
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_INIT_OPT_ENABLE + "\"] = " + isZeusInitOptEnableEnabled());
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_ENABLE_LOG_RECORD + "\"] = " + isEnableLogRecordEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_UPDATE_ZEUS_MEM_SIZE_MB + "\"] = " + getUpdateZeusMemSizeMbValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_OPPP_ENABLED_CRONET + "\"] = " + isOpppEnabledCronetEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_HTTPDNS_CHECK_INTERVAL + "\"] = " + getHttpdnsCheckIntervalValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_SUB_RESOURCE_MONITOR + "\"] = " + isSubResourceMonitorEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_SESSION_UPLOAD_URL + "\"] = " + getSessionUploadUrlValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_HTTP_DNS + "\"] = " + isHttpDnsEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_HTTPS_DNS + "\"] = " + isHttpsDnsEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_CHROMIUM63_ZEUS_ENABLE + "\"] = " + isChromium63ZeusEnableEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_DITING_MAX_UPLOAD_RATE + "\"] = " + getDitingMaxUploadRateValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_MULTIPLE_PROCESS_DEVICES + "\"] = " + isMultipleProcessDevicesEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_MULTIPLE_PROCESS_BLACKLIST + "\"] = " + getMultipleProcessBlacklistValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_MULTIPLE_PROCESS + "\"] = " + isMultipleProcessEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_SMART_DETECTOR_WHITE_HOSTS + "\"] = " + getSmartDetectorWhiteHostsValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_SPRING_FESTIVAL_SWITCH + "\"] = " + isSpringFestivalSwitchEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_FREQUENT_CRASH_BLOCK + "\"] = " + isFrequentCrashBlockEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_GUM_WHITE_LIST + "\"] = " + isGumWhiteListEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_HTTP_DNS_PERSIST_V1 + "\"] = " + isHttpDnsPersistV1Enabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_BLOCK_HTTP_DNS + "\"] = " + isBlockHttpDnsEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_SPDYSWITCH + "\"] = " + getSpdyswitchValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_PAGE_FEATURE_SWITCH + "\"] = " + isPageFeatureSwitchEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_GZIP_SUPPORT + "\"] = " + isGzipSupportEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_SAME_VERSION_NO7Z_ENABLE + "\"] = " + isZeusSameVersionNo7zEnableEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_T7_MAX_SDK_VERSION_SUPPORTED + "\"] = " + getT7MaxSdkVersionSupportedValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_SHOULD_RESET_DOWNLOAD_ZEUS + "\"] = " + isShouldResetDownloadZeusEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_PREINIT_WEBVIEW_ENABLE + "\"] = " + isPreinitWebviewEnableEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_NO_ZEUS_UNDER_5 + "\"] = " + isNoZeusUnder5Enabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_PRELOAD_WEBVIEW_CLASS + "\"] = " + isPreloadWebviewClassEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_FLYFLOWNATIVE_REMOVE + "\"] = " + isFlyflownativeRemoveEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_WHITE_AND_BLACK_LIST_TO_PREFS + "\"] = " + isWhiteAndBlackListToPrefsEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_MAX_RENDER_PROC_FCC + "\"] = " + getMaxRenderProcFccValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_MIN_RENDER_ENABLE_SDK + "\"] = " + getMinRenderEnableSdkValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_MAX_RENDER_ENABLE_SDK + "\"] = " + getMaxRenderEnableSdkValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_RENDER_PERFORMANCE_MONITOR + "\"] = " + isRenderPerformanceMonitorEnabled() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_RENDER_PERFORMANCE_SAMPLE_RATE + "\"] = " + getRenderPerformanceSampleRateValue() );
        Log.v(LOG_TAG, "[zeus-cloudsettings-test] cloudsettings[\"" + ZEUS_RENDER_PERFORMANCE_RAW_DATA + "\"] = " + isRenderPerformanceRawDataEnabled() );
    }

    /**
     * Each accessor passes its key and a default. The default is returned whenever the key is
     * absent or holds a value of another type; here true is returned unless the settings hold JSON
     * false.
     */
    public static boolean isZeusInitOptEnableEnabled() {
        return getBool(ZEUS_INIT_OPT_ENABLE, true);
    }
    public static boolean isEnableLogRecordEnabled() {
        return getBool(ZEUS_ENABLE_LOG_RECORD, false);
    }
    /**
     * Uses getInt, so a value beyond int range (parsed as Long) or one written with a decimal
     * point falls back to 1024.
     */
    public static int getUpdateZeusMemSizeMbValue() {
        return getInt(ZEUS_UPDATE_ZEUS_MEM_SIZE_MB, 1024);
    }
    public static boolean isOpppEnabledCronetEnabled() {
        return getBool(ZEUS_OPPP_ENABLED_CRONET, true);
    }
    /**
     * Returns 3600 unless "httpdns_check_interval" holds a whole number within int range.
     */
    public static int getHttpdnsCheckIntervalValue() {
        return getInt(ZEUS_HTTPDNS_CHECK_INTERVAL, 3600);
    }
    public static boolean isSubResourceMonitorEnabled() {
        return getBool(ZEUS_SUB_RESOURCE_MONITOR, true);
    }
    /**
     * Only a JSON string replaces this default; a null or numeric value keeps it.
     */
    public static String getSessionUploadUrlValue() {
        return getString(ZEUS_SESSION_UPLOAD_URL, "https://kernel.example/kw?r_en=true&type=");
    }
    public static boolean isHttpDnsEnabled() {
        return getBool(ZEUS_HTTP_DNS, true);
    }
    public static boolean isHttpsDnsEnabled() {
        return getBool(ZEUS_HTTPS_DNS, true);
    }
    public static boolean isChromium63ZeusEnableEnabled() {
        return getBool(ZEUS_CHROMIUM63_ZEUS_ENABLE, true);
    }
    /**
     * Uses getDouble, so both 1 and 0.5 in the settings are read, returned as 1.0 and 0.5.
     */
    public static double getDitingMaxUploadRateValue() {
        return getDouble(ZEUS_DITING_MAX_UPLOAD_RATE, 0.1);
    }
    public static boolean isMultipleProcessDevicesEnabled() {
        return getBool(ZEUS_MULTIPLE_PROCESS_DEVICES, true);
    }
    /**
     * An absent key gives the empty string, which callers cannot tell apart from a configured
     * empty string.
     */
    public static String getMultipleProcessBlacklistValue() {
        return getString(ZEUS_MULTIPLE_PROCESS_BLACKLIST, "");
    }
    public static boolean isMultipleProcessEnabled() {
        return getBool(ZEUS_MULTIPLE_PROCESS, true);
    }
    public static String getSmartDetectorWhiteHostsValue() {
        return getString(ZEUS_SMART_DETECTOR_WHITE_HOSTS, "");
    }
    /**
     * Defaults to false, so the switch is on only when the settings hold JSON true.
     */
    public static boolean isSpringFestivalSwitchEnabled() {
        return getBool(ZEUS_SPRING_FESTIVAL_SWITCH, false);
    }
    public static boolean isFrequentCrashBlockEnabled() {
        return getBool(ZEUS_FREQUENT_CRASH_BLOCK, false);
    }
    public static boolean isGumWhiteListEnabled() {
        return getBool(ZEUS_GUM_WHITE_LIST, true);
    }
    public static boolean isHttpDnsPersistV1Enabled() {
        return getBool(ZEUS_HTTP_DNS_PERSIST_V1, true);
    }
    public static boolean isBlockHttpDnsEnabled() {
        return getBool(ZEUS_BLOCK_HTTP_DNS, false);
    }
    public static String getSpdyswitchValue() {
        return getString(ZEUS_SPDYSWITCH, "");
    }
    public static boolean isPageFeatureSwitchEnabled() {
        return getBool(ZEUS_PAGE_FEATURE_SWITCH, true);
    }
    public static boolean isGzipSupportEnabled() {
        return getBool(ZEUS_GZIP_SUPPORT, true);
    }
    public static boolean isZeusSameVersionNo7zEnableEnabled() {
        return getBool(ZEUS_SAME_VERSION_NO7Z_ENABLE, true);
    }
    /**
     * Shares its default of 33 with getMaxRenderEnableSdkValue; each key is overridden on its own.
     */
    public static int getT7MaxSdkVersionSupportedValue() {
        return getInt(ZEUS_T7_MAX_SDK_VERSION_SUPPORTED, 33);
    }
    public static boolean isShouldResetDownloadZeusEnabled() {
        return getBool(ZEUS_SHOULD_RESET_DOWNLOAD_ZEUS, false);
    }
    public static boolean isPreinitWebviewEnableEnabled() {
        return getBool(ZEUS_PREINIT_WEBVIEW_ENABLE, true);
    }
    public static boolean isNoZeusUnder5Enabled() {
        return getBool(ZEUS_NO_ZEUS_UNDER_5, true);
    }
    public static boolean isPreloadWebviewClassEnabled() {
        return getBool(ZEUS_PRELOAD_WEBVIEW_CLASS, true);
    }
    public static boolean isFlyflownativeRemoveEnabled() {
        return getBool(ZEUS_FLYFLOWNATIVE_REMOVE, false);
    }
    public static boolean isWhiteAndBlackListToPrefsEnabled() {
        return getBool(ZEUS_WHITE_AND_BLACK_LIST_TO_PREFS, true);
    }
    /**
     * Returns 10 unless the settings hold an int-range whole number for "max_render_proc_fcc".
     */
    public static int getMaxRenderProcFccValue() {
        return getInt(ZEUS_MAX_RENDER_PROC_FCC, 10);
    }
    /**
     * Together with getMaxRenderEnableSdkValue this gives a default pair of 24 and 33. Nothing
     * here checks that the minimum stays at or below the maximum when either is overridden.
     */
    public static int getMinRenderEnableSdkValue() {
        return getInt(ZEUS_MIN_RENDER_ENABLE_SDK, 24);
    }
    public static int getMaxRenderEnableSdkValue() {
        return getInt(ZEUS_MAX_RENDER_ENABLE_SDK, 33);
    }
    public static boolean isRenderPerformanceMonitorEnabled() {
        return getBool(ZEUS_RENDER_PERFORMANCE_MONITOR, true);
    }
    /**
     * Read through getDouble, so a setting of 1 is returned as 1.0 and the default of 0.25 applies
     * only when the key is absent or not numeric.
     */
    public static double getRenderPerformanceSampleRateValue() {
        return getDouble(ZEUS_RENDER_PERFORMANCE_SAMPLE_RATE, 0.25);
    }
    /**
     * Like the other boolean accessors, a string "false" does not count as false and yields the
     * default true.
     */
    public static boolean isRenderPerformanceRawDataEnabled() {
        return getBool(ZEUS_RENDER_PERFORMANCE_RAW_DATA, true);
    }

}
