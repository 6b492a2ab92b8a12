/*
 * Sizes and places the portrait ad video view using the space available, the screen's
 * height-to-width ratio, the video's height-to-width ratio and a full-screen flag. calculateWidth
 * and calculateHeight walk the same decision tree. Each result is a full dimension, getAdjustWidth
 * (fit to height) or getAdjustHeight (fit to width). The two adjustLayoutParams overloads write
 * the result into RelativeLayout or FrameLayout parameters.
 */
package com.baidu.swan.game.ad.maxview;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.swan.game.ad.utils.CommonUtils;

/**
 * 视频竖屏大图相关
 */
public class AdVideoUtils {
    // 视频高宽比 > 1.77时，使用压缩策略
    private static final double VETICAL_VIDEO_THRESHOLD = 1.77;
    // 满屏高宽比 > 2.0时，使用上下压缩策略, 不使用压缩的话 底部留白52dp
    private static final double FULL_SCREEN_RATIO_THRESHOLD = 2.0;
    // 全面屏放不下默认比例16：9时视频需要的额外空间，大于其高压缩，小于其左右压缩
    private static final double FOLD_SCREEN_RATIO_THRESHOLD = 1.3;
    // 上下压缩的时候，如果是全面屏，需要底部留白
    private static final float FULL_SCREEN_BOTTOM_HEIGHT = 52f;
    
    public static void adjustLayoutParams(RelativeLayout.LayoutParams params,
        int maxWidth, int maxHeight,
        double screenHwRatio, double videoHwRatio,
        boolean isFullScreen) {
        // Non-positive input leaves the params untouched.
        if (videoHwRatio <= 0 || maxWidth <= 0 || maxHeight <= 0) {
            return;
        }
        params.width = AdVideoUtils.calculateWidth(maxWidth, maxHeight, screenHwRatio, videoHwRatio, isFullScreen);
        params.height = AdVideoUtils.calculateHeight(maxWidth, maxHeight, screenHwRatio, videoHwRatio, isFullScreen);
        // The view is centred in its parent, so any top alignment and top margin are cleared.
        params.topMargin = 0;
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
    }
    
    public static void adjustLayoutParams(FrameLayout.LayoutParams params,
        int maxWidth, int maxHeight,
        double screenHwRatio, double videoHwRatio,
        boolean isFullScreen) {
        params.width = AdVideoUtils.calculateWidth(maxWidth, maxHeight, screenHwRatio, videoHwRatio, isFullScreen);
        params.height = AdVideoUtils.calculateHeight(maxWidth, maxHeight, screenHwRatio, videoHwRatio, isFullScreen);
        params.gravity = Gravity.TOP;
        final int headHeight = 300;
        // Only videos wider than tall get a top margin, which centres them in the height left
        // after a fixed 300; e.g. maxWidth 1080, maxHeight 1920, ratio 0.5625 gives height 607 and
        // margin (1920 - 300 - 607) / 2 = 506.
        if (videoHwRatio < 1) {
            params.topMargin = (maxHeight - headHeight - params.height) / 2;
        }
    }
    
    public static int getVideoBottomMargin(double screenHwRatio, boolean isFullScreen) {
        // The bottom gap applies only on full screens more than twice as tall as they are wide.
        if (isFullScreen && screenHwRatio > FULL_SCREEN_RATIO_THRESHOLD) {
            return CommonUtils.dp2px(FULL_SCREEN_BOTTOM_HEIGHT);
        }
        return 0;
    }
    
    public static int calculateHeight(int maxWidth, int maxHeight,
        double screenHwRatio, double videoHwRatio,
        boolean isFullScreen) {
        final int bottomMargin = getVideoBottomMargin(screenHwRatio, isFullScreen);
        final int realHeight = Math.max(maxHeight - bottomMargin, 0);
        // Short videos, or any video when not full screen, fit the width, e.g. 1080 x 1920 with
        // ratio 1.5 gives min(1620, 1920) = 1620.
        if (videoHwRatio < VETICAL_VIDEO_THRESHOLD || !isFullScreen) {
            return getAdjustHeight(maxWidth, maxHeight, videoHwRatio);
        }
        
        // Very tall or very short screens fill the height less the bottom gap, which is zero below
        // the 2.0 threshold.
        if (screenHwRatio > FULL_SCREEN_RATIO_THRESHOLD) {
            return realHeight;
        }
        
        if (screenHwRatio < FOLD_SCREEN_RATIO_THRESHOLD) {
            return realHeight;
        }
        
        // Between the thresholds, a video taller than the screen fits the width, e.g. ratio 2.0 on
        // 1080 x 1920 gives min(2160, 1920) = 1920; otherwise it fills the height.
        if (videoHwRatio > screenHwRatio) {
            return getAdjustHeight(maxWidth, maxHeight, videoHwRatio);
        }
        
        return realHeight;
    }
    
    public static int calculateWidth(int maxWidth, int maxHeight,
        double screenHwRatio, double videoHwRatio,
        boolean isFullScreen) {
        // Matches calculateHeight branch for branch; where the height is filled, the width comes
        // from maxHeight, not from the height less the bottom gap.
        if (videoHwRatio < VETICAL_VIDEO_THRESHOLD || !isFullScreen) {
            return maxWidth;
        }
        if (screenHwRatio > FULL_SCREEN_RATIO_THRESHOLD) {
            return getAdjustWidth(maxWidth, maxHeight, videoHwRatio);
        }
        
        if (screenHwRatio < FOLD_SCREEN_RATIO_THRESHOLD) {
            return getAdjustWidth(maxWidth, maxHeight, videoHwRatio);
        }
        
        if (videoHwRatio > screenHwRatio) {
            return maxWidth;
        }
        
        return getAdjustWidth(maxWidth, maxHeight, videoHwRatio);
    }

    /**
     * Width that fills maxHeight at the video ratio, capped at maxWidth, e.g. 1920 / 1.77
     * truncates to 1084 and is capped to 1080; invalid input returns maxWidth.
     */
    public static int getAdjustWidth(int maxWidth, int maxHeight, double videoHwRatio) {
        if (maxWidth <= 0 || maxHeight <= 0 || videoHwRatio <= 0) {
            return maxWidth;
        }
        return Math.min((int)(maxHeight / videoHwRatio), maxWidth);
    }
    
    /**
     * Height that fills maxWidth at the video ratio, capped at maxHeight; invalid input returns
     * maxHeight.
     */
    public static int getAdjustHeight(int maxWidth, int maxHeight, double videoHeightRatio) {
        if (maxWidth <= 0 || maxHeight <= 0 || videoHeightRatio <= 0) {
            return maxHeight;
        }
        return Math.min((int)(maxWidth * videoHeightRatio), maxHeight);
    }
}
