// Stand-in for AndroidPicker's com.github.gzuliyujiang.imagepicker.ActivityBuilder (the crop options).
package com.github.gzuliyujiang.imagepicker;

public class ActivityBuilder {
    boolean multiTouchEnabled;
    CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    int requestedWidth;
    int requestedHeight;
    boolean fixAspectRatio;
    int aspectRatioX = 1;
    int aspectRatioY = 1;

    public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
        this.multiTouchEnabled = multiTouchEnabled;
        return this;
    }

    public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
        this.guidelines = guidelines;
        return this;
    }

    public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
        this.cropShape = cropShape;
        return this;
    }

    public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
        this.requestedWidth = reqWidth;
        this.requestedHeight = reqHeight;
        return this;
    }

    public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        return this;
    }

    public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixAspectRatio = true;
        return this;
    }
}
