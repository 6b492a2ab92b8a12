package com.baidu.swan.apps.adaptation.webview.impl;

import android.app.Activity;
import android.content.Intent;

/** Stands in for the Swan runtime's kernel adapter: the kernel's global callback takes activity results (no kernel here). */
public final class SwanAppKernelAdapterProducer {

    private static final SwanAppKernelAdapterProducer INSTANCE = new SwanAppKernelAdapterProducer();
    private final KernelAdapter mAdapter = new KernelAdapter();

    private SwanAppKernelAdapterProducer() {
    }

    public static SwanAppKernelAdapterProducer getInstance() {
        return INSTANCE;
    }

    public KernelAdapter getKernelAdapter() {
        return mAdapter;
    }

    public static final class KernelAdapter {
        private final GlobalCallback mCallback = new GlobalCallback();

        public GlobalCallback getGlobalCallback() {
            return mCallback;
        }
    }

    public static final class GlobalCallback {
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        }
    }
}
