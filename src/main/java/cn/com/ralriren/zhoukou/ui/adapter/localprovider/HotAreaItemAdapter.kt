/*
 * Lists service entries with a round poster, a name and a focus button, and row 0 is special. It
 * shows the logged-in user's app_poster, or a padded add-business icon when no user is logged in,
 * and it gets no focus click. Other rows show author_poster, and a focus tap goes through
 * jumpByLogin before reaching the OnFocusService given to setFocus.
 */
package cn.com.ralriren.zhoukou.ui.adapter.localprovider

import android.view.View
import android.widget.TextView

import cn.com.ralriren.base.appContext
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ServiceListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotAreaItemAdapter : BaseQuickAdapter<ServiceListBean, BaseViewHolder>(R.layout.hot_area_item) {
    private var onFocus: OnFocusService? = null

    fun setFocus(onFocus: OnFocusService) {
        this.onFocus = onFocus
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only at the same
     * position, and the 70-pixel padding set on row 0 never carries over to other rows.
     */
    override fun getItemViewType(position: Int): Int  = position
    override fun convert(holder: BaseViewHolder, item: ServiceListBean) {
        if (holder.layoutPosition == 0) {
            if (CacheUtil.isLogin()){
                // If the login check passes but no user is cached, the poster on row 0 is left
                // unset.
                CacheUtil.getUser()?.let {
                    GlideUtils.loadRoundImage(context,it.app_poster, holder.getView(R.id.img_poster))
                }
            }else{
                holder.getView<View>(R.id.img_poster).setPadding(70, 70, 70, 70)
                GlideUtils.loadRoundImageRes(context,
                    context.resources
                        .getDrawable(R.drawable.ic_baseline_add_business_24, appContext.theme), holder.getView(R.id.img_poster)
                )
            }
        }
        holder.setText(R.id.tv_name,item.name)
        if (holder.layoutPosition != 0) {
            GlideUtils.loadRoundImage(context,item.author_poster, holder.getView(R.id.img_poster))
        }
        // Every row, row 0 included, passes item.isShowAuthor to isFocus2 on tv_focus.
        holder.getView<TextView>(R.id.tv_focus).isFocus2(item.isShowAuthor)

        if (holder.layoutPosition!=0){
            holder.getView<TextView>(R.id.tv_focus).setOnClickListener {
                holder.getView<TextView>(R.id.tv_focus).nav().jumpByLogin{
                    // onFocus stays null until setFocus is called, so before that a tap that
                    // passes the login gate does nothing.
                    onFocus?.onClickFocus(holder.getView(R.id.tv_focus), item = item)
                }
            }
        }
    }

    interface OnFocusService {
        fun onClickFocus(view: TextView, item: ServiceListBean)
    }
}
