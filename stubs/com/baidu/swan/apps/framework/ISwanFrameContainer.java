package com.baidu.swan.apps.framework;

import android.app.Activity;

import com.baidu.swan.apps.embed.SwanFrameContainerType;
import com.baidu.swan.apps.embed.page.ISwanPageManager;

/** Stands in for the Swan runtime's frame container: what holds a running mini-program's pages. */
public interface ISwanFrameContainer {
    SwanFrameContainerType getContainerType();

    ISwanPageManager getSwanPageManager();

    Activity getActivity();

    boolean moveTaskToBack(boolean nonRoot, int flag);

    boolean isContainerFinishing();

    boolean isContainerDestroyed();

    boolean isBackground();

    boolean isFrameResumed();

    void registerCallback(DefaultActivityCallback callback);

    void unregisterCallback(DefaultActivityCallback callback);

    android.content.Context getContext();

    SwanFrameConfig getFrameConfig();

    void setScreenStatus(String status);

    void setWindowFeature(int orientation, int frameType);

    void finishAndRemoveContainerTask();

    com.baidu.swan.apps.res.widget.floatlayer.FloatLayer getFloatLayer();

    void notifyFrameUpdate();

    com.baidu.swan.apps.view.SwanAppLoadingView getLoadingView();
}
