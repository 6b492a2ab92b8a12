package com.baidu.swan.apps.statistic.event;

import android.text.TextUtils;

import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Stands in for the Swan runtime's launch statistics event: the base event's fields plus launch ones. */
public class SwanAppUBCEvent extends SwanAppUBCBaseEvent {

    public String mLaunchId;
    public String mSuccessTime;
    public String mCancelTime;
    public String mErrorCode;

    public void fillLaunchId(String launchId) {
        mLaunchId = launchId;
        addExt("launchid", launchId);
    }

    /** Each ext value of a launch's "ubc" JSON. */
    public void mergeExtInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            mergeExtInfo(new JSONObject(json));
        } catch (JSONException ignored) {
            // a bad "ubc" value adds nothing
        }
    }

    public void mergeExtInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONObject ext = json.has("ext") ? json.optJSONObject("ext") : json;
        if (ext == null) {
            return;
        }
        Iterator<String> keys = ext.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            addExt(key, ext.opt(key));
        }
    }

    public void addExtLogInfo(JSONObject info) {
        mergeExtInfo(info);
    }

    /** Marks the event as one of the launch funnel. */
    public void addLaunchExt() {
        addExt("launchFunnel", "1");
    }

    public void setData(SwanAppLaunchInfo<?> launchInfo) {
        if (launchInfo == null) {
            return;
        }
        mAppId = launchInfo.getAppId();
        mSource = launchInfo.getLaunchFrom();
        mPage = launchInfo.getPage();
    }

    public void setDataByLaunchParams(SwanAppLaunchInfo<?> launchParams) {
        setData(launchParams);
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject o = super.toJSONObject();
        try {
            o.putOpt("successTime", mSuccessTime);
            o.putOpt("cancelTime", mCancelTime);
            o.putOpt("errorCode", mErrorCode);
        } catch (JSONException ignored) {
            // keys are fixed
        }
        return o;
    }
}
