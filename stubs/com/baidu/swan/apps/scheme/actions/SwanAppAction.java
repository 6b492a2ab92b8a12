package com.baidu.swan.apps.scheme.actions;

/**
 * Stand-in for the Swan scheme router's action: one named scheme path the runtime handles.
 */
public abstract class SwanAppAction {

    private final String mName;

    protected SwanAppAction(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
