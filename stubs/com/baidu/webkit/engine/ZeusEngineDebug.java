// Stand-in for the web-view kernel SDK's debug installer of an external engine (no engine is installed from outside here).
package com.baidu.webkit.engine;

import android.content.Context;

public class ZeusEngineDebug {
    public void installExternalEngine(Context context) {
    }
}
