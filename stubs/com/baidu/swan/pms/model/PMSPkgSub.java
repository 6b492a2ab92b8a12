package com.baidu.swan.pms.model;

/**
 * Stand-in for the Swan package manager's record of a mini-program's sub-package.
 */
public class PMSPkgSub extends PMSPackage {
}
