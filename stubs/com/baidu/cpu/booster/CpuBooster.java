// Stand-in for the CPU-booster SDK's service interface.
package com.baidu.cpu.booster;

import android.content.Context;

public interface CpuBooster {
    void preInit(Context context);

    void startBooster(Context context, String business);

    void startBooster(Context context, String business, int timeOut);

    void debugEnabled(boolean enable);
}
