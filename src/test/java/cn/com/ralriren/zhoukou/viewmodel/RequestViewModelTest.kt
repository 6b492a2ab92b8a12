package cn.com.ralriren.zhoukou.viewmodel

import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.zhoukou.viewmodel.request.RequestQualityRightViewModel
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class RequestViewModelTest {

    @Before
    fun setUp() = startStandIn()

    /** The names of the books stored under one 人文分类 (their cid). */
    private fun stored(cid: String) =
        JsonParser.parseString(File("stubs/cn/com/ralriren/zhoukou/server/data.json").readText())
            .asJsonObject.getAsJsonArray("BookResponse").map { it.asJsonObject }
            .filter { it.get("cid")?.asString == cid }.map { it.get("name").asString }

    @Test
    fun pagedListHasASecondPageAndAnEnd() {
        val vm = RequestQualityRightViewModel()
        // a 人文分类 tab asks with its category's code, as QualityRightListFragment.newInstance(item.uniqueCode) does
        val first = vm.meData.awaitNext { vm.getAttentionData("QualityResponse_5", true) }
        val second = vm.meData.awaitNext { vm.getAttentionData("QualityResponse_5", false) }
        val end = vm.meData.awaitNext { vm.getAttentionData("QualityResponse_5", false) }
        val names = stored("QualityResponse_5")
        assertEquals(12, names.size)
        assertEquals(names.take(10), first.listData.map { it.name })
        assertEquals(names.drop(10), second.listData.map { it.name })
        assertFalse(second.isRefresh)
        assertTrue(end.isEmpty)
        assertFalse(end.hasMore)
    }
}
