package cn.com.ralriren.network.manager

import cn.com.ralriren.callback.livedata.event.EventLiveData

/** Holds the network-state events the base Activity/Fragment observe. */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
