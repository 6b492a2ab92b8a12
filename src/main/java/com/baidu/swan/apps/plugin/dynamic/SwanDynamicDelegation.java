/*
 * Takes a cross-process provider call, reads a library name from its bundle, and queues deletion
 * of that library's old plugin. It returns null in every case, including a missing bundle or empty
 * name.
 */
package com.baidu.swan.apps.plugin.dynamic;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.searchbox.elasticthread.ExecutorUtilsExt;
import com.baidu.searchbox.process.ipc.delegate.provider.ProviderDelegation;
import com.baidu.swan.apps.process.messaging.service.SwanDynamicClearManager;

/**
 * 多进程清理客户端Provider
 * <p>通过{@link ProviderDelegation}作被动调用
 */
public class SwanDynamicDelegation extends ProviderDelegation {

    /**
     * Bundle key that the calling side must use for the library name.
     */
    public static final String KEY_LIB_NAME = "libName";


    /**
     * 在接收端串行异步执行旧插件删除动作
     *
     * @param execBundle 调用原始数据包
     * @return 返回数据, 此时返回空
     */
    @Override
    public Bundle execCall(Bundle execBundle) {
        if (execBundle == null) {
            return null;
        }

        final String libName = execBundle.getString(KEY_LIB_NAME);
        if (TextUtils.isEmpty(libName)) {
            return null;
        }

        // The deletion is queued on the serial executor named "dynamic", so deletions run one at a
        // time off the calling thread. Because of this, execCall returns before the deletion
        // finishes.
        ExecutorUtilsExt.postOnSerial(new Runnable() {
            @Override
            public void run() {
                SwanDynamicClearManager.get().deleteOldPlugin(libName);
            }
        }, "dynamic");

        return null;
    }
}
