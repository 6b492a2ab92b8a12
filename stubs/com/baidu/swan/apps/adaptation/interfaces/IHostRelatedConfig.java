package com.baidu.swan.apps.adaptation.interfaces;

/**
 * Stand-in for the Swan runtime's host config hook (the host implements it: SwanHostRelatedConfigImpl).
 */
public interface IHostRelatedConfig {
    boolean dependOnT7();
}
