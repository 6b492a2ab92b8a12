package com.baidu.swan.apps.scheme;

import com.baidu.swan.apps.scheme.actions.SwanAppAction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Swan scheme router's dispatcher: the actions registered by path.
 */
public class UnitedSchemeSwanAppDispatcher extends com.baidu.searchbox.unitedscheme.UnitedSchemeBaseDispatcher {

    private final Map<String, SwanAppAction> mActions = new LinkedHashMap<>();

    public void regAction(SwanAppAction action) {
        mActions.put(action.getName(), action);
    }

    public SwanAppAction getAction(String name) {
        return mActions.get(name);
    }
}
