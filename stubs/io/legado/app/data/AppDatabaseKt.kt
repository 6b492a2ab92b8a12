// Stand-in for the reader's appDb: its Room database, opened on first use. Main-thread queries are
// allowed as the reader allows them (the app queries from observers).
@file:JvmName("AppDb")
package io.legado.app.data

import androidx.room.Room
import io.legado.app.utils.appCtx

val appDb: AppDatabase by lazy {
    Room.databaseBuilder(appCtx, AppDatabase::class.java, "legado.db").allowMainThreadQueries().build()
}
