/*
 * Lazily creates one CloudControlRegister; the synchronized get builds it on the first call and
 * returns that same object afterwards.
 */
package com.baidu.swan.cloud.service.impl;

public class CloudControlRegister_Factory {
    private CloudControlRegister_Factory() {
    }

    public static synchronized CloudControlRegister get() {
        if (instance == null) {
            instance = new CloudControlRegister();
        }
        return instance;
    }

    private static volatile CloudControlRegister instance = null;
}
