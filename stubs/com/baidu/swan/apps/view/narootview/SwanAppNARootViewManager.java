package com.baidu.swan.apps.view.narootview;

/** Stands in for the Swan runtime's native root view manager (used as a type only). */
public class SwanAppNARootViewManager {
}
