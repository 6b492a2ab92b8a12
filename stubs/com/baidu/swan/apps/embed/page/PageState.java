package com.baidu.swan.apps.embed.page;

/** Stands in for the Swan runtime's embedded page lifecycle states. */
public enum PageState {
    INITIALIZING,
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
