/*
 * Supplies the CUID and its encoded form lazily: each getter checks the cached CuidData and runs
 * initUid while that data is invalid. initUid prefers the trust-chain CUID and falls back to the
 * self-generated one. It publishes a result only if that result is valid, storing it in the
 * volatile field and pushing it to SwanCuid's cache.
 */
package com.baidu.swan.cuid.impl

import android.content.Context
import android.text.TextUtils
import com.baidu.android.bdutil.cuid.sdk.IAppCuidManager
import com.baidu.searchbox.common.runtime.AppRuntime
import com.baidu.swan.apps.SwanAppLibConfig
import com.baidu.swan.apps.console.SwanAppLog
import com.baidu.swan.cid.DeviceId
import com.baidu.swan.cuid.manager.CuidData
import com.baidu.swan.cuid.manager.SwanCuid

class CuidImpl : IAppCuidManager {

    private val TAG = "SwanCuidImpl"

    private val DEBUG by lazy { SwanAppLibConfig.DEBUG }

    /**
     * Volatile, so a value written by initUid on one thread is visible to getters on other
     * threads.
     */
    @Volatile
    private var mCuidData: CuidData = CuidData.empty


    override fun getCuid(): String? {
        if (!mCuidData.valid) initUid()
        return mCuidData.cuid
    }

    override fun getEnCuid(): String? {
        if (!mCuidData.valid) initUid()
        return mCuidData.enCuid
    }

    /**
     * Synchronized, so only one initialization runs at a time. With no app context, or an invalid
     * result, the cached data stays empty and the next getter call tries again.
     */
    @Synchronized
    private fun initUid() {
        val context: Context? = AppRuntime.getAppContext()
        if (context != null) {
            val cuid = DeviceId.getTrustChainCUID(context)
            val isTrustChain = !TextUtils.isEmpty(cuid)
            // Fall back to the self-generated CUID when no trust-chain CUID is available
            val tempCuid: String? = if (isTrustChain) cuid else DeviceId.getSelfCUID(context)
            // A CuidData that reports itself invalid becomes null here, so it never replaces the
            // cached value.
            val data = tempCuid?.let { CuidData.fromCuid(it) }?.run {
                if (!valid) null else this
            }
            data?.also {
                SwanAppLog.i(TAG, "isTrustChain[$isTrustChain] => it")
                this.mCuidData = it
                // isTrustChain is passed along, so the cache knows which source produced this
                // CUID.
                SwanCuid.updateCuidCache(it, isTrustChain)
            }
        }
    }
}
