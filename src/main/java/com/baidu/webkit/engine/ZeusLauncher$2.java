/*
 * Kernel update listener: on success it queues installation of the new engine path on
 * ZeusThreadPoolUtil instead of installing on the callback's thread.
 */
package com.baidu.webkit.engine;

import com.baidu.webkit.engine.update.IKernelUpdateListener;
import com.baidu.webkit.internal.daemon.ZeusThreadPoolUtil;

class ZeusLauncher$2 implements IKernelUpdateListener {
    final ZeusLauncher launcher;

    ZeusLauncher$2(ZeusLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onUpdateSuccess(String path) {
        ZeusThreadPoolUtil.execute(new ZeusLauncher$2$1(this, path));
    }

    @Override
    public void onUpdateFailed(int statusCode, String message) {

    }
}
