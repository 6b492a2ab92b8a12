package com.baidu.swan.apps.statistic.event;

import com.baidu.swan.apps.core.launchtips.monitor.memory.MonitorData;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for the Swan runtime's memory monitor event: device fields plus one ext entry per sample. */
public class SwanAppMonitorEvent extends SwanAppUBCBaseEvent {

    public void setSource(String source) {
        mSource = source;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public void setDevice(String device) {
        addExt("device", device);
    }

    public void setPerformanceLevel(String level) {
        addExt("performanceLevel", level);
    }

    public void setMemorySize(String size) {
        addExt("memorySize", size);
    }

    /** The sample of one kind (launch, error, arrive, ...) under its message code. */
    public void precessData(int what, MonitorData data) {
        if (data == null) {
            return;
        }
        JSONObject o = new JSONObject();
        try {
            o.putOpt("type", data.getType());
            o.putOpt("time", data.getTimestamp());
            o.putOpt("path", data.getPath());
            o.putOpt("cpu", data.getCpu());
            o.putOpt("usedMemory", data.getUsedMemory());
            o.putOpt("freeMemory", data.getFreeMemory());
            o.putOpt("navigateType", data.getNavigateType());
            o.putOpt("errorCode", data.getErrorCode());
        } catch (JSONException ignored) {
            // keys are fixed
        }
        addExt(String.valueOf(what), o);
    }
}
