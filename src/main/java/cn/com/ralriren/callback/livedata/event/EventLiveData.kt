package cn.com.ralriren.callback.livedata.event

import cn.com.ralriren.callback.livedata.UnPeekLiveData

/** An event LiveData: each value reaches only the observers present when it is sent. */
class EventLiveData<T> : UnPeekLiveData<T>()
