/*
 * Decides how the swan activity behaves while the device is locked, and performs unlock requests.
 * setShowWhenLockedIfNecessary uses the launch bundle to decide whether the page may show over the
 * lock screen. It sets or clears that flag through the ISwanLockScreen service and stores the lock
 * state in a static safe-mode flag. If the activity is still locked and not shown over the lock
 * screen, it tries to unlock and sends the task to the back on failure. onSwanFrameResume applies
 * the same fallback when the current page is not the configured lock-screen launch page. Every
 * unlock path goes through unlockScreen, which reports to its callback at most once, even when a
 * timeout races the service reply; unlockScreenSync blocks a worker thread on that result.
 */
package com.baidu.swan.apps.api.module.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.process.ipc.util.ProcessUtils;
import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.embed.page.ISwanPageManager;
import com.baidu.swan.apps.framework.ISwanFrameContainer;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.ioc.interfaces.ISwanLockScreen;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.lifecycle.SwanAppLifecycle;
import com.baidu.swan.apps.process.lifecycle.MainProcessLifecycleObserver;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.runtime.SwanProperties;
import com.baidu.swan.apps.util.SwanAppUrlUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * For locking optimization using
 */
public class LockScreenHelper implements SwanProperties {
    private static final String TAG = "LockScreenHelper";
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    // 同步解锁时等待结果的最长时间，13s
    public static final int THREAD_AWAIT_TIMEOUT = 13000;

    // 默认解锁超时时间，10s
    public static final int UNLOCK_TIMEOUT_DEFAULT = 10000;
    // 不设置超时
    public static final int UNLOCK_TIMEOUT_NO_LIMIT = -1;

    /**
     * Set on each setShowWhenLockedIfNecessary call to whether the activity was locked at that
     * moment; only resetLockingSafeMode clears it.
     */
    private static boolean sLockingSafeMode = false;

    public static void resetLockingSafeMode() {
        sLockingSafeMode = false;
    }

    public static boolean isLockingSafeMode() {
        return sLockingSafeMode;
    }

    /**
     * 按需设置或清除锁屏状态下显示activity，无法在锁屏上显示时尝试解锁，解锁失败则切到后台
     *
     * @param activity SwanAppActivity
     */
    public static void setShowWhenLockedIfNecessary(final SwanAppActivity activity, Bundle bundle) {
        // A finishing or destroyed activity is left untouched, so no window flags are changed on
        // it.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        boolean shouldShowWhenLocked;
        boolean result;
        ISwanLockScreen swanLockScreen = SwanAppRuntime.getSwanLockScreen();
        // The bundle is only read when the screen is locked, so a null bundle is tolerated only
        // while unlocked.
        if (couldLaunchWhenLocked(bundle)) {
            shouldShowWhenLocked = true;
            result = swanLockScreen.setupShowActivityWhenLockedIfNecessary(activity);
        } else {
            shouldShowWhenLocked = false;
            result = swanLockScreen.clearShowActivityWhenLockedIfNecessary(activity);
        }
        // Recorded after the flag has been set or cleared, whichever branch ran.
        sLockingSafeMode = swanLockScreen.isLocked(activity);
        if (DEBUG) {
            Log.i(TAG, "setShowWhenLocked: locking=" + sLockingSafeMode +
                    " should=" + shouldShowWhenLocked + " result=" + result);
        }
        // Example: locked device, empty lockScreenLaunchPath gives should=false, so the flag is
        // cleared and an unlock is tried with a 10s timeout, background allowed; a false result or
        // the timeout moves the task to the back.
        if (!(shouldShowWhenLocked && result) && swanLockScreen.isLocked(activity)) {
            // 未能在锁屏上显示，尝试解锁
            if (DEBUG) {
                Log.i(TAG, "setShowWhenLocked: try unlock case by !(should && result) && isLocked");
            }
            LockScreenHelper.unlockScreen(
                    activity,
                    UNLOCK_TIMEOUT_DEFAULT,
                    true,
                    new TypedCallback<Boolean>() {
                        @Override
                        public void onCallback(Boolean result) {
                            if (DEBUG) {
                                Log.i(TAG, "setShowWhenLocked: try unlock onCallback => " + result);
                            }
                            if (!result) {
                                // 解锁失败，切后台返回桌面
                                ISwanFrameContainer frameContainer = Swan.get().getSwanFrameContainer();
                                if (frameContainer != null) {
                                    frameContainer.moveTaskToBack(true, 0);
                                }
                            }
                        }
                    }
            );
        }
    }

