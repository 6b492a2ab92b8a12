/*
 * Serves as the mini-app runtime's social-share hook, built on a BaseViewModel. Each share call
 * first initializes the UMeng SDK with the app key from ThirdPartyConstant and the channel read
 * through AnalyticsConfig. Then, when both the parameters and the listener are present, it reads
 * the title, content, image URL, path and link URL from the JSON. Only the content value outlives
 * the call: it is kept in the public content field, so each such share overwrites the previous
 * value.
 */
package cn.com.ralriren.zhoukou.impl;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import cn.com.ralriren.base.viewmodel.BaseViewModel;
import cn.com.ralriren.zhoukou.data.model.ThirdPartyConstant;

import com.baidu.swan.apps.ioc.interfaces.ISwanAppSocialShare;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONObject;

public class SwanAppSocialShareImpl extends BaseViewModel implements ISwanAppSocialShare {

    private static final String TAG = "SwanAppSocialShareImpl";
    public UMWeb web;
    public UMImage image;

    public SwanAppSocialShareImpl() {
    }

    public String content;
    @Override
    public void share(Context context, JSONObject shareParams, OnShareListener listener) {
        //分享
        UMConfigure.init(context,
                ThirdPartyConstant.UMENG_APPKEY,
                AnalyticsConfig.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "");


        // UMConfigure.init has already run by this point, so the SDK is initialized on every call.
        // When shareParams or listener is null, nothing else happens.
        if(shareParams != null && listener != null){
            // optString returns an empty string for a missing key, so absent fields never yield
            // null.
            String title = shareParams.optString("title");
            content = shareParams.optString("content");
            String imageUrl = shareParams.optString("imageUrl");
            String path = shareParams.optString("path");
            String linkUrl = shareParams.optString("linkUrl");
            Log.d("百度分享", "跳转11");
        }
    }

    @Override
    public void startSystemScreenShowShareActivity(Context context, String filePath, Uri fileUri) {

    }

    @Override
    public void getCurPageShareLink(TypedCallback<String> shareLinkListener, TypedCallback<String> failedListener) {

    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("222222",""+platform);
        }
    };

}
