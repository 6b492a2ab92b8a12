// Stand-in for the reader's LogUtils: debug lines to the Android log.
package io.legado.app.utils

import android.util.Log

object LogUtils {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
