/*
 * A registry that maps each app key to the list of lifecycle callbacks registered for it. It
 * delivers each valid SwanAppLifecycleEvent to the callbacks stored under the event's appId. All
 * public methods are synchronized on the dispatcher, so registration, removal and dispatch never
 * interleave across threads. A list enters the map only when a callback is added to it, and it
 * leaves the map when it becomes empty or when its key is unregistered.
 */
package com.baidu.swan.apps.embed.ioc.event;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.swan.api.callbacks.ISwanLifecycleCallback;
import com.baidu.swan.api.callbacks.SwanLifecycleCallback;
import com.baidu.swan.api.models.SwanAppLifecycleEvent;
import com.baidu.swan.apps.SwanAppLibConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小程序生命周期分发器
 */
public class SwanLifecycleEventDispatcher {


    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;
    private static final String TAG = "SwanLifecycleEventDispatcher";


    /**
     * Lists for this map are created lazily by getEventCallbacks, but only
     * registerLifecycleCallback stores them here.
     */
    private volatile Map<String, List<ISwanLifecycleCallback>> mTargets = new HashMap<>();


    public synchronized void registerLifecycleCallback(String appKey,
                                                       SwanLifecycleCallback callback) {
        if (DEBUG) {
            Log.d(TAG, "registerLifecycleCallback appId=" + appKey + ":callback=" + callback);
        }
        if (isArgumentsInvalid(appKey, callback)) {
            return;
        }

        // For a new key this is a fresh list that is not yet in the map; the put below stores it
        // so the added callback is kept.
        List<ISwanLifecycleCallback> targets = getEventCallbacks(appKey);
        // Duplicates are ignored, so a callback registered twice for one key is still called once
        // per event.
        if (!targets.contains(callback)) {
            targets.add(callback);
        }
        if (mTargets.get(appKey) == null) {
            mTargets.put(appKey, targets);
        }
    }

    /**
     * This drops every callback for the key at once; a null or empty key is ignored.
     */
    public synchronized void unregisterLifecycleCallback(String appKey) {
        if (DEBUG) {
            Log.d(TAG, "unregisterLifecycleCallback appId=" + appKey);
        }
        if (TextUtils.isEmpty(appKey)) {
            return;
        }
        mTargets.remove(appKey);
    }

    public synchronized void unregisterLifecycleCallback(String appKey
            , SwanLifecycleCallback callback) {
        if (DEBUG) {
            Log.d(TAG, "unregisterLifecycleCallback appId=" + appKey + ":callback=" + callback);
        }
        if (isArgumentsInvalid(appKey, callback)) {
            return;
        }

        // For an unknown key this is a new empty list, so nothing is removed and removing the key
        // from the map changes nothing.
        List<ISwanLifecycleCallback> targets = getEventCallbacks(appKey);
        if (!targets.isEmpty()) {
            targets.remove(callback);
        }
        // Removing the list once it is empty keeps keys with no callbacks out of mTargets.
        if (targets.isEmpty()) {
            mTargets.remove(appKey);
        }
    }

    public synchronized void dispatchEvent(SwanAppLifecycleEvent event) {
        if (!SwanAppLifecycleEvent.isValid(event)) {
            return;
        }
        List<ISwanLifecycleCallback> listeners = getEventCallbacks(event.appId);
        // The loop runs over a copy, so a callback that registers or unregisters on the same
        // thread during onEvent does not change the list being iterated.
        for (ISwanLifecycleCallback each : new ArrayList<>(listeners)) {
            if (each != null) {
                if (DEBUG) {
                    Log.d(TAG, "dispatchEvent event=" + event.toString());
                }
                each.onEvent(event);
            }
        }
    }


    private boolean isArgumentsInvalid(String appKey, ISwanLifecycleCallback callback) {
        return TextUtils.isEmpty(appKey)
                || null == callback;
    }

    /**
     * This never returns null; an unknown key yields a new empty list that is not stored in
     * mTargets.
     */
    private List<ISwanLifecycleCallback> getEventCallbacks(String appKey) {
        List<ISwanLifecycleCallback> listeners = mTargets.get(appKey);
        if (null == listeners) {
            listeners = new ArrayList<>();
        }
        return listeners;
    }

}
