/*
 * Turns the package manager's plugin fetch and download callbacks into one yes-or-no answer for
 * the listener given to the constructor. The listener gets true only from the inner download
 * helper, when download and unzip succeed. It gets false on a fetch error, when there is no
 * package, or when download or unzip fails. Error 1010 also refreshes the stored plugin's update
 * time before false is reported.
 */
package com.baidu.swan.apps.plugin.download;

import com.baidu.swan.apps.core.listener.IEventHandleResult;
import com.baidu.swan.apps.core.pms.SwanPMSBaseCallback;
import com.baidu.swan.apps.core.pms.SwanPMSPluginDownloadHelper;
import com.baidu.swan.apps.plugin.dynamic.SwanDynamicUtil;
import com.baidu.swan.apps.plugin.log.SwanPluginLog;
import com.baidu.swan.apps.trace.ErrCode;
import com.baidu.swan.pms.callback.IDownStreamCallback;
import com.baidu.swan.pms.database.PMSDB;
import com.baidu.swan.pms.model.PMSError;
import com.baidu.swan.pms.model.PMSPlugin;
import com.baidu.swan.pms.utils.PMSPkgCountSet;

/**
 * 插件下载回调
 */
public class SwanPluginDownloadCallback extends SwanPMSBaseCallback {

    private static final String TAG = "SwanPluginDownloadCallback";

    /**
     * The anonymous helper reads mUpdateListener only when a download event arrives. So it is
     * created before the constructor body runs but still sees the listener set there.
     */
    private final IDownStreamCallback<PMSPlugin> mPluginIDownStreamCallback = new SwanPMSPluginDownloadHelper<SwanPluginDownloadCallback>(this) {
        @Override
        protected void onDownloadAndUnzipSuccess(PMSPlugin pmsPlugin) {
            mUpdateListener.onHandleResult(true);
        }

        @Override
        protected void onDownloadOrUnzipFail(PMSPlugin pmsPlugin, ErrCode errCode) {
            mUpdateListener.onHandleResult(false);
        }
    };

    private IEventHandleResult<Boolean> mUpdateListener;
    private String mPluginName;
    private String mPluginVersionName;
    private long mPluginVersionCode;

    /**
     * 构造方法
     *
     * @param pluginName          插件名
     * @param pluginVersionName   插件版本名
     * @param pluginVersionCode   插件版本号
     * @param pluginUpdateCallback 监听插件更新
     */
    public SwanPluginDownloadCallback(String pluginName, String pluginVersionName, long pluginVersionCode, IEventHandleResult<Boolean> pluginUpdateCallback) {
        // Every outcome path uses this listener without a null check, so callers must pass one.
        mUpdateListener = pluginUpdateCallback;
        mPluginName = pluginName;
        mPluginVersionName = pluginVersionName;
        mPluginVersionCode = pluginVersionCode;
    }

    @Override
    public void onFetchSuccess() {
        super.onFetchSuccess();
        SwanPluginLog.print("fetch plugin success");
    }

    @Override
    public void onFetchError(PMSError pmsError) {
        super.onFetchError(pmsError);
        if (pmsError != null) {
            // 1010：本地插件已是最新，刷新其更新时间
            if (pmsError.errorNo == 1010) {
                // The lookup uses the same name, version name and version code this callback was
                // built for. If no stored row matches, nothing is updated.
                PMSPlugin pmsPlugin = SwanDynamicUtil.queryPlugin(mPluginName, mPluginVersionName, mPluginVersionCode);
                if (pmsPlugin != null) {
                    pmsPlugin.updateTime = pmsPlugin.getCurtTime();
                    PMSDB.getInstance().updatePlugin(pmsPlugin);
                }
            }
            SwanPluginLog.print("fetch plugin error: " + pmsError.toString());
        } else {
            SwanPluginLog.print("fetch plugin error");
        }
        // False is reported even in the 1010 case, after the stored time has been refreshed.
        mUpdateListener.onHandleResult(false);
    }

    @Override
    public void onNoPackage() {
        super.onNoPackage();
        SwanPluginLog.print("no package");
        // No package to fetch is reported the same way as a failure.
        mUpdateListener.onHandleResult(false);
    }

    @Override
    public void onPrepareDownload(PMSPkgCountSet pmsPackageCountSet) {
        // This only forwards to the base class and adds nothing.
        super.onPrepareDownload(pmsPackageCountSet);
    }

    @Override
    public IDownStreamCallback<PMSPlugin> getPluginCallback() {
        // Plugin download events are routed to the helper field, which ends each download with a
        // listener call.
        return mPluginIDownStreamCallback;
    }

    @Override
    public String getLogTag() {
        return "SwanPluginDownloadCallback";
    }
}
