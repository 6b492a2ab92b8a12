package com.baidu.swan.facade.launcher;

import android.os.Bundle;

/**
 * Part of the Swan facade stand-in: the host-side steps of a launch that need no engine.
 */
final class HostLaunch {

    private HostLaunch() {
    }

    static void prepare(Bundle data) {
    }
}
