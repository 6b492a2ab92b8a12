/*
 * Downloads one package to a local file as a prioritized, retrying Runnable, and reports its state
 * changes through the download callback. run drives the doRun loop, which calls downloadPackage;
 * that method requests the URL, then parseResponse checks status and disk space and hands the body
 * to performDownload. The callback chooses whether it consumes the stream itself or lets
 * saveToFile write it, in which case isSameMD5 verifies the file. Each step records its outcome in
 * the shared mParam.mError, and 2200 means success. The mStopped flag, set by changeState and
 * setStopped, is polled at each stage so a task can be cancelled between or during reads.
 */
package com.baidu.swan.pms.network.download.opti;

import android.os.StatFs;
import android.text.TextUtils;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.http.ConnectManager;
import com.baidu.swan.pms.PMSRuntime;
import com.baidu.swan.pms.model.PMSError;
import com.baidu.swan.pms.model.PMSPackage;
import com.baidu.swan.pms.model.PMSPkgMain;
import com.baidu.swan.pms.network.download.request.ResponseBodyWrapper;
import com.baidu.swan.pms.network.download.request.ResponseWrapper;
import com.baidu.swan.pms.network.ioc.ISwanAppPmsRequest;
import com.baidu.swan.pms.network.response.PMSGetPkgListResponse;
import com.baidu.swan.pms.statistic.PMSStatistic;
import com.baidu.swan.pms.utils.AbsPMSLog;
import com.baidu.swan.pms.utils.MD5Utils;
import com.baidu.swan.pms.utils.PMSFileUtil;
import com.baidu.swan.utils.SwanAppFileUtils;
import com.baidu.swan.utils.TmpBufPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PMS多包下载终端任务类定义
 *
 * @param <T> 下载任务关联的对象
 */
final class PmsTask<T> implements Comparable<PmsTask<T>>, Runnable {

    private static final String TAG = "PmsTask";
    private static final AbsPMSLog LOG = AbsPMSLog.getPMSNetLog();

    /**
     * Number of retries after the first failed attempt, so a task makes at most three download
     * attempts before reporting an error.
     */
    private static final int MAX_RETRY_COUNT = 2;
    /**
     * Used as the iteration bound of the retry wait loop rather than as a duration; each iteration
     * sleeps retryCount milliseconds.
     */
    private static final long RETRY_DELAY_TIME_UNIT = 1000L;

    /** 网络访问服务 */
    private final static ISwanAppPmsRequest REQUEST_CTX = PMSRuntime.getPMSContext().getSwanAppPmsRequest();

    /** 所属的批量下载任务组 */
    private PmsTaskGroup mTaskGroup;
    /** 下载任务的请求参数 */
    final PmsParam mParam;

    /** 当前下载的文件 */
    private File mLocalFile;
    /** 下载关联的业务对象 */
    private final T mPkg;
    /** 下载的回调接口 */
    private final PmsDownloadCallback<T> mSafeCallback;
    /** 已重试次数 */
    private final AtomicInteger mRetryCount = new AtomicInteger(0);
    /** 是否已终止 */
    private final AtomicBoolean mStopped = new AtomicBoolean(false);
    /** 任务优先级 */
    private final int mPriority;
    /** 任务创建时间戳，优先级相同时按此排序 */
    private final long mPriorityUts;

    /**
     * Priority is fixed at construction from the callback's download options, and the creation
     * time breaks ties, so later option changes do not reorder the task.
     */
    public PmsTask(PmsParam param, T pkg, PmsDownloadCallback<T> cb) {
        mParam = param;
        mPkg = pkg;
        mSafeCallback = cb;
        mPriority = parseTaskPriority(mSafeCallback.getDownloadOption());
        mPriorityUts = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        PMSPackage pkg = mParam.mPkg;
        return TAG + "{priority[" + mPriority + "," + mPriorityUts + "] file[" + mLocalFile
                + "] pkg[" + pkg.bundleId + "," + pkg.versionCode + "," + pkg.versionName + "]}";
    }

