package com.baidu.swan.game.ad.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.baidu.swan.apps.util.SwanAppFrescoImageUtils;

/** Stands in for the game-ad SDK's image view: shows the image at a url once downloaded. */
public class AdImageVIew extends AppCompatImageView {

    public AdImageVIew(Context context) {
        super(context);
    }

    public AdImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {
        SwanAppFrescoImageUtils.loadImageByFresco(url, (id, bmp) -> {
            if (bmp != null) {
                setImageBitmap(bmp);
            }
        });
    }
}
