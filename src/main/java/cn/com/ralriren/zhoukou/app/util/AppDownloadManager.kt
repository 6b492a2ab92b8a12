package cn.com.ralriren.zhoukou.app.util

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import java.io.File
import java.lang.ref.WeakReference

/**
 * Downloads a new APK through the system DownloadManager and reports its progress to
 * [UpdateAppReceiver], which opens the installer at 100%.
 */
class AppDownloadManager(activity: Activity) {
    private val weakActivity = WeakReference(activity)
    private val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private var downloadId = -1L
    private var observer: ContentObserver? = null

    fun downloadApk(apkUrl: String, title: String, desc: String) {
        val context = weakActivity.get() ?: return
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "$title.apk")
        if (file.exists()) file.delete()
        val request = DownloadManager.Request(Uri.parse(apkUrl))
            .setTitle(title)
            .setDescription(desc)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(file))
            .setMimeType("application/vnd.android.package-archive")
        DownloadAppUtils.downloadUpdateApkFilePath = file.absolutePath
        downloadId = downloadManager.enqueue(request)
        val appContext = context.applicationContext
        cancel(appContext)
        observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                val progress = queryProgress() ?: return
                if (progress < 0) {
                    cancel(appContext)
                    return
                }
                DownloadAppUtils.sendProgress(appContext, title, progress)
                if (progress >= 100) cancel(appContext)
            }
        }
        appContext.contentResolver.registerContentObserver(
            Uri.parse("content://downloads/my_downloads"), true, observer!!
        )
    }

    /** Percent downloaded, -1 when the download failed or was removed, or null when the size is not known yet. */
    private fun queryProgress(): Int? {
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (!cursor.moveToFirst()) return -1
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            if (status == DownloadManager.STATUS_SUCCESSFUL) return 100
            if (status == DownloadManager.STATUS_FAILED) return -1
            val soFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            return if (total > 0) (soFar * 100 / total).toInt() else null
        }
        return null
    }

    private fun cancel(context: Context) {
        observer?.let { context.contentResolver.unregisterContentObserver(it) }
        observer = null
    }
}
