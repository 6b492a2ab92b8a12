/*
 * Builds the view tree for a full-screen portrait video ad. A black RelativeLayout root holds a
 * scrollable web container, whose inner frame receives the ad's web content from the IAdView. When
 * the ad has a video URL, the root also gets a poster foreground, a video holder with a player, an
 * optional user-info overlay, guide tips and a close icon. The constructor builds everything
 * through initView, which measures the screen before initUI so that every sized view can use the
 * display height. destroyShortVideo releases the player and detaches the video views, and the
 * getters expose the built views to callers.
 */
package com.baidu.swan.game.ad.maxview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.swan.game.ad.R;
import com.baidu.swan.game.ad.component.AdImageVIew;
import com.baidu.swan.game.ad.entity.AdPortraitVideoInfo;
import com.baidu.swan.game.ad.interfaces.IAdView;
import com.baidu.swan.game.ad.ioc.interfaces.IAdVideoPlayer;
import com.baidu.swan.game.ad.utils.CommonUtils;
import com.baidu.swan.game.ad.view.RewardVideoView;
import com.facebook.drawee.view.SimpleDraweeView;

public class AdMaxViewUI {
    private final Context mContext;
    private final AdPortraitVideoInfo mAdInfo;

    private final IAdView mGameAdUIManager;

    /**
     * Passed unchanged to initGuideArrowAnim together with mGuideTipType.
     */
    private final int mGuideTipTime = 5;
    private final int mGuideTipType = 0;

    /**
     * Set to the full display height in initView; used as the height of the foreground and video
     * holder and as the top offset of the web content.
     */
    private int mVideoHeight = 0;

    private RewardVideoView mVideoView;

    private RelativeLayout mForegroundView;
    private WebViewContainer mWebViewContainer;
    private VideoViewHolder mVideoHolder;
    private FrameLayout mVideoRealHolder;
    private IAdVideoPlayer mPlayer;
    private AdVideoImmersiveTipsView mGuideView;
    private AdVideoUserInfoContainer mAdVideoDetailUserInfoContainer;
    private AdImageVIew mCloseIcon;

    private RelativeLayout mMaxView;
    private FrameLayout mConvertView;
    private SimpleDraweeView mAdForegroundImg;

    private float mScreenHW;
    private double mVideoRatio;
    /**
     * Refreshed by the one-shot pre-draw listener from the web container's measured height.
     */
    private int mWebViewHeight = 0;

    public AdMaxViewUI(Context context, AdPortraitVideoInfo info, IAdView ui) {
        mContext = context;
        mAdInfo = info;
        mGameAdUIManager = ui;
        initView();
    }

    /**
     * 初始化所有view
     */
    private void initView() {
        if (mVideoHolder != null && mVideoHolder.getChildCount() == 0) {
            destroyShortVideo();
        }
        mMaxView = new RelativeLayout(mContext);
        mMaxView.setBackgroundColor(Color.BLACK);
        LinearLayout contentView = initWebViewContainer();

        mMaxView.addView(contentView);
        mVideoHeight = CommonUtils.getDisplayHeight(mContext);
        // The float cast avoids integer division: a 2340 by 1080 display gives about 2.1667, where
        // plain int division would give 2.
        mScreenHW = (float) CommonUtils.getDisplayHeight(mContext) / CommonUtils.getDisplayWidth(mContext);

        // Must run after mVideoHeight and mScreenHW are set, because the foreground, holder and
        // real-holder sizing all read them.
        initUI();
    }

