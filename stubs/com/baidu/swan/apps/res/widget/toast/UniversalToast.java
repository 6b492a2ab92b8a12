package com.baidu.swan.apps.res.widget.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

/** Stands in for the Swan runtime's toast: a system toast with the text. */
public final class UniversalToast {

    private final Context mContext;
    private final CharSequence mText;

    private UniversalToast(Context context, CharSequence text) {
        mContext = context;
        mText = text;
    }

    public static UniversalToast makeText(Context context, CharSequence text) {
        return new UniversalToast(context, text);
    }

    public static UniversalToast makeText(Context context, int resId) {
        return new UniversalToast(context, context.getText(resId));
    }

    private static Toast sShowing;
    private int mDurationSeconds = 2;

    public UniversalToast setHighlightDrawable(Drawable drawable) {
        return this;
    }

    public UniversalToast setDuration(int seconds) {
        mDurationSeconds = seconds;
        return this;
    }

    public UniversalToast setTemplate(ToastTemplate template) {
        return this;
    }

    public void show() {
        showToast();
    }

    public UniversalToast setShowMask(boolean showMask) {
        return this;
    }

    public void showToast() {
        cancelToast();
        sShowing = Toast.makeText(mContext, mText, mDurationSeconds > 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        sShowing.show();
    }

    /** A loading toast (the spinner is the engine's; the text shows). */
    public void showHighLoadingToast(boolean showMask) {
        showToast();
    }

    public void showHighlightToast() {
        showToast();
    }

    public static void cancelToast() {
        if (sShowing != null) {
            sShowing.cancel();
            sShowing = null;
        }
    }
}
