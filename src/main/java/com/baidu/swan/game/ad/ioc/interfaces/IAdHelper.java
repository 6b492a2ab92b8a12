package com.baidu.swan.game.ad.ioc.interfaces;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.swan.game.ad.downloader.interfaces.IDownloadCallback;
import com.baidu.swan.game.ad.downloader.model.DownloadParams;

import java.io.File;

import org.json.JSONObject;

/**
 * Host-provided environment and actions for ads. DefaultAdHelperImpl answers every call with an
 * empty or null value, so callers should accept "", 0, false and null.
 */
public interface IAdHelper {
    /**
     * 获取app的id
     *
     * @return app的id
     */
    String getAppId();

    /**
     * 宿主app cuid
     *
     * @return cuid
     */
    String getCUID();

    /**
     * 获取宿主版本
     *
     * @return 宿主版本信息
     */
    String getSdkVersion();

    /**
     * 获取 host 的 name
     */
    String getHostName();

    /**
     * 宿主获取eqid
     */
    String getEqId();

    /**
     * 获取IMEI
     *
     * @return IMEI
     */
    String getIMEI();

    /**
     * 在广告请求时对UA进行处理
     *
     * @param userAgent 系统默认的UA
     * @return 处理后的UA
     */
    String processWebViewUA(String userAgent);

    /**
     * 获取广告请求的private_mode参数
     */
    String getPrivacyMode();

    /**
     * 获取广告请求的cookie参数
     */
    String getCookieFromDomain(String domain);

    /**
     * 获取广告请求的AppSid
     */
    String getAppKey();

    /**
     * 下载处理
     */
    boolean handleAdDownload(Context context, JSONObject feedCard,
                             DownloadParams.SwanAppDownloadType downloadType, IDownloadCallback downloadCallback);

    /**
     * 获取广告的场景
     */
    String getScene();

    /**
     * 打开应用或网页
     * @param context                       当前上下文
     * @param intent                        打开使用的Intent
     * @param packageName                   应用的包名
     * @param webUrl                        打开的url
     * @param source                        来源标识
     */
    boolean openApp(Context context, Intent intent, String packageName, String webUrl, String source);

    /**
     * 获取展示的高度
     */
    int getScreenDisplayHeight();

    /**
     * 获取展示的宽度
     */
    int getScreenDisplayWidth();

    /**
     * 获取刘海屏高度
     */
    int getNotchHeight();

    /**
     * 判断banner是否被摄像头遮挡
     */
    boolean isViewCoveredByCamera(View banner);

    /**
     * The name is spelled this way. Implementations may return null, as the default one does.
     */
    Uri geProviderUriForFile(Context context, File adDownloadFile);

    /**
     * May return null; the default implementation does.
     */
    JSONObject getExtJSon();
}
