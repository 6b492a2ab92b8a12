/*
 * Captures a WebView page as one tall image by scrolling it step by step, screenshotting each step
 * and stitching the shots, then adding a logo, a guide strip and a share bar with a QR code. A
 * Builder collects the target, callback and limits, and it also holds shared state, since
 * measureWebView writes page size, content height and scroll counts into it. Control passes back
 * and forth between a main-thread handler, which sets the scroll offset, and a worker
 * HandlerThread (ScreenRunnable), which screenshots 300 ms after each scroll, re-measures and
 * picks the next offset. On finish the worker is stopped, the scroll position is restored, and
 * merging plus decoration run on the IO executor before the callback gets success or failure. Two
 * static helpers save a bitmap as PNG and save a file to the album after a storage permission
 * prompt.
 */
package com.baidu.swan.apps.screenshot.capturelongscreen;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.api.module.interaction.ToastApi;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.permission.RequestPermissionHelper;
import com.baidu.swan.apps.permission.RequestPermissionListener;
import com.baidu.swan.apps.res.widget.toast.UniversalToast;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.util.SwanAppExecutorUtils;
import com.baidu.swan.apps.util.SwanAppSaveImageToAlbumUtils;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.webkit.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 进行截长屏逻辑处理的工具类
 */
public class SwanAppLongScreenShotUtils {

    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;
    private static final String TAG = "CaptureLongScreen";
    /**
     * Task name under which merging and decoration are posted to the IO executor.
     */
    private static final String IO_NAME_GEN_BITMAP = "genLongScreenBitmap";

    /**
     * 截长屏限制的最大时间，超过之后截图失败
     */
    public static final long MAX_SCREEN_SHOT_TIME = 6 * 1000;
    /**
     * Delay between the main thread setting scrollY and the worker taking the screenshot, so each
     * capture happens 300 ms after its scroll.
     */
    private static final long SCREENSHOT_WAIT_TIME = 300L;
    // 底边栏转发页面高度
    private static final int SHARE_FLOW_BAR_HEIGHT = 85;
    // logo距离左边框的距离
    private static final int SHARE_LOGO_MARGIN_LEFT = 18;
    // logo距离上边框的距离
    private static final int SHARE_LOGO_MARGIN_TOP = 24;
    // 引导区域高度
    private static final int SHARE_GUIDE_BAR_HEIGHT = 65;
    // 引导区域字体大小
    private static final int SHARE_GUIDE_TEXT_SIZE = 18;
    /**
     * Message codes shared by both handlers: START means scroll on the main thread and capture on
     * the worker; FINISH and ERROR are only handled on the main thread.
     */
    private static final int MSG_SCROLL_START = 0;
    private static final int MSG_SCROLL_FINISH = 1;
    private static final int MSG_SCROLL_ERROR = 2;

    private static final String PARAMS_NAME_SCREEN_THREAD = "ScreenThreadHandler";
    /**
     * Bundle key carrying the scrollY the main thread should apply.
     */
    private static final String PARAMS_KEY_HEIGHT = "height";

    private final WebView mWebView;
    private final Context mContext;
    /**
     * Bound to a dedicated HandlerThread whose looper is quit on finish, error or an unexpected
     * message, so one instance runs a single capture.
     */
    private Handler mScreenThreadHandler;
    private Handler mMainThreadHandler;
    /**
     * Number of screenshots to take: totalScrollCount capped at the builder's maxScrollCount.
     */
    private int mScrollCount;
    /**
     * Filled on the worker thread, one screenshot per step in scroll order; all adds happen before
     * the finish message is sent, and only then is the list merged.
     */
    private final List<Bitmap> mCacheBitmaps;
    private final OnSwanAppLongScreenShotCallback mScreenShotCallback;

    /**
     * Doubles as shared state: measureWebView writes sizes and counts here, and the merge and
     * decoration steps read them.
     */
    private final Builder mBuilder;

    public SwanAppLongScreenShotUtils(Builder builder) {
        this.mBuilder = builder;
        this.mWebView = builder.webView;
        this.mContext = builder.context;
        this.mScreenShotCallback = builder.callback;
        mCacheBitmaps = new ArrayList<>();

        initHandler();
    }

