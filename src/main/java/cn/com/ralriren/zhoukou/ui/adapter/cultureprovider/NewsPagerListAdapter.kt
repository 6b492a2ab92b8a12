/*
 * Binds NewspaperListResponse rows: a poster, the introduction filtered down to Chinese
 * characters, the name and a follow toggle. The toggle flips isShowAuthor between "1" and "2" on
 * the item itself and redraws it with isFocus2. It then reports detail_id and the row position to
 * the OnFocusIndex registered through onFocusViewClickListener. Logged-out users are sent to login
 * instead, and the state is left unchanged. Tapping the row opens the newspaper detail screen with
 * the id, year, name and position.
 */
package cn.com.ralriren.zhoukou.ui.adapter.cultureprovider

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.interfaces.OnFocusIndex
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.NewspaperListResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewsPagerListAdapter :
    BaseQuickAdapter<NewspaperListResponse, BaseViewHolder>(R.layout.item_newspager) {
    /**
     * Stays null until it is registered; the toggle still flips locally without it.
     */
    private var onFocus: OnFocusIndex? = null
    fun onFocusViewClickListener(onFocus: OnFocusIndex) {
        this.onFocus = onFocus
    }

    override fun convert(holder: BaseViewHolder, item: NewspaperListResponse) {
        GlideUtils.loadRoundImage(context, item.poster, holder.getView<ImageView>(R.id.img_item4))

        // 只保留简介中的汉字
        holder.setText(
            R.id.tv_title_colliger4,
            Regex("[^\\u4e00-\\u9fa5]").replace(item.introduction, "")
                .trim()
        )
        holder.setText(R.id.tv_name_colliger4, item.name)
        val view = holder.getView<TextView>(R.id.rl_report1)
        view.isFocus2(item.isShowAuthor)
        view.setOnClickListener {
            if (CacheUtil.isLogin()) {
                // "1" becomes "2", and any other value, including empty, becomes "1". Because the
                // item itself is changed, the new state is kept when the row is bound again after
                // scrolling.
                if ("1" == item.isShowAuthor) {
                    item.isShowAuthor = "2"
                    view.isFocus2(item.isShowAuthor)
                } else {
                    item.isShowAuthor = "1"
                    view.isFocus2(item.isShowAuthor)
                }
                // Runs after the local flip, so item.isShowAuthor already holds the new value when
                // the callback fires.
                onFocus?.callBack(item.detail_id, holder.layoutPosition)
            } else {
                holder.getView<View>(R.id.tv_report).nav()
                    .navigateAction(R.id.action_registerFrgment_to_loginFragment)
            }
        }

        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", item.detail_id)
            bundle.putString("year", item.year)
            bundle.putString("name", item.name)
            // The position is read at tap time, not at bind time, so it reflects any shift in the
            // list since the row was bound.
            bundle.putInt("index", holder.layoutPosition)
            it.nav().navigateAction(R.id.action_to_newspaperDetailsFragment, bundle)
        }
    }
}
