package cn.com.ralriren.zhoukou.data

/** 函数形式的 userDb（调用方写 getUserDb()） */
fun getUserDb(): AppDatabase = userDb
