package com.baidu.swan.apps.runtime.config;

/** Stands in for the Swan runtime's page window config (used as a type only). */
public class WindowConfig {
}
