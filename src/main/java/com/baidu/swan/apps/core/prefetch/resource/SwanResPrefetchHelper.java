/*
 * Maps each ResType to an AbsPrefetchTask subclass and turns PrefetchData into task instances
 * handed to a dispatcher. At construction the map is filled from the sample tasks listed by
 * ResPrefetchCollector, using each instance's type and runtime class. prefetch then looks up the
 * class for the data's type, creates a fresh instance by reflection, binds the data through a
 * builder and adds it to DefaultDispatcher. Data whose type is NONE, unregistered or whose task
 * cannot be instantiated is dropped without error.
 */
package com.baidu.swan.apps.core.prefetch.resource;

import android.util.Log;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.core.prefetch.resource.data.PrefetchData;
import com.baidu.swan.apps.core.prefetch.resource.dispatcher.DefaultDispatcher;
import com.baidu.swan.apps.core.prefetch.resource.dispatcher.IPrefetchDispatcher;
import com.baidu.swan.apps.core.prefetch.resource.task.AbsPrefetchTask;
import com.baidu.swan.apps.core.prefetch.resource.task.ResType;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SwanResPrefetchHelper {

    private static final boolean DEBUG = SwanAppLibConfig.DEBUG;
    private static final String TAG = "SwanResPrefetchHelper";

    private IPrefetchDispatcher<AbsPrefetchTask> mDispatcher;
    /**
     * A ConcurrentHashMap lets register and createTask run on different threads without external
     * locking.
     */
    private Map<ResType, Class<? extends AbsPrefetchTask>> mTaskTemplates;

    /**
     * Holder idiom: the instance is built on the first get call, with thread safety given by class
     * initialization.
     */
    private static class Holder {
        static SwanResPrefetchHelper sInstance = new SwanResPrefetchHelper();
    }

    private SwanResPrefetchHelper() {
        mDispatcher = new DefaultDispatcher();
        mTaskTemplates = new ConcurrentHashMap<>();
        // auto register task
        autoRegister();
    }

    public static SwanResPrefetchHelper get() {
        return Holder.sInstance;
    }

    /**
     * 预读调用入口
     */
    public void prefetch(PrefetchData data) {
        if (data == null) {
            return;
        }
        // Null when the type has no template or instantiation fails, in which case nothing is
        // dispatched.
        AbsPrefetchTask task = createTask(data.getType());
        if (task != null) {
            AbsPrefetchTask.TaskBuilder builder = AbsPrefetchTask.newBuilder();
            // set params
            builder.data(data);
            // build task
            task.bindData(builder);
            // add to dispatcher
            mDispatcher.addTask(task);
        }
    }

    public void prefetch(Collection<PrefetchData> datas) {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        for (PrefetchData data : datas) {
            prefetch(data);
        }
    }

    /**
     * The first template registered for a type wins; later registrations for the same type are
     * ignored, and NONE is rejected.
     */
    public void register(ResType type, Class<? extends AbsPrefetchTask> template) {
        if (type == ResType.NONE || template == null) {
            if (DEBUG) {
                Log.w(TAG, "register task type or template is none");
            }
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "register a task - " + template.getSimpleName());
        }
        if (mTaskTemplates.containsKey(type)) {
            if (DEBUG) {
                Log.w(TAG, "register task duplicate");
            }
            return;
        }
        mTaskTemplates.put(type, template);
    }

    /**
     * 自动注册所有任务
     */
    private void autoRegister() {
        ResPrefetchCollector loader = new ResPrefetchCollector();
        if (loader.prefetchTasks == null) {
            return;
        }
        // The runtime class of each collected instance is stored, so every task subclass needs a
        // no-argument constructor for createTask to work.
        for (AbsPrefetchTask task : loader.prefetchTasks.getList()) {
            register(task.getType(), task.getClass());
        }
        if (DEBUG) {
            Log.d(TAG, "auto register over");
        }
    }

    private AbsPrefetchTask createTask(ResType type) {
        if (type == ResType.NONE) {
            return null;
        }
        Class<? extends AbsPrefetchTask> taskTemplate = mTaskTemplates.get(type);
        if (taskTemplate == null) {
            return null;
        }
        AbsPrefetchTask task = null;
        try {
            // newInstance needs an accessible no-argument constructor; any failure is caught and
            // yields null, so one broken template never stops other prefetches.
            task = taskTemplate.newInstance();
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "create task fail");
                throwable.printStackTrace();
            }
        }
        return task;
    }
}
