package com.baidu.swan.apps.model;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for the Swan runtime's page launch parameters: the page, its query, base url and route, as JSON. */
public class SwanAppParam {

    private String mPage;
    private String mParams;
    private String mBaseUrl;
    private boolean mIsFirstPage;
    private String mRouteType;
    private String mRouteId;
    private String mScene;
    private boolean mCoreReady;

    public String getPage() {
        return mPage;
    }

    public String getParams() {
        return mParams;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public boolean isFirstPage() {
        return mIsFirstPage;
    }

    public String getRouteType() {
        return mRouteType;
    }

    public String getRouteId() {
        return mRouteId;
    }

    public String getScene() {
        return mScene;
    }

    public boolean getCoreReady() {
        return mCoreReady;
    }

    public String toJSONString() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("page", mPage);
            o.putOpt("params", mParams);
            o.putOpt("baseUrl", mBaseUrl);
            o.put("isFirstPage", mIsFirstPage);
            o.putOpt("routeType", mRouteType);
            o.putOpt("routeId", mRouteId);
            o.putOpt("scene", mScene);
            o.put("coreReady", mCoreReady);
        } catch (JSONException ignored) {
            // keys are fixed
        }
        return o.toString();
    }

    /** The params a JSON string holds; null for none or bad JSON. */
    public static SwanAppParam createSwanAppParam(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            return new Builder()
                    .setPage(o.optString("page", null))
                    .setParams(o.optString("params", null))
                    .setBaseUrl(o.optString("baseUrl", null))
                    .setIsFirstPage(o.optBoolean("isFirstPage"))
                    .setRouteType(o.optString("routeType", null))
                    .setRouteId(o.optString("routeId", null))
                    .setScene(o.optString("scene", null))
                    .setCoreReady(o.optBoolean("coreReady"))
                    .build();
        } catch (JSONException e) {
            return null;
        }
    }

    public static class Builder {
        private final SwanAppParam mParam = new SwanAppParam();

        public Builder setPage(String page) {
            mParam.mPage = page;
            return this;
        }

        public Builder setParams(String params) {
            mParam.mParams = params;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            mParam.mBaseUrl = baseUrl;
            return this;
        }

        public Builder setIsFirstPage(boolean firstPage) {
            mParam.mIsFirstPage = firstPage;
            return this;
        }

        public Builder setRouteType(String routeType) {
            mParam.mRouteType = routeType;
            return this;
        }

        public Builder setRouteId(String routeId) {
            mParam.mRouteId = routeId;
            return this;
        }

        public Builder setScene(String scene) {
            mParam.mScene = scene;
            return this;
        }

        public Builder setCoreReady(boolean coreReady) {
            mParam.mCoreReady = coreReady;
            return this;
        }

        public SwanAppParam build() {
            return mParam;
        }
    }
}
