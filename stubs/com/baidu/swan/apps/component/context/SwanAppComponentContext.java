package com.baidu.swan.apps.component.context;

/** Stands in for the Swan runtime's native component context (used as a type only). */
public class SwanAppComponentContext {
}
