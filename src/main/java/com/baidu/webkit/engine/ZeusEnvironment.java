/*
 * Holds process-wide static settings for the engine: the application context, CUID, app id and
 * version, device class and score, the privacy and disable flags, and the current engine with its
 * run state. The context, app id and app version can be set only once and throw RuntimeException
 * on a second set, while the other setters simply overwrite. Only the current-engine and started
 * accessors are synchronized.
 */
package com.baidu.webkit.engine;

import android.content.Context;
import android.text.TextUtils;

/**
 * 保存当前设备信息和应用注册信息
 */
public final class ZeusEnvironment {
    /**
     * This stays null until setContext runs, so appContext returns null before then.
     */
    private static Context context = null;
    /**
     * The default is "0" until setCUID runs; setCUID accepts any value, including null, and has no
     * set-once guard.
     */
    private static String cuidValue = "0";
    private static String appIdValue = "";
    private static String appVersionValue = "";
    private static boolean lowDevice = false;
    /**
     * A value of -1.0f means no score has been set yet.
     */
    private static float staticDeviceScore = -1.0f;
    // 标记用户隐私是否允许
    private static boolean privacyConfirmed = false;
    // 标记是否强制禁用 zeus
    private static boolean zeusDisabled = false;
    // 子进程引擎加载标记，若为 true 则子进程直接加载最近更新的引擎
    private static boolean loadLastZeusInSubProcess = false;

    private static ZeusEngineManager engineManager = null;
    private static ZeusEngineInfo engineInfo = null;

    private static boolean running = false;
    private static boolean started = false;

    /**
     * 设置应用上下文，只能设置一次，保存的是其 Application Context
     */
    public static void setContext(Context context) {
        // The guard tests the stored context, so a second call throws even when it passes the same
        // context.
        if (ZeusEnvironment.context != null) {
            throw new RuntimeException("context of zeus can not be set twice");
        }

        // The application context is stored rather than the argument. A null argument throws
        // NullPointerException here and leaves the field null.
        ZeusEnvironment.context = context.getApplicationContext();
    }

    public static Context appContext() {
        return context;
    }

    /**
     * 设置 CUID 值
     * @param cuid                      SDK 使用方设置的 CUID
     */
    public static void setCUID(String cuid) {
        cuidValue = cuid;
    }

    /**
     * 返回使用方设置的 CUID 值
     */
    public static String cuid() {
        return cuidValue;
    }

    /**
     * 设置 appid，只能设置一次
     * @param appId                     appid
     */
    public static void setAppId(String appId) {
        // The guard tests emptiness rather than a set-once flag. So setAppId("") or setAppId(null)
        // leaves the value empty, and a later call still succeeds.
        if (!TextUtils.isEmpty(appIdValue)) {
            throw new RuntimeException("appid of zeus can not be set twice");
        }

        appIdValue = appId;
    }

    /**
     * 返回使用方设置的 appid 值
     */
    public static String appId() {
        return appIdValue;
    }

    /**
     * 设置 app version，只能设置一次
     * @param appVersion                app version
     */
    public static void setAppVersion(String appVersion) {
        // The same emptiness rule as setAppId applies: an empty or null first value does not block
        // a later set.
        if (!TextUtils.isEmpty(appVersionValue)) {
            throw new RuntimeException("app version of zeus can not be set twice");
        }

        appVersionValue = appVersion;
    }

    /**
     * 返回使用方设置的 app version 值
     */
    public static String appVersion() {
        return appVersionValue;
    }

    /**
     * 设置当前设备类型，是否为低端机
     * @param lowDevice                 是否为低端机
     */
    public static void setIsLowDevice(boolean lowDevice) {
        ZeusEnvironment.lowDevice = lowDevice;
    }

    /**
     * 返回当前设备类型，true 为低端机，false 为普通设备
     */
    public static boolean isLowDevice() {
        return lowDevice;
    }

    /**
     * 设置静态设备打分
     * @param score                     静态打分分值
     */
    public static void setStaticDeviceScore(float score) {
        staticDeviceScore = score;
    }

    /**
     * 获取静态设备打分，未设置时为 -1
     */
    public static float getStaticDeviceScore() {
        return staticDeviceScore;
    }

    /**
     * 设置用户隐私权的处理结果
     *
     * @param confirmed                 是否确定允许隐私权，true 表示允许
     */
    public static void setUserPrivacyConfirmed(boolean confirmed) {
        privacyConfirmed = confirmed;
    }

    /**
     * 获取当前用户隐私权的处理结果
     *
     * @return 是否允许隐私权的标记
     */
    public static boolean userPrivacyConfirmed() {
        return privacyConfirmed;
    }

    /**
     * 是否禁用 zeus
     * @param disabled                  禁用 zeus
     */
    public static void setZeusDisabled(boolean disabled) {
        zeusDisabled = disabled;
    }

    /**
     * 返回是否强制禁用 zeus 的结果
     */
    public static boolean zeusDisabled() {
        return zeusDisabled;
    }

    /**
     * 是否在子进程加载最近更新的引擎
     * @param load                  若为 true 则在子进程使用上一次下载的引擎
     */
    public static void setLoadLastZeusInSubProcess(boolean load) {
        loadLastZeusInSubProcess = load;
    }

    /**
     * 返回子进程是否加载最近更新的引擎的标记
     */
    public static boolean loadLastZeusInSubProcess() {
        return loadLastZeusInSubProcess;
    }

    /**
     * 设置当前内核信息
     * @param info                      当前内核
     */
    public synchronized static void setCurrentEngine(ZeusEngineInfo info) {
        // Both this method and currentEngine synchronize on the class, which also guards
        // setHasStart and hasStart.
        ZeusEnvironment.engineInfo = info;
    }

    /**
     * 返回当前内核信息
     * @return 当前内核信息
     */
    public synchronized static ZeusEngineInfo currentEngine() {
        return engineInfo;
    }

    /**
     * 标识当前是否处于运行状态
     */
    public static void setRunning(boolean value) {
        // Unlike started, running is written and read without synchronization.
        running = value;
    }

    public static boolean isRunning() {
        return running;
    }

    /**
     * 标识当前是否已启动
     */
    public synchronized static void setHasStart(boolean value) {
        started = value;
    }

    public synchronized static boolean hasStart() {
        return started;
    }
}
