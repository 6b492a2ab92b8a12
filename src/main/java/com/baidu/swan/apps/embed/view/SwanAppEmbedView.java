/*
 * Embeds a mini-program as a child view of a host screen, with its own page stack and a lifecycle
 * driven by the host Activity. The constructor allocates an embed id and registers an event
 * subscriber. A launch event carrying that id, or a direct Bundle launch, binds this view to the
 * SwanEmbedFrameManager singleton and hands the launch data to its container. Host lifecycle calls
 * go to that container and become PageState moves for the pages and for the error page. Pages are
 * child views of mContentView that get manual fragment-style callbacks, and an error page sits on
 * a separate layer above them. Detaching from the window tears everything down, and reattaching
 * reloads from the stored scheme.
 */
package com.baidu.swan.apps.embed.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcher;
import com.baidu.searchbox.unitedscheme.UnitedSchemeEntity;
import com.baidu.swan.api.callbacks.SwanLifecycleCallback;
import com.baidu.swan.api.models.SwanAppLifecycleEvent;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.embed.SwanEmbedContainer;
import com.baidu.swan.apps.embed.SwanEmbedFrameManager;
import com.baidu.swan.apps.embed.interfaces.ISwanEmbed;
import com.baidu.swan.apps.embed.page.ISwanPageContainer;
import com.baidu.swan.apps.embed.page.PageState;
import com.baidu.swan.apps.embed.page.SwanPageTransactExecutor;
import com.baidu.swan.apps.embed.page.SwanPageTransaction;
import com.baidu.swan.apps.framework.SwanFrameConfig;
import com.baidu.swan.apps.runtime.EventSubscriber;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanEvent;
import com.baidu.swan.apps.scheme.intercept.SwanAppLaunchInterceptor;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.swan.apps.util.typedbox.TypedMapping;

/**
 * SwanAppFrame视图
 * <p>
 * 可嵌入宿主界面的小程序视图，拥有独立的页面栈，
 * 独立管理小程序各页面的生命周期，跟随外部Activity生命周期变化
 */
public class SwanAppEmbedView extends FrameLayout implements ISwanEmbed {

    private static final String TAG = "SwanAppEmbedView";
    /**
     * Gates only the Log.d output; the SwanAppLog.logToFile calls in this class always run.
     */
    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * embed唯一标识id
     */
    private String mEmbedId;
    /**
     * 小程序基本配置
     */
    private SwanFrameConfig mFrameConfig;
    /**
     * 打开小程序的scheme
     */
    private String mLaunchScheme;
    /**
     * 打开小程序的参数
     */
    private Bundle mLaunchData;
    /**
     * 小程序生命周期回调
     */
    private SwanLifecycleCallback mEmbedCallback;
    /**
     * 各页面视图容器，用于添加和管理各页面视图
     */
    private FrameLayout mContentView;

    /**
     * Layer that holds the error page view. It is created in showErrorPage and added after
     * mContentView, so it draws on top of the pages. It is null whenever no error page is shown.
     */
    private FrameLayout mErrorView;
    /**
     * 异常页数据控制器
     */
    private SwanAppBaseFragment mErrorViewController;
    /**
     * SwanEvent订阅者
     * 绑定EmbedId，订阅并监听事件
     */
    private EventSubscriber mEventSubscriber;
    /**
     * 单个Embed管理类，管理该Embed的SwanPage页面
     */
    private SwanEmbedContainer mEmbedContainer;
    /**
     * 页面事务执行器
     */
    private SwanPageTransactExecutor mPageTransactExecutor = new SwanPageTransactExecutor();
    /**
     * 宿主容器的Activity
     */
    private Activity mActivity;
    /**
     * 避免onDestroy方法多次执行
     */
    private boolean mIsDestroyed;
    /**
     * 是否已从View树中移除，重新添加时据此重新加载小程序
     */
    private boolean mDetached;

    public SwanAppEmbedView(Context context) {
        this(context, null);
    }

