package com.baidu.swan.apps.embed.view;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for the Swan runtime's embed view id source: "embed_" and a count from 0. */
final class EmbedIdGenerator {

    private static final AtomicInteger NEXT = new AtomicInteger();

    private EmbedIdGenerator() {
    }

    static String next() {
        return "embed_" + NEXT.getAndIncrement();
    }
}
