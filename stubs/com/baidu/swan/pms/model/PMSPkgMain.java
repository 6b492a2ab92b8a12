package com.baidu.swan.pms.model;

/**
 * Stand-in for the Swan package manager's record of a mini-program's main package.
 */
public class PMSPkgMain extends PMSPackage {
}
