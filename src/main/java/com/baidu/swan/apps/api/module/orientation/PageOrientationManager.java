/*
 * Keeps the page's orientation in step with page lifecycle and device configuration changes,
 * through one static SwanPageRotator that every caller shares, PageOrientationApi included via
 * getPageRotator. The lifecycle hooks take the orientation to apply from the page's
 * PageOrientationConfig: lockedOrientation while locked, staticConfig otherwise. They apply
 * nothing while a fullscreen view covers the page. onConfigurationChanged and onPageShow record
 * the page's current orientation and push a screenOrientationChange message to the JS side, with
 * screen, window and status bar sizes in dp. Two helpers turn Android rotation and
 * requested-orientation constants into the strings the rest of the module compares.
 */
package com.baidu.swan.apps.api.module.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.embed.SwanFrameContainerType;
import com.baidu.swan.apps.event.message.SwanAppCustomMessage;
import com.baidu.swan.apps.framework.ISwanFrameContainer;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.util.SwanAppJSONUtils;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.utils.SwanAppFoldScreenAdaptUtils;

import org.json.JSONObject;

/**
 * Page Orientation Manager.
 */

public class PageOrientationManager implements PageOrientationConstants {
    private static final String TAG = "PageOrientationManager";

    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * Delay in milliseconds for the orientation notification posted on the page's web view.
     */
    private static final int ORIENTATION_EVENT_DELAY_INTERVAL = 50;
    /**
     * The one rotator shared by every static method here and handed out by getPageRotator. It is
     * created once in the static initializer.
     */
    private static final SwanPageRotator PAGE_ROUTER;

    static {
        PAGE_ROUTER = new SwanPageRotator();
    }

