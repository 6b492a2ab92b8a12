/*
 * Binds welfare poster tiles for members and decides where a tap on each tile goes. convert loads
 * item.poster into img2 and puts the click listener on that same view. The listener reads
 * CacheUtil when the tile is tapped, so login or membership changes made after binding still
 * apply. A logged-out user goes to login and a non-member gets a toast. A member opens either an
 * H5 page in the web fragment or a Swan mini app.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.ext.nav
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ChildSmallListResponse
import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipWelfareMiddleAdapter : BaseQuickAdapter<ChildSmallListResponse, BaseViewHolder>(R.layout.vip_weldare_item_middle){
    override fun convert(holder: BaseViewHolder, item: ChildSmallListResponse) {
        GlideUtils.loadImage(context,item.poster,holder.getView(R.id.img2))
        holder.getView<View>(R.id.img2).setOnClickListener {
            if (CacheUtil.isLogin()){
                if (CacheUtil.isVip()){//是vip就可以点击进微应用
                    // Type 1 always opens h5_url in the web fragment with name as the title, and
                    // type 2 prefers the mini app. Any other type value does nothing on tap.
                    when(item.type){
                        1 -> it.nav().navigateAction(R.id.action_to_webFragment,Bundle().apply {
                            putString("name", item.name)
                            putString("url",item.h5_url)
                        })
                        2 -> {
                            if (!TextUtils.isEmpty(item.app_id)){
                                // With app_id "abc", the URL becomes the scheme head followed by
                                // "://swan/abc".
                                val url = String.format(SchemeConfig.getSchemeHead() + "://swan/%s", item.app_id)
                                SwanAppLaunchHelper.launch(url)
                            }else{
                                it.nav().navigateAction(R.id.action_to_webFragment,Bundle().apply {
                                    putString("name", item.name)
                                    putString("url",item.h5_url)
                                })
                            }
                        }
                    }
                }else{
                    ToastUtils.showShort("您还未开通数字城市会员！")
                }
            }else it.nav().navigateAction(R.id.action_to_loginFragment)
        }
    }
}
