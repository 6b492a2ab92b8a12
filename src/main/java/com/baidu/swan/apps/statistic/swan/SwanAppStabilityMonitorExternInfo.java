/*
 * Assembles the JSON payload for a stability-monitor report: an optional action name, an optional
 * exposed message and an "info" object that is always emitted. ModelInfo gathers a name/value pair
 * plus key/value params, transModel flattens them into a JSONObject held as mInfo, and
 * toJSONObject wraps the three parts. Values can be set through the Builder or the instance
 * setters, and toJSONObject can be called at any point after that.
 */
package com.baidu.swan.apps.statistic.swan;

import android.text.TextUtils;

import com.baidu.swan.apps.SwanAppLibConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SwanAppStabilityMonitorExternInfo {

    private static final String KEY_ACTION_NAME = "actionName";
    private static final String KEY_EXPOSED_MSG = "exposedMsg";
    private static final String KEY_INFO = "info";
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    private String mActionName;
    private String mExposedMsg;
    /**
     * Starts as an empty object, so the payload carries "info": {} even when no ModelInfo is ever
     * set.
     */
    private JSONObject mInfo = new JSONObject();


    public static class Builder {
        /**
         * build() hands out this same instance, so setters called on the Builder after build()
         * still change the object already returned.
         */
        private SwanAppStabilityMonitorExternInfo mExternInfo = new SwanAppStabilityMonitorExternInfo();

        public Builder() {
        }

        public Builder setActionName(String actionName) {
            mExternInfo.mActionName = actionName;
            return this;
        }

        public Builder setExposedMsg(String exposedMsg) {
            mExternInfo.mExposedMsg = exposedMsg;
            return this;
        }

        public Builder setInfo(ModelInfo info) {
            if (info == null) {
                return this;
            }
            // A null result (conversion failed) keeps the previous mInfo rather than clearing it.
            if (mExternInfo.transModel(info) != null) {
                mExternInfo.mInfo = mExternInfo.transModel(info);
            }
            return this;
        }

        public SwanAppStabilityMonitorExternInfo build() {
            return mExternInfo;
        }
    }


    public void setActionName(String actionName) {
        mActionName = actionName;
    }

    public String getActionName() {
        return mActionName;
    }

    public void setExposedMsg(String exposedMsg) {
        mExposedMsg = exposedMsg;
    }

    public void setInfo(ModelInfo info) {
        // Passing null leaves mInfo unchanged, because transModel returns null for null input.
        if (transModel(info) != null) {
            mInfo = transModel(info);
        }
    }

    /**
     * 将ModelInfo转换为json，name不为空时会先写入其pairParams
     */
    public JSONObject transModel(ModelInfo info) {
        if (info == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // This writes the name into the ModelInfo's own pair map, so the entry stays there
            // after the call. The name wins over a param with the same key. Example: name "err"
            // with no value set and params {code:"1"} gives {"code":"1","err":""}.
            if (!TextUtils.isEmpty(info.getName())) {
                info.getPairParams().put(info.getName(), info.getValue());
            }
            for (String key : info.getPairParams().keySet()) {
                jsonObject.put(key, info.getPairParams().get(key));
            }
            return jsonObject;
        } catch (JSONException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 构造ExternInfo的json数据
     */
    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(mActionName)) {
                jsonObject.put(KEY_ACTION_NAME, mActionName);
            }
            if (!TextUtils.isEmpty(mExposedMsg)) {
                jsonObject.put(KEY_EXPOSED_MSG, mExposedMsg);
            }
            // Restores an empty object, so the "info" key is always present in the output.
            if (mInfo == null) {
                mInfo = new JSONObject();
            }
            jsonObject.put(KEY_INFO, mInfo);
        } catch (JSONException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
            // On failure the caller gets null rather than a partly filled object.
            return null;
        }

        return jsonObject;
    }


    public static class ModelInfo {

        private String mName;
        private String mValue = "";
        private Map<String, String> mPairParams = new HashMap<>();

        public void setValue(String value) {
            // Empty or null input is ignored, so an earlier value (default "") is kept.
            if (TextUtils.isEmpty(value)) {
                return;
            }
            this.mValue = value;
        }

        public void setName(String name) {
            // Empty or null input is ignored, and mName stays null until a non-empty name arrives.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            this.mName = name;
        }

        public void setPairParam(String key, String value) {
            if (TextUtils.isEmpty(key)) {
                return;
            }
            // Empty or null values are stored as "", while an empty key drops the whole pair.
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            mPairParams.put(key, value);
        }

        public void setPairParam(Map<String, String> pairParams) {
            if (pairParams == null) {
                return;
            }
            // Entries are copied as given, with no empty checks, and existing keys are
            // overwritten.
            for (String key : pairParams.keySet()) {
                mPairParams.put(key, pairParams.get(key));
            }
        }


        public String getValue() {
            // Never returns null, so transModel always writes a string for the name's value.
            if (TextUtils.isEmpty(mValue)) {
                return "";
            }
            return mValue;
        }

        public String getName() {
            if (TextUtils.isEmpty(mName)) {
                return "";
            }
            return mName;
        }


        /**
         * Returns the live map, not a copy, which is why transModel's insert persists.
         */
        public Map<String, String> getPairParams() {
            if (mPairParams == null) {
                return new HashMap<>();
            }
            return mPairParams;
        }
    }


}
