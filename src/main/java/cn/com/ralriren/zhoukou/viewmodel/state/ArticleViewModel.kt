/*
 * Holds observable title, URL and name values for sharing an article, with no logic of its own.
 */
package cn.com.ralriren.zhoukou.viewmodel.state

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.ext.BusMutableLiveData

class ArticleViewModel : BaseViewModel() {
    var shareTitle = BusMutableLiveData<String>()
    var shareUrl = BusMutableLiveData<String>()
    var shareName = BusMutableLiveData<String>()
}
