package com.baidu.swan.apps.launch.model;

/** Stands in for the Swan runtime's app properties: the launch info of a running app. */
public abstract class SwanAppProperties<SelfT extends SwanAppProperties<SelfT>> extends SwanAppLaunchInfo<SelfT> {
}
