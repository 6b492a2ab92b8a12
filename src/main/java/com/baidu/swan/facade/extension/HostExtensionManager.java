/*
 * Supplies default extension adapters; each call builds a new instance, so callers share no
 * adapter state.
 */
package com.baidu.swan.facade.extension;

public class HostExtensionManager {

    public static IPrivateExtensionAdapter getPrivateExtensionAdapter() {
        return new IPrivateExtensionAdapter.DefaultPrivateExtensionAdapter();
    }

    public static IHostExtensionAdapter getHostExtensionAdapter() {
        return new IHostExtensionAdapter.DefaultHostExtensionAdapter();
    }

}
