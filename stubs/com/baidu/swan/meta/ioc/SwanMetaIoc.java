package com.baidu.swan.meta.ioc;

/**
 * Stand-in for the generated IoC lookup of ISwanMeta: the host registers none, so the default.
 */
public final class SwanMetaIoc {

    private SwanMetaIoc() {
    }

    public static ISwanMeta impl() {
        return ISwanMeta.Default.INSTANCE;
    }
}
