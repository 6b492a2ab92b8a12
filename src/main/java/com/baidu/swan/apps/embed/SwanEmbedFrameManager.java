/*
 * A lazily created singleton that holds one SwanEmbedContainer and at most one bound
 * SwanAppEmbedView. Every accessor is synchronized on the instance, so creating, destroying,
 * binding and unbinding happen one at a time. Binding a new view finishes the view bound before
 * it. Only the view that is currently bound can unbind itself.
 */
package com.baidu.swan.apps.embed;

import com.baidu.swan.apps.embed.view.SwanAppEmbedView;

/**
 * 控制两个容器，以及对外层的容器控制
 */
public class SwanEmbedFrameManager {

    private volatile SwanEmbedContainer mEmbedContainer;

    private volatile SwanAppEmbedView mEmbedView;

    public static SwanEmbedFrameManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private SwanEmbedFrameManager() {
    }

    /**
     * 获取二层fragment的管理器
     *
     * @return 二层fragment的管理器
     */
    public synchronized SwanEmbedContainer getEmbedContainer() {
        // The container is created on the first request, and again on the next request after
        // destroyEmbedContainer has cleared it.
        if (mEmbedContainer == null) {
            mEmbedContainer = new SwanEmbedContainer();
        }
        return mEmbedContainer;
    }

    /**
     * 销毁container
     */
    public synchronized void destroyEmbedContainer() {
        if (mEmbedContainer != null) {
            mEmbedContainer.onDestroy();
            // The field is cleared after onDestroy so that the next getEmbedContainer builds a new
            // container instead of returning the destroyed one.
            mEmbedContainer = null;
        }
    }

    /**
     * Bind the current view
     *
     * @param view The current view
     */
    public synchronized void bindEmbedView(SwanAppEmbedView view) {
        // A null view, or binding the view that is already bound, does nothing, so the current
        // view is never finished against itself.
        if (view == null || view == mEmbedView) {
            return;
        }
        // 只允许同时存在一个嵌套View，如果存在先销毁嵌套View，再绑定
        if (mEmbedView != null) {
            mEmbedView.finish();
        }

        mEmbedView = view;
    }

    /**
     * Unbind View
     *
     * @param view The currently bound view
     */
    public synchronized void unBindEmbedView(SwanAppEmbedView view) {
        // 只有绑定的View调用解绑，才会生效
        if (view == null || view != mEmbedView) {
            return;
        }
        mEmbedView = null;
    }

    /**
     * 获取嵌套View
     *
     * @return 嵌套View
     */
    public synchronized SwanAppEmbedView getEmbedView() {
        return mEmbedView;
    }

    public synchronized void destroyEmbedView() {
        if (mEmbedView != null) {
            // This only finishes the view and leaves mEmbedView set; in this class the field is
            // cleared only by unBindEmbedView or replaced by bindEmbedView.
            mEmbedView.finish();
        }
    }


    private static class SingletonHolder {
        /**
         * Created when the holder class is first used, and JVM class initialization runs exactly
         * once, so no explicit locking is needed.
         */
        public static final SwanEmbedFrameManager INSTANCE = new SwanEmbedFrameManager();
    }


}
