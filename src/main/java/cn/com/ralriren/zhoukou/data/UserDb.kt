package cn.com.ralriren.zhoukou.data

import androidx.room.Room
import cn.com.ralriren.base.appContext

/** 全局数据库；调用方都在主线程读写 */
val userDb: AppDatabase by lazy {
    Room.databaseBuilder(appContext, AppDatabase::class.java, AppDatabase.NAME)
        .allowMainThreadQueries()
        .build()
}
