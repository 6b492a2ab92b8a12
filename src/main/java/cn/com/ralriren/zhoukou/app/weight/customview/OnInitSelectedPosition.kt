package cn.com.ralriren.zhoukou.app.weight.customview

/** A FlowTagLayout adapter that tells which tags start out selected. */
interface OnInitSelectedPosition {
    fun isSelectedPosition(position: Int): Boolean
}
