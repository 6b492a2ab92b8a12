// Stand-in for the web-view kernel SDK's network client (the kernel's network stack; a plain
// stand-in): it opens no connection and reports each started task as failed with NetError.ERROR_NO_NETWORK.
package com.baidu.webkit.net;

import android.content.Context;

public class BdNet {
    public enum NetState {
        STATE_CONNECT_START,
        STATE_DOWNLOADING,
        STATE_COMPLETE
    }

    public enum NetError {
        ERROR_NO_NETWORK,
        ERROR_HTTP
    }

    private final Context mContext;
    private INetListener mListener;

    public BdNet(Context context) {
        mContext = context;
    }

    public void setEventListener(INetListener listener) {
        mListener = listener;
    }

    public void start(BdNetTask task, boolean highPriority) {
        if (mListener != null) {
            mListener.onNetDownloadError(this, task, NetError.ERROR_NO_NETWORK, -1);
        }
    }
}
