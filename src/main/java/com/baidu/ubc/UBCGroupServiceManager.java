/*
 * Process-wide registry mapping business names to UBCManager instances, created lazily as a
 * double-checked singleton. Every method touching the map is synchronized, and the map itself is
 * created by the first registration.
 */
package com.baidu.ubc;

import android.text.TextUtils;

import com.baidu.pyramid.runtime.service.ServiceManager;

import java.util.HashMap;

/**
 * 承载各个UBCManager实例
 */
public class UBCGroupServiceManager {
    /**
     * Null until the first add or set call, and lookups before then return null.
     */
    private HashMap<String, UBCManager> mUBCServiceManagerMap;
    /**
     * Once set, setUBCServiceManager returns immediately, so the first "ubc" biz info wins.
     */
    private boolean mInitUBCService = false;
    private volatile static UBCGroupServiceManager mInstance;

    private UBCGroupServiceManager() {

    }

    public static UBCGroupServiceManager getInstance() {
        if (mInstance == null) {
            synchronized (UBCGroupServiceManager.class) {
                if (mInstance == null) {
                    mInstance = new UBCGroupServiceManager();
                }
            }
        }
        return mInstance;
    }

    public synchronized UBCManager getUBCServiceManager(String bizName) {
        if (TextUtils.isEmpty(bizName)) {
            return null;
        }
        if (mUBCServiceManagerMap != null) {
            return mUBCServiceManagerMap.get(bizName);
        }
        return null;
    }

    public synchronized void addUBCServiceManager(BizInfoData bizInfoData) {
        String bizName = bizInfoData.getBizName();
        if (TextUtils.isEmpty(bizName)) {
            return;
        }

        if (mUBCServiceManagerMap == null) {
            mUBCServiceManagerMap = new HashMap<>();
        }

        // The first registration per name wins: a later BizInfoData with the same name is
        // discarded, not merged.
        if (mUBCServiceManagerMap.containsKey(bizName)) {
            return;
        }
        UBCManager manager = new UBCServiceManager(bizName, bizInfoData.toJsonString());
        manager.setUBCSample(true);
        mUBCServiceManagerMap.put(bizName, manager);
    }

    synchronized void setUBCServiceManager(BizInfoData bizInfoData) {
        if (mInitUBCService) {
            return;
        }
        UBCServiceManager manager = null;
        try {
            // Reuses the manager already held by the pyramid ServiceManager and updates its biz
            // info, so the "ubc" entry is that same instance. If the lookup gives null or throws,
            // for example on a failed cast, a new manager is built below.
            manager = (UBCServiceManager) ServiceManager.getService(UBCManager.SERVICE_REFERENCE);
            if (manager != null) {
                manager.setBizInfo("ubc", bizInfoData.toJsonString());
            }
        } catch (Exception e) {
            if(UBCHelper.isDebug()){
                e.printStackTrace();
            }
        }

        if (manager == null) {
            manager = new UBCServiceManager("ubc", bizInfoData.toJsonString());
        }
        mInitUBCService = true;

        if (mUBCServiceManagerMap == null) {
            mUBCServiceManagerMap = new HashMap<>();
        }
        manager.setUBCSample(true);
        mUBCServiceManagerMap.put("ubc", manager);
    }
}
