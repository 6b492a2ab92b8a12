package com.baidu.swan.apps.process;

/** Stands in for the Swan runtime's message target: a process index (-1 is the host). */
public class SwanMsgTarget {

    public final int index;

    public SwanMsgTarget(int index) {
        this.index = index;
    }
}
