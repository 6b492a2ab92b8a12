// Stand-in for the CPU-booster SDK's exception hook interface.
package com.baidu.cpu.booster.stats;

public interface IExceptionApi {
    void doExceptionHandler(String msg, Throwable tr);
}
