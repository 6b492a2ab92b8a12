package com.baidu.searchbox.process.ipc.delegate.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu IPC delegate's activity-result dispatcher: hands a result of its request
 * code to the consumers added, the first to take it removed.
 */
public class ActivityResultDispatcher {

    private final Activity mActivity;
    private final int mRequestCode;
    private final List<ActivityResultConsumer> mConsumers = new ArrayList<>();

    public ActivityResultDispatcher(Activity activity, int requestCode) {
        mActivity = activity;
        mRequestCode = requestCode;
    }

    public synchronized void addConsumer(ActivityResultConsumer consumer) {
        mConsumers.add(consumer);
    }

    public boolean notifyActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != mRequestCode) {
            return false;
        }
        List<ActivityResultConsumer> consumers;
        synchronized (this) {
            consumers = new ArrayList<>(mConsumers);
        }
        for (ActivityResultConsumer consumer : consumers) {
            if (consumer.consume(this, resultCode, data)) {
                synchronized (this) {
                    mConsumers.remove(consumer);
                }
                return true;
            }
        }
        return false;
    }
}
