package com.baidu.searchbox.process.ipc.delegate.activity;

import android.content.Intent;

/**
 * Stand-in for the Baidu IPC delegate's activity-result consumer.
 */
public interface ActivityResultConsumer {
    boolean consume(ActivityResultDispatcher dispatcher, int resultCode, Intent data);
}
