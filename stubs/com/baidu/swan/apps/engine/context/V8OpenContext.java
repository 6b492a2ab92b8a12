package com.baidu.swan.apps.engine.context;

/** Stands in for the Swan runtime's V8 open-data context (used as a type only). */
public class V8OpenContext {
}
