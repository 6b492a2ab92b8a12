package cn.com.ralriren.ext.download

import cn.com.ralriren.base.appContext
import java.io.File
import java.text.DecimalFormat

/** File names and paths of downloads. */
object FileTool {

    /** The last path segment of url, without its query. */
    fun getNameFromUrl(url: String): String {
        return url.substringBefore('?').substringAfterLast('/')
    }

    /** A byte count as KB or MB. */
    fun bytes2kb(bytes: Long): String {
        val format = DecimalFormat("###.00")
        val mb = bytes / (1024f * 1024f)
        return if (mb >= 1) format.format(mb) + "MB" else format.format(bytes / 1024f) + "KB"
    }

    /** The folder downloads of url are saved in. */
    fun getSrcPath(url: String): String {
        val dir = File(appContext.getExternalFilesDir(null) ?: appContext.filesDir, "download")
        dir.mkdirs()
        return dir.absolutePath
    }

    /** Where the decrypted copy of a downloaded file goes: beside it, its name prefixed with "s". */
    fun getDistPath(path: String): String {
        val file = File(path)
        return File(file.parentFile, "s" + file.name).absolutePath
    }
}
