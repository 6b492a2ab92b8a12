package com.baidu.searchbox.abtest;

import com.baidu.abtest.ExpInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu AB test SDK: the switches and experiments the cloud control delivered
 * (AbTestDataProcessor puts them here). No config server is reachable, so a reload keeps them.
 */
public final class AbTestManager {

    private static final AbTestManager INSTANCE = new AbTestManager();

    private JSONObject mSwitches = new JSONObject();
    private final List<ExpInfo> mExperiments = new ArrayList<>();

    private AbTestManager() {
    }

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    /** Takes the delivered data: switches (an object) and experiments (an array of {id, key}). */
    public synchronized void update(JSONObject switches, JSONArray experiments) {
        mSwitches = switches == null ? new JSONObject() : switches;
        mExperiments.clear();
        if (experiments != null) {
            for (int i = 0; i < experiments.length(); i++) {
                JSONObject e = experiments.optJSONObject(i);
                if (e != null) {
                    mExperiments.add(new ExpInfo(e.optString("id"), e.optString("key")));
                }
            }
        }
    }

    public synchronized void forceReloadConfig() {
    }

    public synchronized JSONObject getRawSwitch() {
        try {
            return new JSONObject(mSwitches.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public synchronized Object getSwitch(String key) {
        return mSwitches.opt(key);
    }

    public synchronized String getSwitch(String key, String defaultValue) {
        return mSwitches.has(key) ? mSwitches.optString(key, defaultValue) : defaultValue;
    }

    public synchronized boolean getSwitch(String key, boolean defaultValue) {
        return mSwitches.optBoolean(key, defaultValue);
    }

    public synchronized int getSwitch(String key, int defaultValue) {
        return mSwitches.optInt(key, defaultValue);
    }

    public synchronized long getSwitch(String key, long defaultValue) {
        return mSwitches.optLong(key, defaultValue);
    }

    public synchronized double getSwitch(String key, double defaultValue) {
        return mSwitches.optDouble(key, defaultValue);
    }

    public synchronized ArrayList<ExpInfo> getExperimentInfoList() {
        return new ArrayList<>(mExperiments);
    }

    /** The experiments as a JSON array of {id, key}. */
    public synchronized String getExpInfos() {
        JSONArray array = new JSONArray();
        for (ExpInfo info : mExperiments) {
            JSONObject o = new JSONObject();
            try {
                o.put("id", info.getExpId());
                o.put("key", info.getExpComponentKey());
            } catch (JSONException ignored) {
                // put with a String key never fails here
            }
            array.put(o);
        }
        return array.toString();
    }
}
