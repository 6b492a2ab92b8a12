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
import cn.com.ralriren.zhoukou.app.network.apiService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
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

    private fun json(vararg fields: Pair<String, Any>): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(mapOf(*fields)).toString())

    /** The message of an answer the server refused (null when it answered). */
    private fun refused(answer: cn.com.ralriren.zhoukou.data.model.bean.ApiResponse<*>) = answer.message.takeIf { answer.code != 1 }

    /**
     * Deletes and 下架 act on their own collection only: a snapshot delete, a second-hand delete and a release delete
     * refuse a feed article, a book or a reading group; a user's second-hand post is taken off sale and deleted by
     * srdelete, not by the snapshot or release deletes.
     */
    @Test
    fun deletesActOnTheirOwnCollection() = runBlocking {
        val user = login("13700000031").user_unique_code
        assertEquals("记录不存在", refused(apiService.getCommunitySnapshotDelete("AttentionResponse_1")))
        assertEquals("记录不存在", refused(apiService.getSecondHandDelete("BookResponse_2")))
        assertEquals("记录不存在", refused(apiService.getDeleteArticle("AttentionResponse_1")))
        assertEquals("记录不存在", refused(apiService.getSecondHandDelete("ReadingGroupResponse_1")))
        assertEquals("记录不存在", refused(apiService.getSecondHandSold(mapOf("unique_code" to "ReadingGroupResponse_1", "is_enable" to 2))))
        val post = apiService.getSecondHandAddList(json("user_unique_code" to user, "title" to "旧书一本", "price" to "5")).data.unique_code
        assertEquals("记录不存在", refused(apiService.getCommunitySnapshotDelete(post)))
        assertEquals("记录不存在", refused(apiService.getDeleteArticle(post)))
        assertEquals("下架成功", apiService.getSecondHandSold(mapOf("unique_code" to post, "is_enable" to 2)).data.message)
        assertEquals(null, refused(apiService.getSecondHandDelete(post)))
        assertEquals("记录不存在", refused(apiService.getSecondHandDelete(post)))
    }

    /**
     * Account and payment rules: unbinding WeChat needs a known user holding a binding; the balance payment of a
     * package takes the package's price (a price of 0 sent does not pay it); an upload without an image is refused;
     * the HuaZhang page is a known user's.
     */
    @Test
    fun accountPaymentAndUploadRules() = runBlocking {
        ScreenHost.prepare()
        fun unbind(user: String) = runBlocking { apiService.getRelieveBind(mapOf("user_unique_code" to user, "unionid" to "wx-31", "type" to "2")) }
        assertEquals("用户不存在", refused(unbind("")))
        assertEquals("用户不存在", refused(unbind("nosuch")))
        val user = login("13700000032").user_unique_code
        assertEquals("未绑定微信", refused(unbind(user)))
        apiService.getBindThird(json("user_unique_code" to user, "unionid" to "wx-31", "type" to 2))
        assertEquals("1", apiService.getBindState(user).data.weixin)
        assertEquals(null, refused(unbind(user)))
        assertEquals("", apiService.getBindState(user).data.weixin)

        fun payByBalance(price: String) = runBlocking {
            apiService.getTopUpPayorder(mapOf("user_code" to user, "resources_type" to 3, "resources_code" to "KnowledgeStoreResponse_1",
                "pay_platform" to 2, "price" to price, "pay_way" to 4, "integral" to 0, "deductionPrice" to 0.0))
        }
        assertEquals("余额不足", refused(payByBalance("0")))
        assertEquals("余额不足", refused(payByBalance("")))

        val upload = apiService.getUploadImg(json("poster" to "", "suffix" to ".JPEG")).string()
        assertEquals("请选择图片", JSONObject(upload).getString("message"))

        fun huaZhang(code: String) = JSONObject(runBlocking { apiService.getHuaZhangProduct(mapOf("userCode" to code)).string() })
        assertEquals(0, huaZhang("nosuch").getInt("code"))
        assertTrue(huaZhang(user).getString("data").endsWith("HuaZhang_$user.html"))
    }

    /**
     * A details request names its record: none named, or a code of another type, is 记录不存在; a feed row's code opens
     * its article. Hot words count the searches made: one key searched on three tabs and two pages counts once, below
     * a key searched twice.
     */
    @Test
    fun detailsAndHotWords() = runBlocking {
        ScreenHost.prepare()
        assertEquals("记录不存在", refused(apiService.getArticleData(mapOf("user_unique_code" to ""))))
        assertEquals("记录不存在", refused(apiService.getArticleData(mapOf("unique_code" to "BookResponse_2"))))
        assertEquals("周口新闻 1", apiService.getArticleData(mapOf("unique_code" to "AttentionResponse_1")).data.title)

        fun news(key: String, type: Int, page: Int) = runBlocking {
            apiService.getSearchDataByKey(mapOf("service_code" to "", "type" to type, "key" to key, "user_unique_code" to "", "uuid" to "hot-31", "page" to page))
        }
        for (type in 0..2) news("热词甲", type, 1)
        news("热词甲", 0, 2)
        news("热词乙", 0, 1)
        apiService.getSearchReadOldData(mapOf("service_code" to "", "key" to "热词乙", "user_unique_code" to "", "uuid" to "hot-31", "page" to 1))
        val hot = apiService.getSearchData("411600", "").data.map { it.name }
        assertTrue(hot.indexOf("热词乙") in 0 until hot.indexOf("热词甲"))
    }
}
