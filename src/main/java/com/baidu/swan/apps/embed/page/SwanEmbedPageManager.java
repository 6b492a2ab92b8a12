/*
 * Tracks one stack of page fragments per embed id and drives them through lifecycle states,
 * configuration changes and add/remove/show/hide transactions. Stacks are ordered bottom to top,
 * so the last element is the top page. Read methods look up the stack of whichever embed view
 * SwanEmbedFrameManager currently reports. Each EmbedTransactionBuilder keeps the embed id it was
 * created with and edits that stack right away under this manager's monitor. Visibility-hint
 * changes are queued in mRunnable and only run when a builder commits, just before the show/hide
 * pass and the underlying page transaction commit. Registered listeners hear of pushes and counted
 * pops.
 */
package com.baidu.swan.apps.embed.page;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.core.fragment.SwanAppAboutFragment;
import com.baidu.swan.apps.core.fragment.SwanAppAuthoritySettingFragment;
import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.core.fragment.SwanAppLightFrameFragment;
import com.baidu.swan.apps.core.fragment.SwanAppPluginFunPageFragment;
import com.baidu.swan.apps.core.fragment.SwanAppRunningInfoFragment;
import com.baidu.swan.apps.core.fragment.SwanAppSettingsFragment;
import com.baidu.swan.apps.core.fragment.SwanAppWebViewFragment;
import com.baidu.swan.apps.embed.SwanEmbedFrameManager;
import com.baidu.swan.apps.embed.view.SwanAppEmbedView;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.model.SwanAppParam;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SwanEmbedPageManager implements ISwanPageManager {

    private static final String TAG = "SwanAppEmbedPageManager";

    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * FIFO of deferred visibility-hint updates. It is shared by every builder of this manager, so
     * whichever builder submits next runs everything queued so far. Entries are consumed in
     * submit.
     */
    private Queue<Runnable> mRunnable = new LinkedList<>();

    /**
     * Maps embed id to its fragment stack, where index 0 is the bottom and the last index is the
     * top. Accessed under this manager's monitor. An entry can map to null after DESTROY, and
     * readers treat that the same as an absent stack.
     */
    private LinkedHashMap<String, ArrayList<SwanAppBaseFragment>> mPageStacks =
            new LinkedHashMap<>();

    /**
     * Page types that pushFragment(type, ...) routes to SwanAppWebViewFragment.
     */
    private static final Set<String> WEB_FRAGMENT_TYPES = new HashSet<>();

    /**
     * Copy-on-write, so the notification loops can iterate while listeners are added or removed
     * from other threads.
     */
    private final List<FragmentOpListener> mOpListenerList = new
            CopyOnWriteArrayList<>();

    static {
        WEB_FRAGMENT_TYPES.add("adLanding");
        WEB_FRAGMENT_TYPES.add("wxPay");
        WEB_FRAGMENT_TYPES.add("default_webview");
        WEB_FRAGMENT_TYPES.add("allianceLogin");
        WEB_FRAGMENT_TYPES.add("web_mode");
        WEB_FRAGMENT_TYPES.add("allianceChooseAddress");
        WEB_FRAGMENT_TYPES.add("qrCodePay");
    }

    @Override
    public void addFragmentOpListener(FragmentOpListener listener) {
        if (listener != null) {
            mOpListenerList.add(listener);
        }
    }

    @Override
    public void removeFragmentOpListener(FragmentOpListener listener) {
        if (listener == null) {
            return;
        }
        mOpListenerList.remove(listener);
    }

    @Override
    public PageContainerType getType() {
        return PageContainerType.EMBED;
    }

    @Override
    public synchronized void moveToState(String embedId, PageState state) {
        // Unknown ids, cleared ids and empty stacks are a no-op for every state.
        ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(embedId);
        if (pageStacks == null || pageStacks.isEmpty()) {
            return;
        }
        int size = pageStacks.size();
        SwanAppBaseFragment top = pageStacks.get(size - 1);
        switch (state) {
            // START and STOP reach every page from bottom to top. RESUME and PAUSE reach only the
            // top page, the one the user interacts with.
            case START:
                for (int i = 0; i < size; i++) {
                    pageStacks.get(i).getPageContainer().onStart();
                }
                break;
            case RESUME:
                top.getPageContainer().onResume();
                break;
            case PAUSE:
                top.getPageContainer().onPause();
                break;
            case STOP:
                for (int i = 0; i < size; i++) {
                    pageStacks.get(i).getPageContainer().onStop();
                }
                break;
            case DESTROY:
                // Tears down from top to bottom, only for containers that are still added. Each
                // one is driven through pause, stop, destroyView, destroy and detach in that
                // order.
                for (int i = size - 1; i >= 0; i--) {
                    ISwanPageContainer layer = pageStacks.get(i).getPageContainer();
                    if (layer.isPageAdded()) {
                        layer.onPause();
                        layer.onStop();
                        layer.onDestroyView();
                        layer.onDestroy();
                        layer.onDetach();
                    }
                }
                // Stores null instead of removing the key. Later lookups treat the stack as gone,
                // and the next push for this id creates a fresh list.
                mPageStacks.put(embedId, null);
                break;
            default:
                break;
        }
    }

    @Override
    public synchronized void dispatchConfigurationChanged(
            String embedId, Configuration newConfig) {
        ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(embedId);
        if (pageStacks == null || pageStacks.isEmpty()) {
            return;
        }
        int size = pageStacks.size();
        // Delivers the new configuration to every page, top first, so hidden pages below stay
        // consistent too.
        for (int i = size - 1; i >= 0; i--) {
            SwanAppBaseFragment fragment = pageStacks.get(i);
            ISwanPageContainer pageContainer = fragment.getPageContainer();

            pageContainer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public SwanAppBaseFragment getTopFragment() {
        // The embed view is fetched outside the lock. Only the stack access needs this manager's
        // monitor.
        SwanAppEmbedView embedView = SwanEmbedFrameManager.getInstance().getEmbedView();
        if (embedView == null) {
            return null;
        }

        synchronized (this) {
            ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(embedView.getEmbedId());
            if (pageStacks == null || pageStacks.isEmpty()) {
                return null;
            }

            return pageStacks.get(pageStacks.size() - 1);
        }
    }

    @Override
    public <T extends SwanAppBaseFragment> T getTopFragment(Class<T> clazz) {
        SwanAppEmbedView embedView = SwanEmbedFrameManager.getInstance().getEmbedView();
        if (embedView == null) {
            return null;
        }

        synchronized (this) {
            ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(embedView.getEmbedId());
            if (pageStacks == null) {
                return null;
            }

            if (clazz != null) {
                for (int i = pageStacks.size() - 1; i >= 0; i--) {
                    SwanAppBaseFragment fragment = pageStacks.get(i);
                    if (fragment.getClass() == clazz) {
                        return (T) fragment;
                    }
                }
            }

            return null;
        }
    }

    @Override
    public SwanAppFragment getTopSwanAppFragment() {
        SwanAppEmbedView embedView = SwanEmbedFrameManager.getInstance().getEmbedView();
        if (embedView == null) {
            return null;
        }

        synchronized (this) {
            ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(embedView.getEmbedId());
            if (pageStacks == null) {
                return null;
            }

            for (int i = pageStacks.size() - 1; i >= 0; i--) {
                SwanAppBaseFragment fragment = pageStacks.get(i);
                if (fragment instanceof SwanAppFragment) {
                    return (SwanAppFragment) fragment;
                }
            }

            return null;
        }
    }

    @Override
    public SwanAppBaseFragment getFragment(int index) {
        SwanAppEmbedView embedView = SwanEmbedFrameManager.getInstance().getEmbedView();
        if (embedView == null) {
            return null;
        }

        synchronized (this) {
            ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(embedView.getEmbedId());
            if (pageStacks == null) {
                return null;
            }
            if (pageStacks.isEmpty() || index < 0) {
                return null;
            }

            if (index < pageStacks.size()) {
                return pageStacks.get(index);
            }

            return null;
        }
    }

    @Override
    public SwanAppFragment getTabFragment() {
        SwanAppEmbedView embedView = SwanEmbedFrameManager.getInstance().getEmbedView();
        if (embedView == null) {
            return null;
        }

        synchronized (this) {
            ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(embedView.getEmbedId());
            if (pageStacks == null) {
                return null;
            }
            if (pageStacks.isEmpty()) {
                return null;
            }

            int count = pageStacks.size();

            for (int i = 0; i < count; i++) {
                if (pageStacks.get(i).isTabFragment()) {
                    return (SwanAppFragment) pageStacks.get(i);
                }
            }

            return null;
        }
    }

    @Override
    public int getFragmentCount() {
        SwanAppEmbedView embedView = SwanEmbedFrameManager.getInstance().getEmbedView();
        if (embedView == null) {
            return 0;
        }

        synchronized (this) {
            ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(embedView.getEmbedId());
            if (pageStacks == null) {
                return 0;
            }

            return pageStacks.size();
        }
    }

    @Override
    public TransactionBuilder createTransaction() {
        SwanAppEmbedView embedView = SwanEmbedFrameManager.getInstance().getEmbedView();
        if (embedView == null) {
            return new EmptyTransactBuilder();
        }
        return new EmbedTransactionBuilder("", embedView);
    }

    @Override
    public TransactionBuilder createTransaction(String routeType) {
        SwanAppEmbedView embedView = SwanEmbedFrameManager.getInstance().getEmbedView();
        if (embedView == null) {
            return new EmptyTransactBuilder();
        }
        return new EmbedTransactionBuilder(routeType, embedView);
    }

    /**
     * Records stack edits immediately and collects the matching view operations in an
     * SwanPageTransaction from the embed view. Deferred hint updates are queued in the shared
     * mRunnable. Nothing becomes visible until commit or commitNow.
     */
    private class EmbedTransactionBuilder implements TransactionBuilder {

        /**
         * Number of pages removed by the no-argument popFragment.
         */
        private static final int VISIBLE_FRAGMENT_NUM = 1;

        /**
         * Captured once at construction. Stack edits target this id even if the current embed view
         * later changes. The getters used for hint bookkeeping look up the current view's id
         * instead.
         */
        private String mEmbedId;
        private String mRouteType;
        private SwanPageTransaction mPageTransaction;

        public EmbedTransactionBuilder(String routeType, SwanAppEmbedView embedView) {
            mRouteType = routeType;
            mEmbedId = embedView.getEmbedId();
            mPageTransaction = embedView.beginTransaction();
        }

        @Override
        public TransactionBuilder setCustomAnimations(int inAnimId, int outAnimId) {
            mPageTransaction.setCustomAnimations(inAnimId, outAnimId);
            return this;
        }

        @Override
        public TransactionBuilder pushFragment(String type,
                                               SwanAppPageParam param) {
            return pushFragment(type, param, false);
        }

        @Override
        public TransactionBuilder pushFragment(String type,
                                               SwanAppPageParam param,
                                               boolean isFirstPage) {
            return pushFragment(type, param, isFirstPage, false);
        }

        @Override
        public TransactionBuilder pushFragment(String type,
                                               SwanAppPageParam param,
                                               boolean isFirstPage, boolean isTransparent) {
            // Maps the type string to a page factory. Only "normal" carries isTransparent, and
            // only "normal" and "light_frame" carry isFirstPage. pluginFunPage, normal and
            // light_frame read fields of param directly, so param must be non-null for them.
            SwanAppBaseFragment fragment = null;

            if ("about".equals(type)) {
                fragment = SwanAppAboutFragment.newInstance(PageContainerType.EMBED);
            } else if ("authority".equals(type)) {
                fragment = SwanAppAuthoritySettingFragment.newInstance(PageContainerType.EMBED);
            } else if ("pluginFunPage".equals(type)) {
                fragment = SwanAppPluginFunPageFragment.newInstance(
                        PageContainerType.EMBED, param.mBaseUrl, param.mParams);
            } else if (isWebFragment(type)) {
                fragment = SwanAppWebViewFragment.newInstance(PageContainerType.EMBED, param, type);
            } else if (TextUtils.equals("settings", type)) {
                fragment = SwanAppSettingsFragment.newInstance(PageContainerType.EMBED);
            } else if ("normal".equals(type)) {
                // Copies the routing fields of the page param into a SwanAppParam, adding the
                // first-page flag.
                SwanAppParam appParam = new SwanAppParam.Builder()
                        .setPage(param.mPage)
                        .setParams(param.mParams)
                        .setBaseUrl(param.mBaseUrl)
                        .setIsFirstPage(isFirstPage)
                        .setRouteType(param.mRouteType)
                        .setRouteId(param.mRouteId)
                        .setScene(param.mScene)
                        .setCoreReady(param.mCoreReady)
                        .build();
                fragment = SwanAppFragment.newInstance(PageContainerType.EMBED, appParam);
                fragment.isTransparent = isTransparent;
            } else if ("light_frame".equals(type)) {
                SwanAppParam appParam = new SwanAppParam.Builder()
                        .setPage(param.mPage)
                        .setParams(param.mParams)
                        .setBaseUrl(param.mBaseUrl)
                        .setIsFirstPage(isFirstPage)
                        .setRouteType(param.mRouteType)
                        .setRouteId(param.mRouteId)
                        .setScene(param.mScene)
                        .setCoreReady(param.mCoreReady)
                        .build();
                fragment = SwanAppLightFrameFragment.newInstance(PageContainerType.EMBED, appParam);
            } else if ("running_info".equals(type)) {
                fragment = SwanAppRunningInfoFragment.newInstance(PageContainerType.EMBED);
            }

            // An unrecognized type returns null rather than this, so a chained call on the result
            // would fail.
            if (fragment == null) {
                return null;
            }

            return pushFragment(fragment);
        }


        @Override
        public TransactionBuilder pushFragment(SwanAppBaseFragment fragment) {
            if (fragment == null) {
                return this;
            }

            // Only fragments created for the EMBED container may enter these stacks. Others are
            // logged and ignored, and the builder is still returned.
            if (fragment.getPageContainer().getType() != PageContainerType.EMBED) {
                SwanAppLog.logToFile(TAG, "pushFragment type is illegal");
                return this;
            }

            synchronized (SwanEmbedPageManager.this) {
                // Must run before the add. That way getTopFragment still returns the previous top
                // page, which is the one losing focus. The nested getters re-enter this same
                // monitor, which Java allows.
                updateVisibleHintBeforePush(fragment);
                ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(mEmbedId);
                // Stacks are created lazily on the first push for an embed id.
                if (pageStacks == null) {
                    pageStacks = new ArrayList<>();
                    mPageStacks.put(mEmbedId, pageStacks);
                }
                pageStacks.add(fragment);
            }

            // The transaction add and the listener callbacks run outside the lock. This keeps
            // listener code from holding the manager's monitor.
            mPageTransaction.add(fragment);
            for (FragmentOpListener listener : mOpListenerList) {
                if (listener != null) {
                    listener.onFragmentAdd(fragment);
                }
            }
            return this;
        }

        private boolean isWebFragment(String type) {
            return WEB_FRAGMENT_TYPES.contains(type);
        }

        /**
         * Snapshots, under the caller's lock, which pages the new page will cover, and queues the
         * hint changes for commit time. For an opaque new page it collects from the top down
         * through the first opaque page. With stack [A opaque, B transparent], pushing opaque C
         * collects B then A, and both lose page visibility. Pushing a transparent page collects
         * nothing, so pages beneath stay page-visible and only the old top loses user focus.
         */
        private void updateVisibleHintBeforePush(final SwanAppBaseFragment newFragment) {
            final SwanAppBaseFragment curFragment = getTopFragment();
            final ArrayList<SwanAppBaseFragment> fragments = new ArrayList<>();
            if (!newFragment.isTransparent) {
                for (int i = getFragmentCount() - 1; i >= 0; i--) {
                    SwanAppBaseFragment fragment = getFragment(i);
                    fragments.add(fragment);
                    if (!fragment.isTransparent) {
                        break;
                    }
                }
            }

            mRunnable.offer(new Runnable() {
                @Override
                public void run() {
                    if (curFragment != null) {
                        curFragment.isNextPageTransparent = newFragment.isTransparent;
                        if (curFragment.getPageContainer().getUserVisibleHint()) {
                            curFragment.setUserVisibleHint(false);
                        }
                        for (int i = fragments.size() - 1; i >= 0; i--) {
                            if (fragments.get(i).getPageContainer().getPageVisibleHint()) {
                                fragments.get(i).setPageVisibleHint(false);
                            }
                        }
                        if (curFragment instanceof SwanAppFragment) {
                            ((SwanAppFragment) curFragment).updateNonFirstPageFlag();
                        }
                    }
                    // The new page always ends up with page and user visibility, even on an empty
                    // stack where curFragment is null.
                    newFragment.setPageVisibleHint(true);
                    newFragment.setUserVisibleHint(true);
                }
            });
        }

        /**
         * Called after removal, so the captured top is the page being revealed. It collects from
         * the new top down through the first opaque page, because these are the pages that become
         * visible again. The queued runnable restores their page hints and gives user focus to the
         * new top.
         */
        private void updateVisibleHintAfterPop() {
            final SwanAppBaseFragment curFragment = getTopFragment();
            final ArrayList<SwanAppBaseFragment> fragments = new ArrayList<>();
            for (int i = getFragmentCount() - 1; i >= 0; i--) {
                SwanAppBaseFragment fragment = getFragment(i);
                fragments.add(getFragment(i));
                if (!fragment.isTransparent) {
                    break;
                }
            }

            mRunnable.offer(new Runnable() {
                @Override
                public void run() {
                    if (curFragment != null) {
                        curFragment.isNextPageTransparent = false;
                        for (int i = fragments.size() - 1; i >= 0; i--) {
                            if (!fragments.get(i).getPageVisibleHint()) {
                                fragments.get(i).setPageVisibleHint(true);
                            }
                        }
                        curFragment.setUserVisibleHint(true);
                    }

                }
            });
        }

        @Override
        public TransactionBuilder removeFragmentByIndex(int index) {
            synchronized (SwanEmbedPageManager.this) {
                ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(mEmbedId);
                if (pageStacks == null) {
                    return this;
                }
                if (pageStacks.isEmpty()) {
                    return this;
                }

                int size = pageStacks.size();
                // Out-of-range indexes are ignored. This path neither notifies listeners nor
                // updates visibility hints.
                if (index >= 0 && index < size) {
                    SwanAppBaseFragment fragment = pageStacks.remove(index);
                    mPageTransaction.remove(fragment);
                }
            }

            return this;
        }

        @Override
        public TransactionBuilder popFragment() {
            return popFragment(VISIBLE_FRAGMENT_NUM);
        }

        @Override
        public TransactionBuilder popFragment(int num) {
            synchronized (SwanEmbedPageManager.this) {
                ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(mEmbedId);
                if (pageStacks == null) {
                    return this;
                }
                if (pageStacks.isEmpty()) {
                    return this;
                }

                // The clone keeps the popped element readable for the listener and the transaction
                // after it is removed from the live stack. Removing from high to low indexes keeps
                // the lower indexes valid.
                ArrayList<SwanAppBaseFragment> fragments =
                        (ArrayList<SwanAppBaseFragment>) pageStacks.clone();
                int len = fragments.size();
                int first = len - num;
                SwanAppBaseFragment lastPopFragment = null;
                if (first >= 0 && num > 0) {
                    lastPopFragment = fragments.get(first);
                }
                for (int i = len - 1; i > first - 1 && i >= 0; i--) {
                    for (FragmentOpListener listener : mOpListenerList) {
                        if (listener != null) {
                            listener.onFragmentPop(fragments.get(i));
                        }
                    }
                    SwanAppBaseFragment fragment = fragments.get(i);
                    pageStacks.remove(i);
                    mPageTransaction.remove(fragment);
                }
                final SwanAppBaseFragment finalLastPopFragment = lastPopFragment;
                // Queued before updateVisibleHintAfterPop, so at commit the popped page loses its
                // hints first, and then the revealed pages regain theirs.
                mRunnable.offer(new Runnable() {
                    @Override
                    public void run() {
                        if (finalLastPopFragment != null) {
                            finalLastPopFragment.setUserVisibleHint(false);
                            finalLastPopFragment.setPageVisibleHint(false);
                        }
                    }
                });
            }
            // Runs after the monitor is released, but it re-enters the monitor through the getters
            // when it snapshots the new top.
            updateVisibleHintAfterPop();
            return this;
        }

        @Override
        public TransactionBuilder popNonTabFragments() {
            synchronized (SwanEmbedPageManager.this) {
                ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(mEmbedId);
                if (pageStacks == null) {
                    return this;
                }
                if (pageStacks.isEmpty()) {
                    return this;
                }

                ArrayList<SwanAppBaseFragment> fragments =
                        (ArrayList<SwanAppBaseFragment>) pageStacks.clone();
                int len = fragments.size();
                for (int i = len - 1; i >= 0; i--) {
                    if (!fragments.get(i).isTabFragment()) {
                        pageStacks.remove(i);
                        mPageTransaction.remove(fragments.get(i));
                    }
                }
            }
            updateVisibleHintAfterPop();
            return this;
        }

        @Override
        public TransactionBuilder popAllFragments() {
            ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(mEmbedId);
            if (pageStacks == null) {
                return this;
            }
            if (pageStacks.isEmpty()) {
                return this;
            }

            int count = pageStacks.size();

            return popFragment(count);
        }

        @Override
        public TransactionBuilder switchFragmentTab(SwanAppPageParam param) {
            SwanAppFragment fragment = getTabFragment();
            if (fragment != null) {
                fragment.switchTab(param);
            } else {
                return pushFragment("normal", param);
            }

            return this;
        }

        /**
         * 从栈顶开始显示 fragment，透明 fragment 下方的 fragment 也显示，其余的隐藏。
         */
        private void hideNecessaryFragments() {
            synchronized (SwanEmbedPageManager.this) {
                ArrayList<SwanAppBaseFragment> pageStacks = mPageStacks.get(mEmbedId);
                if (pageStacks == null) {
                    return;
                }
                if (pageStacks.isEmpty()) {
                    return;
                }

                int size = pageStacks.size();
                int top = size - 1;
                boolean isTransparent = false;

                // Walks down from the top. The top is always shown, and each lower page is shown
                // only while every page shown above it is transparent. Example, bottom to top [A
                // opaque, B opaque, C transparent]: C and B are shown, and A is hidden. Once a
                // hide happens, isTransparent stays false, so everything below is hidden as well.
                for (int i = top; i >= 0; i--) {
                    SwanAppBaseFragment fragment = pageStacks.get(i);
                    if (i >= top) {
                        if (DEBUG) {
                            Log.d(TAG, "show fragment i " + i + " ,size: " + size);
                        }
                        if (fragment != null) {
                            mPageTransaction.show(fragment);
                            isTransparent = fragment.isTransparent;
                        }
                    } else {
                        if (fragment != null) {
                            if (isTransparent) {
                                mPageTransaction.show(fragment);
                                isTransparent = fragment.isTransparent;
                            } else {
                                mPageTransaction.hide(fragment);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void showFragment(SwanAppBaseFragment fragment) {
            if (fragment == null) {
                return;
            }
            // These show/hide helpers commit at once through the transaction. They bypass submit,
            // so queued hint runnables and the hideNecessaryFragments pass do not run.
            mPageTransaction.show(fragment).commitNow();
        }

        @Override
        public void showFragmentForTransparent(List<SwanAppBaseFragment> fragments) {
            if (fragments == null) {
                return;
            }
            int len = fragments.size();
            for (int i = 0; i < len; i++) {
                SwanAppBaseFragment fragment = fragments.get(i);
                mPageTransaction.show(fragment);
            }
            mPageTransaction.commitNow();
        }

        @Override
        public void hideFragment(SwanAppBaseFragment fragment) {
            if (fragment == null) {
                return;
            }
            mPageTransaction.hide(fragment).commitNow();
        }

        @Override
        public void commit() {
            submit(false);
        }

        @Override
        public boolean commitNow() {
            return submit(true);
        }

        private boolean submit(boolean immediately) {
            //commit时更新默认的routeType路径
            if (!TextUtils.isEmpty(mRouteType)) {
                SwanAppFragment.setRouteType(mRouteType);
            }

            // Runs the deferred hint updates in the order they were queued, so a pop's hint
            // clearing precedes the hint restoring for the revealed page.
            while (true) {
                if (mRunnable.isEmpty()) {
                    break;
                }
                if (mRunnable.peek() != null) {
                    Runnable runnable = mRunnable.poll();
                    runnable.run();
                }
            }
            // Show/hide decisions are made against the already-edited stack, after hints are
            // settled and before the transaction is committed.
            hideNecessaryFragments();

            // Returns the page transaction's own commit result, either synchronous or deferred.
            if (immediately) {
                return mPageTransaction.commitNow();
            } else {
                return mPageTransaction.commit();
            }
        }

    }

}
