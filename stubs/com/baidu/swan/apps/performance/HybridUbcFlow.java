package com.baidu.swan.apps.performance;

/** Stands in for the Swan runtime's performance flow record (used as a type only). */
public class HybridUbcFlow {
}
