// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig (share SDK not served): keeps the
// WeChat app id, secret and FileProvider authority the app configures.
package com.umeng.socialize;

public class PlatformConfig {

    public static String weixinAppId;
    public static String weixinAppSecret;
    public static String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
