/*
 * Renders the points mall as a list of sections, one per IntegralShopListResponse. The section's
 * name picks a view type, and that section's mallList fills a nested RecyclerView. The delegate
 * set up in init maps names to types, and convert then picks the child adapter and layout manager
 * by type: hot items go in a three-column grid, free items in a single column, and other exchange
 * items in a two-column grid. A section with an empty mallList gets no child adapter, and its name
 * header is hidden.
 */
package cn.com.ralriren.zhoukou.ui.adapter.myprovider

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.init
import cn.com.ralriren.zhoukou.app.ext.setAdapterAnimation
import cn.com.ralriren.zhoukou.app.util.SettingUtil
import cn.com.ralriren.zhoukou.data.model.bean.IntegralShopListResponse
import cn.com.ralriren.zhoukou.data.model.enums.ViewType
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  热销、免费、售卖
 */
class IntegralShopListAdapter : BaseDelegateMultiAdapter<IntegralShopListResponse, BaseViewHolder>() {

    init {
        setAdapterAnimation(this, SettingUtil.getListMode())

        // 设置子类型布局
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<IntegralShopListResponse>() {
            override fun getItemType(data: List<IntegralShopListResponse>, position: Int): Int {
                // Matching uses the exact section name. "热销兑换" gives MODULE_LISTEN and "免费兑换"
                // gives 1. "兑换" or any unknown name falls through to MODULE_VIDEO, so an unknown
                // section renders as the two-column exchange grid.
                return when (data[position].name) {
                    "热销兑换" -> ViewType.MODULE_LISTEN.type
                    "免费兑换" -> 1
                    "兑换" -> ViewType.MODULE_VIDEO.type
                    else -> ViewType.MODULE_VIDEO.type
                }
            }
        })
        // This chain is reached through getMultiTypeDelegate(), so it has to run after
        // setMultiTypeDelegate; the ?. calls register nothing when no delegate is present. All
        // three types use integral_module_item and differ only in what convert shows and attaches.
        getMultiTypeDelegate()
            ?.addItemType(ViewType.MODULE_LISTEN.type, R.layout.integral_module_item) //热销兑换
            ?.addItemType(1, R.layout.integral_module_item) //免费兑换
            ?.addItemType(ViewType.MODULE_VIDEO.type, R.layout.integral_module_item) //兑换
    }

    override fun convert(holder: BaseViewHolder, item: IntegralShopListResponse) {
        val rvIntegralConversion = holder.getView<RecyclerView>(R.id.tv_irc)
        // tv_bg is hidden first so that the hot section, which never shows it, does not keep it
        // from a recycled free or exchange row.
        holder.setGone(R.id.tv_bg, true) // 隐藏

        when (holder.itemViewType) {
            ViewType.MODULE_LISTEN.type -> {
                if (item.mallList.size == 0) {
                    holder.setGone(R.id.tv_name0, true) // 隐藏
                } else {
                    holder.setText(R.id.tv_name0, item.name)
                    holder.setGone(R.id.tv_name0, false) // 显示
                    holder.setGone(R.id.tv_bg, true) // 隐藏
                    holder.setGone(R.id.img_more, true) // 隐藏
                    // A new child adapter and layout manager are created on every bind, so a
                    // rebound row replaces whatever grid it showed before.
                    val adapter = IntegralShopHotAdapter()
                    rvIntegralConversion.init(
                        layoutManager = GridLayoutManager(context, 3),
                        adapter = adapter
                    )
                    adapter.setList(item.mallList)
                }
            }

            1 -> {
                if (item.mallList.size == 0) {
                    holder.setGone(R.id.tv_name0, true) // 隐藏
                    holder.setGone(R.id.tv_bg, true) // 隐藏
                    holder.setGone(R.id.bg_view, true) // 隐藏
                } else {
                    holder.setText(R.id.tv_name0, item.name)
                    holder.setGone(R.id.tv_name0, false) // 显示
                    holder.setGone(R.id.bg_view, false) // 显示
                    // Free and exchange sections show the tv_bg and bg_view backgrounds behind the
                    // name. img_more stays hidden in every non-empty section.
                    holder.setGone(R.id.tv_bg, false) // 显示
                    holder.setGone(R.id.img_more, true) // 隐藏
                    val adapter = IntegralShopFreeAdapter()
                    rvIntegralConversion.init(
                        layoutManager = LinearLayoutManager(context),
                        adapter = adapter
                    )
                    adapter.setList(item.mallList)
                }
            }

            ViewType.MODULE_VIDEO.type -> {
                if (item.mallList.size == 0) {
                    holder.setGone(R.id.tv_name0, true) //隐藏
                    holder.setGone(R.id.tv_bg, true) //隐藏
                    holder.setGone(R.id.bg_view, true) //隐藏
                } else {
                    holder.setText(R.id.tv_name0, item.name)
                    holder.setGone(R.id.tv_name0, false) // 显示
                    holder.setGone(R.id.bg_view, false) // 显示
                    holder.setGone(R.id.tv_bg, false) // 显示
                    holder.setGone(R.id.img_more, true) // 隐藏
                    val adapter = IntegralShopAdapter()
                    rvIntegralConversion.init(
                        layoutManager = GridLayoutManager(context, 2),
                        adapter = adapter
                    )
                    adapter.setList(item.mallList)
                }
            }
            else -> {
            }
        }

    }
}
