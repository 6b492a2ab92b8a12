/*
 * Decodes an image from a file descriptor at reduced size. A bounds-only pass first reads the
 * original dimensions. computeSampleSize then picks a power-of-two sample rate. A second pass
 * decodes the pixels, using plain decoding when no downsampling is needed.
 */
package com.baidu.poly.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

/**
 * Bitmap采样器
 */
public class BitmapSampler {

    /**
     * 计算采样率
     *
     * @param options options
     * @param reqWidth 采样后的宽度
     * @param reqHeight 采样后的高度
     * @return 采样率
     */
    public static int computeSampleSize(BitmapFactory.Options options, int reqWidth,
            int reqHeight) {
        int originalHeight = options.outHeight;
        int originalWidth = options.outWidth;
        int inSampleSize = 1;

        // Keeps doubling while the halved image would still cover the request. Example: a
        // 4000x3000 original with a 1000x750 request gives halves of 2000x1500. The rate goes 1→2
        // (2000≥1000, 1500≥750), then 2→4 (1000≥1000, 750≥750), then stops at 4 (500<1000), giving
        // a 1000x750 output.
        if (originalHeight > reqHeight || originalWidth > reqWidth) {
            final int halfHeight = originalHeight / 2;
            final int halfWidth = originalWidth / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * decode图片成Bitmap
     *
     * @param fd fd
     * @param reqWidth 采样后的宽度
     * @param reqHeight 采样后的高度
     * @return bitmap
     */
    public static Bitmap decodeSampledBitmap(FileDescriptor fd, int reqWidth, int reqHeight) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this decode only fills outWidth and outHeight, which
        // computeSampleSize needs.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fd, null, options);

        options.inSampleSize = computeSampleSize(options, reqWidth,
                reqHeight);

        options.inJustDecodeBounds = false;

        Bitmap bitmap = null;

        // A rate of 1 means full size, so the image is decoded without the options object.
        if (options.inSampleSize <= 1) {
            bitmap = BitmapFactory.decodeFileDescriptor(fd);
        } else {

            bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options);

        }
        return bitmap;
    }
}
