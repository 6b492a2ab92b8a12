/*
 * Samples the process's CPU share and memory at points in a mini-app's life (launch, arrive,
 * preload start and end, navigation, error, close) and reports them as one statistic event. The
 * public record methods post messages to one background HandlerThread, which builds a MonitorData
 * for each message type. Each sample is either added to the shared event right away or cached
 * until submit. Launch starts a repeating sample loop that stops at arrive or at a limit, and
 * arrive starts a second loop with its own interval and limit. Error and close call submit, which
 * sends the event, blocks further records until resetSubmitStatus, and clears counters, CPU
 * baselines and pending messages.
 */
package com.baidu.swan.apps.core.launchtips.monitor.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.performance.data.SwanApiCostOpt;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.statistic.SwanAppUBCStatistic;
import com.baidu.swan.apps.statistic.event.SwanAppMonitorEvent;
import com.baidu.swan.apps.trace.ErrCode;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.game.ad.utils.CommonUtils;
import com.baidu.swan.pms.node.common.MemoryMonitorManager;
import com.baidu.swan.utils.SwanAppFileUtils;

import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SwanAppMemoryMonitor {
    public static final String TAG = "SwanAppMemoryMonitor";
    private static final boolean DEBUG = SwanApp.DEBUG;

    /**
     * Turns intervals configured in seconds into the milliseconds that sendEmptyMessageDelayed
     * takes.
     */
    public static final float SECONDS_TO_MILLS = 1000.f;
    private static final String FORMAT = "#.###";
    /**
     * K_KILO turns the PSS kilobytes from Debug.getPss into megabytes, and M_KILO turns
     * ActivityManager byte counts into megabytes.
     */
    public static final float K_KILO = 1024.f;
    public static final float M_KILO = 1024.f * 1024.f;

    private static final String THREAD_NAME = "memory_monitor";
    /**
     * Read once when the class loads, and used only by the constructor to set isStart.
     */
    private static final boolean IS_MONITOR_ENABLE = MemoryMonitorManager.getInstance().isMonitorEnable();

    // launch s
    private static final double LAUNCH_INTERVAL_DEFAULT = 0.5;
    // run s
    private static final double RUNTIME_INTERVAL_DEFAULT = 5;

    /**
     * Configured seconds times 1000, with the fraction dropped by the cast: "0.5" gives 500 ms and
     * "0.0015" gives 1 ms. A non-numeric string falls back to the default of 0.5 s.
     */
    private static final long LAUNCH_INTERVAL = (long) (SECONDS_TO_MILLS
            * safeParseDouble(MemoryMonitorManager.getInstance().getLaunchInterval(), LAUNCH_INTERVAL_DEFAULT));

    private static final long RUNTIME_INTERVAL = (long) (SECONDS_TO_MILLS
            * safeParseDouble(MemoryMonitorManager.getInstance().getRuntimeInterval(), RUNTIME_INTERVAL_DEFAULT));

    private static final int LAUNCH_LIMIT_DEFAULT = 50;
    private static final int RUNTIME_LIMIT_DEFAULT = 100;

    /**
     * These limits cap how many loop messages are scheduled per cycle. A limit of zero or less
     * means the loop never starts.
     */
    private static final int LAUNCH_LIMIT = safeParseInt(MemoryMonitorManager.getInstance().getLaunchLimit(), LAUNCH_LIMIT_DEFAULT);
    private static final int RUNTIME_LIMIT = safeParseInt(MemoryMonitorManager.getInstance().getRuntimeLimit(), RUNTIME_LIMIT_DEFAULT);
    // handler消息
    private HandlerThread mMonitorThread;
    /**
     * Created lazily by ensure and kept across cycles; handleMessage runs on mMonitorThread, not
     * on the caller's thread.
     */
    private Handler mMonitorHandler;

    /**
     * Becomes true only when the constructor sees monitoring enabled in config; while it is false,
     * checkValid rejects every record call.
     */
    private static boolean isStart = false;

    /**
     * Both stat files stay open between samples and are rewound with seek. refreshCpuStatics
     * closes them.
     */
    private RandomAccessFile mProcStatFile;
    private RandomAccessFile mAppStatFile;
    /**
     * CPU time totals from the previous sample; null means there is no baseline yet, so the next
     * sample reports "0.0".
     */
    private Long mLastCpuTime;
    private Long mLastAppCpuTime;
    /**
     * Counts the loop messages scheduled in the current cycle; these counts are compared against
     * LAUNCH_LIMIT and RUNTIME_LIMIT, and refreshCount resets them.
     */
    private int launchLogCount;
    private int runtimeLogCount;

    private DecimalFormat mFormatter;

    private SwanAppMonitorEvent mEvent = new SwanAppMonitorEvent();
    /**
     * Set by submit, and checked by both checkValid and submit, so at most one event goes out per
     * cycle until resetSubmitStatus clears it.
     */
    private AtomicBoolean mHasSubmit = new AtomicBoolean(false);
    /**
     * Set by an arrive message; it ends the launch loop, lets the runtime loop keep going, and is
     * cleared by submit.
     */
    private boolean mHasArrive;

    private MonitorData mLaunchData;
    private MonitorData mPreloadStartData;
    private MonitorData mPreloadEndData;
    /**
     * Holds the launch (1), preload start (4) and preload end (5) samples, keyed by message type.
     * A repeat of a type overwrites the older sample, and these samples reach the event only
     * inside submit.
     */
    private Map<Integer, MonitorData> mCachedMap = new HashMap<>(3);

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile SwanAppMemoryMonitor sInstance;
    private static ActivityManager sActivityManager = (ActivityManager) SwanAppRuntime.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
    /**
     * -1 means total memory has not been read yet. Because the field is static, it is read once
     * per process.
     */
    private static float sCachedTotalMemory = -1;


    private SwanAppMemoryMonitor() {
        mFormatter = new DecimalFormat(FORMAT);

        if (IS_MONITOR_ENABLE) {
            isStart = true;
        }

    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static SwanAppMemoryMonitor getInstance() {
        if (sInstance == null) {
            synchronized (SwanAppMemoryMonitor.class) {
                if (sInstance == null) {
                    sInstance = new SwanAppMemoryMonitor();
                }
            }
        }
        return sInstance;
    }

    /**
     * 功能描述：记录指定数据
     *
     * @param what 日志类型标识
     */
    public void record(int what) {
        // Drops the call silently when monitoring is off, not started, or already submitted for
        // this cycle.
        if (!checkValid()) {
            return;
        }
        ensure();
        // No obj is attached here, so message 2 records the error code "null" and message 7
        // records a null navigate type.
        mMonitorHandler.sendEmptyMessage(what);
    }


    /**
     * 功能描述：记录指定数据
     *
     * @param what 日志类型标识
     * @param str  需要记录的数据
     */
    public void record(int what, String str) {
        if (!checkValid()) {
            return;
        }
        ensure();
        Message msg = new Message();
        msg.what = what;
        // Message 7 reads this string as the navigate type.
        msg.obj = str;
        mMonitorHandler.sendMessage(msg);
    }

    /**
     * 功能描述：记录错误码跟path
     *
     * @param what 日志类型标识
     */
    public void recordError(int what, ErrCode errCode) {
        if (!checkValid()) {
            return;
        }
        ensure();
        Message msg = new Message();
        msg.what = what;
        // Passes the numeric code as text; message 2 stores it as the sample's error code.
        msg.obj = String.valueOf(errCode.code());
        mMonitorHandler.sendMessage(msg);
    }

    private boolean checkValid() {
        // All three gates must pass: the runtime switch, isStart, and not yet submitted.
        if (!SwanApiCostOpt.isMemoryMonitorEnable() || !isStart || mHasSubmit.get()) {
            return false;
        }
        return true;
    }

    /**
     * 重置状态，使下次可以提交统计信息
     */
    public void resetSubmitStatus() {
        // Also replaces the event, so samples from the last cycle are not sent again; the handler
        // thread itself keeps running.
        mHasSubmit.set(false);
        mEvent = new SwanAppMonitorEvent();
    }

    private void ensure() {
        // mEvent is replaced rather than nulled elsewhere in this class, so this is only a guard
        // before precessData is used.
        if (mEvent == null) {
            mEvent = new SwanAppMonitorEvent();
        }

        // The thread is started once; later cycles reuse it, because release only drops pending
        // messages.
        if (mMonitorHandler == null) {
            initHandler();
        }
    }

    private void initHandler() {
        mMonitorThread = new HandlerThread(THREAD_NAME);
        mMonitorThread.start();
        // Bound to the new thread's looper, so every sample, file read and event update below runs
        // on that one thread.
        mMonitorHandler = new Handler(mMonitorThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Passed to precessData so the event can tell the sample kinds apart.
                int msgType = msg.what;
                switch (msg.what) {
                    // launch
                    case 1:
                        mLaunchData = new MonitorData.Builder()
                                .setType("launch")
                                .setTime(System.currentTimeMillis())
                                .setCpu(getCpuUsage())
                                .setFreeMemory(SwanAppMemoryMonitor.this.getFreeMemory())
                                .setUsedMemory(SwanAppMemoryMonitor.this.getUsedMemory())
                                .build();
                        // Only cached here; this sample reaches the event through addPreLaunchData
                        // when submit runs.
                        mCachedMap.put(1, mLaunchData);
                        // launchLogCount = 0 第一次发送
                        if (!mHasArrive && launchLogCount == 0 && LAUNCH_LIMIT > 0) {
                            mMonitorHandler.sendEmptyMessageDelayed(8, LAUNCH_INTERVAL);
                            launchLogCount++;
                        }
                        break;
                    // error
                    case 2:
                        // String.valueOf turns a null obj into "null" instead of throwing.
                        String errorCode = String.valueOf(msg.obj);
                        MonitorData errorData = new MonitorData.Builder()
                                .setType("error")
                                .setPath(SwanAppUtils.getCurSwanAppPageParam().getPage())
                                .setTime(System.currentTimeMillis())
                                .setCpu(getCpuUsage())
                                .setFreeMemory(SwanAppMemoryMonitor.this.getFreeMemory())
                                .setUsedMemory(SwanAppMemoryMonitor.this.getUsedMemory())
                                .setErrorCode(errorCode)
                                .build();
                        mEvent.precessData(msgType, errorData);
                        // An error ends the cycle at once; release inside submit drops any pending
                        // 8 or 9 loop messages.
                        submit();
                        break;
                    // arrive
                    case 3:
                        MonitorData data = new MonitorData.Builder()
                                .setType("arrive")
                                .setPath(SwanAppUtils.getCurSwanAppPageParam().getPage())
                                .setTime(System.currentTimeMillis())
                                .setCpu(getCpuUsage())
                                .setFreeMemory(SwanAppMemoryMonitor.this.getFreeMemory())
                                .setUsedMemory(SwanAppMemoryMonitor.this.getUsedMemory())
                                .build();
                        mEvent.precessData(msgType, data);
                        // Once this is true, the next message 8 stops rescheduling itself.
                        mHasArrive = true;

                        // Guarded by runtimeLogCount so a second arrive does not start a second
                        // runtime chain.
                        if (runtimeLogCount == 0 && RUNTIME_LIMIT > 0) {
                            mMonitorHandler.sendEmptyMessageDelayed(9, RUNTIME_INTERVAL);
                            runtimeLogCount++;
                        }
                        break;
                    // preload start
                    case 4:
                        mPreloadStartData = new MonitorData.Builder()
                                .setType("preloadStart")
                                .setPath(SwanAppUtils.getCurSwanAppPageParam().getPage())
                                .setTime(System.currentTimeMillis())
                                .setCpu(getCpuUsage())
                                .setFreeMemory(SwanAppMemoryMonitor.this.getFreeMemory())
                                .setUsedMemory(SwanAppMemoryMonitor.this.getUsedMemory())
                                .build();
                        mCachedMap.put(4, mPreloadStartData);
                        break;
                    // preload end
                    case 5:
                        mPreloadEndData = new MonitorData.Builder()
                                .setType("preloadEnd")
                                .setPath(SwanAppUtils.getCurSwanAppPageParam().getPage())
                                .setTime(System.currentTimeMillis())
                                .setCpu(getCpuUsage())
                                .setFreeMemory(SwanAppMemoryMonitor.this.getFreeMemory())
                                .setUsedMemory(SwanAppMemoryMonitor.this.getUsedMemory())
                                .build();
                        mCachedMap.put(5, mPreloadEndData);
                        break;
                    // close
                    case 6:
                        MonitorData closeData = new MonitorData.Builder()
                                .setType("close")
                                .setPath(SwanAppUtils.getCurSwanAppPageParam().getPage())
                                .setTime(System.currentTimeMillis())
                                .setCpu(getCpuUsage())
                                .setFreeMemory(SwanAppMemoryMonitor.this.getFreeMemory())
                                .setUsedMemory(SwanAppMemoryMonitor.this.getUsedMemory())
                                .build();
                        mEvent.precessData(msgType, closeData);
                        // Close ends the cycle the same way as an error does.
                        submit();
                        break;
                    // navigation
                    case 7:
                        String navigateType = (String) msg.obj;
                        MonitorData navigationData = new MonitorData.Builder()
                                .setType("navigation")
                                .setPath(SwanAppUtils.getCurSwanAppPageParam().getPage())
                                .setTime(System.currentTimeMillis())
                                .setCpu(getCpuUsage())
                                .setFreeMemory(SwanAppMemoryMonitor.this.getFreeMemory())
                                .setUsedMemory(SwanAppMemoryMonitor.this.getUsedMemory())
                                .setNavigateType(navigateType)
                                .build();
                        mEvent.precessData(msgType, navigationData);
                        break;
                    // launch duration
                    case 8:
                        // This loop sample records path, time and CPU only.
                        MonitorData launchData = new MonitorData.Builder()
                                .setType("launchDuration")
                                .setPath(SwanAppUtils.getCurSwanAppPageParam().getPage())
                                .setTime(System.currentTimeMillis())
                                .setCpu(getCpuUsage())
                                .build();
                        mEvent.precessData(msgType, launchData);

                        // With the defaults (limit 50, 500 ms), the launch message sets the count
                        // to 1, and each run reschedules while the count is below 50. That gives
                        // at most 50 samples, from 0.5 s to 25 s after launch.
                        if (!mHasArrive && launchLogCount < LAUNCH_LIMIT) {
                            // 未排版前 发送消息并记录
                            mMonitorHandler.sendEmptyMessageDelayed(8, LAUNCH_INTERVAL);
                            launchLogCount++;
                        }

                        break;
                    // run duration
                    case 9:
                        MonitorData runTimeData = new MonitorData.Builder()
                                .setType("runDuration")
                                .setPath(SwanAppUtils.getCurSwanAppPageParam().getPage())
                                .setTime(System.currentTimeMillis())
                                .setCpu(getCpuUsage())
                                .setFreeMemory(SwanAppMemoryMonitor.this.getFreeMemory())
                                .setUsedMemory(SwanAppMemoryMonitor.this.getUsedMemory())
                                .build();
                        mEvent.precessData(msgType, runTimeData);

                        // 若排版, 那么发送一次消息 再记录
                        if (mHasArrive && runtimeLogCount < RUNTIME_LIMIT) {
                            mMonitorHandler.sendEmptyMessageDelayed(9, RUNTIME_INTERVAL);
                            runtimeLogCount++;
                        }

                        break;
                    default:
                        break;
                }
            }

        };
    }

    /**
     * Needs a current app from Swan.get(), since it reads that app's launch info and frame type.
     */
    private void addCommonParams() {
        SwanAppLaunchInfo info = Swan.get().getApp().getInfo();
        int frameType = Swan.get().getFrameType();

        mEvent.setSource(info.getLaunchFrom());
        mEvent.setFrom(SwanAppUBCStatistic.getUBCFrom(frameType));
        mEvent.setDevice(CommonUtils.getDeviceModel());
        mEvent.setPerformanceLevel(SwanAppRuntime.getSwanDevicePerformance().getPerformanceLevel());
        mEvent.setMemorySize(getCachedTotalMemory());
    }

    private void addPreLaunchData() {
        // The keys are message types (1, 4, 5). HashMap iteration order is not fixed, so the
        // samples may be added in any order.
        for (Integer key : mCachedMap.keySet()) {
            MonitorData data = mCachedMap.get(key);
            mEvent.precessData(key, data);
        }
    }

    // 本进程所占用的内存大小
    private String getUsedMemory() {
        // PSS in kilobytes divided by 1024, so 262144 KB becomes "256".
        return formatDecimal(Debug.getPss() / K_KILO);
    }

    // 设备总内存 MB
    private float getTotalMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        sActivityManager.getMemoryInfo(info);
        // Bytes to megabytes: 4294967296 becomes 4096.
        return info.totalMem / M_KILO;
    }

    private String getCachedTotalMemory() {
        if (sCachedTotalMemory < 0) {
            sCachedTotalMemory = getTotalMemory();
        }
        return formatDecimal(sCachedTotalMemory);
    }

    // 设备可用内存
    private String getFreeMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        sActivityManager.getMemoryInfo(info);
        return formatDecimal(info.availMem / M_KILO);
    }

    /**
     * Only NumberFormatException is caught. It is logged, and the default is returned.
     */
    private static int safeParseInt(String intStr, int defaultValue) {
        int result = defaultValue;
        try {
            result = Integer.parseInt(intStr);
        } catch (NumberFormatException e) {
            SwanAppLog.logToFile(TAG, "server下发配置格式有误，期望转换后为int型，实际为: " + intStr);
        }
        return result;
    }

    private static double safeParseDouble(String intStr, double defaultValue) {
        double result = defaultValue;
        try {
            result = Double.parseDouble(intStr);
        } catch (NumberFormatException e) {
            SwanAppLog.logToFile(TAG, "server下发配置格式有误，期望转换后为double型，实际为: " + intStr);
        }
        return result;
    }

    public String getCpuUsage() {
        // On API 26 and above, the result is always the empty string from the higher-version
        // method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return getCpuUsageFowHigherVersion();
        } else {
            return getCpuUsageFowLowerVersion();
        }
    }

    private String getCpuUsageFowHigherVersion() {
        return "";
    }

    /**
     * The first line of /proc/stat, split on single spaces, leaves index 1 empty after "cpu", so
     * indices 2 to 8 hold the seven aggregate time fields. In /proc/<pid>/stat, indices 13 and 14
     * hold this process's user and system time.
     */
    private String getCpuUsageFowLowerVersion() {
        float cpuUsage = 0;
        try {
            if (mProcStatFile != null && mAppStatFile != null) {
                mProcStatFile.seek(0L);
                mAppStatFile.seek(0L);
            } else {
                mProcStatFile = new RandomAccessFile("/proc/stat", "r");
                mAppStatFile = new RandomAccessFile("/proc/" + android.os.Process.myPid() + "/stat", "r");
            }
            String procStatString = mProcStatFile.readLine();
            String appStatString = mAppStatFile.readLine();
            String[] procStats = procStatString.split(" ");
            String[] appStats = appStatString.split(" ");
            // Usage is the app's time delta over the system's delta: if cpuTime rose by 1000 and
            // appTime by 50, the result is 50 / 1000 * 100 = 5.0.
            long cpuTime = Long.parseLong(procStats[2]) + Long.parseLong(procStats[3]) + Long
                    .parseLong(procStats[4]) + Long.parseLong(procStats[5])
                    + Long.parseLong(procStats[6]) + Long.parseLong(procStats[7])
                    + Long.parseLong(procStats[8]);
            long appTime = Long.parseLong(appStats[13]) + Long.parseLong(appStats[14]);
            // The first sample after a reset only stores the baselines.
            if (mLastCpuTime == null && mLastAppCpuTime == null) {
                mLastCpuTime = cpuTime;
                mLastAppCpuTime = appTime;
                return String.valueOf(0f);
            }
            if (mLastCpuTime != null && mLastAppCpuTime != null) {
                cpuUsage = ((float) (appTime - mLastAppCpuTime)) / ((float) (cpuTime - mLastCpuTime)) * 100f;
            }

            mLastCpuTime = cpuTime;
            mLastAppCpuTime = appTime;

        } catch (Exception e) {
            SwanAppLog.e(TAG, "get cpu usage error");
            e.printStackTrace();
        }
        return String.valueOf(cpuUsage);
    }

    /**
     * 提交统计事件
     */
    public void submit() {
        // Returns early when this cycle was already sent.
        if (mHasSubmit.get()) {
            return;
        }
        mHasSubmit.set(true);
        // Cleared so the launch loop of the next cycle is not cut short.
        mHasArrive = false;
        addCommonParams();
        addPreLaunchData();
        // Sends the event under its fixed statistic id only after the common params and cached
        // samples have been added.
        SwanAppUBCStatistic.onEvent("5336", mEvent);

        // The order matters: counters and CPU state are reset first, then release drops queued
        // loop messages and swaps in a new event.
        refreshCount();
        refreshCpuStatics();
        release();
    }

    private void refreshCount() {
        launchLogCount = 0;
        runtimeLogCount = 0;
    }

    /**
     * Nulls the baselines and closes both files, so the first CPU reading of the next cycle starts
     * a new baseline; it also drops the cached samples.
     */
    private void refreshCpuStatics() {
        mLastCpuTime = null;
        mLastAppCpuTime = null;
        SwanAppFileUtils.closeSafely(mProcStatFile);
        SwanAppFileUtils.closeSafely(mAppStatFile);
        mProcStatFile = null;
        mAppStatFile = null;
        mLaunchData = null;
        mPreloadStartData = null;
        mPreloadEndData = null;
        mCachedMap.clear();
    }

    private void resetEvent() {
        mEvent = new SwanAppMonitorEvent();
    }

    public void release() {
        if (mMonitorHandler != null) {
            // Passing null removes every pending message, including record messages not yet
            // handled, but the thread keeps running.
            mMonitorHandler.removeCallbacksAndMessages(null);
        }
        resetEvent();
    }

    /**
     * "#.###" keeps at most three decimals and drops trailing zeros, so 255.12345 becomes
     * "255.123" and 256.0 becomes "256".
     */
    private String formatDecimal(float f) {
        return mFormatter.format(f);
    }


}
