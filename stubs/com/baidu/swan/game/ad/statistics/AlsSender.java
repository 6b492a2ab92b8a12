package com.baidu.swan.game.ad.statistics;

import android.content.Context;

import com.baidu.swan.apps.console.SwanAppLog;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stands in for the game-ad SDK's ad log sender: there is no ad server, so each event is written
 * to the log with the monitor urls it would be sent to.
 */
public class AlsSender {

    private static final String TAG = "AlsSender";
    private final JSONObject mMons;

    public AlsSender(Context context, JSONObject mons) {
        mMons = mons;
    }

    public void sendAls(String als, Map<String, String> params) {
        SwanAppLog.i(TAG, als + " " + params + (mMons == null ? "" : " " + mMons.optString(als)));
    }
}
