/*
 * Shows member-exclusive price comparison entries as a poster only. Tapping the poster routes by
 * the item's type: 1 opens h5_url in the web screen, and 2 launches a Baidu mini program. Any
 * other type does nothing on tap.
 */
package cn.com.ralriren.zhoukou.ui.adapter.memberprovider

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.com.ralriren.ext.nav
import cn.com.ralriren.ext.navigateAction
import cn.com.ralriren.zhoukou.R
import cn.com.ralriren.zhoukou.app.util.GlideUtils
import cn.com.ralriren.zhoukou.data.model.bean.ChildSmallListResponse

import com.baidu.searchbox.unitedscheme.SchemeConfig
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 会员专享 - 价格对比
 */
class VipPriceParityAdapter : BaseQuickAdapter<ChildSmallListResponse, BaseViewHolder>(R.layout.price_parity_item) {
    override fun convert(holder: BaseViewHolder, item: ChildSmallListResponse) {
        GlideUtils.loadImage(context, item.poster, holder.getView(R.id.img_poster))
        holder.getView<View>(R.id.img_poster).setOnClickListener {
            // Types other than 1 and 2 match no branch, so their tap is silently ignored.
            when(item.type){
                1 ->{
                    it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                        putString("name", item.name)
                        putString("url", item.h5_url)
                    })
                }
                2 ->{
                    //百度小程序
                    if(!TextUtils.isEmpty(item.app_id)){
                        // The scheme is the configured head followed by "://swan/" and the id; for
                        // app_id "abc" the result ends in "://swan/abc".
                        SwanAppLaunchHelper.launch(java.lang.String.format(SchemeConfig.getSchemeHead() + "://swan/%s", item.app_id))
                    }else{
                        it.nav().navigateAction(R.id.action_to_webFragment, Bundle().apply {
                            putString("name", item.name)
                            putString("url", item.h5_url)
                        })
                    }
                }
            }

        }

    }
}
