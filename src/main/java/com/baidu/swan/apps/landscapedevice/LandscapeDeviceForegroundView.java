/*
 * Builds the landscape-device foreground overlay, which holds a history list on the left and
 * either banner images or the current app's info card on the right. updateView sizes both panes
 * and the two mask spacers from a LandscapeDeviceViewConfig, then fills each side once, guarded by
 * a flag per side. The left list is filled through an asynchronous history callback into
 * LandscapeDeviceHistoryAdapter. The right side shows cached banners when any exist, otherwise the
 * app info card. Banner and history clicks both go through invokeNewSchemeAndFinishSelf, and
 * static helpers find the overlay from the activity root so that the history can be reloaded
 * later.
 */
package com.baidu.swan.apps.landscapedevice;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.unitedscheme.SchemeRouter;
import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.util.SwanAppFrescoImageUtils;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.swan.apps.view.SwanAppRoundedImageView;
import com.baidu.swan.apps.view.SwanAppWebPopWindow;

import java.util.List;

/**
 * 横屏设备支持：前台view
 */
public class LandscapeDeviceForegroundView extends FrameLayout {

    /**
     * Delay in milliseconds before the delayed check that decides whether the previous app should
     * exit once a new scheme has been routed.
     */
    private static final int SWAN_APP_EXIT_DURATION = 1000; //1s
    private static final String TAG = "LandscapeDeviceForegroundView";
    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    //左侧信息栏
    private ViewGroup mLeftView;
    private View mLeftMaskView;
    private RecyclerView mLeftHistoryRecyclerView;
    private LandscapeDeviceHistoryAdapter mLeftHistoryAdapter;

    //右侧信息栏（广告or应用信息）
    private ViewGroup mRightView;
    private View mRightMaskView;
    private ViewGroup mRightTitleView;
    private ScrollView mRightBannerScrollView;
    private ViewGroup mRightInfoView;

    /**
     * Keep updateViewDataIfNeed from reloading a side that has already been filled. Only the left
     * flag is ever cleared, through resetLeftViewDataUpdateFlag, so the right panel keeps whatever
     * it showed first.
     */
    private boolean isLeftViewUpdated;
    private boolean isRightViewUpdated;

    public LandscapeDeviceForegroundView(Context context) {
        super(context);
        init();
    }

