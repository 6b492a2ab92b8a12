package cn.com.ralriren.zhoukou.app.util

/** Options of the app self-update read by [UpdateAppReceiver]. */
object UpdateAppUtils {
    /** Show the download progress in a notification. */
    var showNotification = true

    /** Hand the APK to the installer through a FileProvider (Android 7+). */
    var needFitAndroidN = true
}
