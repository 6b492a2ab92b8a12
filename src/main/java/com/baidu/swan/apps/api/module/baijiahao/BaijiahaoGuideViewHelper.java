/*
 * Decides whether to show a follow guide for a Baijiahao account over a mini-program page, and
 * builds, shows and removes that guide. checkAndShowBaijiahaoGuide runs a chain of gates: the A/B
 * switch, authorization of "scope_guide_baijiahao", a valid cached config, the show interval kept
 * in shared preferences, and the scene and path blocklists. It then fetches the account info from
 * the server and waits three seconds on the main thread before re-checking that the container is
 * in the foreground and the fragment is still on top. showBaijiahaoGuide inflates and fills the
 * view, adds it with an entry animation, logs a show event and stores the show time.
 * removeBaijiahaoGuideView animates the view out, detaches it, clears the shared weak reference
 * and can open the account home page.
 */
package com.baidu.swan.apps.api.module.baijiahao;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.searchbox.unitedscheme.SchemeRouter;
import com.baidu.swan.apps.R;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.core.fragment.SwanAppWebViewFragment;
import com.baidu.swan.apps.framework.ISwanFrameContainer;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.map.model.ModelUtils;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.setting.oauth.OAuthUtils;
import com.baidu.swan.apps.setting.oauth.TaskResult;
import com.baidu.swan.apps.setting.oauth.request.Authorize;
import com.baidu.swan.apps.statistic.StatRouter;
import com.baidu.swan.apps.statistic.event.SwanAppUBCBaseEvent;
import com.baidu.swan.apps.storage.sp.SwanAppSpHelper;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 智能小程序-百家号关注引导View帮助类
 * Baijiahao guide view helper
 */
public class BaijiahaoGuideViewHelper {

    // 默认触发展示关注引导的时间条件为3秒
    // The default trigger time condition before show the guide is 3 seconds
    private static final long DEFAULT_TRIGGER_TIME_CONDITION = 3 * 1000;

    /**
     * Bottom margin in dp for pages without a tab bar; on tab pages the bar height is subtracted
     * from it instead.
     */
    private static final int GUIDE_MARGIN_BOTTOM_HEIGHT_WITHOUT_BOTTOM_BAR = 73;
    /**
     * Horizontal margin in dp on each side, so the MATCH_PARENT guide is inset from both edges.
     */
    private static final double GUIDE_VIEW_MARGIN_LEFT_OR_RIGHT = 14.7d;

    /**
     * Only this config status lets the guide show; a status of 0, the parse default, blocks it.
     */
    private static final int BAIJIAHAO_GUIDE_VALID = 1;

    private static final String DEFAULT_AUTH_INFO_TEXT = "关注百家号，及时获取相关动态。";

    private static final float DIALOG_BUTTON_TEXT_STROKE_WIDTH = 0.7F;

    private static final String BUTTON_TEXT_BAIJIAHAO_UNFOLLOWED = "关注百家号";

    private static final String BUTTON_TEXT_BAIJIAHAO_FOLLOWED = "查看百家号";

    private static final String UBC_BAIJIAHAO_ID = "app_id";
    private static final String UBC_SHOW_BAIJIAHAO_GUIDE_PATH = "path";

    /**
     * Home page type passed to the info fetch and compared on removal to choose between scheme
     * routing and a web view.
     */
    private static final int HOME_PAGE_TYPE_SCHEME = 0;

    private static final int BAIJIAHAO_FOLLOWED_STATUS = 1;

    private static final String UBC_FOLLOWED_BAIJIAHAO_TYPE = "favor_1";

    private static final String UBC_UNFOLLOW_BAIJIAHAO_TYPE = "favor_0";

    private static final String UBC_GUIDE_BAIJIAHAO_PAGE = "component";

    private static final String UBC_GUIDE_BAIJIAHAO_FROM = "swan";
    private static final String UBC_GUIDE_BAIJIAHAO_VALUE_SHOW = "show";
    private static final String UBC_GUIDE_BAIJIAHAO_VALUE_CLICK = "click";
    private static final String UBC_GUIDE_BAIJIAHAO_VALUE_CLOSE = "close";

