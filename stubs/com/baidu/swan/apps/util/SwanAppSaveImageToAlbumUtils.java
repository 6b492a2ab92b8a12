/*
 * Copies a file's bytes into a new MediaStore picture entry, always typed image/png. Gives false
 * on missing input or any failure.
 */
package com.baidu.swan.apps.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

/** Stands in for the Swan runtime's album saver: the image file is inserted into the media store's pictures. */
public final class SwanAppSaveImageToAlbumUtils {

    private SwanAppSaveImageToAlbumUtils() {
    }

    public static boolean saveToAlbum(Context context, File file) {
        if (context == null || file == null || !file.isFile()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                out.write(Files.readAllBytes(file.toPath()));
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
