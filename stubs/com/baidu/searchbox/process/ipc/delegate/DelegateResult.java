package com.baidu.searchbox.process.ipc.delegate;

import android.os.Bundle;

/**
 * Stand-in for the Baidu IPC delegation result: the bundle the delegation answered (null if none).
 */
public class DelegateResult {

    public final Bundle mResult;

    public DelegateResult(Bundle result) {
        mResult = result;
    }
}