    public LandscapeDeviceForegroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LandscapeDeviceForegroundView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this as the parent makes the layout's views children of this FrameLayout, so
     * every field below is looked up from it. Every constructor calls this before any other method
     * can touch those fields.
     */
    private void init() {
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.swanapp_activity_landscape_info, this);
        int statusBarHeight = SwanAppUIUtils.getStatusBarHeight();
        //设置顶部与刘海屏的间隙
        ViewGroup leftTitleView = root.findViewById(R.id.landscape_left_title_layout);
        // Top padding equal to the status bar height keeps both title rows below the status bar
        // and any screen cutout.
        leftTitleView.setPadding(0, statusBarHeight, 0, 0);
        mRightTitleView = findViewById(R.id.landscape_right_title_layout);
        mRightTitleView.setPadding(0, statusBarHeight, 0, 0);
        //左右两边的设置
        mLeftView = findViewById(R.id.landscape_left_layout);
        mRightView = findViewById(R.id.landscape_right_layout);
        //遮罩层
        mLeftMaskView = findViewById(R.id.landscape_mask_view_left);
        mRightMaskView = findViewById(R.id.landscape_mask_view_right);
        //历史列表数据
        mLeftHistoryRecyclerView = findViewById(R.id.landscape_left_recycler_view);
        // Vertical, non-reversed list, so history index 0 is drawn at the top.
        mLeftHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mLeftHistoryAdapter = new LandscapeDeviceHistoryAdapter();
        mLeftHistoryRecyclerView.setAdapter(mLeftHistoryAdapter);
        //右侧广告列表数据
        mRightBannerScrollView = findViewById(R.id.landscape_right_scroll_view);
        //右侧应用信息数据
        mRightInfoView = findViewById(R.id.landscape_right_info_view);
    }

    /**
     * 更新视图、布局
     *
     * @param viewConfig 视图配置类
     */
    public void updateView(@NonNull LandscapeDeviceViewConfig viewConfig) {
        //左侧视图
        setLeftViewWidth(viewConfig.historyWidth);
        //右侧视图
        setRightViewWidth(viewConfig.bannerWidth);
        //左侧遮罩层，只提供个位置，遮住内容
        mLeftMaskView.getLayoutParams().width = viewConfig.contentMarginLeft;
        //右侧遮罩层，只提供个位置，遮住内容
        LinearLayout.LayoutParams rightParams =
                (LinearLayout.LayoutParams) mRightMaskView.getLayoutParams();
        // The right mask is offset by the content width and fills the gap left between content and
        // banner. For example, screen 2000, left margin 300, content 1200 and banner 400 give a
        // width of 2000-300-1200-400 = 100.
        rightParams.leftMargin = viewConfig.contentWidth;
        rightParams.width = viewConfig.screenWidth - viewConfig.contentMarginLeft -
                viewConfig.contentWidth - viewConfig.bannerWidth;

        // The LayoutParams above were changed in place rather than passed to setLayoutParams, so
        // this call is what makes the new widths take effect.
        requestLayout();

        // Data loads after sizing. Because of the flags, calling updateView again only re-sizes
        // the panes and does not fetch again.
        updateViewDataIfNeed();
    }

    /**
     * 设置左侧历史列表View宽度
     *
     * @param viewWidth 控件宽度
     */
    private void setLeftViewWidth(int viewWidth) {
        // A width of zero or less hides the pane with GONE so it takes no space. The width is only
        // written when it is positive, so the old value stays in the params while the pane is
        // hidden.
        mLeftView.setVisibility(viewWidth > 0 ? View.VISIBLE : View.GONE);
        if (viewWidth > 0) {
            ViewGroup.LayoutParams params = mLeftView.getLayoutParams();
            params.width = viewWidth;
        }
    }

    /**
     * 设置右侧广告/应用信息View宽度
     *
     * @param viewWidth 控件宽度
     */
    private void setRightViewWidth(int viewWidth) {
        mRightView.setVisibility(viewWidth > 0 ? View.VISIBLE : View.GONE);
        if (viewWidth > 0) {
            ViewGroup.LayoutParams params = mRightView.getLayoutParams();
            params.width = viewWidth;
        }
    }

    private void updateViewDataIfNeed() {
        //横屏保持左侧视图不变
        if (!isLeftViewUpdated) {
            // The flag is set before the asynchronous request starts, so a second call made while
            // the request is pending does not start another load.
            isLeftViewUpdated = true;
            //左侧历史数据
            LandscapeDeviceDataManager.getHistoryListData(
                    new TypedCallback<List<LandscapeDeviceDataModel>>() {
                        @Override
                        public void onCallback(List<LandscapeDeviceDataModel> historyData) {
                            // The callback hands the whole list to the adapter, which also works
                            // out whether the first row is highlighted.
                            mLeftHistoryAdapter.setHistoryData(historyData);
                        }
                    });
        }
        //右侧先走走广告数据，若广告数据为空，走显示应用信息
        if (!isRightViewUpdated) {
            isRightViewUpdated = true;
            // Banner data is read synchronously from the cache. An empty list falls back to the
            // app info card instead of banners.
            List<LandscapeDeviceDataModel> bannerData =
                    LandscapeDeviceDataManager.getLandscapeDeviceDataFromCache()
                            .getBannerData();
            if (bannerData.isEmpty()) {
                showAppInfoView();
            } else {
                showBannerView(bannerData);
            }
        }
    }

    private void resetLeftViewDataUpdateFlag() {
        isLeftViewUpdated = false;
    }

    /**
     * 展示应用信息View
     */
    private void showAppInfoView() {
        mRightInfoView.setVisibility(View.VISIBLE);
        mRightBannerScrollView.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the title row still takes up its space and the info card
        // stays at the same height.
        mRightTitleView.setVisibility(View.INVISIBLE);

        // Name, description, category, subject and icon all come from the launch info of the app
        // currently running.
        SwanAppLaunchInfo.Impl launchInfo = Swan.get().getApp().getInfo();

        //Icon
        ImageView icon = findViewById(R.id.landscape_right_info_icon);
        loadAppIconToImageView(icon, launchInfo.getIconUrl());

        //名称
        TextView name = findViewById(R.id.landscape_right_info_name);
        name.setText(launchInfo.getAppTitle());
        //描述
        TextView detail = findViewById(R.id.landscape_right_info_detail);
        detail.setText(launchInfo.getAppDescription());
        //类目
        TextView category = findViewById(R.id.landscape_right_info_category);
        category.setText(launchInfo.getServiceCategory());
        //主题
        TextView subject = findViewById(R.id.landscape_right_info_subject);
        subject.setText(launchInfo.getSubjectInfo());

        //服务协议
        final String agreementUrl =
                SwanAppRuntime.getConfigRuntime().getServiceAgreementUrl();
        ViewGroup layoutAgreement = findViewById(R.id.landscape_right_info_agreement_layout);
        // An empty or null agreement URL hides the whole agreement row. Otherwise the text opens
        // the agreement in a popup window.
        if (TextUtils.isEmpty(agreementUrl)) {
            layoutAgreement.setVisibility(View.GONE);
        } else {
            TextView agreement = findViewById(R.id.landscape_right_info_agreement);
            agreement.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showServiceAgreement(agreementUrl);
                }
            });
        }
    }

    /**
     * 展示广告栏
     */
    private void showBannerView(List<LandscapeDeviceDataModel> data) {
        mRightBannerScrollView.setVisibility(View.VISIBLE);
        mRightTitleView.setVisibility(View.VISIBLE);
        mRightInfoView.setVisibility(View.GONE);
        //参数
        Context context = getContext();
        Resources resources = getResources();
        int bannerMargin = resources.getDimensionPixelSize(R.dimen.swan_app_landscape_device_banner_bottom_margin);
        int cornerRadius = resources.getDimensionPixelSize(R.dimen.swan_app_landscape_device_iamge_corner_ratio);

        //设置图片内容
        ViewGroup content = findViewById(R.id.landscape_right_banner_layout);
        // One listener is shared by every banner. It reads the model from the view's tag, which is
        // set on each image below, and ignores any view whose tag is not a model.
        final OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                if (!(tag instanceof LandscapeDeviceDataModel)) {
                    return;
                }
                LandscapeDeviceDataModel model = ((LandscapeDeviceDataModel) tag);
                invokeNewSchemeAndFinishSelf(model.getAppId(), model.getSchema());
            }
        };

        // Old children are removed so that a rebuild does not stack a second set of banners under
        // the first.
        if (content.getChildCount() != 0) {
            content.removeAllViews();
        }

        int sHeight = SwanAppUIUtils.getStatusBarHeight();
        int topMargin = getResources().getDimensionPixelSize(
                R.dimen.swan_app_landscape_device_list_top_margin);
        //顶部只需要增加与顶部的距离
        ImageView headImageView = new ImageView(context);
        // A blank spacer whose height is the status bar plus the list top margin, for example 60 +
        // 24 = 84 px. It places the first banner at the same height as the first history row,
        // whose top margin the adapter sets the same way.
        LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, sHeight + topMargin);
        content.addView(headImageView, headParams);

        for (LandscapeDeviceDataModel bannerData : data) {
            SwanAppRoundedImageView imageView = new SwanAppRoundedImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setAdjustViewBounds(true);
            imageView.setCornerRadius(cornerRadius);
            imageView.setTag(bannerData);
            imageView.setOnClickListener(clickListener);
            // Full width with wrap_content height. Together with adjustViewBounds, the height
            // follows the image's aspect ratio.
            LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imgParam.bottomMargin = bannerMargin;
            content.addView(imageView, imgParam);
            // Shows the cached bitmap if there is one, otherwise a placeholder that is replaced
            // when the download finishes.
            loadBannerImageToImageView(imageView, bannerData.getImageUrl());
        }
    }

    private void showServiceAgreement(String agreementUrl) {
        // Returns without showing anything when no Swan activity is available.
        Activity activity = Swan.get().getActivity();
        if (activity == null) {
            return;
        }
        Resources resources = activity.getResources();
        SwanAppWebPopWindow popSelector = new SwanAppWebPopWindow(activity, agreementUrl);
        // The title string comes from this view's resources, while the sizes come from the
        // activity's resources. The width uses the menu module's landscape menu width.
        popSelector.setTitleText(getResources().getString(R.string.swan_app_service_agreement))
                .setMinPopWindowHeight(resources.getDimensionPixelSize(R.dimen.swan_half_screen_evalute_height))
                .setPopWindowWidth(resources.getDimensionPixelSize(
                        com.baidu.swan.menu.R.dimen.swanapp_menu_width_in_landscape_device));
        popSelector.setCloseStyle(SwanAppWebPopWindow.CloseStyle.CLOSE_AT_RIGHT);
        popSelector.initViews();
        popSelector.show();
    }

    /**
     * 加载图片
     */
    public static void loadBannerImageToImageView(@NonNull final ImageView imageView, final String url) {
        // Fast path: a bitmap already in Fresco's memory cache is set synchronously. Otherwise a
        // placeholder is shown, and the async callback replaces it only when it delivers a
        // non-null bitmap.
        Uri iconUrl = SwanAppUtils.getUri(url);
        Bitmap bmp = null;
        // 检查内存中是否有
        if (SwanAppFrescoImageUtils.isLoadedInMemory(iconUrl)) {
            bmp = SwanAppFrescoImageUtils.getBitmapFromCache(iconUrl, AppRuntime.getAppContext());
        }
        if (bmp != null) {
            imageView.setImageBitmap(bmp);
        } else {
            // 默认图片
            imageView.setImageResource(R.drawable.swanapp_activity_landscape_banner_placeholder);
            // 下载图片
            SwanAppFrescoImageUtils.loadImageByFresco(url,
                new SwanAppFrescoImageUtils.DownloadSwanAppIconListener() {
                    @Override
                    public void getIcon(String swanAppId, Bitmap bmp) {
                        if (bmp != null) {
                            imageView.setImageBitmap(bmp);
                        }
                    }
                });
        }
    }

    /**
     * 加载图片
     */
    public static void loadAppIconToImageView(@NonNull final ImageView imageView, final String url) {
        // The call may return a bitmap right away and also calls back later. The return value is
        // set on the view in either case, so a null return clears the view until the callback
        // arrives.
        Bitmap bmp = SwanAppUtils.getAppIconByFresco(url, TAG, false,
                new SwanAppFrescoImageUtils.DownloadSwanAppIconListener() {
                    @Override
                    public void getIcon(String swanAppId, Bitmap bmp) {
                        if (bmp != null) {
                            imageView.setImageBitmap(bmp);
                        }
                    }
                });
        imageView.setImageBitmap(bmp);
    }

    /**
     * Routes the scheme first, then decides whether the old app should exit. With one process, or
     * when the new id equals the old one, nothing exits. Otherwise, after 1000 ms, the current app
     * exits if its id is non-empty and still differs from newAppId.
     */
    public static void invokeNewSchemeAndFinishSelf(@NonNull final String newAppId,
            @NonNull final String scheme) {
        String oldAppId = Swan.get().getAppId();
        if (DEBUG) {
            Log.d(TAG, "invokeNewSchemeAndFinishSelf:" + oldAppId +"->" + newAppId);
        }
        SchemeRouter.invoke(SwanAppRuntime.getAppContext(), scheme);
        //多进程时结束旧小程序
        int processCount = SwanAppRuntime.getConfigRuntime().getSwanAppProcessQuantity();
        // A process count of 0 or 1 counts as a single process, which skips the exit step.
        boolean singleProcess = processCount > 1 ? false : true;
        if (!singleProcess && !TextUtils.equals(oldAppId, newAppId)) {
            SwanAppUtils.postOnUi(new Runnable() {
                @Override
                public void run() {
                    // The id is read again when the task runs, because by then the current app may
                    // already be the new one. In that case it must not exit.
                    String currentId = Swan.get().getAppId();
                    if (!TextUtils.isEmpty(currentId) && !TextUtils.equals(currentId, newAppId)) {
                        SwanAppController.getInstance().exit();
                    }
                }
            }, SWAN_APP_EXIT_DURATION);
        }
    }

    public static LandscapeDeviceForegroundView getLandscapeDeviceForegroundView(View root){
        // Returns the parent of the view with this id when that parent is a
        // LandscapeDeviceForegroundView. It returns null when the id is not found or the parent is
        // another type.
        View swanRootView = root.findViewById(R.id.swanapp_activity_landscape_info);
        ViewParent parent = null;
        if (null != swanRootView) {
            parent = swanRootView.getParent();
        }
        if (parent instanceof LandscapeDeviceForegroundView) {
            return (LandscapeDeviceForegroundView) parent;
        }
        return null;
    }

    /**
     * 刷新前台历史列表
     */
    public static void refreshHistoryListInForegroundView() {
        // Clears only the left flag, so the history list is fetched again while the right panel is
        // left as it is. Does nothing when either the root view or the overlay cannot be found.
        if (DEBUG) {
            Log.d(TAG, "refreshHistoryListInForegroundView");
        }
        ViewGroup root = LandscapeDeviceViewManager.getSwanActivityRootView();
        if (root != null) {
            LandscapeDeviceForegroundView view = getLandscapeDeviceForegroundView(root);
            if (view != null) {
                view.resetLeftViewDataUpdateFlag();
                view.updateViewDataIfNeed();
            }
        }
    }
}
