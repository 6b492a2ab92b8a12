package com.baidu.swan.apps.screenshot.capturelongscreen;

import android.graphics.Bitmap;

import com.baidu.swan.apps.api.result.SwanApiResult;

/**
 * 截屏结果返回接口
 */
public interface OnSwanAppLongScreenShotCallback {
    /**
     * 长截屏成功时，返回图片
     *
     * @param bitmap 图片
     */
    public void onSuccess(Bitmap bitmap);

    /**
     * 长截屏失败时，返回信息
     *
     * @param result 结果信息
     */
    public void onFail(SwanApiResult result);
}
