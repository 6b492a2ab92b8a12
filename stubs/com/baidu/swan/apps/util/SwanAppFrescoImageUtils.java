package com.baidu.swan.apps.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the Swan runtime's image loader (Fresco there): a memory cache of bitmaps by uri
 * and a background download that fills it and answers on the main thread.
 */
public final class SwanAppFrescoImageUtils {

    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SwanAppFrescoImageUtils() {
    }

    public static boolean isLoadedInMemory(Uri uri) {
        return uri != null && CACHE.get(uri.toString()) != null;
    }

    public static Bitmap getBitmapFromCache(Uri uri, Context context) {
        return uri == null ? null : CACHE.get(uri.toString());
    }

    /** Downloads the image (http or https) and gives it, or null on failure, to the listener. */
    public static void loadImageByFresco(final String url, final DownloadSwanAppIconListener listener) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            if (listener != null) {
                MAIN.post(() -> listener.getIcon(url, null));
            }
            return;
        }
        IO.execute(() -> {
            Bitmap bmp = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try (InputStream in = conn.getInputStream()) {
                    bmp = BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
            } catch (Exception ignored) {
                // a failed download answers null
            }
            if (bmp != null) {
                CACHE.put(url, bmp);
            }
            final Bitmap result = bmp;
            if (listener != null) {
                MAIN.post(() -> listener.getIcon(url, result));
            }
        });
    }

    public interface DownloadSwanAppIconListener {
        void getIcon(String swanAppId, Bitmap bmp);
    }
}
