package com.baidu.swan.apps.performance;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the Swan runtime's performance flow record: its events by id (kept or updated),
 * values, ext values, temporary params, and which paint flows are done. Nothing is uploaded.
 */
public class HybridUbcFlow {

    /** Stands in for the flow's background time record: the time spent in the background. */
    public static class BackGroundTimeRecord {
        private long mBackgroundSince;
        private long mBackgroundTotal;

        public synchronized void record(boolean toBackground) {
            long now = System.currentTimeMillis();
            if (toBackground) {
                mBackgroundSince = now;
            } else if (mBackgroundSince > 0) {
                mBackgroundTotal += now - mBackgroundSince;
                mBackgroundSince = 0;
            }
        }

        public synchronized long getTotal() {
            return mBackgroundTotal;
        }
    }

    public final String name;
    public final BackGroundTimeRecord mBackGroundTimeRecord = new BackGroundTimeRecord();

    private final Map<String, UbcFlowEvent> mEvents = new LinkedHashMap<>();
    private final Map<String, String> mValues = new LinkedHashMap<>();
    private final Map<String, Object> mExt = new LinkedHashMap<>();
    private final Map<String, Object> mTemporaryParams = new LinkedHashMap<>();
    private boolean mWebPaintDone;
    private boolean mNaPaintDone;
    private boolean mLightFramePaintDone;
    private boolean mLightFrameH5Done;
    private boolean mH5Done;

    public HybridUbcFlow(String name) {
        this.name = name;
    }

    /** Keeps the event; one of the same id is replaced only when the new one is an update. */
    public synchronized HybridUbcFlow record(UbcFlowEvent event) {
        if (event != null && (!mEvents.containsKey(event.id) || event.recordType() == UbcFlowEvent.RecordType.UPDATE)) {
            mEvents.put(event.id, event);
        }
        return this;
    }

    public synchronized UbcFlowEvent getEvent(String id) {
        return mEvents.get(id);
    }

    public synchronized HybridUbcFlow putValue(String key, String value) {
        mValues.put(key, value);
        return this;
    }

    public synchronized String getValue(String key) {
        return mValues.get(key);
    }

    public synchronized HybridUbcFlow putExt(String key, Object value) {
        mExt.put(key, value);
        return this;
    }

    public synchronized Object getExt(String key) {
        return mExt.get(key);
    }

    public synchronized HybridUbcFlow addTemporaryParams(String key, Object value) {
        mTemporaryParams.put(key, value);
        return this;
    }

    public synchronized boolean isWebPaintFlowDone() {
        return mWebPaintDone;
    }

    public synchronized boolean isNaPaintFlowDone() {
        return mNaPaintDone;
    }

    public synchronized boolean isLightFramePaintDone() {
        return mLightFramePaintDone;
    }

    public synchronized void lightFramePaintFlowDone() {
        mLightFramePaintDone = true;
    }

    public synchronized boolean isLightFrameH5FlowDone() {
        return mLightFrameH5Done;
    }

    public synchronized void lightFrameH5FlowDone() {
        mLightFrameH5Done = true;
    }

    public synchronized void h5FlowDone() {
        mH5Done = true;
    }
}
