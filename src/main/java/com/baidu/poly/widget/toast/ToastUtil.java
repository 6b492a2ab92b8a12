/*
 * Shows short, centred toasts with a custom inflated view, keeping one toast at a time in a static
 * field. Each public method returns on a null context, cancels the previous toast and builds a new
 * Toast through initToast. It then sets a view from createToastView or createSimpleToastView and
 * shows it. Because every call replaces the field, a new message cuts off the one still on screen.
 */
package com.baidu.poly.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.poly.R;
import com.baidu.poly.constant.ProguardMarkers.NoProguard;

/**
 * 基于Toast的simple封装
 *
 */
public class ToastUtil implements NoProguard {

    /**
     * Most recent toast, kept so the next call can cancel it before building a replacement.
     */
    private static Toast currentToast = null;

    private static void initToast(Context context) {
        currentToast = new Toast(context.getApplicationContext());
        // Centred with zero x and y offsets; the duration is always LENGTH_SHORT.
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.setDuration(Toast.LENGTH_SHORT);
    }

    /**
     * 展示信息，Toast形式
     *
     * @param context 环境
     * @param msg     展示信息
     */
    public static void show(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        initToast(context);
        // Passing -1 as resId makes createToastView hide the icon, giving a text-only toast.
        currentToast
                .setView(createToastView(context, -1, msg, false));
        currentToast.show();
    }

    /**
     * resId -1 hides the icon. Any other value is loaded into the icon and, when canAnim is true,
     * spun with the loading_rotate animation.
     */
    private static View createToastView(Context context, int resId, String msg, boolean canAnim) {
        // Inflated with a null root, so no parent is attached and the root's layout params are not
        // resolved against one.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_poly_sdk_common_toast, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.poly_sdk_toast_msg_icon);
        TextView textView = (TextView) view.findViewById(R.id.poly_sdk_toast_msg_tv);
        if (-1 == resId) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);

            imageView.setImageResource(resId);

            if (canAnim) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
                imageView.startAnimation(animation);
            }
        }

        textView.setText(msg);
        return view;
    }

    /**
     * 带动画的信息展示
     *
     * @param context 环境
     * @param resId   图片ID
     * @param msg     提示信息
     */
    public static void showAnim(Context context, int resId, String msg) {
        if (context == null) {
            return;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        initToast(context);
        // canAnim is true here; if resId is -1 the icon is hidden and no animation runs.
        currentToast
                .setView(createToastView(context, resId, msg, true));
        currentToast.show();
    }

    /**
     * 展示简单信息，Toast形式
     *
     * @param context 环境
     * @param msg     展示信息
     */
    public static void showSimple(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        initToast(context);
        // Uses the simple layout, where only the text view is filled in.
        currentToast
                .setView(createSimpleToastView(context, msg));
        currentToast.show();
    }

    private static View createSimpleToastView(Context context, String msg) {
        // Same null-root inflation as createToastView, without any icon handling.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_poly_sdk_simple_toast, null);

        TextView textView = (TextView) view.findViewById(R.id.poly_sdk_toast_msg_tv);
        textView.setText(msg);
        return view;
    }

    /**
     * 展示信息，Toast形式
     *
     * @param context 环境
     * @param resId   图片ID
     * @param msg     展示信息
     */
    public static void show(Context context, int resId, String msg) {
        if (context == null) {
            return;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        initToast(context);
        // Same as showAnim except the icon is shown still, with no rotation.
        currentToast
                .setView(createToastView(context, resId, msg, false));
        currentToast.show();
    }

}
