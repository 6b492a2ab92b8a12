/*
 * Returns neutral values for every framework query. Strings, Pair and Runnable come back null,
 * ints come back 0, and booleans come back false. Deleting a package and upgrading the host do
 * nothing. The one exception is getNativeCrash, which returns a non-null pair.
 */
package com.baidu.swan.api.impl;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.baidu.swan.api.interfaces.ISwanAppFramework;

import org.json.JSONObject;

/**
 * Framework 相关能力的默认实现，所有的方法都不做任何处理
 *
 */
public class DefaultFrameworkImpl implements ISwanAppFramework {
    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public int getAppFrameType() {
        // Zero here and in getFrameTypeByContext, whatever context is passed.
        return 0;
    }

    @Override
    public int getFrameTypeByContext(Context context) {
        return 0;
    }

    @Override
    public int getActionBarHeight() {
        return 0;
    }
    @Override
    public String getSwanAppLaunchScheme(String appId, String appFrameType, int launchFrom) {
        // No scheme is built; null comes back for any appId, frame type or launch source.
        return null;
    }

    @Override
    public String getSwanNativeVersion() {
        return null;
    }

    @Override
    public String getAppCoreVersionName() {
        return null;
    }

    @Override
    public String getBuildInSwanVersionName() {
        return null;
    }

    @Override
    public String convertSwanPathToFilePath(String rawPath) {
        return null;
    }

    @Override
    public String getHostName() {
        return null;
    }

    @Override
    public void deleteSwanAppPackage(String swanAppId) {

    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public boolean isInstalledSwanFramework() {
        return false;
    }

    @Override
    public boolean isSwanAppProcess(String processName) {
        return false;
    }

    @Override
    public String getZidAnyProcess(Context context) {
        return null;
    }

    @Override
    public Pair<String, String> getUUIDParams(Context context) {
        return null;
    }

    @Override
    public String generateCrashMsg(String crashMsg) {
        return null;
    }

    @Override
    public Pair<String, JSONObject> getNativeCrash() {
        // This pair holds an empty string and an empty JSONObject, so a caller can read both
        // halves without a null check.
        return new Pair<>("",new JSONObject());
    }

    @Override
    public boolean isSwanAppActivity(Activity swanAppActivity) {
        return false;
    }

    @Override
    public Runnable createUpdateCoreRunnable() {
        // null rather than an empty Runnable, so a caller must check it before posting or running
        // it.
        return null;
    }

    /**
     * Does nothing for any version pair, including equal or lower versions.
     */
    @Override
    public void performHostUpgrade(int oldVersion,int newVersion) {

    }
}
