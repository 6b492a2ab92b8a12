package cn.com.ralriren.ext.download

import androidx.lifecycle.MutableLiveData

/** downLoadExt with the LiveData as receiver. */
fun MutableLiveData<DownloadResultState>.downLoadExt(): OnDownLoadListener = downLoadExt(this)
