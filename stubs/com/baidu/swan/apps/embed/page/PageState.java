package com.baidu.swan.apps.embed.page;

/** Stands in for the Swan runtime's embedded page lifecycle states a page manager moves its pages to. */
public enum PageState {
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
