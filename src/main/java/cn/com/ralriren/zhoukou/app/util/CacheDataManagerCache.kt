package cn.com.ralriren.zhoukou.app.util

import android.content.Context
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity

/** Size of the app's internal and external caches, as getFormatSize writes it. */
fun getTotalCacheSize(context: Context?): String {
    if (context == null) return getFormatSize(0.0)
    var cacheSize = getFolderSize(context.cacheDir)
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        cacheSize += getFolderSize(context.externalCacheDir)
    }
    return getFormatSize(cacheSize.toDouble())
}

/** Deletes the app's internal and external caches. */
fun clearAllCache(activity: AppCompatActivity?) {
    if (activity == null) return
    deleteDir(activity.cacheDir)
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        deleteDir(activity.externalCacheDir)
    }
}
