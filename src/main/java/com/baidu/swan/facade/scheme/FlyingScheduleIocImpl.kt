/*
 * Supplies the IFlyingScheduleIoc setting and always reports flying schedule as disabled, whatever
 * the caller's state.
 */
package com.baidu.swan.facade.scheme

import com.baidu.searchbox.unitedscheme.IFlyingScheduleIoc

/**
 * 飞流配置
 */
class FlyingScheduleIocImpl : IFlyingScheduleIoc {
    /**
     * 是否启用飞流调度
     *
     * @return true：启用，false：不启用
     */
    override fun enableFlyingSchedule(): Boolean {
        return false
    }
}
