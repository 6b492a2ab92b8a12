/*
 * Lazily creates one HostStateAbilityImpl; the synchronized get builds it on the first call and
 * returns that same object afterwards.
 */
package com.baidu.swan.cloud.service.impl;

public class HostStateAbilityImpl_Factory {
    private HostStateAbilityImpl_Factory() {
    }

    public static synchronized HostStateAbilityImpl get() {
        if (instance == null) {
            instance = new HostStateAbilityImpl();
        }
        return instance;
    }

    private static volatile HostStateAbilityImpl instance = null;
}
