/*
 * Holds one booster run's record: the business key, the timeout, the start and sample flags, a CPU
 * description, and a JSON map of per-core frequencies keyed as origin_cpu_freq plus
 * sample_cpu_freq_* snapshots. Callers fill the map through setOriginCpuFreq and setCpuFreqSample
 * and set the timeout. They then call calculateSampleFlag, which compares in-window samples core
 * by core with the origin snapshot until one falls below it, and stores 1 or 0. JSON write
 * failures are printed, not thrown.
 */
package com.baidu.cpu.booster.stats;

import android.os.Build;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Booster数据
 */
public class CpuBoosterStats implements StatsConstants {

    /**
     * 业务
     */
    private String business = "";

    /**
     * 频率采集间隔（超时时间）
     */
    private int timeOut = -1;

    /**
     * 是否检测startBooster==0
     */
    private int startFlag = -1;

    /**
     * 是否有采集数据
     */
    private int sampleFlag = -1;

    /**
     * CPU信息
     */
    private JSONObject mCpuInfo = new JSONObject();

    /**
     * 例如：
     * "origin_cpu_freq": {
     * "cpu0": "384mHz",
     * "cpu1": "522mHz",
     * "cpu2": "522mHz",
     * "cpu3": "522mHz"
     * },
     * "sample_cpu_freq_0": {
     * "cpu0": "1900mHz",
     * "cpu1": "2652mHz",
     * "cpu2": "2652mHz",
     * "cpu3": "2652mHz",
     * "sample_time": "250"
     * },
     * "sample_cpu_freq_250": {
     * "cpu0": "1900mHz",
     * "cpu1": "2652mHz",
     * "cpu2": "2652mHz",
     * "cpu3": "2652mHz",
     * "sample_time": "500"
     * }
     */
    private JSONObject mCpuFreqData = new JSONObject();

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getBusiness() {
        return this.business;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public int getTimeOut() {
        return this.timeOut;
    }

    public void setStartFlag(int startFlag) {
        this.startFlag = startFlag;
    }

    public int getStartFlag() {
        return this.startFlag;
    }

    public void setSampleFlag(int sampleFlag) {
        this.sampleFlag = sampleFlag;
    }

    public int getSampleFlag() {
        return this.sampleFlag;
    }

    /**
     * 设置CPU信息
     */
    public void setCpuInfoJson(int coreCount, String bigLittle, String type,
                                String model, JSONObject maxMinCpuFreq) {
        try {
            // Each put replaces any earlier value under the same key, so a second call overwrites
            // the previous CPU description.
            mCpuInfo.put("cpu_cores", coreCount);
            mCpuInfo.put("cpu_big_little", bigLittle);
            mCpuInfo.put("cpu_type", type);
            mCpuInfo.put("cpu_model", model);
            mCpuInfo.put("max_min_cpu_freq", maxMinCpuFreq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置节点起始频率
     */
    public void setOriginCpuFreq(JSONObject originFreq) {
        try {
            mCpuFreqData.put("origin_cpu_freq", originFreq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置节点采集频率
     */
    public void setCpuFreqSample(String key, JSONObject value) {
        try {
            mCpuFreqData.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getCpuInfo() {
        return mCpuInfo;
    }

    public JSONObject getCpuFreqData() {
        return mCpuFreqData;
    }

    /**
     * Result takes the form BRAND,MANUFACTURER,MODEL,Android RELEASE, built from the Build fields.
     */
    public String getDeviceInfo() {
        StringBuilder buffer = new StringBuilder();
        // 品牌
        buffer.append(Build.BRAND).append(",");
        // 制造商
        buffer.append(Build.MANUFACTURER).append(",");
        // 硬件型号
        buffer.append(Build.MODEL).append(",");
        // 操作系统版本
        buffer.append("Android").append(" ").append(Build.VERSION.RELEASE);
        return buffer.toString();
    }

    /**
     * 计算是否有采集数据
     * 超时时间内的所有采样中，各核心频率都不低于origin_cpu_freq时为1；
     * 只有起始频率、或有采样频率低于origin_cpu_freq时为0
     */
    public void calculateSampleFlag() {
        if (mCpuFreqData == null) {
            setSampleFlag(0);
            return;
        }
        try {
            JSONObject originObj = mCpuFreqData.optJSONObject("origin_cpu_freq");
            // A map with at most one entry cannot hold both the origin and a sample, so the flag
            // is 0. The test counts entries, not sample keys.
            if (mCpuFreqData.length() <= 1) {
                setSampleFlag(0);
                return;
            }
            boolean isNotEqual = false;
            final Iterator<String> iterator = mCpuFreqData.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (TextUtils.isEmpty(key) || !key.contains("sample_cpu_freq_")) {
                    continue;
                }
                JSONObject sampleObj = mCpuFreqData.optJSONObject(key);
                if (sampleObj == null) {
                    continue;
                }
                int sample_time = sampleObj.optInt("sample_time", -1);
                // Samples with a missing or negative sample_time, or one beyond timeOut, are
                // ignored. With timeOut left at -1, every sample is skipped, so any map with two
                // or more entries yields 1.
                if (sample_time < 0 || sample_time > getTimeOut()) {
                    continue;
                }
                // One lower sample is enough to stop the loop and give 0. If origin_cpu_freq is
                // absent, the first in-window sample fails the comparison.
                if (!compareSampleAndOriginCpuFreq(sampleObj, originObj)) {
                    isNotEqual = true;
                    break;
                }
            }

            // Gives 1 when every in-window sample matched or exceeded the origin on every core,
            // including when no sample fell in the window. For example, timeOut 500, origin cpu0
            // 384mHz and a sample at 250 with cpu0 1900mHz gives 1.
            setSampleFlag(isNotEqual ? 0 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the origin's core keys are walked, so cores present only in the sample go unchecked. A
     * core missing from the sample defaults to 0mHz and fails unless its origin is also 0.
     */
    private boolean compareSampleAndOriginCpuFreq(JSONObject sampleObj, JSONObject originObj) {
        if (sampleObj == null || originObj == null) {
            return false;
        }
        Iterator<String> iterator = originObj.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String sampleFreq = sampleObj.optString(key, "0mHz");
            String originFreq = originObj.optString(key, "0mHz");
            if (!compare(sampleFreq, originFreq)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Strips the mHz suffix and compares the values as integers: 1900mHz against 384mHz gives 1516
     * >= 0, so true. A string that does not parse, such as one with another unit, prints the error
     * and returns false.
     */
    private boolean compare(String sampleFreq, String originFreq) {
        if (sampleFreq == null || originFreq == null) {
            return false;
        }
        String sample = sampleFreq.replace("mHz", "");
        String origin = originFreq.replace("mHz", "");
        try {
            if (Integer.parseInt(sample) - Integer.parseInt(origin) >= 0) {
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