    public LinearLayout initWebViewContainer() {
        LinearLayout contentView = new LinearLayout(mContext);
        contentView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        containerParams.weight = 1.0f;

        //特殊处理，初始化webviewcontainr
        mWebViewContainer = new WebViewContainer(mContext);
        mWebViewContainer.setClipChildren(false);
        mWebViewContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebViewContainer.setHandleTopYMove(true);
        FrameLayout.LayoutParams convertContainerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The height ends up MATCH_PARENT; the pre-draw listener below later replaces it with the
        // container's measured pixel height.
        convertContainerParams.height = FrameLayout.LayoutParams.MATCH_PARENT;

        ViewTreeObserver vto = mWebViewContainer.getViewTreeObserver();
        if (vto != null) {
            // Runs on the first pre-draw, copies the container's measured height onto the convert
            // view, then unregisters itself so the sizing happens once.
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mWebViewHeight = mWebViewContainer.getMeasuredHeight();
                    if (mConvertView == null) {
                        ViewTreeObserver vto = mWebViewContainer.getViewTreeObserver();
                        // The observer is re-fetched and checked for isAlive because the one
                        // captured at registration may have been replaced by the time this runs.
                        if (vto != null && vto.isAlive()) {
                            vto.removeOnPreDrawListener(this);
                        }
                        return true;
                    }
                    FrameLayout.LayoutParams scrollContainerParams
                            = (FrameLayout.LayoutParams) mConvertView.getLayoutParams();
                    scrollContainerParams.height = mWebViewHeight;
                    // Only the height and bottom margin are reset here, so the top margin of one
                    // screen height set by initVideoLPStatus is kept.
                    scrollContainerParams.bottomMargin = 0;
                    mConvertView.setLayoutParams(scrollContainerParams);
                    ViewTreeObserver vto = mWebViewContainer.getViewTreeObserver();
                    if (vto != null && vto.isAlive()) {
                        vto.removeOnPreDrawListener(this);
                    }
                    return true;
                }
            });
        }
        mWebViewContainer.setMinFlingVelocity(400);
        mWebViewContainer.setUpYVelocityRatio(3.5f);

        mConvertView = new FrameLayout(mContext);
        mWebViewContainer.addView(mConvertView, convertContainerParams);

        // ViewOutlineProvider and clipToOutline exist only from Lollipop on; older devices get
        // square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mConvertView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Rounds the outline with an 18dp radius over the view's current measured
                    // size, and setClipToOutline then clips the web content to that shape.
                    outline.setRoundRect(new Rect(0, 0, mConvertView.getMeasuredWidth(),
                            mConvertView.getMeasuredHeight()), CommonUtils.dp2px(18));
                }
            });
            mConvertView.setClipToOutline(true);
        }
        // Hands the freshly created convert view to the ad UI manager to host the ad's web
        // content; mConvertView must already exist at this point.
        mGameAdUIManager.addWebView(mContext, mConvertView, mAdInfo);

        contentView.setClipChildren(false);
        contentView.addView(mWebViewContainer, containerParams);

        return contentView;
    }


    private void initUI() {
        // Without a video URL only the web container branch below runs, so the foreground, holder,
        // player, tips and close icon all stay null.
        if (!TextUtils.isEmpty(mAdInfo.getVurl())) {
            // The foreground is built before the video because initVideoPlayer only sets the
            // poster image when mAdForegroundImg already exists.
            initForegroundView();
            initVideo();
            // Runs after initVideo because it needs mVideoHolder to offset and reorder the layers.
            initVideoLPStatus();
            if (mVideoHolder != null) {
                mVideoHolder.setVisibility(View.VISIBLE);
            }
        }

        if (mWebViewContainer != null) {
            // The same 49dp value is used both as the container's minimum top margin and as the
            // convert view's bottom padding; the other padding sides are kept.
            int maxCollapsedTopMargin = CommonUtils.dp2px(49);
            mWebViewContainer.setMinTopMargin(maxCollapsedTopMargin);
            if (mConvertView != null) {
                mConvertView.setPadding(mConvertView.getPaddingLeft(), mConvertView.getPaddingTop(),
                        mConvertView.getPaddingRight(), maxCollapsedTopMargin);
            }
        }
    }

    private void initForegroundView() {
        // The guard keeps repeated initUI calls, such as those from the holder's click listener,
        // from inflating a second foreground.
        if (mForegroundView != null) {
            return;
        }
        mForegroundView = (RelativeLayout) LayoutInflater.from(
                mContext).inflate(R.layout.swan_ad_video_detail_forground_view, mMaxView, false);
        mAdForegroundImg = mForegroundView.findViewById(R.id.ad_video_img);
        // Inserted at index 0 so the background is drawn beneath the inflated layout's own
        // children.
        mForegroundView.addView(initBackgroundView(), 0);

        RelativeLayout.LayoutParams maxContainerParams
                = (RelativeLayout.LayoutParams) mAdForegroundImg.getLayoutParams();

        if (maxContainerParams != null) {
            // Sizes the poster image with the same width, height, screen ratio and ad ratio that
            // initRealVideoHolder uses for the video frame.
            AdVideoUtils.adjustLayoutParams(maxContainerParams,
                    CommonUtils.getDisplayWidth(mContext), mVideoHeight,
                    mScreenHW, mAdInfo.getRatio(), true);
            mAdForegroundImg.setLayoutParams(maxContainerParams);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        params.height = mVideoHeight;
        mMaxView.addView(mForegroundView, params);
    }

    private SimpleDraweeView initBackgroundView() {
        SimpleDraweeView bg = new SimpleDraweeView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        bg.setBackgroundResource(R.drawable.ad_immersive_video_bg);
        bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bg.setLayoutParams(params);
        return bg;
    }


    /**
     * 初始化videoview需要的控件和view, 并向videoview播放器中绑定相关view
     */
    private void initVideo() {
        initVideoHolder();
        if (mVideoHolder != null) {
            // Added before the real video frame, so it sits at index 0 beneath the video.
            mVideoHolder.addView(initBackgroundView());
        }
        initRealVideoHolder();
        initVideoPlayer();
        initUserInfoContainer();
        initGuideTipsView();
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer() {
        // Requires the real video frame, so no player is made when the holder is missing, and a
        // player that already exists is never replaced.
        if (mPlayer == null && mVideoRealHolder != null) {
            mVideoView = new RewardVideoView(mContext);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            mVideoView.setLayoutParams(layoutParams);
            mVideoView.setGravity(Gravity.TOP);
            mVideoRealHolder.addView(mVideoView);
            mPlayer = mVideoView.getPlayer();

            String videoPoster = mAdInfo.getVideoPoster();
            if (mAdForegroundImg != null) {
                if (!TextUtils.isEmpty(videoPoster)) {
                    Uri uri = CommonUtils.getUri(videoPoster);
                    mAdForegroundImg.setImageURI(uri);
                }
                // The poster image is made visible even when no poster URL is given.
                mAdForegroundImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始化视频控件Holder，为了提供滑动能力，
     */
    private void initVideoHolder() {
        if (mVideoHolder == null) {
            mVideoHolder = new VideoViewHolder(mContext);
            mVideoHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds through initUI only when the clicked holder has no children; the
                    // null guards in each init method skip parts that already exist.
                    if (((FrameLayout) v).getChildCount() == 0) {
                        initUI();
                    }
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.height = mVideoHeight;
            params.gravity = Gravity.TOP;
            if (mMaxView != null) {
                mMaxView.addView(mVideoHolder, params);
            }
            mVideoHolder.setBackgroundResource(R.drawable.ad_immersive_video_bg);
            mVideoHolder.setEnableSlideLeft(true);
            // Starts invisible; initUI shows it only after initVideoLPStatus has set the layer
            // order.
            mVideoHolder.setVisibility(View.INVISIBLE);
            initCloseIcon();
        }
    }

    private void initCloseIcon() {
        if (mMaxView != null && mCloseIcon == null) {
            mCloseIcon = new AdImageVIew(mContext);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // A 39dp square with 10dp padding on every side leaves 19dp for the close image,
            // placed 5dp from the right edge.
            layoutParams.setMarginEnd(CommonUtils.dp2px(5));
            layoutParams.height = CommonUtils.dp2px(39);
            layoutParams.width = CommonUtils.dp2px(39);
            int padding = CommonUtils.dp2px(10);
            mCloseIcon.setPadding(padding, padding, padding, padding);
            mCloseIcon.setImageResource(R.drawable.ad_vertical_video_detail_close_btn);
            mCloseIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mMaxView.addView(mCloseIcon, layoutParams);
        }
    }

    /**
     * 初始化视频容器，视频容器需要被Holder接管
     */
    private void initRealVideoHolder() {
        // Requires the holder, since the frame is added into it; its size comes from the ad's
        // ratio through the same sizing call used for the poster.
        if (mVideoRealHolder == null && mVideoHolder != null) {
            mVideoRatio = mAdInfo.getRatio();
            mVideoRealHolder = new FrameLayout(mContext);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            AdVideoUtils.adjustLayoutParams(params, CommonUtils.getDisplayWidth(mContext),
                    mVideoHeight, mScreenHW,
                    mVideoRatio, true);
            mVideoHolder.addView(mVideoRealHolder, params);
        }
    }


    /**
     * 初始化用户信息容器，将container绑定在视频Holder上
     */
    private void initUserInfoContainer() {
        // Runs only once a player exists; if setData returns false the container is dropped, so
        // its getter then returns null.
        if (mPlayer != null && mAdVideoDetailUserInfoContainer == null) {
            mAdVideoDetailUserInfoContainer = new AdVideoUserInfoContainer(mContext);
            boolean setSuccess = mAdVideoDetailUserInfoContainer.setData(mAdInfo);
            if (setSuccess) {
                mAdVideoDetailUserInfoContainer.attachToContainer(mVideoHolder);
            } else {
                mAdVideoDetailUserInfoContainer = null;
            }
        }
    }

    /**
     * 初始化上下跟手滑动的引导tips
     */
    private void initGuideTipsView() {
        if (mGuideView != null || mWebViewContainer == null) {
            return;
        }

        mGuideView = new AdVideoImmersiveTipsView(mContext);
        // The tips are added into the web container rather than the video holder.
        mWebViewContainer.addView(mGuideView);
        mGuideView.initGuideArrowAnim(mGuideTipTime, mGuideTipType);
    }

    private void initVideoLPStatus() {
        if (mVideoHolder == null || mWebViewContainer == null || mConvertView == null) {
            return;
        }
        FrameLayout.LayoutParams scrollContainerParams =
                (FrameLayout.LayoutParams) mConvertView.getLayoutParams();

        // Pushes the web content down by one full display height, so it starts just below the
        // video screen.
        scrollContainerParams.topMargin = mVideoHeight;
        mWebViewContainer.setTopMargin(mVideoHeight);
        mWebViewContainer.setTopLimit(mVideoHeight);
        mWebViewContainer.setStyle(3);
        mConvertView.setLayoutParams(scrollContainerParams);
        if (!(mWebViewContainer.getParent() instanceof View)) {
            return;
        }
        View rootView = (View) mWebViewContainer.getParent();
        // The parent is the vertical LinearLayout added first in initView, at index 0. The holder
        // is moved to index 0 and then the foreground is moved to index 0, which gives the order
        // foreground, holder, web content, close icon, from bottom to top.
        int viewIndex = mMaxView.indexOfChild(rootView);
        bringViewToIndex(mVideoHolder, Math.max(viewIndex, 0));
        bringViewToIndex(mForegroundView, Math.max(viewIndex, 0));
    }

    /**
     * Moves a view to a given drawing position within its own parent; a view with no ViewGroup
     * parent is left alone.
     */
    public static void bringViewToIndex(View targetView, int index) {
        if (targetView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetView.getParent();
            int targetIndex = parent.indexOfChild(targetView);
            if (targetIndex == index) {
                return;
            }
            // removeViewInLayout skips the layout request, and the addView that follows requests
            // one.
            parent.removeViewInLayout(targetView);
            // After the removal the child count drops by one, so clamping keeps an index equal to
            // the old count within the valid range for addView.
            parent.addView(targetView, Math.min(index, parent.getChildCount()));
        }
    }


    /**
     * 销毁信息流视频
     */
    public void destroyShortVideo() {
        // Tears down in order: the info overlay, then the player, then the holder with its frame
        // and video view, then the close icon and the guide tips; each field is nulled so its
        // getter returns null afterwards.
        if (mAdVideoDetailUserInfoContainer != null) {
            mAdVideoDetailUserInfoContainer.release();
            mAdVideoDetailUserInfoContainer = null;
        }

        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer = null;
        }
        if (mVideoHolder != null) {
            ViewGroup group = (ViewGroup) mVideoHolder.getParent();
            if (group != null) {
                group.removeView(mVideoHolder);
            }
            // Clearing the children also drops the background, the real video frame and the video
            // view added in initVideo.
            mVideoHolder.removeAllViews();
            mVideoHolder = null;
        }
        if (mCloseIcon != null) {
            mCloseIcon.setVisibility(View.GONE);
            if (mMaxView != null) {
                mMaxView.removeView(mCloseIcon);
            }
            mCloseIcon = null;
        }

        if (mGuideView != null) {
            mGuideView.release();
            mGuideView = null;
        }
    }

    /**
     * The web container, root and convert view are created in the constructor and are never
     * cleared, so these getters return non-null.
     */
    public WebViewContainer getWebViewContainer() {
        return mWebViewContainer;
    }

    /**
     * The holder, guide view, foreground, player, info container, close icon and video view are
     * null when the ad has no video URL; apart from the foreground and video view, they are also
     * null after destroyShortVideo.
     */
    public VideoViewHolder getVideoHolder() {
        return mVideoHolder;
    }

    public AdVideoImmersiveTipsView getGuideView() {
        return mGuideView;
    }

    public RelativeLayout getForegroundView() {
        return mForegroundView;
    }

    public IAdVideoPlayer getPlayer() {
        return mPlayer;
    }

    public AdVideoUserInfoContainer getAdVideoDetailUserInfoContainer() {
        return mAdVideoDetailUserInfoContainer;
    }

    public AdImageVIew getCloseIcon() {
        return mCloseIcon;
    }

    public RelativeLayout getMaxView() {
        return mMaxView;
    }

    public RewardVideoView getVideoView() {
        return mVideoView;
    }

    public FrameLayout getConvertView() {
        return mConvertView;
    }
}