    public static void onConfigurationChanged(final SwanAppFragment swanAppFragment, Configuration newConfig) {
        // Null and ORIENTATION_UNDEFINED are dropped, so config.currentOrientation keeps its last
        // known value.
        if (newConfig == null || (newConfig.orientation == Configuration.ORIENTATION_UNDEFINED)) {
            // unknown orientation.
            return;
        }

        // A hidden page gets no update here. onPageShow later compares the real screen with its
        // recorded currentOrientation and notifies then.
        if (!swanAppFragment.getPageContainer().getPageVisibleHint()) {
            return;
        }

        if (DEBUG) {
            Log.d(TAG, "onConfigurationChanged:" + newConfig.orientation);
        }

        // Anything other than ORIENTATION_LANDSCAPE reaches here as portrait, so reverse
        // orientations are reported under the base names.
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        final String finalOrientation = isLandscape ? "landscape" : "portrait";

        PageOrientationConfig config = swanAppFragment.getOrientationConfig();
        if (config != null) {
            // Recorded before notifying, so a later onPageShow compares against this value.
            config.currentOrientation = finalOrientation;
        }

        View bdWebView = SwanAppController.getInstance().getBdWebViewBySlaveId(swanAppFragment.getSlaveWebViewId());

        // notify with a short delay when the page's web view is available.
        if (bdWebView != null) {
            // With a web view, the message runs on that view's handler 50 ms later; without one,
            // it is sent right away on the calling thread.
            bdWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendOrientationChangeToSwanJs(finalOrientation);
                }
            }, ORIENTATION_EVENT_DELAY_INTERVAL);
        } else {
            sendOrientationChangeToSwanJs(finalOrientation);
        }
    }

    /**
     * express wish to be landscape or not.
     *
     * @param activity               Activity
     * @param pageOrientationConfig  page orientation config.
     * @return wish landscape or not.
     */
    public static boolean isExpressLandscapeWish(Activity activity, PageOrientationConfig pageOrientationConfig) {
        // A null config counts as no landscape wish, so checkAndRealFitFoldDevice fits the fold
        // screen in that case.
        if (pageOrientationConfig == null) {
            return false;
        }

        boolean isExpressLandscapeWish;
        // While locked, only lockedOrientation counts, and landscape or reverseLandscape make a
        // wish. While unlocked, an "auto" or "landscape" static config counts as a wish, as does
        // an Activity requesting landscape or reverse landscape. Example: static "portrait" with
        // requested SCREEN_ORIENTATION_LANDSCAPE returns true.
        if (pageOrientationConfig.isOrientationLocked) {
            isExpressLandscapeWish = (TextUtils.equals(pageOrientationConfig.lockedOrientation,
                    "landscape") || TextUtils.equals(pageOrientationConfig.lockedOrientation,
                    "reverseLandscape"));
        } else {
            boolean isLandscapeRequested = (activity.getRequestedOrientation()
                    == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    || activity.getRequestedOrientation()
                    == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            isExpressLandscapeWish = TextUtils.equals(pageOrientationConfig.staticConfig, "auto")
                    || TextUtils.equals(pageOrientationConfig.staticConfig, "landscape")
                    || isLandscapeRequested;
        }
        return isExpressLandscapeWish;
    }

    /**
     * real fit full screen only when express not wish landscape.
     *
     * @param activity               Activity
     * @param pageOrientationConfig  page orientation config.
     */
    public static void checkAndRealFitFoldDevice(Activity activity, PageOrientationConfig pageOrientationConfig) {
        if (activity == null) {
            return;
        }

        if (!SwanAppFoldScreenAdaptUtils.isFoldableDevice()) {
            // not fold device.
            return;
        }

        if (SwanAppFoldScreenAdaptUtils.isFoldDeviceFullScreen(activity)) {
            // A full-screen fold device fits only when no landscape is wished. A fold device that
            // is not full screen always has the fit undone.
            boolean realFitFoldDevice = !isExpressLandscapeWish(activity, pageOrientationConfig);
            SwanAppUIUtils.fitFoldDeviceFullScreen(activity, realFitFoldDevice);
        } else {
            SwanAppUIUtils.fitFoldDeviceFullScreen(activity, false);
        }
    }

    /**
     * Sizes come from the controller in px and are converted to dp, together with the status bar
     * height, before being put into the message data.
     */
    private static void sendOrientationChangeToSwanJs(String orientation) {
        // get screen size and window size.
        Pair<Integer, Integer> screenSize = SwanAppController.getInstance().getCurScreenSize();
        int screenWidth = SwanAppUIUtils.px2dp(screenSize.first);
        int screenHeight = SwanAppUIUtils.px2dp(screenSize.second);

        Pair<Integer, Integer> windowSize = SwanAppController.getInstance().getCurWindowSafeSize();
        int windowWidth = SwanAppUIUtils.px2dp(windowSize.first);
        int windowHeight = SwanAppUIUtils.px2dp(windowSize.second);

        JSONObject dataJson = new JSONObject();

        SwanAppJSONUtils.setValue(dataJson, "statusBarHeight", SwanAppUIUtils.px2dp(
                SwanAppUIUtils.getStatusBarHeight()));

        SwanAppJSONUtils.setValue(dataJson, "windowWidth", windowWidth);
        SwanAppJSONUtils.setValue(dataJson, "windowHeight", windowHeight);

        SwanAppJSONUtils.setValue(dataJson, "screenWidth", screenWidth);
        SwanAppJSONUtils.setValue(dataJson, "screenHeight", screenHeight);

        SwanAppJSONUtils.setValue(dataJson, "orientation", orientation);

        if (DEBUG) {
            Log.d(TAG, "sendOrientationChangeToSwanJs:" + dataJson);
        }

        SwanAppCustomMessage msg = new SwanAppCustomMessage("screenOrientationChange");

        String currentSlaveId = SwanAppController.getInstance().getSlaveWebViewId();
        msg.put("slaveId", currentSlaveId);
        msg.put("data", dataJson);

        // The same message goes out twice: once through the untargeted overload and once addressed
        // to the current slave web view id.
        SwanAppController.getInstance().sendJSMessage(msg);
        // target to current slave frame.
        SwanAppController.getInstance().sendJSMessage(currentSlaveId, msg);
    }

    /**
     * restore host screen orientation.
     *
     * @param activity             Activity
     * @param requestedOrientation requestedOrientation.
     */
    public static void restoreScreenOrientation(Activity activity, int requestedOrientation) {
        // In an embedded or missing container, the host's int orientation is applied directly, as
        // it is when there is no page config. Otherwise that int is not applied, and the page's
        // own locked or static orientation is restored.
        ISwanFrameContainer container = Swan.get().getSwanFrameContainer();
        if (container == null || container.getContainerType() == SwanFrameContainerType.EMBED_VIEW) {
            // embedded mode: apply the requested orientation directly.
            activity.setRequestedOrientation(requestedOrientation);
            return;
        }

        SwanAppFragment fragment = SwanAppController.getInstance().getTopSwanAppFragment();
        PageOrientationConfig config = (fragment != null) ? fragment.getOrientationConfig() : null;
        if (config == null) {
            activity.setRequestedOrientation(requestedOrientation);
            return;
        }

        String needRestoreOrientation =
                config.isOrientationLocked ? config.lockedOrientation : config.staticConfig;

        // Clearing the flag here lets later onPageShow calls apply orientation again.
        config.isCoveredByFullscreenView = false;
        PAGE_ROUTER.setScreenOrientation(activity, needRestoreOrientation);
    }

    /**
     * the page roll to top.
     *
     * @param activity              Activity
     * @param pageOrientationConfig the page orientation config.
     */
    public static void onPageShow(Activity activity, PageOrientationConfig pageOrientationConfig) {
        if (activity == null || pageOrientationConfig == null) {
            return;
        }

        ISwanFrameContainer container = Swan.get().getSwanFrameContainer();
        if (container == null || container.getContainerType() == SwanFrameContainerType.EMBED_VIEW) {
            // can not invoke this api if current swan running in embedded mode.
            return;
        }

        // While covered, onPageShow does nothing at all, including the fold fit and any
        // notification, until restoreScreenOrientation clears the flag.
        if (pageOrientationConfig.isCoveredByFullscreenView) {
            // a fullscreen view covers the page, leave the orientation unchanged.
            return;
        }

        // fix for fold device.
        checkAndRealFitFoldDevice(activity, pageOrientationConfig);

        // isScreenLand only separates landscape from portrait, so reverse rotations compare under
        // the base names.
        String currentOrientation = SwanAppUIUtils.isScreenLand()
                ? "landscape" : "portrait";

        // The first show only seeds currentOrientation and sends no notification.
        if (TextUtils.isEmpty(pageOrientationConfig.currentOrientation)) {
            pageOrientationConfig.currentOrientation = currentOrientation;
        } else {
            // Notifies only an unlocked auto page whose screen changed while it was hidden.
            // Example: recorded "portrait" and now landscape records "landscape" and sends the
            // change.
            boolean needNotifyOrientationChange =
                    TextUtils.equals(pageOrientationConfig.staticConfig, "auto")
                            && !pageOrientationConfig.isOrientationLocked
                            && !TextUtils.isEmpty(pageOrientationConfig.currentOrientation)
                            && !TextUtils.equals(currentOrientation, pageOrientationConfig.currentOrientation);

            if (needNotifyOrientationChange) {
                // orientation changed while the page was hidden, notify it again.
                pageOrientationConfig.currentOrientation = currentOrientation;
                sendOrientationChangeToSwanJs(currentOrientation);
            }
        }

        // setScreenOrientation resets the rotator first, so any temporary tracking from an earlier
        // page stops here.
        String needRestoreOrientation =
                pageOrientationConfig.isOrientationLocked ? pageOrientationConfig.lockedOrientation
                        : pageOrientationConfig.staticConfig;

        PAGE_ROUTER.setScreenOrientation(activity, needRestoreOrientation);
    }

    /**
     * the page roll to bottom.
     *
     * @param activity              Activity
     * @param pageOrientationConfig the page orientation config.
     */
    public static void onPageHide(Activity activity, PageOrientationConfig pageOrientationConfig) {
        // Stops any temporary-orientation tracking and clears its target. The Activity's requested
        // orientation is left as it is.
        PAGE_ROUTER.reset();
    }

    /**
     * get page router, manager the hw rotation and landscape lock in Activity.
     *
     * @return SwanPageRotator
     */
    public static SwanPageRotator getPageRotator() {
        return PAGE_ROUTER;
    }

    /**
     * FullScreenView covered page top.
     */
    public static void onFullscreenViewShow() {
        // Marks the top page's config as covered so onPageShow leaves the orientation alone;
        // embedded or missing containers skip this.
        ISwanFrameContainer container = Swan.get().getSwanFrameContainer();
        if (container == null || container.getContainerType() == SwanFrameContainerType.EMBED_VIEW) {
            // can not invoke this api if current swan running in embedded mode.
            return;
        }

        // FullscreenView covered page top.
        SwanAppFragment fragment = SwanAppController.getInstance().getTopSwanAppFragment();
        PageOrientationConfig orientationConfig =
                (fragment != null) ? fragment.getOrientationConfig() : null;
        if (orientationConfig != null) {
            orientationConfig.isCoveredByFullscreenView = true;
        }
    }

    /**
     * release manager, restore page orientation config.
     */
    public static void release() {
        // Drops the sensor listener; the next temporary request creates a new one.
        PAGE_ROUTER.release();
    }

    /**
     * get current screen orientation config.
     *
     * @param activity Activity
     * @return currentOrientation.
     */
    public static String getCurrentScreenOrientation(Activity activity) {

        // Maps display rotation 0, 90, 180 and 270 to portrait, landscape, "reversPortrait" and
        // reverseLandscape. Any other value stays "portrait".
        int currentOrientation = activity.getWindowManager().getDefaultDisplay().getRotation();

        String rotation = "portrait";
        switch (currentOrientation) {
            case Surface.ROTATION_0:
                rotation = "portrait";
                break;
            case Surface.ROTATION_90:
                rotation = "landscape";
                break;
            case Surface.ROTATION_180:
                rotation = "reversPortrait";
                break;
            case Surface.ROTATION_270:
                rotation = "reverseLandscape";
                break;
            default:
                break;
        }
        return rotation;
    }

    /**
     * get current activity's requested orientation.
     *
     * @param activity Activity
     * @return currentOrientation.
     */
    public static String getActivityRequestedOrientation(Activity activity) {
        // Only four requested values have names. SCREEN_ORIENTATION_USER maps to "auto", the same
        // value setScreenOrientation writes for "auto". Every other value, such as unspecified or
        // sensor, maps to "unknown", which lockScreenOrientation treats like auto.
        int rotation = activity.getRequestedOrientation();

        String screenOrientation;
        switch (rotation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                screenOrientation = "portrait";
                break;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                screenOrientation = "landscape";
                break;
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                screenOrientation = "reverseLandscape";
                break;
            case ActivityInfo.SCREEN_ORIENTATION_USER:
                screenOrientation = "auto";
                break;
            default:
                screenOrientation = "unknown";
                break;
        }
        return screenOrientation;
    }
}
