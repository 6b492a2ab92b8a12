/*
 * Turns string orientations into Activity requested orientations and, for temporary requests,
 * watches the device sensor through one lazily created OrientationEventListener. Its shared state
 * is the listener, the temporary target, and a flag set once the device has physically reached
 * that target. Each setScreenOrientation call resets first, so a plain request cancels a pending
 * temporary one. Once the device has reached the target and then points at another recognised
 * orientation, the rotator switches the Activity back to auto if system auto-rotate is on.
 */
package com.baidu.swan.apps.api.module.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.OrientationEventListener;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.runtime.Swan;

/**
 * Swan Page Rotator.
 * <p>
 * Manager the hw rotation and landscape lock in Activity.
 */

@SuppressWarnings("WeakerAccess")
public class SwanPageRotator implements PageOrientationConstants {
    private static final String TAG = "SwanPageRotator";

    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * These fields are volatile because they are written by callers and read in the sensor
     * callback.
     */
    private volatile OrientationEventListener mOrientationListener;
    private volatile String mRequestedOrientation;
    private volatile boolean isNeedRestoreAutoRotate;

    SwanPageRotator() {

    }

    /**
     * Set the orientation temporarily; once the device has reached it and then turns away,
     * the orientation returns to auto if device auto-rotate is on.
     *
     * @param activity          Activity
     * @param requestedOrientation requestedOrientation
     */
    public synchronized void setTemporaryScreenOrientation(Activity activity, String requestedOrientation) {
        if (mOrientationListener == null) {
            mOrientationListener = new OrientationEventListener(SwanAppRuntime.getAppContext(),
                    SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    dealOrientationChangedEvent(orientation);
                }
            };
        }
        // The order matters: setScreenOrientation calls reset, which clears mRequestedOrientation
        // and disables the listener. The target and the enable must therefore come after it.
        setScreenOrientation(activity, requestedOrientation);
        mRequestedOrientation = requestedOrientation;
        isNeedRestoreAutoRotate = Boolean.FALSE;
        mOrientationListener.enable();
    }

    /**
     * set screen orientation.
     *
     * @param activity          Activity
     * @param requestedOrientation requestedOrientation
     */
    public void setScreenOrientation(Activity activity, String requestedOrientation) {
        reset();
        // A switch on a null String throws NullPointerException. Values with no case, such as
        // "reversPortrait", leave the Activity's request unchanged after the reset.
        switch (requestedOrientation) {
            case "landscape":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "portrait":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "reverseLandscape":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case "auto":
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                break;
            default:
                break;
        }
    }

    /**
     * reset request condition
     */
    public void reset() {
        mRequestedOrientation = null;
        isNeedRestoreAutoRotate = Boolean.FALSE;
        // Reads the field once into a local, so release setting it to null between the check and
        // the disable call cannot cause a NullPointerException.
        OrientationEventListener listener = mOrientationListener;
        if (listener != null) {
            listener.disable();
        }
    }

    /**
     * release device rotate listener
     */
    public synchronized void release() {
        reset();
        mOrientationListener = null;
    }

    private void dealOrientationChangedEvent(int orientation) {
        String requestedOrientation = getOrientation(orientation);

        if (TextUtils.equals(requestedOrientation, "unknown")) {
            return;
        }

        // Upside-down portrait is ignored: it neither marks the target as reached nor triggers the
        // return to auto.
        if (TextUtils.equals(requestedOrientation, "reversPortrait")) {
            return;
        }

        // The first match only records that the target was reached; the switch to auto waits for
        // the device to turn away.
        if (TextUtils.equals(mRequestedOrientation, requestedOrientation)) {
            isNeedRestoreAutoRotate = Boolean.TRUE;
            return;
        }

        // After the target was reached, any other recognised orientation restores auto, but only
        // with system auto-rotate on and a live Activity. setScreenOrientation then resets and
        // disables the listener, so this fires once.
        if (isNeedRestoreAutoRotate) {
            if (!isDeviceAutoRotateEnabled()) {
                return;
            }
            if (DEBUG) {
                Log.e(TAG, "dealOrientationChangedEvent-AUTO.");
            }
            Activity activity = Swan.get().getActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            setScreenOrientation(activity, "auto");
        }
    }

    /**
     * Check whether the user has turned on the rotation function of the mobile phone.
     *
     * @return The result of whether the user has turned on the rotation of the mobile phone
     */
    private boolean isDeviceAutoRotateEnabled() {
        boolean isEnabled = false;
        try {
            // ACCELEROMETER_ROTATION is non-zero when auto-rotate is on; a missing setting or any
            // exception reads as disabled.
            int statusCode = Settings.System.getInt(SwanAppRuntime.getAppContext().getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION);
            isEnabled = statusCode != 0;
        } catch (Exception e) {
            if (DEBUG) {
                Log.e(TAG, "isDeviceAutoRotateEnabled-failed:" + e);
            }
        }
        return isEnabled;
    }

    /**
     * Maps listener degrees to names. Below 20 or above 340 is portrait, 71 to 109 is
     * reverseLandscape, 161 to 199 is "reversPortrait", and 251 to 289 is landscape. The gaps
     * between the bands are "unknown". Example: 90 gives reverseLandscape, 270 gives landscape and
     * 45 gives unknown.
     */
    private String getOrientation(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return "unknown";
        }
        if (orientation <= 340 && orientation >= 20) {
            if (orientation > 70 && orientation < 110) {
                return "reverseLandscape";
            } else if (orientation > 160 && orientation < 200) {
                return "reversPortrait";
            } else if (orientation > 250 && orientation < 290) {
                return "landscape";
            } else {
                return "unknown";
            }
        } else {
            return "portrait";
        }
    }
}
