package com.baidu.swan.apps.core.prefetch.resource.task;

/**
 * Stand-in for the Swan resource prefetch types (NONE: nothing to prefetch).
 */
public enum ResType {
    NONE
}
