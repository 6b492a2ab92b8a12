/*
 * Exposes the CpuBooster operations by forwarding each one to CpuBoosterHelper. Any Throwable from
 * a forwarded call is caught: preInit and both startBooster overloads pass it to
 * CpuStatsUtils.exceptionHandler, while debugEnabled discards it silently. The startBooster
 * overloads first reject an empty business key outside the try, so that exception does reach the
 * caller. One shared instance is handed out through getInstance.
 */
package com.baidu.cpu.booster.service;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.cpu.booster.CpuBooster;
import com.baidu.cpu.booster.CpuBoosterHelper;
import com.baidu.cpu.booster.stats.CpuStatsUtils;

/**
 * Cpu Booster对外提供的接口实现
 */
public class CpuBoosterManager implements CpuBooster {

    private static final String TAG = "CpuBoosterManager";

    private static final boolean DEBUG = false;

    private static volatile CpuBoosterManager sInstance;

    public static CpuBoosterManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully
        // constructed instance, and the second null check inside the lock stops two racing threads
        // from each creating one.
        if (sInstance == null) {
            synchronized (CpuBoosterManager.class) {
                if (sInstance == null) {
                    sInstance = new CpuBoosterManager();
                }
            }
        }
        return sInstance;
    }

    private CpuBoosterManager() {

    }

    @Override
    public void preInit(Context context) {
        try {
            CpuBoosterHelper.preInit(context);
        } catch (Throwable e) {
            CpuStatsUtils.exceptionHandler("preInit, message = " + e.getMessage(), e);
        }
    }

    @Override
    public void startBooster(Context context, String business) {
        // Runs before the try, so a null or empty key surfaces to the caller instead of being
        // routed to the exception handler.
        checkUniqueKey(business);
        try {
            CpuBoosterHelper.of(context).startBooster(business);
        } catch (Throwable e) {
            CpuStatsUtils.exceptionHandler("startBooster, business = " + business + ", message = " + e.getMessage(), e);
        }
    }

    @Override
    public void startBooster(Context context, String business, int timeOut) {
        checkUniqueKey(business);
        try {
            CpuBoosterHelper.of(context).startBooster(business, timeOut);
        } catch (Throwable e) {
            CpuStatsUtils.exceptionHandler("startBooster, business = " + business + ", message = " + e.getMessage(), e);
        }
    }

    private void checkUniqueKey(String business) {
        if (TextUtils.isEmpty(business)) {
            throw new RuntimeException("business key is unique key of cpu booster and must be not null!");
        }
    }

    @Override
    public void debugEnabled(boolean enable) {
        try {
            CpuBoosterHelper.debugEnabled(enable);
        } catch (Throwable e) {
        }
    }
}
