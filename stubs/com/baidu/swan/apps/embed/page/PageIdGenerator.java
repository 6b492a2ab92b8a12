package com.baidu.swan.apps.embed.page;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for the Swan runtime's embedded page id source: ids counted from 0. */
final class PageIdGenerator {

    private static final AtomicInteger NEXT = new AtomicInteger();

    private PageIdGenerator() {
    }

    static int next() {
        return NEXT.getAndIncrement();
    }
}
