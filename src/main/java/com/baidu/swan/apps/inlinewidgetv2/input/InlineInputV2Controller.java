/*
 * Coordinates keyboards for same-layer input and textarea components through one shared instance.
 * setComponentInfo stores the focused component's position, size, keyboard type and callback. The
 * listener registered by startSystemKeyboardListen reads those fields on each system keyboard
 * event, so setComponentInfo must run before the keyboard appears. For the "text" type, the
 * listener records the keyboard state, scrolls the current page's webview container up on show and
 * back to zero on hide. For other types it hides the system keyboard so the custom popup keyboard
 * shown by postShowCustomKeyboard is used; popup and scroll work is posted to a main-looper
 * handler.
 */
package com.baidu.swan.apps.inlinewidgetv2.input;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.swan.apps.adaptation.webview.ISwanAppWebView;
import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.embed.page.ISwanPageManager;
import com.baidu.swan.apps.inlinewidget.input.keyboard.InlineKeyboardPopupWindow;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.textarea.OnSoftGlobalLayoutChangeListener;
import com.baidu.swan.apps.textarea.SoftKeyboardHelper;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.webkit.sdk.WebView;

/**
 * 模块名：同层渲染下的输入框控制器
 * <p>
 * 功能：
 * 1. 同层 Input，Textarea 组件自定义键盘记录当前状态
 * 2. 记录当前是否存在系统键盘以及键盘高度
 * 3. 只有满足是类型 "text" 的 input，textarea 才需要滚动界面。
 * 4. 动态注册系统键盘弹起，隐藏的监听。用于控制同层组件的显示隐藏以及控制键盘时候界面滚动。
 * <p>
 */
public class InlineInputV2Controller {


    /**
     * Besides logging, this tag is passed to SoftKeyboardHelper as the second argument when the
     * layout listener is registered.
     */
    private static final String TAG = "InlineInputV2Controller";
    // 身份证类型键盘
    private static final String KEYBOARD_TYPE_IDCARD = "idcard";
    // 数字类型键盘
    private static final String KEYBOARD_TYPE_DIGIT = "digit";
    // 文字类型键盘
    private static final String KEYBOARD_TYPE_TEXT = "text";

    // 确认按钮默认高度
    private static final int DEFAULT_HEIGHT_CONFIRM_BAR = 38;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile InlineInputV2Controller sInstance;

    /**
     * Read once when the class loads, so later changes to the runtime debug flag do not affect
     * logging here.
     */
    public static final boolean DEBUG = SwanAppRuntime.getConfigRuntime().isDebug();

    // 软键盘的弹出状态
    private boolean mHasShowSystemKeyboard;
    // 软键盘高度
    private int mSystemKeyboardHeight;
    // 默认高度
    private static final int DEF_HEIGHT = 0;
    // 组件键盘类型
    private String mInputType = KEYBOARD_TYPE_TEXT;
    // 系统键盘监听
    private ISystemKeyboardListener mSystemKeyboardListener;
    // 自定义键盘弹窗
    private InlineKeyboardPopupWindow mKeyboardWindow;
    // 光标距底部的距离distance,当distance小于键盘高度时，使输入框与键盘的距离即为distance
    private int mCursorSpacing;
    // 输入组件的高度
    private int mInputHeight;
    // 是否需要调整键盘弹起位置
    private boolean mAdjustPosition;
    // 输入组件距顶部高度
    private int mTop;
    // 监听键盘弹起收起
    private OnSoftGlobalLayoutChangeListener mSoftGlobalLayoutChangeListener;
    // 确认按钮是否显示
    private boolean mShowConfirmBar;

    /**
     * Bound to the application's main looper so popup, keyboard and scroll work posted from any
     * thread runs on the UI thread.
     */
    private Handler mKeyboardHandler;

    /**
     * Receives system keyboard events only while the stored input type is "text"; for other types
     * a non-null listener only enables hiding the system keyboard.
     */
    public  interface ISystemKeyboardListener {
        /**
         * 系统键盘弹起
         *
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardShow(int keyboardHeight);

        /**
         * 系统键盘隐藏
         */
        void onKeyboardHide();
    }