    /**
     * With 0 as the default last-show time on a first run, currentTime minus 0 always exceeds the
     * interval, so the time gate passes.
     */
    private static final long DEFAULT_BAIJIAHAO_GUIDE_SHOW_TIME_RECORD = 0;

    public static final String AB_TEST_SWITCH_IS_FORBID_BAIJIAHAO_GUIDE =
            "swan_forbid_baijiahao_guide";

    /**
     * Read once when the class is initialized, so a change to the switch later in the process is
     * not seen; when true, both showing and removing do nothing.
     */
    public static final boolean SWITCH_ABTEST_FORBID_BAIJIAHAO_GUIDE = SwanAppRuntime.getSwanAppAbTestRuntime()
            .getSwitch(AB_TEST_SWITCH_IS_FORBID_BAIJIAHAO_GUIDE, false);

    private static final String SP_KEY_BAIJIAHAO_GUIDE_SHOW_TIME_RECORD = "sp_baijiahao_guide_show_time";
    /**
     * Overwritten on every check with the config interval; being a long, it makes the millisecond
     * product below long arithmetic, with no int overflow.
     */
    private static long mIntervalDays;
    /**
     * Non-null while a guide is shown or closing. It is cleared when the close animation ends;
     * a view no longer attached to a window does not block a new guide.
     */
    private static WeakReference<View> sBaijiahaoGuideView;

