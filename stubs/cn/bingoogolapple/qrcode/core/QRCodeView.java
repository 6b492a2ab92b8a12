// Stand-in for BGAQRCode's cn.bingoogolapple.qrcode.core.QRCodeView: a camera preview area with the scan box over it.
// There is no camera here, so startCamera tells the delegate the camera could not be opened and nothing is scanned.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected final View mCameraPreview;
    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    private boolean mSpotAble;
    private boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCameraPreview = new View(context);
        mCameraPreview.setBackgroundColor(Color.BLACK);
        addView(mCameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** No camera can be opened on this device: the delegate hears the open error. */
    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        mFlashlightOn = false;
    }

    public void startSpot() {
        mSpotAble = true;
    }

    public void stopSpot() {
        mSpotAble = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        mScanBoxView.setVisibility(GONE);
    }

    public boolean isSpotting() {
        return mSpotAble;
    }

    public void openFlashlight() {
        mFlashlightOn = true;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public boolean isFlashlightOn() {
        return mFlashlightOn;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }
}
