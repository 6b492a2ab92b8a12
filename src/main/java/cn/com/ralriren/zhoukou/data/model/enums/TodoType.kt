/*
 * Lists four plan priorities, each with an int type, a label and a display colour parsed once when
 * the enum loads.
 */
package cn.com.ralriren.zhoukou.data.model.enums

import android.graphics.Color

/**
 * 待办优先级：类型值、名称、颜色
 */
enum class TodoType(val type: Int, val content: String, val color: Int) {
    /**
     * type runs from 0 to 3 and equals each constant's ordinal.
     */
    TodoType1(0, "只是一个普通的计划", Color.parseColor("#5C98F2")),
    TodoType2(1, "重要的计划", Color.parseColor("#F2AB3C")),
    TodoType3(2, "紧急的计划", Color.parseColor("#E8513E")),
    TodoType4(3, "重要且紧急的计划", Color.parseColor("#8F4BD6"))
}
