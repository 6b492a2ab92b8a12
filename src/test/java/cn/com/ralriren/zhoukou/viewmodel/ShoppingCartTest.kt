package cn.com.ralriren.zhoukou.viewmodel

import cn.com.ralriren.base.BaseApp
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.data.model.bean.JdShopAmountResponse
import cn.com.ralriren.zhoukou.server.ApiStandIn
import cn.com.ralriren.zhoukou.viewmodel.request.BookStoppingCartModel
import cn.com.ralriren.zhoukou.viewmodel.request.RequestLoginRegisterViewModel
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ShoppingCartTest {

    @Before
    fun setUp() = startStandIn()

    /** The body the checkout screen sends: sku and count of each item. */
    private fun body(vararg items: Pair<String, Int>) = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(JdShopAmountResponse(JSONArray(items.map { JSONObject().put("skuId", it.first).put("num", it.second) }).toString())))

    /**
     * Unwraps a success; any other state makes the cast throw.
     */
    private fun <T> ResultState<T>.data() = (this as ResultState.Success).data

    @Test
    fun checkoutPricesTheCartAndChecksItsStock() {
        val phone = "13822223333"
        val login = RequestLoginRegisterViewModel()
        login.loginCodeResult.awaitNext { login.sendCode(phone) }
        CacheUtil.setUser(login.loginResult.awaitNext { login.registerAndLogin(phone, ApiStandIn.smsCode(phone)) }.data())

        val cart = BookStoppingCartModel()
        cart.meAddData.awaitNext { cart.getJdAddShopData("1002", "京东好书 2") }
        // single() fails unless the cart holds exactly the one book added above.
        val item = cart.meData.awaitNext { cart.getJdShopListData("") }.data().single()
        assertEquals(20.0, item.jdPrice.price, 0.0)
        // Two of sku 1002 at 20.0 each give 2 × 20.0 = 40.0.
        assertEquals(40.0, cart.meAmountData.awaitNext { cart.getAmountShopData(body("1002" to 2)) }.data().amountPrices, 0.0)

        val stock = JSONObject(cart.meProductData.awaitNext { cart.getProductStockData(body("1002" to 2, "99" to 1)) }).getJSONObject("data")
        assertEquals("有货", stock.getJSONObject("1002").getString("stockStateDesc"))
        assertEquals("无货", stock.getJSONObject("99").getString("stockStateDesc"))
    }
}
