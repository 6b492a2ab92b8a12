package com.baidu.swan.pms.network;

import com.baidu.searchbox.http.callback.StatResponseCallback;

/**
 * Stand-in for the Swan package manager's statistics callback, with a start event.
 */
public abstract class PMSStatResponseCallback<T> extends StatResponseCallback<T> {
    public void onStart() {
    }
}
