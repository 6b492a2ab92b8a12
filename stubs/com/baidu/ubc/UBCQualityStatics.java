// Stand-in for the UBC statistics SDK's quality counters: remembers the largest log seen.
package com.baidu.ubc;

public final class UBCQualityStatics {
    private static final UBCQualityStatics INSTANCE = new UBCQualityStatics();
    private int mLargestLog;

    public static UBCQualityStatics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordSingleLargeLog(String id, String json) {
        mLargestLog = Math.max(mLargestLog, json.length());
    }
}
