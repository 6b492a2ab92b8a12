/*
 * Implements the captureLongScreenshot API. It checks the optional logo and banner paths, asks for
 * the scope_capture_long_screen authorization, then drives a long screenshot of the top page's web
 * view and reports a temp file path through the callback. The entry method builds an
 * OnSwanAppLongScreenShotCallback and passes it through doLongScreenShot to
 * SwanAppLongScreenShotUtils. On success the bitmap is saved to the app's temp directory, and both
 * outcomes restore the page through recoverView. A static AtomicBoolean is claimed before capture
 * starts and cleared in both callback branches, so a call made while another is running gets error
 * 1004.
 */
package com.baidu.swan.apps.screenshot.capturelongscreen;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.interaction.ToastApi;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.res.widget.toast.UniversalToast;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.setting.oauth.OAuthUtils;
import com.baidu.swan.apps.setting.oauth.TaskResult;
import com.baidu.swan.apps.setting.oauth.request.Authorize;
import com.baidu.swan.apps.storage.StorageUtil;
import com.baidu.swan.apps.tabbar.controller.SwanAppBottomBarViewController;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.webkit.sdk.WebView;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * API，长截屏并生成分享图
 */
public class CaptureLongScreenApi extends SwanBaseApi {

    private static final String TAG = "CaptureLongScreenApi";

    private static final String CAPTURE_LONG_SCREEN_API_NAME = "captureLongScreenshot";

    private static final String IMAGE_SUFFIX = ".png";

    private static final String IMG_PREFIX = "screenshot_";

    private static final String PARAMS_KEY_LOGO = "logo";

    private static final String KEY_IMAGE_FILE_PATH = "tempFilePath";

    private static final String WHITELIST_CAPTURE_LONG_SCREEN = "swanAPI/" + CAPTURE_LONG_SCREEN_API_NAME;

    private static final String PARAMS_KEY_BANNER = "banner";

    public static final String DEFAULT_BANNER_NAME = "defaultBanner";

    /**
     * Passed to UniversalToast.setDuration for the loading toast shown while doLongScreenShot
     * scrolls and captures the page.
     */
    private static final int MAX_TOAST_SHOW_TIME = 6;

    /**
     * Toast duration used while the finished bitmap is written to disk in onSuccess.
     */
    private static final int MAX_CACHE_TOAST_SHOW_TIME = 10;

    private static final String MSG_LOADING_IMG = "分享图生成中";

    private static final String MSG_SAVING_CACHE = "处理中";

    /**
     * Three scroll limits handed to the capture builder; getMaxScrollCount picks one from the
     * device performance level.
     */
    private static final int MAX_COUNT_LOW_PERFORMANCE = 3;

    private static final int MAX_COUNT_MIDULE_PERFORMANCE = 5;

    private static final int MAX_COUNT_HIGH_PERFORMANCE = 8;

    /**
     * Static, so it is shared by every instance of this API. It is claimed by compareAndSet in the
     * authorization callback and reset to false only in the screenshot callback's onSuccess (after
     * the result is delivered) and in its onFail.
     */
    public static final AtomicBoolean IN_CAPTURE_ALREADY = new AtomicBoolean(false);

    /**
     * Added to the activity's decor view to cover the window with a still image of the current
     * screen while the web view is scrolled and captured underneath. recoverView removes it after
     * a delay.
     */
    private ImageView mCoverImgView;

    /**
     * Size in pixels passed to generateQRCode for both share-link QR bitmaps; the margin below is
     * passed alongside it.
     */
    private final int mQrSize = SwanAppUIUtils.dp2px(53.0f);

    private final int mQrMargin = SwanAppUIUtils.dp2px(3.0f);

    /**
     * Static holders for the QR codes of the page's short and original share links. They are
     * filled asynchronously in doLongScreenShot and cleared each time an instance is constructed.
     */
    public static Bitmap sShortLinkQrCode;

    public static Bitmap sOriginLinkQrCode;

    /**
     * Remembered so recoverView can make the action bar visible again after the capture hid it.
     */
    private View mActionBar;

    /**
     * The top fragment's slave web view, looked up on the UI thread in doLongScreenShot and used
     * as the capture target.
     */
    private WebView mWebView;

    /**
     * Delay passed to postOnUi before recoverView removes the cover image.
     */
    private static final int DELAY_REMOVE_IMG = 500;

    private static final int ERR_CODE_CAPTURE_FAIL = 1001;

