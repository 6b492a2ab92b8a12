package com.baidu.swan.apps.embed.page;

/** Stands in for the Swan runtime's page container kinds: a fragment page or an embedded page. */
public enum PageContainerType {
    FRAGMENT,
    EMBED
}
