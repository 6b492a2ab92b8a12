package com.baidu.swan.apps.runtime;

/** Stands in for the Swan runtime's shared property names (constants only). */
public interface SwanProperties {
}
