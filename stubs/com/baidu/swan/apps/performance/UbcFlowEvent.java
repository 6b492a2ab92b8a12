package com.baidu.swan.apps.performance;

/** Stands in for the Swan runtime's performance flow event: a named time point and how it is kept. */
public class UbcFlowEvent {

    public enum RecordType {
        KEEP,
        UPDATE
    }

    public final String id;
    private long mTime = System.currentTimeMillis();
    private RecordType mRecordType = RecordType.KEEP;

    public UbcFlowEvent(String id) {
        this.id = id;
    }

    public UbcFlowEvent time(long time) {
        mTime = time;
        return this;
    }

    public long time() {
        return mTime;
    }

    public UbcFlowEvent recordType(RecordType type) {
        mRecordType = type;
        return this;
    }

    public RecordType recordType() {
        return mRecordType;
    }
}
