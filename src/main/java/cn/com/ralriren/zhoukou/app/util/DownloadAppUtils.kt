package cn.com.ralriren.zhoukou.app.util

import android.content.Context
import android.content.Intent

/** State of the running app self-update download. */
object DownloadAppUtils {
    /** Where the APK being downloaded is saved; null before any download. */
    var downloadUpdateApkFilePath: String? = null

    /** Tells [UpdateAppReceiver] how far the download of [title] is (0..100). */
    fun sendProgress(context: Context, title: String, progress: Int) {
        context.sendBroadcast(
            Intent(context, UpdateAppReceiver::class.java)
                .putExtra("progress", progress)
                .putExtra("title", title)
        )
    }
}
