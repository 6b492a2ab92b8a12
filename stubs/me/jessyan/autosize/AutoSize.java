// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSize (not served): scales the
// activity's display metrics so that the screen is sizeInDp wide (or high) in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public class AutoSize {

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        int pixels = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        float density = pixels / sizeInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * 160);
    }
}
