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

    private fun stored(bean: String, field: String) =
        JsonParser.parseString(File("stubs/cn/com/ralriren/zhoukou/server/data.json").readText())
            .asJsonObject.getAsJsonArray(bean).map { it.asJsonObject.get(field).asString }

    @Test
    fun pagedListHasASecondPageAndAnEnd() {
        val vm = RequestQualityRightViewModel()
        val first = vm.meData.awaitNext { vm.getAttentionData("1", true) }
        val second = vm.meData.awaitNext { vm.getAttentionData("1", false) }
        val end = vm.meData.awaitNext { vm.getAttentionData("1", false) }
        val names = stored("BookResponse", "name")
        assertEquals(names.take(10), first.listData.map { it.name })
        assertEquals(names.drop(10), second.listData.map { it.name })
        assertFalse(second.isRefresh)
        assertTrue(end.isEmpty)
        assertFalse(end.hasMore)
    }
}
