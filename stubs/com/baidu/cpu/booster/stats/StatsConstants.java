// Stand-in for the CPU-booster SDK's stats constants (none is read by the code here).
package com.baidu.cpu.booster.stats;

public interface StatsConstants {
}
