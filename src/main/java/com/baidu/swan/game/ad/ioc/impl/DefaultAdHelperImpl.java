/*
 * Implements IAdHelper as a fallback that does nothing: each method returns an empty string, 0,
 * false or null. None of them reads its arguments or keeps any state, so every call gives the same
 * result.
 */
package com.baidu.swan.game.ad.ioc.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.swan.game.ad.downloader.interfaces.IDownloadCallback;
import com.baidu.swan.game.ad.downloader.model.DownloadParams;
import com.baidu.swan.game.ad.ioc.interfaces.IAdHelper;

import java.io.File;

import org.json.JSONObject;

public class DefaultAdHelperImpl implements IAdHelper {
    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public String getCUID() {
        return "";
    }

    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public String getHostName() {
        return "";
    }

    @Override
    public String getEqId() {
        return "";
    }

    @Override
    public String getIMEI() {
        return "";
    }

    @Override
    public String processWebViewUA(String ua) {
        // Returns an empty string instead of the user agent it was given, so the input is
        // discarded.
        return "";
    }

    @Override
    public String getPrivacyMode() {
        return "";
    }

    @Override
    public String getCookieFromDomain(String domain) {
        return "";
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public boolean handleAdDownload(Context context, JSONObject feedCard,
            DownloadParams.SwanAppDownloadType downloadType, IDownloadCallback downloadCallback) {
        // Returning false reports that the download was not handled; the callback is never
        // invoked.
        return false;
    }

    @Override
    public String getScene() {
        return "";
    }

    @Override
    public boolean openApp(Context context, Intent intent, String packageName, String webUrl, String source) {
        // Returns false without using the intent, package name or URL, so nothing is opened.
        return false;
    }

    @Override
    public int getScreenDisplayHeight() {
        // Both display dimensions and the notch height are reported as 0.
        return 0;
    }

    @Override
    public int getScreenDisplayWidth() {
        return 0;
    }

    @Override
    public int getNotchHeight() {
        return 0;
    }

    @Override
    public boolean isViewCoveredByCamera(View banner) {
        return false;
    }

    @Override
    public Uri geProviderUriForFile(Context context, File adDownloadFile) {
        // No content URI is built for the file; callers receive null.
        return null;
    }

    @Override
    public JSONObject getExtJSon() {
        // Returns null rather than an empty object, so callers must check for null before reading
        // from it.
        return null;
    }
}
