/*
 * Binds one row per child service with its name, description, round poster and a follow button
 * whose look comes from isShowAuthor. The follow button, the poster and the row body each get
 * their own tap action. Following reports to the OnFocusService and toggles the item's flag in
 * place. The poster opens the service detail screen, and the row body opens a web page, a
 * community screen or a Swan mini program depending on type.
 */
package cn.com.ralriren.zhoukou.ui.adapter.lifeprovider

import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.ext.isFocus2
import cn.com.ralriren.zhoukou.app.ext.jumpByLogin
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.LifeServiceChildrenResponse

import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LifeDownItemAdapter :
    BaseQuickAdapter<LifeServiceChildrenResponse, BaseViewHolder>(R.layout.life_down_item_all) {

    /**
     * Optional listener for follow taps; when it is unset, the block below still toggles the flag
     * and restyles the button.
     */
    private var onFocus: OnFocusService? = null

    fun setFocus(onFocus: OnFocusService) {
        this.onFocus = onFocus
    }

    override fun convert(holder: BaseViewHolder, item: LifeServiceChildrenResponse) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_subtitle, item.describes)
        GlideUtils.loadCircleImage(context, item.poster, holder.getView(R.id.img_poster))
        holder.getView<TextView>(R.id.tv_focus).isFocus2(item.isShowAuthor)
        holder.getView<TextView>(R.id.tv_focus).setOnClickListener {
            holder.getView<TextView>(R.id.tv_focus).nav()
                .jumpByLogin {
                    onFocus?.apply {
                        onClickFocus(item.name,item.unique_code)
                    }
                    // The flag flips "1" to "2" and any other value to "1". It is written back
                    // into the item, so later rebinds of this row show the new state, and the
                    // listener has already been called before the flip.
                    if ("1" == item.isShowAuthor){
                        item.isShowAuthor = "2"
                    }else{
                        item.isShowAuthor = "1"
                    }
                    holder.getView<TextView>(R.id.tv_focus).isFocus2(item.isShowAuthor)
                }
        }
        // The poster opens the service's own page (lifesecondhome), keyed like the follow above.
        holder.getView<View>(R.id.img_poster).setOnClickListener {
            it.nav().navigateAction(R.id.action_to_lifeServiceDetailFragment, Bundle().apply {
                putString("unique_code", item.unique_code)
                putString("name", item.name)
            })
        }
        holder.itemView.setOnClickListener {
            // type is compared as a string: "1" opens the H5 page, "3" the community screen, and
            // every other value, including "2", launches a mini program.
            when (item.type) {
                "1" -> {
                    it.nav().navigateAction(R.id.action_to_webFragment,
                        Bundle().apply {
                            putString("url", item.h5_url)
                            putString("name", item.name)
                            putString("is_share", item.is_share)
                            putString("unique_code", item.unique_code)
                        })
                }
                "3" -> {
                    it.nav().navigateAction(
                        R.id.action_to_communityNeighborFragment, Bundle().apply {
                            // The current region city id fills both unique_code and region_code,
                            // and type is parsed back to an Int, which is always 3 in this branch.
                            putString("unique_code", CacheUtil.getRegionCityId())
                            putString("code", item.other_code)
                            putInt("type", item.type.toInt())
                            putString("region_code", CacheUtil.getRegionCityId())
                        }
                    )
                }
                else -> {
                    // The mini program URI is the scheme head followed by "://swan/" and app_id,
                    // so app_id abc gives <head>://swan/abc.
                    SwanAppLaunchHelper.launch(
                        String.format(
                            SchemeConfig.getSchemeHead() + "://swan/%s",
                            item.app_id
                        )
                    )
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so RecyclerView only reuses a holder for the row at
        // that same position.
        return position;
    }

    /**
     * 接口回调 用于收藏跳转登录
     */
    interface OnFocusService{
        fun onClickFocus(name:String,unique_code:String)
    }
}
