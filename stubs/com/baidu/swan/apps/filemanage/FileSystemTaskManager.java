package com.baidu.swan.apps.filemanage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands in for the Swan runtime's file task queue: one IO thread runs the tasks in order (the tag only names them). */
public final class FileSystemTaskManager {

    private static final FileSystemTaskManager INSTANCE = new FileSystemTaskManager();
    private final ExecutorService mIo = Executors.newSingleThreadExecutor();

    private FileSystemTaskManager() {
    }

    public static FileSystemTaskManager getInstance() {
        return INSTANCE;
    }

    public void postOnIO(Runnable task, String tag, String... args) {
        mIo.execute(task);
    }
}
