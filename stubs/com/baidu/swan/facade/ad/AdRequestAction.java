package com.baidu.swan.facade.ad;

import com.baidu.swan.apps.scheme.UnitedSchemeSwanAppDispatcher;
import com.baidu.swan.apps.scheme.actions.SwanAppAction;

/**
 * Stand-in for the Swan facade's ad request action (no ad service: registered, never served).
 */
public class AdRequestAction extends SwanAppAction {

    public static final String ACTION = "/swanAPI/adRequest";

    public AdRequestAction(UnitedSchemeSwanAppDispatcher dispatcher) {
        super(ACTION);
    }
}
