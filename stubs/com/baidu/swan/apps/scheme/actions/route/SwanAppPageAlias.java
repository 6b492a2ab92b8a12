package com.baidu.swan.apps.scheme.actions.route;

/** Stands in for the Swan runtime's page alias (routes) table: no aliases are configured, so a path maps to itself. */
public final class SwanAppPageAlias {

    private SwanAppPageAlias() {
    }

    public static String checkRoutesPath(String path) {
        return path;
    }
}
