package com.baidu.swan.apps.scheme.actions.www;

/** Stands in for the Swan runtime's web-view widget params (used as a type only). */
public class WWWParams {
}
