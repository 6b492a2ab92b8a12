package com.baidu.swan.apps.scheme.actions.route;

/** Stands in for the Swan runtime's preload delegation (runs in the host process; nothing to preload here). */
public class TryPreloadMessengerDelegation {
}
