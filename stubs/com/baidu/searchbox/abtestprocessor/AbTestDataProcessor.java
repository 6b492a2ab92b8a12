package com.baidu.searchbox.abtestprocessor;

import com.baidu.searchbox.abtest.AbTestManager;

import org.json.JSONObject;

/**
 * Stand-in for the Baidu AB test SDK's cloud-control processor: hands delivered "ab" data
 * ({"switch": {...}, "exps": [...]}) to AbTestManager.
 */
public class AbTestDataProcessor {

    public void processServiceData(JSONObject data) {
        if (data != null) {
            AbTestManager.getInstance().update(data.optJSONObject("switch"), data.optJSONArray("exps"));
        }
    }
}
