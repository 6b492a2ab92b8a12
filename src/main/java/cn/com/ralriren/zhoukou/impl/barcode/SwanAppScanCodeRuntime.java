/*
 * Handles scan-code requests from the mini-app runtime by registering a consumer on the hosting
 * activity's result dispatcher; that consumer returns true for any result code and data.
 */
package cn.com.ralriren.zhoukou.impl.barcode;

import android.content.Context;
import android.content.Intent;

import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultConsumer;
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcher;
import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcherHolder;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.barcode.IScanResultCallback;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppScanCode;

public class SwanAppScanCodeRuntime implements ISwanAppScanCode {

    protected final static boolean DEBUG = SwanAppLibConfig.DEBUG;
    protected final static String TAG = "ScanCode";

    @Override
    public void scanCode(Context context, final IScanResultCallback callback) {
        // Only a context implementing ActivityResultDispatcherHolder can hand out a dispatcher;
        // any other context, null included, ends the call before anything is registered.
        if (!(context instanceof ActivityResultDispatcherHolder)) {
            return;
        }

        ActivityResultDispatcher activityResultDispatcher =
                ((ActivityResultDispatcherHolder) context).getResultDispatcher();
        // A holder without a dispatcher likewise ends the call with nothing registered.
        if (activityResultDispatcher == null) {
            return;
        }
        activityResultDispatcher.addConsumer(new ActivityResultConsumer() {
            @Override
            public boolean consume(ActivityResultDispatcher dispatcher, int resultCode, Intent data) {
                return true;
            }
        });
    }
}
