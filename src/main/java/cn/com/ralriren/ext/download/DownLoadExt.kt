/*
 * Adapts the download callbacks to a LiveData: each callback becomes a DownloadResultState set
 * with postValue, so the callbacks may arrive on the download's IO thread.
 */
package cn.com.ralriren.ext.download

import androidx.lifecycle.MutableLiveData

/** A listener that posts each download callback into liveData as a DownloadResultState. */
fun downLoadExt(liveData: MutableLiveData<DownloadResultState>): OnDownLoadListener {
    return object : OnDownLoadListener {
        override fun onDownLoadPrepare(key: String) {
            liveData.postValue(DownloadResultState.Pending)
        }

        override fun onDownLoadError(key: String, throwable: Throwable) {
            liveData.postValue(DownloadResultState.Error(throwable.message ?: "下载出错"))
        }

        override fun onDownLoadSuccess(key: String, path: String, size: Long) {
            liveData.postValue(DownloadResultState.Success(path, size))
        }

        override fun onDownLoadPause(key: String) {
            liveData.postValue(DownloadResultState.Pause)
        }

        override fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean) {
            // read and count fill soFarBytes and totalBytes, and done is ignored; a quick run of
            // posts may reach observers only as the last one.
            liveData.postValue(DownloadResultState.Progress(read, count, progress))
        }
    }
}
