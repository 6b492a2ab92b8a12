package com.baidu.swan.apps.adaptation.interfaces;

/** Stands in for the Swan runtime's slide configurator (used as a type only). */
public interface ISwanAppSlideConfigurator {
}