    @Override
    public boolean equals(Object obj) {
        // Two distinct task objects compare equal when they target an equal PMSPackage, matching
        // hashCode, which hashes only that package.
        return super.equals(obj) || (obj instanceof PmsTask && equalsTask((PmsTask) obj));
    }

    @Override
    public int compareTo(PmsTask o) {
        // Operands are swapped so a higher priority sorts first, for example 300 before 100; with
        // equal priority the earlier timestamp sorts first.
        int priorityCompRet = Integer.compare(o.mPriority, mPriority);
        return priorityCompRet == 0 ? Long.compare(mPriorityUts, o.mPriorityUts) : priorityCompRet;
    }

    @Override
    public void run() {
        // Any Throwable escaping the loop is turned into error 2210 and an error notification, so
        // the callback still gets a terminal event.
        try {
            doRun();
        } catch (Throwable e) {
            updateError("下载任务run时出错", e, 2210, "download task run error");
            notifyDownloadError();
        }
    }

    private void doRun() {
        String pkgInfo = String.valueOf(mParam.mPkg);
        LOG.logInfo(TAG, "#run 开始下包 pkg=" + pkgInfo);
        // Loops until an attempt records 2200; every exit path notifies the callback exactly once
        // with stop, finish or error.
        while ((mParam.mError == null || mParam.mError.errorNo != 2200)) {
            if (mStopped.get()) {
                LOG.logInfo(TAG, "#run 已经停止下包 pkg=" + pkgInfo);
                notifyDownloadStop();
                return;
            }
            // After a non-stopped attempt mError is never null, because downloadPackage overwrites
            // any missing or mismatched code with 2201.
            downloadPackage();
            if (mParam.mError != null) {
                if (mParam.mError.errorNo == 2200) {
                    LOG.logInfo(TAG, "#run 下包成功 pkg=" + pkgInfo);
                    notifyDownloadFinish();
                    return;
                }
                // A stop requested during the attempt takes precedence over retrying, so a
                // cancelled download that ended short is reported as stopped, not as failed.
                if (mStopped.get()) {
                    LOG.logInfo(TAG, "#run 运行中取消下包 pkg=" + pkgInfo);
                    notifyDownloadStop();
                    return;
                }
                // With MAX_RETRY_COUNT 2, failures one and two wait and retry; the third failure
                // makes retryCount 3 and falls through to the error branch.
                int retryCount = mRetryCount.incrementAndGet();
                LOG.logInfo(TAG, "#run 下载出错，等待一会后进行重试 pkg=" + pkgInfo + " retryCount=" + retryCount);
                if (retryCount <= MAX_RETRY_COUNT) {
                    // Waits about 999 × retryCount ms, for example roughly 1 s before the first
                    // retry and 2 s before the second, in small sleeps so a stop or an interrupt
                    // ends the wait early.
                    for (int i = 1; i < RETRY_DELAY_TIME_UNIT; i++) {
                        if (mStopped.get()) {
                            break;
                        }
                        try {
                            Thread.sleep(retryCount);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                } else {
                    notifyDownloadError();
                    // 只有重试完失败才进行统计
                    addStatistic(mParam.mError.errorNo, mParam.mPkg);
                    return;
                }
            }
        }
    }

    /**
     * Success codes are reported as 0; failure reports also carry the package text under
     * "response", and main packages add their appId.
     */
    private static void addStatistic(int statisticCode, PMSPackage pkg) {
        if (pkg == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            // 成功时统一上报 0
            if (statisticCode == 2200) {
                statisticCode = 0;
            } else {
                // 失败时上报包信息，用来统计失败原因
                data.put("response", pkg.toString());
            }
            if (pkg instanceof PMSPkgMain) {
                data.put("appId", pkg.bundleId);
            }
        } catch (JSONException e) {
            LOG.logError(TAG, "#addStatistic json put data出错", e);
        }
        PMSStatistic.addStatistic(pkg.category, "pkg_download", null, statisticCode, data);
    }

    /**
     * Called by changeState; outside callers can also clear the flag to let a stopped task run
     * again.
     */
    final void setStopped(boolean stopped) {
        mStopped.set(stopped);
    }

    protected final boolean equalsTask(PmsTask<?> obj) {
        if (obj == null) {
            return false;
        }
        final PMSPackage pkg1 = mParam.mPkg;
        final PMSPackage pkg2 = obj.mParam.mPkg;
        // 同一个包即视为同一个任务
        return pkg1.equals(pkg2);
    }

    /**
     * 进度回调封装为通知下载开始
     */
    protected void notifyDownloadStart() {
        // 只更新状态，保留已请求的停止标记
        mParam.mPkg.state = 0;
        // Writing state directly instead of calling changeState avoids clearing a stop requested
        // before this attempt began.
        mSafeCallback.onDownloadStart(mPkg);
    }

    /**
     * 进度回调封装为正在下载中
     */
    protected void notifyOnDownloading() {
        // Going through changeState with state 1 also resets mStopped to false.
        changeState(1);
        mSafeCallback.onDownloading(mPkg);
    }

    /**
     * 进度回调封装为下载进度
     * <p>
     * 此回调比较频繁，回调方需要考虑时间间隔，不宜过于频繁。
     */
    protected void notifyDownloadProgress() {
        mSafeCallback.onDownloadProgress(mPkg);
    }

    /**
     * 进度回调封装为下载中断
     */
    protected void notifyDownloadStop() {
        changeState(2);
        mSafeCallback.onDownloadStop(mPkg);
    }

    /**
     * 进度回调封装为下载完成
     */
    protected void notifyDownloadFinish() {
        changeState(10);
        mSafeCallback.onDownloadFinish(mPkg);
    }

    /**
     * 进度回调封装为下载出错
     */
    protected void notifyDownloadError() {
        changeState(3);
        mSafeCallback.onDownloadError(mPkg, mParam.mError);
    }

    /**
     * 流数据处理封装为回调
     *
     * @param stream 需要处理的流数据
     * @return 处理结果
     */
    protected PMSError onProcessResponse(long totalSize, ReadableByteChannel stream) throws IOException {
        return mSafeCallback.onProcessStream(mPkg, mLocalFile, totalSize, stream);
    }

    final void setTaskGroup(PmsTaskGroup taskGroup) {
        mTaskGroup = taskGroup;
    }

    final void onFinish() {
        PmsTaskGroup taskGroup = mTaskGroup;
        if (taskGroup != null) {
            taskGroup.removeTaskAndCheckTotalPkgDownloadFinish(this);
        }
    }

    /**
     * Returns false without touching the stop flag when the state is unchanged; terminal states 2
     * (stop), 3 (error) and 10 (finish) set mStopped, any other state clears it.
     */
    final boolean changeState(int newState) {
        if (mParam.mPkg.state == newState) {
            return false;
        }
        mParam.mPkg.state = newState;
        if (newState == 2
                || newState == 3
                || newState == 10) {
            setStopped(true);
        } else {
            setStopped(false);
        }
        return true;
    }

    protected boolean checkAndCreateFile() {
        // A path already stored on the package is reused as is, so a retry writes to the same file
        // created by the first attempt.
        if (!TextUtils.isEmpty(mParam.mPkg.filePath)) {
            // 如果传入包参数中不为空则使用传入包参数的文件名称
            LOG.logInfo(TAG, "#checkAndCreateFile mParam.pmsPackage.filePath 为空");
            mLocalFile = new File(mParam.mPkg.filePath);
            return true;
        }
        final String savePath = mSafeCallback.getDownloadPath(mPkg);
        // The name combines time, a random UUID and the expected MD5, keeping concurrent downloads
        // of the same package from sharing a file.
        final String fileName = System.currentTimeMillis() + "_" + UUID.randomUUID().toString()
                + "_" + mParam.mPkg.md5;
        // 首先在数据包默认存储位置进行创建文件
        File localFile = createLocalFile(savePath, fileName);
        // 如果默认位置创建类文件失败则选择在cache目录下进行创建
        if (localFile == null) {
            String cacheDirPath = AppRuntime.getAppContext().getCacheDir().getAbsolutePath();
            LOG.logInfo(TAG, "#checkAndCreateFile mLocalFile=null cacheDir=" + cacheDirPath);
            localFile = createLocalFile(cacheDirPath, fileName);
        }
        if (localFile == null) {
            LOG.logInfo(TAG, "#checkAndCreateFile createLocalFile=null");
            // This branch reports 2203 to the callback directly; downloadPackage then records 2204
            // in mError for the retry loop.
            PMSError err = new PMSError(2203, "download : path not available");
            mSafeCallback.onDownloadError(mPkg, err);
            return false;
        } else {
            mLocalFile = localFile;
            // Storing the path on the package is what lets later retries and isSameMD5 find this
            // file.
            mParam.mPkg.filePath = localFile.getAbsolutePath();
            return true;
        }
    }

    /**
     * Synchronized on the class, so file creation is serialized across all tasks. An existing file
     * is returned as is.
     */
    private static synchronized File createLocalFile(String parentDir, String fileName) {
        if (TextUtils.isEmpty(parentDir)) {
            LOG.logInfo(TAG, "#createLocalFile parentDir为空 fileName=" + fileName);
            return null;
        }
        File dir = new File(parentDir);
        if (!SwanAppFileUtils.ensureDirectoryExistWithRetry(dir)) {
            LOG.logError(TAG, "#createLocalFile 无法创建目录:" + dir, null);
            return null;
        }
        File f = new File(parentDir, fileName);
        if (f.exists()) {
            return f;
        }
        try {
            if (f.createNewFile()) {
                return f;
            }
        } catch (IOException e) {
            // 首次创建失败，打印出错日志，重试创建
            LOG.logError(TAG, "#createLocalFile 首次创建文件失败:" + f, e);
        }
        // 重试 3 次，每次休眠 1 ms 再重试
        for (int i = 0; i < 3; i++) {
            // Retries use a bare UUID name without the MD5 suffix; the caller reads the real name
            // back from the returned File.
            f = new File(parentDir, UUID.randomUUID().toString());
            try {
                if (f.createNewFile()) {
                    return f;
                }
                // The 1 ms pause happens only when createNewFile returns false, not after an
                // exception.
                Thread.sleep(1);
            } catch (Exception e) {
                LOG.logError(TAG, "#createLocalFile 重试创建文件失败:" + f, e);
            }
        }
        return null;
    }

    /**
     * Checks the callback's download directory, not the cache-dir fallback. The package size must
     * be strictly below the free bytes; for example, with 4096-byte blocks and 2 free blocks, a
     * 8192-byte package is rejected.
     */
    boolean hasSpaceToWrite() {
        final String savePath = mSafeCallback.getDownloadPath(mPkg);
        try {
            if (savePath == null) {
                return false;
            }
            final long needDownpkgSize = mParam.mPkg.size;
            StatFs statfs = new StatFs(savePath);
            long availableBytes = statfs.getBlockSizeLong() * statfs.getAvailableBlocksLong();
            return needDownpkgSize < availableBytes;
        } catch (Throwable throwable) {
            //如果发生异常或者磁盘空间不够都认为磁盘不够用
            LOG.logError(TAG, "#hasSpaceToWrite 异常或者磁盘空间不足", throwable);
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(mParam.mPkg);
    }

    private static int parseTaskPriority(Map<String, Object> options) {
        // Only Integer values 200 or 300 under "queue_priority" are accepted; any other value,
        // such as 250 or the string "300", leaves the default 100.
        int priorityLevel = 100;
        if (options != null && !options.isEmpty()) {
            Object value = options.get("queue_priority");
            if (value instanceof Integer) {
                int v = (Integer) value;
                if (v == 200 || v == 300) {
                    priorityLevel = v;
                }
            }
        }
        return priorityLevel;
    }

    public int getSource() {
        return mSafeCallback.getSourceInt();
    }

    /**
     * 检测可用空间并下载
     */
    private void downloadPackage() {
        // Returns without setting an error, so doRun's next loop check sees the stop and notifies
        // it.
        if (mStopped.get()) {
            return;
        }
        if (!ConnectManager.isNetworkConnected(AppRuntime.getAppContext())) {
            updateError("没有网络连接", null, 2214, "download : no network");
            return;
        }
        if (!checkAndCreateFile()) {
            updateError("创建文件失败:" + mLocalFile, null, 2204,
                    "download : path not writable");
            return;
        }
        // Signalled only after network and file checks pass, so a failed precondition produces no
        // start event.
        notifyDownloadStart();
        ResponseWrapper response = null;
        try {
            PmsParam param = mParam;
            final String url = param.mPkg.downloadUrl;
            final long t0 = System.nanoTime();
            // Blocking request on the calling thread; the response is closed in finally whether
            // parsing succeeds or throws.
            response = REQUEST_CTX.executeGetRequestSync(param.mPkg.downloadUrl, mSafeCallback.getSourceInt());
            LOG.logInfo(TAG, "#downloadPackage 请求耗时(ms):" + (System.nanoTime() - t0) / 1000000.f + " url=" + url);
            int errorCode = parseResponse(response);
            // Guards against parseResponse returning a code that mError no longer holds; any such
            // mismatch is recorded as a 2201 network error.
            if (param.mError == null || param.mError.errorNo != errorCode) {
                updateError("错误码不匹配", null, 2201, "download : network error");
            }
        } catch (Throwable throwable) {
            updateError("传输过程异常", throwable, 2201, "download : network error");
        } finally {
            SwanAppFileUtils.closeSafely(response);
        }
    }

    private int parseResponse(ResponseWrapper res) {
        // Clearing first keeps an error from a previous attempt from being mistaken for this
        // attempt's result.
        mParam.mError = null;
        int statusCode = res.code();
        // Accepts 200 through 300 inclusive, so 300 passes while 304 or 404 give 2104.
        if (statusCode < HttpURLConnection.HTTP_OK || statusCode > HttpURLConnection.HTTP_MULT_CHOICE) {
            return updateError("状态码异常:" + statusCode, null, 2104,
                    "metadata : http status code error");
        }
        ResponseBodyWrapper body = res.body();
        if (body != null) {
            if (!hasSpaceToWrite()) {
                return updateError("磁盘空间不足", null, 2205, "download : no space error");
            }
            try {
                if (performDownload(body)) {
                    return updateError(null, null, 2200,
                            "download : package download success");
                }
            } catch (IOException e) {
                return updateError("写文件失败", e, 2206,
                        "download : disk write error");
            }
        }
        // Reaching here means there was no body, or performDownload returned false; an error it
        // stored (callback code, 2208, 2202) is kept, otherwise 2201 is used.
        return mParam.mError != null ? mParam.mError.errorNo : updateError("其他错误", null,
                2201, "download : network error");
    }

    /**
     * Always replaces mError and returns its code. A null or empty prefix skips the detail and the
     * log, which is how the 2200 success path avoids being logged as an error.
     */
    protected int updateError(String detailPrefix, Throwable throwable, int error, String errMsg) {
        final PMSError ret = new PMSError(error, errMsg);
        if (!TextUtils.isEmpty(detailPrefix)) {
            ret.setErrorDetail(throwable == null ? detailPrefix : detailPrefix + "\n" + throwable);
            LOG.logError(TAG, "#updateError code=" + error + " errMsg=" + errMsg + " detail="
                    + detailPrefix, throwable);
        }
        mParam.mError = ret;
        return ret.errorNo;
    }

    private boolean performDownload(ResponseBodyWrapper body) throws IOException {
        boolean success = false;
        ReadableByteChannel stream = null;
        try {
            stream = body.source();
            long totalSize = body.contentLength();
            PMSError error = onProcessResponse(totalSize, stream);
            // The callback's return code picks the path: 2302 asks this task to save and verify
            // the file, 2300 means the callback consumed the data, and any other code becomes the
            // attempt's error.
            if (error.errorNo == 2302) { // 由本任务写入本地文件并校验MD5
                success = saveToFile(Channels.newInputStream(stream), mLocalFile, totalSize);
                if (success) {
                    success = isSameMD5(mParam);
                }
            } else if (error.errorNo == 2300) { // 回调方已处理完数据
                // The callback reports no byte counts, so progress is set once to the full content
                // length.
                mParam.mPkg.currentSize = totalSize;
                notifyDownloadProgress();
                success = true;
            } else {
                mParam.mError = error;
                success = false;
            }
        } finally {
            // Only closed if still open, since saveToFile already closes the stream it wraps.
            if (stream != null && stream.isOpen()) {
                SwanAppFileUtils.closeSafely(stream);
            }
        }
        return success;
    }

    /**
     * Success requires the bytes read to equal totalLen, so a stop mid-transfer, a short body or a
     * read error all return false.
     */
    private boolean saveToFile(InputStream stream, File localFile, long totalLen) {
        final long t0 = System.nanoTime();
        // 32KB 缓冲区
        byte[] buffer = TmpBufPool.obtainBytes(32768);
        long sumRead = 0L;
        try {
            try (FileOutputStream out = new FileOutputStream(localFile)) {
                // The stop flag is polled before each 32 KB read, and every chunk updates
                // currentSize and fires a progress callback.
                while (!mStopped.get()) {
                    final int readBytes = stream.read(buffer);
                    if (readBytes <= 0) {
                        break;
                    }
                    out.write(buffer, 0, readBytes);
                    sumRead += readBytes;
                    mParam.mPkg.currentSize = sumRead;
                    notifyDownloadProgress();
                }
                out.flush();
                return sumRead == totalLen;
            }
        } catch (IOException e) {
            LOG.logError(TAG, "存到本地，异常", e);
            // An IOException here is not rethrown, so it does not reach the 2206 handler; it only
            // counts as success if all bytes had already been read.
            return sumRead == totalLen;
        } finally {
            // The pooled buffer is handed back and the input closed on every path, including the
            // early returns above.
            TmpBufPool.recycle(buffer);
            SwanAppFileUtils.closeSafely(stream);
            LOG.logInfo(TAG, "存到本地耗时(ms)=" + (System.nanoTime() - t0) / 1000000.f
                    + " total(KiB)=" + totalLen / 1024.0f + " dstFile=" + localFile);
        }
    }

    private static boolean isSameMD5(PmsParam param) {
        final String filePath = param.mPkg.filePath;
        File file = new File(filePath);
        // Reads the path from the package, which checkAndCreateFile set; a missing file or a
        // missing hash on either side gives 2208.
        if (!file.exists()) {
            param.mError = new PMSError(2208,
                    String.format("download file not found:%s",
                            PMSFileUtil.createErrorJson("local file save failed:", filePath)));
            return false;
        }
        String serverMD5 = param.mPkg.md5;
        final String localMD5 = MD5Utils.toMd5(file, true);
        if (serverMD5 == null || localMD5 == null) {
            param.mError = new PMSError(2208,
                    String.format("download file not found:%s",
                            PMSFileUtil.createErrorJson("server:", serverMD5, ",local", localMD5)));
            return false;
        }
        // Only the server hash is upper-cased before an exact comparison; a mismatch gives 2202.
        serverMD5 = serverMD5.toUpperCase();
        if (!serverMD5.equals(localMD5)) {
            param.mError = new PMSError(2202,
                    "download : package MD5 verify failed." + PMSFileUtil.createErrorJson("server:", serverMD5,
                            ",local", localMD5));
            return false;
        }
        return true;
    }

    /**
     * Matches by bundleId only for main packages and list items; any other package type never
     * matches.
     */
    boolean isMatchAppId(final String appId) {
        if (mPkg instanceof PMSPkgMain) {
            return TextUtils.equals(((PMSPkgMain) mPkg).bundleId, appId);
        } else if (mPkg instanceof PMSGetPkgListResponse.Item) {
            return TextUtils.equals(((PMSGetPkgListResponse.Item) mPkg).bundleId, appId);
        }
        return false;
    }
}
