/*
 * Holds the state of a web page screen and fetches its content through the API service. The
 * response body text is pushed to a bus field.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import androidx.lifecycle.viewModelScope
import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData
import cn.com.ralriren.ext.util.loge
import cn.com.ralriren.zhoukou.app.network.apiService
import kotlinx.coroutines.launch

class WebViewModel : BaseViewModel() {

    var articleId: Int = 0

    var collect: Boolean = false

    var collectType: Int = 0

    //唯一标识符
    var unique_code: String = ""

    var showTitle: String = ""

    var url: String = ""

    var openVip: Boolean = true

    var mWeb = BusMutableLiveData<String>()

    fun getWebData(content: String) {
        // viewModelScope cancels the request when the view model is cleared. A thrown exception is
        // only logged, which leaves mWeb unchanged.
        viewModelScope.launch {
            runCatching {
                apiService.getWebData(content)
            }.onSuccess {
                // viewModelScope runs on the main thread, so value can be set directly.
                mWeb.value = it.string()
            }.onFailure {
               it.message?.loge()
            }
        }
    }
}
