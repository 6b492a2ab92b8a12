package cn.com.ralriren.zhoukou.app.event

import cn.com.ralriren.base.viewmodel.BaseViewModel
import cn.com.ralriren.callback.livedata.event.EventLiveData
import cn.com.ralriren.zhoukou.data.model.bean.CollectBus

/** App-wide events: a collect or uncollect done on one screen, for the others to follow. */
class EventViewModel : BaseViewModel() {

    val collectEvent = EventLiveData<CollectBus>()
}
