/*
 * Stores and reads the list of pinned mini apps through the topping content URI and through a
 * direct database handle. Pinning by key first reads the current pins and looks up each key's
 * name, icon and flags in the history table, falling back to the current pins. The whole batch is
 * refused if any key stays unresolved or the distinct count would exceed nine; otherwise all rows
 * are written in one transaction. The list overload writes server-supplied items unchecked. Reads,
 * deletes and clears go through the content resolver, while both insert paths write to the
 * database and then notify the topping URI themselves.
 */
package com.baidu.swan.apps.database.topping

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Log
import com.baidu.searchbox.common.runtime.AppRuntime
import com.baidu.swan.apps.SwanAppLibConfig
import com.baidu.swan.apps.database.SwanAppDbControl
import com.baidu.swan.apps.database.history.SwanAppHistoryContracts
import com.baidu.swan.apps.toppingdata.SwanToppingItemData

object ToppingDbDataManager {
    private val DEBUG = SwanAppLibConfig.DEBUG

    private const val TAG = "SwanAppToppingDataManager"

    /**
     * Limit on distinct pinned apps, counting stored pins together with those being added.
     */
    private const val MAX_TOPPING_COUNT = 9

    /**
     * Newest pin first; getAllToppingFromDatabase returns rows in this order.
     */
    private const val SORT_ORDER_TIME_DESC = "topping_time DESC"

    /**
     * The flags are zero or negative, so callers can tell them apart from a positive count of
     * inserted rows.
     */
    const val FLAG_EXCEED_MAX_COUNT = -2 // 表示将要添加的item导致总数超过MAX限制
    const val FLAG_NOT_FIND_IN_HISTORY = -1 // 表示根据appKeyList未能在history中找全历史数据
    const val FLAG_NO_AFFECT_IN_DB = 0 // 表示没有affect到数据库

    /**
     * 置顶 某个小程序
     *
     * @param appKeys   小程序唯一标识
     * @param timestamp 指定置顶时间戳
     */
    fun addToppingToDatabase(appKeys: List<String>, timestamp: Long): Int {
        // An empty key list returns 0 before any query or write.
        if (appKeys.isEmpty()) return FLAG_NO_AFFECT_IN_DB

        // 检查是否超过限制
        val currentToppingList: List<SwanToppingItemData> = getAllToppingFromDatabase()
        // Example: for keys [a, b], where a is in history and b is only among current pins, two
        // items come back; if b were in neither, one item comes back and the call returns -1.
        val toppingItemList = getMetaInfoForAppKeyList(appKeys, currentToppingList)
        if (toppingItemList.size != appKeys.size) {
            // 检查所有toppingItem的元信息是否全部准备就绪, 置顶过程必须全部置顶成功
            return FLAG_NOT_FIND_IN_HISTORY
        }
        // Example: 8 current pins plus keys [x, y], where x is already pinned, gives 9 distinct
        // keys and passes; two new keys give 10 and the call returns -2.
        val total = calculateToppingCount(toppingItemList, currentToppingList)
        if (total > MAX_TOPPING_COUNT) {
            return FLAG_EXCEED_MAX_COUNT
        }
        // Counts the inserts that returned a positive row id.
        var result = 0
        val db = SwanAppDbControl.getInstance(AppRuntime.getAppContext()).database
        db.beginTransaction()
        try {
            // Each item gets timestamp + index, so timestamp 1000 with three keys stores 1000,
            // 1001 and 1002, and the descending read lists them as third, second, first; a
            // conflicting existing row is replaced rather than failing the insert.
            toppingItemList.forEachIndexed { index, toppingItem ->
                if (db.insertWithOnConflict(
                        "ai_apps_topping",
                        null,
                        toppingItem.toContentValues(timestamp + index),
                        SQLiteDatabase.CONFLICT_REPLACE
                    ) > 0
                ) {
                    result++
                }
            }
            // The transaction is committed only when every insert succeeded; otherwise
            // endTransaction rolls all of them back.
            if (result == appKeys.size) {
                db.setTransactionSuccessful()
            }
        } catch (e: Exception) {
            if (DEBUG) {
                Log.d(TAG, "addToppingToDatabase:$e")
            }
            // A thrown exception reports 0, and the transaction rolls back because it was never
            // marked successful.
            result = FLAG_NO_AFFECT_IN_DB
        } finally {
            // Runs on every path, so the database is never left inside an open transaction.
            db.endTransaction()
        }
        // Observers are notified only after a full commit; the write went straight to the database
        // rather than through the provider, so this call is what tells them.
        if (result == appKeys.size) {
            val contentUri = SwanAppToppingHelper.buildToppingDataUri()
            AppRuntime.getAppContext().contentResolver.notifyChange(contentUri, null, false)
        }
        return result
    }

