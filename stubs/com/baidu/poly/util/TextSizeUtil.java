// Stand-in for the cashier SDK's text fitting: the largest size (in dp, from max down to min) at
// which the text fits the width of two digits of the max size.
package com.baidu.poly.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class TextSizeUtil {
    private TextSizeUtil() {
    }

    public static int fitTextSize(Context context, Typeface typeface, int maxDp, int minDp, String text) {
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(maxDp * density);
        float width = paint.measureText("00") * 2;
        for (int size = maxDp; size > minDp; size--) {
            paint.setTextSize(size * density);
            if (paint.measureText(text) <= width) {
                return size;
            }
        }
        return minDp;
    }
}
