package com.baidu.swan.apps.process.messaging.service;

/**
 * Stand-in for the Swan process reuse strategy (the host's config names one; one process here).
 */
public interface SwanProcessReuseStrategy {
}