    // 通过 appKeyList 从 history 表读取元信息, 如果未能从 history 表读取到元信息, 那么用 currentToppingList 填补
    private fun getMetaInfoForAppKeyList(
        appKeyList: List<String>,
        currentToppingList: List<SwanToppingItemData>
    ): List<SwanToppingItemData> {
        // History is queried once for all keys and each key is then matched in memory; unresolved
        // keys are dropped, which the caller detects by comparing list sizes.
        val historyToppingList = getSwanAppInfoFromHistoryTable(appKeyList)
        val metaInfoList = mutableListOf<SwanToppingItemData>()
        appKeyList.forEach { appKey ->
            getMetaInfoForAppKey(appKey, currentToppingList, historyToppingList)?.let { metaInfo ->
                metaInfoList.add(metaInfo)
            }
        }
        return metaInfoList
    }

    // 获取小程序元信息
    private fun getMetaInfoForAppKey(
        appKey: String,
        currentToppingList: List<SwanToppingItemData>,
        historyInfoList: List<SwanToppingItemData>
    ): SwanToppingItemData? {
        // A history row wins over the stored pin, so a re-pinned app takes its name and icon from
        // history.
        historyInfoList.forEach {
            if (TextUtils.equals(it.appKey, appKey)) {
                return it
            }
        }
        currentToppingList.forEach {
            if (TextUtils.equals(it.appKey, appKey)) {
                return it
            }
        }
        return null
    }

    // 计算 toppingTargetList 与 toppingCurrentList 中各元素去重后的个数
    private fun calculateToppingCount(
        toppingTargetList: List<SwanToppingItemData>,
        currentToppingList: List<SwanToppingItemData>
    ): Int {
        // Keys go into a set, so an app that is both pinned and being added, or listed twice,
        // counts once.
        val flags = mutableSetOf<String?>()
        toppingTargetList.forEach {
            flags.add(it.appKey)
        }
        currentToppingList.forEach {
            flags.add(it.appKey)
        }
        return flags.count()
    }

    /**
     * 批量置顶 某些小程序
     * @param [data] 置顶数据列表
     */
    fun addToppingToDatabase(data: List<SwanToppingItemData>) {
        // Unlike the key overload, this one skips the limit and history checks and keeps each
        // item's own topping_time.
        if (data.isEmpty()) return

        val db = SwanAppDbControl.getInstance(AppRuntime.getAppContext()).database
        db.beginTransaction()
        try {
            data.forEach { toppingItem ->
                db.insertWithOnConflict(
                    "ai_apps_topping",
                    null,
                    toppingItem.toContentValues(),
                    SQLiteDatabase.CONFLICT_REPLACE
                )
            }
            // If any insert throws, both the commit mark and the notification are skipped and the
            // whole batch rolls back.
            db.setTransactionSuccessful()
            val contentUri = SwanAppToppingHelper.buildToppingDataUri()
            AppRuntime.getAppContext().contentResolver.notifyChange(contentUri, null, false)
        } catch (e: Exception) {
            if (DEBUG) {
                Log.d(TAG, "addToppingToDatabase:$e")
            }
        } finally {
            db.endTransaction()
        }
    }


    /**
     * 检查小程序是否置顶
     * @param [appKey] 小程序Id
     */
    fun checkIsToppingFromDatabase(appKey: String): Boolean {
        // True when at least one topping row has this app_id; a null cursor or any query error
        // gives false, and use closes the cursor.
        val resolver: ContentResolver = AppRuntime.getAppContext().contentResolver
        val contentUri = SwanAppToppingHelper.buildToppingDataUri()
        val selection = "app_id = ? "
        try {
            resolver.query(contentUri, null, selection, arrayOf(appKey), null)
                    ?.use { cursor ->
                        if (cursor.count > 0) return true
                    }
        } catch (e: Exception) {
            if (DEBUG) {
                Log.d(TAG, "checkIsToppingFromDatabase:$e")
            }
        }
        return false
    }

    /**
     * 删除数据库中置顶的小程序
     * @param [appKeys] 小程序Id
     */
    fun deleteToppingFromDatabase(appKeys: List<String>): Int {
        // Returning early also avoids building the empty selection "()".
        if (appKeys.isEmpty()) {
            return 0
        }
        var result = 0
        val resolver: ContentResolver = AppRuntime.getAppContext().contentResolver
        val contentUri = SwanAppToppingHelper.buildToppingDataUri()
        // Example: keys [a, b] give "(app_id = ?  OR app_id = ? )" with a and b bound as
        // arguments, so key text never enters the SQL.
        val selection = buildSqlSelection(appKeys)
        try {
            // The provider's count of deleted rows is returned, or 0 if the call throws.
            result = resolver.delete(
                contentUri,
                selection,
                appKeys.toTypedArray()
            )
        } catch (e: Exception) {
            if (DEBUG) {
                Log.d(TAG, "deleteToppingFromDatabase:$e")
            }
        }
        return result
    }


