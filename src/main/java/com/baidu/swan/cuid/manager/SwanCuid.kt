/*
 * Keeps one process-wide CuidData in memory, backed by a SharedPreferences cache that stores only
 * the encoded cuid, its write time and whether it came from the trust chain. getCuidData lazily
 * fills the memory copy through loadCuidIfNecessary. A stale or missing cache is first refreshed
 * from AppCuidManager, then the cache is decoded, and if that is still invalid a SwanUUID value is
 * used instead. Once a valid value is held in memory it is never reloaded, so later cache writes
 * only reach disk.
 */
package com.baidu.swan.cuid.manager

import android.text.TextUtils
import com.baidu.android.bdutil.cuid.sdk.AppCuidManager
import com.baidu.searchbox.common.runtime.AppRuntime
import com.baidu.swan.apps.console.SwanAppLog
import com.baidu.swan.apps.storage.sp.SwanAppSpHelper
import com.baidu.swan.uuid.SwanUUID
import java.text.DateFormat
import java.util.concurrent.TimeUnit

/**
 * 终端通用cuid数据
 * 用于标识某个用户在某个客户端上的唯一身份信息
 */
object SwanCuid {

    /**
     * Seven days, that is 604,800,000 ms; a cache written longer ago counts as out of date.
     */
    private val cacheShelfLife: Long by lazy {
        return@lazy TimeUnit.DAYS.toMillis(7L)
    }

    //// SharedPreferences ////
    private val SP_NAME = "swan-cuid-manager"
    private val SP_KEY_SWAN_EN_CUID_CACHE = "swan_en_cuid_cache"
    private val SP_KEY_SWAN_CUID_UPDATE_TIME = "swan_cuid_update_time"
    private val SP_KEY_SWAN_CUID_FROM_TRUST_CHAIN = "swan_cuid_from_trust_chain"


    private val LOG_TAG = "SwanCuid"

    //// cuid 状态机 ////
    private var mCuidData: CuidData = CuidData.empty

    @Synchronized
    fun getCuidData(): CuidData {
        loadCuidIfNecessary() //尝试把磁盘缓存的数据加载到内存（仅当内存中的数据无效时）
        SwanAppLog.i(LOG_TAG, "getCuidData ret " + mCuidData)
        return mCuidData
    }

    fun getCuid(): String {
        val cuid = getCuidData().cuid
        SwanAppLog.i(LOG_TAG, "getCuid ret " + cuid)
        return cuid
    }

    @Synchronized
    fun getEnCuid(): String {
        val enCuid = getCuidData().enCuid
        SwanAppLog.i(LOG_TAG, "getEnCuid ret " + enCuid)
        return enCuid
    }

    private fun loadCuidIfNecessary() {
        val appContext = AppRuntime.getAppContext() ?: return
        // An invalid memory copy is retried on every call, since mCuidData is only ever replaced
        // by a valid value.
        if (mCuidData.valid) return

        if (isCacheOutOfDate()) {
            val cuid = AppCuidManager.getInstance().getCuid()
            //此处主动更新一次缓存的 cuid 数据
            val ret = updateCuidCache(cuid)
            SwanAppLog.i(LOG_TAG, "loadCuid call updateCuidCache result(" + ret + ") by isCacheOutOfDate")
        }

        var cachedData = readCuidCache()
        if (!cachedData.valid) {
            //可用的 cuid 数据为空，使用 uuid 替代
            val uuid = SwanUUID.of(appContext).uuid
            val newUuid = if (!TextUtils.isEmpty(uuid)) uuid else null
            cachedData = when {
                newUuid != null -> {
                    val fallbackCuidData = CuidData.fromCuid(newUuid!!)
                    SwanAppLog.i(LOG_TAG, "loadCuid fallback cuid($cachedData) with uuid($fallbackCuidData)")
                    fallbackCuidData ?: CuidData.empty
                }
                else -> {
                    CuidData.empty
                }
            }
        }
        if (cachedData?.valid == true) {
            mCuidData = cachedData
            SwanAppLog.i(LOG_TAG, "loadCuid trustChain(${hasTrustChainCuid()}) " +
                    "updated on ${DateFormat.getInstance().format(readCuidUpdateTime())} " +
                    "\n    $mCuidData")
        }
    }

    ///// cuid 缓存管理 ////
    private val sp
        get() = SwanAppSpHelper.getInstance(SP_NAME)

    fun updateCuidCache(cuid: String, isTrustChain: Boolean = false): Boolean {
        val cuidData = CuidData.fromCuid(cuid)
        return updateCuidCache(cuidData, isTrustChain)
    }

    fun updateCuidCache(cuidData: CuidData, isTrustChain: Boolean = false): Boolean {
        // Trust-chain data may overwrite an existing valid cache; other data is written only when
        // no valid cache exists.
        if (!isTrustChain && hasCuidCache()) {
            SwanAppLog.i(LOG_TAG, "updateCuidCache ret " + false + " by is not TrustChain && hasCuidCache")
            return false
        }

        // Writes happen only for a valid cuidData and a non-null preferences helper; if either is
        // missing, ret stays false and nothing is stored.
        val me = if (cuidData.valid) this else null
        val ret = me?.let{ sp?.let {
            it.putString(SP_KEY_SWAN_EN_CUID_CACHE, cuidData.enCuid)
            it.putLong(SP_KEY_SWAN_CUID_UPDATE_TIME, System.currentTimeMillis())
            it.putBoolean(SP_KEY_SWAN_CUID_FROM_TRUST_CHAIN, isTrustChain)
            return@let true
        } == true } == true

        if (ret)
            SwanAppLog.i(LOG_TAG, "updateEnCuidCache ret " + ret + " isTrustChain(" + isTrustChain + ") => " + cuidData)
        if (!ret)
            SwanAppLog.i(LOG_TAG, "updateCuidCache ret " + ret + " by invalid cuid(" + cuidData + ")")

        return ret
    }

    private fun readCuidCache(): CuidData {
        val ret = sp?.let {
            // A missing key reads as "", which fromEnCuid turns into an invalid record.
            it.getString(SP_KEY_SWAN_EN_CUID_CACHE, "")?.let {
                return@let CuidData.fromEnCuid(it)
            }
        } ?: CuidData.empty
        return ret
    }

    private fun readCuidUpdateTime(): Long {
        return sp.getLong(SP_KEY_SWAN_CUID_UPDATE_TIME, 0L)
    }

    private fun hasCuidCache() = readCuidCache().valid

    fun hasTrustChainCuid(): Boolean {
        val hasCuid = hasCuidCache()
        // The flag counts only while a valid cache is present, so a cache that no longer decodes
        // reports false.
        return hasCuid && sp.getBoolean(SP_KEY_SWAN_CUID_FROM_TRUST_CHAIN, false)
    }

    /**
     * With no stored time, the default 0 makes the elapsed time huge, so the first run is out of
     * date. For example, a write 8 days ago gives 691,200,000 ms, which is above the shelf life.
     */
    private fun isCacheOutOfDate() =
            System.currentTimeMillis() - readCuidUpdateTime() > cacheShelfLife || !hasCuidCache()
}
