/*
 * Turns package metadata from PMS responses into batched downloads. Each startDownload overload
 * checks that its input and callback are non-null, builds a new PmsTaskGroup bound to that
 * callback, adds tasks built by PmsTaskFactory, and then calls startBatchDownload once. init can
 * force the download classes to load through a given ClassLoader, then calls
 * PmsDownloadManager.get(). The two query methods ask that same manager about a package name.
 */
package com.baidu.swan.pms.network.download.opti;

import com.baidu.swan.pms.callback.PMSCallback;
import com.baidu.swan.pms.model.PMSExtension;
import com.baidu.swan.pms.model.PMSFramework;
import com.baidu.swan.pms.model.PMSPkgSub;
import com.baidu.swan.pms.model.PMSPlugin;
import com.baidu.swan.pms.model.PMSSoLib;
import com.baidu.swan.pms.network.response.PMSGetPkgListResponse;
import com.baidu.swan.pms.network.response.PMSGetPkgResponse;
import com.baidu.swan.pms.network.response.PMSGetPluginResponse;
import com.baidu.swan.pms.network.response.PMSGetSubPkgResponse;
import com.baidu.swan.pms.network.response.PMSUpdateCoreResponse;
import com.baidu.swan.pms.node.pkg.PackageNodeData;

import java.util.Collection;
import java.util.List;

/**
 * 下载框架服务能力具体实现
 */
public final class PmsDownloaderImpl {

    /**
     * 用指定的ClassLoader预先加载下载相关类，并初始化下载管理器
     */
    public static void init(ClassLoader classLoader) throws ClassNotFoundException {
        // With a null classLoader the explicit loading is skipped and only
        // PmsDownloadManager.get() runs; passing true to Class.forName also runs each class's
        // static initializers.
        if (classLoader != null) {
            Class.forName(PmsDownloadCallback.class.getName(), true, classLoader);
            Class.forName(PmsDownloadListener.class.getName(), true, classLoader);
            Class.forName(PmsDownloadManager.class.getName(), true, classLoader);
            Class.forName(PmsDownloadManager.DefaultPmsDownloadListener.class.getName(), true, classLoader);
            Class.forName(PmsDownloadThreadPool.class.getName(), true, classLoader);
            Class.forName(PmsParam.class.getName(), true, classLoader);
            Class.forName(PmsTask.class.getName(), true, classLoader);
            Class.forName(PmsTaskFactory.class.getName(), true, classLoader);
            Class.forName(PmsTaskGroup.class.getName(), true, classLoader);
        }
        // Called only for its side effect; the returned manager is not kept here.
        PmsDownloadManager.get();
    }

    public static void startDownload(final PackageNodeData packageNodeData, final PMSCallback pmsCallback) {
        // A null node or a null callback makes this a silent no-op: no group is built and the
        // callback is never invoked.
        if (packageNodeData != null && pmsCallback != null) {
            PmsTaskGroup pmsTaskGroup = new PmsTaskGroup(pmsCallback);
            // core, game and extension go to the factory without null checks here, unlike soLibs
            // and ddlLibs below.
            pmsTaskGroup.addTask(PmsTaskFactory.createTask(packageNodeData.core, pmsCallback));
            pmsTaskGroup.addTask(PmsTaskFactory.createTask(packageNodeData.game, pmsCallback));
            pmsTaskGroup.addTask(PmsTaskFactory.createTask(packageNodeData.extension, pmsCallback));
            final Collection<PMSSoLib> soLibs = packageNodeData.soLibs;
            // Null or empty collections are skipped; otherwise each entry becomes its own task, so
            // two so libs plus core, game and extension make five addTask calls.
            if (soLibs != null && !soLibs.isEmpty()) {
                for (com.baidu.swan.pms.model.PMSSoLib soLib : soLibs) {
                    pmsTaskGroup.addTask(PmsTaskFactory.createTask(soLib, pmsCallback));
                }
            }
            Collection<PMSPlugin> ddlLibs = packageNodeData.ddlLibs;
            if (ddlLibs != null && !ddlLibs.isEmpty()) {
                for (PMSPlugin plugin : ddlLibs) {
                    pmsTaskGroup.addTask(PmsTaskFactory.createTask(plugin, pmsCallback));
                }
            }
            // The batch starts only after every task has been added to the group.
            pmsTaskGroup.startBatchDownload();
        }
    }

    /**
     * The full package response contributes framework, main package and extension singly, then sub
     * packages and dependencies through the list factory methods; the two lists are not checked
     * for null here.
     */
    public static void startDownload(final PMSGetPkgResponse getPkgResponse, final PMSCallback pmsCallback) {
        if (getPkgResponse != null && pmsCallback != null) {
            PmsTaskGroup pmsTaskGroup = new PmsTaskGroup(pmsCallback);
            pmsTaskGroup.addTask(PmsTaskFactory.createTask(getPkgResponse.framework, pmsCallback));
            pmsTaskGroup.addTask(PmsTaskFactory.createTask(getPkgResponse.pkgMain, pmsCallback));
            pmsTaskGroup.addTask(PmsTaskFactory.createTask(getPkgResponse.extension, pmsCallback));
            pmsTaskGroup.addTasks(PmsTaskFactory.createSubPkgTasks(getPkgResponse.pkgSubList, pmsCallback));
            pmsTaskGroup.addTasks(PmsTaskFactory.createDepTasks(getPkgResponse.pkgDependentList, pmsCallback));
            pmsTaskGroup.startBatchDownload();
        }
    }

