package com.baidu.swan.apps.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.adaptation.webview.ISwanAppSlaveManager;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebViewWidget;
import com.baidu.swan.apps.database.favorite.SwanAppFavoriteHelper;
import com.baidu.swan.apps.embed.page.ISwanPageContainer;
import com.baidu.swan.apps.embed.page.PageContainerType;
import com.baidu.swan.apps.embed.page.SwanAppPageFactory;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.model.SwanAppParam;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.view.Immersion.SwanAppImmersionHelper;
import com.baidu.swan.apps.view.SwanAppActionBar;
import com.baidu.swan.apps.view.menu.SwanAppMenuHeaderView;
import com.baidu.swan.menu.SwanAppMenu;

/**
 * Stands in for the Swan runtime's page fragment base: a fragment held by a page container of the
 * kind it was made for, with the page's action bar (found in its layout), menu and visibility
 * flags. Closing a page closes the running app.
 */
public class SwanAppBaseFragment extends Fragment {

    private PageContainerType mContainerType = PageContainerType.FRAGMENT;
    protected ISwanPageContainer mPageContainer;
    protected SwanAppParam mParam;
    protected Activity mActivity;
    protected SwanAppActionBar mSwanAppActionBar;
    protected View mSwanAppActionBarRoot;
    protected SwanAppMenu mToolMenu;
    protected SwanAppMenuHeaderView mMenuHeader;
    private final SwanAppImmersionHelper mImmersionHelper = new SwanAppImmersionHelper();

    /** Whether the page is transparent (the page under it stays visible), and the next one is. */
    public boolean isTransparent;
    public boolean isNextPageTransparent;

    public SwanAppBaseFragment() {
    }

    public SwanAppBaseFragment(PageContainerType type) {
        setContainerType(type);
    }

    public void setContainerType(PageContainerType type) {
        mContainerType = type;
        mPageContainer = SwanAppPageFactory.buildPageContainer(this, type);
    }

    public ISwanPageContainer getPageContainer() {
        if (mPageContainer == null) {
            mPageContainer = SwanAppPageFactory.buildPageContainer(this, mContainerType);
        }
        return mPageContainer;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    public boolean isTabFragment() {
        return false;
    }

    public void setPageVisibleHint(boolean visible) {
        getPageContainer().setPageVisibleHint(visible);
    }

    public boolean getPageVisibleHint() {
        return getPageContainer().getPageVisibleHint();
    }

    public String getSlaveWebViewId() {
        return "";
    }

    public SwanAppPageParam getCurSwanAppPageParams() {
        return new SwanAppPageParam();
    }

    public ISwanAppWebViewWidget getWebViewWidget() {
        return null;
    }

    public ISwanAppSlaveManager<?> getCurrentWebViewManager() {
        return null;
    }

    public ViewGroup getWebViewContainer() {
        return null;
    }

    public SwanAppActionBar getSwanAppActionBar() {
        return mSwanAppActionBar;
    }

    public SwanAppImmersionHelper getImmersionHelper() {
        return mImmersionHelper;
    }

    /** The close button or back on the first page: the page closes the app. */
    public boolean onHandleClose(int type) {
        performSwanClose();
        return true;
    }

    public void performSwanClose() {
        closeSwanApp();
    }

    /** Ends the running app. */
    protected void closeSwanApp() {
        SwanAppController.getInstance().exit();
    }

    /** The developer's close handler gets a close message; the base page has none. */
    protected void sendAppCloseMessage(int type) {
    }

    /** Finds the action bar in the page's layout and lets its buttons open the menu and close the app. */
    protected void initActionBar(View rootView) {
        mSwanAppActionBarRoot = rootView.findViewById(R.id.ai_apps_title_bar_root);
        mSwanAppActionBar = rootView.findViewById(R.id.ai_apps_title_bar);
        if (mSwanAppActionBar != null) {
            mSwanAppActionBar.setRightMenuOnClickListener(v -> onActionBarSettingPressed());
            mSwanAppActionBar.setRightExitOnClickListener(v -> onHandleClose(4));
        }
    }

    protected void onActionBarSettingPressed() {
        initToolMenu();
    }

    protected void initToolMenu() {
    }

    protected boolean isShowFloatButton() {
        return true;
    }

    public void setActionBarBackgroundColor(int color) {
        if (mSwanAppActionBar != null) {
            mSwanAppActionBar.setBackgroundColor(color);
        }
    }

    /** The colour of the bar's title and buttons. */
    public void setNavigationBarFrontColor(int color) {
        if (mSwanAppActionBar != null) {
            mSwanAppActionBar.setFrontColor(color);
        }
    }

    /** 1 if the running app is in the user's favourites, else 0. */
    protected int getFavoriteState() {
        return SwanAppFavoriteHelper.isSwanAppInFavorite(Swan.get().getAppId()) ? 1 : 0;
    }

    /** An immersive status bar is the engine's page decoration: off here. */
    protected boolean immersionEnabled() {
        return false;
    }

    protected View initImmersion(View rootView) {
        return rootView;
    }

    protected void applyImmersion(int color, boolean occupyStatusBar) {
        mImmersionHelper.setStatusBarColor(color);
    }

    /** White or black, the text colour of the status bar over the bar's background. */
    protected int getStatusBarTextColor() {
        return Color.BLACK;
    }

    public boolean isSlidable(MotionEvent event) {
        return true;
    }

    public boolean isHandleScrollYEvent(MotionEvent event, boolean slidingUpward) {
        return false;
    }

    public boolean handleBackPressed() {
        return false;
    }

    /** The page's share: the developer's share handler gets a message; the base page has none. */
    public void share() {
    }

    public void notifyFontSizeChange(float fontScale) {
    }
}
