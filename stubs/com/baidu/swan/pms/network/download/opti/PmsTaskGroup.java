package com.baidu.swan.pms.network.download.opti;

import com.baidu.swan.pms.callback.PMSCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the Swan package manager's batch of download tasks: runs them on the download
 * manager and tells the caller once the last one ends (at once for an empty batch).
 */
final class PmsTaskGroup {

    private final PMSCallback mCallback;
    private final List<PmsTask<?>> mTasks = new ArrayList<>();
    private final PmsDownloadListener mListener = new PmsDownloadManager.DefaultPmsDownloadListener();

    PmsTaskGroup(PMSCallback callback) {
        mCallback = callback;
    }

    synchronized void addTask(PmsTask<?> task) {
        if (task != null) {
            task.setTaskGroup(this);
            mTasks.add(task);
        }
    }

    synchronized void addTasks(Collection<? extends PmsTask<?>> tasks) {
        if (tasks != null) {
            for (PmsTask<?> task : tasks) {
                addTask(task);
            }
        }
    }

    void startBatchDownload() {
        List<PmsTask<?>> tasks;
        synchronized (this) {
            tasks = new ArrayList<>(mTasks);
        }
        if (tasks.isEmpty()) {
            mCallback.onTotalPkgDownloadFinish();
            return;
        }
        for (PmsTask<?> task : tasks) {
            PmsDownloadManager.get().submit(task, task.mParam.mPkg, mListener);
        }
    }

    void removeTaskAndCheckTotalPkgDownloadFinish(PmsTask<?> task) {
        boolean done;
        synchronized (this) {
            done = mTasks.remove(task) && mTasks.isEmpty();
        }
        if (done) {
            mCallback.onTotalPkgDownloadFinish();
        }
    }
}
