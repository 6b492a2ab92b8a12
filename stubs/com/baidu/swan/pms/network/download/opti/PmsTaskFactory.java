package com.baidu.swan.pms.network.download.opti;

import com.baidu.swan.pms.callback.PMSCallback;
import com.baidu.swan.pms.model.PMSPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the Swan package manager's task factory: a task for each package the caller has a
 * download callback for.
 */
final class PmsTaskFactory {

    private PmsTaskFactory() {
    }

    static <T extends PMSPackage> PmsTask<T> createTask(T pkg, PMSCallback callback) {
        if (pkg == null || callback == null) {
            return null;
        }
        PmsDownloadCallback<T> cb = callback.getDownloadCallback(pkg);
        return cb == null ? null : new PmsTask<>(new PmsParam(pkg), pkg, cb);
    }

    static <T extends PMSPackage> List<PmsTask<T>> createTasks(Collection<T> pkgs, PMSCallback callback) {
        List<PmsTask<T>> tasks = new ArrayList<>();
        if (pkgs != null) {
            for (T pkg : pkgs) {
                PmsTask<T> task = createTask(pkg, callback);
                if (task != null) {
                    tasks.add(task);
                }
            }
        }
        return tasks;
    }

    static <T extends PMSPackage> List<PmsTask<T>> createSubPkgTasks(Collection<T> pkgs, PMSCallback callback) {
        return createTasks(pkgs, callback);
    }

    static <T extends PMSPackage> List<PmsTask<T>> createDepTasks(Collection<T> pkgs, PMSCallback callback) {
        return createTasks(pkgs, callback);
    }

    static <T extends PMSPackage> List<PmsTask<T>> createItemListTasks(Collection<T> pkgs, PMSCallback callback) {
        return createTasks(pkgs, callback);
    }
}