    public SwanAppEmbedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here. The subscriber is registered during construction, so launch events that
     * name this embed id are caught before the view is attached. mContentView is the first child,
     * so any error layer added later covers it.
     */
    public SwanAppEmbedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initDefaultLayoutParams();
        initEmbedId();
        initEventSubscriber();
        initContentView();
    }

    /**
     * EmbedView被添加到View树，如之前被移除过则重新加载小程序
     */
    @Override
    protected void onAttachedToWindow() {
        // The constructor already subscribed, so initEventSubscriber does nothing here unless an
        // earlier detach released the subscriber. The first attach after construction does not
        // reload; only a reattach after onDetachedFromWindow does.
        super.onAttachedToWindow();
        if (DEBUG) {
            Log.d(TAG, "onAttachedToWindow:" + getEmbedId());
        }

        initEventSubscriber();

        if (mDetached) {
            // This reload only happens through the scheme overload. If the app was started only
            // with a Bundle, mLaunchScheme is still null and loadApp returns at its empty check.
            loadApp(mLaunchScheme, mActivity);
        }

        mDetached = false;
    }

    /**
     * 从View树中移除，小程序销毁
     */
    @Override
    protected void onDetachedFromWindow() {
        // The subscriber is released before finish(), so no launch event can rebind this view
        // while it is being torn down. mDetached then tells the next attach to reload.
        super.onDetachedFromWindow();
        if (DEBUG) {
            Log.d(TAG, "onDetachedFromWindow:" + getEmbedId());
        }

        // 释放event订阅者
        releaseEventSubscriber();

        // 移除View销毁小程序
        finish();
        mDetached = true;
    }

    /**
     * The container is not bound here. The scheme goes through the launch interceptor tagged with
     * this embed id, and binding happens in the subscriber callback once an event with a matching
     * embed_id arrives. Storing mActivity first is required, because the event filter rejects
     * every event while mActivity is null or finishing.
     */
    @Override
    public void loadApp(String scheme, Activity activity) {
        // 未指定打开的app，不打开小程序
        if (activity == null || TextUtils.isEmpty(scheme)) {
            return;
        }
        //load app前隐藏异常页
        hideErrorPage();
        SwanAppLog.logToFile(TAG, "loadApp:" + scheme);

        mActivity = activity;
        mLaunchScheme = scheme;
        Uri uri = Uri.parse(scheme);
        UnitedSchemeEntity entity = new UnitedSchemeEntity(uri, "inside");
        entity.setOnlyVerify(false);
        // 走统一入口拦截，需要传递embedId
        SwanAppLaunchInterceptor.launchByScheme(null, entity, null, getEmbedId());
    }

    /**
     * This is the direct path and skips the interceptor. It resets mIsDestroyed so a later
     * onDestroy runs again. The view is bound before the container is fetched, and mFrameConfig
     * must already be set through setFrameConfig to reach the container. Unlike the event
     * callback, it does not call onStart or onResume itself.
     */
    @Override
    public void loadApp(Bundle launchData, Activity activity) {
        // 未指定打开的app，不打开小程序
        if (activity == null || launchData == null) {
            return;
        }
        //load app前隐藏异常页
        hideErrorPage();
        SwanAppLog.logToFile(TAG, "loadApp:" + launchData);

        mIsDestroyed = false;
        mActivity = activity;
        mLaunchData = launchData;
        SwanEmbedFrameManager.getInstance().bindEmbedView(this);
        mEmbedContainer = SwanEmbedFrameManager.getInstance().getEmbedContainer();
        mEmbedContainer.setFrameConfig(mFrameConfig);
        mEmbedContainer.loadApp(launchData, mActivity);
    }

    /**
     * On the way up, the container starts before pages get START. onStop reverses this, so pages
     * get STOP before the container stops.
     */
    @Override
    public void onStart() {
        if (DEBUG) {
            Log.d(TAG, "onStart:" + getEmbedId());
        }
        if (mEmbedContainer != null) {
            mEmbedContainer.onStart();
        }

        dispatchPageStatus(PageState.START);
    }

    @Override
    public void onStop() {
        if (DEBUG) {
            Log.d(TAG, "onStop:" + getEmbedId());
        }
        dispatchPageStatus(PageState.STOP);

        if (mEmbedContainer != null) {
            mEmbedContainer.onStop();
        }
    }

    /**
     * The container always resumes, but pages resume only when isShown() is true, meaning this
     * view and every ancestor are visible and it is attached. A hidden view gets its RESUME later
     * through onVisibilityChanged.
     */
    @Override
    public void onResume() {
        if (DEBUG) {
            Log.d(TAG, "onResume:" + getEmbedId());
        }

        if (mEmbedContainer != null) {
            mEmbedContainer.onResume();
        }

        if (isShown()) {
            // 视图可见时才恢复页面
            dispatchPageStatus(PageState.RESUME);
        }
    }

    /**
     * Pages are paused before the container, which mirrors the order in onResume.
     */
    @Override
    public void onPause() {
        if (DEBUG) {
            Log.d(TAG, "onPause:" + getEmbedId());
        }
        dispatchPageStatus(PageState.PAUSE);

        if (mEmbedContainer != null) {
            mEmbedContainer.onPause();
        }
    }

    /**
     * This method, onActivityResult_2 and getResultDispatcher return false or null until a launch
     * has set mEmbedContainer, and again after onDestroy clears it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mEmbedContainer != null) {
            return mEmbedContainer.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // While an error page is shown it alone decides the result, even when it returns false.
        // The container never sees the key in that case.
        if (mErrorViewController != null) {
            // 显示异常页时，返回键交由异常页处理
            return mErrorViewController.handleBackPressed();
        }

        if (mEmbedContainer != null) {
            return mEmbedContainer.onBackPressed();
        }
        return false;
    }

    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (DEBUG) {
            Log.d(TAG, "onActivityResult:" + getEmbedId() + ",requestCode:" + requestCode);
        }

        if (mEmbedContainer != null) {
            return mEmbedContainer.onActivityResult_2(requestCode, resultCode, data);
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (DEBUG) {
            Log.d(TAG, "onConfigurationChanged:" + getEmbedId());
        }
        // Configuration changes reach the pages first, then the error page, then the container
        // itself.
        if (mEmbedContainer != null && mEmbedContainer.getSwanPageManager() != null) {
            mEmbedContainer.getSwanPageManager().dispatchConfigurationChanged(getEmbedId(), newConfig);
        }
        // 处理全局异常页configuration change
        if (mErrorViewController != null) {
            mErrorViewController.getPageContainer().onConfigurationChanged(newConfig);
        }
        if (mEmbedContainer != null) {
            mEmbedContainer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (DEBUG) {
            Log.d(TAG, "onRequestPermissionsResult:" + getEmbedId() + ";requestCode:" + requestCode);
        }

        if (mEmbedContainer != null) {
            mEmbedContainer.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (DEBUG) {
            Log.d(TAG, "onTrimMemory:" + getEmbedId());
        }
        if (mEmbedContainer != null) {
            mEmbedContainer.onTrimMemory(level);
        }
    }

    @Override
    public ActivityResultDispatcher getResultDispatcher() {
        if (mEmbedContainer != null) {
            return mEmbedContainer.getResultDispatcher();
        }
        return null;
    }

    /**
     * mIsDestroyed makes repeated calls no-ops until a new launch resets it. removeAllViews must
     * run while mEmbedContainer is still set, because it needs the page manager to pop every page.
     * It also removes mContentView, so initContentView adds a fresh one for the next launch. The
     * exit callback reports getLaunchAppId(), which is an empty string if only the scheme path was
     * used.
     */
    @Override
    public void onDestroy() {
        if (mIsDestroyed) {
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "onDestroy removeAllViews:" + getEmbedId());
        }
        mIsDestroyed = true;

        // 移除所有SwanPage页面
        removeAllViews();
        SwanEmbedFrameManager.getInstance().unBindEmbedView(this);

        // 销毁容器
        SwanEmbedFrameManager.getInstance().destroyEmbedContainer();
        // 初始化EmbedView，为再次launchApp准备
        initContentView();

        mEmbedContainer = null;
        if (mEmbedCallback != null) {
            mEmbedCallback.onAppExit(new SwanAppLifecycleEvent(getLaunchAppId(), "onAppExit"));
        }
    }

    /**
     * This runs pause, stop and destroy in the same order the host Activity would.
     */
    public void finish() {
        if (DEBUG) {
            Log.d(TAG, "finish:" + getEmbedId());
        }
        onPause();
        onStop();
        onDestroy();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        if (DEBUG) {
            Log.d(TAG, "onSaveInstanceState:" + getEmbedId());
        }
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (DEBUG) {
            Log.d(TAG, "onRestoreInstanceState:" + getEmbedId());
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * View.INVISIBLE，View.GONE触发
     * View.VISIBLE触发
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // changedView may be this view or an ancestor. Hiding maps to PAUSE then STOP, and showing
        // maps to START then RESUME. Before a launch, dispatchPageStatus ignores both because
        // mEmbedContainer is null.
        super.onVisibilityChanged(changedView, visibility);

        if (DEBUG) {
            Log.d(TAG, "onVisibilityChanged:" + getEmbedId()
                    + ",changedView:" + changedView + ",visibility:" + visibility);
        }

        // 不可见时切到后台，可见时切到前台
        if (visibility != VISIBLE) {
            dispatchPageStatus(PageState.PAUSE);
            dispatchPageStatus(PageState.STOP);
        } else {
            dispatchPageStatus(PageState.START);
            dispatchPageStatus(PageState.RESUME);
        }
    }

    public String getEmbedId() {
        return mEmbedId;
    }

    /**
     * Each call returns a new transaction bound to this view. All transactions share the single
     * mPageTransactExecutor instance.
     */
    public SwanPageTransaction beginTransaction() {
        return new SwanPageTransaction(this);
    }

    public SwanPageTransactExecutor getPageTransactExecutor() {
        return mPageTransactExecutor;
    }

    /**
     * 添加页面视图，使页面视图在view树中可见，并回调该页面绑定的生命周期事件
     */
    public void addPage(final SwanAppBaseFragment controller, int animId) {
        if (DEBUG) {
            Log.d(TAG, "addPage:" + getEmbedId() + ",mIsDestroyed:" + mIsDestroyed);
        }
        // A page is not added after onDestroy, before a launch has supplied an Activity, or while
        // the container is missing or finishing.
        if (mIsDestroyed || mActivity == null || controller == null) {
            return;
        }
        if (mEmbedContainer == null || mEmbedContainer.isContainerFinishing()) {
            return;
        }
        final ISwanPageContainer pageContainer = controller.getPageContainer();
        // 如果已经添加过，不再重复添加
        if (pageContainer.isPageAdded()) {
            return;
        }
        // The callbacks follow fragment order: attach, create, create view, view created, and then
        // start and resume when allowed. onViewCreated is still called when onCreateView returns
        // null.
        pageContainer.onAttach(mActivity);
        pageContainer.onCreate(null);
        // 将视图对象添加到视图管理组件中
        View pageView = pageContainer.onCreateView(LayoutInflater.from(getContext()), this, null);
        if (pageView != null) {
            // The animation is started on the view before it is inserted into mContentView. An
            // animId of 0 means no animation.
            Animation animation = loadAnimation(animId);
            if (animation != null) {
                pageView.startAnimation(animation);
            }
            mContentView.addView(pageView);
        }
        if (DEBUG) {
            Log.d(TAG, "mContentView addPage:" + getEmbedId());
        }
        // Start and resume are called only when a view exists, this view is shown, and the
        // container is in the foreground. Otherwise the page stays created and is left to later
        // state dispatches.
        pageContainer.onViewCreated(pageView, null);
        // embedView可见，并且所在容器是前台状态时才回调生命周期
        if (pageView != null && isShown() && !mEmbedContainer.isBackground()) {
            pageContainer.onStart();
            pageContainer.onResume();
        }
    }

    /**
     * 从view树中删除页面视图，如页面打开状态则回调生命周期，反向回调
     */
    public void removePage(final SwanAppBaseFragment controller, int animId) {
        if (DEBUG) {
            Log.d(TAG, "removePage:" + getEmbedId());
        }
        // Unlike addPage, this has no destroyed or container checks. Only a null controller or a
        // page that was never added stops it.
        if (controller == null) {
            return;
        }
        final ISwanPageContainer pageContainer = controller.getPageContainer();
        // 未被添加的PageFragment，不需要反注册
        if (!pageContainer.isPageAdded()) {
            return;
        }
        // Teardown runs in the reverse of addPage. Pause and stop are called even if the page
        // never reached start.
        pageContainer.onPause();
        pageContainer.onStop();

        pageContainer.onDestroyView();
        View pageView = pageContainer.getView();
        if (pageView != null) {
            Animation animation = loadAnimation(animId);
            if (animation != null) {
                pageView.startAnimation(animation);
            }
            mContentView.removeView(pageView);
        }
        if (DEBUG) {
            Log.d(TAG, "mContentView removePage:" + getEmbedId());
        }
        // onDestroy and onDetach come after the view has left mContentView, as they do for a
        // fragment.
        pageContainer.onDestroy();
        pageContainer.onDetach();
    }

    /**
     * 在当前embedview中显示异常页，显示后，嵌入小程序中的其他布局管理全部不可用，需隐藏后才能展示出来
     *
     * @param controller 异常页Controller
     * @return 是否显示成功
     */
    public boolean showErrorPage(final SwanAppBaseFragment controller) {
        if (DEBUG) {
            Log.d(TAG, "addErrorPage:" + getEmbedId() + ",mIsDestroyed:" + mIsDestroyed);
        }
        // Returns false without touching state for the same conditions that block addPage, and
        // also when this controller's page is already added.
        if (mIsDestroyed || mActivity == null || controller == null
                || mEmbedContainer == null || mEmbedContainer.isContainerFinishing()) {
            return false;
        }

        final ISwanPageContainer pageContainer = controller.getPageContainer();
        // 如果已经添加过，不再重复添加
        if (pageContainer.isPageAdded()) {
            return false;
        }
        // 添加异常页前，先确保老的异常页被移除
        hideErrorPage();

        // mErrorViewController is set before the callbacks run, so dispatchErrorPageStatus and
        // onBackPressed already route to the new error page. The MATCH_PARENT layer covers the
        // whole embed view.
        mErrorViewController = controller;
        mErrorView = new FrameLayout(getContext());
        android.widget.FrameLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mErrorView, layoutParams);

        pageContainer.onAttach(mActivity);
        pageContainer.onCreate(null);
        // 将视图对象添加到视图管理组件中
        View pageView = pageContainer.onCreateView(LayoutInflater.from(getContext()), this, null);
        if (pageView != null) {
            mErrorView.addView(pageView);
        }
        mErrorView.setVisibility(VISIBLE);
        if (DEBUG) {
            Log.d(TAG, "addErrorPage:" + getEmbedId());
        }
        // The start and resume condition is the same as in addPage. A shown but backgrounded error
        // page waits for a START or RESUME dispatch.
        pageContainer.onViewCreated(pageView, null);
        // embedView可见，并且所在容器是前台状态时才回调生命周期
        if (pageView != null && isShown() && !mEmbedContainer.isBackground()) {
            pageContainer.onStart();
            pageContainer.onResume();
        }
        return true;
    }

    /**
     * 从view树中删除异常页视图，如显示状态则回调生命周期，反向回调
     *
     * @return 是否隐藏成功
     */
    public boolean hideErrorPage() {
        if (DEBUG) {
            Log.d(TAG, "removeErrorPage:" + getEmbedId());
        }

        // Returns false when no error page is set up, or when its page is not marked as added.
        if (mErrorViewController == null || mErrorView == null) {
            return false;
        }

        final ISwanPageContainer pageContainer = mErrorViewController.getPageContainer();
        // 未被添加的PageFragment，不需要反注册
        if (!pageContainer.isPageAdded()) {
            return false;
        }
        pageContainer.onPause();
        pageContainer.onStop();
        pageContainer.onDestroyView();

        View pageView = pageContainer.getView();
        if (pageView != null) {
            mErrorView.removeView(pageView);
        }
        // The fields are cleared before onDestroy and onDetach run, so isErrorPageShow() is
        // already false during those callbacks.
        removeView(mErrorView);
        mErrorView = null;
        mErrorViewController = null;

        if (DEBUG) {
            Log.d(TAG, "removeErrorPage:" + getEmbedId());
        }
        pageContainer.onDestroy();
        pageContainer.onDetach();
        return true;
    }

    public void showPage(final SwanAppBaseFragment controller, int animId) {
        if (controller == null) {
            return;
        }
        final ISwanPageContainer pageContainer = controller.getPageContainer();
        // Acts only when the page is currently hidden, so calling it again on a visible page does
        // nothing. Only visibility and onHiddenChanged change here, not the start or resume state.
        if (pageContainer.isInHidden()) {
            View pageView = pageContainer.getView();
            if (pageView != null) {
                Animation animation = loadAnimation(animId);
                if (animation != null) {
                    pageView.startAnimation(animation);
                }
                pageView.setVisibility(VISIBLE);
            }
            pageContainer.onHiddenChanged(false);
        }
    }

    public void hidePage(final SwanAppBaseFragment controller, int animId) {
        if (controller == null) {
            return;
        }
        final ISwanPageContainer pageContainer = controller.getPageContainer();
        if (!pageContainer.isInHidden()) {
            View pageView = pageContainer.getView();
            if (pageView != null) {
                Animation animation = loadAnimation(animId);
                if (animation != null) {
                    pageView.startAnimation(animation);
                }
                // GONE also removes the page from layout. As with showPage, a page that is already
                // hidden is left untouched.
                pageView.setVisibility(GONE);
            }
            pageContainer.onHiddenChanged(true);
        }
    }

    /**
     * 检查异常页是否正在显示
     */
    public boolean isErrorPageShow() {
        // Both fields are set together in showErrorPage and cleared together in hideErrorPage.
        return mErrorView != null && mErrorViewController != null;
    }

    @Override
    public void removeAllViews() {
        // Every page is popped with zero animations, and commitNow runs it at once. Pages are
        // therefore torn down before super.removeAllViews drops mContentView. A caller that wants
        // to reuse the view must re-add a content layer, as onDestroy does.
        if (mEmbedContainer != null && mEmbedContainer.getSwanPageManager() != null) {
            // 移除所有SwanPage
            mEmbedContainer.getSwanPageManager().createTransaction()
                    .setCustomAnimations(0, 0)
                    .popAllFragments()
                    .commitNow();
        }

        hideErrorPage();
        super.removeAllViews();
    }

    public void setFrameConfig(SwanFrameConfig frameConfig) {
        mFrameConfig = frameConfig;
    }

    public void setEmbedCallback(SwanLifecycleCallback callback) {
        mEmbedCallback = callback;
    }

    public SwanLifecycleCallback getEmbedCallback() {
        return mEmbedCallback;
    }

    public String getLaunchAppId() {
        // Returns an empty string before any Bundle launch. Otherwise Bundle.getString returns
        // null when the "mAppId" key is absent.
        if (mLaunchData == null) {
            return "";
        }

        return mLaunchData.getString("mAppId");
    }

    private void initEmbedId() {
        mEmbedId = EmbedIdGenerator.next();
    }

    /**
     * Each call creates a new layer. It is called from the constructor and from onDestroy after
     * all children are removed.
     */
    private void initContentView() {
        mContentView = new FrameLayout(getContext());
        android.widget.FrameLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mContentView, layoutParams);
    }

    private void initEventSubscriber() {
        // This early return keeps a single subscriber per view across the constructor and repeated
        // attaches.
        if (mEventSubscriber != null) {
            return;
        }
        // EventFilter 过滤非同实例event
        // EventSubscriber 订阅启动事件并在回调中加载小程序
        mEventSubscriber = new EventSubscriber();
        mEventSubscriber.addEventFilter(new TypedMapping<SwanEvent.Impl, Boolean>() {
            @Override
            public Boolean map(SwanEvent.Impl typedObj) {
                // An event passes only when its embed_id equals this view's id and the host
                // Activity is set and neither finishing nor destroyed. Events for other embed
                // views are therefore ignored.
                return TextUtils.equals(typedObj.getString("embed_id"), getEmbedId())
                        && mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed();
            }
        }).subscribe(new TypedCallback<SwanEvent.Impl>() {
            @Override
            public void onCallback(SwanEvent.Impl event) {
                // These are the same binding steps as loadApp(Bundle). In addition, the view is
                // started and resumed when the container is in the foreground, so the first page
                // becomes active without waiting for the host lifecycle. Page RESUME still
                // requires isShown().
                mIsDestroyed = false;
                Bundle launchData = event.toBundle();
                SwanAppLog.logToFile(TAG, "launchApp:" + launchData);
                mLaunchData = launchData;
                SwanEmbedFrameManager.getInstance().bindEmbedView(SwanAppEmbedView.this);
                mEmbedContainer = SwanEmbedFrameManager.getInstance().getEmbedContainer();
                mEmbedContainer.setFrameConfig(mFrameConfig);
                mEmbedContainer.loadApp(launchData, mActivity);

                if (!mEmbedContainer.isBackground()) {
                    onStart();
                    onResume();
                }
            }
        }, "event_launch_embed");

        // The subscriber is registered under the "event_launch_embed" key set above and stays
        // active until releaseEventSubscriber removes it.
        Swan.get().addEventCallback(mEventSubscriber);
    }

    private void releaseEventSubscriber() {
        if (mEventSubscriber != null) {
            // The field is nulled so that the next initEventSubscriber creates and registers a new
            // subscriber.
            Swan.get().delEventCallback(mEventSubscriber);
            mEventSubscriber = null;
        }
    }

    /**
     * 根据当前EmbedView的生命周期分发触发生命周期状态
     *
     * @param state 生命周期状态
     */
    private void dispatchPageStatus(PageState state) {
        // Nothing is dispatched before a launch or after onDestroy, because mEmbedContainer is
        // null then. The error page is updated even when the page manager is missing.
        if (state == null || mEmbedContainer == null) {
            return;
        }
        dispatchErrorPageStatus(state);
        if (mEmbedContainer.getSwanPageManager() == null) {
            return;
        }
        // 更新PageFragment的状态，使PageFragment切换生命周期
        mEmbedContainer.getSwanPageManager().moveToState(getEmbedId(), state);
    }

    /**
     * 根据当前embedView的生命周期分发触发异常页生命周期状态
     *
     * @param state embedView生命周期状态
     */
    private void dispatchErrorPageStatus(PageState state) {
        if (mErrorViewController == null) {
            return;
        }
        // 更新PageFragment的状态，使PageFragment切换生命周期
        switch (state) {
            case START:
                mErrorViewController.getPageContainer().onStart();
                break;
            case RESUME:
                mErrorViewController.getPageContainer().onResume();
                break;
            case PAUSE:
                mErrorViewController.getPageContainer().onPause();
                break;
            case STOP:
                mErrorViewController.getPageContainer().onStop();
                break;
            case DESTROY:
                ISwanPageContainer pageContainer = mErrorViewController.getPageContainer();
                // 未被添加的PageFragment，不需要反注册
                if (!pageContainer.isPageAdded()) {
                    return;
                }

                pageContainer.onPause();
                pageContainer.onStop();
                pageContainer.onDestroyView();
                pageContainer.onDestroy();
                pageContainer.onDetach();
                break;
            default:
                break;
        }
    }

    /**
     * layoutParams为空时设置默认layoutParams参数
     */
    private void initDefaultLayoutParams() {
        // Gives a programmatically created view MATCH_PARENT in both directions. A parent that
        // adds this view with explicit params replaces them.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 根据id加载动画，并做异常处理
     */
    private Animation loadAnimation(int animId) {
        // An id of 0 means no animation. A failed load, such as an unknown resource id, is logged
        // and returns null, and callers then show or hide the view without animating.
        if (animId == 0) {
            return null;
        }
        Animation animation = null;
        try {
            animation = AnimationUtils.loadAnimation(getContext(), animId);
        } catch (Exception e) {
            SwanAppLog.logToFile(TAG, Log.getStackTraceString(e));
        }
        return animation;
    }
}
