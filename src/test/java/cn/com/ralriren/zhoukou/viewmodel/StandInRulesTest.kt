package cn.com.ralriren.zhoukou.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.login
import cn.com.ralriren.zhoukou.ui.fragment.article.ArticleDetailsFragment
import cn.com.ralriren.zhoukou.viewmodel.request.RequestArticleDetailsViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestProjectViewModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestRecommendViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's answers as the app takes them: a code that finds nothing is an error, a change is the user's. */
@RunWith(RobolectricTestRunner::class)
class StandInRulesTest {

    private fun <T> ResultState<T>.error() = (this as ResultState.Error).error.errorMsg

    /** An article code the server does not hold is an error: the page shows no other article's title. */
    @Test
    fun unknownArticleShowsNoOtherArticle() {
        val host = ScreenHost.open(R.id.articleDetailsFragment, Bundle().apply {
            putString("res_code", "nosuch")
            putString("type", "1")
            for (key in listOf("author_unique_code", "web_url", "author_name", "author_poster", "title", "author")) putString(key, "")
        })
        val screen = host.screen as ArticleDetailsFragment
        val vm = ViewModelProvider(screen)[RequestArticleDetailsViewModel::class.java]
        assertTrue(idleUntil { vm.mData.value is ResultState.Error })
        assertEquals("", screen.binding.includeTitle.tvTitleModel.text.toString())
    }

    /** Deleting a feed item needs a user, takes it off that user's feed only, and refuses a code the server does not hold. */
    @Test
    fun feedDeleteIsTheUsers() {
        ScreenHost.prepare()
        val vm = RequestRecommendViewModel()
        fun feed() = vm.recommendData.awaitNext { vm.getRecommendData(true) }.listData.map { it.contentObj.unique_code }
        CacheUtil.setUser(null)
        assertEquals("请先登录", vm.deleteOrTodData.awaitNext { vm.getDeleteOrTodData("2", "AttentionResponse_1") }.error())
        login("13700000021")
        assertTrue("AttentionResponse_1" in feed())
        assertEquals(ResultState.Success("删除成功"), vm.deleteOrTodData.awaitNext { vm.getDeleteOrTodData("2", "AttentionResponse_1") })
        assertFalse("AttentionResponse_1" in feed())
        assertEquals("内容不存在", vm.deleteOrTodData.awaitNext { vm.getDeleteOrTodData("2", "nosuch") }.error())
        login("13700000022")
        assertTrue("AttentionResponse_1" in feed())
    }

    /** The weather is the asked city's: a city the server holds no weather for is an error, not another city's. */
    @Test
    fun weatherIsTheAskedCitys() {
        ScreenHost.prepare()
        val vm = RequestProjectViewModel()
        assertEquals("周口市", (vm.weatherData.awaitNext { vm.getWeatherData("411600") } as ResultState.Success).data.city)
        assertTrue(vm.weatherData.awaitNext { vm.getWeatherData("110100") } is ResultState.Error)
    }
}
