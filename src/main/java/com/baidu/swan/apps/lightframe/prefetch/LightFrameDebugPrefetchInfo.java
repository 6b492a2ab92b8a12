/*
 * Keeps six plain int counters for prefetch requests and for background-fetch-data calls. Each
 * counter is bumped by its own add method, and clear resets all of them together. toString renders
 * the six values as one readable summary line.
 */
package com.baidu.swan.apps.lightframe.prefetch;

public class LightFrameDebugPrefetchInfo {

    private int prefetchCount;
    private int prefetchSuccessCount;
    private int prefetchFailCount;

    private int getFetchDataCount;
    private int getFetchDataSuccessCount;
    private int getFetchDataFailCount;

    public void addPrefetchCount() {
        prefetchCount++;
    }

    public void addPrefetchSuccessCount() {
        prefetchSuccessCount++;
    }

    public void addPrefetchFailCount() {
        prefetchFailCount++;
    }

    public void addGetFetchDataCount() {
        getFetchDataCount++;
    }

    public void addGetFetchDataSuccessCount() {
        getFetchDataSuccessCount++;
    }

    public void addGetFetchDataFailCount() {
        getFetchDataFailCount++;
    }

    /**
     * Resets every counter to zero. No other state is kept, so a cleared instance prints all
     * zeros.
     */
    public void clear() {
        prefetchCount = 0;
        prefetchSuccessCount = 0;
        prefetchFailCount = 0;
        getFetchDataCount = 0;
        getFetchDataSuccessCount = 0;
        getFetchDataFailCount = 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("预取请求: ")
                .append("发起").append(prefetchCount).append("个, ")
                .append("成功").append(prefetchSuccessCount).append("个, ")
                .append("失败").append(prefetchFailCount).append("个; ")
                .append("获取预取数据: ")
                .append("获取").append(getFetchDataCount).append("次, ")
                .append("成功").append(getFetchDataSuccessCount).append("次, ")
                .append("失败").append(getFetchDataFailCount).append("次; ");
        return stringBuilder.toString();
    }
}
