package cn.com.ralriren.zhoukou.app.ext

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import cn.com.ralriren.zhoukou.R

// State strings from the server: "1" = followed (joined, collected, praised), anything else = not.

/** Follow button of a detail page; [flag] gives the not-followed state the red button. */
fun TextView.isFocus(state: String, flag: Boolean = false) {
    isSelected = "1" == state
    if (isSelected) {
        text = "已关注"
        setTextColor(Color.parseColor("#646464"))
        setBackgroundResource(R.drawable.focus_corner_gray)
    } else {
        text = "关注"
        setTextColor(Color.WHITE)
        setBackgroundResource(if (flag) R.drawable.focus_corner_red else R.drawable.focus_corner_black)
    }
}

@JvmName("isFocusOf")
fun isFocus(textView: TextView, state: String) = textView.isFocus(state)

/** Follow button of a list row. */
fun TextView.isFocus2(state: String) {
    isSelected = "1" == state
    if (isSelected) {
        text = "已关注"
        setTextColor(Color.parseColor("#C0C4CC"))
        setBackgroundResource(R.drawable.yes_focus_item)
    } else {
        text = "关注"
        setTextColor(Color.WHITE)
        setBackgroundResource(R.drawable.no_focus_item)
    }
}

@JvmName("isFocus2Of")
fun isFocus2(textView: TextView, state: String) = textView.isFocus2(state)

/** Join button of a community. */
fun TextView.isFocus3(state: String) {
    isSelected = "1" == state
    if (isSelected) {
        text = "已加入"
        setTextColor(Color.parseColor("#646464"))
        setBackgroundResource(R.drawable.focus_corner_gray)
    } else {
        text = "加入"
        setTextColor(Color.WHITE)
        setBackgroundResource(R.drawable.focus_corner_red)
    }
}

@JvmName("isFocus3Of")
fun isFocus3(textView: TextView, state: String) = textView.isFocus3(state)

/** Collect icon: selected and tinted when collected. */
fun ImageView.isFollow(state: String) {
    isSelected = "1" == state
    setColorFilter(if (isSelected) Color.parseColor("#F5A623") else Color.GRAY)
}

/** Praise icon: selected and tinted when praised. */
fun ImageView.isPraise(state: String) {
    isSelected = "1" == state
    setColorFilter(if (isSelected) Color.RED else Color.GRAY)
}
