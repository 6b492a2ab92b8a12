package cn.com.ralriren.network.manager

/** Whether the network is up. */
class NetState(var isSuccess: Boolean = true)
