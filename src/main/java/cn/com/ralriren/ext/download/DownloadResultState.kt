/*
 * Download states that downLoadExt posts: Pending, Progress with bytes and percent, Success with
 * path and size, Pause, and Error with a message.
 */
package cn.com.ralriren.ext.download

/** The state of a download. */
sealed class DownloadResultState {

    object Pending : DownloadResultState()

    data class Progress(val soFarBytes: Long, val totalBytes: Long, val progress: Int) : DownloadResultState()

    data class Success(val filePath: String, val totalBytes: Long) : DownloadResultState()

    object Pause : DownloadResultState()

    data class Error(val errorMsg: String) : DownloadResultState()
}
