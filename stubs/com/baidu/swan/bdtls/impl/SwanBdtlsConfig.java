package com.baidu.swan.bdtls.impl;

/**
 * Stand-in for the Swan bdtls build config: a release build.
 */
public final class SwanBdtlsConfig {

    public static final boolean DEBUG = false;

    private SwanBdtlsConfig() {
    }
}
