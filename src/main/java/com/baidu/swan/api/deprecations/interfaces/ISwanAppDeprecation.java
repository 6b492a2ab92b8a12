package com.baidu.swan.api.deprecations.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.util.Pair;
import android.view.View;
import android.widget.ListView;

import com.baidu.searchbox.unitedscheme.CallbackHandler;
import com.baidu.searchbox.unitedscheme.UnitedSchemeEntity;

import okhttp3.Callback;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * 即将废弃的接口定义
 *
 */
public interface ISwanAppDeprecation {

    /**
     * Callback for sharing in the built-in browser.
     */
    interface BrowserShareCallback {

        /**
         * Share callback in a browser
         *
         * @param errMsg error message
         * @param callbackCmd back command
         */
        void onCallback(String errMsg, String callbackCmd);
    }



    /**
     * Get the active activity.
     */
    Activity getActivity();

    /**
     * 获取key值
     *
     * @return key值
     */
    String getAppKey();

    /**
     * 获取缓存位置
     *
     * @return 缓存位置
     */
    JSONObject getCachedLocation();

    /**
     * 获取当前屏幕的宽度和高度
     *
     * @return 屏幕宽高
     */
    Pair<Integer, Integer> getCurScreenSize();

    /**
     * 获取当前可用的屏幕宽高
     *
     * @return 可用的屏幕宽高
     */
    Pair<Integer, Integer> getCurWindowSafeSize();

    /**
     * Gets the suffix for the path
     *
     * @param src path
     * @return suffix
     */
    String getFileSuffix(String src);

    /**
     * 获取当前IMEI
     *
     * @return IMEI
     */
    String getIMEI();

    /**
     * Crash信息收集
     */
    JSONObject buildSwanCrashMsg(String errorMsg);

    /**
     * 展示ActionSheet
     *
     * @param context     上下文
     * @param uiHostView  view
     * @param reportView  list view
     * @param appInfoData scheme entity
     * @param callbackHandler 回调给JS层参数的handler
     * @param reportCallback cancel listener
     */
    void handleShowActionSheet(Context context, View uiHostView, ListView reportView,UnitedSchemeEntity appInfoData
    ,CallbackHandler callbackHandler,DialogInterface.OnCancelListener reportCallback);

    /**
     * 页面上展示弹窗
     *
     * @param context ，弹窗依附的Context
     * @param params  数据（回调等）
     * @param positiveListener positive listener
     * @param cancelListener cancel listener
     * @param negativeListener negative listener
     */
    void handleShowModal(Context context, JSONObject params, DialogInterface.OnClickListener positiveListener,
                         DialogInterface.OnCancelListener cancelListener,DialogInterface.OnClickListener negativeListener);

    /**
     * 收集启动失败的信息
     *
     * @param appId id
     * @param error 错误
     * @param extra 内容
     */
    void recordAppLaunchFailEvent(String appId,String error,String extra);

    /**
     * HttpClient
     * 组装Request发送网络请求
     *
     * @param request request
     * @param callback callback
     */
    void buildHttpClient(Request request,Callback callback);

    /**
     * 调用宿主浏览器的分享
     *
     * @param activity host activity
     * @param url share url
     * @param title share title
     * @param content share content
     * @param needComponent the isneedcomponent
     * @param arSilence the isSilent
     * @param arSubSrc the subsrc
     * @param browserShareCallback browserShareCallback
     */
    void callShareInBrowser(Activity activity,String url,String title,String content
    ,boolean needComponent,boolean arSilence,String arSubSrc,BrowserShareCallback browserShareCallback);

    /**
     * 下载弹窗
     *
     * @param context context
     * @param message message
     * @param positiveListener positive listener
     * @param cancelListener cancel listener
     */
    void showDownloadApkDialog(Context context, Spanned message,
                                      DialogInterface.OnClickListener positiveListener,
                                      DialogInterface.OnClickListener cancelListener);
}
