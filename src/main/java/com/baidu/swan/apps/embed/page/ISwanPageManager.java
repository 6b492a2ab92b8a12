/*
 * The contract for a back stack of swan page fragments. createTransaction returns a
 * TransactionBuilder whose push, pop, remove, tab-switch and animation calls are chained and then
 * applied by commit or commitNow. The interface also defines string tags for page kinds and
 * animation resource ids for transitions. It provides fragment lookups by stack index and from the
 * top of the stack, and listeners for add and pop events. It forwards page state and configuration
 * changes to a page chosen by tag.
 */
package com.baidu.swan.apps.embed.page;

import android.content.res.Configuration;

import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.ui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 管理page类型
 */
public interface ISwanPageManager {

    /**
     * Page-kind tags are plain string constants that callers compare by value.
     */
    String AUTHORITY = "authority";
    String BAIJIAHAO_HOME_PAGE = "baijiahaoHomePage";
    String PLUGIN_FUN_PAGE = "pluginFunPage";
    String QR_CODE_PAY = "qrCodePay";
    String WXPAY = "wxPay";
    String ALLIANCE_LOGIN = "allianceLogin";
    String ALLIANCE_CHOOSE_ADDRESS = "allianceChooseAddress";
    String LIGHT_FRAME = "light_frame";
    String SETTINGS = "settings";

    String ABOUT = "about";
    String ADLANDING = "adLanding";
    String RUNNING_INFO = "running_info";


    /**
     * ANIM_NONE is 0, the Android convention for no animation resource; the other values are
     * animation resource ids suitable for setCustomAnimations.
     */
    int ANIM_NONE = 0;
    int ANIM_ENTER = R.anim.aiapps_slide_in_from_right;
    /**
     * ANIM_EXIT is read from com.baidu.swan.apps.R, while ANIM_ENTER and ANIM_HOLD come from the
     * imported com.baidu.swan.apps.ui.R.
     */
    int ANIM_EXIT = com.baidu.swan.apps.R.anim.aiapps_slide_out_to_right;
    int ANIM_HOLD = R.anim.aiapps_hold;

    /**
     * Chaining methods return the builder so calls can be strung together; hideFragment,
     * showFragment, showFragmentForTransparent and commit return no builder and so end a chain.
     */
    interface TransactionBuilder {


        /**
         * Commits all actions added to the builder instance.
         */
        void commit();

        /**
         * Same as #commit() but executes the transaction immediately.
         *
         * @return true on success
         */
        boolean commitNow();

        TransactionBuilder pushFragment(String tag, SwanAppPageParam param);


        /**
         * Push a page built from the given tag and page param.
         */
        TransactionBuilder pushFragment(String tag, SwanAppPageParam param, boolean reset);

        /**
         * Push a page built from the given tag and page param.
         */
        TransactionBuilder pushFragment(String tag, SwanAppPageParam pageParam, boolean addToBackStack, boolean forceAbandon);





        /**
         * Push an existing fragment.
         */
        TransactionBuilder pushFragment(SwanAppBaseFragment fragment);

        TransactionBuilder removeFragmentByIndex(int index);


        /**
         * Set the enter and exit animation resources for this transaction.
         */
        TransactionBuilder setCustomAnimations(int enter, int exit);

        void hideFragment(SwanAppBaseFragment fragment);
        void showFragment(SwanAppBaseFragment fragment);
        void showFragmentForTransparent(List<SwanAppBaseFragment> fragments);

        TransactionBuilder popFragment();
        TransactionBuilder popFragment(int size);
        TransactionBuilder popAllFragments();
        TransactionBuilder popNonTabFragments();
        TransactionBuilder switchFragmentTab(SwanAppPageParam pageParam);
    }

    /**
     * Web fragment 类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface WebFragmentType {
    }



    /**
     * These constants follow WebFragmentType, which has SOURCE retention and therefore leaves
     * nothing behind at runtime.
     */
    String NORMAL = "normal";

    String DEFAULT_WEBVIEW = "default_webview";

    String WEB_MODE = "web_mode";





    /**
     * Registered listeners are told about changes through onFragmentAdd and onFragmentPop.
     */
    void addFragmentOpListener(FragmentOpListener listener);

    void removeFragmentOpListener(FragmentOpListener listener);

    /**
     * There are two ways to start a transaction, one with a tag and one without.
     */
    TransactionBuilder createTransaction(String tag);

    TransactionBuilder createTransaction();

    int getFragmentCount();

    SwanAppBaseFragment getFragment(int backStackIndex);

    /**
     * 获取栈顶fragment, 会判断fragment是否有效
     *
     * @param fragmentCls fragment 类, null表示任意
     * @return null表示不是期望的fragment
     */
    <T extends SwanAppBaseFragment> T getTopFragment(Class<T> fragmentCls);

    SwanAppBaseFragment getTopFragment();

    SwanAppFragment getTopSwanAppFragment();

    SwanAppFragment getTabFragment();

    PageContainerType getType();


    /**
     * This method and dispatchConfigurationChanged pick the target page by tag rather than by a
     * fragment reference.
     */
    void moveToState(String tag, PageState pageState);

    void dispatchConfigurationChanged(String tag, Configuration newConfig);


    /**
     * There are two callbacks, one for a fragment added to the stack and one for a fragment popped
     * from it.
     */
    interface FragmentOpListener {
        void onFragmentPop(SwanAppBaseFragment fragment);
        void onFragmentAdd(SwanAppBaseFragment fragment);
    }
}
