/*
 * Serialises UBC events, flows and runtime markers and hands them to the IUbcLogStore looked up
 * through the pyramid ServiceManager. Each public method returns quietly when that store is null.
 * saveUbcToYalog turns one event or flow into JSON and passes it to size statistics, saving and
 * forwarding. The saveRuntimeLog overloads all funnel into the five-argument form, which builds a
 * small JSON record only when the AB-test flag allows.
 */
package com.baidu.ubc;

import android.text.TextUtils;
import android.util.JsonWriter;
import android.util.SparseArray;

import com.baidu.pyramid.runtime.service.ServiceManager;
import com.baidu.ubc.constants.EnumConstants;
import com.baidu.ubc.upload.ILogJsonProducer;
import com.baidu.ubc.utils.Closeables;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YalogHelper {
    private final IUbcLogStore mLogManager;

    private YalogHelper() {
        mLogManager = (IUbcLogStore) ServiceManager.getService(IUbcLogStore.SERVICE_REFERENCE);
    }

    /**
     * Holder idiom: the instance, and so the store lookup, is created on the first getLogManager
     * call. Because the field is final, a null found then stays null.
     */
    private static class YalogManagerSingle {
        static YalogHelper instance = new YalogHelper();
    }

    private static IUbcLogStore getLogManager() {
        return YalogManagerSingle.instance.mLogManager;
    }

    public static void saveUbcToYalog(ILogJsonProducer log) {
        if (log == null || getLogManager() == null) {
            return;
        }

        String eventId;
        // Only EventData and FlowData are accepted. Other producers, and any with an empty id, are
        // ignored.
        if (log instanceof EventData) {
            EventData eventData = (EventData) log;
            // 属于某个flow的事件不在这里单独保存
            if (eventData.getFlowHandle() != -1) {
                return;
            }
            eventId = eventData.getId();
        } else if (log instanceof FlowData) {
            FlowData flowData = (FlowData) log;
            eventId = flowData.getId();
        } else {
            return;
        }
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        String json = null;
        ByteArrayOutputStream os = null;
        JsonWriter jw = null;
        try {
            // Writes UTF-8 into memory and flushes before reading, because the writers buffer
            // output. toString then decodes with Android's default charset, which is UTF-8.
            os = new ByteArrayOutputStream();
            jw = new JsonWriter(new OutputStreamWriter(os, "UTF-8"));
            log.serializeJson(jw);
            jw.flush();
            json = os.toString();
        } catch (Exception e) {
            // A serialisation failure is reported with the exception message and leaves json null,
            // so nothing is saved or forwarded.
            getLogManager().onUbcExceptionToYaLog(eventId, e.getMessage());
        } finally {
            Closeables.closeSafely(jw);
            Closeables.closeSafely(os);
        }
        if (!TextUtils.isEmpty(json)) {
            UBCQualityStatics.getInstance().recordSingleLargeLog(eventId, json);
            getLogManager().onUbcSaveToYaLog(eventId, json);
            getLogManager().onUbcForward(eventId, json);
        }
    }

    public static void saveRuntimeLog(EnumConstants.RunTime runTime) {
        saveRuntimeLog(null, null, null, null, runTime);
    }

    public static void saveRuntimeLog(String flowId, EnumConstants.RunTime runTime) {
        saveRuntimeLog(flowId, null, null, null, runTime);
    }

    public static void saveRuntimeLog(String flowId, String functionName, EnumConstants.RunTime runTime) {
        saveRuntimeLog(flowId, null, null, functionName, runTime);
    }

    public static void saveRuntimeLog(ArrayList<String> eventIdList, SparseArray<Integer> flowHandleArray, String functionName, EnumConstants.RunTime runTime) {
        saveRuntimeLog(null, eventIdList, flowHandleArray, functionName, runTime);
    }

    public static void saveRuntimeLog(String flowId, ArrayList<String> eventIdList, SparseArray<Integer> flowHandleArray, String functionName, EnumConstants.RunTime runTime) {
        if (getLogManager() == null) {
            return;
        }
        if (!UBCHelper.getUBCABTest().isUbcRuntimeSaveToYalogEnable()) {
            return;
        }
        JSONObject result = new JSONObject();
        JSONObject ext = new JSONObject();
        try {
            result.put("from", runTime.getFrom());
            result.put("type", runTime.getType());
            // A value key is written only when the value is 1. For any other value the record
            // carries just from and type besides ext.
            if (runTime.getValue() == 1) {
                result.put("value", runTime.getValue());
            }
            if (!TextUtils.isEmpty(flowId)) {
                ext.put("id", flowId);
            }
            if (!TextUtils.isEmpty(functionName)) {
                ext.put("fn", functionName);
            }
            if (eventIdList != null && eventIdList.size() > 0) {
                ext.put("eventIds", new JSONArray(eventIdList));
            }
            if (flowHandleArray != null && flowHandleArray.size() > 0) {
                ArrayList<Integer> runtimeFlowIds = new ArrayList<>();
                // Collects the values, not the keys, of the sparse array, in ascending key order.
                for (int i = 0; i < flowHandleArray.size(); i++) {
                    Integer value = flowHandleArray.get(flowHandleArray.keyAt(i));
                    runtimeFlowIds.add(value);
                }
                ext.put("flowIds", new JSONArray(runtimeFlowIds));
            }
            // ext is attached even when empty. For example, ("f1", null, null, "fn", rt) gives ext
            // with only id "f1" and fn "fn".
            result.put("ext", ext);
        } catch (JSONException e) {
            // On a failed put the partly built record is still sent below.
            e.printStackTrace();
        }
        getLogManager().onUbcRunTimeToYalog(result.toString());
    }
}