    private static final String ERR_MSG_CAPTURE_FAIL = "capture long screen fail";

    private static final int ERR_CODE_DUP_INVOKE = 1004;

    private static final String ERR_MSG_DUP_INVOKE = "duplicate invoke swan.captureLongScreen";

    /**
     * Creates the cover view up front and resets the static QR bitmaps, so a new instance never
     * starts out holding codes from an earlier capture.
     */
    public CaptureLongScreenApi(ISwanApiContext apiContext) {
        super(apiContext);
        mCoverImgView = new ImageView(apiContext.getContext());
        sShortLinkQrCode = null;
        sOriginLinkQrCode = null;
    }

    @Override
    protected String getApiModule() {
        return "Utils";
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * Returns synchronously: 202 for a bad logo or banner path, otherwise ok() right after the
     * authorization request is issued. The capture outcome (code 0 with tempFilePath, 1001, 1004
     * or 10005) is delivered later through the cb callback name.
     */
    public SwanApiResult captureLongScreen(String paramsString) {
        logInfo("#captureLongScreen", false);
        return handleParseCommonParam(paramsString, true, true,
                true, new CommonApiHandler() {

                    @Override
                    public SwanApiResult handle(final SwanApp swanApp, final Activity activity, JSONObject params,
                                                final String cb) {
                        final Application appContext = SwanAppRuntime.getAppContext();
                        // optString yields an empty string when the key is absent, and an empty
                        // value skips the logo entirely.
                        String logoPath = params.optString(PARAMS_KEY_LOGO);
                        //如果是空的，不显示logo
                        if (!TextUtils.isEmpty(logoPath)) {
                            // The relative path is mapped to a real file path, and a null mapping
                            // or a missing file rejects the whole call with 202.
                            logoPath = SwanAppController.getInstance().getSwanFilePaths().relativeToRealPath(logoPath);
                            if (logoPath == null || !new File(logoPath).exists()) {
                                return new SwanApiResult(202, "logo path invalid");
                            }
                        }

                        final String finalLogoPath = logoPath;

                        String bannerPath = params.optString(PARAMS_KEY_BANNER);
                        final String finalBannerPath;
                        // With no banner given, the DEFAULT_BANNER_NAME marker is passed on in
                        // place of a file path.
                        if (TextUtils.isEmpty(bannerPath)) {
                            //表示使用默认大图
                            finalBannerPath = DEFAULT_BANNER_NAME;
                        } else {
                            finalBannerPath = SwanAppController.getInstance().getSwanFilePaths()
                                    .relativeToRealPath(bannerPath);
                            if (finalBannerPath == null
                                    || !new File(finalBannerPath).exists()) {
                                return new SwanApiResult(202, "banner path invalid");
                            }
                        }


                        // Shared by both outcomes of the capture. Each branch restores the page
                        // and releases IN_CAPTURE_ALREADY, so the next call can start.
                        final OnSwanAppLongScreenShotCallback screenShotCallback = new OnSwanAppLongScreenShotCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                // The page is restored first, before the potentially slow file
                                // write, so the cover image and toast are cleared independently of
                                // saving.
                                recoverView();
                                SwanAppUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String toastMsg = ToastApi.getSubStringCN(MSG_SAVING_CACHE, 14);
                                        UniversalToast.makeText(getContext(), toastMsg)
                                                .setDuration(MAX_CACHE_TOAST_SHOW_TIME)
                                                .setShowMask(true)
                                                .showHighLoadingToast(false);
                                    }
                                });
                                // Runs on whichever thread delivers onSuccess, between the posted
                                // show and cancel of the processing toast. An empty or null path
                                // becomes error 1001.
                                final String savedPath = saveScreenshotToFile(bitmap);
                                SwanAppUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        UniversalToast.cancelToast();
                                    }
                                });
                                SwanApiResult swanApiResult;
                                if (!TextUtils.isEmpty(savedPath)) {
                                    swanApiResult = new SwanApiResult(0);
                                    swanApiResult.putData(KEY_IMAGE_FILE_PATH, savedPath);
                                } else {
                                    swanApiResult = new SwanApiResult(ERR_CODE_CAPTURE_FAIL, ERR_MSG_CAPTURE_FAIL);
                                }
                                invokeCallback(cb, swanApiResult);
                                IN_CAPTURE_ALREADY.set(false);
                            }

                            @Override
                            public void onFail(SwanApiResult result) {
                                // The detailed result passed in is not forwarded. The caller
                                // always receives the generic 1001 capture failure.
                                invokeCallback(cb,
                                        new SwanApiResult(ERR_CODE_CAPTURE_FAIL, ERR_MSG_CAPTURE_FAIL));
                                recoverView();
                                IN_CAPTURE_ALREADY.set(false);
                            }
                        };

                        // Capture only begins inside this callback. A denied scope answers 10005
                        // and returns before the busy flag is touched, so a denial never blocks
                        // later calls.
                        swanApp.getSetting().checkOrAuthorize(appContext, "scope_capture_long_screen",
                                new TypedCallback<TaskResult<Authorize.Result>>() {
                                    @Override
                                    public void onCallback(TaskResult<Authorize.Result> result) {

                                        boolean isAuth = OAuthUtils.isAuthorizeOk(result);

                                        if (!isAuth) {
                                            //当前scope没有授权，且被系统拒绝
                                            invokeCallback(cb, new SwanApiResult(10005, "system deny"));
                                            return;
                                        }

                                        // Atomic check-and-set: of two overlapping calls, only the
                                        // one that flips false to true captures, and the other
                                        // gets ERR_CODE_DUP_INVOKE at once.
                                        boolean isFirst = IN_CAPTURE_ALREADY.compareAndSet(false, true);

                                        if (isFirst) {
                                            doLongScreenShot(finalLogoPath, finalBannerPath, screenShotCallback);
                                        } else {
                                            invokeCallback(cb, new SwanApiResult(ERR_CODE_DUP_INVOKE,
                                                    ERR_MSG_DUP_INVOKE));
                                        }
                                    }
                                });

                        return SwanApiResult.ok();
                    }
                });
    }

    /**
     * Builds a name such as screenshot_1700000000000.png in the app's temp directory. It returns
     * the absolute path converted by path2Scheme, or null when saveBitmap returns null.
     */
    private String saveScreenshotToFile(Bitmap bitmap) {
        String appId = Swan.get().getAppId();
        String path = StorageUtil.getSwanAppTmpDirectory(appId);

        String fileName = IMG_PREFIX + System.currentTimeMillis() + IMAGE_SUFFIX;

        File file = new File(path, fileName);

        file = SwanAppLongScreenShotUtils.saveBitmap(bitmap, file);

        if (file != null) {
            return StorageUtil.path2Scheme(file.getAbsolutePath(), appId);
        }
        return null;
    }

    // 先生成二维码
    public void doLongScreenShot(final String logoPath,
                                 final String bannerPath,
                                 final OnSwanAppLongScreenShotCallback screenShotCallback) {
        // Both early exits go through onFail, which also resets IN_CAPTURE_ALREADY, so a missing
        // activity or fragment does not leave the API locked.
        final Activity activity = Swan.get().getActivity();
        if (activity == null) {
            screenShotCallback.onFail(new SwanApiResult(ERR_CODE_CAPTURE_FAIL, "activity is null"));
            return;
        }
        final SwanAppFragment topFragment = SwanAppController.getInstance().getTopSwanAppFragment();
        if (topFragment == null) {
            screenShotCallback.onFail(new SwanApiResult(ERR_CODE_CAPTURE_FAIL, "fragment is null"));
            return;
        }

        // The two callbacks store QR codes for the original and short share links. The UI work
        // below is posted without waiting for either of them.
        SwanAppRuntime.getSocialShareRuntime().getCurPageShareLink(new TypedCallback<String>() {
            @Override
            public void onCallback(String result) {
                sOriginLinkQrCode =
                        SwanAppRuntime.getQRCodeRuntime().generateQRCode(result, mQrSize, mQrMargin);
            }
        }, new TypedCallback<String>() {
            @Override
            public void onCallback(String result) {
                sShortLinkQrCode =
                        SwanAppRuntime.getQRCodeRuntime().generateQRCode(result, mQrSize, mQrMargin);
            }
        });
        SwanAppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView = (WebView) SwanAppController.getInstance().getBdWebViewBySlaveId(
                        topFragment.getSlaveWebViewId());
                // The current scroll offset is read before the page is scrolled to the top, and
                // passed to the builder as the view position.
                int scrollY = mWebView.getScrollY();
                FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
                if (mCoverImgView == null) {
                    mCoverImgView = new ImageView(SwanAppRuntime.getAppContext());
                }

                ViewGroup.LayoutParams fullscreenParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mCoverImgView.setLayoutParams(fullscreenParams);

                // A full-screen snapshot is shown over the decor view. Being clickable, the
                // overlay consumes touches so they do not reach the page while it is scrolled.
                mCoverImgView.setImageBitmap(SwanAppUIUtils.getFullScreenshot());
                mCoverImgView.setClickable(true);
                decorView.addView(mCoverImgView);

                String toastMsg = ToastApi.getSubStringCN(MSG_LOADING_IMG, 14);
                UniversalToast.makeText(getContext(), toastMsg)
                        .setDuration(MAX_TOAST_SHOW_TIME)
                        .setShowMask(true)
                        .showHighLoadingToast(true);

                //截屏前先滚动到顶部，截屏从顶部开始
                mWebView.setScrollY(0);

                // INVISIBLE keeps the action bar's layout space, so the page does not shift while
                // it is hidden for the capture.
                mActionBar = topFragment.getSwanAppActionBarRoot();
                if (mActionBar != null) {
                    mActionBar.setVisibility(View.INVISIBLE);
                }
                // Stays 0 unless closeBottomBar reports that it closed the tab bar, in which case
                // the tab layout's height is passed to the capture.
                int bottomHeight = 0;
                SwanAppBottomBarViewController barViewController = topFragment.
                        getSwanAppBottomBarViewController();
                if (barViewController != null && barViewController.closeBottomBar(false)) {
                    bottomHeight =
                            barViewController.getBottomTabLayout().getHeight();
                }

                SwanAppLongScreenShotUtils.Builder builder =
                        new SwanAppLongScreenShotUtils.Builder(SwanAppRuntime.getAppContext())
                        .setTarget(mWebView)
                        .setCallback(screenShotCallback)
                        .setLogo(logoPath)
                        .setBanner(bannerPath)
                        .setMaxScrollCount(getMaxScrollCount())
                        .setBottomBarHeight(bottomHeight)
                        .setIsNaviStyleCustom(topFragment.isEnableNaviStyleCustom())
                        .setViewPosition(scrollY);
                SwanAppLongScreenShotUtils shotUtils =
                        new SwanAppLongScreenShotUtils(builder);

                // Starts the measure-and-capture pass; its result arrives through
                // screenShotCallback's onSuccess or onFail.
                shotUtils.startMeasureAndCaptureScreen();
            }
        });
    }

    /**
     * Undoes doLongScreenShot's view changes on the UI thread: shows the action bar, reopens the
     * bottom bar, cancels the toast and schedules removal of the cover image. Activity and
     * fragment are looked up again rather than reused.
     */
    public void recoverView() {
        SwanAppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = Swan.get().getActivity();
                if (mActionBar != null) {
                    mActionBar.setVisibility(View.VISIBLE);
                }
                SwanAppFragment topSwanAppFragment = SwanAppController.getInstance().
                        getTopSwanAppFragment();
                if (topSwanAppFragment != null) {
                    SwanAppBottomBarViewController barViewController = topSwanAppFragment.
                            getSwanAppBottomBarViewController();
                    if (barViewController != null) {
                        barViewController.openBottomBar(false);
                    }
                }
                // Removal is posted with DELAY_REMOVE_IMG, after the bars are restored, and is
                // skipped if the activity or its window is gone by then.
                SwanAppUtils.postOnUi(new Runnable() {
                    @Override
                    public void run() {
                        if (mCoverImgView != null && null != activity && activity.getWindow() != null) {
                            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
                            decorView.removeView(mCoverImgView);
                        }
                    }
                }, DELAY_REMOVE_IMG);

                UniversalToast.cancelToast();
            }
        });
    }

    /**
     * Maps the device performance level to a scroll limit: "1" gives 3, "2" gives 5 and "3" gives
     * 8. An empty level or any other value, such as "4", falls back to 3.
     */
    public int getMaxScrollCount() {
        String level = SwanAppRuntime.getSwanDevicePerformance().getPerformanceLevel();
        if (TextUtils.isEmpty(level)) {
            return MAX_COUNT_LOW_PERFORMANCE;
        }
        int defaultCount = MAX_COUNT_LOW_PERFORMANCE;
        switch (level) {
            case "1":
                defaultCount = MAX_COUNT_LOW_PERFORMANCE;
                break;
            case "2":
                defaultCount = MAX_COUNT_MIDULE_PERFORMANCE;
                break;
            case "3":
                defaultCount = MAX_COUNT_HIGH_PERFORMANCE;
                break;
            default:
                defaultCount = MAX_COUNT_LOW_PERFORMANCE;
                break;
        }
        return defaultCount;
    }
}
