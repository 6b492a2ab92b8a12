package cn.com.ralriren.ext.download

/** Callbacks of a download, each with the download's tag. */
interface OnDownLoadListener {

    fun onDownLoadPrepare(key: String)

    fun onDownLoadError(key: String, throwable: Throwable)

    fun onDownLoadSuccess(key: String, path: String, size: Long)

    fun onDownLoadPause(key: String)

    fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean)
}
