package cn.com.ralriren.zhoukou.ui.fragment.member

import androidx.core.os.bundleOf
import cn.com.ralriren.state.ResultState
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.dialog.OrderSellOutDialog
import cn.com.ralriren.zhoukou.app.dialog.PayWayDialog
import cn.com.ralriren.zhoukou.data.model.bean.BookShopListResponse
import cn.com.ralriren.zhoukou.server.ApiStandIn
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.idleUntil
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.tap
import cn.com.ralriren.zhoukou.ui.fragment.ScreenHost.Companion.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberShopTest {

    private val book = bundleOf("sku" to "1001", "addressCode" to "", "name_phone" to "", "city_address" to "", "address" to "")

    /** The member tab page shows its categories' names from the server as tabs. */
    @Test
    fun memberTabPage() {
        ScreenHost.prepare()
        val host = ScreenHost.open(R.id.fontSizeFragment)
        val page = host.page(MemberFragment())
        val tabs = { shownTexts(page.binding.includeViewpager.magicIndicator) }
        assertTrue(idleUntil { tabs().isNotEmpty() })
        assertEquals(listOf("会员分类 1", "会员分类 2", "会员分类 3"), tabs().take(3))
    }

    /** A 会员分类 tab lists the resources of its own type: the journal tab (1) journals by issue, the book tab (3) books. */
    @Test
    fun categoryTabsListTheirOwnType() {
        ScreenHost.prepare()
        val host = ScreenHost.open(R.id.fontSizeFragment)
        val journals = host.page(OtherFragment.newInstance("1", ""))
        val journalTexts = { shownTexts(journals.binding.recyclerView) }
        assertTrue(idleUntil { journalTexts().isNotEmpty() })
        assertEquals(listOf("2026年第1期", "周口文化", "2025年第12期", "周口文化"), journalTexts().take(4))
        val books = ScreenHost.open(R.id.fontSizeFragment).page(OtherFragment.newInstance("3", ""))
        val bookTexts = { shownTexts(books.binding.recyclerView) }
        assertTrue(idleUntil { bookTexts().isNotEmpty() })
        assertEquals(listOf("周口日报", "好书 2", "周口日报", "好书 4"), bookTexts().take(4))
        assertFalse(bookTexts().any { it == "好书 1" || it == "周口文化" })
    }

    /** 会员分类 1's journal rows name each journal's own year and issue. */
    @Test
    fun journalRowsShowTheirIssue() {
        ScreenHost.logout()
        val list = ScreenHost.open(R.id.fontSizeFragment).page(ChoicenesFragment.newInstance("ReadingRoom_1")).binding.recyclerView
        fun sub(i: Int) = list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<android.widget.TextView>(R.id.tv_top_sub_title)?.text?.toString()
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 2 })
        list.scrollToPosition(2)
        assertTrue(idleUntil { sub(2) != null })
        assertEquals(listOf("期刊 1  2026年1期", "期刊 2  2026年2期"), listOf(sub(1), sub(2)))
    }

    /** Texts of the text views inside [root] that are on the screen. */
    private fun shownTexts(root: android.view.View): List<String> = when {
        !root.isShown -> emptyList()
        root is android.widget.TextView -> listOf(root.text.toString()).filter { it.isNotEmpty() }
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Logged in, a book goes into the cart, which then lists it; logged out, adding asks for a login. */
    @Test
    fun bookShopAndCart() {
        ScreenHost.login("13820000001")
        val detail = ScreenHost.open(R.id.bookShopDetailFragment, book).screen as BookShopDetailFragment
        assertTrue(idleUntil { detail.binding.tvTitle.text.isNotEmpty() })
        detail.binding.addShop.performClick()
        assertTrue(idleUntil { detail.binding.tvNumber.text.toString() == "1" })
        ScreenHost.confirmDialog()
        detail.binding.addShop.performClick()  // the same book again: its count goes up, still one row
        // the first add's dialog, dismissed, stays the latest until the second add's answer shows a new one
        assertTrue(idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true && ScreenHost.lastDialogMessage() == "加入成功" && detail.binding.tvNumber.text.toString() == "1" })
        // the cart shows what the detail's reload after that answer cached: wait for that reload
        assertTrue(idleUntil { ((detail.mViewModel.meListData.value as? ResultState.Success)?.data?.firstOrNull()?.commodityNum ?: 0) == 2 })
        val cart = ScreenHost.open(R.id.bookShoppingCartFragment, book).screen as BookShoppingCartFragment
        val list = cart.binding.includeIrc.recyclerView
        assertTrue(idleUntil { list.childCount == 1 })
        assertEquals(listOf("京东好书 1", "2"), listOf(R.id.tv_name, R.id.number).map { list.getChildAt(0).findViewById<android.widget.TextView>(it)!!.text.toString() })

        ScreenHost.logout()
        val host = ScreenHost.open(R.id.bookShopDetailFragment, book)
        (host.screen as BookShopDetailFragment).binding.addShop.performClick()
        assertEquals("loginFragment", host.destination)
    }

    /** Paying for books needs an address first; with one, buying a book places the order, whose payment stays unpaid. */
    @Test
    fun bookOrder() {
        ScreenHost.login("13820000003")
        val items = arrayListOf(BookShopListResponse(commodityId = "1001", commodityName = "书", commodityNum = 1))
        val empty = ScreenHost.open(R.id.shoppingPayListFragment, bundleOf("data" to items, "addressCode" to ""))
        (empty.screen as ShoppingPayListFragment).binding.tvPay.performClick()
        assertEquals("selectAddressFragment", empty.destination)

        addAddress("张三", "13820000003", "川汇区八一路1号")
        val list = (ScreenHost.open(R.id.selectAddressFragment).screen as SelectAddressFragment).binding.includeIrc.recyclerView
        rows(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_default)!!.performClick()
        idleUntil { false }
        val detail = ScreenHost.open(R.id.bookShopDetailFragment, book).screen as BookShopDetailFragment
        assertTrue(idleUntil { detail.binding.tvTitle.text.isNotEmpty() && CacheUtil.getAddress() != null })
        detail.binding.addShop.performClick()
        assertTrue(idleUntil { detail.binding.tvNumber.text.toString() == "1" })
        val host = ScreenHost.open(R.id.bookShoppingCartFragment, book)
        val cart = host.screen as BookShoppingCartFragment
        assertTrue(idleUntil { cart.binding.total.text.startsWith("合计") })
        cart.binding.settlement.performClick()
        assertTrue(idleUntil { host.screen is ShoppingPayListFragment })
        val pay = host.screen as ShoppingPayListFragment
        val lines = pay.binding.ircOrder
        assertTrue(idleUntil { lines.childCount == 1 })
        assertFalse(lines.getChildAt(0).findViewById<android.view.View>(R.id.tv_stock)!!.isShown)  // in stock: no sold-out line
        pay.binding.tvPay.performClick()
        val dialog = { pay.childFragmentManager.fragments.filterIsInstance<PayWayDialog>().firstOrNull() }
        assertTrue(idleUntil { dialog() != null })
        assertTrue(pay.mViewModel.orderCode.isNotEmpty())
        assertFalse(lines.getChildAt(0).findViewById<android.view.View>(R.id.tv_stock)!!.isShown)
        dialog()!!.requireView().findViewById<android.view.View>(R.id.tv_pay)!!.performClick()
        assertTrue(idleUntil { pay.mViewModel.mePayData.value is ResultState.Success })
    }

    /** Deleting the selected row removes it for good; the unselected row stays. */
    @Test
    fun cartDeleteRemovesTheRow() {
        ScreenHost.login("13820000005")
        listOf("1001", "1002").forEachIndexed { i, sku ->
            val detail = ScreenHost.open(R.id.bookShopDetailFragment, bundleOf("sku" to sku, "addressCode" to "")).screen as BookShopDetailFragment
            assertTrue(idleUntil { detail.binding.tvTitle.text.isNotEmpty() })
            detail.binding.addShop.performClick()
            assertTrue(idleUntil { detail.binding.tvNumber.text.toString() == "${i + 1}" })  // the cart's rows after the add
            ScreenHost.confirmDialog()
        }
        val last = bundleOf("sku" to "1002", "addressCode" to "")  // the cart opened from the last book's details
        val cart = ScreenHost.open(R.id.bookShoppingCartFragment, last).screen as BookShoppingCartFragment
        val list = cart.binding.includeIrc.recyclerView
        val rows = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_name) } }
        val names = { rows().map { it.text.toString() } }
        val settled = { !cart.binding.total.text.startsWith("计算") }
        assertTrue(idleUntil { names() == listOf("京东好书 1", "京东好书 2") && cart.binding.settlement.text.toString() == "结算(2)" && settled() })
        (rows()[1].parent.parent.parent as android.view.View).findViewById<android.view.View>(R.id.img_add_def)!!.performClick()  // unselect 京东好书 2
        assertTrue(idleUntil { cart.binding.settlement.text.toString() == "结算(1)" && settled() })
        cart.binding.tvEditor.performClick()
        cart.binding.settlement.performClick()
        assertTrue(idleUntil { ScreenHost.lastToast() == "删除成功" })
        assertTrue(idleUntil { names() == listOf("京东好书 2") })
        val again = ScreenHost.open(R.id.bookShoppingCartFragment, last).screen as BookShoppingCartFragment
        assertTrue(idleUntil { again.binding.includeIrc.recyclerView.childCount == 1 })
    }

    /** Adds an address, opens the order screen for one book, picks that address from the list and returns the order screen. */
    private fun pickAddressOnTheOrder(name: String, phone: String, street: String): ShoppingPayListFragment {
        addAddress(name, phone, street)
        val items = arrayListOf(BookShopListResponse(commodityId = "1001", commodityName = "书", commodityNum = 1))
        val host = ScreenHost.open(R.id.shoppingPayListFragment, bundleOf("data" to items, "addressCode" to ""))
        (host.screen as ShoppingPayListFragment).binding.selectAddress.performClick()
        assertTrue(idleUntil { host.screen is SelectAddressFragment })
        val list = (host.screen as SelectAddressFragment).binding.includeIrc.recyclerView
        rows(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil { host.screen is ShoppingPayListFragment })
        return host.screen as ShoppingPayListFragment
    }

    /** An address picked from the list shows on the order screen, whose view is made again after the pick. */
    @Test
    fun chosenAddressReachesTheOrder() {
        ScreenHost.login("13820000004")
        val pay = pickAddressOnTheOrder("李四", "13820000004", "八一路2号")
        assertTrue(idleUntil { pay.binding.tvDq.text.endsWith("八一路2号") })
        assertEquals("李四", CacheUtil.getAddress()?.consignee)
    }

    /** An address picked on the order screen places no order and opens no pay dialog until the user taps pay. */
    @Test
    fun pickedAddressPlacesNoOrder() {
        val user = ScreenHost.login("13820000006")
        val pay = pickAddressOnTheOrder("王五", "13820000006", "八一路3号")
        assertTrue(idleUntil { pay.binding.tvDq.text.endsWith("八一路3号") && pay.mViewModel.meProductData.value != null })
        repeat(80) { ScreenHost.idle(); Thread.sleep(25) }  // time for an order the stock answer would submit
        assertTrue(pay.childFragmentManager.fragments.none { it is PayWayDialog })
        assertTrue(ApiStandIn.orderCodes(user.user_unique_code).isEmpty())
    }

    /** Back on a book's details (its 内容详情 page showing) leaves the details. */
    @Test
    fun backLeavesTheBookDetails() {
        ScreenHost.logout()
        val host = ScreenHost.open(R.id.fontSizeFragment)
        host.nav.navigate(R.id.bookShopDetailFragment, book)
        assertTrue(idleUntil { host.screen is BookShopDetailFragment })
        val detail = host.screen as BookShopDetailFragment
        assertTrue(idleUntil { detail.childFragmentManager.fragments.any { it is ContentDetailFragment && it.isResumed } })
        host.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { host.destination == "fontSizeFragment" })
    }

    /** The address form checks the phone and asks for a region; a saved address is then listed for selection. */
    @Test
    fun addressAddAndSelect() {
        ScreenHost.login("13820000002")
        val add = ScreenHost.open(R.id.addAddressFragment, bundleOf("sku" to "")).screen as AddAddressFragment
        add.binding.tvAuthor.setText("张三")
        add.binding.tvPress.setText("12345")
        add.binding.tvSubmit.performClick()
        assertEquals("手机号不对", ScreenHost.lastToast())
        add.binding.tvPress.setText("13820000002")
        add.binding.tvEdition.setText("川汇区八一路1号")
        add.binding.tvSubmit.performClick()
        assertEquals("所在地区必填", ScreenHost.lastToast())
        add.pickRegion()
        add.binding.tvSubmit.performClick()
        idleUntil { false }
        val select = ScreenHost.open(R.id.selectAddressFragment).screen as SelectAddressFragment
        assertEquals(1, rows(select.binding.includeIrc.recyclerView))
    }

    /** Editing a saved address (修改 in the list) checks its fields as adding does: an emptied name is refused. */
    @Test
    fun addressEditIsChecked() {
        ScreenHost.login("13820000005")
        addAddress("李四", "13820000005", "川汇区八一路2号")
        val host = ScreenHost.open(R.id.selectAddressFragment)
        val list = (host.screen as SelectAddressFragment).binding.includeIrc.recyclerView
        assertEquals(1, rows(list))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<android.view.View>(R.id.next_img)!!.tap()
        row.findViewById<android.view.View>(R.id.tv_update)!!.tap()
        assertTrue(idleUntil { host.destination == "addAddressFragment" })
        val edit = host.screen as AddAddressFragment
        assertTrue(idleUntil { edit.binding.tvAuthor.text.toString() == "李四" })
        edit.binding.tvAuthor.setText("")
        edit.binding.tvSubmit.performClick()
        assertEquals("收件人必填", ScreenHost.lastToast())
    }

    /** Saves a new address through the add-address form, as the user fills it. */
    private fun addAddress(name: String, phone: String, street: String) {
        val add = ScreenHost.open(R.id.addAddressFragment, bundleOf("sku" to "")).screen as AddAddressFragment
        add.binding.tvAuthor.setText(name)
        add.binding.tvPress.setText(phone)
        add.binding.tvEdition.setText(street)
        add.pickRegion()
        add.binding.tvSubmit.performClick()
        idleUntil { false }
    }

    /** Opens the form's region sheet and picks the first province it lists, as a finger does. */
    private fun AddAddressFragment.pickRegion() {
        binding.tvIsbn.tap()
        fun region(v: android.view.View): android.view.View? = if (v.parent is androidx.recyclerview.widget.RecyclerView && v.parent !== binding.ircRegion) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { region(g.getChildAt(it)) } }
        assertTrue(idleUntil { region(binding.ircRegion) != null })
        region(binding.ircRegion)!!.tap()
    }

    /** Paying for a book the shop doesn't stock lists that book in the sold-out dialog. */
    @Test
    fun soldOutBookIsListed() {
        ScreenHost.login("13820000006")
        val items = arrayListOf(BookShopListResponse(commodityId = "9999", commodityName = "缺货书", commodityNum = 1))
        val pay = ScreenHost.open(R.id.shoppingPayListFragment, bundleOf("data" to items, "addressCode" to "a1")).screen as ShoppingPayListFragment
        pay.binding.tvPay.performClick()
        val dialog = { pay.childFragmentManager.fragments.filterIsInstance<OrderSellOutDialog>().firstOrNull()?.view }
        assertTrue(idleUntil { dialog() != null })
        val list = dialog()!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.irc_no_stock)!!
        assertTrue(idleUntil { list.childCount == 1 })
    }

    /** 会员's benefits (VIP馆刊福利) show; a tap asks a logged-out user to log in and tells a user without VIP to open it. */
    @Test
    fun benefitsShowBehindTheVipGate() {
        ScreenHost.logout()
        var host = ScreenHost.open(R.id.fontSizeFragment)
        fun benefit(page: ChoicenesFragment): android.view.View? =
            page.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.irc_welfare)?.takeIf { it.childCount > 0 }
                ?.getChildAt(0)?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.irc2)?.getChildAt(0)?.findViewById(R.id.img2)
        var page = host.page(ChoicenesFragment.newInstance("ReadingRoom_1"))
        assertTrue(idleUntil { benefit(page) != null })
        benefit(page)!!.tap()
        assertEquals("loginFragment", host.destination)
        ScreenHost.login("13820000040")
        host = ScreenHost.open(R.id.fontSizeFragment)
        page = host.page(ChoicenesFragment.newInstance("ReadingRoom_1"))
        assertTrue(idleUntil { benefit(page) != null })
        benefit(page)!!.tap()
        assertEquals("您还未开通数字城市会员！", ScreenHost.lastToast())
    }

    /** 会员分类 1's 荐刊 tabs are modules of each kind; the listen tab's 华章有声书 row (media_type 5) opens 华章有声书 at the user's address. */
    @Test
    fun listenTabOpensHuaZhangForTheUser() {
        val user = ScreenHost.login("13820000046")
        val host = ScreenHost.open(R.id.fontSizeFragment)
        val page = host.page(ChoicenesFragment.newInstance("ReadingRoom_1"))
        val tabs = { page.view?.findViewById<android.widget.RadioGroup>(R.id.tab_lay) }
        assertTrue(idleUntil { tabs()?.childCount == 4 })
        assertEquals(listOf("悦读 9", "悦读 10", "悦读 11", "悦读 12"), (0 until 4).map { (tabs()!!.getChildAt(it) as android.widget.TextView).text.toString() })
        tabs()!!.getChildAt(2).tap()
        val list = page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.irc_recommended_list)!!
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<android.widget.TextView>(R.id.tv_name)?.text?.toString() == "华章有声书 1" }
        assertTrue(idleUntil { row() != null })
        row()!!.findViewById<android.view.View>(R.id.lay_out)!!.tap()
        assertEquals("webFragment", host.destination)
        assertEquals("华章有声书", host.window.decorView.findViewById<android.widget.TextView>(R.id.tv_title_model)!!.text.toString())
        fun web(v: android.view.View): android.webkit.WebView? = v as? android.webkit.WebView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        assertTrue(idleUntil { web(host.window.decorView)?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl }?.endsWith("static/HuaZhang_${user.user_unique_code}.html") == true })
    }
}
