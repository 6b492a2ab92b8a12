/*
 * Exercises userDb's history DAO with BaseApp as the application. Rows come back from timeSequence
 * by descending time whatever their insertion order, changing a row's time reorders it, and a
 * delete removes one row.
 */
package cn.com.ralriren.zhoukou.data

import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.zhoukou.data.entity.HistoryRecordResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class HistoryRecordDaoTest {

    @Test
    fun historyIsKeptNewestFirstAndDeleted() {
        val dao = userDb.historyRecordResponseDao
        dao.insert(HistoryRecordResponse(time = 100, name = "川汇区"), HistoryRecordResponse(time = 300, name = "淮阳区"))
        dao.insert(HistoryRecordResponse(time = 200, name = "项城市"))
        // Times 300, 200 and 100 give this order even though they were inserted as 100, 300, then
        // 200.
        assertEquals(listOf("淮阳区", "项城市", "川汇区"), dao.timeSequence.map { it.name })

        val old = dao.get("川汇区")!!
        old.time = 400
        // update returns the number of changed rows, here one; time 400 then puts this row first.
        assertEquals(1, dao.update(old))
        assertEquals("川汇区", dao.timeSequence.first().name)

        dao.delete(dao.get("项城市")!!)
        assertNull(dao.get("项城市"))
        assertEquals(2, dao.all.size)
    }
}
