/*
 * Binds each navigation group to an item_system row: the group's name, decoded from HTML, goes
 * into the title, and its articles fill a nested RecyclerView that a FlexboxLayoutManager lays out
 * as left-aligned wrapping rows. A tap on an article in that inner list is passed on, with the
 * article and the tapped view, to the callback given to setNavigationAction, which does nothing
 * until it is set.
 */
package cn.com.ralriren.zhoukou.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.ext.util.toHtml
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.ArticleResponse
import cn.com.ralriren.zhoukou.data.model.bean.NavigationResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class NavigationAdapter(data: ArrayList<NavigationResponse>) : BaseQuickAdapter<NavigationResponse, BaseViewHolder>(R.layout.item_system, data) {
    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: NavigationResponse) {
        with(holder) {
            setText(R.id.item_system_title,item.name.toHtml())
            val recyclerView = getView<RecyclerView>(R.id.item_system_rv)
            // The lazy value is read on the next line, so each bind builds a fresh Flexbox manager
            // for the inner list.
            val mLayoutManager by lazy {
                FlexboxLayoutManager(recyclerView.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
            }
            recyclerView.layoutManager = mLayoutManager
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            val childAdapter =NavigationChildAdapter(item.articles)
            // The position comes from the child adapter, so it indexes the same item.articles list
            // that the child adapter was built from.
            childAdapter.setOnItemClickListener{adapter, view, position ->
                navigationAction.invoke(item.articles[position],view)
            }
            recyclerView.adapter = childAdapter
        }
    }

    private var  navigationAction: (resp: ArticleResponse,view: View) -> Unit = { _, _ -> }

    /**
     * 设置点击回调
     */
    fun setNavigationAction(inputNavigationAction: (resp: ArticleResponse,view: View) -> Unit) {
        this.navigationAction = inputNavigationAction
    }

}
