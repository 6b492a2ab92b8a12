package com.baidu.swan.apps.api.module.baijiahao;

import org.json.JSONObject;

/** Stands in for the Swan runtime's Baijiahao account info, read from the server's data object. */
public class BaijiahaoInfoData {
    public String name;
    public String avatar;
    public String vIcon;
    public String authIntroduction;
    public int followed;
    public long fansCount;
    public long likeCount;
    public int homePageType;
    public String homePageUrl;

    /** The info, or null without data or a name. */
    public static BaijiahaoInfoData parseFromJson(JSONObject data, int homePageType) {
        if (data == null || data.optString("name").isEmpty()) {
            return null;
        }
        BaijiahaoInfoData info = new BaijiahaoInfoData();
        info.name = data.optString("name");
        info.avatar = data.optString("avatar");
        info.vIcon = data.optString("vIcon");
        info.authIntroduction = data.optString("authIntroduction");
        info.followed = data.optInt("followed");
        info.fansCount = data.optLong("fansCount");
        info.likeCount = data.optLong("likeCount");
        info.homePageType = homePageType;
        info.homePageUrl = data.optString("homePageUrl");
        return info;
    }
}
