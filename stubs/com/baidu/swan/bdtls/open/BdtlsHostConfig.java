package com.baidu.swan.bdtls.open;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the bdtls host config: the host's name and identity, from a JSON string
 * ({"host_name": "...", "identity": 123}); null when the string is not JSON.
 */
public class BdtlsHostConfig {

    public String mHostName;
    public Long mIdentity;

    public static BdtlsHostConfig createFromJSON(String json) {
        try {
            JSONObject o = new JSONObject(json);
            BdtlsHostConfig config = new BdtlsHostConfig();
            config.mHostName = o.optString("host_name", null);
            config.mIdentity = o.has("identity") ? o.getLong("identity") : null;
            return config;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
