/*
 * Holds observable book details and runs a file download whose progress is posted to downloadData.
 * downloadApk starts the download in the view model's coroutine scope and names the file from its
 * URL. Passing the same tag to downloadPause or downloadCancel then controls that transfer.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.download.DownLoadManager
import cn.com.ralriren.ext.download.DownloadResultState
import cn.com.ralriren.ext.download.FileTool
import cn.com.ralriren.ext.download.downLoadExt

import kotlinx.coroutines.launch

class BookViewModel : BaseViewModel() {

    var title = MutableLiveData<String>()
    var poster = MutableLiveData<String>()
    var author = MutableLiveData<String>()
    var instruction = MutableLiveData<String>()
    var isRead = MutableLiveData<Boolean>()
    var epuburl = MutableLiveData<String>()

    /**
     * isRead starts as false, so observers see a set value before any update.
     */
    init {
        isRead.value = false
    }


    /**
     * Gets download state updates through the callback that downLoadExt builds.
     */
    var downloadData = MutableLiveData<DownloadResultState>()

    /**
     *   下载apk
     *
     */
    fun downloadApk(path: String, url: String, tag: String) {
        viewModelScope.launch {
            DownLoadManager.downLoad(
                tag, url, path,
                FileTool.getNameFromUrl(url), false, downloadData.downLoadExt()
            )
        }
    }


    /**
     * 取消下载
     *
     * @param [tag]
     */
    fun downloadCancel(tag: String) {
        DownLoadManager.cancel(tag)
    }

    /**
     * 暂停下载
     *
     * @param [tag]
     */
    fun downloadPause(tag: String) {
        DownLoadManager.pause(tag)
    }
}
