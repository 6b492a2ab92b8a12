package com.baidu.swan.apps.core;

/** Stands in for the Swan runtime's web page callback (used as a type only). */
public interface SwanAppWebPageCallback {
}
