package com.baidu.swan.pms.model;

/**
 * Stand-in for the Swan package manager's record of the extension package.
 */
public class PMSExtension extends PMSPackage {
}
