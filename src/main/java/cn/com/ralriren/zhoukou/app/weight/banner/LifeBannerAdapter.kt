/*
 * Each banner page holds a whole list of life-service children shown in life_scoll_down_item_all.
 * A click inside a page goes from the inner list to LifeBannerViewHolder. It then reaches this
 * adapter's Click with the page's itemView added.
 */
package cn.com.ralriren.zhoukou.app.weight.banner

import android.view.View
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceChildrenResponse
import com.zhpan.bannerview.BaseBannerAdapter

class LifeBannerAdapter :
    BaseBannerAdapter<List<LifeServiceChildrenResponse>, LifeBannerViewHolder>() {

    /**
     * Null until setFocus is called; clicks before that are dropped.
     */
    private var click: Click? = null

    fun setFocus(onFocus: Click) {
        this.click = onFocus
    }

    override fun createViewHolder(itemView: View, viewType: Int): LifeBannerViewHolder =
        LifeBannerViewHolder(itemView)

    override fun onBind(
        holder: LifeBannerViewHolder?,
        data: List<LifeServiceChildrenResponse>,
        position: Int,
        pageSize: Int
    ) {
        holder?.bindData(data, position, pageSize)
        // A fresh listener is set on every bind, replacing the one from the page this reused
        // holder showed before.
        holder?.setFocus(object : LifeBannerViewHolder.Click {
            override fun onFocus(name: String, tv_unique_code: String) {
                // holder is non-null here, since this argument is only built when holder?. goes
                // ahead.
                click?.onFocus(name, tv_unique_code, holder.itemView)
            }
        })
    }

    override fun getLayoutId(viewType: Int):
            Int = R.layout.life_scoll_down_item_all


    interface Click {
        fun onFocus(name: String, tv_unique_code: String,view: View)
    }
}
