package cn.com.ralriren.zhoukou.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.viewmodel.request.NewMediaListViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLocalDetailsModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestQualityRightViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestSearchViewModel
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

    /**
     * Two refreshes asked at once, as a screen asks on its open or pull (NewMediaFragment, SearchResultMediaFragment,
     * ResidentCommunityFragment), then load more: the lists the three answers hold.
     */
    private fun <T> twoRefreshesThenMore(data: MutableLiveData<ListDataUiState<T>>, ask: (Boolean) -> Unit): List<List<T>> {
        val answers = ArrayList<List<T>>()
        data.observeForever { answers += it.listData }
        ask(true); ask(true); assertTrue(idleUntil { answers.size >= 2 })
        ask(false); assertTrue(idleUntil { answers.size >= 3 })
        return answers
    }

    /** 文化 → 新媒体: both refreshes list page 1, load more page 2. */
    @Test
    fun newMediaPagesAfterTwoRefreshes() {
        val vm = NewMediaListViewModel()
        val firsts = twoRefreshesThenMore(vm.meData) { vm.getNewMediaData("", it) }.map { it.firstOrNull()?.author_name }
        assertEquals(listOf("周口融媒 1", "周口融媒 1", "周口融媒 11"), firsts)
    }

    /** 资讯's search, iCity号 tab (its open and the tab's 搜索 event). */
    @Test
    fun searchedAccountsPageAfterTwoRefreshes() {
        val vm = RequestSearchViewModel()
        val firsts = twoRefreshesThenMore(vm.searchMediaResultData) { vm.getSearchMediaResultData("周口", 5, it) }.map { it.firstOrNull()?.author_name }
        assertEquals(listOf("周口融媒 1", "周口融媒 1", "周口融媒 11"), firsts)
    }

    /** 社区's pull on 社区服务 3 (author_1): its second page follows. */
    @Test
    fun communityListPagesAfterAPull() {
        val vm = RequestLocalDetailsModel()
        val firsts = twoRefreshesThenMore(vm.recommendData) { vm.getOfficialCommendData(it, "author_1") }.map { it.firstOrNull()?.title }
        assertEquals(listOf("好书 3", "好书 3", "人文读本 7"), firsts)
    }
}
