// Stand-in for AndroidPicker's com.github.gzuliyujiang.imagepicker.ImagePicker: takes a photo (camera app) or picks one
// (gallery) through activity results; when asked to crop, crops the image itself to the builder's aspect ratio and
// size (no crop screen here) and hands back the cropped copy.
package com.github.gzuliyujiang.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImagePicker {
    public static final int REQUEST_CODE_CAMERA = 0x7A01;
    public static final int REQUEST_CODE_GALLERY = 0x7A02;
    public static final int REQUEST_CODE_PERMISSION = 0x7A03;

    private static final ImagePicker INSTANCE = new ImagePicker();

    private PickCallback callback;
    private boolean cropEnabled;
    private File cameraFile;
    private Runnable pendingCamera;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    // ---- starting ----

    public void startCamera(Activity activity, boolean crop, PickCallback callback) {
        startCamera(activity, null, crop, callback);
    }

    public void startCamera(Fragment fragment, boolean crop, PickCallback callback) {
        startCamera(fragment.requireActivity(), fragment, crop, callback);
    }

    private void startCamera(Activity activity, Fragment fragment, boolean crop, PickCallback callback) {
        this.callback = callback;
        this.cropEnabled = crop;
        Runnable open = () -> {
            cameraFile = new File(activity.getCacheDir(), "imagepicker_camera_" + System.currentTimeMillis() + ".jpg");
            Uri cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            start(activity, fragment, intent, REQUEST_CODE_CAMERA);
        };
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            open.run();
        } else {
            pendingCamera = open;
            String[] permissions = {Manifest.permission.CAMERA};
            if (fragment != null) {
                fragment.requestPermissions(permissions, REQUEST_CODE_PERMISSION);
            } else {
                activity.requestPermissions(permissions, REQUEST_CODE_PERMISSION);
            }
        }
    }

    public void startGallery(Activity activity, boolean crop, PickCallback callback) {
        startGallery(activity, null, crop, callback);
    }

    public void startGallery(Fragment fragment, boolean crop, PickCallback callback) {
        startGallery(fragment.requireActivity(), fragment, crop, callback);
    }

    private void startGallery(Activity activity, Fragment fragment, boolean crop, PickCallback callback) {
        this.callback = callback;
        this.cropEnabled = crop;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        start(activity, fragment, intent, REQUEST_CODE_GALLERY);
    }

    private static void start(Activity activity, Fragment fragment, Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    // ---- results ----

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
        handlePermissions(requestCode, permissions, grantResults);
    }

    public void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions,
                                           int[] grantResults) {
        handlePermissions(requestCode, permissions, grantResults);
    }

    private void handlePermissions(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSION || pendingCamera == null) {
            return;
        }
        Runnable open = pendingCamera;
        pendingCamera = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            open.run();
        } else if (callback != null) {
            callback.onPermissionDenied(permissions, "没有相机权限");
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        handleResult(activity, requestCode, resultCode, data);
    }

    public void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        handleResult(fragment.requireContext(), requestCode, resultCode, data);
    }

    private void handleResult(Context context, int requestCode, int resultCode, Intent data) {
        if ((requestCode != REQUEST_CODE_CAMERA && requestCode != REQUEST_CODE_GALLERY) || callback == null
                || resultCode != Activity.RESULT_OK) {
            return;
        }
        // the camera wrote the photo into the picker's own file, shared with it through the file provider
        Uri uri = requestCode == REQUEST_CODE_CAMERA ? Uri.fromFile(cameraFile) : (data == null ? null : data.getData());
        if (uri == null) {
            return;
        }
        if (!cropEnabled) {
            callback.onPickImage(uri);
            return;
        }
        // Only the aspect-ratio and requested-size options of the builder are read by crop()
        // below. The guidelines, crop shape and multi-touch settings have no effect here, whereas
        // the library's crop screen uses them.
        ActivityBuilder builder = new ActivityBuilder();
        callback.cropConfig(builder);
        Uri cropped = crop(context, uri, builder);
        if (cropped != null) {
            callback.onCropImage(cropped);
        }
    }

    /** Centre-crops to the fixed aspect ratio, scales to the requested size, writes a JPEG in the cache. */
    private static Uri crop(Context context, Uri source, ActivityBuilder builder) {
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (builder.fixAspectRatio && builder.aspectRatioX > 0 && builder.aspectRatioY > 0) {
                float ratio = builder.aspectRatioX / (float) builder.aspectRatioY;
                if (width / (float) height > ratio) {
                    width = Math.round(height * ratio);
                } else {
                    height = Math.round(width / ratio);
                }
            }
            Bitmap result = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                    (bitmap.getHeight() - height) / 2, width, height);
            if (builder.requestedWidth > 0 && builder.requestedHeight > 0) {
                result = Bitmap.createScaledBitmap(result, builder.requestedWidth, builder.requestedHeight, true);
            }
            File file = new File(context.getCacheDir(), "imagepicker_crop_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            return null;
        }
    }
}
