// Stand-in for the web-view kernel SDK's update service (a plain stand-in: no kernel is downloaded;
// a started update reports failure to its listener).
package com.baidu.webkit.engine.update;

public final class KernelUpdateProxy {
    private static final KernelUpdateProxy INSTANCE = new KernelUpdateProxy();
    private IKernelUpdateListener mListener;

    public static KernelUpdateProxy getInstance() {
        return INSTANCE;
    }

    public void setListener(IKernelUpdateListener listener) {
        mListener = listener;
    }

    public void startUpdate() {
        if (mListener != null) {
            mListener.onUpdateFailed(-1, "no kernel update service");
        }
    }
}
