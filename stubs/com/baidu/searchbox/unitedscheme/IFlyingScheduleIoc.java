package com.baidu.searchbox.unitedscheme;

/**
 * Stand-in for the scheme router's flying-schedule switch (the host implements it).
 */
public interface IFlyingScheduleIoc {
    boolean enableFlyingSchedule();
}
