package com.baidu.swan.apps.event.message;

import java.util.HashMap;

/** Stands in for the Swan runtime's route message to the JS side: from which page id to which, and how. */
public class SwanAppRouteMessage extends SwanAppCommonMessage {

    public String mFromId;
    public String mToId;
    public String mRouteType;
    public String mToPage;
    public String mToTabIndex;

    public SwanAppRouteMessage() {
        super("route", new HashMap<>());
    }

    @Override
    public org.json.JSONObject toJson() {
        mParams.put("fromId", mFromId);
        mParams.put("toId", mToId);
        mParams.put("routeType", mRouteType);
        mParams.put("toPage", mToPage);
        mParams.put("toTabIndex", mToTabIndex);
        return super.toJson();
    }
}
