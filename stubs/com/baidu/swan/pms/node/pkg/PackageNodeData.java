package com.baidu.swan.pms.node.pkg;

import com.baidu.swan.pms.model.PMSExtension;
import com.baidu.swan.pms.model.PMSFramework;
import com.baidu.swan.pms.model.PMSPlugin;
import com.baidu.swan.pms.model.PMSSoLib;

import java.util.Collection;

/**
 * Stand-in for the Swan package manager's package node: the core, game core, extension, native
 * libraries and dynamic libraries to fetch.
 */
public class PackageNodeData {
    public PMSFramework core;
    public PMSFramework game;
    public PMSExtension extension;
    public Collection<PMSSoLib> soLibs;
    public Collection<PMSPlugin> ddlLibs;
}
