// Stand-in for AndroidPicker's com.github.gzuliyujiang.imagepicker.PickCallback (results of a camera or gallery pick).
package com.github.gzuliyujiang.imagepicker;

import android.net.Uri;

public interface PickCallback {
    default void onPermissionDenied(String[] permissions, String message) {
    }

    default void cropConfig(ActivityBuilder builder) {
    }

    default void onPickImage(Uri imageUri) {
    }

    default void onCropImage(Uri imageUri) {
    }
}
