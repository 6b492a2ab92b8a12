package com.baidu.searchbox.unitedscheme;

import android.content.Context;

import com.baidu.swan.apps.console.SwanAppLog;

/**
 * Stands in for the host scheme library's main dispatcher: it routes a scheme to the runtime's
 * actions; no engine action is registered here, so a dispatch is logged and not handled.
 */
public class UnitedSchemeMainDispatcher {

    public boolean dispatch(Context context, UnitedSchemeEntity entity, CallbackHandler handler) {
        SwanAppLog.i("UnitedSchemeMainDispatcher", "no action for " + (entity == null ? null : entity.getUri()));
        return false;
    }
}
