package com.baidu.swan.api.deprecations.interfaces;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * 这些调用在framework中有少许调用，由宿主实现
 *
 */
public interface ISwanAppAchieveIoc {

    /**
     * 是否为Release包
     *
     * @return 是否为Release包，return true为release，return false为debug
     */
    boolean isReleaseConfig();

    /**
     * 获取host侧的 commit id
     *
     * @return commit id
     */
    String getCommitId();

    /**
     * 获取host侧的 build time
     *
     * @return build time
     */
    String getBuildTime();

    /**
     * Initializes mobstat.
     */
    void initMobstat();

    /**
     * Update Mobstat Msg
     */
    void updateMobstatMsg();

    /**
     * Calls host app to open a certain type of document
     * 调用宿主打开某个type的文件
     *
     * @param activity Hosted Activity instance, on behalf of Activity that triggered the event
     * @param fileUri  The local path of the document, in the form 'file://.'
     * @param mimeType Document type
     */
    void openDocument(Activity activity, Uri fileUri, String mimeType);

    /**
     * Calls the host image recognition plug-in
     * 调用宿主图像识别控件
     *
     * @param context     Context objects, typically communicated by activity instances
     * @param option      bundle parameters
     * @param imgCallback Image search callbacks
     */
    void invokeImageRecognitionPlugin(Context context, Bundle option,
            IImageSearchCallback imgCallback);

    /**
     * Calls the host bar code plug-in
     * 调用宿主条形码插件
     *
     * @param context     Context objects, typically generic communication activity instances
     * @param imgCallback Image search callbacks
     */
    void invokeBarCodePlugin(Context context, IImageSearchCallback imgCallback);

    /**
     * Start up the main host app and go to the Loadurl interface
     * 启动宿主主App，并且跳到loadUrl接口
     *
     * @param context Context of the application
     * @param url     loadUrl接口url
     */
    void startMainActivityLoadUrl(Context context, String url);

    /**
     * Download an app.
     */
    void downloadApp(Context context, String downloadUrl,
            String packageName, DownloadActionCallback callback);

    /**
     * Determines whether the host app has a readable API.
     * 判断宿主有无 readapi
     *
     * @param className Class name of the plug-in
     * @return Whether there is a read api
     */
    boolean isReadPluginAvailable(String className);

    /**
     * 如果当前客户端有Zeus，返回Zeus的版本号
     *
     * @param context Context of the application
     * @return Zeus version number, eq：3.7.0.0
     */
    String getZeusVersion(Context context);

    /**
     * 当host在预加载SwanCore内核时，会调用该接口，让宿主在此处初始化如isWhoAmIAvailable（判断百度系APP是否安装）标识位，
     * 以及渠道号APP_FROM等，保证在小程序使用到这些信息时，这些信息已经初始化。
     * <p>
     * 若是host没有提前创建runtime的机制，则可以忽略该接口。
     *
     * @param showWhenPreloadSwanCore 是否在预加载时展示进度条
     */
    void initHostWhenPreloadRuntime(boolean showWhenPreloadSwanCore);

    /**
     * Wallet payment by host
     *
     * @param context          Context of the application
     * @param extraData        Intent parameters
     * @param onWalletPayBack  Portfolio Pay callback
     */
    void doPolymerPayBySwan(Context context, JSONObject extraData, OnWalletPayBack onWalletPayBack);

    /**
     * 获取宿主启动时间
     *
     * @return 宿主启动时间
     */
    long getHostAppLaunchTime();

    /**
     * Download APP carries the parameters required for callbacks.
     */
    interface DownloadActionCallback {

        /**
         * Download an action callback
         *
         * @param isClickAction is click-to-download action
         */
        void onActionDone(boolean isClickAction);
    }

    /**
     * Wallet payment callback
     */
    interface OnWalletPayBack {


        /**
         * Wallet payment results callback
         * 钱包payment result callback
         *
         * @param resultStatus result status
         * @param resultMsg result msg
         */
        void onPayResult(int resultStatus, String resultMsg);
    }
}