    /**
     * Created once through getInstance; the handler is ready before any post method is called.
     */
    private InlineInputV2Controller() {
        mKeyboardHandler = new Handler(SwanAppRuntime.getAppContext().getMainLooper());
    }

    public static InlineInputV2Controller getInstance() {
        if (sInstance == null) {
            synchronized (InlineInputV2Controller.class) {
                if (sInstance == null) {
                    sInstance = new InlineInputV2Controller();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取当前的Fragment
     *
     * @return fragment
     */
    public SwanAppFragment getCurrentFragment() {
        // Walks the page manager's fragments in order and returns the first SwanAppFragment whose
        // slave webview id equals the controller's current one; null when there is no page manager
        // or no fragment matches.
        ISwanPageManager swanPageManager = SwanAppController.getInstance().getSwanPageManager();
        if (swanPageManager == null) {
            return null;
        }
        int fragmentCount = swanPageManager.getFragmentCount();
        for (int index = 0; index < fragmentCount; index++) {
            SwanAppBaseFragment fragment = swanPageManager.getFragment(index);
            if (fragment instanceof SwanAppFragment) {
                SwanAppFragment f = (SwanAppFragment) fragment;
                if (TextUtils.equals(f.getSlaveWebViewId(), SwanAppController.getInstance().getSlaveWebViewId())) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * 展示自定键盘
     *
     * @param inputType input 组件软键盘类型
     */
    public void postShowCustomKeyboard(String inputType, InlineKeyboardPopupWindow.IKeyboardListener listener) {
        // Maps the type string to the popup's codes: "idcard" gives 1, "digit" gives 2, and "text"
        // or any other string gives 0; a null inputType throws NullPointerException in the String
        // switch.
        int inputKeyboardType = 0;
        switch (inputType) {
            case KEYBOARD_TYPE_IDCARD:
                // 身份证
                inputKeyboardType = 1;
                break;
            case KEYBOARD_TYPE_DIGIT:
                // 数字
                inputKeyboardType = 2;
                break;
            case KEYBOARD_TYPE_TEXT:
            default:
                // 文字
                inputKeyboardType = 0;
                break;
        }
        // 展示自定义键盘
        final int finalType = inputKeyboardType;
        // The popup is shown before the system keyboard is hidden, and both steps run together on
        // the main thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                showCustomKeyboard(finalType, listener);
                // 隐藏系统键盘
                hideSoftInputFromWindow();
            }
        };
        mKeyboardHandler.post(runnable);
    }

    /**
     * Silently does nothing when there is no SwanApp or it has no activity to anchor the popup
     * window.
     */
    private void showCustomKeyboard(int keyboardType, InlineKeyboardPopupWindow.IKeyboardListener listener) {
        Activity activity = getSwanActivity();
        if (activity == null) {
            if (DEBUG) {
                Log.d(TAG, "showCustomKeyboard activity == null");
            }
            return;
        }
        // Dismisses any previous popup first, so at most one custom keyboard window is held and
        // shown at a time.
        if (mKeyboardWindow != null) {
            mKeyboardWindow.dismiss();
            mKeyboardWindow = null;
        }
        mKeyboardWindow = new InlineKeyboardPopupWindow(activity, keyboardType, listener);
        mKeyboardWindow.show();
    }

    /**
     * 隐藏系统键盘
     */
    public void hideSoftInputFromWindow() {
        // Does nothing when no fragment matches the current slave webview; otherwise the hide is
        // posted, so it runs after work already queued on the handler.
        final SwanAppFragment fragment = getCurrentFragment();
        if (null != fragment) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The window token comes from the fragment's current webview, cast to the
                    // Baidu WebView, and the input method manager is taken from that view's
                    // context.
                    ISwanAppWebView swanWebView = fragment.getCurrentWebViewManager().getWebView();
                    WebView webView = (WebView) swanWebView.getCurrentWebView();
                    InputMethodManager imm =
                            (InputMethodManager) webView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(webView.getWindowToken(), 0);
                }
            };
            // Recreates the handler if it is missing, so posting never hits a null handler.
            if (mKeyboardHandler == null) {
                mKeyboardHandler = new Handler(SwanAppRuntime.getAppContext().getMainLooper());
            }
            mKeyboardHandler.post(runnable);
        }
    }

    /**
     * 隐藏自定义键盘
     */
    public void postHideCustomKeyboard() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                hideCustomKeyboard();
            }
        };
        mKeyboardHandler.post(runnable);
    }

    /**
     * Safe to call repeatedly: a second call finds no window, logs in debug builds, and returns.
     */
    private void hideCustomKeyboard() {
        if (mKeyboardWindow == null) {
            if (DEBUG) {
                Log.d(TAG, "hideCustomKeyboard mKeyboardWindow == null");
            }
            return;
        }
        mKeyboardWindow.dismiss();
        mKeyboardWindow = null;
    }

    /**
     * 判断是否显示自定义键盘
     */
    public boolean hasShowCustomKeyboard() {
        // True only when a popup exists and reports itself as showing; a dismissed or
        // never-created window gives false.
        if (mKeyboardWindow != null && mKeyboardWindow.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Only drops the component callback; stored geometry, the type and the registered layout
     * listener stay, and with a null callback non-text keyboard shows no longer trigger hiding.
     */
    public void release() {
        mSystemKeyboardListener = null;
    }

    private Activity getSwanActivity() {
        SwanApp swanApp = SwanApp.get();
        if (swanApp == null) {
            if (DEBUG) {
                Log.d(TAG, "getSwanActivity swanApp == null");
            }
            return null;
        }
        return swanApp.getActivity();
    }

    /**
     * 监听软键盘弹起/收起事件
     */
    public void startSystemKeyboardListen() {
        // 监听 Activity
        if (mSoftGlobalLayoutChangeListener == null) {
            // Built once and reused on later calls, but each call still runs a new task that
            // registers it again.
            mSoftGlobalLayoutChangeListener = new OnSoftGlobalLayoutChangeListener() {
                @Override
                public void onGlobalLayout(String componentId) {
                }

                @Override
                public void keyBoardShow(String componentId, int keyboardHeight) {
                    // Only "text" components use the system keyboard: the height is stored, the
                    // page scrolls when adjustPosition was set, and the callback is told. Other
                    // types get the system keyboard hidden instead.
                    if (TextUtils.equals(mInputType, KEYBOARD_TYPE_TEXT)) {
                        mHasShowSystemKeyboard = true;
                        mSystemKeyboardHeight = keyboardHeight;
                        if (mAdjustPosition) {
                            postScrollUpWhenKeyboardShow(mTop, mInputHeight, mSystemKeyboardHeight, mCursorSpacing);
                        }
                        if (mSystemKeyboardListener != null) {
                            mSystemKeyboardListener.onKeyboardShow(mSystemKeyboardHeight);
                        }
                    } else {
                        // 除了文字键盘之外，隐藏系统键盘，显示自定义键盘
                        if (mSystemKeyboardListener != null) {
                            hideSoftInputFromWindow();
                        }
                    }
                }

                @Override
                public void keyBoardHide(String componentId, int keyboardHeight) {
                    // Hide events for non-text types are ignored; for text the flag is cleared and
                    // the container is scrolled back. The stored height is kept, so
                    // getSystemKeyboardHeight still returns the last shown height.
                    if (TextUtils.equals(mInputType, KEYBOARD_TYPE_TEXT)) {
                        mHasShowSystemKeyboard = false;
                        postScrollBackWhenKeyboardHide();
                        if (mSystemKeyboardListener != null) {
                            mSystemKeyboardListener.onKeyboardHide();
                        }
                    }
                }
            };
        }
        // Registration is done from an AsyncTask, so it runs on a background thread rather than
        // the caller's.
        GlobalLayoutChangeListenTask listenTask = new GlobalLayoutChangeListenTask(mSoftGlobalLayoutChangeListener);
        listenTask.execute();
    }

    private static class GlobalLayoutChangeListenTask extends AsyncTask {

        private final OnSoftGlobalLayoutChangeListener softGlobalLayoutChangeListenerRef;

        public GlobalLayoutChangeListenTask(OnSoftGlobalLayoutChangeListener listener) {
            this.softGlobalLayoutChangeListenerRef = listener;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Looks up the activity through Swan rather than SwanApp; when there is no activity or
            // window, nothing is registered and no error is reported.
            Activity activity = Swan.get().getActivity();
            if (activity != null && activity.getWindow() != null) {
                View rootView = activity.getWindow().getDecorView();
                SoftKeyboardHelper.getInstance()
                        .setOnSoftGlobalLayoutChangeListener(
                                rootView, TAG, softGlobalLayoutChangeListenerRef);
            }
            return null;
        }

    }

    /**
     * Overwrites every stored field at once; the keyboard listener reads these values on the next
     * show or hide event, not at call time.
     */
    public void setComponentInfo(int top, int height, int cursor, String type, ISystemKeyboardListener listener,
                                 boolean adjustPosition, boolean showConfirmBar) {
        mTop = top;
        mInputHeight = height;
        mCursorSpacing = cursor;
        mInputType = type;
        mSystemKeyboardListener = listener;
        mAdjustPosition = adjustPosition;
        mShowConfirmBar = showConfirmBar;
    }

    /**
     * Zero until the first text-type show event; afterwards the last recorded height, even after
     * the keyboard hides.
     */
    public int getSystemKeyboardHeight() {
        return mSystemKeyboardHeight;
    }

    public boolean hasShowSystemKeyboard() {
        return mHasShowSystemKeyboard;
    }

    /**
     * Resets only a positive container scroll to 0, so a container already at the top is left
     * untouched.
     */
    private void scrollBackWhenKeyboardHide() {
        if (DEBUG) {
            Log.d(TAG, "scrollBackWhenKeyboardHide, mKeyboardHeight：" + mSystemKeyboardHeight);
        }
        SwanAppFragment fragment = getCurrentFragment();
        if (fragment == null) {
            if (DEBUG) {
                Log.d(TAG, "scrollBackWhenKeyboardHide fragment == null");
            }
            return;
        }
        if (fragment.getWebViewContainer().getScrollY() > 0) {
            fragment.getWebViewContainer().setScrollY(0);
        }
    }

    public void postScrollBackWhenKeyboardHide() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                scrollBackWhenKeyboardHide();
            }
        };
        if (mKeyboardHandler == null) {
            mKeyboardHandler = new Handler(SwanAppRuntime.getAppContext().getMainLooper());
        }
        mKeyboardHandler.post(runnable);
    }

    /**
     * The values are captured when the runnable is posted, so later setComponentInfo calls do not
     * change a pending scroll.
     */
    public void postScrollUpWhenKeyboardShow(int top, int inputHeight, int keyboardHeight, int cursorSpacing) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                scrollUpWhenKeyboardShow(top, inputHeight, keyboardHeight, cursorSpacing);
            }
        };
        if (mKeyboardHandler == null) {
            mKeyboardHandler = new Handler(SwanAppRuntime.getAppContext().getMainLooper());
        }
        mKeyboardHandler.post(runnable);
    }

    /**
     * 键盘弹出后，phoneFragment需要上滚。
     * 从Input组件的top和高度、cursorSpacing（根据键盘高度大小可自动计算）调整phoneFragment的位置
     *
     * @param top           components 距离顶部高度，从screen顶部到style 所在的view的高度
     * @param inputHeight   inputHeight 组件的高度
     * @param keyboardHeight keyboardHeight 键盘的高度
     * @param cursorSpacing 当键盘弹起来没有Distance 属性的时候，componentFragment 回滚调整的位置
     * @return 返回滑动的位置，单位px
     */
    private int scrollUpWhenKeyboardShow(int top, int inputHeight, int keyboardHeight, int cursorSpacing) {
        SwanAppFragment fragment = getCurrentFragment();
        if (fragment == null) {
            if (DEBUG) {
                Log.d(TAG, "scrollUpWhenKeyboardShow fragment == null");
            }
            return 0;
        }
        // Scroll offset comes from the controller's webview while the height comes from the
        // fragment's container; without that webview no scroll happens and 0 is returned.
        ISwanAppWebView webView = SwanAppController.getInstance().getNgWebView();
        if (webView != null) {

            int webViewHeight = fragment.getWebViewContainer().getHeight();

            //webViewScrollY 为非负数
            int webViewScrollY = webView.getWebViewScrollY();

            //底部 tabBar 高度
            int bottomBarHeight = SwanAppUIUtils.getBottomBarHeight(SwanAppRuntime.getAppContext());

            //从组件底部到屏幕底部的高度，webViewScrollY 使用 + 是因为当 scrollY 不为 0，top（保持不变） - scrollY 就是组件实际的位置。
            int distanceBottom = webViewHeight - top - inputHeight + webViewScrollY +
                    bottomBarHeight;

            //如果组件底部距离底部的高度大于distance，取两者最小值
            int scrollHeight = cursorSpacing > distanceBottom ? distanceBottom : cursorSpacing;

            /*
             * diff 组件底部到屏幕底部高度与键盘高度的差，分3种情况：
             *
             * 第1种情况，为负数，表示键盘遮挡住了组件，需要上滚。
             * 第2种情况，非负但小于 scrollHeight，表示组件与键盘的间距不足，需要上滚补足间距。
             * 第3种情况，其余情况保持 fragment 当前的滚动位置。
             */
            int diff = distanceBottom - keyboardHeight;

            //获取 fragment 初始 scrollY
            int oldScrollY = fragment.getWebViewContainer().getScrollY();

            // Example: container 2000, top 1500, input 100, webview scroll 0, bottom bar 0 gives
            // distanceBottom 400; cursorSpacing 50 gives scrollHeight 50. Keyboard 600 gives diff
            // -200 and scroll 250; keyboard 380 gives diff 20 and scroll 30; keyboard 300 gives
            // diff 100, so the old scroll is kept.
            int newScrollY;
            if (diff < 0) {
                // 第1种情况
                newScrollY = scrollHeight - diff;
            } else if (scrollHeight > diff) {
                // 第2种情况
                newScrollY = scrollHeight - diff;
            } else {
                // 第3种情况
                newScrollY = oldScrollY;
            }

            //底部包含确认按钮情况处理
            if (mShowConfirmBar) {

                //小于0的情况维持原样
                if (newScrollY > 0) {
                    //强制多滚动一个确认按钮的高度
                    newScrollY = newScrollY + SwanAppUIUtils.dp2px(DEFAULT_HEIGHT_CONFIRM_BAR);

                } else if (newScrollY == 0) {

                    //微调整数据

                    //键盘弹起之后的组件的底部位置
                    int keyboardPopUpBottom = keyboardHeight + cursorSpacing;

                    //屏幕底部到组件底部小于确认按钮的高度情况
                    if (distanceBottom < keyboardPopUpBottom + SwanAppUIUtils.dp2px(DEFAULT_HEIGHT_CONFIRM_BAR)
                            && distanceBottom > keyboardPopUpBottom) {
                        // Example with the bar at 100px: distanceBottom 700, keyboard 600,
                        // cursorSpacing 50 keeps scroll 0 from an unscrolled container;
                        // keyboardPopUpBottom is 650, and 700 lies between 650 and 750, so the
                        // scroll becomes 750 - 700 = 50.
                        newScrollY = keyboardPopUpBottom + SwanAppUIUtils.dp2px(DEFAULT_HEIGHT_CONFIRM_BAR) -
                                distanceBottom;
                    }
                }
            }

            // The computed value is applied directly, replacing the container's earlier scroll
            // rather than adding to it.
            fragment.getWebViewContainer().setScrollY(newScrollY);

            return newScrollY;
        }
        // Reached only when the controller has no webview; the container is left as it was.
        return 0;
    }


}
