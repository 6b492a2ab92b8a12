/*
 * Keeps the stored list of pinned mini apps in step with the server and with the account. A login
 * status change posts a task that clears the topping table and then starts a fetch. A non-null
 * fetch result posts a second task that clears the table again and inserts the returned list. The
 * URI built here is the one the database manager queries, deletes through and notifies on, and the
 * cursor reader turns each topping row into an item. The login-driven refresh happens only after
 * registerLoginStatusChangedListener has been called.
 */
package com.baidu.swan.apps.database.topping

import android.database.Cursor
import android.net.Uri
import com.baidu.searchbox.elasticthread.ExecutorUtilsExt
import com.baidu.swan.apps.account.SwanAppAccountStatusChangedListener
import com.baidu.swan.apps.api.module.topping.ToppingServerDataManager
import com.baidu.swan.apps.database.favorite.SwanAppFavoriteProviderImpl
import com.baidu.swan.apps.ioc.SwanAppRuntime
import com.baidu.swan.apps.runtime.Swan
import com.baidu.swan.apps.toppingdata.SwanToppingItemData
import com.baidu.swan.apps.util.SwanAppActivityUtils
import com.baidu.swan.apps.util.SwanAppUtils
import kotlin.jvm.JvmStatic

/**
 * Swan 小程序置顶数据帮助类
 */
object SwanAppToppingHelper : SwanAppAccountStatusChangedListener {

    private const val TAG = "SwanAppToppingHelper"

    @JvmStatic
    fun registerLoginStatusChangedListener() {
        SwanAppRuntime.getSwanAppAccountRuntime()
            .addLoginStatusChangedListener(this)
    }

    /**
     * Moves the fetch off the calling thread onto the elastic executor.
     */
    fun fetchToppingDataFromServerInIoThread() {
        ExecutorUtilsExt.postOnElastic(
            { fetchToppingDataFromServer() },
            TAG, 3
        )
    }

    private fun fetchToppingDataFromServer() {
        // A null list leaves the stored pins as they are; a non-null list replaces them, and an
        // empty one leaves the table cleared because the batch insert returns early.
        ToppingServerDataManager.fetchToppingDataFromServer { toppingList ->
            if (toppingList != null) {
                // 拿到服务端下发的数据需要先清除相应位置的旧数据
                ExecutorUtilsExt.postOnElastic(
                    {
                        // Clear and insert run in one task and in this order, so rows for apps
                        // missing from the new list do not survive; the list overload keeps each
                        // item's own topping_time.
                        ToppingDbDataManager.clearToppingFromDatabase()
                        ToppingDbDataManager.addToppingToDatabase(toppingList)
                    },
                    TAG, 3
                )
            }
        }
    }

    fun showToppingGuideDialogIfNeeded() {
        // The activity is read and checked on the calling thread before switching to the UI
        // thread, so an inactive activity shows no guide.
        val currentTopActivity = Swan.get().activity
        if (!SwanAppActivityUtils.isActivityActive(currentTopActivity)) {
            return
        }
        SwanAppUtils.runOnUiThread {
            SwanAppRuntime.getSwanAppGuide()
                .showToppingGuideIfNeeded(currentTopActivity)
        }
    }

    /**
     * Appends the single path segment "topping" to the favorite provider's content URI, so topping
     * rows are served by that provider.
     */
    fun buildToppingDataUri(): Uri {
        return SwanAppFavoriteProviderImpl.CONTENT_URI
            .buildUpon()
            .appendPath("topping")
            .build()
    }

    /**
     * A null cursor yields an empty item; otherwise only the current row is read, so the caller
     * must already have moved to a valid row, and unlike the history reader this also reads
     * topping_time.
     */
    fun getToppingDataFromDBCursor(cursor: Cursor?): SwanToppingItemData {
        if (cursor == null) {
            return SwanToppingItemData()
        }
        val item = SwanToppingItemData().apply {
            appKey = cursor.getString(cursor.getColumnIndex("app_id"))
            appName =
                cursor.getString(cursor.getColumnIndex("app_name"))
            iconUrl =
                cursor.getString(cursor.getColumnIndex("app_icon"))
            appFrameType =
                cursor.getInt(cursor.getColumnIndex("frame_type"))
            payProtected =
                cursor.getInt(cursor.getColumnIndex("pay_protected"))
            toppingTime =
                cursor.getLong(cursor.getColumnIndex("topping_time"))
        }
        return item
    }

    /**
     * 登录状态发生变化时执行，清空置顶数据
     * 然后重新从 Server 拉取置顶数据并更新到数据库
     */
    override fun onLoginStatusChanged(isLoggedIn: Boolean) {
        // Clearing first keeps the previous account's pins from showing while the refetch is
        // pending.
        ExecutorUtilsExt.postOnElastic(
            { ToppingDbDataManager.clearToppingFromDatabase() },
            TAG,
            3
        )
        fetchToppingDataFromServerInIoThread()
    }

}
