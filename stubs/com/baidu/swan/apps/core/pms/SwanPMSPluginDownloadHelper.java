package com.baidu.swan.apps.core.pms;

import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.trace.ErrCode;
import com.baidu.swan.pms.callback.IDownStreamCallback;
import com.baidu.swan.pms.database.PMSDB;
import com.baidu.swan.pms.model.PMSError;
import com.baidu.swan.pms.model.PMSPlugin;

import java.io.File;

/**
 * Stand-in for the Swan plugin download callback: plugins go to files/swan_plugin; a finished one
 * is recorded in the package DB (no unpacking: a plugin runs in the absent engine).
 */
public abstract class SwanPMSPluginDownloadHelper<T extends SwanPMSBaseCallback> extends IDownStreamCallback<PMSPlugin> {

    protected final T mCallback;

    public SwanPMSPluginDownloadHelper(T callback) {
        mCallback = callback;
    }

    protected abstract void onDownloadAndUnzipSuccess(PMSPlugin pmsPlugin);

    protected abstract void onDownloadOrUnzipFail(PMSPlugin pmsPlugin, ErrCode errCode);

    @Override
    public String getDownloadPath(PMSPlugin pkg) {
        File dir = new File(SwanAppRuntime.getAppContext().getFilesDir(), "swan_plugin");
        return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : null;
    }

    @Override
    public void onDownloadFinish(PMSPlugin pkg) {
        PMSDB.getInstance().updatePlugin(pkg);
        onDownloadAndUnzipSuccess(pkg);
    }

    @Override
    public void onDownloadError(PMSPlugin pkg, PMSError error) {
        onDownloadOrUnzipFail(pkg, new ErrCode().feature(12).error(error == null ? 0 : error.errorNo)
                .details(String.valueOf(error)));
    }
}