    @Deprecated
    public static void startDownload(final PMSGetPkgListResponse getPkgListResponse, final PMSCallback pmsCallback) {
        if (getPkgListResponse != null && pmsCallback != null) {
            PmsTaskGroup pmsTaskGroup = new PmsTaskGroup(pmsCallback);
            // Every item of pkgList is mapped in one call; startBatchDownload below does the same
            // and can also take sub packages and plugins.
            pmsTaskGroup.addTasks(PmsTaskFactory.createItemListTasks(getPkgListResponse.pkgList, pmsCallback));
            pmsTaskGroup.startBatchDownload();
        }
    }

    /**
     * 更新业务组件，只下载框架包和扩展包
     */
    public static void startDownload(final PMSUpdateCoreResponse updateCoreResponse, final PMSCallback pmsCallback) {
        // Only the framework and extension tasks are added; no main, sub or dependent package is
        // touched.
        if (updateCoreResponse != null && pmsCallback != null) {
            PmsTaskGroup pmsTaskGroup = new PmsTaskGroup(pmsCallback);
            pmsTaskGroup.addTask(PmsTaskFactory.createTask(updateCoreResponse.framework, pmsCallback));
            pmsTaskGroup.addTask(PmsTaskFactory.createTask(updateCoreResponse.extension, pmsCallback));
            pmsTaskGroup.startBatchDownload();
        }
    }

    public static void startDownload(final PMSGetSubPkgResponse getSubPkgResponse, final PMSCallback pmsCallback) {
        if (getSubPkgResponse != null && pmsCallback != null) {
            PmsTaskGroup pmsTaskGroup = new PmsTaskGroup(pmsCallback);
            // Only sub packages are queued, through the same factory method the full package
            // response uses.
            pmsTaskGroup.addTasks(PmsTaskFactory.createSubPkgTasks(getSubPkgResponse.pkgSubList, pmsCallback));
            pmsTaskGroup.startBatchDownload();
        }
    }

    public static void startDownload(final PMSGetPluginResponse getPluginResponse, final PMSCallback pmsCallback) {
        if (getPluginResponse != null && pmsCallback != null) {
            PmsTaskGroup pmsTaskGroup = new PmsTaskGroup(pmsCallback);
            // A single plugin goes through createTask, while plugin lists elsewhere use
            // createDepTasks.
            pmsTaskGroup.addTask(PmsTaskFactory.createTask(getPluginResponse.pkgPlugin, pmsCallback));
            pmsTaskGroup.startBatchDownload();
        }
    }

    public static void startDownload(final PMSFramework framework, final PMSCallback pmsCallback) {
        if (framework != null && pmsCallback != null) {
            PmsTaskGroup pmsTaskGroup = new PmsTaskGroup(pmsCallback);
            pmsTaskGroup.addTask(PmsTaskFactory.createTask(framework, pmsCallback));
            pmsTaskGroup.startBatchDownload();
        }
    }

    public static void startDownload(final PMSExtension extension, final PMSCallback pmsCallback) {
        if (extension != null && pmsCallback != null) {
            PmsTaskGroup pmsTaskGroup = new PmsTaskGroup(pmsCallback);
            pmsTaskGroup.addTask(PmsTaskFactory.createTask(extension, pmsCallback));
            pmsTaskGroup.startBatchDownload();
        }
    }

    public static void startDownload(final List<PMSPlugin> pluginList, final PMSCallback callback) {
        // Unlike the other overloads, an empty list is also rejected, so an empty group is never
        // started from here.
        if (pluginList != null && !pluginList.isEmpty() && callback != null) {
            PmsTaskGroup pmsTaskGroup = new PmsTaskGroup(callback);
            // Plugins in this list are built as dependency tasks, the same way as pkgDependentList
            // in the full package response.
            pmsTaskGroup.addTasks(PmsTaskFactory.createDepTasks(pluginList, callback));
            pmsTaskGroup.startBatchDownload();
        }
    }

    public static void startBatchDownload(final PMSGetPkgListResponse getPkgListResponse, final PMSCallback pmsCallback
            , final List<PMSPkgSub> pkgSubList, final List<PMSPlugin> pkgPluginList) {
        // pkgList is mapped first, then the optional extras; a null or empty pkgSubList or
        // pkgPluginList is skipped, so passing both as null queues the same tasks as the
        // deprecated overload.
        if (getPkgListResponse != null && pmsCallback != null) {
            PmsTaskGroup pmsTaskGroup = new PmsTaskGroup(pmsCallback);
            pmsTaskGroup.addTasks(PmsTaskFactory.createItemListTasks(getPkgListResponse.pkgList, pmsCallback));
            if (pkgSubList != null && !pkgSubList.isEmpty()) {
                pmsTaskGroup.addTasks(PmsTaskFactory.createSubPkgTasks(pkgSubList, pmsCallback));
            }
            if (pkgPluginList != null && !pkgPluginList.isEmpty()) {
                pmsTaskGroup.addTasks(PmsTaskFactory.createDepTasks(pkgPluginList, pmsCallback));
            }
            pmsTaskGroup.startBatchDownload();
        }
    }

    /**
     * Both queries forward the package name unchanged to the manager and return its answer as-is.
     */
    public static boolean isPkgDownloading(final String pkgName) {
        return PmsDownloadManager.get().isPkgDownloading(pkgName);
    }

    public static boolean isPkgInWaitingQueue(final String pkgName) {
        return PmsDownloadManager.get().isPkgInWaitingQueue(pkgName);
    }

}
