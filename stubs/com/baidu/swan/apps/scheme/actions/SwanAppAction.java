package com.baidu.swan.apps.scheme.actions;

import android.content.Context;

import com.baidu.searchbox.unitedscheme.CallbackHandler;
import com.baidu.searchbox.unitedscheme.UnitedSchemeBaseDispatcher;
import com.baidu.searchbox.unitedscheme.UnitedSchemeEntity;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.runtime.SwanApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Swan scheme router's action: one named scheme path the runtime handles.
 */
public abstract class SwanAppAction {

    protected static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    private final String mName;

    protected SwanAppAction(String name) {
        mName = name;
    }

    protected SwanAppAction(UnitedSchemeBaseDispatcher dispatcher, String name) {
        this(name);
    }

    public String getName() {
        return mName;
    }

    /** Handles a scheme of this path; an action that does not override it handles nothing. */
    public boolean handle(Context context, UnitedSchemeEntity entity, CallbackHandler callbackHandler, SwanApp app) {
        return false;
    }

    /** The scheme's named param parsed as JSON, or null. */
    public static JSONObject getParamAsJo(UnitedSchemeEntity entity, String key) {
        String value = entity == null ? null : entity.getParam(key);
        if (value == null) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            return null;
        }
    }
}
