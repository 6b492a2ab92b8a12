package com.baidu.swan.apps.core.listener;

/** Stands in for the Swan runtime's scroll listener (used as a type only). */
public interface IOnScrollChangedListener {
}
