/*
 * Shows a single large welfare poster and handles its tap in three stages. When
 * CacheUtil.isLogin() is false the tap goes to the login screen, and when isVip() is false a short
 * toast is shown. Otherwise the entry's type decides the route. Type 1 opens the web fragment with
 * the entry's name and h5_url, and type 2 launches a Swan mini program from the scheme head and
 * app_id, or falls back to the web fragment when app_id is empty. Any other type does nothing.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.CacheUtil
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ChildSmallListResponse

import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipWelfareBigAdapter: BaseQuickAdapter<ChildSmallListResponse,BaseViewHolder>(R.layout.vip_weldare_item_big) {
    override fun convert(holder: BaseViewHolder, item: ChildSmallListResponse) {
        GlideUtils.loadImage(context,item.poster,holder.getView<ImageView>(R.id.img2))
        holder.getView<View>(R.id.img2).setOnClickListener {
            // Login and isVip() are checked when the poster is tapped, not when it is bound, so a
            // change in either takes effect on the next tap without redrawing the list.
            if (CacheUtil.isLogin()) {
                if (CacheUtil.isVip()) {
                    when (item.type){
                        1 ->{
                            val bundle = Bundle()
                            bundle.putString("name",item.name)
                            bundle.putString("url",item.h5_url)
                            it.nav().navigateAction(R.id.action_to_webFragment,bundle)
                        }
                        2 ->{
                            if (!TextUtils.isEmpty(item.app_id)){
                                var url = String.format(SchemeConfig.getSchemeHead()+"://swan/%s",item.app_id)
                                SwanAppLaunchHelper.launch(url)
                            } else {
                                val bundle = Bundle()
                                bundle.putString("name",item.name)
                                bundle.putString("url",item.h5_url)
                                it.nav().navigateAction(R.id.action_to_webFragment,bundle)
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort("您还未开通数字城市会员！")
                }
            } else {
                it.nav().navigateAction(R.id.action_to_loginFragment)
            }
        }
    }
}
