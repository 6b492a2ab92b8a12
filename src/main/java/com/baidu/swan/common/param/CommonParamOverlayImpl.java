/*
 * Supplies the common-parameter app version from the value that SwanNative.getVersion reports.
 */
package com.baidu.swan.common.param;

import com.baidu.common.param.ICommonParamOverlay;
import com.baidu.swan.apps.SwanNative;

public class CommonParamOverlayImpl implements ICommonParamOverlay {
    @Override
    public String getAppVersion() {
        return SwanNative.getVersion();
    }
}
