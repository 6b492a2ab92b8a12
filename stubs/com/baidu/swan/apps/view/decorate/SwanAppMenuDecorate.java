package com.baidu.swan.apps.view.decorate;

/** Stands in for the Swan runtime's menu decoration (skin of the menu sheet; used as a type only). */
public class SwanAppMenuDecorate {
}
