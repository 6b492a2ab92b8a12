package com.baidu.searchbox.process.ipc.delegate;

import android.content.Context;
import android.os.Bundle;

import com.baidu.searchbox.process.ipc.delegate.provider.ProviderDelegation;

/**
 * Stand-in for the Baidu IPC delegation caller: the app has one process, so the delegation runs
 * in place instead of through a content provider.
 */
public final class DelegateUtils {

    private DelegateUtils() {
    }

    public static DelegateResult callOnMainWithContentProvider(Context context,
            Class<? extends ProviderDelegation> delegation, Bundle params) {
        try {
            ProviderDelegation d = delegation.getDeclaredConstructor().newInstance();
            return new DelegateResult(d.execCall(params == null ? new Bundle() : params));
        } catch (ReflectiveOperationException e) {
            return new DelegateResult(null);
        }
    }
}
