package com.baidu.swan.apps.embed.page;

/** Stands in for the Swan runtime's embedded page transaction: a queued page operation. */
public interface SwanPageTransaction extends Runnable {
}
