package com.baidu.swan.apps.runtime;

import android.os.Bundle;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;

/**
 * Stands in for the Swan runtime's running mini-program: its id and the launch data it got.
 */
public class SwanApp {

    public static final String KEY_APP_ID = "mAppId";
    public static final String KEY_LAUNCH_SCHEME = "launch_scheme";
    public static final String KEY_LAUNCH_FROM = "launch_from";
    public static final String KEY_PAGE = "page";
    public static final String KEY_LOCK_SCREEN_LAUNCH_PATH = "lockScreenLaunchPath";
    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    public final String id;

    private final Bundle mInfo = new Bundle();
    private final SwanAppLaunchInfo.Impl mLaunchInfo = new SwanAppLaunchInfo.Impl();

    SwanApp(String id) {
        this.id = id;
    }

    public static SwanApp get() {
        return Swan.get().getApp();
    }

    public static SwanApp getOrNull() {
        SwanApp app = Swan.get().getApp();
        return app.available() ? app : null;
    }

    public boolean available() {
        return id != null;
    }

    public String getAppId() {
        return id;
    }

    /** The app key: the id the launch scheme named. */
    public String getAppKey() {
        return id;
    }

    public void updateInfo(Bundle data) {
        if (data != null) {
            mInfo.putAll(data);
            mLaunchInfo.putString(SwanAppLaunchInfo.KEY_APP_ID, id);
            mLaunchInfo.putString(SwanAppLaunchInfo.KEY_LAUNCH_SCHEME, mInfo.getString(KEY_LAUNCH_SCHEME));
            mLaunchInfo.putString(SwanAppLaunchInfo.KEY_LAUNCH_FROM, mInfo.getString(KEY_LAUNCH_FROM));
            mLaunchInfo.putString(SwanAppLaunchInfo.KEY_PAGE, mInfo.getString(KEY_PAGE));
            mLaunchInfo.putString(SwanAppLaunchInfo.KEY_LOCK_SCREEN_LAUNCH_PATH,
                    mInfo.getString(KEY_LOCK_SCREEN_LAUNCH_PATH));
        }
    }

    private final String mSessionId = java.util.UUID.randomUUID().toString();
    private final com.baidu.swan.apps.process.messaging.client.SwanAppMessengerClient mMsgClient =
            new com.baidu.swan.apps.process.messaging.client.SwanAppMessengerClient();

    private final com.baidu.swan.apps.setting.SwanAppSetting mSetting = new com.baidu.swan.apps.setting.SwanAppSetting();

    private final com.baidu.swan.apps.account.SwanAppAccount mAccount = new com.baidu.swan.apps.account.SwanAppAccount();

    public com.baidu.swan.apps.account.SwanAppAccount getAccount() {
        return mAccount;
    }

    public com.baidu.swan.apps.setting.SwanAppSetting getSetting() {
        return mSetting;
    }

    public String getSessionId() {
        return mSessionId;
    }

    /** The messenger to the host process; the app runs in the host process here. */
    public com.baidu.swan.apps.process.messaging.client.SwanAppMessengerClient getMsgClient() {
        return available() ? mMsgClient : null;
    }

    /** Invisible while no activity shows it. */
    public boolean isAppInvisible() {
        return Swan.get().getActivity() == null;
    }

    public android.app.Activity getActivity() {
        return Swan.get().getActivity();
    }

    /** The app's name: the launch info's title. */
    public String getName() {
        return mLaunchInfo.getAppTitle();
    }

    /** The app's file paths: its own user and temp dirs. */
    public com.baidu.swan.apps.storage.filesystem.ISwanFilePaths getSwanFilePaths() {
        return new com.baidu.swan.apps.filemanage.SwanGameFilePaths("aiapps_folder/" + id);
    }

    /** The launch info the launch data filled. */
    public SwanAppLaunchInfo.Impl getInfo() {
        return mLaunchInfo;
    }

    public String getLaunchScheme() {
        return mInfo.getString(KEY_LAUNCH_SCHEME);
    }

    private boolean mWebModeStart;

    public static String getSwanAppId() {
        SwanApp app = getOrNull();
        return app == null ? "" : app.getAppId();
    }

    /** The package's app config; no package is installed here, so none. */
    public com.baidu.swan.apps.runtime.config.SwanAppConfigData getConfig() {
        return null;
    }

    /** The frame type: 0, a mini-program. */
    public int getFrameType() {
        return getInfo().getAppFrameType();
    }

    public com.baidu.swan.apps.framework.ISwanFrameContainer getSwanFrameContainer() {
        return Swan.get().getSwanFrameContainer();
    }

    /** Whether the app started as a web page (its web mode). */
    public boolean isWebModeStart() {
        return mWebModeStart;
    }

    public void notifyWebModeStart() {
        mWebModeStart = true;
    }

    /** Web mode is permitted only by the package server's answer, which is not had here. */
    public boolean isWebPermit() {
        return false;
    }

    /** The launch did not update the package: no package is downloaded here. */
    public boolean isUpdateBySchemeLaunch() {
        return false;
    }

    /** No light frame page is launched: its package is not installed here. */
    public boolean hasLaunchLightFrame() {
        return false;
    }

    /** The package is being maintained (downloaded or installed) until a frame shows the app. */
    public boolean isPkgMaintaining() {
        return available() && getSwanFrameContainer() == null;
    }
}