    private void initHandler() {
        mMainThreadHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Bundle data = msg.getData();
                switch (msg.what) {
                    // Scrolls to the requested offset, then asks the worker to capture after
                    // SCREENSHOT_WAIT_TIME; the worker answers with another START or with FINISH,
                    // which forms the capture loop.
                    case MSG_SCROLL_START:
                        if (data != null && mWebView != null) {
                            int height = data.getInt(PARAMS_KEY_HEIGHT);
                            mWebView.setScrollY(height);
                            mScreenThreadHandler.sendEmptyMessageDelayed(MSG_SCROLL_START, SCREENSHOT_WAIT_TIME);
                        } else {
                            // Stops the worker thread and reports failure when the WebView is
                            // missing.
                            mScreenThreadHandler.getLooper().quit();
                            mScreenShotCallback.onFail(
                                    new SwanApiResult(1001, "height params invalid or null webview"));
                        }
                        break;
                    case MSG_SCROLL_FINISH:
                        if (mWebView != null) {
                            // Puts the page back at the scroll position it had before capture.
                            mWebView.setScrollY(mBuilder.viewPosition);
                        }
                        // Quitting the looper ends the worker thread; the merge then runs off the
                        // main thread on the IO executor.
                        mScreenThreadHandler.getLooper().quit();
                        SwanAppExecutorUtils.postOnIO(new Runnable() {
                            @Override
                            public void run() {
                                // A null from mergeBitmaps (empty list) becomes null here too,
                                // because createViewBarBitmap returns null for null input, and
                                // ends in onFail.
                                Bitmap bitmap = createViewBarBitmap(mergeBitmaps(mCacheBitmaps));
                                if (null != bitmap) {
                                    mScreenShotCallback.onSuccess(bitmap);
                                } else {
                                    mScreenShotCallback.onFail(
                                            new SwanApiResult(1001, "ScreenShot decode error"));
                                }
                            }
                        }, IO_NAME_GEN_BITMAP);
                        break;
                    case MSG_SCROLL_ERROR:
                        // Reached when a measure fails, a screenshot is null or the 6 s limit
                        // passes; every cause reports the same message.
                        mScreenThreadHandler.getLooper().quit();
                        if (mWebView != null) {
                            mWebView.setScrollY(mBuilder.viewPosition);
                        }
                        mScreenShotCallback.onFail(
                                new SwanApiResult(1001, "ScreenShot image too large"));
                        break;
                    default:
                        mScreenThreadHandler.getLooper().quit();
                        if (mWebView != null) {
                            mWebView.setScrollY(mBuilder.viewPosition);
                        }
                        mScreenShotCallback.onFail(
                                new SwanApiResult(1001, "invalid handler msg: fail to capture long screen"));
                        break;
                }
            }
        };
        // ScreenRunnable is the worker's Handler.Callback; the thread must be started before
        // getLooper can return its looper.
        HandlerThread screenThread = new HandlerThread(PARAMS_NAME_SCREEN_THREAD);
        ScreenRunnable runnable = new ScreenRunnable();
        screenThread.start();
        mScreenThreadHandler = new Handler(screenThread.getLooper(), runnable);
    }

    public boolean measureWebView(int index) {
        if (mWebView == null) {
            return false;
        }
        // A measure spec of 0 is MeasureSpec.UNSPECIFIED, so the measured height becomes the full
        // content height, while getHeight stays the visible page height.
        mWebView.measure(0, 0);
        mBuilder.pageWidth = mWebView.getWidth();
        mBuilder.pageHeight = mWebView.getHeight();

        // A zero page height would divide by zero below; every caller treats false as an error.
        if (mBuilder.pageHeight == 0) {
            return false;
        }

        mBuilder.contentHeight = mWebView.getMeasuredHeight();

        // Ceiling division: content 2500 over page 1000 gives 2 full pages with surplus 500, so
        // totalScrollCount becomes 3.
        mBuilder.totalScrollCount = mBuilder.contentHeight / mBuilder.pageHeight;
        mBuilder.surplusHeight = mBuilder.contentHeight - mBuilder.totalScrollCount * mBuilder.pageHeight;
        if (mBuilder.surplusHeight > 0) {
            mBuilder.totalScrollCount += 1;
        }

        // With maxScrollCount 2, the example above takes only 2 shots and is marked truncated,
        // which changes the merged height and overlays the guide strip.
        mScrollCount = Math.min(mBuilder.totalScrollCount, mBuilder.maxScrollCount);
        mBuilder.isTruncated = mScrollCount < mBuilder.totalScrollCount;
        if (DEBUG) {
            Log.d(TAG, String.format("=============== 第%s次测量结果 ===============", index));
            Log.d(TAG, "屏幕高度：" + mBuilder.pageHeight);
            Log.d(TAG, "页面剩余高度：" + mBuilder.surplusHeight);
            Log.d(TAG, "页面最多滚动次数：" + mBuilder.totalScrollCount);
            Log.d(TAG, "页面高度：" + mBuilder.contentHeight);
        }
        return true;
    }

    public void startMeasureAndCaptureScreen() {
        // The first measure runs on the calling thread; the loop then starts on the main thread at
        // offset 0.
        boolean isSuccess = measureWebView(0);
        if (!isSuccess) {
            sendErrorMessage();
            return;
        }
        Message msg = mMainThreadHandler.obtainMessage();
        Bundle data = new Bundle();
        data.putInt(PARAMS_KEY_HEIGHT, 0);
        msg.setData(data);
        msg.what = MSG_SCROLL_START;
        mMainThreadHandler.sendMessage(msg);
    }

    private void sendErrorMessage() {
        // Routes every failure through the main handler, which stops the worker, restores
        // scrolling and calls onFail.
        Message msg = mMainThreadHandler.obtainMessage();
        msg.what = MSG_SCROLL_ERROR;
        mMainThreadHandler.sendMessage(msg);
    }

    private Bitmap mergeBitmaps(List<Bitmap> originBitmaps) {
        // Without screenshots there is nothing to stitch.
        if (originBitmaps.size() <= 0) {
            return null;
        }
        int statusBarHeight = SwanAppUIUtils.getStatusBarHeight();
        int navigationBarHeight = 0;
        // naviBarPadding is status bar plus action bar height; in the default navigation style
        // those top rows are cut from every tile.
        SwanAppFragment swanAppFragment = SwanAppController.getInstance().getTopSwanAppFragment();
        if (swanAppFragment != null) {
            View actionBar = swanAppFragment.getSwanAppActionBarRoot();
            if (actionBar != null) {
                navigationBarHeight = actionBar.getHeight();
            }
        }
        // 合成后的Bitmap在宽高最终会小于content展示的内容
        int w = mBuilder.pageWidth;
        int h;
        int naviBarPadding = statusBarHeight + navigationBarHeight;
        // Full capture, default style: content 2500, padding 200 and 3 shots give 2500 - 2*200 =
        // 2100.
        if (mScrollCount == mBuilder.totalScrollCount) {
            if (mBuilder.isNaviStyleCustom) {
                h = mBuilder.contentHeight;
            } else {
                h = mBuilder.contentHeight - (mScrollCount - 1) * naviBarPadding;
            }
        } else {
            // Truncated capture: each shot adds a page height less padding, so 2 shots of 1000
            // with padding 200 give 1600.
            h = mBuilder.pageHeight * mScrollCount;
            if (!mBuilder.isNaviStyleCustom) {
                h -= mScrollCount * naviBarPadding;
            }
        }
        // RGB_565 has no alpha and uses 2 bytes per pixel, half the memory of ARGB_8888 for this
        // tall bitmap.
        Bitmap rstBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        // 如果顶部tab有占位，Canvas需要重新开始计算拼接的位置
        Canvas canvas = new Canvas(rstBitmap);
        Paint paint = new Paint();
        float oriTop;
        for (int i = 0; i < mScrollCount; i++) {
            Bitmap bitmap = originBitmaps.get(i);
            if (mBuilder.isNaviStyleCustom) {
                oriTop = i * bitmap.getHeight();
            } else {
                // Tiles sit back to back; in the default style each one advances by its height
                // minus the cropped padding.
                oriTop = i * (bitmap.getHeight() - naviBarPadding);
            }
            RectF desRectF;
            Rect oriRect;
            // 处理最后一张图片
            if (i == mBuilder.totalScrollCount - 1 && mBuilder.surplusHeight > 0) {
                int bottom = bitmap.getHeight();
                int top = bitmap.getHeight() - mBuilder.surplusHeight;
                oriRect = new Rect(0, top, bitmap.getWidth(), bottom);
                desRectF = new RectF(0, oriTop, bitmap.getWidth(), oriTop + mBuilder.surplusHeight);
            } else {
                if (mBuilder.isNaviStyleCustom) {
                    oriRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    desRectF = new RectF(0, oriTop, bitmap.getWidth(), oriTop + bitmap.getHeight());
                } else {
                    oriRect = new Rect(0, naviBarPadding, bitmap.getWidth(), bitmap.getHeight());
                    desRectF = new RectF(0, oriTop, bitmap.getWidth(), oriTop + bitmap.getHeight() - naviBarPadding);
                }
            }
            // 把origin绘制的RectF 拷贝到wholeBitmap 的desRectF区域
            canvas.drawBitmap(bitmap, oriRect, desRectF, paint);
        }
        return rstBitmap;
    }

    /**
     * Writes PNG, where the quality of 100 has no effect because PNG is lossless, and returns
     * imageFile whenever no IOException is thrown, otherwise null.
     */
    public static File saveBitmap(Bitmap bitmap, File imageFile) {
        File file = null;
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            file = imageFile;
        } catch (IOException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static void saveImageToAlbum(final File file, final TypedCallback<SwanApiResult> saveImgCallback) {
        // The Swan activity is used both for the permission dialog and for the toast.
        final Context context = Swan.get().getActivity();
        // Without an activity, this reports failure through saveImgCallback and returns.
        if (context == null) {
            saveImgCallback.onCallback(new SwanApiResult(1001, "图片保存失败，请重试"));
            return;
        }
        RequestPermissionListener requestListener = new RequestPermissionListener() {
            @Override
            public void onAuthorizedSuccess(String authorizedKey) {
                // Saving runs on the thread that delivers authorization; only reporting and the
                // toast move to the UI thread.
                final boolean result = SwanAppSaveImageToAlbumUtils.saveToAlbum(context, file);
                SwanAppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int errorCode = result ? 0 : 1001;
                        String msg = result ? "已保存至相册" : "图片保存失败，请重试";
                        SwanAppLog.i(TAG, msg);
                        saveImgCallback.onCallback(new SwanApiResult(errorCode, msg));
                        // Toast text is cut to 14 by getSubStringCN.
                        String toastContent = ToastApi.getSubStringCN(msg, 14);
                        UniversalToast.makeText(context, toastContent).setHighlightDrawable(null)
                                .setDuration(1).setShowMask(true).showHighlightToast();
                    }
                });
            }

            @Override
            public void onAuthorizedFailed(int errorCode, String errorMsg) {
                SwanAppLog.i(TAG, "" + errorMsg);
                // A denied permission reports 10005, unlike the 1001 used when saving fails.
                saveImgCallback.onCallback(new SwanApiResult(10005, errorMsg));
            }
        };

        // Requests WRITE_EXTERNAL_STORAGE through a dialog-based helper with request code 7204;
        // the album write only happens in onAuthorizedSuccess.
        RequestPermissionHelper.handleSystemAuthorizedWithDialog(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                7204,
                context, requestListener);
    }

    /**
     * 给bitmap增加底部展示条，包含引导和二维码
     */
    private Bitmap createViewBarBitmap(Bitmap screenBitmap) {
        // The favicon is drawn into the merged bitmap in place. Not truncated: guide and bar are
        // appended, so screen 2100, guide 195 and bar 255 give 2550, guide at 2100 and bar at
        // 2295. Truncated: the faded guide covers the last 195 screenshot rows, giving 2355, guide
        // at 1905, bar at 2100.
        if (screenBitmap == null) {
            return null;
        }
        screenBitmap = addFavicon(screenBitmap);
        int screenWidth = screenBitmap.getWidth();
        int screenHeight = screenBitmap.getHeight();
        Bitmap guideBitmap = createGuideBitmap(screenWidth);
        Bitmap barViewBitmap = createBarBitmap(screenWidth);
        // A null bar, which happens when there is no QR bitmap, adds no height and is not drawn.
        int barHeight = barViewBitmap == null ? 0 : barViewBitmap.getHeight();
        int allHeight = mBuilder.isTruncated ? (screenHeight + barHeight)
                : (screenHeight + guideBitmap.getHeight() + barHeight);
        screenHeight = mBuilder.isTruncated ? (screenHeight - guideBitmap.getHeight()) : screenHeight;
        // 拼接guideBitmap、转发barViewBitmap
        if (allHeight > 0 && screenWidth > 0) {
            Bitmap viewBarBitmap = Bitmap.createBitmap(screenWidth, allHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(viewBarBitmap);
            canvas.drawBitmap(screenBitmap, 0, 0, null);
            canvas.drawBitmap(guideBitmap, 0, screenHeight, null);
            if (barViewBitmap != null) {
                canvas.drawBitmap(barViewBitmap, 0, screenHeight + guideBitmap.getHeight(), null);
            }
            return viewBarBitmap;
        } else {
            return screenBitmap;
        }
    }

    /**
     * 把小程序favicon添加到截长屏的Bitmap左上角
     */
    private Bitmap addFavicon(Bitmap bitmap) {
        Bitmap favicon = null;
        // The logo is a file path; an empty path or a file that fails to decode leaves the bitmap
        // unchanged.
        if (!TextUtils.isEmpty(mBuilder.logo)) {
            favicon = BitmapFactory.decodeFile(mBuilder.logo);
        }

        if (null == favicon) {
            return bitmap;
        }

        int faviconX = SwanAppUIUtils.dp2px(SHARE_LOGO_MARGIN_LEFT);
        int faviconY = SwanAppUIUtils.dp2px(SHARE_LOGO_MARGIN_TOP);
        // Drawing through a Canvas needs a mutable bitmap; mergeBitmaps builds it with
        // createBitmap(w, h, config), which is mutable.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(favicon, faviconX, faviconY, null);
        return bitmap;
    }

    /**
     * 绘制引导区域
     *
     * @param width 截长屏图片的宽度
     * @return 绘制好的Bitmap图片引导区域
     */
    private Bitmap createGuideBitmap(int width) {
        // The strip is white; it only gets transparency in truncated mode, where it is drawn over
        // the screenshot's bottom.
        int guideAreaHeight = SwanAppUIUtils.dp2px(SHARE_GUIDE_BAR_HEIGHT);
        Bitmap guideBitmap = Bitmap.createBitmap(width, guideAreaHeight, Bitmap.Config.RGB_565);
        guideBitmap.eraseColor(0xffffffff);
        if (mBuilder.isTruncated) {
            // 使引导区域具有渐变特效。
            int[] mImagePixels = new int[width * guideAreaHeight];
            guideBitmap.getPixels(mImagePixels, 0, width, 0, 0, width, guideAreaHeight);
            float alpha = 127.5f;
            float alphaPercent = 50f;
            // At each row start alpha rises by 50/height percent, so row r gets 50 +
            // (r+1)*50/height percent: with height 195 the first row is about 50.3% (alpha 128)
            // and the last reaches 100% (alpha 255).
            float alphaStep = 50f / guideAreaHeight;
            for (int i = 0; i < mImagePixels.length; i++) {
                if (i % width == 0) {
                    alphaPercent += alphaStep;
                    alpha = 255f * alphaPercent / 100f;
                }
                // Keeps the white RGB bits and replaces only the alpha byte.
                mImagePixels[i] = ((int) alpha << 24) | (mImagePixels[i] & 0x00FFFFFF);
            }
            Bitmap bitmap =
                    Bitmap.createBitmap(mImagePixels, width, guideAreaHeight, Bitmap.Config.ARGB_8888);
            // A bitmap built from a pixel array is immutable; the mutable copy lets the Canvas
            // below draw text on it.
            guideBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        Canvas canvas = new Canvas(guideBitmap);
        // 将引导文字画在画布上
        Paint skinPaint = new Paint();
        skinPaint.setColor(mContext.getResources().getColor(R.color.swan_app_share_guide_text));
        skinPaint.setTextSize(SwanAppUIUtils.dp2px(SHARE_GUIDE_TEXT_SIZE));
        skinPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = skinPaint.getFontMetrics();
        float top = fontMetrics.top;// 为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;// 为基线到字体下边框的距离
        // fontMetrics.top is negative, so (bottom - top) / 2 - bottom moves the baseline below the
        // center to center the glyphs: top -50, bottom 13 and height 195 (integer half 97) give 97
        // + 31.5 - 13 = 115.5.
        float baseLineY = guideAreaHeight / 2 + ((bottom - top) / 2 - bottom);// 基线中间点的y轴计算公式
        String guideContent =
                mContext.getResources().getString(R.string.swan_app_share_guide_content);
        // Center alignment makes x the text's horizontal midpoint.
        canvas.drawText(guideContent, (width / 2f), baseLineY, skinPaint);
        return guideBitmap;
    }

    /**
     * 创建底边栏的布局
     *
     * @param width 底边栏宽度
     * @return 底边栏的布局
     */
    private Bitmap createBarBitmap(int width) {
        int barHeight = SwanAppUIUtils.dp2px(SHARE_FLOW_BAR_HEIGHT);

        // 绘制底边栏在画布上
        Bitmap shareBarBitmap = Bitmap.createBitmap(width, barHeight, Bitmap.Config.RGB_565);
        // The bar is filled with the share bar color, then banner and QR code are drawn on top.
        shareBarBitmap.eraseColor(mContext.getResources().getColor(R.color.swan_app_share_bar));
        Canvas canvas = new Canvas(shareBarBitmap);

        // The resource banner is the default and also sets the target height for a custom banner.
        Bitmap bannerBp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.swan_app_share_logo);
        // "defaultBanner" keeps the resource banner, and so does a custom file that fails to
        // decode.
        if (mBuilder.banner != null && !mBuilder.banner.equals("defaultBanner")) {
            Bitmap customBanner = BitmapFactory.decodeFile(mBuilder.banner);
            if (customBanner != null) {
                // 按默认logo的高度缩放banner
                int oriWidth = customBanner.getWidth();
                int oriHeight = customBanner.getHeight();
                // Scales to the default logo's height, keeping aspect: default 60 px and custom
                // 240x120 give rate 0.5 and a 120x60 banner.
                float rate = (float) bannerBp.getHeight() / oriHeight;
                if (rate != 1) {
                    Matrix matrix = new Matrix();
                    matrix.preScale(rate, rate);
                    bannerBp = Bitmap.createBitmap(customBanner, 0, 0, oriWidth, oriHeight, matrix, true);
                } else {
                    bannerBp = customBanner;
                }
            }
        }
        // 使用短链或者长链生成的二维码
        Bitmap qrBp;
        // QR order: the short-link code, then the origin-link code, both static fields of
        // CaptureLongScreenApi, then a drawable resource.
        if (CaptureLongScreenApi.sShortLinkQrCode != null) {
            qrBp = CaptureLongScreenApi.sShortLinkQrCode;
        } else if (CaptureLongScreenApi.sOriginLinkQrCode != null) {
            qrBp = CaptureLongScreenApi.sOriginLinkQrCode;
        } else {
            // 短链长链都生成失败时使用默认图片
            qrBp = BitmapFactory.decodeResource(SwanAppRuntime.getAppContext().getResources(),
                    com.baidu.swan.apps.ui.R.drawable.aiapp_alertdialog_button_day_bg_all_selector);
        }

        // A null QR bitmap makes the whole bar null, and the caller then leaves it out.
        if (null != qrBp) {
            // 将banner 添加到左边
            canvas.drawBitmap(bannerBp, SwanAppUIUtils.dp2px(14), (barHeight - bannerBp.getHeight()) / 2, null);
            // 二维码
            float qrRightMargin = (barHeight - qrBp.getHeight()) / 2;
            canvas.drawBitmap(qrBp, width - qrBp.getWidth() - qrRightMargin, qrRightMargin, null);
            return shareBarBitmap;
        } else {
            return null;
        }
    }

    /**
     * 截长屏信息的Builder
     */
    public final static class Builder {
        // start 外部设置进来的变量
        private WebView webView;
        /**
         * Fields up to viewPosition come from setters; the sizes and counts below are written by
         * measureWebView.
         */
        private OnSwanAppLongScreenShotCallback callback;
        private String logo;
        private String banner;
        /**
         * Stays 0 unless set; mScrollCount is capped by it.
         */
        private int maxScrollCount;
        /**
         * Added to pageHeight for each scroll step except the last step of a full capture.
         */
        private int bottomBarHeight;
        private boolean isNaviStyleCustom;
        // 相对于 max(content,scrollview)的页面Y的位置
        private int viewPosition;
        // end
        private final long startTime;
        /**
         * Set when maxScrollCount cuts the capture short; it selects merge height, guide fade and
         * guide placement.
         */
        private boolean isTruncated;
        private final Context context;
        private int contentHeight = 0;
        private int surplusHeight = 0;
        private int totalScrollCount = 0;
        private int pageHeight = 0;
        private int pageWidth = 0;

        public Builder(Context context) {
            this.context = context;
            // Start of the MAX_SCREEN_SHOT_TIME window, so time between building and starting also
            // counts toward the 6 s limit.
            this.startTime = System.currentTimeMillis();
        }

        public Builder setTarget(final WebView targetView) {
            this.webView = targetView;
            return this;
        }

        public Builder setCallback(final OnSwanAppLongScreenShotCallback screenShotCallback) {
            this.callback = screenShotCallback;
            return this;
        }

        public Builder setLogo(final String logoPath) {
            this.logo = logoPath;
            return this;
        }

        public Builder setBanner(final String bannerPath) {
            this.banner = bannerPath;
            return this;
        }

        public Builder setMaxScrollCount(final int maxSrollCount) {
            this.maxScrollCount = maxSrollCount;
            return this;
        }

        public Builder setBottomBarHeight(final int barHeight) {
            this.bottomBarHeight = barHeight;
            return this;
        }

        public Builder setIsNaviStyleCustom(final boolean naviStyle) {
            this.isNaviStyleCustom = naviStyle;
            return this;
        }

        public Builder setViewPosition(final int position) {
            this.viewPosition = position;
            return this;
        }

        public SwanAppLongScreenShotUtils build() {
            // Building immediately starts the worker thread and creates both handlers.
            return new SwanAppLongScreenShotUtils(this);
        }
    }

    /**
     * 对应HandlerThread 的Callback
     */
    class ScreenRunnable implements Handler.Callback {
        /**
         * Screenshots taken so far; only touched on the worker thread.
         */
        int mIndex = 0;

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SCROLL_START:
                    // Takes whatever is on screen now, 300 ms after the main thread applied the
                    // last scroll.
                    Bitmap bitmap = SwanAppUIUtils.getFullScreenshot();

                    if (bitmap == null
                            || System.currentTimeMillis() - mBuilder.startTime > MAX_SCREEN_SHOT_TIME) {
                        sendErrorMessage();
                        return true;
                    }
                    mCacheBitmaps.add(bitmap);
                    mIndex++;

                    // Re-measured after every capture so the next offset and the counts follow the
                    // current content height.
                    boolean isSuccess = measureWebView(mIndex);
                    if (!isSuccess) {
                        sendErrorMessage();
                        return true;
                    }
                    Message nextMsg = mMainThreadHandler.obtainMessage();
                    nextMsg.what = MSG_SCROLL_START;
                    Bundle data = new Bundle();
                    // Page 1000, bottomBar 0, content 2500 (3 shots): after shot 1 scroll to 1000,
                    // after shot 2, the last one left, scroll to contentHeight 2500, after shot 3
                    // finish.
                    if (mIndex >= mScrollCount) {
                        nextMsg.what = MSG_SCROLL_FINISH;
                    } else if (mIndex == mScrollCount - 1) {
                        if (mScrollCount == mBuilder.totalScrollCount) {
                            data.putInt(PARAMS_KEY_HEIGHT, mBuilder.contentHeight);
                        } else {
                            // In a truncated capture the last step keeps the regular stride of
                            // page height plus bottomBarHeight.
                            data.putInt(PARAMS_KEY_HEIGHT, mIndex * (mBuilder.pageHeight + mBuilder.bottomBarHeight));
                        }
                    } else if (mIndex > 0) {
                        data.putInt(PARAMS_KEY_HEIGHT, mIndex * (mBuilder.pageHeight + mBuilder.bottomBarHeight));
                    }
                    nextMsg.setData(data);
                    mMainThreadHandler.sendMessage(nextMsg);
                    break;
                default:
                    break;
            }
            return true;
        }
    }

}
