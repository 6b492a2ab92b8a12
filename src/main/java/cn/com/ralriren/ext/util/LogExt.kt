/*
 * Logs strings to Logcat at debug or error level under a tag, defaulting to TAG, and drops every
 * message while jetpackMvvmLog is false.
 */
package cn.com.ralriren.ext.util

import android.util.Log

const val TAG = "JetpackMvvm"

/** Whether the library logs at all. */
var jetpackMvvmLog = true

private enum class LEVEL {
    D, E
}

fun String.logd(tag: String = TAG) = log(LEVEL.D, tag, this)
fun String.loge(tag: String = TAG) = log(LEVEL.E, tag, this)

private fun log(level: LEVEL, tag: String, message: String) {
    if (!jetpackMvvmLog) return
    when (level) {
        LEVEL.D -> Log.d(tag, message)
        LEVEL.E -> Log.e(tag, message)
    }
}
