// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.zxing.ZXingView (the ZXing-decoding QRCodeView).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Adds no ZXing decoding, unlike the library's ZXingView; it behaves just as the base view.
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context) {
        this(context, null);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
