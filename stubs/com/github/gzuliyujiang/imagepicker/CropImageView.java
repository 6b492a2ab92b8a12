// Stand-in for AndroidPicker's com.github.gzuliyujiang.imagepicker.CropImageView (only its option enums are used).
package com.github.gzuliyujiang.imagepicker;

public final class CropImageView {
    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    private CropImageView() {
    }
}
