package com.baidu.swan.arch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Swan architecture's host properties: keys and secrets the host sets for the
 * runtime (empty here: the host sets none).
 */
public final class SwanArch {

    public static final Map<String, Object> properties = new ConcurrentHashMap<>();

    private SwanArch() {
    }
}
