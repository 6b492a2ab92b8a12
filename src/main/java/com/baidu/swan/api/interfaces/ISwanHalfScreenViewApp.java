package com.baidu.swan.api.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

/**
 * 负责半屏显示的接口
 *
 */
public interface ISwanHalfScreenViewApp {
    /**
     * 按键事件的分发
     *
     * @param keyCode keyCode
     * @param keyEvent keyEvent
     * @return 是否需要消费
     */
    boolean onKeyDown(int keyCode, KeyEvent keyEvent);

    /**
     * 权限回调
     *
     * @param reqCode reqCode
     * @param permissions permissions
     * @param result result
     */
    void onRequestPermissionsResult(int reqCode, String[] permissions, int[] result);

    /**
     * Activity结果回调
     *
     * @param reqCode reqCode
     * @param resultCode resultcode
     * @param intent intent
     * @return 是否进行了消费
     */
    boolean onActivityResult(int reqCode, int resultCode, Intent intent);

    /**
     * 注册生命周期回调
     *
     * @param callback 生命周期回调
     * @return 是否消费
     */
    boolean registerLifecycleCallback(LifecycleCallback callback);

    /**
     * remove lifecycle
     *
     * @param callback 生命周期回调
     * @return 是否消费
     */
    boolean unRegisterLifecycleCallback(LifecycleCallback callback);

    /**
     * 注册View回调
     *
     * @param callback callback
     * @return 是否消费
     */
    boolean registerViewChangeCallback(ViewChangeCallback callback);

    /**
     * 取消注册的View回调
     *
     * @param callback View回调
     * @return 是否消费
     */
    boolean unRegisterViewChangeCallback(ViewChangeCallback callback);

    /**
     * load app
     *
     * @param activity host activity
     * @param appId app id
     * @param bdussJson bduss数据
     */
    void loadApp(Activity activity, String appId, JSONObject bdussJson);

    /**
     * Height change callbacks for the half screen view, added through registerViewChangeCallback.
     * The default implementation rejects registration, so none fire there.
     */
    interface ViewChangeCallback {

        /**
         * 拖动引起的高度变化
         *
         * @param height height
         * @param range  range
         */
        void onHeightDrag(int height, int range);

        /**
         * 进行高度的变化
         *
         * @param event event
         */
        void onHeightAnimation(AnimationEvent event);
    }

    /**
     * 生命周期回调
     */
    interface LifecycleCallback {
        /**
         * 半屏
         */
        void onHalfScreen();

        /**
         * 全屏
         */
        void onFullScreen();

        /**
         * 关闭
         */
        void onScreenClosed();
    }


    /**
     * 运行时配置，键值对方式传递复杂配置信息
     */
    interface RuntimeConfig {
        /**
         * 运行时模式，确定swanapp以全屏模式呈现还是以半屏模式呈现，以及半屏的定高还是不定高
         */
        String KEY_RUNTIME_MODE = "runtimeMode";

        /**
         * 运行时模式，全屏模式
         */
        String RUNTIME_MODE_FULL = "0";

        /**
         * 运行时模式，半屏定高模式
         */
        String RUNTIME_MODE_HALF_FIXED_HEIGHT = "1";

        /**
         * 运行时模式，半屏不定高模式
         */
        String RUNTIME_MODE_HALF_UNFIXED_HEIGHT = "2";

        /**
         * 运行时配置，定高半屏模式下点击异形蒙层时，是否关闭小程序，1表示点击异形蒙层不关闭，0表示默认可点击关闭
         */
        String KEY_RUNTIME_DISABLE_CLOSE_BY_MASK = "disableCloseByMask";
        /**
         * 定高半屏点击蒙层不关闭的配置值
         */
        String DISABLE_CLOSE_BY_MASK = "1";
        /**
         * 定高半屏点击蒙层关闭的配置值
         */
        String ENABLE_CLOSE_BY_MASK = "0";

        /**
         * 自定义的蒙层图
         */
        String KEY_RUNTIME_MASK = "UIMask";

        /**
         * 自定义蒙层的透明度
         */
        String KEY_RUNTIME_MASK_ALPHA = "UIMaskAlpha";

        /**
         * 自定义蒙层的颜色
         */
        String KEY_RUNTIME_MASK_COLOR = "UIMaskColor";

        /**
         * 定高半屏模式下，自定义小程序高度的键
         */
        String KEY_CUSTOMIZED_HEIGHT_PIXEL = "customizedHeight";

        /**
         * 定高半屏模式下，自定义小程序高度的百分比值的键
         */
        String KEY_CUSTOMIZED_SCALE = "customizedScale";

        /**
         * 定高半屏模式下，蒙层模板启用
         */
        String MASK_ENABLE = "1";

        /**
         * 定高半屏模式下，蒙层模板不启用
         */
        String MASK_DISABLE = "0";

        /**
         * 半屏模板的表现形式的键
         */
        String KEY_HALF_MODE_STYLE = "halfModeStyle";
        
        /**
         * 半屏模板样式 1
         */
        String HALF_MODE_STYLE_LOW = "1";

        /**
         * 半屏模板样式 0
         */
        String HALF_MODE_STYLE_COMMON = "0";

        /**
         * 定高半屏by attrs 的key
         */
        String JSON_KEY_FULL = "full";

        /**
         * 定高半屏by attrs 的key
         */
        String JSON_KEY_HALF = "half";
    }


    /**
     * Plain mutable holder with public fields and no validation. AnimationType has SOURCE
     * retention, so only lint checks animationType, and any int can reach it at runtime.
     */
    class AnimationEvent {
        /**
         * 默认的半屏高度
         */
        public int defaultHeight;

        /**
         * 动画起始高度
         */
        public int beginHeight;

        /**
         * 动画结束的最终高度
         */
        public int endHeight;

        /**
         * 动画持续时间
         */
        public long duration;

        /**
         * 动画的类型
         */
        public @AnimationType
        int animationType;

        /**
         * 表示动画类型
         */
        @IntDef({TYPE_ENTER, TYPE_EXIT})
        @Retention(RetentionPolicy.SOURCE)
        public @interface AnimationType {
        }

        /**
         * 进入动画
         */
        public static final int TYPE_ENTER = 0;
        /**
         * 退出动画
         */
        public static final int TYPE_EXIT = 1;

        /**
         * Leaves every field at zero, which makes animationType TYPE_ENTER and duration 0.
         */
        public AnimationEvent() {
        }

        /**
         * Takes duration as an int that is widened to the long field. To get longer durations, set
         * the field directly. No relation between beginHeight, endHeight and defaultHeight is
         * checked. Example: (800, 0, 800, 300, TYPE_ENTER) describes an enter animation from 0 to
         * 800 over 300.
         */
        public AnimationEvent(final int defaultHeight, final int beginHeight, final int endHeight, final int duration,
                              final int animationType) {
            this.defaultHeight = defaultHeight;
            this.beginHeight = beginHeight;
            this.endHeight = endHeight;
            this.duration = duration;
            // Values other than TYPE_ENTER and TYPE_EXIT are stored unchanged.
            this.animationType = animationType;
        }

        @Override
        public String toString() {
            // Lists all five fields for logging. The example above gives
            // "AnimationEvent{defaultHeight=800, beginHeight=0, endHeight=800, duration=300,
            // animationType=0}".
            return "AnimationEvent{"
                    + "defaultHeight=" + defaultHeight
                    + ", beginHeight=" + beginHeight
                    + ", endHeight=" + endHeight
                    + ", duration=" + duration
                    + ", animationType=" + animationType
                    + "}";
        }
    }


}
