package cn.com.ralriren.util;

import android.content.Context;

/** Small unit conversions. */
public class CommonUtils {

    /** dp to pixels at the context's density. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
