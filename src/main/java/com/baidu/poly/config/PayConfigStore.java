/*
 * Process-wide singleton holding the cashier's channel state: the current, last and default pay
 * channels, a status that defaults to 1, and the remaining payment time. resolvePayChannel falls
 * back through these channels in order. reportSelected sends at most ten selection events. clear()
 * restores every field, including that report budget, to its initial value.
 */
package com.baidu.poly.config;

import android.text.TextUtils;

import com.baidu.poly.statistics.Analytics;
import com.baidu.poly.statistics.StatEvent;

/**
 * 收银台的配置
 */
public class PayConfigStore implements PayConfig {


    private String payChannel;
    private String lastChannel;
    private String defaultChannel;

    /**
     * 状态
     * 默认 1
     */
    private int status = 1;
    /**
     * 剩余支付时间
     */
    private String remainTime = "";

    /**
     * volatile, so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private volatile static PayConfigStore instance;

    private int remainingReportCount = 10;

    private PayConfigStore() {
    }

    public static PayConfigStore getInstance() {
        if (instance == null) {
            synchronized (PayConfigStore.class) {
                // Checked again inside the lock, because another thread may have created the
                // instance while this one was waiting.
                if (instance == null) {
                    instance = new PayConfigStore();
                }
            }
        }
        return instance;
    }

    public String getPayChannel() {
        return payChannel;
    }

    /**
     * @return: 返回当前的渠道
     * 规则是如果当前渠道无 则需要从上次渠道找 再没有就从默认渠道里面选择
     */
    public String resolvePayChannel(String channel) {
        // Example: channel null, last channel "" and default "x" give "x". When all three are
        // empty, the empty string is returned.
        String resultChannel = "";
        if (!TextUtils.isEmpty(channel)) {
            resultChannel = channel;
        } else {
            String lastChannel = PayConfigStore.getInstance().getLastChannel();
            if (!TextUtils.isEmpty(lastChannel)) {
                resultChannel = lastChannel;
            } else {
                String defaultChannel = PayConfigStore.getInstance().getDefaultChannel();
                if (!TextUtils.isEmpty(defaultChannel)) {
                    resultChannel = defaultChannel;
                }
            }
        }
        return resultChannel;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public void setDefaultChannel(String defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    public void setLastChannel(String lastChannel) {
        this.lastChannel = lastChannel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }


    public String getRemainTime() {
        return remainTime;
    }

    public String getDefaultChannel() {
        return defaultChannel;
    }

    public String getLastChannel() {
        return lastChannel;
    }


    public void clear() {
        // Resets the report budget so that a new session can report ten more selections.
        remainingReportCount = 10;
        setDefaultChannel("");
        setStatus(1);
        setLastChannel("");
        setPayChannel("");
        setRemainTime("");
    }

    public void setPayChannel(String payChannel) {
        // Null is normalized to "", so getPayChannel returns null only before the first set or
        // clear.
        this.payChannel = TextUtils.isEmpty(payChannel) ? "" : payChannel;
    }


    public void reportSelected(String payChannel, String sourceType) {
        // Each report uses up one of ten; after that, calls do nothing until clear() resets the
        // budget.
        if (remainingReportCount > 0) { // 限制上报次数
            remainingReportCount--;
            StatEvent statEvent = new StatEvent("12");
            statEvent.put("selected", payChannel);
            statEvent.put("", System.currentTimeMillis());
            if (!TextUtils.isEmpty(sourceType)) {
                statEvent.put("period", sourceType);
            }
            if (!TextUtils.isEmpty(getRemainTime())) {
                statEvent.put("remainTime", getRemainTime());
            }
            Analytics.report(statEvent);
        }
    }
}
