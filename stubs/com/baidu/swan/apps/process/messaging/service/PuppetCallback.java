package com.baidu.swan.apps.process.messaging.service;

/** Stands in for the Swan runtime's client-process event callback. */
public interface PuppetCallback {
    void timeout();

    void onEvent(String type, SwanClientPuppet client);
}
