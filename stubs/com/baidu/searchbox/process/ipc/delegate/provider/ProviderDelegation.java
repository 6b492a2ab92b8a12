package com.baidu.searchbox.process.ipc.delegate.provider;

import android.os.Bundle;

/**
 * Stand-in for the Baidu IPC delegation run in the main process: takes and answers a bundle.
 */
public abstract class ProviderDelegation {
    public abstract Bundle execCall(Bundle params);
}
