package com.baidu.swan.apps.runtime.config;

/** Stands in for the Swan runtime's app.json config: its first page. */
public class SwanAppConfigData {
    public String firstPage;
}
