package com.baidu.swan.apps.core.master;

import com.baidu.swan.apps.core.container.JSContainer;

/** Stands in for the Swan runtime's master container: the JS container running the app logic. */
public interface SwanAppMasterContainer {
    JSContainer getJSContainer();
}
