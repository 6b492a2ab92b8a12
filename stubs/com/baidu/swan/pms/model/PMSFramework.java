package com.baidu.swan.pms.model;

/**
 * Stand-in for the Swan package manager's record of the JS framework package.
 */
public class PMSFramework extends PMSPackage {
}
