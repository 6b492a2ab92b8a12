package cn.com.ralriren.ext.util

import android.view.View

/** dp to pixels at this view's density. */
fun View.dp2px(dp: Int): Int {
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}
