package cn.com.ralriren.zhoukou.app.ext

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.network.stateCallback.ListDataUiState
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.EmptyCallback
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.ErrorCallback
import cn.com.ralriren.zhoukou.app.weight.loadCallBack.LoadingCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoadListDataTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }
    private val refresh = SmartRefreshLayout(context)
    private val recycler = SwipeRecyclerView(context).also { FrameLayout(context).addView(it) }
    private val footer = recycler.init(LinearLayoutManager(context), adapter).initFooter {}
    private val loadService = run {
        LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(ErrorCallback())
            .addCallback(EmptyCallback()).commit()
        recycler.loadServiceInit {}
    }

    private fun page(refresh: Boolean, vararg items: String) =
        ListDataUiState(true, isRefresh = refresh, hasMore = true, listData = arrayListOf(*items))

    @Test
    fun firstPageReplacesLaterPagesAppend() {
        adapter.setList(listOf("old"))
        loadListData(page(true, "a", "b"), adapter, loadService, recycler, refresh)
        page(false, "c").loadListData(adapter, loadService, recycler, refresh)
        assertEquals(listOf("a", "b", "c"), adapter.data)
        assertEquals(SuccessCallback::class.java, loadService.loadLayout.currentCallback)
    }

    @Test
    fun emptyFirstPageShowsTheEmptyPage() {
        loadListData(ListDataUiState<String>(true, isRefresh = true, isEmpty = true, isFirstEmpty = true),
            adapter, loadService, recycler, refresh)
        assertEquals(EmptyCallback::class.java, loadService.loadLayout.currentCallback)
    }

    @Test
    fun failedFirstPageShowsTheErrorPageAndLaterPagesTheFooter() {
        loadListNoRefreshData(ListDataUiState<String>(false, "网络错误", isRefresh = true), adapter, loadService, recycler)
        assertEquals(ErrorCallback::class.java, loadService.loadLayout.currentCallback)
        assertEquals("网络错误", loadService.loadLayout.findViewById<TextView>(R.id.error_text)!!.text.toString())

        loadService.showSuccess()
        loadListNoRefreshData(ListDataUiState<String>(false, "超时", isRefresh = false), adapter, loadService, recycler)
        assertEquals(SuccessCallback::class.java, loadService.loadLayout.currentCallback)
        assertEquals("超时", footer.findViewById<TextView>(R.id.tv_message)!!.text.toString())
    }
}
