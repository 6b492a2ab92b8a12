package com.baidu.swan.apps.api.module.orientation;

/** Stands in for the Swan runtime's page orientation constants. */
public interface PageOrientationConstants {
}
