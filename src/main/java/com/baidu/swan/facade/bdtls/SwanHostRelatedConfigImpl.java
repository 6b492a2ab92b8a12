/*
 * Tells the host configuration that the app depends on T7, always returning true.
 */
package com.baidu.swan.facade.bdtls;

import com.baidu.swan.apps.adaptation.interfaces.IHostRelatedConfig;

public class SwanHostRelatedConfigImpl implements IHostRelatedConfig {
    @Override
    public boolean dependOnT7() {
        return true;
    }
}
