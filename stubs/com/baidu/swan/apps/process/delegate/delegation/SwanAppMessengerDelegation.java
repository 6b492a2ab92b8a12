package com.baidu.swan.apps.process.delegate.delegation;

import android.os.Bundle;

/**
 * Stand-in for the Swan messenger delegation: work one process asks of another.
 */
public abstract class SwanAppMessengerDelegation {
    public abstract void execCall(Bundle params);
}
