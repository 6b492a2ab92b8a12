// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.BitmapDescriptorFactory.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptorFactory {
    private static Context context;

    private BitmapDescriptorFactory() {
    }

    static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** The drawable resource as a marker image; null if it cannot be decoded or no map was made yet. */
    public static BitmapDescriptor fromResource(int resourceId) {
        if (context == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
