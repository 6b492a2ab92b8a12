package com.baidu.swan.apps.statistic.event;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for the Swan runtime's statistics event: its named fields and ext values, as JSON. */
public class SwanAppUBCBaseEvent {

    public String mFrom;
    public String mType;
    public String mValue;
    public String mSource;
    public String mPage;
    public String mAppId;

    protected final JSONObject mExt = new JSONObject();

    public void addExt(String key, Object value) {
        try {
            mExt.put(key, value);
        } catch (JSONException ignored) {
            // a null key is never passed
        }
    }

    public JSONObject toJSONObject() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("from", mFrom);
            o.putOpt("type", mType);
            o.putOpt("value", mValue);
            o.putOpt("source", mSource);
            o.putOpt("page", mPage);
            o.putOpt("appid", mAppId);
            if (mExt.length() > 0) {
                o.put("ext", mExt);
            }
        } catch (JSONException ignored) {
            // keys are fixed
        }
        return o;
    }
}