    /**
     * Returns false when the screen is unlocked or the bundle names no launch path. Missing frame
     * container, page manager or top swan fragment count as true, as does a top page that differs
     * from the launch path. When the top page equals the launch path ("/" mapped to the first
     * page), the result is whether that swan fragment is also the overall top fragment. Example:
     * the launch page is already shown but another fragment sits above it, so the result is false.
     */
    private static boolean couldLaunchWhenLocked(Bundle bundle) {
        if (isScreenLocked()) {
            String pageLaunchForLocking = bundle.getString("lockScreenLaunchPath");
            if (TextUtils.isEmpty(pageLaunchForLocking)) {
                if (DEBUG) {
                    Log.i(TAG, "couldLaunchWhenLocked: return false by is no page launch for locking");
                }
                // 不存在指定跳转页，不设置锁屏跳转
                return false;
            }
            ISwanFrameContainer frameContainer = Swan.get().getSwanFrameContainer();
            if (frameContainer == null) {
                if (DEBUG) {
                    Log.i(TAG, "couldLaunchWhenLocked: return true by is clear activity with no frameContainer");
                }
                return true;
            }
            ISwanPageManager pageManager = frameContainer.getSwanPageManager();
            if (pageManager == null) {
                if (DEBUG) {
                    Log.i(TAG, "couldLaunchWhenLocked: return true by is clear activity with no pageManager");
                }
                return true;
            }
            SwanAppFragment topSwanAppFragment = pageManager.getTopSwanAppFragment();
            if (topSwanAppFragment == null) {
                if (DEBUG) {
                    Log.i(TAG, "couldLaunchWhenLocked: return true by is clear activity with no topSwanFragment");
                }
                return true;
            }
            // Stripped with the same helper transPathForRoot uses, so a "/" launch path and the
            // top page compare in one form; other launch paths are compared as given.
            String topSwanFragmentPage = SwanAppUrlUtils.delParamsAndFileSeparator(
                    topSwanAppFragment.getCurSwanAppPageParams().getPage());
            if (!TextUtils.isEmpty(topSwanFragmentPage)) {
                if (TextUtils.equals(topSwanFragmentPage, transPathForRoot(pageLaunchForLocking))) {
                    // 当前页面就是需要跳转的page，判断该fragment是否处于顶部
                    boolean result = topSwanAppFragment == pageManager.getTopFragment();
                    if (DEBUG) {
                        Log.i(TAG, "couldLaunchWhenLocked: return " + result + " by isSwanFragmentOnTop status");
                    }
                    return result;
                } else {
                    // 当前页面不是需要跳转的page
                    if (DEBUG) {
                        Log.i(TAG, "couldLaunchWhenLocked: return true by is page need load");
                    }
                    return true;
                }
            } else {
                if (DEBUG) {
                    Log.i(TAG, "couldLaunchWhenLocked: return true by is page need load");
                }
                return true;
            }
        }
        if (DEBUG) {
            Log.i(TAG, "couldLaunchWhenLocked: return false by is not screen locking");
        }
        return false;
    }


    public static boolean isScreenLocked() {
        return SwanAppRuntime.getSwanLockScreen().isLocked(AppRuntime.getAppContext());
    }

    /**
     * Default 10s timeout, and the process must be in the foreground.
     */
    public static void unlockScreenWithTimeoutFallback(final Context context,
                                                       final TypedCallback<Boolean> callback) {
        unlockScreen(context, UNLOCK_TIMEOUT_DEFAULT, false, callback);
    }

