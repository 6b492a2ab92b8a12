package cn.com.ralriren.zhoukou.viewmodel

import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.viewmodel.request.RequestChoicenesViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestQualityRightViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestQualityViewModel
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
    fun requestLandsAsSuccessWithTheStoredRecords() {
        val vm = RequestQualityViewModel()
        val state = vm.upQualityDataState.awaitNext { vm.getQualityData("") }
        assertTrue(state is ResultState.Success)
        assertEquals(stored("QualityResponse", "name"), (state as ResultState.Success).data.map { it.name })
    }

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

    @Test
    fun absoluteReaderUrlReachesTheStandIn() {
        val vm = RequestChoicenesViewModel()
        val page = vm.articleData.awaitNext { vm.getRecommendData(true, "") }
        assertTrue(page.isSuccess)
        assertEquals(stored("JournalResponse", "Title").take(10), page.listData.map { it.Title })
    }
}
