package com.baidu.searchbox.process.ipc.delegate.activity;

/**
 * Stand-in for the Baidu IPC delegate's holder of an activity-result dispatcher (an activity).
 */
public interface ActivityResultDispatcherHolder {
    ActivityResultDispatcher getResultDispatcher();
}
