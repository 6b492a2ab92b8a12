// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.core.ScanBoxView: the scan frame drawn over the preview, with a tip.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

/**
 * Draws only a plain white square outline with the tip below it; the library's ScanBoxView also
 * draws a mask, corner lines and a moving scan line.
 */
public class ScanBoxView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String mTipText = "将二维码/条码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * density);
        mPaint.setColor(Color.WHITE);
        mTipPaint.setColor(Color.WHITE);
        mTipPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        canvas.drawRect(left, top, left + size, top + size, mPaint);
        if (mTipText != null && size > 0) {
            StaticLayout layout = new StaticLayout(mTipText, mTipPaint, size, Layout.Alignment.ALIGN_CENTER, 1f, 0f,
                    false);
            canvas.save();
            canvas.translate(left, top + size + mPaint.getStrokeWidth() * 4);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }
}