    /**
     * 清空数据库中所有置顶数据
     */
    fun clearToppingFromDatabase() {
        val contentUri = SwanAppToppingHelper.buildToppingDataUri()
        try {
            // A null selection deletes every row behind the topping URI; errors are swallowed, so
            // callers cannot tell whether the clear ran.
            AppRuntime.getAppContext().contentResolver.delete(
                contentUri,
                null, null
            )
        } catch (e: Exception) {
            if (DEBUG) {
                Log.d(TAG, "clearToppingFromDatabase:$e")
            }
        }
    }


    /**
     * 获取所有置顶的小程序列表
     */
    fun getAllToppingFromDatabase(): MutableList<SwanToppingItemData> {
        val result = mutableListOf<SwanToppingItemData>()
        val resolver: ContentResolver = AppRuntime.getAppContext().contentResolver
        val contentUri = SwanAppToppingHelper.buildToppingDataUri()
        try {
            // The limit check in addToppingToDatabase takes its list of current pins from here.
            resolver.query(contentUri, null, null, null, SORT_ORDER_TIME_DESC)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            do {
                                result.add(
                                    SwanAppToppingHelper
                                        .getToppingDataFromDBCursor(cursor)
                                )
                            } while (cursor.moveToNext())
                        }
                    }
        } catch (e: Exception) {
            if (DEBUG) {
                Log.d(TAG, "getToppingFromDatabase:$e")
            }
        }
        return result
    }

    // 构建 sql 搜索语句, 用于批量搜索
    private fun buildSqlSelection(appKeys: List<String>): String {
        val selection = StringBuilder()
        selection.append("(")
        // Adds one placeholder per key, joined by OR, so the argument array must hold exactly as
        // many keys.
        appKeys.forEachIndexed { index, _ ->
            if (index != 0) {
                selection.append(" OR ")
            }
            selection.append("app_id")
                .append(" = ? ")
        }
        selection.append(")")
        return selection.toString()
    }

    /*
    * 从History表读取游览数据，保证置顶数据的完整性（appKey, appName, frameType, appIcon, payProtected）
    * */
    private fun getSwanAppInfoFromHistoryTable(appKeys: List<String>): ArrayList<SwanToppingItemData> {
        val resolver = AppRuntime.getAppContext().contentResolver
        // A key with no history row yields no item, and a query error yields an empty list, so
        // every key then falls back to the current pins.
        val contentUri = SwanAppHistoryContracts.buildHistoryInfoOnlyUri()
        val selection = buildSqlSelection(appKeys)
        val itemList = ArrayList<SwanToppingItemData>()
        try {
            resolver.query(contentUri, null, selection, appKeys.toTypedArray(), null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            itemList.add(getHistoryDataFromDBCursor(cursor))
                        } while (cursor.moveToNext())
                    }
                }
        } catch (e: Exception) {
            if (DEBUG) {
                Log.d(TAG, "getSwanAppInfoFromHistoryTable:$e")
            }
        }
        return itemList
    }

    /**
     * Reads the same columns as the topping reader except topping_time, so toppingTime keeps the
     * item's default.
     */
    private fun getHistoryDataFromDBCursor(cursor: Cursor?): SwanToppingItemData {
        if (cursor == null) {
            return SwanToppingItemData()
        }
        val item = SwanToppingItemData()
        item.appKey = cursor.getString(cursor.getColumnIndex("app_id"))
        item.appName = cursor.getString(cursor.getColumnIndex("app_name"))
        item.iconUrl = cursor.getString(cursor.getColumnIndex("app_icon"))
        item.appFrameType = cursor.getInt(cursor.getColumnIndex("frame_type"))
        item.payProtected = cursor.getInt(cursor.getColumnIndex("pay_protected"))
        return item
    }

    /**
     * The column names match those the two cursor readers read back.
     */
    private fun SwanToppingItemData.toContentValues(customToppingTime: Long? = null): ContentValues {
        val cv = ContentValues()
        cv.put("app_id", appKey)
        cv.put("app_name", appName)
        cv.put("app_icon", iconUrl)
        cv.put("frame_type", appFrameType)
        cv.put("pay_protected", payProtected)
        cv.put(
            "topping_time",
            customToppingTime ?: toppingTime  // 若有指定置顶时间，则使用指定时间
        )
        return cv
    }
}
