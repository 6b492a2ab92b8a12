package cn.com.ralriren.zhoukou.data

import androidx.room.RoomDatabase
import cn.com.ralriren.zhoukou.data.dao.HistoryRecordResponseDao
import cn.com.ralriren.zhoukou.data.dao.UserManagementDao

/**
 * 本地数据库：表 history（HistoryRecordResponse）、user（UserManagement），版本 1。
 * 不加 @Database：dao 包里已有 Room 生成的 *_Impl，库的实现 AppDatabase_Impl 按同样的形式写出
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val historyRecordResponseDao: HistoryRecordResponseDao

    abstract val userDao: UserManagementDao

    companion object {
        const val NAME = "zhoukou.db"
    }
}