    /**
     * unlock screen if need
     *
     * @param context                使用者上下文
     * @param timeoutMs              超时时间，不大于0时不设置超时
     * @param isAllowBackgroundState true时即使app不处于前台，若锁屏也尝试
     * @param callback               callback
     */
    public static void unlockScreen(final Context context, int timeoutMs, boolean isAllowBackgroundState,
                                    final TypedCallback<Boolean> callback) {
        // Already unlocked reports true right away on the calling thread, before any handler is
        // involved.
        if (!SwanAppRuntime.getSwanLockScreen().isLocked(context)) {
            callback.onCallback(true);
            return;
        }
        // context不是activity时使用当前小程序的activity
        Activity act = context instanceof Activity
                ? ((Activity) context)
                : Swan.get().getActivity();
        // A non-activity context with no current swan activity cannot be unlocked, so it fails at
        // once.
        if (act == null) {
            callback.onCallback(false);
            return;
        }
        // 不允许后台解锁时，要求当前进程处于前台
        if (!isAllowBackgroundState) {
            // The foreground check depends on which process runs this: the main process uses its
            // own lifecycle observer, others the swan app lifecycle.
            boolean isForeground = ProcessUtils.isMainProcess() ?
                    MainProcessLifecycleObserver.isMainProcessForeground() : SwanAppLifecycle.get().isForeground();
            if (!isForeground) {
                callback.onCallback(false);
                return;
            }
        }

        // Shared by the timeout and the service reply; whichever calls getAndSet first reports,
        // the other is dropped. Example: timeoutMs 10000 and a reply after 12s gives false at 10s
        // and ignores the later reply.
        final AtomicBoolean isCallbackInvoked = new AtomicBoolean(false);
        // A timeout of zero or less posts no runnable, so only the service reply can finish the
        // call.
        final Runnable timeoutRunnable = timeoutMs <= 0 ? null : new Runnable() {
            @Override
            public void run() {
                if (isCallbackInvoked.getAndSet(true)) {
                    return;
                }
                callback.onCallback(false);
            }
        };
        if (timeoutRunnable != null) {
            SwanAppUtils.getHandler().postDelayed(timeoutRunnable, timeoutMs);
        }
        SwanAppRuntime.getSwanLockScreen().unLock(act, new TypedCallback<Boolean>() {
            @Override
            public void onCallback(final Boolean unlockResult) {
                if (isCallbackInvoked.getAndSet(true)) {
                    return;
                }
                // Cancels the pending timeout so it does not stay queued after the reply.
                if (timeoutRunnable != null) {
                    SwanAppUtils.getHandler().removeCallbacks(timeoutRunnable);
                }
                // A null service result counts as failure.
                final boolean realResult = unlockResult != null && unlockResult;
                // The service reply is delivered on the UI thread, while the timeout path runs on
                // the handler's own thread.
                SwanAppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCallback(realResult);
                    }
                });
            }
        });
    }

    /**
     * Returns true at once when unlocked. On the main thread it returns false without trying,
     * because the unlock is posted to the UI thread and its result is delivered there, so blocking
     * that thread would stall it. Elsewhere it waits up to 13s, longer than the 10s unlock
     * timeout, so the timeout result normally arrives first. A latch timeout or interrupt leaves
     * the default false.
     */
    public static boolean unlockScreenSync(final Context context) {
        if (!isScreenLocked()) {
            return true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicBoolean unlockResult = new AtomicBoolean(false);
        SwanAppUtils.postOnUi(new Runnable() {
            @Override
            public void run() {
                LockScreenHelper.unlockScreenWithTimeoutFallback(context,
                        new TypedCallback<Boolean>() {
                            @Override
                            public void onCallback(Boolean unlocked) {
                                unlockResult.set(unlocked);
                                latch.countDown();
                            }
                        });
            }
        });
        try {
            latch.await(THREAD_AWAIT_TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        return unlockResult.get();
    }

    /**
     * A null app gives null; a configured "/" is replaced by the first page with its params and
     * separators stripped.
     */
    public static String getLockScreenLaunchPath(SwanApp swanApp) {
        String launchPath = swanApp != null
                ? swanApp.getInfo().getLockScreenLaunchPath()
                : null;
        launchPath = transPathForRoot(launchPath);
        return launchPath;
    }

    /**
     * Only a path exactly equal to the file separator is replaced; null and any other value pass
     * through unchanged.
     */
    private static String transPathForRoot(String launchPath) {
        if (TextUtils.equals(launchPath, File.separator)) {
            launchPath = SwanAppUrlUtils.delParamsAndFileSeparator(
                    SwanAppController.getInstance().getFirstPageUrl());
        }
        return launchPath;
    }

    /**
     * 锁屏时当前页面不是锁屏启动页，则尝试解锁，解锁失败切到后台
     */
    public static void onSwanFrameResume(Activity activity) {
        // Does nothing while unlocked, when no current page is known, or when the current page is
        // the lock-screen launch page.
        if (!isScreenLocked()) {
            return;
        }

        String fragmentPage = SwanAppUrlUtils.delParamsAndFileSeparator(
                SwanAppController.getInstance().getCurSwanAppsPage());
        if (TextUtils.isEmpty(fragmentPage)) {
            return;
        }

        if (TextUtils.equals(fragmentPage, LockScreenHelper.getLockScreenLaunchPath(SwanApp.getOrNull()))) {
            return;
        }

        // No timeout and background allowed: the outcome waits for the lock service, and a failure
        // sends the task to the back.
        LockScreenHelper.unlockScreen(
                activity,
                LockScreenHelper.UNLOCK_TIMEOUT_NO_LIMIT,
                true,
                new TypedCallback<Boolean>() {
                    @Override
                    public void onCallback(Boolean unlocked) {
                        if (!unlocked) {
                            // 解锁失败，切后台返回桌面
                            ISwanFrameContainer frameContainer = Swan.get().getSwanFrameContainer();
                            if (frameContainer != null) {
                                frameContainer.moveTaskToBack(true, 0);
                            }
                        }
                    }
                }
        );
    }
}
