package com.baidu.swan.apps.engine.console;

/** Stands in for the Swan runtime's V8 console (used as a type only). */
public class V8Console {
}
