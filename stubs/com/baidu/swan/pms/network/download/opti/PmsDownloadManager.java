package com.baidu.swan.pms.network.download.opti;

import com.baidu.swan.pms.model.PMSPackage;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Swan package manager's download manager: runs tasks on its pool and knows
 * which packages are queued or downloading.
 */
public final class PmsDownloadManager {

    private static final PmsDownloadManager INSTANCE = new PmsDownloadManager();

    private final PmsDownloadThreadPool mPool = new PmsDownloadThreadPool();
    private final Set<String> mWaiting = ConcurrentHashMap.newKeySet();
    private final Set<String> mRunning = ConcurrentHashMap.newKeySet();

    private PmsDownloadManager() {
    }

    public static PmsDownloadManager get() {
        return INSTANCE;
    }

    void submit(final PmsTask<?> task, final PMSPackage pkg, final PmsDownloadListener listener) {
        final String name = pkg.bundleId;
        if (name != null) {
            mWaiting.add(name);
        }
        mPool.execute(new PriorityTask(task, () -> {
            if (name != null) {
                mWaiting.remove(name);
                mRunning.add(name);
            }
            try {
                task.run();
            } finally {
                if (name != null) {
                    mRunning.remove(name);
                }
                listener.onTaskFinish(task);
            }
        }));
    }

    public boolean isPkgDownloading(String pkgName) {
        return mRunning.contains(pkgName);
    }

    public boolean isPkgInWaitingQueue(String pkgName) {
        return mWaiting.contains(pkgName);
    }

    /** The listener that ends a task in its group. */
    public static class DefaultPmsDownloadListener implements PmsDownloadListener {
        @Override
        public void onTaskFinish(Runnable task) {
            ((PmsTask<?>) task).onFinish();
        }
    }

    /** Orders queued work as its task orders. */
    private static final class PriorityTask implements Runnable, Comparable<PriorityTask> {
        private final PmsTask task;
        private final Runnable body;

        PriorityTask(PmsTask<?> task, Runnable body) {
            this.task = task;
            this.body = body;
        }

        @Override
        public void run() {
            body.run();
        }

        @SuppressWarnings("unchecked")
        @Override
        public int compareTo(PriorityTask o) {
            return task.compareTo(o.task);
        }
    }
}
