/*
 * Binds one welfare section by building three nested lists inside the row: up to two medium
 * entries in a two-column grid, one large entry in a vertical list, and up to three small entries
 * in a three-column grid.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.data.model.bean.VipWelfareListResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 福利大牌
 */
class VipWelfareAdapter :
    BaseQuickAdapter<VipWelfareListResponse, BaseViewHolder>(R.layout.layout_recycelview_item) {

    /**
     * A new adapter and layout manager are created on every bind, so a recycled row shows only the
     * current item's lists.
     */
    override fun convert(holder: BaseViewHolder, item: VipWelfareListResponse) {
        val r1 = holder.getView<RecyclerView>(R.id.irc1)
        var mAdapter = VipWelfareMinAdapter()
        r1.init(GridLayoutManager(context, 2), mAdapter)
        if (item.childMediumList.size >=2){
            mAdapter.setList(item.childMediumList.subList(0,2))
        }else{
            mAdapter.setList(item.childMediumList)
        }

        val r2 = holder.getView<RecyclerView>(R.id.irc2)
        var mAdapter2 = VipWelfareBigAdapter()
        r2.init(LinearLayoutManager(context,RecyclerView.VERTICAL,false), mAdapter2)
        // With two or more large entries only the first is kept (subList(0,1)); with one it is
        // shown as is, so at most one large entry appears, e.g. three entries still give one.
        if (item.childLargeList.size >= 2){
            mAdapter2.setList(item.childLargeList.subList(0,1))
        }else{
            mAdapter2.setList(item.childLargeList)
        }


        val r3 = holder.getView<RecyclerView>(R.id.irc3)
        var mAdapter3 = VipWelfareMiddleAdapter()
        r3.init(GridLayoutManager(context, 3), mAdapter3)
        if (item.childSmallList.size >= 3){
            mAdapter3.setList(item.childSmallList.subList(0,3))
        }else{
            mAdapter3.setList(item.childSmallList)
        }
    }
}
