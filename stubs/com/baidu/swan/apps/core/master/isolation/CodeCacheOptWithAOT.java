package com.baidu.swan.apps.core.master.isolation;

/** Stands in for the Swan runtime's AOT code cache switch: its log tag. */
public final class CodeCacheOptWithAOT {
    public static final String TAG = "CodeCacheOptWithAOT";

    private CodeCacheOptWithAOT() {
    }
}
