/*
 * Turns connectivity broadcasts into NetState events on NetworkStateManager's shared LiveData.
 * onReceive reads whether the active network is connected and posts a new state only when that
 * differs from the last one.
 */
package cn.com.ralriren.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/** Sends a NetState when connectivity changes (not for the sticky broadcast on registering). */
class NetworkStateReceive : BroadcastReceiver() {

    /**
     * This is kept per receiver instance, so a newly registered receiver skips its first broadcast
     * again.
     */
    private var isInit = true

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            if (!isInit) {
                val callback = NetworkStateManager.instance.mNetworkStateCallback
                val connected = isNetworkAvailable(context)
                // Posting happens only on a change. With no value yet, null never equals
                // connected, so the first change after registering is always posted.
                if (callback.value?.isSuccess != connected) {
                    callback.value = NetState(isSuccess = connected)
                }
            }
            isInit = false
        }
    }

    @Suppress("DEPRECATION")
    private fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
