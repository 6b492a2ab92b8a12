/*
 * Shows each data entry as a row that holds its own nested list of child services, rendered by a
 * new LifeDownItemAdapter. Follow taps inside a nested list are forwarded to this adapter's
 * OnFocusService, which is read at tap time, so setFocus may be called before or after the rows
 * are bound.
 */
package cn.com.ralriren.zhoukou.ui.adapter.lifeprovider

import androidx.recyclerview.widget.RecyclerView

import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceChildrenResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LifeScrollDownItemAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.life_scoll_down_item_all) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Each item must be a list at runtime or the cast throws. The call resolves to the
        // overload taking MutableList, not back to this method.
        convert(holder, item as MutableList<LifeServiceChildrenResponse>)
    }

    private var onFocus: OnFocusService? = null

    fun setFocus(onFocus: OnFocusService) {
        this.onFocus = onFocus
    }

    protected fun convert(holder: BaseViewHolder, item: MutableList<LifeServiceChildrenResponse>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.irc_zu)
        val lifeDownItemAdapter = LifeDownItemAdapter()

        lifeDownItemAdapter.data.clear()
        recyclerView.adapter = lifeDownItemAdapter
        lifeDownItemAdapter.setList(item)
        lifeDownItemAdapter.setFocus(object : LifeDownItemAdapter.OnFocusService {
            override fun onClickFocus(name: String, unique_code: String) {
                onFocus?.apply {
                    onClickFocus(name,unique_code)
                }
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        return position;
    }

    /**
     * 接口回调 用于收藏跳转登录
     */
    interface OnFocusService{
        fun onClickFocus(name:String,unique_code:String)
    }
}
