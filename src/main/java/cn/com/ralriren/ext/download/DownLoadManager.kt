/*
 * Downloads a URL into a file on the IO dispatcher with a shared OkHttp client, appending to an
 * existing partial file through an HTTP Range request. Three maps keyed by tag share state between
 * threads: pathPool marks a running download, stopPool carries a pause or cancel request that the
 * read loop checks before each chunk, and pausedPool remembers the file a pause left behind.
 * Progress, pause, success and error reach the listener on the download's thread.
 */
package cn.com.ralriren.ext.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Downloads a url into savePath/saveName, resuming a partial file with an HTTP Range request;
 * pause keeps the partial file, cancel deletes it.
 */
object DownLoadManager {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    // tag -> the file being written
    private val pathPool = ConcurrentHashMap<String, String>()
    // tags asked to stop: true for pause, false for cancel
    private val stopPool = ConcurrentHashMap<String, Boolean>()
    // tag -> the partial file kept by a pause
    private val pausedPool = ConcurrentHashMap<String, String>()

    suspend fun downLoad(
        tag: String,
        url: String,
        savePath: String,
        saveName: String,
        reDownload: Boolean = false,
        loadListener: OnDownLoadListener
    ) {
        withContext(Dispatchers.IO) {
            val dir = File(savePath)
            val file = File(dir, saveName)
            // Claims the tag; a second call for a tag that is still running returns at once with
            // no callbacks.
            if (pathPool.putIfAbsent(tag, file.absolutePath) != null) {
                return@withContext
            }
            dir.mkdirs()
            if (reDownload) file.delete()
            // Clears any pause record and stale stop request, so the new run is not stopped at its
            // first chunk.
            pausedPool.remove(tag)
            stopPool.remove(tag)
            loadListener.onDownLoadPrepare(tag)
            try {
                doDownLoad(tag, url.trim(), file, loadListener)
            } catch (e: Throwable) {
                loadListener.onDownLoadError(tag, e)
            } finally {
                // Frees the tag however the run ends, so pause and cancel afterwards act only on a
                // kept partial file.
                pathPool.remove(tag)
                stopPool.remove(tag)
            }
        }
    }

    private fun doDownLoad(tag: String, url: String, file: File, listener: OnDownLoadListener) {
        // Resume point: a 4096-byte partial file sends "Range: bytes=4096-".
        val start = if (file.exists()) file.length() else 0L
        val request = Request.Builder().url(url).apply {
            if (start > 0) header("Range", "bytes=$start-")
        }.build()
        client.newCall(request).execute().use { response ->
            // 416: the partial file is already complete
            if (response.code() == 416 && start > 0) {
                listener.onDownLoadSuccess(tag, file.absolutePath, start)
                return
            }
            if (!response.isSuccessful) throw RuntimeException("下载失败：${response.code()}")
            val body = response.body() ?: throw RuntimeException("下载失败：无内容")
            // a server that ignores Range sends the whole file again
            val resumed = response.code() == 206
            var read = if (resumed) start else 0L
            // For example, start 4096 and a 206 body of 1000 bytes give total 5096; an unknown
            // length gives -1, and progress stays 0.
            val total = if (body.contentLength() >= 0) read + body.contentLength() else -1L
            body.byteStream().use { input ->
                FileOutputStream(file, resumed).use { output ->
                    val buffer = ByteArray(8192)
                    var lastProgress = -1
                    while (true) {
                        // Checked before each read of up to 8192 bytes; both pause and cancel end
                        // the run without a success callback.
                        val stop = stopPool[tag]
                        if (stop != null) {
                            if (stop) {
                                pausedPool[tag] = file.absolutePath
                                listener.onDownLoadPause(tag)
                            } else file.delete()
                            return
                        }
                        val n = input.read(buffer)
                        if (n == -1) break
                        output.write(buffer, 0, n)
                        read += n
                        val progress = if (total > 0) (read * 100 / total).toInt() else 0
                        // Reported only when the whole percent changes; for example, 2548 of 5096
                        // gives 50.
                        if (progress != lastProgress) {
                            lastProgress = progress
                            listener.onUpdate(tag, progress, read, total, false)
                        }
                    }
                }
            }
            listener.onUpdate(tag, 100, read, read, true)
            listener.onDownLoadSuccess(tag, file.absolutePath, read)
        }
    }

    /** Stops the download of tag and deletes its partial file. */
    fun cancel(tag: String) {
        // With no run under this tag, it deletes the file a pause kept; a running download instead
        // gets false, and its loop deletes the file.
        val path = pathPool[tag]
        if (path == null) {
            pausedPool.remove(tag)?.let { File(it).delete() }
            return
        }
        stopPool[tag] = false
    }

    /** Stops the download of tag and keeps its partial file for resuming. */
    fun pause(tag: String) {
        if (pathPool.containsKey(tag)) stopPool[tag] = true
    }
}
