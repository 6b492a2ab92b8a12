// Stand-in for the CPU-booster SDK's stats hook interface.
package com.baidu.cpu.booster.stats;

public interface ICpuStatsApi {
    void init(String business, int timeOut);

    void beforeStartBooster();

    void afterStartBooster();

    void notify(int startFlag);
}
