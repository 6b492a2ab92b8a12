package com.baidu.swan.apps.landscapedevice;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.swan.apps.runtime.Swan;

/** Stands in for the Swan runtime's landscape view manager: the root view of the app's activity. */
public final class LandscapeDeviceViewManager {

    private LandscapeDeviceViewManager() {
    }

    public static ViewGroup getSwanActivityRootView() {
        Activity activity = Swan.get().getActivity();
        return activity == null ? null : (ViewGroup) activity.getWindow().getDecorView();
    }
}
