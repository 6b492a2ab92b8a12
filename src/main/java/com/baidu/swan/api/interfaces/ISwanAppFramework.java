package com.baidu.swan.api.interfaces;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import org.json.JSONObject;

/**
 * Framework 相关能力，与具体内核有关，除去新老框架外，更多的是SwanCoreVersion相关内容
 *
 */
public interface ISwanAppFramework {

    /**
     * 判断是否是小程序的进程
     *
     * @return true 是小程序进程
     */
    boolean isSwanAppProcess(String processName);

    /**
     * 获取当前宿主的参数
     *
     * @return 参数对
     */
    Pair<String, String> getUUIDParams(Context context);

    /**
     * 获取框架内crash信息
     *
     * @return crash信息
     */
    Pair<String, JSONObject> getNativeCrash();

    /**
     * 生成crash信息
     *
     * @param message message
     * @return crash信息
     */
    String generateCrashMsg(String message);

    /**
     * 获取 zid
     *
     * @return zid
     */
    String getZidAnyProcess(Context context);

    /**
     * 获取Host name
     *
     * @return host name
     */
    String getHostName();

    /**
     * 获取APP启动的scheme
     *
     * @param appFrameType server type
     * @param appId id
     * @param type type
     * @return scheme
     */
    String getSwanAppLaunchScheme(String appFrameType, String appId,int type);

    /**
     * 创建runable线程
     *
     * @return runnable
     */
    Runnable createUpdateCoreRunnable();

    /**
     * Performs a host upgrade.
     *
     */
    void performHostUpgrade(int lastVersion,int currentVersion);

    /**
     * get frame type
     *
     * @return frame type
     */
    int getAppFrameType();

    /**
     * Whether the SWAN frame has been installed to local.
     *
     *
     * @return boolean value of whether or not its installed already, true
     *         installed, false not
     */
    boolean isInstalledSwanFramework();

    /**
     * 删除本地文件夹
     *
     * @param appId id
     */
    void deleteSwanAppPackage(String appId);

    /**
     * 根据Context获取对应的frame type
     *
     * @return frame type
     */
    int getFrameTypeByContext(Context context);

    /**
     * 获取标题栏的高度
     *
     * @return 标题栏的高度
     */
    int getActionBarHeight();

    /**
     * 将swan path转换为文件path
     *
     * @param scheme swan path
     * @return 转换后的文件path
     */
    String convertSwanPathToFilePath(String scheme);

    /**
     * 获取内核的版本
     *
     * @return swancore目录的key
     */
    String getAppCoreVersionName();

    /**
     * 获取当前客户端所支持的小程序版本
     *
     * @return 当前所支持的swanCore信息
     */
    String getBuildInSwanVersionName();

    /**
     * 判断是Swan App Activity
     *
     * @param activity activity
     * @return 是否
     */
    boolean isSwanAppActivity(Activity activity);

    /**
     * 获取SwanApp版本的Key
     *
     * @return 宿主版本+SWan底层打包版本
     */
    String getSwanNativeVersion();

    /**
     * 获取当前AppId
     *
     * @return appId
     */
    String getAppId();

    /**
     * 获取host版本
     *
     * @return Host版本
     */
    String getVersion();
}
