/*
 * Starts, pauses and cancels downloads through DownLoadManager, keyed by a tag the caller
 * supplies. Results and progress reach downloadData through downLoadExt.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.download.DownLoadManager
import cn.com.ralriren.ext.download.DownloadResultState
import cn.com.ralriren.ext.download.downLoadExt
import kotlinx.coroutines.launch

/**
 * Desc   : 下载 ViewModel
 */
class DownloadViewModel : BaseViewModel() {

    var downloadData = MutableLiveData<DownloadResultState>()

    /**
     * 下载
     */
    fun downloadApk(path:String, url:String, tag:String) {
        viewModelScope.launch {
            // The file name is fixed, so every download into a given path writes read.epub. Pause
            // and cancel must pass the same tag.
            DownLoadManager.downLoad(tag, url,path, "read.epub", false, downLoadExt(downloadData))
        }
    }


    /**
     * 取消下载
     */
    fun downloadCancel(tag:String) { DownLoadManager.cancel(tag) }

    /**
     * 暂停下载
     */
    fun downloadPause(tag:String) { DownLoadManager.pause(tag) }
}
