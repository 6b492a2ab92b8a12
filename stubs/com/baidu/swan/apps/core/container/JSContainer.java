package com.baidu.swan.apps.core.container;

/** Stands in for the Swan runtime's JS container marker (used as a type only). */
public interface JSContainer {
}
