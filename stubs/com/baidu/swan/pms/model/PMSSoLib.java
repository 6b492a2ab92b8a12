package com.baidu.swan.pms.model;

/**
 * Stand-in for the Swan package manager's record of a native library package.
 */
public class PMSSoLib extends PMSPackage {
}
