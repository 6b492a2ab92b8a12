/*
 * Runnable that hands an updated engine path to the launcher's installer. ZeusLauncher$2 queues it
 * on ZeusThreadPoolUtil.
 */
package com.baidu.webkit.engine;

class ZeusLauncher$2$1 implements Runnable {
    final ZeusLauncher$2 listener;
    final String val$path;

    ZeusLauncher$2$1(ZeusLauncher$2 listener, String path) {
        this.listener = listener;
        this.val$path = path;
    }

    @Override
    public void run() {
        // installer is read when the task runs, so if it is null at that moment, the path is
        // dropped without any log.
        if (this.listener.launcher.installer != null) {
            this.listener.launcher.installer.install(this.val$path);
        }
    }
}
