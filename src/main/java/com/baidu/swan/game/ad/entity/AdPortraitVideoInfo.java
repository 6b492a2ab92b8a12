/*
 * Parses one JSON string describing a portrait video ad into fields that the getters read back,
 * and also supplies a fixed list of three transitions. Parsing happens only in the constructor. If
 * the string is not valid JSON, the exception is swallowed. The string fields then stay null, the
 * ratio stays 0.0 and the monitor object stays empty.
 */
package com.baidu.swan.game.ad.entity;

import com.baidu.swan.game.ad.maxview.TransitionItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 竖版视频广告信息
 */

public class AdPortraitVideoInfo {

    private static final String KEY_V_URL   = "vurl";
    private static final String KEY_S_URL   = "sUrl";
    private static final String KEY_RATIO   = "ratio";
    private static final String KEY_TITLE   = "title";
    private static final String KEY_ICON    = "icon";
    private static final String KEY_BRAND   = "brand";
    private static final String KEY_COST_URL= "costUrl";
    private static final String KEY_BTN_IMG = "btnImg";
    private static final String KEY_PIC_URL  = "picUrl";
    private static final String KEY_VIDEO_MON   = "monitors";

    private String mAppName;
    private String mIcon;
    private String mTit;
    private String mSurl;
    private String mVurl;
    /**
     * Holds NaN when "ratio" is missing or not numeric, because optDouble without a default
     * returns NaN; it stays 0.0 only when the JSON itself fails to parse.
     */
    private double mVideoRatio;
    private String mCostUrl;
    private String mBtnLogo;
    /**
     * Starts as an empty object, so getMons never returns null, even after a parse failure or when
     * the key is absent.
     */
    private JSONObject mMons = new JSONObject();
    private String mVideoPoster;


    public AdPortraitVideoInfo(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            mVurl = json.optString(KEY_V_URL, "");
            mIcon = json.optString(KEY_ICON, "");
            mTit = json.optString(KEY_TITLE, "");
            mAppName = json.optString(KEY_BRAND, "");
            mVideoPoster = json.optString(KEY_PIC_URL, "");
            mSurl = json.optString(KEY_S_URL,"");
            mCostUrl = json.optString(KEY_COST_URL,"");
            // This replaces the empty default only when "monitors" is present and is an object.
            JSONObject mons = json.optJSONObject(KEY_VIDEO_MON);
            if (mons != null) {
                mMons = mons;
            }
            // No default is passed here, but optString with one argument returns an empty string
            // for a missing key, so this behaves like the lines above.
            mBtnLogo = json.optString(KEY_BTN_IMG);
            mVideoRatio = json.optDouble(KEY_RATIO);
        } catch (Exception e) {
            //do nothing
        }
    }

    public String getVurl() {
        return mVurl;
    }

    public String getCostUrl() {
        return mCostUrl;
    }

    public String getIcon() {
        return mIcon;
    }

    public double getRatio() {
        return mVideoRatio;
    }

    public String getTit() {
        return mTit;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getSurl() {
        return mSurl;
    }

    public String getVideoPoster() {
        return mVideoPoster;
    }

    public JSONObject getMons() {
        return mMons;
    }
    public String getBtnLogo(){
        return mBtnLogo;
    }

    /**
     * Builds a new list on each call, always with the same three items in the order stabilize,
     * show, loop. Callers may change the returned list without affecting later calls.
     */
    public List<TransitionItem> getTransitions() {
        List<TransitionItem> transitions = new ArrayList<>();
        TransitionItem stabilize = new TransitionItem(0, 1000, 0);
        TransitionItem show = new TransitionItem(1, 2000, 800);
        TransitionItem loop = new TransitionItem(2, 0, 600);

        transitions.add(stabilize);
        transitions.add(show);
        transitions.add(loop);

        return transitions;
    }
}