    /**
     * 当授权了的时候去命中检查对应的场景和路径,并在符合条件时展示百家号关注引导
     * check and try show baijiahao guide if matched the show guide conditions
     */
    public static void checkAndShowBaijiahaoGuide(final SwanAppFragment swanAppFragment) {
        if (SWITCH_ABTEST_FORBID_BAIJIAHAO_GUIDE) {
            return;
        }

        // 前提条件是必须授权了小程序后才去判断
        // only checked when authorized
        Swan.get().getApp().getSetting().checkOrAuthorize(Swan.get().getActivity(),
                "scope_guide_baijiahao",
                new TypedCallback<TaskResult<Authorize.Result>>() {
                    @Override
                    public void onCallback(TaskResult<Authorize.Result> taskResult) {
                        // An authorization failure ends the check quietly, with nothing shown or
                        // logged.
                        if (!OAuthUtils.isAuthorizeOk(taskResult)) {
                            return;
                        }

                        BaijiahaoGuideConfigData guideConfigData =
                                BaijiahaoManager.getBaijiahaoGuideConfigDataFromCache();

                        // Needs both a non-empty id and a status of exactly 1; the config from
                        // parseFromJson defaults to an empty id and status 0, which fails here.
                        if (TextUtils.isEmpty(guideConfigData.baijiahaoId)
                                || guideConfigData.baijiahaoStatus != BAIJIAHAO_GUIDE_VALID) {
                            return;
                        }

                        //判断距离关注引导上次展示时间是否超过间隔
                        //whether time already over the interval times before last guide for followed any baijiahao
                        long currentTime = System.currentTimeMillis();
                        mIntervalDays = guideConfigData.intervalDays;
                        long lastShowTimeRecord = SwanAppSpHelper.getInstance().getLong(
                                SP_KEY_BAIJIAHAO_GUIDE_SHOW_TIME_RECORD,
                                DEFAULT_BAIJIAHAO_GUIDE_SHOW_TIME_RECORD);
                        // For a 3-day interval this is 3*24*60*60*1000 = 259,200,000 ms; a guide
                        // last shown 2 days (172,800,000 ms) ago is still inside it and returns.
                        long intervalTimeMills = mIntervalDays * 24 * 60 * 60 * 1000;
                        if (currentTime - lastShowTimeRecord < intervalTimeMills) {
                            return;
                        }

                        //检查云控命中场景和路径黑名单
                        //whether scene and page path hit blocklist
                        if (!checkSceneAndPath(guideConfigData)) {
                            // The blocklist check runs after the time gate and before the network
                            // request, so a blocked scene or page never triggers a fetch.
                            return;
                        }

                        final String baijiahaoId = guideConfigData.baijiahaoId;
                        // Only errno 0 with a parsable info object that has a name continues; a
                        // null response or the failure callback ends silently.
                        BaijiahaoManager.fetchBaijiahaoInfoFromServer("baijiahao_guide",
                                baijiahaoId, HOME_PAGE_TYPE_SCHEME,
                                new CallbackFromServer() {
                                    @Override
                                    public void onSuccess(JSONObject responseJson) {
                                        if (responseJson == null) {
                                            return;
                                        }

                                        int errno = responseJson.optInt("errno");
                                        if (errno == 0) {
                                            //parse the baijiahao info and try to show the guide
                                            final JSONObject dataJson = responseJson.optJSONObject("data");
                                            final BaijiahaoInfoData baijiahaoInfoData =
                                                    BaijiahaoInfoData.parseFromJson(dataJson, HOME_PAGE_TYPE_SCHEME);

                                            // A missing name stops here, before any delay is
                                            // scheduled.
                                            if (baijiahaoInfoData == null || TextUtils.isEmpty(baijiahaoInfoData.name)) {
                                                return;
                                            }

                                            //默认延迟3S触发展示关注引导
                                            //default postpone about 3 seconds to show guide
                                            Swan.getMainHandler().postDelayed(new Runnable() {
                                                // Runs three seconds later on the main thread, so
                                                // everything it relies on is checked again inside
                                                // run().
                                                @Override
                                                public void run() {
                                                    ISwanFrameContainer pmsFrameContainer =
                                                            Swan.get().getSwanFrameContainer();
                                                    // The page may have changed during the delay: the
                                                    // container must be alive, resumed and in the
                                                    // foreground, the fragment must still own a web view
                                                    // container and be the top fragment, and no guide
                                                    // may already be attached, which keeps guides from
                                                    // stacking.
                                                    if (pmsFrameContainer != null
                                                            && !pmsFrameContainer.isContainerFinishing()
                                                            && !pmsFrameContainer.isContainerDestroyed()
                                                            && !pmsFrameContainer.isBackground()
                                                            && pmsFrameContainer.isFrameResumed()
                                                            && swanAppFragment.getWebViewContainer() != null
                                                            && !isGuideViewAttached()
                                                            && swanAppFragment == SwanAppController.
                                                            getInstance().getTopSwanAppFragment()) {
                                                        showBaijiahaoGuide(swanAppFragment,
                                                                baijiahaoId, baijiahaoInfoData);
                                                    }
                                                }
                                            }, DEFAULT_TRIGGER_TIME_CONDITION);
                                        }
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                    }
                });
    }

    private static void showBaijiahaoGuide(final SwanAppFragment swanAppFragment,
                                           final String baijiahaoId,
                                           final BaijiahaoInfoData baijiahaoInfoData) {
        // These checks repeat some of the caller's conditions; an early return here skips both the
        // show event and the time record, so the next check may try again.
        ViewGroup swanAppWebViewContainer = swanAppFragment.getWebViewContainer();
        if (swanAppWebViewContainer == null) {
            return;
        }
        Activity activity = Swan.get().getActivity();
        if (activity == null) {
            return;
        }

        // Without a home page URL the guide is not shown, since both click paths navigate there.
        if (TextUtils.isEmpty(baijiahaoInfoData.homePageUrl)) {
            return;
        }
        final LayoutInflater layoutInflater = LayoutInflater.from(activity);
        FrameLayout.LayoutParams baijiahaoGuideViewParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        baijiahaoGuideViewParams.leftMargin = (int) ModelUtils.dp2px(GUIDE_VIEW_MARGIN_LEFT_OR_RIGHT);
        baijiahaoGuideViewParams.rightMargin = (int) ModelUtils.dp2px(GUIDE_VIEW_MARGIN_LEFT_OR_RIGHT);

        // Inflated with no parent, so only the layout params given to addView below decide its
        // size and position.
        final View baijiahaoGuideView = layoutInflater.inflate(R.layout.swan_app_baijiahao_guide, null, false);
        // Stored before the view is added; the weak reference lets a discarded page's view be
        // collected while this static field still names it.
        sBaijiahaoGuideView = new WeakReference<>(baijiahaoGuideView);

        LinearLayout guideBaijiahao = baijiahaoGuideView.findViewById(R.id.ll_bajiahao_guide);
        TextView guideBaijiahaoName = baijiahaoGuideView.findViewById(R.id.guide_baijiahao_name);
        TextView guideAuthInfo = baijiahaoGuideView.findViewById(R.id.guide_baijiahao_auth_info);
        Button guideBaijiahaoFollowStatus = baijiahaoGuideView.findViewById(R.id.btn_guide_bajiahao_follow_status);
        ImageView deleteImg = baijiahaoGuideView.findViewById(R.id.iv_close_baijiahao_guide);
        SimpleDraweeView baijiahaoIconImg = baijiahaoGuideView.findViewById(R.id.guide_baijiahao_avatar);
        SimpleDraweeView baijiahaoVImg = baijiahaoGuideView.findViewById(R.id.guide_baijiahao_v_icon);

        guideBaijiahaoName.getPaint().setStrokeWidth(DIALOG_BUTTON_TEXT_STROKE_WIDTH);
        guideBaijiahaoName.setText(baijiahaoInfoData.name);
        //set auth info text
        String authInfoText = baijiahaoInfoData.authIntroduction;
        if (TextUtils.isEmpty(authInfoText)) {
            guideAuthInfo.setVisibility(View.VISIBLE);
            authInfoText = DEFAULT_AUTH_INFO_TEXT;
            guideAuthInfo.setText(authInfoText);
        } else {
            guideAuthInfo.setVisibility(View.VISIBLE);
            guideAuthInfo.setText(authInfoText);
        }

        // A followed account shows a button to view the account, any other value one to follow it;
        // the same test picks the event type below.
        String followButtonText = baijiahaoInfoData.followed == BAIJIAHAO_FOLLOWED_STATUS ?
                BUTTON_TEXT_BAIJIAHAO_FOLLOWED : BUTTON_TEXT_BAIJIAHAO_UNFOLLOWED;

        guideBaijiahaoFollowStatus.getPaint().setStrokeWidth(DIALOG_BUTTON_TEXT_STROKE_WIDTH);
        guideBaijiahaoFollowStatus.setText(followButtonText);

        // With no avatar URL the bundled default avatar is shown; the verification icon is hidden
        // entirely when it has no URL.
        if (TextUtils.isEmpty(baijiahaoInfoData.avatar)) {
            baijiahaoIconImg.setImageResource(R.drawable.swanapp_baijiahao_default_avatar);
        } else {
            Uri avatarUri = Uri.parse(baijiahaoInfoData.avatar);
            baijiahaoIconImg.setImageURI(avatarUri);
        }

        if (TextUtils.isEmpty(baijiahaoInfoData.vIcon)) {
            baijiahaoVImg.setVisibility(View.GONE);
        } else {
            Uri vUri = Uri.parse(baijiahaoInfoData.vIcon);
            baijiahaoVImg.setVisibility(View.VISIBLE);
            baijiahaoVImg.setImageURI(vUri);
        }

        int bottomMargin = 0;
        // Non-tab pages get the full 73 dp; tab pages with a visible bar get 73 dp minus the bar
        // height, and with a hidden bar 0.
        if (!swanAppFragment.isTabFragment()) {
            bottomMargin = (int) ModelUtils.dp2px(GUIDE_MARGIN_BOTTOM_HEIGHT_WITHOUT_BOTTOM_BAR);
        } else {
            boolean isBottomBarVisible = swanAppFragment.isBottomBarVisible();
            if (isBottomBarVisible) {
                int bottomBarHeight = 0;
                if (swanAppFragment.getSwanAppBottomBarViewController() != null) {
                    bottomBarHeight = swanAppFragment.getSwanAppBottomBarViewController()
                            .getBottomBarHeight();
                }
                // For example, if dp2px returns 146 for 73 dp and the bar height is 100, the
                // margin is 46, keeping the guide at the same distance from the screen bottom as
                // on a page without the bar.
                bottomMargin = (int) ModelUtils.dp2px(GUIDE_MARGIN_BOTTOM_HEIGHT_WITHOUT_BOTTOM_BAR)
                        - bottomBarHeight;
            } else {
                bottomMargin = 0;
            }
        }
        baijiahaoGuideViewParams.bottomMargin = bottomMargin;
        // Centered horizontally and pinned to the bottom of the web view container, which is a
        // FrameLayout given these params.
        baijiahaoGuideViewParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        baijiahaoGuideView.setVisibility(View.VISIBLE);
        final Animation layerInAnimation = AnimationUtils.loadAnimation(SwanAppRuntime.getAppContext(),
                R.anim.swanapp_floating_layer_in_anim);
        // The view is added before its animation starts, so the entry animation plays on an
        // attached view.
        swanAppWebViewContainer.addView(baijiahaoGuideView, baijiahaoGuideViewParams);
        baijiahaoGuideView.startAnimation(layerInAnimation);

        final String followStatus = baijiahaoInfoData.followed == BAIJIAHAO_FOLLOWED_STATUS ?
                UBC_FOLLOWED_BAIJIAHAO_TYPE : UBC_UNFOLLOW_BAIJIAHAO_TYPE;
        // The show event is logged once per displayed guide; close and click events reuse the same
        // id and follow-state type.
        guideBaijiahaoUBCEvent(baijiahaoId, followStatus, UBC_GUIDE_BAIJIAHAO_VALUE_SHOW);

        //setClickListeners
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing passes null, so the view is only animated out and no page is opened.
                guideBaijiahaoUBCEvent(baijiahaoId, followStatus, UBC_GUIDE_BAIJIAHAO_VALUE_CLOSE);
                removeBaijiahaoGuideView(null);
            }
        });

        guideBaijiahaoFollowStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guideBaijiahaoUBCEvent(baijiahaoId, followStatus, UBC_GUIDE_BAIJIAHAO_VALUE_CLICK);
                // Passing the info data makes the removal open the account home page once the exit
                // animation ends; the whole guide row does the same below.
                removeBaijiahaoGuideView(baijiahaoInfoData);
            }
        });

        guideBaijiahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guideBaijiahaoUBCEvent(baijiahaoId, followStatus, UBC_GUIDE_BAIJIAHAO_VALUE_CLICK);
                removeBaijiahaoGuideView(baijiahaoInfoData);
            }
        });

        // The time is stored only after the view is added, and it is what the interval check
        // compares against on later pages.
        long currentTime = System.currentTimeMillis();
        //record show time to sp
        SwanAppSpHelper.getInstance().putLong(SP_KEY_BAIJIAHAO_GUIDE_SHOW_TIME_RECORD, currentTime);
    }

    /**
     * Returns true while the held guide view still exists and is attached to a window.
     */
    private static boolean isGuideViewAttached() {
        // A view that was collected or has no window token, meaning it is detached, counts as
        // absent, so a guide left on a destroyed page does not block a new one.
        View guideView = sBaijiahaoGuideView == null ? null : sBaijiahaoGuideView.get();
        return guideView != null && guideView.getWindowToken() != null;
    }

    private static boolean checkSceneAndPath(BaijiahaoGuideConfigData guideConfigData) {
        // Returns true when the guide may show: false if the launch scene is blocklisted or the
        // current page path is, and true when a list is null.
        String launchFrom = Swan.get().getApp().getInfo().getLaunchFrom();
        if (guideConfigData.sceneList != null && guideConfigData.sceneList.contains(launchFrom)) {
            return false;
        }
        String curSwanAppsPage = SwanAppController.getInstance().getCurSwanAppsPage();
        if (guideConfigData.pathList != null) {
            return !guideConfigData.pathList.contains(curSwanAppsPage);
        }
        return true;
    }

    /**
     * followExt becomes the event type and actionType the value; the page path is read when the
     * event fires, not when the guide was shown.
     */
    private static void guideBaijiahaoUBCEvent(String baijiahaoId, String followExt, String actionType) {
        SwanAppUBCBaseEvent baijiahaoPageUBCEvent = new SwanAppUBCBaseEvent();
        baijiahaoPageUBCEvent.mFrom = UBC_GUIDE_BAIJIAHAO_FROM;
        baijiahaoPageUBCEvent.mType = followExt;
        baijiahaoPageUBCEvent.mPage = UBC_GUIDE_BAIJIAHAO_PAGE;
        baijiahaoPageUBCEvent.mValue = actionType;

        baijiahaoPageUBCEvent.mSource = Swan.get().getApp().getInfo().getLaunchFrom();
        baijiahaoPageUBCEvent.addExt("appkey", Swan.get().getApp().getInfo().getAppKey());

        baijiahaoPageUBCEvent.addExt(UBC_BAIJIAHAO_ID, baijiahaoId);
        baijiahaoPageUBCEvent.addExt(UBC_SHOW_BAIJIAHAO_GUIDE_PATH, SwanAppController.getInstance().getCurSwanAppsPage());

        // Sent under a fixed event id together with the event's JSON form.
        StatRouter.onEvent("5594", baijiahaoPageUBCEvent.toJSONObject());
    }

    /**
     * Remove the baijiahao guide view
     * 移除百家号关注引导View
     *
     * @param baijiahaoInfoData the baijiahao info data
     */
    public static void removeBaijiahaoGuideView(final BaijiahaoInfoData baijiahaoInfoData) {
        // Matches the show side, where the switch prevents any guide from being created.
        if (SWITCH_ABTEST_FORBID_BAIJIAHAO_GUIDE) {
            return;
        }
        if (sBaijiahaoGuideView != null) {
            final View guideView = sBaijiahaoGuideView.get();
            // A collected view, or one without a parent because it was never added or already
            // removed, leaves nothing to animate.
            if (guideView != null && guideView.getParent() != null) {
                final Animation layerOutAnimation = AnimationUtils.loadAnimation(SwanAppRuntime.getAppContext(),
                        R.anim.swanapp_floating_layer_out_anim);

                layerOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // do nothing
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ((ViewGroup) guideView.getParent()).removeView(guideView);
                        // Clearing the field only after detaching means a guide still playing its
                        // exit animation stays attached and keeps isGuideViewAttached true, so no
                        // second guide is added during the exit.
                        sBaijiahaoGuideView = null;
                        // Navigation happens only after the exit animation, and only for the
                        // follow-button and row clicks, which pass non-null data.
                        if (baijiahaoInfoData != null) {
                            int homePageType = baijiahaoInfoData.homePageType;
                            String homePageUrl = baijiahaoInfoData.homePageUrl;
                            // Type 0 routes the home page URL as a scheme through the current
                            // activity and is skipped when no activity exists; any other type
                            // opens the URL in a web view fragment.
                            if (homePageType == HOME_PAGE_TYPE_SCHEME) {
                                Activity activity = Swan.get().getActivity();
                                if (activity != null) {
                                    SchemeRouter.invoke(activity, baijiahaoInfoData.homePageUrl);
                                }
                            } else {
                                SwanAppWebViewFragment.launcher(homePageUrl).launch();
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        //do nothing
                    }
                });
                guideView.startAnimation(layerOutAnimation);
            }
        }
    }
}
