package com.baidu.swan.apps.embed;

/** Stands in for the Swan runtime's frame container kinds: its own activity or a view embedded in the host. */
public enum SwanFrameContainerType {
    ACTIVITY,
    EMBED_VIEW
}
