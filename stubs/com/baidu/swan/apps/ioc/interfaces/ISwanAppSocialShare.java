package com.baidu.swan.apps.ioc.interfaces;

import android.content.Context;
import android.net.Uri;

import com.baidu.swan.apps.util.typedbox.TypedCallback;

import org.json.JSONObject;

/**
 * Stand-in for the Swan runtime's share hook, which the host implements (the app's
 * SwanAppSocialShareImpl).
 */
public interface ISwanAppSocialShare {

    void share(Context context, JSONObject shareParams, OnShareListener listener);

    void startSystemScreenShowShareActivity(Context context, String filePath, Uri fileUri);

    void getCurPageShareLink(TypedCallback<String> shareLinkListener, TypedCallback<String> failedListener);

    interface OnShareListener {
        void onShareSuccess();

        void onShareFailed();
    }
}
