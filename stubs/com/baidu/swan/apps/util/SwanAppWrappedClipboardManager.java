package com.baidu.swan.apps.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Stands in for the Swan runtime's clipboard wrapper: the system clipboard. */
public final class SwanAppWrappedClipboardManager {

    private final ClipboardManager mManager;

    private SwanAppWrappedClipboardManager(Context context) {
        mManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static SwanAppWrappedClipboardManager newInstance(Context context) {
        return new SwanAppWrappedClipboardManager(context);
    }

    public void setText(CharSequence text) {
        if (mManager != null) {
            mManager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
