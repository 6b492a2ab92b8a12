package com.baidu.swan.apps.adaptation.interfaces;

import android.app.Activity;

import com.baidu.swan.apps.api.module.file.IDownloadCallBack;

import org.json.JSONObject;

/**
 * 插件或宿主 提供的 文件下载与打开能力
 */
public interface ISwanAppHostDownloadManager {
    /**
     * 下载单个文件
     * @param url  url
     * @param fileSuffix 文件后缀
     * @param header  附加请求头信息
     * @param callBack 回调
     */
    void downloadToHost(String url, String fileSuffix, JSONObject header,
                        IDownloadCallBack callBack);

    /**
     * 根据下载url ，查询文件是否存在 及 文件地址
     *
     * @param downloadUrl 文件下载地址
     * @return 插件内部文件地址
     */
    String queryFilePath(String downloadUrl);

    /**
     * 根据下载url ，查询文件是否存在
     *
     * @param downloadUrl 文件下载地址
     * @param callBack    回调函数
     */
    void queryFileInfo(String downloadUrl, IDownloadCallBack callBack);

    /**
     * 开启三方打开文件 页面
     * @param activity ac
     * @param filePath file
     * @param callBack called
     */
    void openFile(Activity activity, String filePath, IDownloadCallBack callBack);

    /**
     * 打开宿主的下载列表
     */
    void openHostDownloadCenter();
}
