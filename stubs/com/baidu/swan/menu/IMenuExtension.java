package com.baidu.swan.menu;

/** Stands in for the Swan menu's host extension: items the host adds to the menu (used as a type only). */
public interface IMenuExtension {
}
