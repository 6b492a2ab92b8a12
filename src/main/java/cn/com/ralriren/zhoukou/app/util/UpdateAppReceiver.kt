/*
 * Listens for download-progress broadcasts and, if UpdateAppUtils.showNotification is set, shows
 * or updates a progress notification. At 100 it clears that notification and opens the package
 * installer on the APK at DownloadAppUtils.downloadUpdateApkFilePath. Each broadcast is handled on
 * its own; the only state it keeps is the last install URI.
 */
package cn.com.ralriren.zhoukou.app.util

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import java.io.File

class UpdateAppReceiver : BroadcastReceiver() {
    /**
     * Written only when an install starts; it is never read back outside onReceive.
     */
    private var contentUri: Uri? = null

    override fun onReceive(context: Context, intent: Intent) {
        // A fixed id means each new broadcast replaces the same notification instead of adding
        // another, and the cancel at 100 targets it.
        val notificationId = 1
        // A broadcast without "progress" counts as 0, so it can never start an install.
        val progress = intent.getIntExtra("progress", 0)
        val title = intent.getStringExtra("title")
        // Stays null when notifications are off, so the cancel below is skipped through the safe
        // call.
        var notificationManager: NotificationManager? = null
        if (UpdateAppUtils.showNotification) {
            val builder = NotificationCompat.Builder(context)
            builder.setContentTitle("正在下载 $title")
                    .setSmallIcon(android.R.mipmap.sym_def_app_icon)
                    .setProgress(100, progress, false)
            val notification = builder.build()
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationId, notification)
        }

        if (progress == 100) {

            notificationManager?.cancel(notificationId)

            if (DownloadAppUtils.downloadUpdateApkFilePath != null) {
                val installIntent = Intent(Intent.ACTION_VIEW)
                val file = File(DownloadAppUtils.downloadUpdateApkFilePath!!)
                // On API 24 and up with needFitAndroidN set, the file is shared as a content URI
                // under the authority packageName + ".provider", which must match a FileProvider
                // declared for the app. Otherwise a plain file URI is used.
                if (UpdateAppUtils.needFitAndroidN && Build.VERSION.SDK_INT >= 24) {
                    contentUri = FileProvider.getUriForFile(context,
                        context.packageName + ".provider", file)
                    installIntent.setDataAndType(
                        contentUri,
                        "application/vnd.android.package-archive"
                    )
                    // This assignment replaces all flags; the read grant lets the installer open
                    // the content URI.
                    installIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                } else {
                    contentUri = Uri.fromFile(file)
                }
                installIntent.setDataAndType(
                    contentUri,
                    "application/vnd.android.package-archive"
                )
                // Needed because a receiver's context has no activity task to start the installer
                // in.
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(installIntent)
            }
        }
    }
}
