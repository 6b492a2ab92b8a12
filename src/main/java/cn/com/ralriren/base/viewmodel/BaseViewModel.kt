package cn.com.ralriren.base.viewmodel

import androidx.lifecycle.ViewModel
import cn.com.ralriren.callback.livedata.event.EventLiveData

/**
 * ViewModel base: carries the loading-dialog events that request() sends and the base
 * Activity/Fragment observe.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        // show the loading dialog with this message
        val showDialog by lazy { EventLiveData<String>() }

        // dismiss the loading dialog
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
