package com.baidu.swan.apps.adaptation.interfaces;

/** Stands in for the Swan runtime's touch event consumer (used as a type only). */
public interface ISwanAppTouchEventConsumer {
}
