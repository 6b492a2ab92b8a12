package com.baidu.swan.apps.scheme.actions.route;

/** Stands in for the Swan runtime's page alias (routes) table: no aliases are configured, so a path maps to itself. */
public final class SwanAppPageAlias {

    private SwanAppPageAlias() {
    }

    public static String checkRoutesPath(String path) {
        return path;
    }

    /** The light frame page a page path maps to; no package config names light pages here, so none. */
    public static String checkLitePath(String path, com.baidu.swan.apps.runtime.config.SwanAppConfigData config) {
        return null;
    }
}
