package com.baidu.swan.game.ad.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.swan.game.ad.entity.AdPortraitVideoInfo;

import org.json.JSONObject;

/** Stands in for the game-ad SDK's ad UI manager: the screen an ad view is shown on. */
public interface IAdView {
    void addWebView(Context context, FrameLayout container, AdPortraitVideoInfo info);

    int getWebViewScrollY();

    void openAdLandingPage(String url, JSONObject extension);

    String getSlaveId();

    void removeView(View view);
}
